/*
 * Converts text between JSON and XML, using hutool for the XML side and fastjson for the returned
 * objects. xmlToJson is the shared XML path: stringToJson falls back to it, isXmlString tests with
 * it, and stringToJsonByConfig dispatches to it when given the matching JsonXmlEnum code.
 */
package cn.torrerio.api.common.utils;

import cn.hutool.json.XML;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;

public class JsonXmlUtil {

    public static JSONObject xmlToJson(String xml) {
        JSONObject result = null;
        try {
            // The regex removes each literal backslash-then-n pair, not real newlines. Hutool's
            // result is reserialized so callers get a fastjson object, and any failure yields
            // null.
            xml = xml.replaceAll("\\\\n", "");
            cn.hutool.json.JSONObject jsonObject = XML.toJSONObject(xml);
            result = JSONObject.parseObject(JSON.toJSONString(jsonObject));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    public static JSONObject stringToJson(String source) {
        // Input such as "{\"a\":1}", quotes included, loses its outer quotes here and then has its
        // Java escapes undone, which leaves {"a":1} for fastjson.
        if (source.startsWith("\"") && source.endsWith("\"")) {
            source = source.substring(1, source.length() - 1);
        }
        JSONObject result = null;
        try {
            result = JSON.parseObject(StringEscapeUtils.unescapeJava(source));
        } catch (Exception e) {
        }
        // The XML fallback receives the unwrapped but still-escaped text.
        if (result == null) {
            //转成json失败，尝试转成xml
            result = xmlToJson(source);
        }
        return result;
    }


    public static boolean isXmlString(String str) {
        JSONObject json = xmlToJson(str);
        if (json != null && json.size() > 0) {
            return true;
        }
        return false;
    }


    public static JSONObject stringToJsonByConfig(String source, String config) {
        // A blank config and both JSON-source codes parse as JSON with no XML fallback, so
        // malformed input throws here. An unrecognised code returns null.
        if (StringUtils.equals(JsonXmlEnum.JSON_TO_JSON.getCode(), config) || StringUtils.equals(JsonXmlEnum.JSON_TO_XML.getCode(), config) || StringUtils.isBlank(config)) {
            //按json解析
            return JSON.parseObject(source);
        } else if (StringUtils.equals(JsonXmlEnum.XML_TO_JSON.getCode(), config)) {
            //将xml转json
            return xmlToJson(source);
        }
        return null;
    }

    public static String jsonToXml(String jsonString) {
        // Stays the empty string when parsing or conversion fails.
        String xmlStr = "";
        try {

            // 将 JsonString 字符串转换为 JSONObject
            cn.hutool.json.JSONObject jsonObject = new cn.hutool.json.JSONObject(jsonString);

            // 将 JSONObject 转换为 XML 格式字符串
            xmlStr = XML.toXml(jsonObject);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return xmlStr;
    }
}
