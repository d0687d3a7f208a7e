package cn.torrerio.api.common.core.domin.enums;

/**
 * Renaming a constant changes what valueOf() accepts for stored or sent names.
 */
public enum TaskType {
    HTTP,//http

    SIMPLE,//简易

    METHOD//方法
}
