/*
 * Application error with code 2 whose message joins "缺失用户信息", a colon and the given argument name.
 */
package cn.torrerio.api.common.core.ex;

public class UserInformationAccessException extends AppException {

    private static final long serialVersionUID = 48375281170088377L;

    private static final String MISSING_USER_INFORMATION = "缺失用户信息";

    public UserInformationAccessException(String argName) {
        super(2, MISSING_USER_INFORMATION + ":" + argName);
    }
}
