/*
 * Queries parcel tracking through the Kuaidi100 SDK and converts the reply into an
 * ExpressQueryResultDTO. query maps the caller's company name to a carrier code and builds a JSON
 * query parameter. It signs that parameter with the customer and API key held in the config passed
 * to the constructor, then executes the request. The JSON reply's state and data entries fill the
 * result's status and track list.
 */
package com.fenlavik.framework.logistics.express;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.map.MapUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenlavik.framework.common.exception.util.ServiceExceptionUtil;
import com.fenlavik.framework.common.utils.JsonUtils;
import com.fenlavik.framework.common.utils.ObjectUtils;
import com.fenlavik.framework.common.utils.collection.CollectionUtils;
import com.fenlavik.framework.logistics.config.ExpressDeliveryConfig;
import com.fenlavik.framework.logistics.dto.ExpressQueryParamDTO;
import com.fenlavik.framework.logistics.dto.ExpressQueryResultDTO;
import com.fenlavik.framework.logistics.enums.ExpressDeliveryErrorCodeConstants;
import com.kuaidi100.sdk.api.QueryTrack;
import com.kuaidi100.sdk.core.IBaseClient;
import com.kuaidi100.sdk.request.QueryTrackParam;
import com.kuaidi100.sdk.request.QueryTrackReq;
import com.kuaidi100.sdk.utils.SignUtils;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.annotation.Validated;

/**
* @description 快递100快递查询服务
*
*/
@Validated
public class Kuaidi100ExpressDeliveryService extends ExpressDeliveryService {

    /**
     * Logs each raw response body together with its tracking number.
     */
    private static final Logger log = LoggerFactory.getLogger(Kuaidi100ExpressDeliveryService.class);

    /**
     * Sent as the resultv2 field of every query parameter.
     */
    private static final String RESULTV2 = "1";

    /**
     * Keys are carrier display names and values are the codes sent as com. Lookup is by exact
     * string, so "中通快递" gives "zhongtong", while "德邦" and "德邦快递" map to different codes.
     */
    private static final Map<Object, Object> COMPANY_CODE_MAP = MapUtil.of(
        new String[][] { { "圆通速递", "yuantong" }, { "韵达快递", "yunda" }, { "中通快递", "zhongtong" }, { "申通快递", "shentong" },
            { "邮政快递包裹", "youzhengguonei" }, { "极兔速递", "jtexpress" }, { "顺丰速运包裹", "shunfeng" }, { "京东物流", "jd" }, { "EMS", "ems" },
            { "邮政标准快递", "youzhengbk" }, { "丰网速运", "fengwang" }, { "百世快递", "huitongkuaidi" }, { "德邦", "debangwuliu" },
            { "德邦快递", "debangkuaidi" }, { "中通国际", "zhongtongguoji" }, { "速必达", "subida" }, { "中通快运", "zhongtongkuaiyun" },
            { "京东快运", "jingdongkuaiyun" }, { "国际包裹", "youzhengguoji" }, { "安能快运", "annengwuliu" } });

    /**
     * The stored config supplies the customer and API key on every query call.
     */
    public Kuaidi100ExpressDeliveryService(ExpressDeliveryConfig config) {
        this.config = config;

        this.init();
    }

    /**
     * Has no body, so construction does nothing beyond storing the config.
     */
    private void init() {
    }


    /**
     * Expects a company name that is a key of the code map, and a tracking number in sn.
     */
    @Override
    public ExpressQueryResultDTO query(ExpressQueryParamDTO param) {
        ExpressQueryResultDTO result = new ExpressQueryResultDTO();

        try {
            QueryTrackReq queryTrackReq = new QueryTrackReq();
            QueryTrackParam queryTrackParam = new QueryTrackParam();
            // An unknown or mismatched company name gives no code and is rejected with the
            // company-not-exists error below.
            Object code = COMPANY_CODE_MAP.get(param.getCompany());
            if (ObjectUtils.isEmpty(code)) {
                throw ServiceExceptionUtil.exception(ExpressDeliveryErrorCodeConstants.EXPRESS_DELIVERY_COMPANY_NOT_EXISTS);
            }
            queryTrackParam.setCom(Convert.toStr(code));
            queryTrackParam.setNum(param.getSn());
            queryTrackParam.setResultv2(RESULTV2);
            // The JSON is serialized once and reused for both the request parameter and the
            // signature, so the signed text is exactly the text sent.
            String paramJsonStr = JsonUtils.toJsonString(queryTrackParam);
            queryTrackReq.setParam(paramJsonStr);
            queryTrackReq.setCustomer(config.getHundredCustomer());
            queryTrackReq.setSign(SignUtils.querySign(paramJsonStr, config.getHundredApiKey(), config.getHundredCustomer()));
            IBaseClient baseClient = new QueryTrack();
            String body = baseClient.execute(queryTrackReq).getBody();
            log.info("快递100查询单号：{}返回数据：{}", param.getSn(), body);
            JSONObject jsonObject = JSONObject.parseObject(body);
            // The reply's code field is compared as the string "200".
            if (!Convert.toStr(HttpURLConnection.HTTP_OK).equals(jsonObject.getString("code"))) {
                ServiceExceptionUtil.wapperException("快递100查询物流响应数据错误");
            }
            result.setStatus(jsonObject.getString("state"));
            JSONArray data = jsonObject.getJSONArray("data");
            // Each data element becomes one Track with its time and content, kept in the reply's
            // order.
            if (!data.isEmpty()) {
                List<ExpressQueryResultDTO.Track> tracks = CollectionUtils.newArrayList();
                for (int i = 0; i < data.size(); i++) {
                    ExpressQueryResultDTO.Track track = new ExpressQueryResultDTO.Track();
                    JSONObject obj = data.getJSONObject(i);
                    track.setTime(obj.getString("time"));
                    track.setContent(obj.getString("content"));
                    tracks.add(track);
                }
                result.setTrackList(tracks);
            }else {
                // With an empty data array the track list stays unset and only this message is
                // given.
                result.setMsg("暂无轨迹信息");
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            ServiceExceptionUtil.wapperException("快递100查询物流失败");
        }
        return result;
    }
}
