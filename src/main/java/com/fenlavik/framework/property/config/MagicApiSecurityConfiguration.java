/*
 * Connects magic-api to the application's access-decision setup. configure receives the HTTP
 * security builder and the MVC handler mapping, and returns a MagicApiAccessDecisionManager built
 * from that mapping.
 */
package com.fenlavik.framework.property.config;

import com.fenlavik.framework.security.core.configurer.AccessDecisionManagerConfigurer;

import org.springframework.security.access.AccessDecisionManager;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

/**
 * 描述: 将动态接口接入系统鉴权体系,实现控制所有到`magic-api`的访问实现鉴权功能
 * <p>
 * 接入方式：
 * 1.编写`MagicApiSecurityConfiguration`类实现`AccessDecisionManagerConfigurer`接口
 * 2.实现`configure`方法，构建`AccessDecisionManager`
 */

public class MagicApiSecurityConfiguration implements AccessDecisionManagerConfigurer {


    @Override
    public AccessDecisionManager configure(HttpSecurity httpSecurity, RequestMappingHandlerMapping requestMappingHandlerMapping) throws Exception {
        // Each call to configure creates a new manager; nothing is cached between calls.
        return new MagicApiAccessDecisionManager(requestMappingHandlerMapping);
    }

}
