/*
 * Holds a file name and an int minimum disk size for a recording request, with plain pass-through
 * accessors.
 */
package com.synono.doc.vcmsg.model;

public class ReqRecord extends MsgBody {
	public String filename;
	public int minDiskSize;

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public int getMinDiskSize() {
		return minDiskSize;
	}

	public void setMinDiskSize(int minDiskSize) {
		this.minDiskSize = minDiskSize;
	}
}
