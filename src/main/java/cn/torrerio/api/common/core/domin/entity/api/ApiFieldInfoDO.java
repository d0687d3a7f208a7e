/*
 * Holds one row of the API_FIELD_INFO table as a mutable record of twelve String properties, each
 * read and written through a plain getter and setter pair that stores and returns the value
 * unchanged. No conversion or validation happens here, so null, blank or malformed text passes
 * straight through to whatever reads the record.
 */
package cn.torrerio.api.common.core.domin.entity.api;

import javax.persistence.Id;
import javax.persistence.Table;

@Table(name="API_FIELD_INFO")
public class ApiFieldInfoDO {

	/**
	 * Primary key of the mapped row, a plain String with no generation strategy declared on it
	 * here.
	 */
	@Id
	private String id;

	private String apiId;

	private String crcclx;

	private String zdid;

	private String zdm;

	private String bz;

	private String sfbt;

	private String sfjm;

	private String sign;
	private String zddm;
	private String ccdm;
	private String sxh;

	public String getId() {
		return id;
	}

	public String getApiId() {
		return apiId;
	}

	public String getCrcclx() {
		return crcclx;
	}

	public String getZdid() {
		return zdid;
	}

	public String getZdm() {
		return zdm;
	}

	public String getBz() {
		return bz;
	}

	public String getSfbt() {
		return sfbt;
	}

	public String getSfjm() {
		return sfjm;
	}

	public String getSign() {
		return sign;
	}

	public String getZddm() {
		return zddm;
	}

	public String getCcdm() {
		return ccdm;
	}

	public String getSxh() {
		return sxh;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setApiId(String apiId) {
		this.apiId = apiId;
	}

	public void setCrcclx(String crcclx) {
		this.crcclx = crcclx;
	}

	public void setZdid(String zdid) {
		this.zdid = zdid;
	}

	public void setZdm(String zdm) {
		this.zdm = zdm;
	}

	public void setBz(String bz) {
		this.bz = bz;
	}

	public void setSfbt(String sfbt) {
		this.sfbt = sfbt;
	}

	public void setSfjm(String sfjm) {
		this.sfjm = sfjm;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public void setZddm(String zddm) {
		this.zddm = zddm;
	}

	public void setCcdm(String ccdm) {
		this.ccdm = ccdm;
	}

	public void setSxh(String sxh) {
		this.sxh = sxh;
	}

	@Override
	public String toString() {
		// Reads each field through its getter in declaration order, and string concatenation turns
		// a null field into the word null, e.g. a record with only id "a" set prints
		// "ApiFieldInfoDO(id=a, apiId=null, ...)".
		return "ApiFieldInfoDO(id=" + this.getId() + ", apiId=" + this.getApiId() + ", crcclx=" + this.getCrcclx()
				+ ", zdid=" + this.getZdid() + ", zdm=" + this.getZdm() + ", bz=" + this.getBz() + ", sfbt="
				+ this.getSfbt() + ", sfjm=" + this.getSfjm() + ", sign=" + this.getSign() + ", zddm=" + this.getZddm()
				+ ", ccdm=" + this.getCcdm() + ", sxh=" + this.getSxh() + ")";
	}
}
