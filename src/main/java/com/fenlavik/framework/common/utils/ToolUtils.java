/*
 * Hutool wrapper that is true only for non-null strings holding a non-whitespace character.
 */
package com.fenlavik.framework.common.utils;

import cn.hutool.core.util.StrUtil;

/**
 * 描述: 字符串工具类
 */
public class ToolUtils {

    public static boolean isNotBlank(String str) {
        return StrUtil.isNotBlank(str);
    }
}
