/*
 * Maps one response for browsing a device tree: JSON lists of companies, depth entries and
 * devices, each parsed into its own nested entry class, plus existSubtree, which says whether a
 * further level exists. companyCode and depthCode carry no @JsonProperty and have setters, as do
 * errorCode and errorMessage. Any JSON key not declared here is ignored rather than failing the
 * parse.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VcTreeEntity {

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class VChatCompanyEntry {

        @JsonProperty("engCompanyName")
        public String engCompanyName;

        @JsonProperty("korCompanyName")
        public String korCompanyName;

        @JsonProperty("companyCode")
        public String companyCode;

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class VChatDepthEntry {

        @JsonProperty("depthCode")
        public String depthCode;

        @JsonProperty("korDepthName")
        public String korDepthName;

        @JsonProperty("engDepthName")
        public String engDepthName;

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class VChatDeviceEntry {

        /**
         * Primitive ints, so deviceId and status read as 0 when their keys are missing.
         */
        @JsonProperty("deviceId")
        public int deviceId;

        @JsonProperty("engDeviceName")
        public String engDeviceName;

        @JsonProperty("status")
        public int status;

        @JsonProperty("korDeviceName")
        public String korDeviceName;

    }

    /**
     * The lists stay null when their key is absent, so callers must check them before iterating.
     */
    @JsonProperty("companyList")
    public List<VChatCompanyEntry> companyList;

    public String companyCode;

    @JsonProperty("depthList")
    public List<VChatDepthEntry> depthList;

    public String depthCode;

    @JsonProperty("deviceList")
    public List<VChatDeviceEntry> deviceList;

    /**
     * False when the key is missing, since it is a primitive.
     */
    @JsonProperty("existSubtree")
    public boolean existSubtree;

    public int errorCode;

    public String errorMessage;

    public String getCompanyCode() {
        return companyCode;
    }

    public String getDepthCode() {
        return depthCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setDepthCode(String depthCode) {
        this.depthCode = depthCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
