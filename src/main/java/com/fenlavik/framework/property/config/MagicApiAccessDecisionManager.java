/*
 * Access decision for the web filter chain. A request that Spring MVC maps to a method of a
 * magic-api RequestHandler bean passes without voting. Any other request, including one whose
 * handler lookup fails, goes to affirmative voting by a single WebExpressionVoter, which evaluates
 * the chain's expressions such as authenticated().
 */
package com.fenlavik.framework.property.config;

import java.util.Collection;
import java.util.List;

import org.springframework.security.access.ConfigAttribute;
import org.springframework.security.access.vote.AffirmativeBased;
import org.springframework.security.core.Authentication;
import org.springframework.security.web.FilterInvocation;
import org.springframework.security.web.access.expression.WebExpressionVoter;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;
import org.ssssssss.magicapi.core.web.RequestHandler;

/**
 * 描述: 动态接口交由MagicApiInterceptor鉴权，其余按系统规则
 */
public class MagicApiAccessDecisionManager extends AffirmativeBased {

    private final RequestMappingHandlerMapping requestMappingHandlerMapping;

    public MagicApiAccessDecisionManager(RequestMappingHandlerMapping requestMappingHandlerMapping) {
        super(List.of(new WebExpressionVoter()));
        this.requestMappingHandlerMapping = requestMappingHandlerMapping;
    }

    @Override
    public void decide(Authentication authentication, Object object, Collection<ConfigAttribute> configAttributes) {
        try {
            // The cast assumes the filter-security interceptor's FilterInvocation; a failed cast
            // or lookup lands in the catch below.
            var chain = requestMappingHandlerMapping.getHandler(((FilterInvocation) object).getRequest());
            if (chain != null && chain.getHandler() instanceof HandlerMethod handler && handler.getBean() instanceof RequestHandler) {
                // Returning without an exception grants access.
                return;
            }
        } catch (Exception e) {
            //无法解析的请求按系统规则决策
        }
        super.decide(authentication, object, configAttributes);
    }
}
