/*
 * A workflow task for HTTP work that adds only a class-level SLF4J logger to the abstract base.
 */
package cn.torrerio.api.common.core.domin.entity.zdylc;

import cn.torrerio.api.common.core.domin.entity.zdylc.workflow.WorkFlowTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * http任务
 */
public class HttpTask extends WorkFlowTask {

    private final static Logger log = LoggerFactory.getLogger(HttpTask.class);


}
