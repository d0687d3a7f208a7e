package cn.torrerio.api.common.core.domin.entity.service;

import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * 分布式部署api对应表
 * </p>
 */
@Table(name="DISTRIBUTE_API")
@Getter
@Setter
@ToString
public class DistributeApiDO {

    /**
     *id
     */
    @Id
    private String id;

    /**
     *分配标志,表示发往哪个地市或者什么的
     */
    private String distributionKey;

    /**
     *负载均衡服务集群的最前端网卡的url
     */
    private String distributionValue;

    /**
     *api id
     */
    private String apiId;

    /**
     *服务id
     */
    private String serviceId;

    /**
     *组织结构id
     */
    private String tenantId;
}
