package cn.torrerio.api.common.core.domin.vo;

/**
 * 地籍代码转换表
 * */
public class BdcMapZdConvertVo {
}
