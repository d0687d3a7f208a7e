package cn.torrerio.api.common.core.domin.entity.zdylc.workflow;

import lombok.Data;

/**
 * 流程定义
 */
@Data
public class WorkFlowDefDTO {

}
