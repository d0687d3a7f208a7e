/*
 * Extends ApiInfoDO with two child lists, field info and query criteria, plus a subjectId, so one
 * object can carry a record together with its related rows. All three are plain mutable
 * properties. The setters store the given list reference as is, and nothing here copies or checks
 * it.
 */
package cn.torrerio.api.common.core.domin.dto;

import cn.torrerio.api.common.core.domin.entity.api.ApiFieldInfoDO;
import cn.torrerio.api.common.core.domin.entity.api.ApiInfoDO;
import cn.torrerio.api.common.core.domin.entity.api.ApiQueryCriteriaDO;

import java.util.List;

/**
 * 扩展ApiInfoDO类
 **/
public class ApiInfoDTO extends ApiInfoDO {

    private List<ApiFieldInfoDO> apiFieldInfoDOList;

    private List<ApiQueryCriteriaDO> apiQueryCriteriaDOList;

    private String subjectId;

    public List<ApiFieldInfoDO> getApiFieldInfoDOList() {
        return this.apiFieldInfoDOList;
    }

    public List<ApiQueryCriteriaDO> getApiQueryCriteriaDOList() {
        return this.apiQueryCriteriaDOList;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setApiFieldInfoDOList(List<ApiFieldInfoDO> apiFieldInfoDOList) {
        this.apiFieldInfoDOList = apiFieldInfoDOList;
    }

    public void setApiQueryCriteriaDOList(List<ApiQueryCriteriaDO> apiQueryCriteriaDOList) {
        this.apiQueryCriteriaDOList = apiQueryCriteriaDOList;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    /**
     * Prints only the three fields declared here; inherited ApiInfoDO values do not appear, and a
     * null list prints as null.
     */
    public String toString() {
        return "ApiInfoDTO(apiFieldInfoDOList=" + this.getApiFieldInfoDOList() + ", apiQueryCriteriaDOList=" + this.getApiQueryCriteriaDOList() + ", subjectId=" + this.getSubjectId() + ")";
    }
}
