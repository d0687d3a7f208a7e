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
     * @param jsonObject 原json体
     * @param redbody    转换后的json
     * @return 返回转换后的json
     */
    JSONObject convertJsonToJson(String str, JSONObject jsonObject, JSONObject redbody);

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
     * @param old_json 需要比较的json原体
     * @param new_json 用于比较的json
     * @return 返回结果，错误信息以Map的形式返回
     */
    Map checkJsons(String old_json, String new_json);

    /**
     * 获取Json中所有的键值
     *
     * @param jsonObject 原json
     * @param skey       键值
     * @param jsonResult 结果
     * @param isLeaf     是否叶节点体
     * @return 返回json键值对应的值
     */
    Set<String> getAllJsonKeys(final JSONObject jsonObject, String skey, Set<String> jsonResult, Boolean isLeaf);

    /***
     * 获取json对应字段所有键值
     * @param jsonObject 原json
     * @param rdbody 结果信息
     * @param jsonResult 结果信息，用于存储各个字段信息
     * @return 返回对应键值信息
     */
    Set<String> getAllJsonValues(final JSONObject jsonObject, final JSONObject rdbody, Set<String> jsonResult);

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
     * @param skeys      key值信息
     * @return 返回所有key值信息
     */
    List<List<Map>> getAllJsonKeysToList(final JSONObject jsonObject, String skeys, List rdsets, List<ApiFieldInfoDO> rdss);

    /**
     * 获取当个json体所有的键，并保存到List,获取所有的键值，包括array
     *
     * @param jsonObject 原json
     * @param skeys      key值信息
     * @param rdsets     数据库表字段信息
     * @param jsonResult 结果信息
     * @return 返回所有key值信息
     */
    List<Map> getJsonKeysToList(final JSONObject jsonObject, String skeys, List<ApiFieldInfoDO> rdsets, List jsonResult);


    /***
     *json 转换xml
     */
    String convertJsonToXml(String str, JSONObject redhead, JSONObject redbody);

    /***
     *json 转换xml,并将按照Result格式标签信息进行分割
     */
    String convertJsonToResult(String str, JSONObject redhead, JSONObject redbody, String beginTag);

}
