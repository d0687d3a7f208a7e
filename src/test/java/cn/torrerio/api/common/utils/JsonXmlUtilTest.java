/*
 * Exercises JsonXmlUtil's conversions between XML text and fastjson objects. It also covers how
 * each conversion reports unparsable input (null, empty text or false) and how
 * stringToJsonByConfig picks a parser from a JsonXmlEnum code.
 */
package cn.torrerio.api.common.utils;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;

class JsonXmlUtilTest {

    @Test
    void convertsXmlToJsonAndBack() {
        JSONObject json = JsonXmlUtil.xmlToJson("<root><name>张三</name></root>");

        assertThat(json).isEqualTo(JSONObject.parseObject("{\"root\":{\"name\":\"张三\"}}"));
        // The round trip must give back the exact original text, with no XML declaration or
        // whitespace added.
        assertThat(JsonXmlUtil.jsonToXml(json.toJSONString())).isEqualTo("<root><name>张三</name></root>");
    }

    @Test
    void unparsableInputGivesNullOrEmptyText() {
        assertThat(JsonXmlUtil.xmlToJson("<root><name>")).isNull();
        assertThat(JsonXmlUtil.jsonToXml("{\"root\":")).isEmpty();
        assertThat(JsonXmlUtil.isXmlString("<root><name>")).isFalse();
        assertThat(JsonXmlUtil.isXmlString("<root>1</root>")).isTrue();
    }

    @Test
    void stringToJsonUnquotesAndUnescapesJsonAndFallsBackToXml() {
        // The input is a quoted JSON string literal with escaped quotes; it must be unquoted and
        // unescaped into an object.
        assertThat(JsonXmlUtil.stringToJson("\"{\\\"a\\\":\\\"b\\\"}\"")).isEqualTo(JSONObject.parseObject("{\"a\":\"b\"}"));
        assertThat(JsonXmlUtil.stringToJson("<a>b</a>")).isEqualTo(JSONObject.parseObject("{\"a\":\"b\"}"));
    }

    @Test
    void stringToJsonByConfigParsesByTheConversionCode() {
        assertThat(JsonXmlUtil.stringToJsonByConfig("{\"a\":1}", JsonXmlEnum.JSON_TO_XML.getCode()))
                .isEqualTo(JSONObject.parseObject("{\"a\":1}"));
        // A null code is treated like the JSON code.
        assertThat(JsonXmlUtil.stringToJsonByConfig("{\"a\":1}", null)).isEqualTo(JSONObject.parseObject("{\"a\":1}"));
        assertThat(JsonXmlUtil.stringToJsonByConfig("<a>1</a>", JsonXmlEnum.XML_TO_JSON.getCode()))
                .isEqualTo(JSONObject.parseObject("{\"a\":1}"));
        // An unrecognised code yields null rather than an exception.
        assertThat(JsonXmlUtil.stringToJsonByConfig("{\"a\":1}", "unknown")).isNull();
    }
}
