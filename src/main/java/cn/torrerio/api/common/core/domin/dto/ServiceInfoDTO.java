/*
 * Describes one service through identifying strings such as id, themeId, name, code, url and type,
 * a distributionKey and a resultMethod. It also holds two child lists, one of DistributeApiDTO
 * entries and one of RelationShipApiDTO entries. equals and hashCode cover all eleven fields. List
 * equality and hashing work element by element, so the result also depends on the equals and
 * hashCode of those two DTO classes. Changing any field, or adding to or removing from either
 * list, changes the hash, so an instance must not be changed while it is held in a HashSet or used
 * as a HashMap key.
 */
package cn.torrerio.api.common.core.domin.dto;

import java.util.List;

public class ServiceInfoDTO {
    private String id;
    private String themeId;
    private String serviceName;
    private String serviceCode;
    private String url;
    private String serviceType;
    private String distributionKey;
    private String resultMethod;
    private String description;
    /**
     * Compared by List.equals, so order counts: the same entries in a different order make two
     * services unequal.
     */
    private List<DistributeApiDTO> distributeList;
    /**
     * A null list and an empty list are different values for equals and also hash differently:
     * null adds 43, while an empty list adds its hashCode of 1.
     */
    private List<RelationShipApiDTO> relationShipList;

    public String getId() {
        return this.id;
    }

    public String getThemeId() {
        return this.themeId;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    public String getServiceCode() {
        return this.serviceCode;
    }

    public String getUrl() {
        return this.url;
    }

    public String getServiceType() {
        return this.serviceType;
    }

    public String getDistributionKey() {
        return this.distributionKey;
    }

    public String getResultMethod() {
        return this.resultMethod;
    }

    public String getDescription() {
        return this.description;
    }

    public List<DistributeApiDTO> getDistributeList() {
        return this.distributeList;
    }

    public List<RelationShipApiDTO> getRelationShipList() {
        return this.relationShipList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setDistributionKey(String distributionKey) {
        this.distributionKey = distributionKey;
    }

    public void setResultMethod(String resultMethod) {
        this.resultMethod = resultMethod;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistributeList(List<DistributeApiDTO> distributeList) {
        this.distributeList = distributeList;
    }

    public void setRelationShipList(List<RelationShipApiDTO> relationShipList) {
        this.relationShipList = relationShipList;
    }

    /**
     * Returns true at once for the same reference, and false for null or any non-ServiceInfoDTO,
     * because instanceof is false for null.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ServiceInfoDTO)) {
            return false;
        } else {
            ServiceInfoDTO other = (ServiceInfoDTO) o;
            // canEqual is called on the other object, not on this one, so a subclass can refuse
            // comparison with its parent and a.equals(b) still agrees with b.equals(a).
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Each field then gets the same null-safe test in declaration order, stopping at
                // the first mismatch. The nine string fields come before the two lists, whose
                // comparison walks every element.
                Object this$id = this.getId();
                Object other$id = other.getId();
                if (this$id == null) {
                    if (other$id != null) {
                        return false;
                    }
                } else if (!this$id.equals(other$id)) {
                    return false;
                }

                Object this$themeId = this.getThemeId();
                Object other$themeId = other.getThemeId();
                if (this$themeId == null) {
                    if (other$themeId != null) {
                        return false;
                    }
                } else if (!this$themeId.equals(other$themeId)) {
                    return false;
                }

                Object this$serviceName = this.getServiceName();
                Object other$serviceName = other.getServiceName();
                if (this$serviceName == null) {
                    if (other$serviceName != null) {
                        return false;
                    }
                } else if (!this$serviceName.equals(other$serviceName)) {
                    return false;
                }

                Object this$serviceCode = this.getServiceCode();
                Object other$serviceCode = other.getServiceCode();
                if (this$serviceCode == null) {
                    if (other$serviceCode != null) {
                        return false;
                    }
                } else if (!this$serviceCode.equals(other$serviceCode)) {
                    return false;
                }

                Object this$url = this.getUrl();
                Object other$url = other.getUrl();
                if (this$url == null) {
                    if (other$url != null) {
                        return false;
                    }
                } else if (!this$url.equals(other$url)) {
                    return false;
                }

                Object this$serviceType = this.getServiceType();
                Object other$serviceType = other.getServiceType();
                if (this$serviceType == null) {
                    if (other$serviceType != null) {
                        return false;
                    }
                } else if (!this$serviceType.equals(other$serviceType)) {
                    return false;
                }

                Object this$distributionKey = this.getDistributionKey();
                Object other$distributionKey = other.getDistributionKey();
                if (this$distributionKey == null) {
                    if (other$distributionKey != null) {
                        return false;
                    }
                } else if (!this$distributionKey.equals(other$distributionKey)) {
                    return false;
                }

                Object this$resultMethod = this.getResultMethod();
                Object other$resultMethod = other.getResultMethod();
                if (this$resultMethod == null) {
                    if (other$resultMethod != null) {
                        return false;
                    }
                } else if (!this$resultMethod.equals(other$resultMethod)) {
                    return false;
                }

                Object this$description = this.getDescription();
                Object other$description = other.getDescription();
                if (this$description == null) {
                    if (other$description != null) {
                        return false;
                    }
                } else if (!this$description.equals(other$description)) {
                    return false;
                }

                // Delegates to the list's equals, which requires equal size and then pairs the
                // elements with DistributeApiDTO.equals, two fields each.
                Object this$distributeList = this.getDistributeList();
                Object other$distributeList = other.getDistributeList();
                if (this$distributeList == null) {
                    if (other$distributeList != null) {
                        return false;
                    }
                } else if (!this$distributeList.equals(other$distributeList)) {
                    return false;
                }

                // Works the same way for relationships, where each pair of elements must match on
                // all five RelationShipApiDTO fields.
                Object this$relationShipList = this.getRelationShipList();
                Object other$relationShipList = other.getRelationShipList();
                if (this$relationShipList == null) {
                    if (other$relationShipList != null) {
                        return false;
                    }
                } else if (!this$relationShipList.equals(other$relationShipList)) {
                    return false;
                }

                // Reached only after all eleven fields have matched.
                return true;
            }
        }
    }

    /**
     * Accepts any ServiceInfoDTO, including subclasses; a subclass with extra state must override
     * it to narrow the match.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ServiceInfoDTO;
    }

    /**
     * Uses the same multiply-by-59 scheme as the other DTOs, over eleven fields in declaration
     * order. int multiplication wraps on overflow, which Java defines, so the same field values
     * always give the same result.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        // For a service whose fields are all null, the first step gives 1*59+43 = 102 and the
        // second 102*59+43 = 6061. From the seventh field on, the value exceeds the int range and
        // wraps.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $themeId = this.getThemeId();
        result = result * PRIME + ($themeId == null ? 43 : $themeId.hashCode());
        Object $serviceName = this.getServiceName();
        result = result * PRIME + ($serviceName == null ? 43 : $serviceName.hashCode());
        Object $serviceCode = this.getServiceCode();
        result = result * PRIME + ($serviceCode == null ? 43 : $serviceCode.hashCode());
        Object $url = this.getUrl();
        result = result * PRIME + ($url == null ? 43 : $url.hashCode());
        Object $serviceType = this.getServiceType();
        result = result * PRIME + ($serviceType == null ? 43 : $serviceType.hashCode());
        Object $distributionKey = this.getDistributionKey();
        result = result * PRIME + ($distributionKey == null ? 43 : $distributionKey.hashCode());
        Object $resultMethod = this.getResultMethod();
        result = result * PRIME + ($resultMethod == null ? 43 : $resultMethod.hashCode());
        Object $description = this.getDescription();
        result = result * PRIME + ($description == null ? 43 : $description.hashCode());
        Object $distributeList = this.getDistributeList();
        // A list's hashCode combines its elements' hashCode values in order, so the
        // DistributeApiDTO hash feeds into this one.
        result = result * PRIME + ($distributeList == null ? 43 : $distributeList.hashCode());
        Object $relationShipList = this.getRelationShipList();
        result = result * PRIME + ($relationShipList == null ? 43 : $relationShipList.hashCode());
        // Equal objects always get equal hashes here, because every field that equals checks is
        // also hashed, with the same null handling.
        return result;
    }

    /**
     * Includes both lists, so each DistributeApiDTO and RelationShipApiDTO element is printed
     * through its own toString.
     */
    public String toString() {
        return "ServiceInfoDTO(id=" + this.getId() + ", themeId=" + this.getThemeId() + ", serviceName=" + this.getServiceName() + ", serviceCode=" + this.getServiceCode() + ", url=" + this.getUrl() + ", serviceType=" + this.getServiceType() + ", distributionKey=" + this.getDistributionKey() + ", resultMethod=" + this.getResultMethod() + ", description=" + this.getDescription() + ", distributeList=" + this.getDistributeList() + ", relationShipList=" + this.getRelationShipList() + ")";
    }
}
