/*
 * Declares endpoints that read and save a service's distribution settings and fetch request
 * distribution info narrowed by a filter string.
 */
package cn.torrerio.api.common.service.rest;

import cn.torrerio.api.common.core.domin.vo.CommonResultVO;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

public interface ServiceDistributionRestService {

    /**
     * The query parameter is spelled serviceid in lower case and must be sent that way.
     */
    @GetMapping("/v2.0/distribution/get")
    CommonResultVO getDistribution(@RequestParam("serviceid") String serviceId);

    @PostMapping("/v2.0/distribution/save")
    CommonResultVO saveDistribution(@RequestBody String distributionParam);

    @GetMapping("/v2.0/distribution/getRequestDistributionInfo")
    CommonResultVO getRequestDistributionInfo(@RequestParam("serviceid") String serviceId,@RequestParam("filter") String filter);
}
