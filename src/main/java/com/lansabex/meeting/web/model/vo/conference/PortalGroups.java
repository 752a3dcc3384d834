/*
 * Wraps the contactsGroup array of a portal response as a list of PortalGroupDTO, next to an error
 * code and message. Unknown keys are dropped.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PortalGroups {

    public int mErrorCode;
    public String mErrorMessage;

    @JsonProperty("contactsGroup")
    public List<PortalGroupDTO> mGroupList = new ArrayList<PortalGroupDTO>();

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public List<PortalGroupDTO> getGroupList() {
        return mGroupList;
    }

    public void setErrorCode(int mErrorCode) {
        this.mErrorCode = mErrorCode;
    }

    public void setErrorMessage(String mErrorMessage) {
        this.mErrorMessage = mErrorMessage;
    }

    public void setGroupList(List<PortalGroupDTO> groupList) {
        mGroupList = groupList;
    }
}
