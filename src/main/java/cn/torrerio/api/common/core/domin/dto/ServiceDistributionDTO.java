/*
 * Carries a distribution key, a service id and the list of DistributeApiDO records for it. It
 * defines no equals or hashCode, so two instances are equal only when they are the same object.
 */
package cn.torrerio.api.common.core.domin.dto;

import cn.torrerio.api.common.core.domin.entity.service.DistributeApiDO;

import java.util.List;

public class ServiceDistributionDTO {
    private String distributionkey;
    private String serviceid;
    /**
     * Package-private, unlike the other fields, so classes in this package can read or replace it
     * without the accessors. Its elements are DistributeApiDO, not the DistributeApiDTO used by
     * ServiceInfoDTO.
     */
    List<DistributeApiDO> distributionList;

    public String getDistributionkey() {
        return this.distributionkey;
    }

    public String getServiceid() {
        return this.serviceid;
    }

    public List<DistributeApiDO> getDistributionList() {
        return this.distributionList;
    }

    public void setDistributionkey(String distributionkey) {
        this.distributionkey = distributionkey;
    }

    public void setServiceid(String serviceid) {
        this.serviceid = serviceid;
    }

    public void setDistributionList(List<DistributeApiDO> distributionList) {
        this.distributionList = distributionList;
    }

    public String toString() {
        return "ServiceDistributionDTO(distributionkey=" + this.getDistributionkey() + ", serviceid=" + this.getServiceid() + ", distributionList=" + this.getDistributionList() + ")";
    }
}
