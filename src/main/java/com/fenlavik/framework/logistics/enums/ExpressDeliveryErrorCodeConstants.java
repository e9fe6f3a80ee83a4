/*
 * Delivery-query error codes; interface fields are implicitly public static final shared
 * instances.
 */
package com.fenlavik.framework.logistics.enums;

import com.fenlavik.framework.common.exception.ErrorCode;

/**
 * 描述: 快递查询错误码
 */
public interface ExpressDeliveryErrorCodeConstants {

    ErrorCode EXPRESS_DELIVERY_COMPANY_NOT_EXISTS = new ErrorCode(1_011_003_000, "快递公司不存在");
}
