/*
 * Value object pairing a distributionValue with an apiId. Two instances are equal when both
 * strings match, with null matching only null. hashCode is derived from the same two fields, so
 * equal objects land in the same hash bucket.
 */
package cn.torrerio.api.common.core.domin.dto;

public class DistributeApiDTO {
    private String distributionValue;
    private String apiId;

    public String getDistributionValue() {
        return this.distributionValue;
    }

    public String getApiId() {
        return this.apiId;
    }

    public void setDistributionValue(String distributionValue) {
        this.distributionValue = distributionValue;
    }

    public void setApiId(String apiId) {
        this.apiId = apiId;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof DistributeApiDTO)) {
            return false;
        } else {
            DistributeApiDTO other = (DistributeApiDTO) o;
            // Asking the other object's canEqual keeps equality symmetric: a subclass that narrows
            // canEqual makes comparisons fail in both directions.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Fields are compared in declaration order, and the first mismatch returns false.
                Object this$distributionValue = this.getDistributionValue();
                Object other$distributionValue = other.getDistributionValue();
                if (this$distributionValue == null) {
                    if (other$distributionValue != null) {
                        return false;
                    }
                } else if (!this$distributionValue.equals(other$distributionValue)) {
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
                return true;
            }
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof DistributeApiDTO;
    }

    public int hashCode() {
        // Folds each field into result as result*59 plus the field hash, using 43 for null; with
        // both fields null this gives (1*59+43)*59+43 = 6061.
        int PRIME = 59;
        int result = 1;
        Object $distributionValue = this.getDistributionValue();
        result = result * PRIME + ($distributionValue == null ? 43 : $distributionValue.hashCode());
        Object $apiId = this.getApiId();
        result = result * PRIME + ($apiId == null ? 43 : $apiId.hashCode());
        return result;
    }

    public String toString() {
        return "DistributeApiDTO(distributionValue=" + this.getDistributionValue() + ", apiId=" + this.getApiId() + ")";
    }
}
