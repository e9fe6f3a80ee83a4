/*
 * Creates a new, empty, mutable ArrayList typed by the caller's target.
 */
package com.fenlavik.framework.common.utils.collection;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 集合工具类
 */
public class CollectionUtils {

    public static <T> List<T> newArrayList() {
        return new ArrayList<>();
    }
}
