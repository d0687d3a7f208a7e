package cn.torrerio.api.common.core.domin.entity.service;

import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * 服务下的服务子集api分组机制
 * </p>
 */
@Table(name="RELATIONSHIPS_API_SERVICE")
@Getter
@Setter
@ToString
public class RelationshipsApiServiceDO {

    /**
     *主键
     */
    @Id
    private String id;

    /**
     *服务id（关联service_info表的id）
     */
    private String serviceId;

    /**
     *父级子集id（关联relationships_api_service表的id）
     */
    private String parentId;

    /**
     *序号
     */
    private String seqNumber;

    /**
     *子集api 关联service_api表的id
     */
    private String apiId;

    /**
     *获取子集api的参数：url（示例：http://127.0.0.1:8080/getData-基础服务/admin/11.json?pageSize=12&pageNo=1）
     */
    private String paramGetApi;

    /**
     * 该分组所属租户id
     */
    private String tenantId;
}
