/*
 * Application error with code 52 and message "非法参数:" plus the argument name. Inside this package
 * it hides java.lang.IllegalArgumentException.
 */
package cn.torrerio.api.common.core.ex;

public class IllegalArgumentException extends AppException {

    private static final long serialVersionUID = 1995655314378238587L;

    private static final String ILLEGAL_ARG_MSG_PREFIX = "非法参数";

    public IllegalArgumentException(String argName) {
        super(52, ILLEGAL_ARG_MSG_PREFIX + ":" + argName);
    }
}
