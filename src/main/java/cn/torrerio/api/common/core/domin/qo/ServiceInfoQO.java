/*
 * Adds service name, type and state filters to the paging fields it inherits from PageQO. Any
 * field left unset stays null.
 */
package cn.torrerio.api.common.core.domin.qo;

/**
 * 服务列表查询条件，分页见PageQO
 */
public class ServiceInfoQO extends PageQO {

    private String serviceName;
    private String serviceType;
    private String state;

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getState() {
        return state;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public String toString() {
        // size and page are read through the inherited getters, so the text covers all five
        // fields, including those held by PageQO.
        return "ServiceInfoQO(serviceName=" + getServiceName() + ", serviceType=" + getServiceType() + ", state=" + getState() + ", size=" + getSize() + ", page=" + getPage() + ")";
    }
}
