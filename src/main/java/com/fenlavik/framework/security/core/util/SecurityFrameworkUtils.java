/*
 * Returns the current thread's authenticated principal as a LoginUser.
 */
package com.fenlavik.framework.security.core.util;

import com.fenlavik.framework.security.core.LoginUser;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * 描述: 安全工具类
 */
public class SecurityFrameworkUtils {

    public static LoginUser getLoginUser() {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        // Null when nobody is authenticated, or when the principal is another type, such as an
        // anonymous token's string.
        return authentication != null && authentication.getPrincipal() instanceof LoginUser loginUser ? loginUser : null;
    }
}
