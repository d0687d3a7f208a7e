package cn.torrerio.api.common.core.domin.entity.zdylc.workflow;

/**
 * 工作流任务
 */
public abstract class WorkFlowTask {
}
