/*
 * Immutable record of one device picked for an invitation: its id and its Korean and English
 * names, read from a VcDevice once at construction, plus whether it was already invited.
 */
package com.lansabex.meeting.web.model.vo.conference;

public class VcSelectedItem {

    public final int deviceId;
    public final String deviceNameEng;
    public final String deviceNameKor;
    public final boolean isAlreadyInvited;

    /**
     * item must be non-null, and later changes to it are not seen here.
     */
    public VcSelectedItem(final VcDevice item, final boolean isAlreadyInvited) {
        this.deviceId = item.getDeviceId();
        this.deviceNameKor = item.getDeviceNameKor();
        this.deviceNameEng = item.getDeviceNameEng();
        this.isAlreadyInvited = isAlreadyInvited;
    }

    public int getDeviceId() {
        return this.deviceId;
    }

    public String getDeviceNameEng() {
        return this.deviceNameEng;
    }

    public String getDeviceNameKor() {
        return this.deviceNameKor;
    }

    public boolean isAlreadyInvited() {
        return this.isAlreadyInvited;
    }
}
