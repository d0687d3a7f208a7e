/*
 * Holds one row of the API_INFO table as a mutable record of twenty-six String properties and two
 * java.util.Date timestamps, each exposed through a getter and setter with no checks or
 * conversion. Values go in and come out exactly as given, so any parsing, defaulting or validation
 * is left to the code that reads the record. toString walks every property through its getter in
 * declaration order to build one line of text.
 */
package cn.torrerio.api.common.core.domin.entity.api;

import java.util.Date;

import javax.persistence.Id;
import javax.persistence.Table;

@Table(name="API_INFO")
public class ApiInfoDO {

    /**
     * Primary key of the mapped row, kept as a String with no generation strategy declared on it
     * here.
     */
    @Id
    private String id;

    private String url;

    private String queryUrl;

    private String inParam;

    private String inStandardParam;

    private String inParamType;

    private String outParam;

    private String outStandardParam;

    private String outParamType;

    private String apiType;

    private String sql;

    private String description;

    /**
     * pagesize and pagenumber are held as text, so a caller that needs numbers must parse them,
     * and a bad value only fails at that point, e.g. Integer.parseInt("") throws
     * NumberFormatException.
     */
    private String pagesize;

    private String pagenumber;

    private String returnType;
    private String requestMethod;
    private String apiName;
    private String createBy;
    /**
     * createTime and updateTime are the only non-String fields, and as java.util.Date objects they
     * are mutable.
     */
    private Date createTime;
    private String updateBy;
    private Date updateTime;
    private String apiSwitch;
    private String encryptMethod;
    private String apiSupplier;
    private String delFlag;
    private String tenantId;
    private String databasekey;
    private String header;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getQueryUrl() {
        return queryUrl;
    }

    public String getInParam() {
        return inParam;
    }

    public String getInStandardParam() {
        return inStandardParam;
    }

    public String getInParamType() {
        return inParamType;
    }

    public String getOutParam() {
        return outParam;
    }

    public String getOutStandardParam() {
        return outStandardParam;
    }

    public String getOutParamType() {
        return outParamType;
    }

    public String getApiType() {
        return apiType;
    }

    public String getSql() {
        return sql;
    }

    public String getDescription() {
        return description;
    }

    public String getPagesize() {
        return pagesize;
    }

    public String getPagenumber() {
        return pagenumber;
    }

    public String getReturnType() {
        return returnType;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public String getApiName() {
        return apiName;
    }

    public String getCreateBy() {
        return createBy;
    }

    /**
     * Returns the stored Date object itself, so calling setTime on the result changes this
     * record's createTime too.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    /**
     * Returns the stored Date object itself, so changes made through the returned reference also
     * change this record's updateTime.
     */
    public Date getUpdateTime() {
        return updateTime;
    }

    public String getApiSwitch() {
        return apiSwitch;
    }

    public String getEncryptMethod() {
        return encryptMethod;
    }

    public String getApiSupplier() {
        return apiSupplier;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getDatabasekey() {
        return databasekey;
    }

    public String getHeader() {
        return header;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setQueryUrl(String queryUrl) {
        this.queryUrl = queryUrl;
    }

    public void setInParam(String inParam) {
        this.inParam = inParam;
    }

    public void setInStandardParam(String inStandardParam) {
        this.inStandardParam = inStandardParam;
    }

    public void setInParamType(String inParamType) {
        this.inParamType = inParamType;
    }

    public void setOutParam(String outParam) {
        this.outParam = outParam;
    }

    public void setOutStandardParam(String outStandardParam) {
        this.outStandardParam = outStandardParam;
    }

    public void setOutParamType(String outParamType) {
        this.outParamType = outParamType;
    }

    public void setApiType(String apiType) {
        this.apiType = apiType;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    public void setPagenumber(String pagenumber) {
        this.pagenumber = pagenumber;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public void setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    /**
     * Keeps the caller's Date reference without copying it, so later changes the caller makes to
     * that object show up in this record.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    /**
     * Stores the given Date reference as is, so the record and the caller share one mutable
     * object.
     */
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setApiSwitch(String apiSwitch) {
        this.apiSwitch = apiSwitch;
    }

    public void setEncryptMethod(String encryptMethod) {
        this.encryptMethod = encryptMethod;
    }

    public void setApiSupplier(String apiSupplier) {
        this.apiSupplier = apiSupplier;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setDatabasekey(String databasekey) {
        this.databasekey = databasekey;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    @Override
    public String toString() {
        // Every field is printed in full, sql and header included, with null shown as the word
        // null and the two Date fields in Date.toString form, such as day name, time and time
        // zone.
        return "ApiInfoDO(id=" + this.getId() + ", url=" + this.getUrl() + ", queryUrl=" + this.getQueryUrl() + ", inParam=" + this.getInParam() + ", inStandardParam=" + this.getInStandardParam() + ", inParamType=" + this.getInParamType() + ", outParam=" + this.getOutParam() + ", outStandardParam=" + this.getOutStandardParam() + ", outParamType=" + this.getOutParamType() + ", apiType=" + this.getApiType() + ", sql=" + this.getSql() + ", description=" + this.getDescription() + ", pagesize=" + this.getPagesize() + ", pagenumber=" + this.getPagenumber() + ", returnType=" + this.getReturnType() + ", requestMethod=" + this.getRequestMethod() + ", apiName=" + this.getApiName() + ", createBy=" + this.getCreateBy() + ", createTime=" + this.getCreateTime() + ", updateBy=" + this.getUpdateBy() + ", updateTime=" + this.getUpdateTime() + ", apiSwitch=" + this.getApiSwitch() + ", encryptMethod=" + this.getEncryptMethod() + ", apiSupplier=" + this.getApiSupplier() + ", delFlag=" + this.getDelFlag() + ", tenantId=" + this.getTenantId() + ", databasekey=" + this.getDatabasekey() + ", header=" + this.getHeader() + ")";
    }
}
