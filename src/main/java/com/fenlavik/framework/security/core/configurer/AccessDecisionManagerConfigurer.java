/*
 * Supplies WebSecurityConfiguration's AccessDecisionManager. It receives HttpSecurity and the MVC
 * handler mapping, so a manager can decide by mapped handler, as MagicApiAccessDecisionManager
 * does.
 */
package com.fenlavik.framework.security.core.configurer;

import org.springframework.security.access.AccessDecisionManager;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

/**
 * 描述: 访问决策管理器配置接口
 */
public interface AccessDecisionManagerConfigurer {

    AccessDecisionManager configure(HttpSecurity httpSecurity, RequestMappingHandlerMapping requestMappingHandlerMapping) throws Exception;
}
