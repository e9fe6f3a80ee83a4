/*
 * Unchecked business exception carrying a numeric code beside the message handed to
 * RuntimeException.
 */
package com.fenlavik.framework.common.exception;

/**
 * 描述: 业务异常
 */
public class ServiceException extends RuntimeException {

    private final Integer code;

    public ServiceException(Integer code, String message) {
        super(message);
        this.code = code;
    }
}
