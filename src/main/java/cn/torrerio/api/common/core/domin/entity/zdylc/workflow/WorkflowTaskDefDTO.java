package cn.torrerio.api.common.core.domin.entity.zdylc.workflow;

import lombok.Data;

/**
 * 任务定义类
 */
@Data
public class WorkflowTaskDefDTO  {
}
