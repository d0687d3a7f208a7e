/*
 * Maps one row of the SERVICE_ROUTER table. Each row ties a service and its code to a target URL,
 * with alarm settings and an owning tenant. Lombok generates the getters, setters and toString.
 */
package cn.torrerio.api.common.core.domin.entity.service;

import java.util.Date;

import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * alarmType, period, alarmValue and state are primitive ints, so an unset object holds 0, which
 * the field comments read as a flow-based alarm and an enabled route.
 */
@Table(name="SERVICE_ROUTER")
@Getter
@Setter
@ToString
public class ServiceRouterDO {

    /**
     *id
     */
    @Id
    private String id;

    /**
     *服务id
     */
    private String serviceId;

    /**
     *专题编号
     */
    private String themeCode;

    /**
     *服务编号
     */
    private String serviceCode;

    /**
     *目标服务url
     */
    private String targetUrl;

    /**
     *告警类型（0-流量，1-时间）
     */
    private int alarmType;

    /**
     *告警条件（告警范围）
     */
    private String alarmCondition;

    /**
     *周期（秒）
     */
    private int period;

    /**
     *告警值
     */
    private int alarmValue;

    /**
     *是否启用（0-启用，1-禁用）
     */
    private int state;

    /**
     *服务请求方式(0-get，1-post)
     */
    private String method;

    /**
     * 创建时间
     */
    private Date createdAt;

    /**
     * 更新时间
     */
    private Date updatedAt;

    /**
     * 该记录所属租户id
     */
    private String tenantId;
}
