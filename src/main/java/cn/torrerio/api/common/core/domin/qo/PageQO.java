/*
 * Holds the page number and page size of a paged query. Both are Integer, so each stays null until
 * it is set, and toString then prints null for it.
 */
package cn.torrerio.api.common.core.domin.qo;

/**
 * 分页查询条件
 */
public class PageQO {

    private Integer size;
    private Integer page;

    public Integer getSize() {
        return size;
    }

    public Integer getPage() {
        return page;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    @Override
    public String toString() {
        return "PageQO(size=" + getSize() + ", page=" + getPage() + ")";
    }
}
