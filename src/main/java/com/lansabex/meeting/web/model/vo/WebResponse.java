/*
 * Generic JSON envelope that carries a numeric result code, a message and a typed payload under
 * the keys code, message and rtnData.
 */
package com.lansabex.meeting.web.model.vo;

import com.fasterxml.jackson.annotation.JsonProperty;

public class WebResponse<T> {

    @JsonProperty("code")
    public int         mCode;
    /**
     * When Jackson reads this, T must be given as a concrete type, for example through a
     * TypeReference, or the payload is built as a generic map.
     */
    @JsonProperty("rtnData")
    public T           mRtnData;
    @JsonProperty("message")
    public String      mMessage;

    public int getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }

    public T getRtnData() {
        return mRtnData;
    }

    public void setCode(int code) {
        mCode = code;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public void setRtnData(T rtnData) {
        mRtnData = rtnData;
    }
}
