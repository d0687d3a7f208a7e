/*
 * Empty marker interface; Group checks it second, after AddGroup passes.
 */
package cn.torrerio.api.common.core.annotations.validator;

public interface UpdateGroup {

}
