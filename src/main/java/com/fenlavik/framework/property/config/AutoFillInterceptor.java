/*
 * Before magic-api runs a statement on a named table, this interceptor stamps audit columns:
 * inserts get the logged-in user's id and the current time in create_by and create_time, and
 * updates get them in update_by and update_time. Tables named in whiteList are left untouched, and
 * any other SQL mode passes through unchanged.
 */
package com.fenlavik.framework.property.config;

import cn.hutool.core.util.ArrayUtil;

import com.fenlavik.framework.web.core.util.WebFrameworkUtils;

import java.util.Date;

import org.springframework.stereotype.Component;
import org.ssssssss.magicapi.modules.db.inteceptor.NamedTableInterceptor;
import org.ssssssss.magicapi.modules.db.model.SqlMode;
import org.ssssssss.magicapi.modules.db.table.NamedTable;

/**
 * 描述: 新增、修改时自动填充创建人、创建时间、更新人、更新时间
 */

@Component
public class AutoFillInterceptor implements NamedTableInterceptor {

    //不做自动填充的表名
    private static  String[] whiteList = {};

    /**
     * 语句执行前拦截
     *
     * @param sqlMode 执行sql类型
     * @param namedTable 表
     */
    @Override
    public void preHandle(SqlMode sqlMode, NamedTable namedTable) {
        // Table names must match a whiteList entry exactly; with the list empty as written, every
        // table is filled.
        boolean exist = ArrayUtil.contains(whiteList, namedTable.getTableName());
        if (exist) {
            return;
        }
        switch (sqlMode){
            case INSERT:
                namedTable.column("create_by", WebFrameworkUtils.getLoginUserId());
                namedTable.column("create_time", new Date());
                break;
            case UPDATE:
                namedTable.column("update_by", WebFrameworkUtils.getLoginUserId());
                namedTable.column("update_time", new Date());
                break;
        }
    }
}
