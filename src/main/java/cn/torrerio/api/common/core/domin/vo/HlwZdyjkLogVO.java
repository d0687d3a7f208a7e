/*
 * Plain mutable record of one logged call with eight fields: identifier strings, the request head
 * and body, a Date, and the returned result. Each field has a getter and setter with no checks or
 * copying.
 */
package cn.torrerio.api.common.core.domin.vo;

import java.util.Date;

public class HlwZdyjkLogVO {

    /**
     * 用户id
     */
    private String userid;

    /**
     * 接口id
     */
    private String jkid;

    /**
     * 接口名称
     */
    private String jkmc;

    /**
     * 访问路径
     */
    private String crlj;

    /**
     * 请求头
     */
    private String head;

    /**
     * 请求体
     */
    private String body;

    /**
     * 请求时间
     */
    private Date dysj;

    /**
     * 返回数据
     */
    private String result;

    public String getUserid() {
        return userid;
    }

    public String getJkid() {
        return jkid;
    }

    public String getJkmc() {
        return jkmc;
    }

    public String getCrlj() {
        return crlj;
    }

    public String getHead() {
        return head;
    }

    public String getBody() {
        return body;
    }

    /**
     * Returns the stored Date object itself, so a caller that calls setTime on it changes this
     * record too.
     */
    public Date getDysj() {
        return dysj;
    }

    public String getResult() {
        return result;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setJkid(String jkid) {
        this.jkid = jkid;
    }

    public void setJkmc(String jkmc) {
        this.jkmc = jkmc;
    }

    public void setCrlj(String crlj) {
        this.crlj = crlj;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Keeps the passed reference rather than a copy, so later changes to that Date show up here.
     */
    public void setDysj(Date dysj) {
        this.dysj = dysj;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Prints head, body and result in full, and prints dysj through Date.toString in the JVM's
        // default time zone.
        return "HlwZdyjkLogVO(userid=" + getUserid() + ", jkid=" + getJkid() + ", jkmc=" + getJkmc() + ", crlj=" + getCrlj() + ", head=" + getHead() + ", body=" + getBody() + ", dysj=" + getDysj() + ", result=" + getResult() + ")";
    }
}
