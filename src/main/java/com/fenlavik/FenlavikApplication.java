/*
 * Boots the Spring application; @SpringBootApplication scans com.fenlavik and its subpackages for
 * components and configuration.
 */
package com.fenlavik;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 描述: 启动类
 */
@SpringBootApplication
public class FenlavikApplication {

    public static void main(String[] args) {
        SpringApplication.run(FenlavikApplication.class, args);
    }
}
