/*
 * Mutable query holder with three string fields and boxed Integer size and page, filled through
 * setters. Every field starts null, and toString renders unset ones as "null".
 */
package cn.torrerio.api.common.core.domin.qo;

public class HlwZdyjkLogQO {

    private String jkmc;
    private String qssj;
    private String jssj;
    private Integer size;
    private Integer page;

    public String getJkmc() {
        return jkmc;
    }

    public String getQssj() {
        return qssj;
    }

    public String getJssj() {
        return jssj;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getPage() {
        return page;
    }

    public void setJkmc(String jkmc) {
        this.jkmc = jkmc;
    }

    public void setQssj(String qssj) {
        this.qssj = qssj;
    }

    public void setJssj(String jssj) {
        this.jssj = jssj;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    @Override
    public String toString() {
        // Goes through the getters, so overriding a getter changes the printed text; null fields
        // appear as the word null.
        return "HlwZdyjkLogQO(jkmc=" + getJkmc() + ", qssj=" + getQssj() + ", jssj=" + getJssj() + ", size=" + getSize() + ", page=" + getPage() + ")";
    }
}
