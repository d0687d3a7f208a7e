/*
 * An unchecked exception with a message and an optional Integer code; the message-only constructor
 * leaves the code null.
 */
package cn.torrerio.api.common.core.ex;

/**
 * 应用异常，子类通过 code 区分异常类型
 */
public class AppException extends RuntimeException {

    private static final long serialVersionUID = -3482162127591830436L;

    private final Integer code;

    public AppException(String message) {
        this(null, message);
    }

    public AppException(Integer code, String message) {
        super(message);
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
