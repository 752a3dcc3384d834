/*
 * Holds the reply to a version check: the download link, the latest version, an update type, and
 * an error code and message. Callers compare mUpdateType against the UPDATE_TYPE_ constants to
 * pick between optional, mandatory, latest and blocked. It has no
 * @JsonIgnoreProperties(ignoreUnknown = true), so an unexpected key fails parsing unless the
 * mapper is configured otherwise.
 */
package com.lansabex.meeting.web.model.vo.setting;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.android.gms.common.api.BooleanResultj1;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.VerticalViewPager$StringTable;

public class UpdateInfo {
    // region Fields
    public static final String UPDATE_TYPE_OPTIONAL = BooleanResultj1.writeD(); // 선택
    public static final String UPDATE_TYPE_MADATORY = VerticalViewPager$StringTable.mandatoryUpdateType(); // 필수
    public static final String UPDATE_TYPE_LATEST = VerticalViewPager$StringTable.latestUpdateType(); // 최신
    public static final String UPDATE_TYPE_BLOCK = VerticalViewPager$StringTable.blockUpdateType(); // 차단

    /**
     * Filled from the JSON key updateUrl.
     */
    @JsonProperty("updateUrl")
    public String mDownloadLink; // 업데이트 주소

    public int mErrorCode;
    public String mErrorMessage;

    // 버전 체크 필드
    @JsonProperty("lastestVersion")
    public String mLatestVersion; // 최신 모바일버전
    /**
     * Filled from updateInfo and expected to equal one of the UPDATE_TYPE_ constants.
     */
    @JsonProperty("updateInfo")
    public String mUpdateType; // 업데이트 타입
    // endregion

    public UpdateInfo() {
    }

    public String getDownloadLink() {
        return mDownloadLink;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public String getLatestVersion() {
        return mLatestVersion;
    }

    public String getUpdateType() {
        return mUpdateType;
    }

    public void setDownloadLink(String downloadLink) {
        this.mDownloadLink = downloadLink;
    }

    public void setErrorCode(int errorCode) {
        this.mErrorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.mErrorMessage = errorMessage;
    }

    public void setLatestVersion(String latestVersion) {
        this.mLatestVersion = latestVersion;
    }

    public void setUpdateType(String updateType) {
        this.mUpdateType = updateType;
    }
}
