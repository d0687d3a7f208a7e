package cn.torrerio.api.common.service;

import cn.torrerio.api.common.core.domin.entity.api.ApiFieldInfoDO;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Json结构比较服务接口
 */

public interface JsonStructService {

    /**
     * 转换json
     *
     * @param sourceObj  原json体
     * @param destObject 转换后的json
     * @return 返回转换后的json
     */
    JSONObject convertJsonToJson(String destJson, JSONObject sourceObj, JSONObject destObject);

    /**
     * 从json路径获取json数组
     *
     * @param jsonObject json结构
     * @param path       key值
     * @return 返回对应json的数组
     */
    JSONArray getArrayFromJsonObject(final JSONObject jsonObject, List<String> path);

    /**
     * 从json中获取字符串
     */
    String getStringFromJsonObject(final JSONObject jsonObject, List<String> path);


    /**
     * 从json中获取值
     *
     * @param jsonObject 原json
     * @param path       键值数组
     * @return 返回对应的json读
     */
    Object getObjectFromJsonObject(final JSONObject jsonObject, List<String> path);

    /***
     * 从json中获取所有的值
     * @param jsonObject 原json
     * @param path 需要获取键值
     * @return 返回key对应的值信息
     */
    List<String> getAllValuesFromJsonObject(final JSONObject jsonObject, List<String> path);


    /***
     * 删除json中的值
     * @param path  键值数组，通过“/”来进行分割
     * @param jsonObject 原json
     * @return 返回删除后的值
     */
    JSONObject removeValuePath(String path, JSONObject jsonObject);

    /**
     * Counterpart of removeValuePath, taking the same path and JSON arguments and returning the
     * resulting JSONObject.
     */
    JSONObject addValuePath(String path, JSONObject jsonObject);

    /**
     * 检测json
     *
     * @param source      需要比较的json原体
     * @param destination 用于比较的json
     * @return 返回结果，错误信息以Map的形式返回
     */
    Map checkJsons(String source, String destination);

    /**
     * 获取Json中所有的键值
     *
     * @param jsonObject 原json
     * @param baseString 键值
     * @param keySet     结果
     * @param withObject 是否叶节点体
     * @return 返回json键值对应的值
     */
    Set<String> getAllJsonKeys(final JSONObject jsonObject, String baseString, Set<String> keySet, Boolean withObject);

    /***
     * 获取json对应字段所有键值
     * @param sourceObject 原json
     * @param jsonObject 结果信息
     * @param destinationSet 结果信息，用于存储各个字段信息
     * @return 返回对应键值信息
     */
    Set<String> getAllJsonValues(final JSONObject sourceObject, final JSONObject jsonObject, Set<String> destinationSet);

    /***
     * 检测json数组
     * @param jsonObject 原json
     * @return 返回检测结果
     */
    Boolean checkJsonArrays(JSONObject jsonObject);

    /***
     * 检测键值对应json
     * @param jsonResult 原json
     * @return 返回检测结果
     */
    Boolean checkRightArray(Set<String> jsonResult);

    /***
     * 获取对应json的数组信息
     * @param classArrays 数组
     * @return 返回数组值集合
     */
    Set<String> getRightArrayValueSet(JSONArray classArrays);


    /**
     * 获取json体所有的键，并保存到List,获取所有的键值，包括array
     *
     * @param jsonObject 原json
     * @param baseString key值信息
     * @return 返回所有key值信息
     */
    List<List<Map>> getAllJsonKeysToList(final JSONObject jsonObject, String baseString, List keyList, List<ApiFieldInfoDO> apiFieldInfoDOList);

    /**
     * 获取当个json体所有的键，并保存到List,获取所有的键值，包括array
     *
     * @param jsonObject 原json
     * @param baseString         key值信息
     * @param apiFieldInfoDOList 数据库表字段信息
     * @param keyList            结果信息
     * @return 返回所有key值信息
     */
    List<Map> getJsonKeysToList(final JSONObject jsonObject, String baseString, List<ApiFieldInfoDO> apiFieldInfoDOList, List keyList);


    /***
     *json 转换xml
     */
    String convertJsonToXml(String destJson, JSONObject sourceObj, JSONObject destObject);

    /***
     *json 转换xml,并将按照Result格式标签信息进行分割
     */
    String convertJsonToResult(String destJson, JSONObject sourceObj, JSONObject destObject, String crcczl);

}
