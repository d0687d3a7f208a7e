/*
 * Validation group sequence: AddGroup constraints are checked first, and UpdateGroup constraints
 * only if those all pass.
 */
package cn.torrerio.api.common.core.annotations.validator;

import javax.validation.GroupSequence;

@GroupSequence({AddGroup.class, UpdateGroup.class})
public interface Group {

}
