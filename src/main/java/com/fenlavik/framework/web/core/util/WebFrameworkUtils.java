/*
 * Gives the logged-in user's database id, or null when SecurityFrameworkUtils finds no LoginUser,
 * so callers must handle null.
 */
package com.fenlavik.framework.web.core.util;

import com.fenlavik.framework.security.core.LoginUser;
import com.fenlavik.framework.security.core.util.SecurityFrameworkUtils;

/**
 * 描述: Web工具类
 */
public class WebFrameworkUtils {

    public static Long getLoginUserId() {
        LoginUser loginUser = SecurityFrameworkUtils.getLoginUser();
        return loginUser == null ? null : loginUser.getId();
    }
}
