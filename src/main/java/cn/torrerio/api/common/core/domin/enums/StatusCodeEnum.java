/*
 * Fixed table of status codes and messages. CommonResultVO compares codes against SUCCESS
 * ("10000") to decide success, so every other constant counts as an error there. Codes are
 * strings, so compare them with equals.
 */
package cn.torrerio.api.common.core.domin.enums;

/**
 * 状态码
 */
public enum StatusCodeEnum {
    SUCCESS("10000", "Success"),

    PARAMINVALID("10001", "无效的参数"),

    PARAMISEMPTY("10002", "参数值为空"),
    DATAFROMDBERR("20001", "FROM数据库错误"),
    DATATODBERR("20002", "TO数据库错误"),
    PORTHOLDERR("30001", "端口错误"),
    DOHTTPREQUESTERR("30002", "请求错误"),
    SYSTEMERR("40001", "系统错误");


    private final String code;
    private final String message;

    StatusCodeEnum(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
