/*
 * Maps a source JSON object onto a destination template, and checks and flattens such templates.
 * In a template each key is an output key, and each value is one of these: a nested template, an
 * array whose first element describes every output element, a dotted source path, a constant.X
 * literal, a ${property} placeholder, or a call expression run through the functions that
 * getMethodDelegate supplies. convertJsonToResult picks the JSON or XML route. Both routes end in
 * the recursive convertJsonToJson, which relies on the path readers and on removeValuePath for
 * arrays. checkJsons and the checkJsonArrays group check templates, and the two ...ToList methods
 * flatten a JSON tree into numbered field rows.
 */
package cn.torrerio.api.common.service.impl;

import cn.torrerio.api.common.core.domin.entity.api.ApiFieldInfoDO;
import cn.torrerio.api.common.core.ex.AppException;
import cn.torrerio.api.common.service.AbstractFunction;
import cn.torrerio.api.common.service.JsonStructService;
import cn.torrerio.api.common.utils.JsonXmlEnum;
import cn.torrerio.api.common.utils.JsonXmlUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONTokener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

/**
 * Holds no per-call state: every method works only on its arguments and the two injected beans.
 */
@Service
public class JsonStructServiceImpl implements JsonStructService {

    private static final Logger logger = LoggerFactory.getLogger(JsonStructServiceImpl.class);
    /**
     * Supplies the name-to-function map in which getFunction looks up call names.
     */
    @Autowired
    private GetMethodDelegate getMethodDelegate;

    /**
     * Spring property source for ${name} placeholders, used both for whole template values and
     * inside function arguments. A blank or absent property becomes an empty string.
     */
    @Autowired
    private Environment env;

    /**
     * Finds ${name} placeholders. Group 0 is the whole placeholder and group 1 is the name, which
     * must begin with a word character and ends at the first closing brace. For example,
     * a-${x}-${y} yields x and then y.
     */
    private static final String PARAMETER = "\\$\\{(\\w.*?)\\}";

    /**
     * 将destJson转化为输出&返回结果
     * @param destJson
     * @param sourceObj
     * @param destObject
     * @param crcczl
     * @return 字符串
     */
    @Override
    public String convertJsonToResult(String destJson, JSONObject sourceObj,
                                      JSONObject destObject, String crcczl) {
        // The branch depends only on crcczl. The JSON_TO_XML code takes the XML route, and every
        // other value, null included, takes the JSON route. Any exception from either route is
        // rethrown as an AppException carrying the cause's message, so callers see a single
        // exception type.
        String result;
        if(StringUtils.equals(JsonXmlEnum.JSON_TO_XML.getCode(),crcczl)){
            try{
             result=  convertJsonToXml(destJson,sourceObj,destObject);
            }
            catch (Exception ex){
                throw new AppException("组织传入参数异常："+ex.getMessage());
            }
        }
        else{
            try{
                result=  convertJsonToJson( destJson,sourceObj,destObject).toJSONString();
            }
            catch (Exception ex){
                throw new AppException("组织传入参数异常："+ex.getMessage());
            }
        }
        return result;
    }

    /**
     * 将输入json参数转化为xml格式的参数传递
     * @param destJson
     * @param sourceObj
     * @param destObject
     * @return 字符串
     */
    @Override
    public String convertJsonToXml(String destJson, JSONObject sourceObj,
                                   JSONObject destObject) {
        // Here destJson is an XML template. It is turned into JSON, mapped by convertJsonToJson
        // exactly like a JSON template, and the mapped object is turned back into XML. If
        // xmlToJson yields null, the result stays an empty string.
        String result="";
        //首先将输入的xml转到json
        JSONObject object= JsonXmlUtil.xmlToJson(destJson);
        if(object !=null){
            // Serialised again because convertJsonToJson takes template text, not an object.
            destJson=JSON.toJSONString(object);
            JSONObject jsonResult= convertJsonToJson(destJson,sourceObj,destObject);
            if(jsonResult!=null){
                //存入的json转成xml
                result=JsonXmlUtil.jsonToXml(JSON.toJSONString(jsonResult));
            }
        }
      return  result;
    }

    /**
     * 将类型为json格式的参数  封装为返回的json格式参数
     * @param destJson
     * @param sourceObj
     * @param destObject
     * @return 封装好的json
     */
    @Override
    public JSONObject convertJsonToJson(String destJson, JSONObject sourceObj,
                                      JSONObject destObject) {
        // A null destObject starts a fresh output. Recursive calls pass null, so each nested
        // object and each array element gets its own output. A caller-supplied destObject keeps
        // its existing keys unless the template writes the same key.
        if (null == destObject) {
            destObject = new JSONObject();
        }
        // Each template value is classified by what org.json's JSONTokener reads from its text:
        // '[' gives a JSONArray, '{' gives a JSONObject, and anything else is a plain value. Plain
        // values are tried in this order: call expression, then ${property}, then constant or
        // source path.
        JSONObject destJsonObj = JSONObject.parseObject(destJson);
        //key为映射后的值
        //value为@使用  . 隔开的节点位置
        Iterator destIter = destJsonObj.entrySet().iterator();
        while (destIter.hasNext()) {
            Map.Entry entry = (Map.Entry) destIter.next();
            // A blank value stays an empty String, so it skips the array and object branches and
            // ends as a lookup of an empty path.
            Object json = "";
            if (StringUtils.isNotBlank(entry.getValue().toString())) {
                json = new JSONTokener(entry.getValue().toString()).nextValue();
            }
            // Array template: only element 0 is read, and it describes every output element. Take
            // "items":[{"n":"list.name","c":"list.code"}]. The first plain leaf found gives a path
            // such as list.name, and the source array is read at list. The prefix list. is
            // stripped, so the element template becomes {"n":"name","c":"code"}. That template is
            // then mapped once per source element, against the element itself.
            if (json instanceof JSONArray) {
                //说明出现集合
                com.alibaba.fastjson.JSONArray destJsonArray =
                        com.alibaba.fastjson.JSONArray.parseArray(entry.getValue().toString());
                //获取第一个对象
                JSONObject destObj = destJsonArray.getJSONObject(0);
                //获取第一个对象不是json 或者数组的第一个字符串
                Iterator destJsonIter = destObj.entrySet().iterator();
                String destString = "";
                // Stops at the first leaf, in the element's iteration order, whose value reads as
                // a plain value. Nested objects and arrays are passed over here.
                while (destJsonIter.hasNext()) {
                    Map.Entry childEntry = (Map.Entry)destJsonIter.next();
                    // A blank value is no source path and is passed over.
                    Object childJson = null;
                    if (StringUtils.isNotBlank(childEntry.getValue().toString())) {
                        childJson = new JSONTokener(childEntry.getValue().toString()).nextValue();
                    }
                    if(childJson != null && (!(childJson instanceof org.json.JSONObject))&&(!(childJson instanceof org.json.JSONArray))){
                        destString= childEntry.getValue().toString();
                        break;
                    }
                }
                //存在元素 数组中的字段为非json 且非空
                if (StringUtils.isNotBlank(destString)) {
                    com.alibaba.fastjson.JSONArray destArray = new com.alibaba.fastjson.JSONArray();
                    // 只有发现一个字段在json中不是json对象 的情况下才知道数组的位置
                    com.alibaba.fastjson.JSONArray sourceArray =
                            getArrayFromJsonObject(sourceObj, new ArrayList<>(Arrays.asList(destString.split("\\."))));
                    // getArrayFromJsonObject drops the last path segment, so list.name reads the
                    // array under list, and a single object there counts as a one-element array. A
                    // missing or empty source array leaves destArray empty, and the key is still
                    // written, as [].
                    if ((sourceArray != null) && (sourceArray.size() > 0)) {
                        for (int i = 0; i < sourceArray.size(); i++) {
                            // The prefix is everything up to and including the last '.', for
                            // example a.list. for a.list.name; with no '.' it is empty and values
                            // pass unchanged. Removing it from the element template makes every
                            // path inside relative to the source element, which is what the
                            // recursive call is given as its source.
                            JSONObject sourObject = sourceArray.getJSONObject(i);
                            //去除对应目标json中  占位字段的前缀  key.children.value  key.children的转化位置为 value  在每一步转化的过程中由于
                            //只要index=1 因此value下的 index=2 -》1
                            JSONObject newDestObj = removeValuePath(destString.substring(0, destString.lastIndexOf(".") + 1), destObj);
                            //递归出对应的值
                            //{"date":22,"time":"22:29:22"}
                            JSONObject childJsonObj = convertJsonToJson(JSONObject.toJSONString(newDestObj), sourObject, null);
                            // Each element maps to a new object because null is passed as
                            // destObject. Output order follows the source array.
                            destArray.add(childJsonObj);
                        }

                    }
                    //map转json后放进destObj 加入到返回数组中
                    //是数组类型 直接数组传入进对应字段下
                    destObject.put(entry.getKey().toString(), destArray);

                }
                else {
                    //不存在元素 数组中的字段除了是json就是空  将所有的key 供其循环
                    //{"": {"children":[{"value": {"date": 22,"time": "22:29:22"}}],"key": {"children": "${children}","name": "${name}"}}, "name": "${name}"}
                    // The source paths are the ones that the element's nested values name.
                    Set destSet = getAllJsonValues(sourceObj, destObj, new HashSet<>());
                    // The set is a HashSet, so when several paths are named, the one used is
                    // whichever iterates first. Example: for items:[{"v":{"n":"list.name"}}] the
                    // set is {list.name}, the array is read at list, and the element template
                    // becomes {"v":{"n":"name"}}. An empty set leaves destString blank, and the
                    // lookup then uses the empty key.
                    if (CollectionUtils.isNotEmpty(destSet)) {
                        //取第一个元素
                        destString = destSet.iterator().next().toString();
                    }
                    // From here the steps match the plain-leaf case. The array sits at the chosen
                    // path minus its last segment, and the stripped prefix is that same part plus
                    // a '.'.
                    com.alibaba.fastjson.JSONArray destArray = new com.alibaba.fastjson.JSONArray();
                    // 只有发现一个字段在json中不是json对象 的情况下才知道数组的位置
                    com.alibaba.fastjson.JSONArray sourceArray = getArrayFromJsonObject(sourceObj, new ArrayList<>(Arrays.asList(destString.split("\\."))));
                    if ((sourceArray != null) && (sourceArray.size() > 0)) {
                        for (int i = 0; i < sourceArray.size(); i++) {
                            JSONObject sourObject = sourceArray.getJSONObject(i);
                            //去除对应目标json中  占位字段的前缀  key.children.value  key.children的转化位置为 value  在每一步转化的过程中由于
                            //只要index=1 因此value下的 index=2 -》1
                            JSONObject newDestObj = removeValuePath(destString.substring(0, destString.lastIndexOf(".") + 1), destObj);
                            //递归出对应的值
                            //{"date":22,"time":"22:29:22"}
                            JSONObject childJsonObj = convertJsonToJson(JSONObject.toJSONString(newDestObj), sourObject, null);
                            destArray.add(childJsonObj);
                        }
                    }
                    // Written whether or not a source array was found, so in this branch the key
                    // always appears, possibly as [].
                    destObject.put(entry.getKey().toString(), destArray);
                }
            } else if (json instanceof org.json.JSONObject) {
                //直接递归获取json对象
                JSONObject childJsonObj = convertJsonToJson(entry.getValue().toString(), sourceObj, null);
                // Logs every nested object at info level, including its mapped values.
                logger.info("set key:" + entry.getKey().toString() + " value:" + JSONObject.toJSONString(childJsonObj));
                destObject.put(entry.getKey().toString(), childJsonObj);
            } else if(entry.getValue().toString().indexOf("(")>0){
                String entryvalue=(String) entry.getValue();
                // Set only when the outermost call returns. An unknown function or an unparsable
                // call therefore writes null under the key.
                Object resultObject=null;
                // Trace for concat(a.b, upper(c.d)). The first pass finds upper with argument c.d;
                // since concat( remains once (c.d) is removed, upper(c.d) is replaced by
                // constant.R, where R is its result. The second pass runs concat with the value at
                // a.b and with R. Its result is final and ends the loop.
                while(entryvalue.indexOf("(")>0) {
                    // Arguments, the raw argument text and the name all come from the same last
                    // innermost parenthesis group. Spaces are removed and the text is split on
                    // commas, so empty parentheses still give one blank argument.
                    List<String> paramList = getParamFromString(entryvalue);
                    String paramString= getParamString(entryvalue);
                    String methodName = getMethodName(entryvalue);
                    if (StringUtils.isNotBlank(methodName)) {
                        // Looked up by name on every pass. It is null when the registry has no
                        // such name.
                        AbstractFunction function = getFunction(methodName);
                        // 参数输入取值固定的company
                        // 参数输入取值为obj的
                        List param = new ArrayList<>();
                        if (CollectionUtils.isNotEmpty(paramList)) {
                            for (String paramStr : paramList) {
                                // Each argument is classified in order: constant literal, then
                                // property placeholder, and otherwise a dotted source path read
                                // with getStringFromJsonObject.
                                List<String> pathArray = new ArrayList<>(Arrays.asList(paramStr.split("\\.")));
                                // An argument constant.X is passed literally as X, all that follows
                                // the first ".". This includes the constants written back by inner
                                // calls, whose results may hold a "." themselves.
                                if(pathArray.size()>=2 && StringUtils.equals(pathArray.get(0),"constant")){
                                    param.add(paramStr.substring(paramStr.indexOf(".") + 1));
                                }else
                                if(paramStr.indexOf("${")>=0) {
                                    // Every ${name} in the argument is replaced, so an argument
                                    // can mix text and placeholders; for example x-${a} with a=1
                                    // gives x-1.
                                    String resultString=paramStr;
                                    // 遍历  $符号中的资源文件名称 通用的
                                    Pattern pattern = Pattern.compile(PARAMETER);
                                    Matcher matcher = pattern.matcher(paramStr);
                                    while (matcher.find()) {
                                        // group  0为${company}  1为company
                                        resultString = resultString.replace(matcher.group(0), StringUtils.isNotBlank(env.getProperty(matcher.group(1))) ? env.getProperty(matcher.group(1)) : "");
                                    }
                                    param.add(resultString);
                                }else
                                param.add(getStringFromJsonObject(sourceObj, pathArray));
                            }
                        }
                        // param holds only Strings: literal text, substituted properties, or the
                        // text read at a source path, where non-string source values arrive as
                        // JSON text.
                        if(function!=null){
                            // The result keeps its own type only when this is the outermost call.
                            // Inner results are turned into text inside the expression.
                            Object result = function.run(param);
                            if (result instanceof String) {
                                // If something with "(" is still left once this call's argument
                                // text is removed, this was not the outermost call, so the call is
                                // swapped for a constant. Otherwise the result is final: the loop
                                // ends because the new value is the result itself.
                                if (entryvalue.replace(paramString, "").indexOf("(")>0) {
                                    // String.replace swaps every occurrence of this call text, so
                                    // two identical inner calls are resolved by one run.
                                    entryvalue = entryvalue.replace(methodName + paramString,"constant."+ result);
                                }
                                else {
                                    // The outermost call's text result becomes the final value,
                                    // and resultObject records it for the output.
                                    entryvalue=(String)result;
                                    resultObject=result;
                                }
                            }else{
                                // The same outermost-or-inner test for non-string results, which
                                // are written into the expression through toString.
                                if (entryvalue.replace(paramString, "").indexOf("(")>0) {
                                    entryvalue =entryvalue.replace(methodName + paramString, "constant." + result.toString());
                                }
                                else{
                                    // resultObject keeps the result's own type, so for example a
                                    // number stays a number in the output. entryvalue gets only
                                    // its text.
                                    entryvalue = result.toString();
                                    resultObject=result;
                                }
                            }
                            // Printed to standard output on every completed call, in addition to
                            // the logger.
                            System.out.println("method = " + methodName + "; param =" + paramList.toString());
                        }
                        else {
                            // An unknown name clears entryvalue, which ends the loop and leaves
                            // resultObject null.
                            logger.info("未定义函数："+methodName);
                            entryvalue="";
                        }
                    }else{
                        // A '(' is present but no call pattern matched, for example f(a.b without
                        // a closing parenthesis. Clearing entryvalue ends the loop.
                        entryvalue="";
                    }
                }
                // Always written, and null when no outermost call returned a value.
                destObject.put(entry.getKey().toString(), resultObject);
            }else if(entry.getValue().toString().indexOf("${")>=0) {
                // Whole-value substitution: every ${name} becomes its property or an empty string,
                // and the result is a String. For example, v${ver} with ver unset gives v. Values
                // with a '(' after the first character never reach here.
                String resultString=entry.getValue().toString();
                // 参数输入取值固定的company  遍历  $符号中的资源文件名称 通用的
                Pattern pattern = Pattern.compile(PARAMETER);
                Matcher matcher = pattern.matcher(entry.getValue().toString());
                while (matcher.find()) {
                    // group  0为${company}  1为company
                    resultString = resultString.replace(matcher.group(0), StringUtils.isNotBlank(env.getProperty(matcher.group(1))) ? env.getProperty(matcher.group(1)) : "");
                }
                destObject.put(entry.getKey().toString(), resultString);
            } else {
                // 目标json对象非json字符串  源目标除此之外为非数组 且非对象的情况
                //{"date":22,"time":"22:29:22", "test":"${tester}"}
                List<String> pathArray = new ArrayList<>(Arrays.asList(entry.getValue().toString().split("\\.")));
                // A leading constant segment writes only the next segment literally, so
                // constant.abc gives abc and constant.a.b gives a. Any other value is a source
                // path, and the source value keeps its type.
                if(StringUtils.equals(pathArray.get(0),"constant")){
                    destObject.put(entry.getKey().toString(), pathArray.get(1));
                }else
                destObject.put(entry.getKey().toString(), getObjectFromJsonObject(sourceObj, pathArray));
            }
        }
       // Either the object the caller passed or the one created above, now filled.
       return destObject;
    }

    /**
     * 获取json中的数组[]
     * @param sourceObject
     * @param pathArray
     * @return
     */
    @Override
    public com.alibaba.fastjson.JSONArray getArrayFromJsonObject(JSONObject sourceObject,
                                                        List<String> pathArray) {
        // Works on its own list because it removes segments while recursing, so the caller's list
        // is left intact.
        List<String> array=  new ArrayList<>(pathArray);
        // A missing level on the way down is an empty object, so the array is then null.
        JSONObject object=sourceObject == null ? new JSONObject() : new JSONObject(sourceObject);
        // Descends while more than two segments remain, so the last segment is never used as a
        // key. For data.list.name the array is read at data.list, and the trailing name is a field
        // inside the elements.
        if(pathArray.size()>2){
            //两个节点以上
            //获取第一个层级的json对象
            object = object.getJSONObject(array.get(0));
            //移除当前位置
            array.remove(0);
            return getArrayFromJsonObject(object,array);
        }else{
            //只有两个 存在循环情况下只在到其中两层
            if(object.get(array.get(0)) != null && object.get(array.get(0)) instanceof com.alibaba.fastjson.JSONArray){
                // An array is returned as found. A single object becomes a new one-element array,
                // so a one-object source maps like a one-element list. Anything else, a missing
                // key included, gives null.
                return object.getJSONArray(array.get(0));
            }else if(object.get(array.get(0)) != null && object.get(array.get(0)) instanceof JSONObject){
                com.alibaba.fastjson.JSONArray res=new com.alibaba.fastjson.JSONArray();
                res.add(object.get(array.get(0)));
                return res;
            }else
                return null;
        }
    }

    /**
     * 获取json中内容
     * @param sourceObject
     * @param pathArray
     * @return
     */
    @Override
    public String getStringFromJsonObject(JSONObject sourceObject,List<String> pathArray) {
        // Resolves a dotted path one segment per call and returns text. A non-final segment may
        // carry an index: list[1].name reads element 1 of list, then its name. A final segment is
        // used as a plain key, bracket included.
        List<String> array = new ArrayList<>(pathArray);
        JSONObject object;
        if (sourceObject != null) {
             object = new JSONObject(sourceObject);
        } else{
             object = new JSONObject();
        }
        if (pathArray.size() > 1) {
            // Only the last [n] in a segment counts, and the array name is the segment without
            // that bracket. An absent or empty array makes the rest of the path read from an empty
            // object.
            String regex = "\\[([0-9]+)\\]";
            Pattern comp = Pattern.compile(regex);
            Matcher matcher = comp.matcher(array.get(0));
            String data = "";
            String match = "";
            while (matcher.find()) {
                match = matcher.group(0);
                data = matcher.group(1);
            }
            if (StringUtils.isNotBlank(data)) {
                if (CollectionUtils.isNotEmpty(object.getJSONArray(array.get(0).replace(match, "")))) {
                    object = object.getJSONArray(array.get(0).replace(match, "")).getJSONObject(Integer.parseInt(data));
                } else {
                    object = new JSONObject();
                }
            } else {
                //获取第一个层级的json对象
                object = object.getJSONObject(array.get(0));
            }
            //移除当前位置
            array.remove(0);
            // A missing level becomes null here and then an empty object in the next call, so a
            // broken path reaches the leaf step rather than failing on the way down. At the leaf,
            // a string is returned as it is and every other value as its JSON text; for example, 5
            // becomes "5".
            return getStringFromJsonObject(object, array);
        } else {
            //只有最后一个节点，即为最后对应的json对象
            //判读是否是字符串
            if(object.get(array.get(0)) instanceof String)
              return object.getString(array.get(0));
            else
                return JSONObject.toJSONString(object.get(array.get(0)));
        }
    }

    /**
     * 按路径获取json中的字段值
     * @param sourceObject
     * @param pathArray
     * @return
     */
    @Override
    public Object getObjectFromJsonObject(JSONObject sourceObject, List<String> pathArray) {
        // Follows the same path and index rules as getStringFromJsonObject, but returns the leaf
        // with its own type, so numbers, booleans, objects and arrays are kept as they are.
        List<String> array = new ArrayList<>(pathArray);
        JSONObject object;
        if (sourceObject != null) {
            object = new JSONObject(sourceObject);
        } else {
            object = new JSONObject();
        }
        if (pathArray.size() > 1) {
            String regex = "\\[([0-9]+)\\]";
            Pattern comp = Pattern.compile(regex);
            Matcher matcher = comp.matcher(array.get(0));
            String data = "";
            String match = "";
            while (matcher.find()) {
                match = matcher.group(0);
                data = matcher.group(1);
            }
            if (StringUtils.isNotBlank(data)) {
                if (CollectionUtils.isNotEmpty(object.getJSONArray(array.get(0).replace(match, "")))) {
                    object = object.getJSONArray(array.get(0).replace(match, "")).getJSONObject(Integer.parseInt(data));
                } else {
                    object = new JSONObject();
                }
            } else {
                //获取第一个层级的json对象
                object = object.getJSONObject(array.get(0));
            }
            //移除当前位置
            array.remove(0);
            return getObjectFromJsonObject(object, array);
        } else {
            //只有最后一个节点，即为最后对应的字段值
            return object.get(array.get(0));
        }
    }

    @Override
    public List<String> getAllValuesFromJsonObject(JSONObject sourceObject, List<String> pathArray){
        // Collects one leaf for every element of any array met on the way. For example, path
        // list.n on {"list":[{"n":"a"},{"n":"b"}]} gives [a, b]; a path without arrays gives one
        // entry. [n] indexes are not handled here.
        List<String> valueList = new ArrayList<>();
        List<String> array = new ArrayList<>(pathArray);
        JSONObject object = new JSONObject(sourceObject);
        if (pathArray.size() > 1) {
            //目标json对象是数组
            if(object.get(array.get(0)) instanceof com.alibaba.fastjson.JSONArray){
                com.alibaba.fastjson.JSONArray objectArray = object.getJSONArray(array.get(0));
                array.remove(0);
                for(int i=0; i<objectArray.size();i++){
                    valueList.addAll(getAllValuesFromJsonObject(objectArray.getJSONObject(i), array));
                }
            }else{
                //否则只需要去下一层级继续添加
                //获取第一个层级的json对象
                object = object.getJSONObject(array.get(0));
                //移除当前位置
                array.remove(0);
                valueList.addAll(getAllValuesFromJsonObject(object, array));
            }
        } else {
            //只有最后一个节点，即为最后对应的字段值
            valueList.add(object.getString(array.get(0)));
        }
        return valueList;
    }
    @Override
    public JSONObject removeValuePath(String path, JSONObject destObject) {
        // Builds a copy of the template with the same shape, in which each plain leaf loses its
        // first occurrence of path. With path list., the leaf list.name becomes name. path goes to
        // String.replaceFirst, so it is read as a regular expression.
        JSONObject newDestObject = new JSONObject();
        //key为映射后的值
        //value为@使用  . 隔开的节点位置
        Iterator destIter = destObject.entrySet().iterator();
        while (destIter.hasNext()) {
            Map.Entry entry = (Map.Entry) destIter.next();
            Object json = "";
            if (StringUtils.isNotBlank(entry.getValue().toString())) {
                json = new JSONTokener(entry.getValue().toString()).nextValue();
            }
            // Every element of an array is rewritten, not only the first, so a template with
            // several elements keeps them all.
            if (json instanceof JSONArray) {
                //说明出现集合,遍历中的元素 封装成新的数组
                com.alibaba.fastjson.JSONArray destJsonArray =
                        com.alibaba.fastjson.JSONArray.parseArray(entry.getValue().toString());
                com.alibaba.fastjson.JSONArray newDestJsonArray = new com.alibaba.fastjson.JSONArray();
                for(int i=0; i< destJsonArray.size();i++){
                    JSONObject jsonObject =destJsonArray.getJSONObject(i);
                    newDestJsonArray.add(removeValuePath( path,jsonObject));
                }
                newDestObject.put(entry.getKey().toString(),newDestJsonArray);
            } else if (json instanceof org.json.JSONObject) {
                //封装成新的json
                newDestObject.put(entry.getKey().toString(),removeValuePath(
                        path,JSONObject.parseObject(entry.getValue().toString())));
            }else{
                //正常情况下的非json对象的元素只有key对应  value没有对象
                newDestObject.put(entry.getKey().toString(),entry.getValue().toString().replaceFirst(path,""));
            }
        }
    return newDestObject;
    }

    @Override
    public JSONObject addValuePath(String path, JSONObject destObject) {
        // Mirror of removeValuePath: the same walk, but each plain leaf gets path placed in front
        // of its text. With path list., name becomes list.name, and a blank leaf becomes path
        // itself.
        JSONObject newDestObject = new JSONObject();
        //key为映射后的值
        //value为@使用  . 隔开的节点位置
        Iterator destIter = destObject.entrySet().iterator();
        while (destIter.hasNext()) {
            Map.Entry entry = (Map.Entry) destIter.next();
            Object json = "";
            if (StringUtils.isNotBlank(entry.getValue().toString())) {
                json = new JSONTokener(entry.getValue().toString()).nextValue();
            }
            if (json instanceof JSONArray) {
                //说明出现集合,增加目录中的元素 封装成新的数组
                com.alibaba.fastjson.JSONArray destJsonArray =
                        com.alibaba.fastjson.JSONArray.parseArray(entry.getValue().toString());
                com.alibaba.fastjson.JSONArray newDestJsonArray = new com.alibaba.fastjson.JSONArray();
                for(int i=0; i< destJsonArray.size();i++){
                    JSONObject jsonObject =destJsonArray.getJSONObject(i);
                    newDestJsonArray.add(addValuePath( path,jsonObject));
                }
                newDestObject.put(entry.getKey().toString(),newDestJsonArray);
            } else if (json instanceof org.json.JSONObject) {
                //封装成新的json
                newDestObject.put(entry.getKey().toString(),addValuePath(
                        path,JSONObject.parseObject(entry.getValue().toString())));
            }else{
                //正常情况下的非json对象的元素只有key对应  value没有对象
                newDestObject.put(entry.getKey().toString(),path+entry.getValue().toString());
            }
        }
        return newDestObject;
    }

    @Override
    public Map checkJsons(String source, String destination){
       // Returns an empty map when every source path the destination template names exists in the
       // source, and a map with an error entry otherwise.
       Map result=new HashMap();
        // 输入 原先的source json 和  目的的destnation  destnation的metadata添加@之类的
        //判断参数是否为空
        if (StringUtils.isAnyBlank(source, destination)) {
            result.put("error","post请求，两参数不能为空");
            return result;
        }
        JSONObject sourceObject=JsonXmlUtil.stringToJson(source);
        // source  字段值的规则调整 去重问题
        JSONObject destinationObject=JsonXmlUtil.stringToJson(destination);
        // 设置跟路径 整个souce json下所有元素的路径
        Set<String> sourceSet=new HashSet<>();
        // withObject is true, so paths of objects and arrays count as well, which lets a template
        // name a whole sub-object.
        getAllJsonKeys(sourceObject,"" ,sourceSet,true);
        // 设置跟路径 记录目标json中@数据
        Set<String> destinationSet=new HashSet<>();
        // 设置源json中和 目标json中@数据
       getAllJsonValues(sourceObject ,destinationObject, destinationSet);
        // Every failure writes the same error key, so with several missing paths only the last one
        // met in the HashSet's order is reported.
        for (String destinationString :destinationSet) {
            if(!sourceSet.contains(destinationString))
                result.put("error","无法找到对应"+destinationString+"的字段！");
        }
        return result;
    }

    /**
     *
     * @return  所有key的路径
     */
    @Override
    public Set<String> getAllJsonKeys(JSONObject jsonObject,String baseString,Set<String> keySet,Boolean withObject){
        // Adds to keySet the dotted path of every key in jsonObject, descending into objects and
        // into the first element of arrays of objects, and returns that same set. Array indexes
        // are not part of the paths, which is why getAllJsonValues strips [n] before the two are
        // compared.
        if(StringUtils.isBlank(baseString)){
            baseString="";
        }
        //key为映射后的值
        //value为@使用  . 隔开的节点位置
        Iterator sourceIter = jsonObject.entrySet().iterator();
        while (sourceIter.hasNext()) {
            Map.Entry entry = (Map.Entry) sourceIter.next();
            // A '.' is appended once, at the first entry, unless baseString is blank or already
            // ends in one. Top-level paths are therefore bare keys.
            if( StringUtils.isNotBlank(baseString) && baseString.length() != baseString.lastIndexOf(".") + 1){
                baseString=baseString+".";
            }
            // null, blank, [] and {} are leaves: their key is added and nothing below them is
            // walked.
            if(null == entry.getValue()||StringUtils.isBlank(entry.getValue().toString())
                    ||StringUtils.equals(entry.getValue().toString(),"[]")
                    ||StringUtils.equals(entry.getValue().toString(),"{}")){
                //置空或者 为[]
                keySet.add(baseString+entry.getKey());
            }else {
                //考虑到实际过程中要传入引号加封装值
                Object json = "";
                StringBuilder jsonStringBuilder= new StringBuilder();
                // The value is serialised and read with nextClean, which skips whitespace.
                // Characters that org.json treats as delimiters are dropped until the first other
                // character, and every character after it is kept. This gives nextValue below a
                // value to read rather than a delimiter.
                JSONTokener jsonTokener =new JSONTokener(JSON.toJSONString(entry.getValue(),SerializerFeature.WriteMapNullValue));
                Boolean flag=false;
                char c =jsonTokener.nextClean();
                while ( c != 0) {
                    if (",:]}/\\\";=#".indexOf(c) <0||flag){
                        jsonStringBuilder.append(c);
                        flag=true;
                    }
                    c = jsonTokener.nextClean();
                }
                // Reached when the serialised value holds only such characters. For example, the
                // string == serialises to quote, =, =, quote, and all of these are dropped.
                if (StringUtils.isBlank(jsonStringBuilder)) {
                    throw new AppException("value值不能完全由特殊字符组成");
                }
                // Only the kind of value matters here: object, array of objects, or anything else,
                // an array of plain values included, as a leaf.
                json=new JSONTokener(jsonStringBuilder.toString()).nextValue();
                // For an object, its own path is added when withObject is true, and then its
                // members are walked under that path.
                if (json instanceof org.json.JSONObject) {
                    //直接递归获取json对象
                    JSONObject destJsonObject = JSONObject.parseObject(JSON.toJSONString(entry.getValue(), SerializerFeature.WriteMapNullValue));
                    if(withObject) {
                        keySet.add(baseString + entry.getKey());
                    }
                    getAllJsonKeys( destJsonObject, baseString + entry.getKey(),keySet,withObject);
                } else if (json instanceof JSONArray && ((JSONArray) json).optJSONObject(0) != null) {
                    //说明出现集合
                    com.alibaba.fastjson.JSONArray destJsonArray = com.alibaba.fastjson.JSONArray.parseArray(JSON.toJSONString(entry.getValue(), SerializerFeature.WriteMapNullValue));
                    //获取第一个对象
                    JSONObject destObject = destJsonArray.getJSONObject(0);
                    // Only element 0 is walked, so keys that appear only in later elements are not
                    // listed.
                    if(withObject) {
                        keySet.add(baseString + entry.getKey());
                    }
                    getAllJsonKeys( destObject,baseString+entry.getKey(),keySet,withObject);

                } else {
                    //非数组对象 添加进去
                    keySet.add(baseString+entry.getKey());
                }
            }
        }
        return  keySet;
    }

    /**
     * 获取源与目的json的@数据所有的字段
     * @param sourceObject  源数据有校验规则，需要配合目的jsn使用
     * @param jsonObject   目的的json对象
     * @return
     */
    @Override
    public  Set<String> getAllJsonValues(JSONObject sourceObject,
                                         JSONObject jsonObject,Set<String> destinationSet){
        // Walks objects fully and arrays through element 0, the same way getAllJsonKeys builds key
        // paths, so the two sets compare directly in checkJsons.
        Iterator sourceIter = jsonObject.entrySet().iterator();
        String regex = "\\[([0-9]+)\\]";
        Pattern comp = Pattern.compile(regex);
        while (sourceIter.hasNext()) {
            Map.Entry entry = (Map.Entry) sourceIter.next();
            Object json = "";
            if(StringUtils.isNotBlank(entry.getValue().toString()))
            json=new JSONTokener(entry.getValue().toString()).nextValue();
            if (json instanceof org.json.JSONObject) {
                //直接递归获取json对象
                JSONObject destJsonObject = JSONObject.parseObject(entry.getValue().toString());
                getAllJsonValues(sourceObject ,destJsonObject, destinationSet);
            } else if (json instanceof JSONArray) {
                //说明出现集合
                com.alibaba.fastjson.JSONArray destJsonArray = com.alibaba.fastjson.JSONArray.parseArray(entry.getValue().toString());
                //获取第一个对象
                JSONObject destObject = destJsonArray.getJSONObject(0);
                getAllJsonValues(sourceObject ,destObject, destinationSet);
            } else {
                // A call expression contributes each of its arguments that is a source path, for
                // every call from the innermost outward.
                if(entry.getValue().toString().indexOf("(")>0){
                    String entryvalue=(String) entry.getValue();
                    while(entryvalue.indexOf("(")>0) {
                        //获得methodname 以及参数列表
                        List<String> paramList = getParamFromString(entryvalue);
                        String paramString= getParamString(entryvalue);
                        String methodName = getMethodName(entryvalue);
                        // 参数输入取值固定的company
                        // 参数输入取值为obj的
                        if (StringUtils.isNotBlank(methodName)) {
                            if (CollectionUtils.isNotEmpty(paramList)) {
                                for (String paramStr : paramList) {
                                    // Constant and ${property} arguments are not source paths and are skipped.
                                    // Bracket indexes are removed, so data[0].company is checked
                                    // as data.company, which matches the key paths built from
                                    // first array elements.
                                    if (paramStr.indexOf("constant.") < 0 && paramStr.indexOf("${") < 0) {
                                        String destinationString = paramStr;
                                        //然后进行正则判断，生成类似  key.children.value 格式的字符串
                                        Matcher matcher = comp.matcher(destinationString);
                                        while (matcher.find()) {
                                            //根据正则进行去除 [] 字符串
                                            destinationString = destinationString.replace(matcher.group(0), "");
                                        }
                                        // Duplicates merge in the set, so a path named by several
                                        // arguments is checked once.
                                        destinationSet.add(destinationString);
                                    }
                                }
                            }
                            // An inner call is replaced by constant.00 so that the enclosing call
                            // can be parsed in the next pass, where that argument is skipped as a
                            // constant. The outermost call ends the loop through break.
                            if (entryvalue.replace(paramString, "").indexOf("(") > 0) {
                                entryvalue = entryvalue.replace(methodName + paramString, "constant.00");
                                System.out.println("method = " + methodName + "; param =" + paramList.toString());
                            } else
                                break;
                        }else{
                            // No call pattern matched; clearing entryvalue ends the loop.
                            entryvalue="";
                        }
                    }
                }
                else if (entry.getValue().toString().indexOf("constant.")<0 && entry.getValue().toString().indexOf("${")<0) {
                    //非data[0].company的格式  就是  company.author.name的格式
                    String destinationString = entry.getValue().toString();
                    //然后进行正则判断，生成类似  key.children.value 格式的字符串
                    Matcher matcher = comp.matcher(destinationString);
                    while (matcher.find()) {
                        destinationString = destinationString.replace(matcher.group(0), "");
                    }
                    // A plain-path leaf is added with its indexes removed. A blank leaf adds an
                    // empty path.
                    destinationSet.add(destinationString);
                }
            }
        }
        return destinationSet;
    }


    /**
     * 校验我们源 目标json数组的对应关系是否存在遗漏的对应字段
     * @param destinationObject
     * @return
     */
    @Override
    public Boolean checkJsonArrays(JSONObject destinationObject){
        // True unless some array reached through objects has plain leaves in its first element
        // that do not share one parent path. An array whose first element holds only nested values
        // fails, because its set is empty. The walk stops at the first failure.
        Boolean result=true;
        Iterator destIter = destinationObject.entrySet().iterator();
        while(destIter.hasNext()) {
            Map.Entry entry = (Map.Entry) destIter.next();
            Object json = "";
            if(StringUtils.isNotBlank(entry.getValue().toString()))
                json=new JSONTokener(entry.getValue().toString()).nextValue();
            if (json instanceof org.json.JSONArray) {
                //说明出现集合
                com.alibaba.fastjson.JSONArray destJsonArray = com.alibaba.fastjson.JSONArray.parseArray(entry.getValue().toString());
                //获取目的json数组的对应字段
                Set<String> destValueSet = getRightArrayValueSet(destJsonArray);
                //校验数组字段是否属于同一层级
                result = checkRightArray( destValueSet);
            }else if (json instanceof org.json.JSONObject) {
                //直接递归获取json对象
                JSONObject destJsonObject = JSONObject.parseObject(entry.getValue().toString());
                result = checkJsonArrays(destJsonObject);
            }
            // Plain leaves leave result unchanged, so only arrays and nested objects can turn it
            // false.
            if(!result){
                break;
            }
        }
        return result;
    }



    /**
     * 判断我们数组是否符合规定
     * @param destSet
     * @return
     */
    @Override
    public Boolean checkRightArray( Set<String> destSet){
        Boolean result=true;
        // An empty set, or a path with no "." and so no parent, fails. All parents must equal the
        // first one, for example list.name and list.code pass, while list.name and other.code fail.
        if(destSet.isEmpty() || destSet.stream().anyMatch(destString -> destString.indexOf(".") < 0)){
            return false;
        }
        // The first path in the set's iteration order supplies the reference parent, the text
        // before its last '.', for example a.list for a.list.name.
        String baseString = ((String)destSet.toArray()[0]).substring(0,((String)destSet.toArray()[0]).lastIndexOf("."));
        for(String destString:destSet){
            String destBaseString = destString.substring(0,destString.lastIndexOf("."));
            if(!StringUtils.equals(baseString,destBaseString)){
                result=false;
                break;
            }
        }
        return result;
    }

    /**
     *获取数组的规则对应关系 返回最终字段的set
     * @param jsonArray
     * @return
     */
    @Override
    public Set<String> getRightArrayValueSet(com.alibaba.fastjson.JSONArray jsonArray) {
        // Reads only element 0 and keeps the raw text of its plain leaves:
        // {"n":"list.name","v":{"x":"y"}} gives {list.name}. Blank values are kept as they are.
        Set<String> jsonSet=new HashSet<>();
        JSONObject jsonObject=jsonArray.getJSONObject(0);
        Iterator sourceIter = jsonObject.entrySet().iterator();
        while (sourceIter.hasNext()) {
            Map.Entry entry = (Map.Entry) sourceIter.next();
            Object json = "";
            if(StringUtils.isNotBlank(entry.getValue().toString()))
                json=new JSONTokener(entry.getValue().toString()).nextValue();
            if (!(json instanceof org.json.JSONObject) && !(json instanceof org.json.JSONArray)) {
                jsonSet.add(entry.getValue().toString());
            }
        }
        return jsonSet;
    }


    /**
     *  拼接两个json
     * @param jsonObject
     * @param
     * @param keyList
     * @return
     */
    @Override
    public List<List<Map>> getAllJsonKeysToList(JSONObject jsonObject,String baseString,List keyList,
                                                      List<ApiFieldInfoDO> apiFieldInfoDOList){
        // Fills keyList with groups of row maps and returns it: first an optional head group, then
        // groups for nested levels, each added before the group of the level that holds it. For
        // {"a":{"b":{"c":1}},"x":1} the groups are [c] and then [x]; the group for a is empty and
        // is dropped.
        if(StringUtils.isBlank(baseString)){
            baseString="";
        }
        if(keyList == null){
            keyList=new ArrayList<List<Map>>();
        }
        if(CollectionUtils.isNotEmpty(apiFieldInfoDOList)){
           // Head rows come from each field whose sign is head. zdid and fullid both take its
           // zddm, and xh numbers the rows from 1.
           int xh=1;
            List<Map> keyMapList=new ArrayList<Map>();
            for(ApiFieldInfoDO apiFieldInfoDO:apiFieldInfoDOList ){
                if(StringUtils.equals(apiFieldInfoDO.getSign(),"head")){
                    Map map=new HashMap();
                    map.put("type","String");
                    map.put("xh",xh);
                    xh++;
                    map.put("zdid",apiFieldInfoDO.getZddm());
                    map.put("fullid",apiFieldInfoDO.getZddm());
                    map.put("bz",StringUtils.isNotBlank(apiFieldInfoDO.getBz())?
                            apiFieldInfoDO.getBz():" ");
                    // sfbt becomes M when the field's sfbt is 1 and a single space otherwise; a
                    // missing bz or zdm also becomes a single space.
                    map.put("sfbt",StringUtils.equals(apiFieldInfoDO.getSfbt(),"1")? "M":" ");
                    map.put("zdm",StringUtils.isNotBlank(apiFieldInfoDO.getZdm())?
                            apiFieldInfoDO.getZdm():" ");
                    keyMapList.add(map);
                }
            }
            if(CollectionUtils.isNotEmpty(keyMapList)){
                keyList.add(keyMapList);
            }
        }
        // With no JSON, only the head group, if there is one, is returned.
        if(jsonObject == null){
            return keyList;
        }
        // xh restarts at 1 for each group.
        int xh=1;
        List<Map> keyMapList=new ArrayList<Map>();
        Iterator sourceIter = jsonObject.entrySet().iterator();
        while (sourceIter.hasNext()) {
            Map.Entry entry = (Map.Entry) sourceIter.next();
            // A baseString of root becomes "root.". A blank baseString stays "", so top-level
            // fullids are the bare keys.
            if( baseString.length() != baseString.lastIndexOf(".") + 1){
                baseString=baseString+".";
            }
            // Empty values still get a row: [] is typed list, {} object, and null String. A blank
            // string does not count here, since its serialised form is two quote marks, so it
            // becomes an ordinary String row below.
            if(null == entry.getValue()||StringUtils.isBlank(JSON.toJSONString(entry.getValue(),SerializerFeature.WriteMapNullValue))
                    ||StringUtils.equals(JSON.toJSONString(entry.getValue(),SerializerFeature.WriteMapNullValue),"[]")
                    ||StringUtils.equals(JSON.toJSONString(entry.getValue(),SerializerFeature.WriteMapNullValue),"{}")){
                //置空或者 为[]
                Map map=new HashMap();
                if(null != entry.getValue()) {
                    if (StringUtils.equals(JSON.toJSONString(entry.getValue(), SerializerFeature.WriteMapNullValue), "[]"))
                        map.put("type", "list");
                    if (StringUtils.equals(JSON.toJSONString(entry.getValue(), SerializerFeature.WriteMapNullValue), "{}"))
                        map.put("type", "object");
                }else{
                    map.put("type","String");
                }
                map.put("xh",xh);
                xh++;
                map.put("zdid",entry.getKey());
                map.put("fullid",baseString+entry.getKey());
                keyMapList.add(map);
            }
            else {
                //考虑到实际过程中要传入引号加封装值
                Object json = "";
                if(StringUtils.isNotBlank(JSON.toJSONString(entry.getValue(),SerializerFeature.WriteMapNullValue)))
                    json=new JSONTokener(JSON.toJSONString(entry.getValue(),SerializerFeature.WriteMapNullValue)).nextValue();
                if (json instanceof org.json.JSONObject) {
                    //直接递归获取json对象
                    JSONObject destJsonObject = JSONObject.parseObject
                           (JSON.toJSONString(entry.getValue(),SerializerFeature.WriteMapNullValue));
                    // A nested object's rows form a group of their own. getJsonKeysToList returns
                    // that group after it has added any deeper groups to keyList itself.
                    List mapList= getJsonKeysToList(
                            destJsonObject, baseString + entry.getKey(),apiFieldInfoDOList, keyList);
                    if(CollectionUtils.isNotEmpty(mapList)){
                        keyList.add(mapList);
                    }

                } else if (json instanceof JSONArray && ((JSONArray) json).optJSONObject(0) != null) {
                    //说明出现集合
                    com.alibaba.fastjson.JSONArray destJsonArray = com.alibaba.fastjson.JSONArray.parseArray
                            (JSON.toJSONString(entry.getValue(), SerializerFeature.WriteMapNullValue));
                    //获取第一个对象
                    JSONObject destObject = destJsonArray.getJSONObject(0);
                    // Arrays of objects are described by element 0 only. An array of plain values
                    // falls to the leaf branch and becomes a single String row.
                    List mapList= getJsonKeysToList(
                            destObject,baseString+entry.getKey(),apiFieldInfoDOList, keyList);
                    if(CollectionUtils.isNotEmpty(mapList)){
                        keyList.add(mapList);
                    }

                } else {
                    //非数组对象 添加进去
                    Map map=new HashMap();
                    map.put("type","String");
                    map.put("xh",xh);
                    xh++;
                    map.put("zdid",entry.getKey());
                    map.put("fullid",baseString+entry.getKey());
                    keyMapList.add(map);
                }
            }
        }
        if(CollectionUtils.isNotEmpty(keyMapList)){
            if(CollectionUtils.isNotEmpty(apiFieldInfoDOList)){
                for(Map keyMap:keyMapList ){
                    for(ApiFieldInfoDO apiFieldInfoDO:apiFieldInfoDOList ){
                        // A row is enriched from the field whose zdid equals the row's full path;
                        // a field with zdid a.b gives bz, sfbt and zdm to the row for key b under
                        // a. Rows with no matching field get no bz, sfbt or zdm.
                        if(StringUtils.equals(apiFieldInfoDO.getZdid(),MapUtils.getString(keyMap,"fullid"))){
                            keyMap.put("bz",StringUtils.isNotBlank(apiFieldInfoDO.getBz())?
                                    apiFieldInfoDO.getBz():" ");
                            keyMap.put("sfbt",StringUtils.equals(apiFieldInfoDO.getSfbt(),"1")? "M":" ");
                            keyMap.put("zdm",StringUtils.isNotBlank(apiFieldInfoDO.getZdm())?
                                    apiFieldInfoDO.getZdm():" ");
                        }
                    }
                }
            }
            if(CollectionUtils.isNotEmpty(keyMapList)){
                keyList.add(keyMapList);
            }
        }
        return  keyList;
    }


    /**
     * 根据json 获取全量所有的key 用于拼接平面文件
     * @return
     */
    @Override
    public List<Map> getJsonKeysToList(JSONObject jsonObject,String baseString,
                                       List<ApiFieldInfoDO> apiFieldInfoDOList,List keyList){
        if(StringUtils.isBlank(baseString)){
            baseString="";
        }
        // Returns the rows for the plain leaves of jsonObject under baseString, and appends the
        // groups of nested objects and arrays to keyList as it goes, so deeper groups come first.
        // Unlike getAllJsonKeysToList, it adds those groups even when they are empty.
        int xh=1;
        List<Map> keyMapList=new ArrayList<Map>();
        //key为映射后的值
        //value为@使用  . 隔开的节点位置
        Iterator sourceIter = jsonObject.entrySet().iterator();
        while (sourceIter.hasNext()) {
            Map.Entry entry = (Map.Entry) sourceIter.next();
            // A '.' is added once, so fullids read as baseString.key.
            if( baseString.length() != baseString.lastIndexOf(".") + 1){
                baseString=baseString+".";
            }
            // A blank serialised value is replaced by the text blank in the walked object itself,
            // before the value is classified.
            if(StringUtils.isBlank(JSON.toJSONString(entry.getValue(),SerializerFeature.WriteMapNullValue))){
                entry.setValue("blank");
            }
            //考虑到实际过程中要传入引号加封装值
            Object json = "";
            if(StringUtils.isNotBlank(JSON.toJSONString(entry.getValue(),SerializerFeature.WriteMapNullValue)))
                json=new JSONTokener(JSON.toJSONString(entry.getValue(),SerializerFeature.WriteMapNullValue)).nextValue();
            if (json instanceof org.json.JSONObject) {
                //直接递归获取json对象
                JSONObject destJsonObject = JSONObject.parseObject
                        (JSON.toJSONString(entry.getValue(),SerializerFeature.WriteMapNullValue));
                List mapList= getJsonKeysToList(
                      destJsonObject, baseString + entry.getKey(), apiFieldInfoDOList,keyList);
                keyList.add(mapList);
            } else if (json instanceof JSONArray && (((JSONArray) json).isEmpty() || ((JSONArray) json).optJSONObject(0) != null)) {
                //说明出现集合
                com.alibaba.fastjson.JSONArray destJsonArray = com.alibaba.fastjson.JSONArray.parseArray
                        (JSON.toJSONString(entry.getValue(), SerializerFeature.WriteMapNullValue));
                // Empty arrays give no group at all. Otherwise only the first element describes
                // the array; an array of plain values is a row of its own, below.
                if(destJsonArray.size()>0) {
                    //获取第一个对象
                    JSONObject destObject = destJsonArray.getJSONObject(0);
                    List mapList = getJsonKeysToList(
                          destObject, baseString + entry.getKey(), apiFieldInfoDOList, keyList);
                    keyList.add(mapList);
                }
            } else {
                //非数组对象 添加进去
                json = entry.getValue();
                Map map=new HashMap();
                // The row type comes from the Java type of the value: Integer or Long give int,
                // Boolean gives Boolean, and everything else, other numbers and null included,
                // gives String.
                if (json instanceof Integer || json instanceof Long) {
                    map.put("type","int");
                } else {
                    if (json instanceof String) {
                        map.put("type","String");
                    } else if (json instanceof Boolean) {
                        map.put("type","Boolean");
                    } else {
                       map.put("type","String");
                    }
                }
                map.put("xh",xh);
                xh++;
                map.put("zdid",entry.getKey());
                map.put("fullid",baseString+entry.getKey());
                keyMapList.add(map);
            }
        }
        // The same zdid-to-fullid enrichment as in getAllJsonKeysToList, applied to this level's
        // rows only.
        if(CollectionUtils.isNotEmpty(keyMapList) && CollectionUtils.isNotEmpty(apiFieldInfoDOList)){
            for(Map keyMap:keyMapList ){
                for(ApiFieldInfoDO apiFieldInfoDO:apiFieldInfoDOList ){
                    if(StringUtils.equals(apiFieldInfoDO.getZdid(),MapUtils.getString(keyMap,"fullid"))){
                        keyMap.put("bz",StringUtils.isNotBlank(apiFieldInfoDO.getBz())?
                              apiFieldInfoDO.getBz():" ");
                        keyMap.put("sfbt",StringUtils.equals(apiFieldInfoDO.getSfbt(),"1")? "M":" ");
                        keyMap.put("zdm",StringUtils.isNotBlank(apiFieldInfoDO.getZdm())?
                                apiFieldInfoDO.getZdm():" ");
                    }
                }
            }
        }
        return  keyMapList;
    }

    /**
     * Returns the name of the last call in the text whose parentheses hold no other parentheses,
     * or an empty string when none matches. concat(a.b, upper(c.d)) gives upper; once that call
     * has been replaced, it gives concat.
     */
    private   String getMethodName(String dataString){
        String regex = "([_a-zA-Z]+[_a-zA-Z0-9]*)([(]([^()]*)[)])";
        Pattern comp = Pattern.compile(regex);
        Matcher matcher = comp.matcher(dataString);
        String data = "";
        while (matcher.find()) {
            data = matcher.group(1);
        }
        return data;
    }


    /**
     * A match starts at a '(' and ends at the first ')' reachable without passing a character that
     * is followed by '('; the last such group is kept. Spaces and parentheses are removed and the
     * rest is split on commas, so (a.b, constant.x) gives [a.b, constant.x]. With no match, the
     * list is one empty string.
     */
    private List<String> getParamFromString(String dataString) {
        String regex = "\\((:?.(?!\\())*?\\)";
        Pattern comp = Pattern.compile(regex);
        Matcher matcher = comp.matcher(dataString);
        String data = "";
        while (matcher.find()) {
            data = matcher.group(0).replace(" ","");
            data=data.replace("(","");
            data=data.replace(")","");
        }
        return Arrays.asList(data.split(","));
    }
    /**
     * The same match as getParamFromString, but returned raw with parentheses and spaces, so
     * callers can remove or replace the exact call text.
     */
    private String getParamString(String dataString) {
        String regex = "\\((:?.(?!\\())*?\\)";
        Pattern comp = Pattern.compile(regex);
        Matcher matcher = comp.matcher(dataString);
        String data = "";
        while (matcher.find()) {
            data = matcher.group(0);
        }
        return data;

    }

    /**
     * Looks the name up in the delegate's map. The check goes through MapUtils, so a null map also
     * gives null rather than an exception.
     */
    private AbstractFunction getFunction(String methodname) {
        Map<String, AbstractFunction> result = getMethodDelegate.getMap();
        return (MapUtils.getObject(result, methodname) == null) ? null : result.get(methodname);
    }
}
