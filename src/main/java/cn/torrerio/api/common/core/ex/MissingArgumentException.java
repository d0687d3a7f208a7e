/*
 * Application error with code 54 whose message is "缺失参数:" followed by the given argument name.
 */
package cn.torrerio.api.common.core.ex;

public class MissingArgumentException extends AppException {

    private static final long serialVersionUID = -7415901699994334093L;

    private static final String MISSING_ARG_MSG_PREFIX = "缺失参数";

    public MissingArgumentException(String argName) {
        super(54, MISSING_ARG_MSG_PREFIX + ":" + argName);
    }
}
