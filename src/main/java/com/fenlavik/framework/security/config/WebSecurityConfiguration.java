/*
 * Builds the security filter chain and the HTTP Basic user lookup. The chain disables CSRF,
 * accepts Basic credentials, lets configurers supply the access-decision manager and requires
 * authentication for every request. Users are read from sys_user with JdbcTemplate.
 */
package com.fenlavik.framework.security.config;

import com.fenlavik.framework.security.core.LoginUser;
import com.fenlavik.framework.security.core.configurer.AccessDecisionManagerConfigurer;

import java.util.List;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.security.web.SecurityFilterChain;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

/**
 * 描述: 系统鉴权配置
 */
@Configuration
public class WebSecurityConfiguration {

    @Bean
    public SecurityFilterChain securityFilterChain(HttpSecurity httpSecurity, List<AccessDecisionManagerConfigurer> configurers,
        RequestMappingHandlerMapping requestMappingHandlerMapping) throws Exception {
        var registry = httpSecurity.csrf().disable().httpBasic().and().authorizeRequests();
        for (AccessDecisionManagerConfigurer configurer : configurers) {
            // Each call replaces the manager set before, so with several configurers the last one
            // in list order is used.
            registry.accessDecisionManager(configurer.configure(httpSecurity, requestMappingHandlerMapping));
        }
        registry.anyRequest().authenticated();
        return httpSecurity.build();
    }

    @Bean
    public UserDetailsService userDetailsService(JdbcTemplate jdbcTemplate) {
        // Columns are mapped by position (1 id, 2 username, 3 password), so the table's column
        // order matters. No matching row throws UsernameNotFoundException, and duplicate usernames
        // keep the first row returned.
        return username -> jdbcTemplate.query("select * from sys_user where username = ?",
            (rs, i) -> new LoginUser(rs.getLong(1), rs.getString(2), rs.getString(3)), username)
            .stream().findFirst().orElseThrow(() -> new UsernameNotFoundException(username));
    }
}
