/*
 * Mutable query holder of four string fields and boxed Integer size and page. All start null and
 * are read and written only through plain getters and setters, with no checks or defaults.
 */
package cn.torrerio.api.common.core.domin.qo;

public class HlwZdyjkQO {
    private String id;
    private String crlj;
    private String jkmc;
    private String jktype;
    /**
     * Boxed, so code that unboxes size or page before they are set gets a NullPointerException.
     */
    private Integer size;
    private Integer page;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCrlj() {
        return crlj;
    }

    public void setCrlj(String crlj) {
        this.crlj = crlj;
    }

    public String getJkmc() {
        return jkmc;
    }

    public void setJkmc(String jkmc) {
        this.jkmc = jkmc;
    }

    public String getJktype() {
        return jktype;
    }

    public void setJktype(String jktype) {
        this.jktype = jktype;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    @Override
    public String toString() {
        // Reads fields directly and quotes the strings, so an unset id prints as id='null'.
        return "HlwZdyjkQO{" +
                "id='" + id + '\'' +
                ", crlj='" + crlj + '\'' +
                ", jkmc='" + jkmc + '\'' +
                ", jktype='" + jktype + '\'' +
                ", size=" + size +
                ", page=" + page +
                '}';
    }
}
