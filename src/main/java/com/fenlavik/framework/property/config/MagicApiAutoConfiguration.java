/*
 * Exposes MagicApiSecurityConfiguration as a Spring bean, since that class carries no component
 * annotation of its own.
 */
package com.fenlavik.framework.property.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 描述: magic-api配置类
 */

@Configuration
public class MagicApiAutoConfiguration {

    @Bean
    public MagicApiSecurityConfiguration magicApiSecurityConfiguration() {
        return new MagicApiSecurityConfiguration();
    }
}
