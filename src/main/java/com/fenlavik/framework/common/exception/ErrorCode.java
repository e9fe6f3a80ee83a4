/*
 * Immutable pair of a numeric code and its message, shared as constants and turned into exceptions
 * by ServiceExceptionUtil.
 */
package com.fenlavik.framework.common.exception;

/**
 * 描述: 错误码
 */
public class ErrorCode {

    private final Integer code;

    private final String msg;

    public ErrorCode(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
