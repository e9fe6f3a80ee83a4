/*
 * Gates each magic-api request before its script runs, and logs the result afterwards. preHandle
 * checks the API's options in a fixed order. If the login option is exactly the string "true" and
 * there is no user, it returns a 401 JsonBean. Otherwise any non-blank role or permission option
 * yields 403. Returning null lets the script run. postHandle logs the API name and result at debug
 * level and returns null, so the script's own result is sent back.
 */
package com.fenlavik.framework.property.config;

import com.fenlavik.framework.common.utils.ToolUtils;
import com.fenlavik.framework.security.core.LoginUser;
import com.fenlavik.framework.security.core.util.SecurityFrameworkUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.ssssssss.magicapi.core.interceptor.RequestInterceptor;
import org.ssssssss.magicapi.core.model.ApiInfo;
import org.ssssssss.magicapi.core.model.JsonBean;
import org.ssssssss.magicapi.core.model.Options;
import org.ssssssss.script.MagicScriptContext;

/**
 * 描述: 动态接口请求拦截器
 */

@Component
public class MagicApiInterceptor implements RequestInterceptor {

    private static final Logger log = LoggerFactory.getLogger(MagicApiInterceptor.class);

    /**
     * 请求拦截
     *
     * @param apiInfo          接口信息
     * @param magicScriptContext 脚本上下文
     * @param request          请求
     * @param response         响应
     * @return 返回结果JsonBean表示终止请求，返回null表示继续请求
     */
    @Override
    public Object preHandle(ApiInfo apiInfo, MagicScriptContext magicScriptContext, HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Fetched before any option check, so every request is logged with its user, including
        // requests that are later rejected; an anonymous caller is logged as null.
        LoginUser loginUser = SecurityFrameworkUtils.getLoginUser();
        log.info("{} 请求接口：{}", loginUser, apiInfo.getName());
        //判断用户是否登录
        if("true".equals(apiInfo.getOptionValue(Options.REQUIRE_LOGIN)) && loginUser == null){
            return new JsonBean(401, "用户未登录");
        }
        //判断角色
        String role = apiInfo.getOptionValue(Options.ROLE);
        if (ToolUtils.isNotBlank(role)){
            //尚未实现角色校验，配置了角色的接口一律拒绝访问
            return new JsonBean(403, "用户权限不足");
        }
        //判断权限
        String permission = apiInfo.getOptionValue(Options.PERMISSION);
        if (ToolUtils.isNotBlank(permission)){
            //尚未实现权限校验，配置了权限的接口一律拒绝访问
            return new JsonBean(403, "用户权限不足");
        }
        // Reached only when login is satisfied or not required and neither a role nor a permission
        // option is set.
        return null;
    }

    /**
     * 结束拦截
     *
     * @param apiInfo          接口信息
     * @param magicScriptContext 脚本上下文
     * @param result           脚本返回结果
     * @param request          请求
     * @param response         响应
     * @return 返回null表示继续返回结果，否则直接返回自定返回的结果
     * @throws Exception 异常
     */
    @Override
    public Object postHandle(ApiInfo apiInfo, MagicScriptContext magicScriptContext, Object result, HttpServletRequest request, HttpServletResponse response) throws Exception {
        log.debug("{} 执行完毕，返回结果:{}", apiInfo.getName(), result);
        return null;
    }
}
