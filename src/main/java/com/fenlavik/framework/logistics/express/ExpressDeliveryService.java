/*
 * Base for delivery-query providers: subclasses implement query, turning an ExpressQueryParamDTO
 * into an ExpressQueryResultDTO, and may read credentials from config.
 */
package com.fenlavik.framework.logistics.express;

import com.fenlavik.framework.logistics.config.ExpressDeliveryConfig;
import com.fenlavik.framework.logistics.dto.ExpressQueryParamDTO;
import com.fenlavik.framework.logistics.dto.ExpressQueryResultDTO;

/**
 * 描述: 快递查询服务
 */
public abstract class ExpressDeliveryService {

    protected ExpressDeliveryConfig config;

    public abstract ExpressQueryResultDTO query(ExpressQueryParamDTO param);
}
