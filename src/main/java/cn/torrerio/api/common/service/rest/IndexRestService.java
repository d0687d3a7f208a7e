/*
 * Declares one POST endpoint, /rest/index/getRoute, that takes no input and returns a
 * CommonResultVO.
 */
package cn.torrerio.api.common.service.rest;

import cn.torrerio.api.common.core.domin.vo.CommonResultVO;

import org.springframework.web.bind.annotation.PostMapping;

public interface IndexRestService {

    @PostMapping("/rest/index/getRoute")
    CommonResultVO getRoute();
}
