/*
 * Holds shared string constants: a comma separator, a salt, prefixes whose names refer to PDF and
 * Word tables, sub-tables and checkboxes, checkbox image file names, and a Redisson lock key.
 */
package cn.torrerio.api.common.utils;

/**
 * 公共模块静态变量
 */
public class CommonConstantUtils {

    /** 英文逗号 */
    public static final String ZF_YW_DH = ",";

    /**
     * 盐值
     */
    public static final String SALTS = "CHANGE_ME_SALT";

    /**
     * Every other table prefix here, such as TABLE_NQ_ or TABLE_zt_, also starts with TABLE_, so
     * testing this prefix first would match those too.
     */
    public static final String PDF_WORD_SUBTABLE_PRE = "TABLE_";

    public static final String PDF_WORD_INCELL_TABLE_PRE1 = "TABLE_NQ_";

    public static final String PDF_WORD_INCELL_TABLE_PRE2 = "TABLE_nq_";

    /**
     * 通用子表前缀
     */
    public static final String PDF_WORD_SUBTABLE_ZT1_PRE = "TABLE_ZT_";

    public static final String PDF_WORD_SUBTABLE_ZT2_PRE = "TABLE_zt_";

    public static final String PDF_WORD_CHECKBOX_UPPER_PRE = "CHECKBOX#";

    public static final String PDF_WORD_CHECKBOX_LOWER_PRE = "checkbox#";

    /**
     * 勾选 checkbox 展示选中
     */
    public static final String PDF_WORD_CHECKBOX_PICTURE_Y = "CheckboxY.png";

    /**
     * 勾选 checkbox 展示未选中
     */
    public static final String PDF_WORD_CHECKBOX_PICTURE_N = "CheckboxN.png";

    /**
     * 互联网申请编号 Redisson 锁
     */
    public static final String REDISSON_LOCK_HLWSQBH = "REDISSON_LOCK_HLWSQBH";
}
