/*
 * A view of an ApiInfoDO with its field info list and a criteria list in the richer
 * ApiQueryCriteriaDTO form, which adds sfbt, sfjm, zddm and sign to each entry.
 */
package cn.torrerio.api.common.core.domin.dto;

import cn.torrerio.api.common.core.domin.entity.api.ApiFieldInfoDO;
import cn.torrerio.api.common.core.domin.entity.api.ApiInfoDO;

import java.util.List;

public class ApiViewDTO extends ApiInfoDO {

    private List<ApiFieldInfoDO> apiFieldInfoDOList;

    private List<ApiQueryCriteriaDTO> zdyjkCxtjDOList;

    public List<ApiFieldInfoDO> getApiFieldInfoDOList() {
        return this.apiFieldInfoDOList;
    }

    public List<ApiQueryCriteriaDTO> getZdyjkCxtjDOList() {
        return this.zdyjkCxtjDOList;
    }

    public void setApiFieldInfoDOList(List<ApiFieldInfoDO> apiFieldInfoDOList) {
        this.apiFieldInfoDOList = apiFieldInfoDOList;
    }

    public void setZdyjkCxtjDOList(List<ApiQueryCriteriaDTO> zdyjkCxtjDOList) {
        this.zdyjkCxtjDOList = zdyjkCxtjDOList;
    }

    /**
     * As in ApiInfoDTO, only the two lists declared here are printed, not inherited fields.
     */
    public String toString() {
        return "ApiViewDTO(apiFieldInfoDOList=" + this.getApiFieldInfoDOList() + ", zdyjkCxtjDOList=" + this.getZdyjkCxtjDOList() + ")";
    }
}
