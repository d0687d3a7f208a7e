/*
 * Holds one row of the ZDYJK_KEY table: an orgid plus four String fields forming a remote and a
 * local public and private key pair. Getters and setters pass the text through unchanged, so only
 * toString keeps the private values out of its output.
 */
package cn.torrerio.api.common.core.domin.entity.api;

import javax.persistence.Id;
import javax.persistence.Table;

@Table(name="ZDYJK_KEY")
public class ZdyjkKeyDO {
	
	/**
	 * orgid is the primary key, so the table holds at most one row, and one set of the four key
	 * fields, per orgid.
	 */
	@Id
	private String orgid;

	private String remotepublickey;

	private String remoteprivatekey;

	private String localpublickey;

	private String localprivatekey;

	public String getOrgid() {
		return orgid;
	}

	public String getRemotepublickey() {
		return remotepublickey;
	}

	public String getRemoteprivatekey() {
		return remoteprivatekey;
	}

	public String getLocalpublickey() {
		return localpublickey;
	}

	public String getLocalprivatekey() {
		return localprivatekey;
	}

	public void setOrgid(String orgid) {
		this.orgid = orgid;
	}

	public void setRemotepublickey(String remotepublickey) {
		this.remotepublickey = remotepublickey;
	}

	public void setRemoteprivatekey(String remoteprivatekey) {
		this.remoteprivatekey = remoteprivatekey;
	}

	public void setLocalpublickey(String localpublickey) {
		this.localpublickey = localpublickey;
	}

	public void setLocalprivatekey(String localprivatekey) {
		this.localprivatekey = localprivatekey;
	}

	/**
	 * The private keys are masked, so a printed record gives none of them away.
	 */
	@Override
	public String toString() {
		// The mask is fixed text printed even when a private key is null or empty, so the output
		// also hides whether one is set, while the getters still return the real values.
		return "ZdyjkKeyDO(orgid=" + this.getOrgid() + ", remotepublickey=" + this.getRemotepublickey()
				+ ", remoteprivatekey=******, localpublickey=" + this.getLocalpublickey()
				+ ", localprivatekey=******)";
	}
}
