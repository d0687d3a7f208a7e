/*
 * Adds four string properties to ApiQueryCriteriaDO and keeps zddm in a field of its own.
 */
package cn.torrerio.api.common.core.domin.dto;

import cn.torrerio.api.common.core.domin.entity.api.ApiQueryCriteriaDO;

public class ApiQueryCriteriaDTO extends ApiQueryCriteriaDO {

    private String sfbt;

    private String sfjm;

    private String zddm;

    private String sign;

    public String getSfbt() {
        return this.sfbt;
    }

    public String getSfjm() {
        return this.sfjm;
    }

    /**
     * Overrides the inherited getter and setter pair, so calls made through either type read and
     * write this class's field; the superclass versions are never invoked on an instance of this
     * class.
     */
    @Override
    public String getZddm() {
        return this.zddm;
    }

    public String getSign() {
        return this.sign;
    }

    public void setSfbt(String sfbt) {
        this.sfbt = sfbt;
    }

    public void setSfjm(String sfjm) {
        this.sfjm = sfjm;
    }

    @Override
    public void setZddm(String zddm) {
        this.zddm = zddm;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String toString() {
        return "ApiQueryCriteriaDTO(sfbt=" + this.getSfbt() + ", sfjm=" + this.getSfjm() + ", zddm=" + this.getZddm() + ", sign=" + this.getSign() + ")";
    }
}
