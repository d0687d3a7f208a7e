package cn.torrerio.api.common.core.domin.entity.zdylc;

import javax.persistence.Table;

import lombok.ToString;

/**
 * <p>
 * 流程配置主表
 * </p>
 */
@Table(name="HLW_LCPZ_ZB")
@ToString
public class HlwLcpzZbDO {

}
