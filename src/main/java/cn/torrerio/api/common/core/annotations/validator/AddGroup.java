/*
 * Empty marker interface; Group lists it first in its validation sequence.
 */
package cn.torrerio.api.common.core.annotations.validator;

public interface AddGroup {
}
