/*
 * Names the three directions of conversion, each with the one-character code that callers pass as
 * text.
 */
package cn.torrerio.api.common.utils;

/**
 * 出入参转换类型
 */
public enum JsonXmlEnum {
    JSON_TO_JSON("1"),
    JSON_TO_XML("2"),
    XML_TO_JSON("3");

    private final String code;

    JsonXmlEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
