package cn.torrerio.api.common.core.domin.entity.service;

import java.util.Date;

import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * 服务主信息表
 * </p>
 */
@Table(name="SERVICE_INFO")
@Getter
@Setter
@ToString
public class ServiceInfoDO {

    /**
     *主键
     */
    @Id
    private String id;

    /**
     *服务名称
     */
    private String serviceName;

    /**
     *服务链接地址
     */
    private String url;

    /**
     *描述
     */
    private String description;

    /**
     *服务请求结果返回方式（1-参数返回，2-执行代码返回）
     */
    private String resultMethod;

    /**
     *服务状态（create-创建，release-发布）
     */
    private String state;

    /**
     * 服务类型（json,wfs,example）比如(json-json服务，wfs-wfs服务，example-示例中的)
     */
    private String serviceType;

    /**
     *创建人
     */
    private String createBy;

    /**
     *创建时间
     */
    private Date createTime;

    /**
     *编辑人
     */
    private String updateBy;

    /**
     *更新时间
     */
    private Date updateTime;

    /**
     *标识（用于调用服务）
     */
    private String serviceCode;

    /**
     *0-正常，1-删除（逻辑删除）
     */
    private Integer delFlag;

    /**
     *所属园区名称
     */
    private String regionCode;

    /**
     * 发布时间
     */
    private Date releaseTime;

    /**
     * 该服务所属的租户id，参看sys_tenant表中的id
     */
    private String tenantId;
}
