package cn.torrerio.api.common.core.domin.qo;

/**
 * 服务列表查询条件
 */
public class ServiceInfoQO {

    private String serviceName;
    private String serviceType;
    private String state;
    private Integer size;
    private Integer page;

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getState() {
        return state;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getPage() {
        return page;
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

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    @Override
    public String toString() {
        return "ServiceInfoQO(serviceName=" + getServiceName() + ", serviceType=" + getServiceType() + ", state=" + getState() + ", size=" + getSize() + ", page=" + getPage() + ")";
    }
}
