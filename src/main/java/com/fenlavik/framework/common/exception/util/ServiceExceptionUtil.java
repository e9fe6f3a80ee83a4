/*
 * Builds ServiceException instances from an ErrorCode or from a bare message.
 */
package com.fenlavik.framework.common.exception.util;

import com.fenlavik.framework.common.exception.ErrorCode;
import com.fenlavik.framework.common.exception.ServiceException;

/**
 * 描述: 业务异常工具类
 */
public class ServiceExceptionUtil {

    /**
     * Returns without throwing, so callers must write throw exception(...) themselves.
     */
    public static ServiceException exception(ErrorCode errorCode) {
        return new ServiceException(errorCode.getCode(), errorCode.getMsg());
    }

    /**
     * Always throws, with the fixed code 500.
     */
    public static void wapperException(String message) {
        throw new ServiceException(500, message);
    }
}
