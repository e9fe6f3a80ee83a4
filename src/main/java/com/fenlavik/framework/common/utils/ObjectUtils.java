/*
 * Emptiness check delegated to Hutool ObjectUtil.isEmpty, where null counts as empty.
 */
package com.fenlavik.framework.common.utils;

import cn.hutool.core.util.ObjectUtil;

/**
 * 描述: 对象工具类
 */
public class ObjectUtils {

    public static boolean isEmpty(Object object) {
        return ObjectUtil.isEmpty(object);
    }
}
