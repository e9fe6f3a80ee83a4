/*
 * Input of ExpressDeliveryService.query: the courier company and the shipment number, kept as
 * plain mutable strings.
 */
package com.fenlavik.framework.logistics.dto;

/**
 * 描述: 快递查询参数
 */
public class ExpressQueryParamDTO {

    private String company;

    private String sn;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
