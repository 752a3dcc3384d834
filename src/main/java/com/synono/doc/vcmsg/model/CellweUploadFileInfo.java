/*
 * Holds per-file details for an upload entry: document ID, file name, a security flag and total
 * size, all public fields with direct getters and setters.
 */
package com.synono.doc.vcmsg.model;

public class CellweUploadFileInfo extends MsgBody {
	public String	docid;	//	document id
	public String	filename;	//	file name
	/**
	 * Held as an int rather than a boolean, so the setter accepts any integer without a range
	 * check.
	 */
	public int	security;	//	true-documnet security or FALSE-no security
	public int	totalsize;	//	document total size
	public String getDocid() {
		return docid;
	}
	public String getFilename() {
		return filename;
	}
	public int getSecurity() {
		return security;
	}
	public int getTotalsize() {
		return totalsize;
	}
	public void setDocid(String docid) {
		this.docid = docid;
	}
	public void setFilename(String filename) {
		this.filename = filename;
	}
	public void setSecurity(int security) {
		this.security = security;
	}
	public void setTotalsize(int totalsize) {
		this.totalsize = totalsize;
	}
}
