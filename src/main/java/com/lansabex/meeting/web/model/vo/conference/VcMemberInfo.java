/*
 * Holds one conference member read by Jackson from JSON, builds its one-line display label and
 * defines how members sort. getDisplayInfo picks a prefix from mDeviceType through isExternalRoom
 * and isExternalPlatform, then appends the device name. compareTo puts connected members first and
 * breaks ties by device name, and vcComparator reuses that order, so mIsConnected should be set
 * through setConnected before sorting.
 */
package com.lansabex.meeting.web.model.vo.conference;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.google.android.gms.flags.impl.zziBitMatrixParser;
import com.lansabex.meeting.R;

import java.util.Comparator;

import unnamed.AppContext;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VcMemberInfo implements Comparable<VcMemberInfo> {

    /**
     * Delegates to compareTo, so sorting with it gives the same order as the natural ordering.
     */
    public static Comparator<VcMemberInfo> vcComparator = new Comparator<VcMemberInfo>() {
        @Override
        public int compare(VcMemberInfo lhs, VcMemberInfo rhs) {
            return lhs.compareTo(rhs);
        }
    };

    @JsonProperty("devName")
    public String mDevName;
    @JsonProperty("deviceId")
    public int mDeviceId;
    @JsonProperty("category")
    public String mCategory;
    @JsonProperty("companyName")
    public String mCompanyName;
    @JsonProperty("attendDeviceType")
    public String mDeviceType;
    public boolean mIsConnected;

    public String getCategory() {
        return mCategory;
    }

    public String getCompanyName() {
        return mCompanyName;
    }

    public String getDevName() {
        return mDevName;
    }

    public int getDeviceId() {
        return mDeviceId;
    }

    /**
     * Builds a prefix and then the device name, adding the separator only when both sides are
     * non-empty. For a member that is neither an external room nor an external platform, with
     * company "CoA", category "Dev" and name "R1", the result is "CoA" + sep + "Dev" + sep + "R1".
     * With no company and no category it is just "R1".
     */
    public String getDisplayInfo() {
        StringBuilder sb = new StringBuilder();
        String separator = zzbwMeetingReviewActivity.writeB();

        if(isExternalRoom()) {
            sb.append(AppContext.context.getString(R.string.vmr_conf_external_room_org));
        } else if(!isExternalPlatform()) {
            String displayCompanyText = "";
            if(!TextUtils.isEmpty(mCompanyName)) {
                displayCompanyText = mCompanyName;
            }

            if(!TextUtils.isEmpty(mCategory)) {
                // With no company the category stands alone, so the text never starts with a
                // separator.
                if(displayCompanyText.isEmpty()) {
                    displayCompanyText = mCategory;
                } else {
                    displayCompanyText += (separator + mCategory);
                }
            }

            sb.append(displayCompanyText);
        } else {
            sb.append(AppContext.context.getString(R.string.vmr_conf_user_startpoint));
        }

        if(!TextUtils.isEmpty(mDevName)) {
            // The prefix may be empty, for example with no company or category, so the name is
            // then appended without a leading separator.
            if(sb.toString().isEmpty()) {
                sb.append(mDevName);
            } else {
                sb.append(separator + mDevName);
            }
        }

        return sb.toString();
    }

    public boolean isConnected() {
        return mIsConnected;
    }

    public boolean isExternalPlatform() {
        // TextUtils.equals also treats two nulls as equal, so a null device type matches only if
        // readB() also returns null.
        return TextUtils.equals(zzbwMeetingReviewActivity.readB(), this.mDeviceType);
    }

    public boolean isExternalRoom() {
        return TextUtils.equals(zziBitMatrixParser.q0I0(), this.mDeviceType);
    }

    public void setCategory(String category) {
        this.mCategory = category;
    }

    public void setCompanyName(String companyName) {
        this.mCompanyName = companyName;
    }

    public void setConnected(boolean isConnected) {
        this.mIsConnected = isConnected;
    }

    public void setDevName(String devName) {
        this.mDevName = devName;
    }

    public void setDeviceId(final int deviceId) {
        this.mDeviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        mDeviceType = deviceType;
    }

    @Override
    public int compareTo(VcMemberInfo another) {
        int returnValue = 0;

        // Connected members sort before disconnected ones; otherwise order by device name.
        if (isConnected() && !another.isConnected()) {
            returnValue = -1;
        } else if (!isConnected() && another.isConnected()) {
            returnValue = 1;
        } else {
            // Ties on connection state fall back to String.compareTo, which is case-sensitive and
            // compares by character code. Both device names must be non-null here, or this throws
            // NullPointerException.
            returnValue = getDevName().compareTo(another.getDevName());
        }
        return returnValue;
    }
}
