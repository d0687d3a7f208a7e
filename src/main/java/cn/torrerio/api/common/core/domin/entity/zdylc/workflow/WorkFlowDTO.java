/*
 * Has no fields, so @Data yields just equals, hashCode and toString.
 */
package cn.torrerio.api.common.core.domin.entity.zdylc.workflow;

import lombok.Data;

@Data
public class WorkFlowDTO {

}
