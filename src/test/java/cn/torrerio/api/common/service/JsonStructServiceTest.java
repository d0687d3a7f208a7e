/*
 * Tests the template mapping of JsonStructService from the shared caller context. A template is
 * JSON or XML whose string values say where each output value comes from: a dotted source path,
 * constant.X, ${property}, or a call to a function bean. An array in a template repeats its
 * element over a source list. Further tests cover checkJsons, checkJsonArrays, field listing as
 * row groups, path reads and prefix rewriting.
 */
package cn.torrerio.api.common.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import cn.torrerio.api.common.CallerContextTest;
import cn.torrerio.api.common.core.domin.entity.api.ApiFieldInfoDO;
import cn.torrerio.api.common.core.ex.AppException;
import cn.torrerio.api.common.service.impl.GetMethodDelegate;
import cn.torrerio.api.common.utils.JsonXmlEnum;

import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class JsonStructServiceTest extends CallerContextTest {

    /**
     * SOURCE holds an object a, with a string b and a number n, and a list of two objects whose c
     * values are p and q; most expectations below trace back to these.
     */
    private static final JSONObject SOURCE = JSONObject.parseObject(
            "{\"a\":{\"b\":\"x1\",\"n\":3},\"list\":[{\"c\":\"p\"},{\"c\":\"q\"}]}");

    @Autowired
    private JsonStructService jsonStructService;

    @Autowired
    private GetMethodDelegate getMethodDelegate;

    /**
     * Splits a dotted path into the segment list the path readers take, so list[1].c gives
     * [list[1], c].
     */
    private static List<String> path(String path) {
        return Arrays.asList(path.split("\\."));
    }

    @Test
    void mapsSourcePathsIntoTheTemplateShape() {
        JSONObject result = jsonStructService.convertJsonToJson(
                "{\"out\":\"a.b\",\"nest\":{\"m\":\"a.n\"}}", SOURCE, null);

        // Values keep their source types, so a.n maps to the number 3 rather than text, and a
        // nested template object nests the output in the same way.
        assertThat(result).isEqualTo(JSONObject.parseObject("{\"out\":\"x1\",\"nest\":{\"m\":3}}"));
    }

    @Test
    void readsPropertiesFromTheEnvironmentAndWritesConstants() {
        JSONObject result = jsonStructService.convertJsonToJson(
                "{\"co\":\"${company}\",\"none\":\"${no.such.property}\",\"k\":\"constant.K\",\"kk\":\"constant.a.b\"}",
                SOURCE, null);

        // An unknown property gives empty text, and constant. takes only the next segment, so
        // constant.a.b gives a.
        assertThat(result).isEqualTo(JSONObject.parseObject("{\"co\":\"torrerio\",\"none\":\"\",\"k\":\"K\",\"kk\":\"a\"}"));
    }

    @Test
    void mapsAnArrayTemplateOverTheSourceList() {
        JSONObject result = jsonStructService.convertJsonToJson(
                "{\"arr\":[{\"cc\":\"list.c\"}],\"empty\":[{\"cc\":\"missing.c\"}]}", SOURCE, null);

        // The one-element array template is repeated for each of the two list entries; a path with
        // no source list behind it gives an empty array.
        assertThat(result).isEqualTo(JSONObject.parseObject("{\"arr\":[{\"cc\":\"p\"},{\"cc\":\"q\"}],\"empty\":[]}"));
    }

    @Test
    void arrayTemplatesWithNestedOnlyOrBlankFieldsOrADeepMissingPath() {
        JSONObject result = jsonStructService.convertJsonToJson("{\"nested\":[{\"in\":{\"cc\":\"list.c\"}}],"
                + "\"blank\":[{\"e\":\"\",\"x\":\"list.c\"}],\"deep\":[{\"cc\":\"none.list.c\"}]}", SOURCE, null);

        // Nested objects inside an array element still repeat for each entry, an empty value maps
        // to null, and a missing path two levels deep still gives an empty array.
        assertThat(result).isEqualTo(JSONObject.parseObject("{\"nested\":[{\"in\":{\"cc\":\"p\"}},{\"in\":{\"cc\":\"q\"}}],"
                + "\"blank\":[{\"e\":null,\"x\":\"p\"},{\"e\":null,\"x\":\"q\"}],\"deep\":[]}"));
    }

    @Test
    void convertJsonToResultGivesJsonTextAndRethrowsFailuresAsAppException() {
        // A null type gives JSON text, while a template that does not parse becomes an
        // AppException whose message starts with the fixed prefix.
        assertThat(jsonStructService.convertJsonToResult("{\"out\":\"a.b\"}", SOURCE, null, null))
                .isEqualTo("{\"out\":\"x1\"}");
        assertThatThrownBy(() -> jsonStructService.convertJsonToResult("{\"out\":", SOURCE, null,
                JsonXmlEnum.JSON_TO_JSON.getCode()))
                .isInstanceOf(AppException.class)
                .hasMessageStartingWith("组织传入参数异常：");
    }

    @Test
    void writesTheMappingOutAsXmlFromAnXmlTemplate() {
        String xml = jsonStructService.convertJsonToResult("<root><out>a.b</out><k>constant.K</k></root>",
                SOURCE, null, JsonXmlEnum.JSON_TO_XML.getCode());

        // Either child order is accepted, so the test does not depend on the order in which
        // elements are written.
        assertThat(xml).isIn("<root><out>x1</out><k>K</k></root>", "<root><k>K</k><out>x1</out></root>");
    }

    @Test
    void anUnparsableXmlTemplateGivesEmptyText() {
        // An XML template that does not parse gives empty text rather than the exception thrown in
        // the JSON case.
        assertThat(jsonStructService.convertJsonToXml("<root><out>a.b", SOURCE, null)).isEmpty();
    }

    @Test
    void runsFunctionCallsThroughTheCallersFunctions() {
        JSONObject result = jsonStructService.convertJsonToJson(
                "{\"f\":\"concat(a.b,constant.x,${company})\"}", SOURCE, null);

        // Arguments are resolved before the call: a.b gives x1, constant.x gives x, ${company}
        // gives the property's value, and concat joins the three with hyphens.
        assertThat(result.get("f")).isEqualTo("x1-x-torrerio");
    }

    @Test
    void nestedCallsRunInnermostFirstAndKeepTheResultType() {
        JSONObject result = jsonStructService.convertJsonToJson(
                "{\"g\":\"concat(size(a.b),constant.y)\",\"h\":\"size(a.b)\"}", SOURCE, null);

        assertThat(result.get("g")).isEqualTo("2-y");
        // size(a.b) runs first and returns the Integer 2, the length of x1. Inside concat it
        // becomes text, but on its own h keeps the Integer.
        assertThat(result.get("h")).isEqualTo(2);
    }

    @Test
    void anUndefinedFunctionLeavesNull() {
        JSONObject result = jsonStructService.convertJsonToJson("{\"u\":\"nope(a.b)\"}", SOURCE, null);

        // A call with no matching bean still puts its key in the result, with a null value.
        assertThat(result).containsEntry("u", null);
    }

    @Test
    void listsTheFunctionsByBeanNameWithDescriptionAndSample() {
        assertThat(getMethodDelegate.getMap()).containsOnlyKeys("concat", "size");
        // Each description entry has the bean name under MC, and the description and sample joined
        // by one space under DM.
        assertThat(getMethodDelegate.getDescriptMap()).containsExactlyInAnyOrder(
                Map.of("MC", "concat", "DM", "拼接参数 concat(user.name,constant.VIP)"),
                Map.of("MC", "size", "DM", "长度 size(a.b)"));
    }

    @Test
    void checkJsonsNamesATemplatePathMissingFromTheSource() {
        String source = SOURCE.toJSONString();

        // Paths through an array index and a path to a whole object both pass; an empty map means
        // no error was found.
        assertThat(jsonStructService.checkJsons(source, "{\"x\":\"a.b\",\"y\":\"list[0].c\",\"o\":\"a\"}")).isEmpty();
        assertThat(jsonStructService.checkJsons(source, "{\"x\":\"a.b\",\"y\":\"a.zz\"}"))
                .containsEntry("error", "无法找到对应a.zz的字段！");
        // Paths inside a function call are checked as well, nested calls included, while constant.
        // and ${...} values are not looked up in the source.
        assertThat(jsonStructService.checkJsons(source, "{\"f\":\"concat(size(a.b),a.yy,constant.x)\"}"))
                .containsEntry("error", "无法找到对应a.yy的字段！");
        assertThat(jsonStructService.checkJsons(source, "{\"co\":\"${company}\",\"f\":\"concat(a.b,${company})\"}")).isEmpty();
        assertThat(jsonStructService.checkJsons("{\"tags\":[\"x\",\"y\"]}", "{\"t\":\"tags\"}")).isEmpty();
        assertThat(jsonStructService.checkJsons(source, " ")).containsEntry("error", "post请求，两参数不能为空");
    }

    @Test
    void checkJsonArraysRefusesArrayLeavesUnderTwoParents() {
        // The check passes when the leaf paths of an array element share one parent, list here.
        // The second case mixes list and other, the third has no parent segment, and the fourth
        // puts its leaf in a nested object.
        assertThat(jsonStructService.checkJsonArrays(JSONObject.parseObject(
                "{\"n\":{\"arr\":[{\"x\":\"list.c\",\"y\":\"list.d\"}]}}"))).isTrue();
        assertThat(jsonStructService.checkJsonArrays(JSONObject.parseObject(
                "{\"n\":{\"arr\":[{\"x\":\"list.c\",\"y\":\"other.d\"}]}}"))).isFalse();
        assertThat(jsonStructService.checkJsonArrays(JSONObject.parseObject("{\"arr\":[{\"x\":\"c\"}]}"))).isFalse();
        assertThat(jsonStructService.checkJsonArrays(JSONObject.parseObject("{\"arr\":[{\"n\":{\"x\":\"list.c\"}}]}"))).isFalse();
    }

    @Test
    void aValueOfSpecialCharactersOnlyIsRefused() {
        // A value made only of special characters, such as a single colon, is refused with an
        // AppException.
        assertThatThrownBy(() -> jsonStructService.getAllJsonKeys(JSONObject.parseObject("{\"k\":\":\"}"), "",
                new HashSet<>(), true))
                .isInstanceOf(AppException.class).hasMessage("value值不能完全由特殊字符组成");
    }

    @Test
    void listsFieldsAsRowGroupsDecoratedFromFieldRecords() {
        ApiFieldInfoDO head = new ApiFieldInfoDO();
        head.setSign("head");
        head.setZddm("token");
        head.setSfbt("1");
        ApiFieldInfoDO code = new ApiFieldInfoDO();
        code.setZdid("root.code");
        code.setBz("编码");
        code.setSfbt("0");

        // Here the head record forms its own group first, then the nested data object's fields,
        // then the top-level field. Each row is decorated from the record whose zdid matches its
        // fullid: sfbt 1 shows as M and 0 as a space, a missing bz becomes a space, and name,
        // which has no record, gets no extra keys.
        List<List<Map>> groups = jsonStructService.getAllJsonKeysToList(
                JSONObject.parseObject("{\"code\":1,\"data\":{\"name\":\"n\"}}"), "root", null, Arrays.asList(head, code));

        assertThat(groups).containsExactly(
                List.of(Map.of("type", "String", "xh", 1, "zdid", "token", "fullid", "token",
                        "bz", " ", "sfbt", "M", "zdm", " ")),
                List.of(Map.of("type", "String", "xh", 1, "zdid", "name", "fullid", "root.data.name")),
                List.of(Map.of("type", "String", "xh", 1, "zdid", "code", "fullid", "root.code",
                        "bz", "编码", "sfbt", " ", "zdm", " ")));
    }

    @Test
    void typesTheFieldsOfOneObjectSkipsEmptyArraysAndListsArraysOfPlainValues() {
        List<Map> rows = jsonStructService.getJsonKeysToList(
                JSONObject.parseObject("{\"i\":1,\"b\":true,\"d\":1.5,\"e\":[],\"s\":[\"x\"]}"), "", null, new java.util.ArrayList<>());

        // Integers are typed int, booleans Boolean and the decimal String. The empty array gives
        // no row, and an array of plain values gives one String row named by its key.
        assertThat(rows).extracting(row -> row.get("fullid") + ":" + row.get("type"))
                .containsExactlyInAnyOrder("i:int", "b:Boolean", "d:String", "s:String");
        assertThat(jsonStructService.getAllJsonKeysToList(JSONObject.parseObject("{\"s\":[1]}"), "", null, null))
                .containsExactly(List.of(Map.of("type", "String", "xh", 1, "zdid", "s", "fullid", "s")));
    }

    @Test
    void readsValuesByPath() {
        assertThat(jsonStructService.getStringFromJsonObject(SOURCE, path("list[1].c"))).isEqualTo("q");
        assertThat(jsonStructService.getStringFromJsonObject(SOURCE, path("a.n"))).isEqualTo("3");
        // A path that is missing from the source gives the text null rather than a Java null.
        assertThat(jsonStructService.getStringFromJsonObject(SOURCE, path("none[0].c"))).isEqualTo("null");
        assertThat(jsonStructService.getObjectFromJsonObject(SOURCE, path("a.n"))).isEqualTo(3);
        // Without an index, list.c collects one entry per list element; on the plain path a.b the
        // result holds one element, the parent object a.
        assertThat(jsonStructService.getArrayFromJsonObject(SOURCE, path("list.c"))).hasSize(2);
        assertThat(jsonStructService.getArrayFromJsonObject(SOURCE, path("a.b"))).containsExactly(SOURCE.get("a"));
        assertThat(jsonStructService.getAllValuesFromJsonObject(SOURCE, path("list.c"))).containsExactly("p", "q");
        // getAllJsonKeys lists leaf paths only, with array elements named under the array without
        // an index.
        assertThat(jsonStructService.getAllJsonKeys(SOURCE, "", new HashSet<>(), false))
                .containsExactlyInAnyOrder("a.b", "a.n", "list.c");
    }

    @Test
    void rewritesPathPrefixesInEveryTemplateValue() {
        JSONObject template = JSONObject.parseObject("{\"x\":\"list.c\",\"n\":{\"y\":\"list.d\"},\"arr\":[{\"z\":\"list.e\"}]}");

        JSONObject removed = jsonStructService.removeValuePath("list.", template);
        assertThat(removed).isEqualTo(JSONObject.parseObject("{\"x\":\"c\",\"n\":{\"y\":\"d\"},\"arr\":[{\"z\":\"e\"}]}"));
        // removeValuePath strips the prefix from every string value, nested ones and those in
        // arrays included, and addValuePath puts it back, so this template survives the round trip
        // unchanged.
        assertThat(jsonStructService.addValuePath("list.", removed)).isEqualTo(template);
    }
}
