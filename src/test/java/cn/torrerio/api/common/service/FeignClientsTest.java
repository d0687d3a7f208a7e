/*
 * Calls each Feign client from the shared caller context and checks, through the recording server,
 * the method, path, query and body each one sends. It also checks how the JSON answer is read back
 * into CommonResultVO. The server's default answer is a success envelope with null data, so tests
 * that set no answer check only the request and isSuccess. Every test starts from a server reset
 * by the base class.
 */
package cn.torrerio.api.common.service;

import static org.assertj.core.api.Assertions.assertThat;

import cn.torrerio.api.common.CallerContextTest;
import cn.torrerio.api.common.core.domin.entity.magic.DataSourceInfo;
import cn.torrerio.api.common.core.domin.qo.PageQO;
import cn.torrerio.api.common.core.domin.vo.CommonResultVO;
import cn.torrerio.api.common.service.feign.ApiFeignService;
import cn.torrerio.api.common.service.feign.IndexFeignService;
import cn.torrerio.api.common.service.feign.MagicDataSourceFeignService;
import cn.torrerio.api.common.service.feign.ServiceDistributionFeignService;
import cn.torrerio.api.common.service.feign.ServiceFeignService;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Each client is called as the caller's context creates it, against a server on loopback.
 */
class FeignClientsTest extends CallerContextTest {

    @Autowired
    private ApiFeignService apiFeignService;

    @Autowired
    private IndexFeignService indexFeignService;

    @Autowired
    private MagicDataSourceFeignService magicDataSourceFeignService;

    @Autowired
    private ServiceDistributionFeignService serviceDistributionFeignService;

    @Autowired
    private ServiceFeignService serviceFeignService;

    @Test
    void apiInfoIsAskedForByApiInfoId() {
        // The answer's data object comes back as a Map, which the cast below relies on.
        SERVER.answer = "{\"code\":\"10000\",\"msg\":\"success\",\"data\":{\"jkmc\":\"接口\"}}";

        CommonResultVO result = apiFeignService.getApiInfo("a1");

        assertThat(SERVER.method + " " + SERVER.path + "?" + SERVER.query)
                .isEqualTo("GET /service-mgr/rest/v1/apiInfo/get?apiInfoId=a1");
        assertThat(result.isSuccess()).isTrue();
        assertThat((Map) result.getData()).containsEntry("jkmc", "接口");
    }

    @Test
    void routeLookupPostsWithoutBody() {
        // Code 10002 is not the success code, so the result counts as an error and keeps the
        // server's msg.
        SERVER.answer = "{\"code\":\"10002\",\"msg\":\"参数值为空\",\"data\":null}";

        CommonResultVO result = indexFeignService.getRoute();

        assertThat(SERVER.method + " " + SERVER.path).isEqualTo("POST /rest/index/getRoute");
        // A POST without an argument sends an empty body.
        assertThat(SERVER.body).isEmpty();
        assertThat(result.isError()).isTrue();
        assertThat(result.getMsg()).isEqualTo("参数值为空");
    }

    @Test
    void dataSourceIsSavedAsJsonBody() {
        DataSourceInfo dataSourceInfo = new DataSourceInfo();
        dataSourceInfo.setKey("main");
        dataSourceInfo.setUrl("jdbc:h2:mem:main");

        CommonResultVO result = magicDataSourceFeignService.save(dataSourceInfo);

        assertThat(SERVER.method + " " + SERVER.path).isEqualTo("POST /v1.0/datasource/jdbc/save");
        // The body is compared as parsed JSON, so the order of its fields does not matter, and
        // only the two fields that were set are checked.
        assertThat(JSONObject.parseObject(SERVER.body))
                .containsEntry("key", "main").containsEntry("url", "jdbc:h2:mem:main");
        assertThat(result.isSuccess()).isTrue();
    }

    @Test
    void distributionIsAskedForByLowercaseServiceid() {
        // The parameter is sent as serviceid in lower case, as the expected query shows.
        CommonResultVO result = serviceDistributionFeignService.getDistribution("s1");

        assertThat(SERVER.method + " " + SERVER.path + "?" + SERVER.query)
                .isEqualTo("GET /v2.0/distribution/get?serviceid=s1");
        assertThat(result.isSuccess()).isTrue();
    }

    @Test
    void getRequestsCarryTheirInputsAsQueryParameters() {
        PageQO pageQO = new PageQO();
        pageQO.setPage(2);
        pageQO.setSize(10);

        magicDataSourceFeignService.page(pageQO);
        assertThat(SERVER.method + " " + SERVER.path).isEqualTo("GET /v1.0/datasource/jdbc/page");
        // A PageQO passed to a GET is sent as query parameters whose order is not fixed, so they
        // are compared in any order.
        assertThat(SERVER.query.split("&")).containsExactlyInAnyOrder("page=2", "size=10");

        serviceDistributionFeignService.getRequestDistributionInfo("s1", "{\"state\":\"1\"}");
        // getQuery on the server side returns the decoded query, so the JSON filter here and the
        // XML below are compared as plain text.
        assertThat(SERVER.method + " " + SERVER.path + "?" + SERVER.query)
                .isEqualTo("GET /v2.0/distribution/getRequestDistributionInfo?serviceid=s1&filter={\"state\":\"1\"}");

        apiFeignService.xmlToJson("<a>1</a>");
        assertThat(SERVER.method + " " + SERVER.path + "?" + SERVER.query).isEqualTo("GET /v1.0/zdyjk/xmlToJson?xml=<a>1</a>");
    }

    @Test
    void serviceIsFoundByServiceIdParameter() {
        SERVER.answer = "{\"code\":\"10000\",\"msg\":\"success\",\"data\":{\"serviceName\":\"服务\"}}";

        CommonResultVO<Map<String, Object>> result = serviceFeignService.findService("s1");

        // findService is a POST that still sends serviceId as a query parameter rather than in the
        // body.
        assertThat(SERVER.method + " " + SERVER.path + "?" + SERVER.query)
                .isEqualTo("POST /service-mgr/rest/v1/service/find?serviceId=s1");
        assertThat(result.getData()).containsEntry("serviceName", "服务");
    }
}
