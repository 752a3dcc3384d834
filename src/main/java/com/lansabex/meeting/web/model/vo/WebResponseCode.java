/*
 * Wraps a code and message pair inside a nested rtnCode JSON object, shaped like
 * {"rtnCode":{"code":0,"message":"..."}}.
 */
package com.lansabex.meeting.web.model.vo;

import com.fasterxml.jackson.annotation.JsonProperty;

public class WebResponseCode {

    /**
     * CodeMsg is a non-static inner class, so each instance belongs to a WebResponseCode and
     * outside code creates one with outer.new CodeMsg().
     */
    public class CodeMsg {

        @JsonProperty("code")
        public int         mCode;
        @JsonProperty("message")
        public String      mMessage;

        public int getCode() {
            return mCode;
        }

        public String getMessage() {
            return mMessage;
        }

        public void setCode(int code) {
            mCode = code;
        }

        public void setMessage(String message) {
            mMessage = message;
        }

    }

    @JsonProperty("rtnCode")
    public CodeMsg     mCodeMsg;

    public CodeMsg getCodeMsg() {
        return mCodeMsg;
    }

    public void setCodeMsg(CodeMsg codeMsg) {
        mCodeMsg = codeMsg;
    }
}
