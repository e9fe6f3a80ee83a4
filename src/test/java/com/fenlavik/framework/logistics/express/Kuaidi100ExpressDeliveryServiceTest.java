/*
 * Checks Kuaidi100ExpressDeliveryService against a local HTTPS server process. A helper builds the
 * config and parameters for each call. The test starts the server, waits for it, runs good and bad
 * queries, and then stops it.
 */
package com.fenlavik.framework.logistics.express;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fenlavik.framework.logistics.config.ExpressDeliveryConfig;
import com.fenlavik.framework.logistics.dto.ExpressQueryParamDTO;
import com.fenlavik.framework.logistics.dto.ExpressQueryResultDTO;

import java.util.Scanner;

import org.junit.jupiter.api.Test;

class Kuaidi100ExpressDeliveryServiceTest {

    private ExpressQueryResultDTO query(String key, String company, String sn) {
        ExpressDeliveryConfig config = new ExpressDeliveryConfig();
        config.setHundredCustomer("customer");
        config.setHundredApiKey(key);
        ExpressQueryParamDTO param = new ExpressQueryParamDTO();
        param.setCompany(company);
        param.setSn(sn);
        return new Kuaidi100ExpressDeliveryService(config).query(param);
    }

    @Test
    void queriesKuaidi100StandIn() throws Exception {
        // Runs before the server starts, so the query is expected to fail.
        assertThrows(RuntimeException.class, () -> query("key", "圆通速递", "YT0001"));
        Process server = new ProcessBuilder("java", "stubs/kuaidi100/Kuaidi100Server.java", "customer", "key").start();
        try {
            // Blocks until the server prints its first line, which it does only after
            // server.start(), so later queries do not race its startup.
            new Scanner(server.getInputStream()).nextLine();
            ExpressQueryResultDTO result = query("key", "圆通速递", "YT0001");
            assertEquals("3", result.getStatus());
            assertEquals("2026-12-01 09:00:00", result.getTrackList().get(0).getTime());
            assertEquals("已签收", result.getTrackList().get(1).getContent());
            assertEquals("暂无轨迹信息", query("key", "圆通速递", "YT0002").getMsg());
            assertEquals("快递公司不存在", assertThrows(RuntimeException.class, () -> query("key", "顺丰", "YT0001")).getMessage());
            // With a wrong key the server's signature check fails and it answers returnCode 601;
            // the service is expected to throw.
            assertThrows(RuntimeException.class, () -> query("bad", "圆通速递", "YT0001"));
        } finally {
            // Stops the process even when an assertion fails, freeing port 443 for the next run.
            server.destroy();
        }
    }
}
