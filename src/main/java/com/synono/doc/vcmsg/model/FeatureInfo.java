/*
 * Lists which features are enabled as a MsgBody: document download and upload, paid upload,
 * screen-share send and receive, plus an EDM URL and a storage setting. Each flag is an int that
 * the comments code as 0 for not allowed and 1 for allowed; nothing restricts other values.
 */
package com.synono.doc.vcmsg.model;

public class FeatureInfo extends MsgBody {
	public String	edmUrl;	//	EdmUrl
	/**
	 * With no explicit initializer, every int flag starts at 0, which under the documented coding
	 * means disabled until a setter or a direct write changes it.
	 */
	public int	enableDocDownload;	//	Doc Download여부(0 - 불가, 1 - 가능)
	public int	enableDocUpload;	//	Doc Upload여부(0 - 불가, 1 - 가능)
	public int	enableProfileUpload;	//	Paid Doc Upload여부(0 - 불가, 1 - 가능)
	public int	enableScreenShareReceive;	//	화면공유수신(0 - 불가, 1 - 가능)
	public int	enableScreenShareSend; 	//	화면공유발표(0 - 불가, 1 - 가능)
	public int	useEdmStorage;	//	용도
	public String getEdmUrl() {
		return edmUrl;
	}
	public int getEnableDocDownload() {
		return enableDocDownload;
	}
	public int getEnableDocUpload() {
		return enableDocUpload;
	}
	public int getEnableProfileUpload() {
		return enableProfileUpload;
	}
	public int getEnableScreenShareReceive() {
		return enableScreenShareReceive;
	}
	public int getEnableScreenShareSend() {
		return enableScreenShareSend;
	}
	public int getUseEdmStorage() {
		return useEdmStorage;
	}
	public void setEdmUrl(String edmUrl) {
		this.edmUrl = edmUrl;
	}
	public void setEnableDocDownload(int enableDocDownload) {
		this.enableDocDownload = enableDocDownload;
	}
	public void setEnableDocUpload(int enableDocUpload) {
		this.enableDocUpload = enableDocUpload;
	}
	public void setEnableProfileUpload(int enableProfileUpload) {
		this.enableProfileUpload = enableProfileUpload;
	}
	public void setEnableScreenShareReceive(int enableScreenShareReceive) {
		this.enableScreenShareReceive = enableScreenShareReceive;
	}
	public void setEnableScreenShareSend(int enableScreenShareSend) {
		this.enableScreenShareSend = enableScreenShareSend;
	}
	public void setUseEdmStorage(int useEdmStorage) {
		this.useEdmStorage = useEdmStorage;
	}
}
