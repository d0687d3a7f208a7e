/*
 * Holds one row of the API_QUERY_CRITERIA table as six String properties whose getters and setters
 * store and return values unchanged. toString lists them through the getters in declaration order.
 */
package cn.torrerio.api.common.core.domin.entity.api;

import javax.persistence.Id;
import javax.persistence.Table;

@Table(name="API_QUERY_CRITERIA")
public class ApiQueryCriteriaDO {
	
	/**
	 * Primary key of the mapped row, a plain String with no generation strategy declared on it
	 * here.
	 */
	@Id
	private String id;

	private String jkid;

	private String zdid;

	private String zdm;

	private String cxtj;
	private String zddm;

	public String getId() {
		return id;
	}

	public String getJkid() {
		return jkid;
	}

	public String getZdid() {
		return zdid;
	}

	public String getZdm() {
		return zdm;
	}

	public String getCxtj() {
		return cxtj;
	}

	public String getZddm() {
		return zddm;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setJkid(String jkid) {
		this.jkid = jkid;
	}

	public void setZdid(String zdid) {
		this.zdid = zdid;
	}

	public void setZdm(String zdm) {
		this.zdm = zdm;
	}

	public void setCxtj(String cxtj) {
		this.cxtj = cxtj;
	}

	public void setZddm(String zddm) {
		this.zddm = zddm;
	}

	@Override
	public String toString() {
		// Null fields come out as the word null, since string concatenation converts a null
		// reference that way.
		return "ApiQueryCriteriaDO(id=" + this.getId() + ", jkid=" + this.getJkid() + ", zdid=" + this.getZdid()
				+ ", zdm=" + this.getZdm() + ", cxtj=" + this.getCxtj() + ", zddm=" + this.getZddm() + ")";
	}
}
