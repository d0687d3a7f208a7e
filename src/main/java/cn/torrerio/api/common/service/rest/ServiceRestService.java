/*
 * Declares the service registry endpoints. They register and edit a service from a ServiceInfoDTO
 * body, list services by a query object, and find, take offline or delete one service by id. They
 * also list all themes and change a service's state. Results are wrapped in typed CommonResultVO
 * values, with Boolean for the write operations.
 */
package cn.torrerio.api.common.service.rest;

import cn.torrerio.api.common.core.domin.dto.EditServiceStateDTO;
import cn.torrerio.api.common.core.domin.dto.ServiceInfoDTO;
import cn.torrerio.api.common.core.domin.entity.service.ThemeServiceDO;
import cn.torrerio.api.common.core.domin.qo.ServiceInfoQO;
import cn.torrerio.api.common.core.domin.vo.CommonResultVO;

import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Find, offline and delete are POST mappings, yet they carry serviceId as a request parameter, not
 * a body, so JSON posted with the id will not bind. listService is typed Object, so callers cannot
 * rely on a fixed result shape. Every other method names its payload type, such as Boolean for
 * writes and a map for findService.
 */
public interface ServiceRestService {

    /**
     * 注册服务
     *
     * @param serviceInfoDTO 服务信息
     * @return Boolean
     */
    @PostMapping("/service-mgr/rest/v1/service/add")
    CommonResultVO<Boolean> addService(@RequestBody ServiceInfoDTO serviceInfoDTO);

    /**
     * 编辑服务
     *
     * @param serviceInfoDTO 服务信息
     * @return Boolean
     */
    @PostMapping("/service-mgr/rest/v1/service/edit")
    CommonResultVO<Boolean> editService(@RequestBody ServiceInfoDTO serviceInfoDTO);

    /**
     * 条件查询服务列表
     *
     * @param serviceInfoQO 查询条件
     */
    @PostMapping("/service-mgr/rest/v1/service/list")
    CommonResultVO<Object> listService(@RequestBody ServiceInfoQO serviceInfoQO);

    /**
     * 根据ID获取服务
     *
     * @param serviceId 服务ID
     * @return Map
     */
    @PostMapping(value = "/service-mgr/rest/v1/service/find")
    CommonResultVO<Map<String, Object>> findService(@RequestParam("serviceId") String serviceId);

    /**
     * 服务下线
     *
     * @param serviceId 服务ID
     * @return Boolean
     */
    @PostMapping(value = "/service-mgr/rest/v1/service/offline")
    CommonResultVO<Boolean> offlineService(@RequestParam("serviceId") String serviceId);

    /**
     * 服务删除
     *
     * @param serviceId 服务ID
     * @return Boolean
     */
    @PostMapping(value = "/service-mgr/rest/v1/service/del")
    CommonResultVO<Boolean> delService(@RequestParam("serviceId") String serviceId);

    /**
     * 查询全部主题
     *
     * @return List<ThemeServiceDO>
     */
    @GetMapping(value = "/service-mgr/rest/v1/service/listAllTheme")
    CommonResultVO<List<ThemeServiceDO>> listAllTheme();

    /**
     * 修改服务状态
     *
     * @param state 服务状态
     * @return Boolean
     */
    @PostMapping(value = "/service-mgr/rest/v1/service/edit-state")
    CommonResultVO<Boolean> updateState(@RequestBody EditServiceStateDTO state);
}
