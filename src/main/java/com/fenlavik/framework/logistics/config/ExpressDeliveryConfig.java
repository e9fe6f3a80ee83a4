/*
 * Mutable holder of the two credentials a delivery-query service reads through its protected
 * config field.
 */
package com.fenlavik.framework.logistics.config;

/**
 * 描述: 快递查询配置
 */
public class ExpressDeliveryConfig {

    /**
     * Both fields start null, and nothing here validates them.
     */
    private String hundredCustomer;

    private String hundredApiKey;

    public String getHundredCustomer() {
        return hundredCustomer;
    }

    public void setHundredCustomer(String hundredCustomer) {
        this.hundredCustomer = hundredCustomer;
    }

    public String getHundredApiKey() {
        return hundredApiKey;
    }

    public void setHundredApiKey(String hundredApiKey) {
        this.hundredApiKey = hundredApiKey;
    }
}
