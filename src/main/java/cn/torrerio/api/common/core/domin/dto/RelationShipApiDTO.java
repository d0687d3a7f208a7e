/*
 * Holds five string properties, id, apiId, paramGetApi, parentId and seqNumber, with value-based
 * equals and hashCode over all five. Two instances are interchangeable in sets and maps only when
 * every field matches. ServiceInfoDTO keeps a list of these, so its own equality and hash depend
 * on the ones here.
 */
package cn.torrerio.api.common.core.domin.dto;

public class RelationShipApiDTO {
    private String id;
    private String apiId;
    private String paramGetApi;
    private String parentId;
    /**
     * Stored as a String, not a number, so equals compares its text exactly: "2" and "02" are
     * different values, and any sorting on it elsewhere would be by text.
     */
    private String seqNumber;

    public String getId() {
        return this.id;
    }

    public String getApiId() {
        return this.apiId;
    }

    public String getParamGetApi() {
        return this.paramGetApi;
    }

    public String getParentId() {
        return this.parentId;
    }

    public String getSeqNumber() {
        return this.seqNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setApiId(String apiId) {
        this.apiId = apiId;
    }

    public void setParamGetApi(String paramGetApi) {
        this.paramGetApi = paramGetApi;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setSeqNumber(String seqNumber) {
        this.seqNumber = seqNumber;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof RelationShipApiDTO)) {
            return false;
        } else {
            RelationShipApiDTO other = (RelationShipApiDTO) o;
            // Overriding canEqual in a subclass to accept only that subclass makes mixed
            // comparisons false both ways, which keeps equals symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Each of the five fields goes through the same null-safe check: both null counts
                // as a match, exactly one null fails, and otherwise String.equals decides.
                Object this$id = this.getId();
                Object other$id = other.getId();
                if (this$id == null) {
                    if (other$id != null) {
                        return false;
                    }
                } else if (!this$id.equals(other$id)) {
                    return false;
                }

                Object this$apiId = this.getApiId();
                Object other$apiId = other.getApiId();
                if (this$apiId == null) {
                    if (other$apiId != null) {
                        return false;
                    }
                } else if (!this$apiId.equals(other$apiId)) {
                    return false;
                }

                Object this$paramGetApi = this.getParamGetApi();
                Object other$paramGetApi = other.getParamGetApi();
                if (this$paramGetApi == null) {
                    if (other$paramGetApi != null) {
                        return false;
                    }
                } else if (!this$paramGetApi.equals(other$paramGetApi)) {
                    return false;
                }

                Object this$parentId = this.getParentId();
                Object other$parentId = other.getParentId();
                if (this$parentId == null) {
                    if (other$parentId != null) {
                        return false;
                    }
                } else if (!this$parentId.equals(other$parentId)) {
                    return false;
                }

                Object this$seqNumber = this.getSeqNumber();
                Object other$seqNumber = other.getSeqNumber();
                if (this$seqNumber == null) {
                    if (other$seqNumber != null) {
                        return false;
                    }
                } else if (!this$seqNumber.equals(other$seqNumber)) {
                    return false;
                }

                // Reached only when all five fields matched.
                return true;
            }
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof RelationShipApiDTO;
    }

    /**
     * With all five fields null the running value goes 102, 6061, 357642, 21100921, 1244954382.
     * That stays below Integer.MAX_VALUE, but with real string hashes the multiplication often
     * wraps, which does no harm because only agreement with equals matters.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        // Field order matters: swapping the id and apiId values normally changes the hash even
        // though the same two strings are involved.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $apiId = this.getApiId();
        result = result * PRIME + ($apiId == null ? 43 : $apiId.hashCode());
        Object $paramGetApi = this.getParamGetApi();
        result = result * PRIME + ($paramGetApi == null ? 43 : $paramGetApi.hashCode());
        Object $parentId = this.getParentId();
        result = result * PRIME + ($parentId == null ? 43 : $parentId.hashCode());
        Object $seqNumber = this.getSeqNumber();
        result = result * PRIME + ($seqNumber == null ? 43 : $seqNumber.hashCode());
        return result;
    }

    public String toString() {
        return "RelationShipApiDTO(id=" + this.getId() + ", apiId=" + this.getApiId() + ", paramGetApi=" + this.getParamGetApi() + ", parentId=" + this.getParentId() + ", seqNumber=" + this.getSeqNumber() + ")";
    }
}
