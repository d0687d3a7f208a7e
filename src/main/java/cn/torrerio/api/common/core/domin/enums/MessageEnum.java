/*
 * Pairs each constant with a fixed message text and a numeric-string code. The constant name
 * repeats its code, so MSG_70009 carries code "70009". Both values are final and set only by the
 * constructor.
 */
package cn.torrerio.api.common.core.domin.enums;

public enum MessageEnum {
    MSG_70001("操作成功!", "70001"),
    MSG_70002("操作失败!", "70002"),
    MSG_70006("json结构解析错误", "70006"),
    MSG_70009("无效的token!", "70009"),
    MSG_70011("token对应的ip异常", "70011"),
    MSG_70012("token用户已过期", "70012"),
    MSG_70013("当前用户不允许访问该接口", "70013"),
    MSG_70014("不存在的用户", "70014"),
    MSG_80000("success", "80000"),
    MSG_81000("initial failed", "81000");

    private final String messge;
    private final String code;

    MessageEnum(String messge, String code) {
        this.messge = messge;
        this.code = code;
    }

    public String getMessge() {
        return messge;
    }

    public String getCode() {
        return code;
    }
}
