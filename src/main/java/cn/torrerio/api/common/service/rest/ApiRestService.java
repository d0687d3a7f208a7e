/*
 * Declares HTTP endpoints, through Spring web mapping annotations, for managing zdyjk API
 * definitions. These cover saving and checking them, paging and fetching them, converting between
 * JSON and XML, exporting documents and spreadsheets, and importing spreadsheets. Paths fall under
 * two prefixes, /service-mgr/rest/v1 and /v1.0/zdyjk, so both must stay routed. Most operations
 * return CommonResultVO, but the three export methods return nothing and write into the servlet
 * response instead.
 */
package cn.torrerio.api.common.service.rest;

import cn.torrerio.api.common.core.domin.qo.HlwZdyjkQO;
import cn.torrerio.api.common.core.domin.vo.CommonResultVO;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartHttpServletRequest;

public interface ApiRestService {
    /**
     * The body is bound as a raw String, so the caller sends already-serialized text and no JSON
     * mapping happens at this layer.
     */
    @PostMapping("/service-mgr/rest/v1/api/add")
    CommonResultVO saveZdyjk(@RequestBody String requestStr);

    @PostMapping("/service-mgr/rest/v1/get/zdlist")
    CommonResultVO getZdList(@RequestBody String bzId);

    /**
     * Although this is a POST, both values travel as required request parameters rather than in a
     * body, and a missing one fails binding.
     */
    @PostMapping("/v1.0/zdyjk/get/dzzd")
    CommonResultVO getDzJson(@RequestParam("bzjson") String bzjson, @RequestParam("mbjson") String mbjson);

    @PostMapping("/service-mgr/rest/v1/get/zdlist/pcdx")
    CommonResultVO getZdListPcdx(@RequestBody String data);

    @PostMapping("/service-mgr/rest/v1/save/check")
    CommonResultVO checkZdyjk(@RequestBody String name);

    @PostMapping("/service-mgr/rest/v1/save/checkCrJson")
    CommonResultVO checkCrJson(@RequestBody String crjson);

    @PostMapping("/service-mgr/rest/v1/save/checkCcJson")
    CommonResultVO checkCcJson(@RequestBody String ccjson);

    @PostMapping("/v1.0/zdyjk/ccjson/get")
    CommonResultVO ccjsonGet(@RequestBody String ccjson);

    @PostMapping("/service-mgr/rest/v1/apiInfo/page")
    CommonResultVO pageZdyjk(@RequestBody HlwZdyjkQO qo);

    /**
     * produces fixes the response type to JSON in UTF-8, and the id comes from the last path
     * segment.
     */
    @GetMapping(value = "/v1.0/zdyjk/test/jkzh/{id}", produces = "application/json;charset=utf-8")
    CommonResultVO jkzhTest(@PathVariable("id") String id);

    @GetMapping("/service-mgr/rest/v1/method/descript")
    CommonResultVO getMethodDescript();

    @GetMapping("/service-mgr/rest/v1/encrypt/descript")
    CommonResultVO getEncryptDescript();

    @PostMapping("/v1.0/zdyjk/convert/test")
    CommonResultVO getDestJson(@RequestParam("sourceJson") String sourceJson,
                               @RequestParam("destJson") String destJson);

    /**
     * The request parameter is named apiInfoId while the Java argument is id, so renaming one
     * without the other breaks binding.
     */
    @GetMapping("/service-mgr/rest/v1/apiInfo/query")
    CommonResultVO queryApiInfo(@RequestParam("apiInfoId") String id);

    @GetMapping("/service-mgr/rest/v1/apiInfo/get")
    CommonResultVO getApiInfo(@RequestParam("apiInfoId") String id);

    @GetMapping("/v1.0/zdyjk/delete")
    CommonResultVO deleteZdyjk(@RequestParam("jkid") String jkid);

    @GetMapping("/service-mgr/rest/v1/check/crlj")
    CommonResultVO checkCrlj(@RequestParam("crlj") String crlj, @RequestParam("id") String id);

    @GetMapping("/v1.0/zdyjk/cxtj/list")
    CommonResultVO listZdyjkCxtj(@RequestParam("jkid") String code);

    /**
     * Writes its output straight into the supplied response, hence the void return.
     */
    @GetMapping("/v1.0/zdyjk/doc/export")
    void exportApiDocs(HttpServletResponse response, @RequestParam("jkid") String code);

    @GetMapping("/v1.0/zdyjk/export/excel")
    void exportToExcel(HttpServletResponse response, @RequestParam("jkid") String code);


    @GetMapping("/v1.0/zdyjk/export/excelBatch")
    void exportToExcelBatch(HttpServletResponse response, @RequestParam("jkid") String code);


    /**
     * Takes the whole multipart request rather than a bound file argument.
     */
    @PostMapping("/v1.0/zdyjk/import/excel")
    CommonResultVO configImportToExcel(MultipartHttpServletRequest request);

    /**
     * required = false lets the parameter be absent, in which case the argument is null instead of
     * a binding error.
     */
    @GetMapping("/v1.0/zdyjk/xmlToJson")
    CommonResultVO xmlToJson(@RequestParam(value = "xml", required = false) String xml);

    @GetMapping("/v1.0/zdyjk/jsonToXml")
    CommonResultVO jsonToXml(@RequestParam(value = "json", required = false) String json);

    @PostMapping("/service-mgr/rest/v1/getParamTypeZd")
    CommonResultVO getParamTypeZd();

    @PostMapping("/service-mgr/rest/v1/addApiAndService")
    CommonResultVO addApiAndService(@RequestParam(value = "apiAndServiceInfo") String apiAndServiceInfo);

    @PostMapping("/service-mgr/rest/v1/getServiceByApiId")
    CommonResultVO getServiceByApiId(@RequestBody String data);
}
