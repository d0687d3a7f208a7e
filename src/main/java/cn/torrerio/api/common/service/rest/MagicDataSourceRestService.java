/*
 * Declares the JDBC data source endpoints. test and save take a DataSourceInfo as a JSON body, get
 * and delete address one source by id, page and list read many, and checkKey checks a key together
 * with an id.
 */
package cn.torrerio.api.common.service.rest;

import cn.torrerio.api.common.core.domin.entity.magic.DataSourceInfo;
import cn.torrerio.api.common.core.domin.qo.PageQO;
import cn.torrerio.api.common.core.domin.vo.CommonResultVO;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

public interface MagicDataSourceRestService {

    @PostMapping("/v1.0/datasource/jdbc/test")
    CommonResultVO test(@RequestBody DataSourceInfo dataSourceInfo);

    @PostMapping("/v1.0/datasource/jdbc/save")
    CommonResultVO save(@RequestBody DataSourceInfo dataSourceInfo);

    /**
     * Uses the DELETE method, so callers must issue DELETE, not GET or POST, with id as a query
     * parameter.
     */
    @DeleteMapping("/v1.0/datasource/jdbc/delete")
    CommonResultVO delete(@RequestParam("id") String id);

    @GetMapping("/v1.0/datasource/jdbc/get")
    CommonResultVO get(@RequestParam("id") String id);

    /**
     * A GET carries no body: page and size travel as query parameters.
     */
    @GetMapping("/v1.0/datasource/jdbc/page")
    CommonResultVO page(@SpringQueryMap PageQO pageQO);


    /**
     * Sits under the /service-mgr prefix, unlike the other endpoints here, and takes no filter.
     */
    @GetMapping("/service-mgr/rest/v1/jdbc/list")
    CommonResultVO list();

    @PostMapping("/v1.0/datasource/jdbc/check/key")
    CommonResultVO checkKey(@RequestParam("key") String key, @RequestParam("id") String id);
}
