/*
 * Spring Security User with no authorities, plus the database id; User rejects a null or empty
 * username and a null password.
 */
package com.fenlavik.framework.security.core;

import java.util.List;

import org.springframework.security.core.userdetails.User;

/**
 * 描述: 登录用户
 */
public class LoginUser extends User {

    private final Long id;

    public LoginUser(Long id, String username, String password) {
        super(username, password, List.of());
        this.id = id;
    }

    public Long getId() {
        return id;
    }
}
