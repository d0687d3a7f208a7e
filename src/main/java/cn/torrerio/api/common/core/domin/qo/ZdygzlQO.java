/*
 * Mutable query holder of two string fields plus boxed Integer size and page, each null until its
 * setter runs. Nothing validates or defaults them.
 */
package cn.torrerio.api.common.core.domin.qo;

public class ZdygzlQO {

    private String gzlurl;
    private String gzlmc;
    private Integer size;
    private Integer page;

    public String getGzlurl() {
        return gzlurl;
    }

    public String getGzlmc() {
        return gzlmc;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getPage() {
        return page;
    }

    public void setGzlurl(String gzlurl) {
        this.gzlurl = gzlurl;
    }

    public void setGzlmc(String gzlmc) {
        this.gzlmc = gzlmc;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    @Override
    public String toString() {
        // Unlike HlwZdyjkQO, values appear unquoted, so a null field and the text "null" print
        // alike.
        return "ZdygzlQO(gzlurl=" + getGzlurl() + ", gzlmc=" + getGzlmc() + ", size=" + getSize() + ", page=" + getPage() + ")";
    }
}
