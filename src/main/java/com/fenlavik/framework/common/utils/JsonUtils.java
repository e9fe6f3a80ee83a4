/*
 * Serializes any object to a JSON string through fastjson's JSON.toJSONString.
 */
package com.fenlavik.framework.common.utils;

import com.alibaba.fastjson.JSON;

/**
 * 描述: JSON工具类
 */
public class JsonUtils {

    public static String toJsonString(Object object) {
        return JSON.toJSONString(object);
    }
}
