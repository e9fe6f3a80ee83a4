/*
 * Boots the whole application on a random port with an empty magic-api store, registers dynamic
 * APIs at run time and calls them over HTTP. One test checks how route options change the code in
 * the JSON body, and that the admin's insert and update fill the audit columns. The other test
 * checks that the editor page needs Basic login.
 */
package com.fenlavik.framework.property.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;
import org.ssssssss.magicapi.core.model.ApiInfo;
import org.ssssssss.magicapi.core.model.Group;
import org.ssssssss.magicapi.core.model.Option;
import org.ssssssss.magicapi.core.service.MagicResourceService;

/**
 * A fresh, randomly named resource folder per run keeps APIs from earlier runs out of the store.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
    properties = "magic-api.resource.location=target/magic-api-${random.uuid}")
class MagicApiInterceptorTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Autowired
    private MagicResourceService magicResourceService;

    /**
     * Reads the code field of the JSON body, not the HTTP status.
     */
    private Object code(TestRestTemplate client, String path) {
        return client.getForObject(path, Map.class).get("code");
    }

    @Test
    void interceptsByOptionsAndFillsColumns() {
        jdbcTemplate.execute("create table t_order (id int, create_by int, create_time date, update_by int, update_time date)");
        Group group = new Group();
        group.setName("test");
        group.setType("api");
        group.setParentId("0");
        magicResourceService.saveGroup(group);
        String save = "db.table('t_order').insert({id: 1}); db.table('t_order').primary('id').update({id: 1})";
        // Each row is name and path, script, then an optional option name and value; open has no
        // option.
        for (String[] api : new String[][] {{"save", save, "require_login", "true"}, {"role", "1", "role", "r"}, {"permission", "1", "permission", "p"}, {"open", "return 'open'"}}) {
            ApiInfo apiInfo = new ApiInfo();
            apiInfo.setGroupId(group.getId());
            apiInfo.setName(api[0]);
            apiInfo.setPath(api[0]);
            apiInfo.setScript(api[1]);
            apiInfo.setOption(api.length > 2 ? List.of(new Option(api[2], api[3])) : List.of());
            magicResourceService.saveFile(apiInfo);
        }
        TestRestTemplate admin = rest.withBasicAuth("admin", "admin123");
        assertEquals(403, code(admin, "/role"));
        assertEquals(403, code(admin, "/permission"));
        assertEquals("open", rest.getForObject("/open", Map.class).get("data"));
        // An anonymous call to the require_login route is expected to report code 401 in the body.
        assertEquals(401, code(rest, "/save"));
        // The result is ignored; only the insert and update it runs are checked next.
        code(admin, "/save");
        String filled = "select create_by from t_order where create_time is not null and update_by = 1 and update_time is not null";
        // Expects create_by and update_by both set to 1 and both times filled.
        assertEquals(List.of(1), jdbcTemplate.queryForList(filled, Integer.class));
    }

    @Test
    void securesEditor() {
        String page = "/magic/web/index.html";
        assertEquals(401, rest.getForEntity(page, String.class).getStatusCodeValue());
        assertEquals(200, rest.withBasicAuth("admin", "admin123").getForEntity(page, String.class).getStatusCodeValue());
    }
}
