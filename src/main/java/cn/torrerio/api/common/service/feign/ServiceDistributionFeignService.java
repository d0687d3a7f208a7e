package cn.torrerio.api.common.service.feign;

import cn.torrerio.api.common.service.rest.ServiceDistributionRestService;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * Feign远程调用服务接口
 */
@FeignClient(name = "${app.services.server-app:custom-api-server}")
public interface ServiceDistributionFeignService extends ServiceDistributionRestService {

}
