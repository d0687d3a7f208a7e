/*
 * Has no fields, so Lombok generates only equals, hashCode and toString.
 */
package cn.torrerio.api.common.core.domin.entity.zdylc.workflow;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class TaskDTO {


}
