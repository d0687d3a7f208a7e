/*
 * Carries a service id and the state to set for that service, as a plain bean whose toString
 * prints both fields.
 */
package cn.torrerio.api.common.core.domin.dto;

/**
 * 修改服务状态
 */
public class EditServiceStateDTO {
    /**
     * 服务ID
     */
    private String serviceId;
    /**
     * 服务状态（create-创建，release-发布）
     */
    private String state;

    public String getServiceId() {
        return this.serviceId;
    }

    public String getState() {
        return this.state;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String toString() {
        return "EditServiceStateDTO(serviceId=" + this.getServiceId() + ", state=" + this.getState() + ")";
    }
}
