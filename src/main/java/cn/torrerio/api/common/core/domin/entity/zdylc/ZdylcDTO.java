package cn.torrerio.api.common.core.domin.entity.zdylc;

import lombok.ToString;

/**
 * 自定义流程
 */
@ToString
public class ZdylcDTO extends HlwLcpzZbDO{

}
