package cn.torrerio.api.common.service;

import java.util.List;
import java.util.Map;

import org.dom4j.DocumentException;

/**
 * Office工具服务接口
 */
public interface OfficeDataService {

    /***
     * 获取excel文件数据
     * @param str excel文件路径信息
     * @return 返回excel数据信息
     * @throws DocumentException 文档转换异常
     */
    List<Map<String, Object>> getValDataList(String str) throws DocumentException;

}
