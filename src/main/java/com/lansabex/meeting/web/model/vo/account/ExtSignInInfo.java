/*
 * Sign-in result read from JSON that carries a pro key, csj, a content message, a pledge id, a
 * parameter string and a service language, plus error code and message fields, and skips unknown
 * keys. Setting the pro key is the only member with an effect outside the object, because it also
 * writes the key through PreferenceUtil.
 */
package com.lansabex.meeting.web.model.vo.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import unnamed.PreferenceUtil;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExtSignInInfo {
	@JsonProperty("pro")
	public String proKey;
    @JsonProperty("csj")
    public String csj;
	@JsonProperty("contentMsg")
	public String contentMsg;
	@JsonProperty("pledgeId")
	public int pledgeId;
	@JsonProperty("wyzProParam")
	public String wyzProParam;
	@JsonProperty("serviceLanguage")
	public String serviceLanguage;

	public int         mErrorCode;
    public String mErrorMessage;

	public String getProKey() {
		return proKey;
	}

    public String getCsj() {
        return csj;
    }

    public String getContentMsg() {
		return contentMsg;
	}

	public int getPledgeId() {
		return pledgeId;
	}

	public String getWyzProParam() {
		return wyzProParam;
	}

	public String getServiceLanguage() {
		return serviceLanguage;
	}

	/**
	 * Setting the key also stores it in PreferenceUtil, so each deserialisation of pro overwrites
	 * the stored value.
	 */
	public void setProKey(String proKey) {
		this.proKey = proKey;
		// The field is assigned first and the stored value is taken from it, so after this call
		// the object and the preference hold the same string, including null.
		PreferenceUtil.getInstance().setProKey(this.proKey);
	}

    public void setCsj(String csj) {
        this.csj = csj;
    }

    public void setContentMsg(String contentMsg) {
		this.contentMsg = contentMsg;
	}

	public void setPledgeId(int pledgeId) {
		this.pledgeId = pledgeId;
	}

	public void setWyzProParam(String wyzProParam) {
		this.wyzProParam = wyzProParam;
	}

	public void setServiceLanguage(String serviceLanguage) {
		this.serviceLanguage = serviceLanguage;
	}

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public void setErrorCode(int mErrorCode) {
        this.mErrorCode = mErrorCode;
    }

    public void setErrorMessage(String mErrorMessage) {
        this.mErrorMessage = mErrorMessage;
    }
}
