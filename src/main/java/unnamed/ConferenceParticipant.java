/*
 * Turns any of five server participant shapes (conference detail, upcoming conference, upcoming
 * user info, Vmr detail, Vmr entry) into one flat participant record with non-null defaults. Each
 * constructor first fixes the final userId, then calls the matching load method. The load method
 * copies values through setters that ignore null or empty input, so a value the server leaves out
 * keeps its default instead of clearing it. The getters then choose Korean or English text
 * according to FeatureFlags.isKorean(false), falling back to the English field, and the attendance
 * getters read the "Y"/"N" flags. The static from methods only wrap the constructors.
 */
package unnamed;

import android.text.TextUtils;

import com.lansabex.meeting.web.model.vo.conference.ConfDetailParticipantInfo;
import com.lansabex.meeting.web.model.vo.conference.UpcomingConfParticipantInfo;
import com.lansabex.meeting.web.model.vo.conference.UpcomingConfParticipantUserInfo;
import com.lansabex.meeting.web.model.vo.conference.VmrConfDetailParticipantInfo;
import com.lansabex.meeting.web.model.vo.conference.VmrConfParticipantInfo;
import com.lansabex.meeting.web.model.vo.conference.VmrConfParticipantUserInfo;

public class ConferenceParticipant {

    /**
     * Text fields start as "" and the attendance flags as "N", never null. The setters never store
     * null or empty input, so every getter except getUserId and the last fallback of
     * getDisplayName returns a non-null string.
     */
    public String userType = "";
    /**
     * Because of the "N" default, isAttendAudio and isAttendWeb report false until a source
     * supplies "Y".
     */
    public String attendAudio = "N";
    public String attendWeb = "N";
    /**
     * The "" default counts as yes in isAttendYN, so only a source value of "N" turns that flag
     * off.
     */
    public String attendYN = "";
    public String korCompanyName = "";
    public String engCompanyName = "";
    public String profileUrl = "";
    public String profileInitial = "";
    public String korUserName = "";
    public String korClassName = "";
    public String korDeptName = "";
    public String engUserName = "";
    public String engClassName = "";
    public String engDeptName = "";
    public String cellPhoneNum = "";
    public String officeTelNum = "";
    public String zoneId = "";
    /**
     * The only field not filled through a setter. The detail-style constructors fall back to the
     * office phone number when the server user id is empty, so a participant without an id is
     * keyed and labelled by phone number instead.
     */
    public final String userId;
    public String finishDate = "";

    public ConferenceParticipant(ConfDetailParticipantInfo data) {

        if (!TextUtils.isEmpty(data.getUserId())) {
            userId = data.getUserId();
        } else {
            userId = data.getOfficeTelNum();
        }

        loadDetailInfo(data);
    }

    /**
     * Takes the user id as given, with no phone fallback, so userId may be empty here. In that
     * case loadUpcomingInfo also skips every profile field.
     */
    public ConferenceParticipant(UpcomingConfParticipantInfo data) {

        userId = data.getUserId();
        loadUpcomingInfo(data);
    }

    public ConferenceParticipant(UpcomingConfParticipantUserInfo data) {

        if (!TextUtils.isEmpty(data.getUserId())) {
            userId = data.getUserId();
        } else {
            userId = data.getOfficeTelNum();
        }

        loadUpcomingUserInfo(data);
    }

    public ConferenceParticipant(VmrConfDetailParticipantInfo data) {

        if (!TextUtils.isEmpty(data.getUserId())) {
            userId = data.getUserId();
        } else {
            userId = data.getOfficeTelNum();
        }

        loadVmrDetailInfo(data);
    }

    /**
     * As with the upcoming constructor there is no phone fallback, and loadVmrInfo skips the
     * nested user fields when the id is empty.
     */
    public ConferenceParticipant(VmrConfParticipantInfo data) {

        userId = data.getUserId();
        loadVmrInfo(data);
    }

    /**
     * Each from method only forwards to the constructor with the same argument type and adds no
     * checks.
     */
    public static ConferenceParticipant fromConfDetail(ConfDetailParticipantInfo data) {
        return new ConferenceParticipant(data);
    }

    public static ConferenceParticipant fromUpcoming(UpcomingConfParticipantInfo data) {
        return new ConferenceParticipant(data);
    }

    public static ConferenceParticipant fromUpcomingUser(UpcomingConfParticipantUserInfo data) {
        return new ConferenceParticipant(data);
    }

    public static ConferenceParticipant fromVmrDetail(VmrConfDetailParticipantInfo data) {
        return new ConferenceParticipant(data);
    }

    public static ConferenceParticipant fromVmr(VmrConfParticipantInfo data) {
        return new ConferenceParticipant(data);
    }

    /**
     * Returns the raw field, without the language choice that getDeptName and similar methods
     * apply.
     */
    public String getCellPhoneNum2() {
        return cellPhoneNum;
    }

    /**
     * Copies every field of the detail response through the non-empty-only setters. Calling it
     * again with a second response overlays only the values that response fills, and the rest stay
     * as they were.
     */
    public void loadDetailInfo(ConfDetailParticipantInfo data) {
        setUserType(data.getUserType());
        setKorUserName(data.getKorUserName());
        setEngUserName(data.getEngUserName());
        setKorDeptName(data.getKorDeptName());
        setEngDeptName(data.getEngDeptName());
        setKorClassName(data.getKorClassName());
        setEngClassName(data.getEngClassName());
        setAttendYN(data.getAttendYN());
        setAttendWeb(data.getAttendWC());
        setAttendVideo(data.getAttendVC());
        setAttendAudio(data.getAttendAC());
        setKorCompanyName(data.getKorCompanyName());
        setEngCompanyName(data.getEngCompanyName());
        setProfileUrl(data.getProfileUrl());
        setProfileInitial(data.getProfileInitial());
        setCellPhoneNum(data.getCellPhoneNum());
        setOfficeTelNum(data.getOfficeTelNum());
        setZoneId(data.getZoneId());
    }

    /**
     * Returns the Korean class name only when the Korean flag is on and that name is non-empty.
     * Otherwise it returns the English one, which can itself be "" because there is no further
     * fallback.
     */
    public String getClassName() {

        if (FeatureFlags.isKorean(false) && !TextUtils.isEmpty(korClassName)) {
            return korClassName;
        } else {
            return engClassName;
        }
    }

    /**
     * Only userType is copied in every case. Profile fields come from the nested user info and are
     * loaded only when that object exists and the outer user id is non-empty. Company names and
     * attendance flags are not read here, so they keep their defaults.
     */
    public void loadUpcomingInfo(UpcomingConfParticipantInfo data) {
        setUserType(data.getUserType());

        if (data.getUserInfo() != null && !TextUtils.isEmpty(data.getUserId())) {
            setKorUserName(data.getUserInfo().getKorUserName());
            setEngUserName(data.getUserInfo().getEngUserName());
            setKorDeptName(data.getUserInfo().getKorDeptName());
            setEngDeptName(data.getUserInfo().getEngDeptName());
            setKorClassName(data.getUserInfo().getKorClassName());
            setEngClassName(data.getUserInfo().getEngClassName());
            setProfileUrl(data.getUserInfo().getProfileUrl());
            setProfileInitial(data.getUserInfo().getProfileInitial());
            setCellPhoneNum(data.getUserInfo().getCellPhoneNum());
            setOfficeTelNum(data.getUserInfo().getOfficeTelNum());
            setZoneId(data.getUserInfo().getZoneId());
        }
    }

    public String getUserType() {
        return userType;
    }

    /**
     * The flat upcoming user record carries no userType, company or attendance values, so those
     * keep their defaults after this load.
     */
    public void loadUpcomingUserInfo(UpcomingConfParticipantUserInfo data) {
        setKorUserName(data.getKorUserName());
        setEngUserName(data.getEngUserName());
        setKorDeptName(data.getKorDeptName());
        setEngDeptName(data.getEngDeptName());
        setKorClassName(data.getKorClassName());
        setEngClassName(data.getEngClassName());
        setProfileUrl(data.getProfileUrl());
        setProfileInitial(data.getProfileInitial());
        setCellPhoneNum(data.getCellPhoneNum());
        setOfficeTelNum(data.getOfficeTelNum());
        setZoneId(data.getZoneId());
        setFinishDate(getFinishDate());
    }

    public String getFinishDate() {
        return finishDate;
    }

    /**
     * True only for "Y" in any letter case. For example, "y" gives true, while the default "N",
     * "1" or anything else gives false.
     */
    public boolean isAttendAudio() {
        return !TextUtils.isEmpty(attendAudio) && "Y".equalsIgnoreCase(attendAudio);
    }

    /**
     * A participant counts as attending when either the web or the audio flag is "Y"; the video
     * code plays no part.
     */
    public boolean isAttending() {
        return isAttendWeb() || isAttendAudio();
    }

    public boolean isAttendWeb() {
        return !TextUtils.isEmpty(attendWeb) && "Y".equalsIgnoreCase(attendWeb);
    }

    /**
     * Reads opposite to the attendance flags: empty (the default) or any value other than "N"
     * counts as yes. So "n" gives false, but "X" gives true.
     */
    public boolean isAttendYN() {
        return TextUtils.isEmpty(attendYN) || !"N".equalsIgnoreCase(attendYN);
    }

    /**
     * Same as loadDetailInfo, except that attendYN is not read and the initial comes from
     * getInitial. A participant built this way therefore keeps attendYN "" and isAttendYN stays
     * true.
     */
    public void loadVmrDetailInfo(VmrConfDetailParticipantInfo data) {
        setUserType(data.getUserType());
        setKorUserName(data.getKorUserName());
        setEngUserName(data.getEngUserName());
        setKorDeptName(data.getKorDeptName());
        setEngDeptName(data.getEngDeptName());
        setKorClassName(data.getKorClassName());
        setEngClassName(data.getEngClassName());
        setAttendWeb(data.getAttendWC());
        setAttendVideo(data.getAttendVC());
        setAttendAudio(data.getAttendAC());
        setKorCompanyName(data.getKorCompanyName());
        setEngCompanyName(data.getEngCompanyName());
        setProfileUrl(data.getProfileUrl());
        setProfileInitial(data.getInitial());
        setCellPhoneNum(data.getCellPhoneNum());
        setOfficeTelNum(data.getOfficeTelNum());
        setZoneId(data.getZoneId());
    }

    public String getOfficeTelNum2() {
        return officeTelNum;
    }

    /**
     * Like loadUpcomingInfo, this copies only userType unless the nested user info exists and the
     * user id is non-empty. Profile URL, initial and company names are not read from the nested
     * object and stay "".
     */
    public void loadVmrInfo(VmrConfParticipantInfo data) {
        setUserType(data.getUserType());

        if (data.getUserInfo() != null && !TextUtils.isEmpty(data.getUserId())) {
            VmrConfParticipantUserInfo userInfo = data.getUserInfo();
            setKorUserName(userInfo.getKorUserName());
            setKorClassName(userInfo.getKorClassName());
            setKorDeptName(userInfo.getKorDeptName());
            setEngUserName(userInfo.getEngUserName());
            setEngClassName(userInfo.getEngClassName());
            setEngDeptName(userInfo.getEngDeptName());
            setCellPhoneNum(userInfo.getCellPhoneNum());
            setOfficeTelNum(userInfo.getOfficeTelNum());
            setZoneId(userInfo.getZoneId());
            setUserCode(userInfo.getUserCd());
            setLangs(userInfo.getLangs());
            setPrivOpen(userInfo.getPrivOpen());
            setVcOpen(userInfo.getVcOpen());
            setStartDate(userInfo.getStartDate());
            setFinishDate(userInfo.getFinishDate());
            setLockYN(userInfo.getLockYN());
            setSummerTimeYN(userInfo.getSummerTimeYN());
            setIdType(userInfo.getIdType());
            setAudioConf(userInfo.getAudioConf());
            setOfficeTelNumAlt(userInfo.getOfficeTelNum());
            setCellPhoneNum(userInfo.getCellPhoneNum());
            setRawTelNum(userInfo.getRawTelNumByDecode());
            setWebAudioExpired(userInfo.isWebAudioExpired());
            setExpired(userInfo.isExpired());
        }
    }


    public String getProfileUrl2() {
        return profileUrl;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Picks a label in order: the Korean name when the flag is on and the name is non-empty, then
     * the English name, then userId. For example, with the flag off, engUserName "" and userId
     * "u1", the result is "u1". That last value may be the phone-number fallback, or empty.
     */
    public String getDisplayName() {

        if (FeatureFlags.isKorean(false) && !TextUtils.isEmpty(korUserName)) {
            return korUserName;
        } else if (!TextUtils.isEmpty(engUserName)) {
            return engUserName;
        } else {
            return userId;
        }
    }

    public String getZoneId2() {
        return zoneId;
    }

    /**
     * Makes the same choice as getClassName: Korean when enabled and non-empty, otherwise English,
     * possibly "".
     */
    public String getCompanyName() {

        if (FeatureFlags.isKorean(false) && !TextUtils.isEmpty(korCompanyName)) {
            return korCompanyName;
        } else {
            return engCompanyName;
        }
    }

    public String getDeptName() {

        if (FeatureFlags.isKorean(false) && !TextUtils.isEmpty(korDeptName)) {
            return korDeptName;
        } else {
            return engDeptName;
        }
    }

    public String getEngClassName2() {
        return engClassName;
    }

    public String getEngCompanyName() {
        return engCompanyName;
    }

    public String getEngDeptName2() {
        return engDeptName;
    }

    public String getEngUserName2() {
        return engUserName;
    }

    public String getKorClassName2() {
        return korClassName;
    }

    public String getKorCompanyName() {
        return korCompanyName;
    }

    public String getKorDeptName2() {
        return korDeptName;
    }

    public String getKorUserName2() {
        return korUserName;
    }

    // maps the initial number 1, 2, ... to the character code of 'A', 'B', ...
    public int getProfileInitialIndex() {

        try {
            // Shifts the parsed number onto letter codes: "3" gives 3 + 65 - 1 = 67, the code of
            // 'C'. There is no range check, so "0" gives 64. An empty or non-numeric initial makes
            // parseInt throw, and 200 is returned.
            return Integer.parseInt(profileInitial) + 'A' - 1;
        } catch (Exception e) {
            return 200;
        }
    }

    /**
     * Returns the stored initial as a number; for example, "12" gives 12. The default "" or any
     * non-numeric text makes parseInt throw and gives 200, the same fallback as
     * getProfileInitialIndex.
     */
    public int getProfileInitialNumber() {

        try {
            return Integer.parseInt(profileInitial);
        } catch (Exception e) {
            return 200;
        }
    }

    /**
     * The storing setters all follow this rule: null or empty input is ignored. A value once set
     * can be replaced only by another non-empty value, never cleared.
     */
    public void setAttendAudio(String attendAudio) {

        if (!TextUtils.isEmpty(attendAudio))
            this.attendAudio = attendAudio;
    }

    public void setAttendVideo(String attendVideo) {

        if (!TextUtils.isEmpty(attendVideo)) {
        }
    }

    public void setAttendWeb(String attendWeb) {
        if (!TextUtils.isEmpty(attendWeb))
            this.attendWeb = attendWeb;
    }

    public void setAttendYN(String attendYN) {
        if (!TextUtils.isEmpty(attendYN))
            this.attendYN = attendYN;
    }

    public void setAudioConf(String audioConf) {
        if (!TextUtils.isEmpty(audioConf)) {
        }
    }

    public void setCellPhoneNum(String cellPhoneNum) {
        if (!TextUtils.isEmpty(cellPhoneNum))
            this.cellPhoneNum = cellPhoneNum;
    }

    public void setEngClassName(String engClassName) {
        if (!TextUtils.isEmpty(engClassName))
            this.engClassName = engClassName;
    }

    public void setEngCompanyName(String engCompanyName) {
        if (!TextUtils.isEmpty(engCompanyName))
            this.engCompanyName = engCompanyName;
    }

    public void setEngDeptName(String engDeptName) {
        if (!TextUtils.isEmpty(engDeptName))
            this.engDeptName = engDeptName;
    }

    public void setEngUserName(String engUserName) {
        if (!TextUtils.isEmpty(engUserName))
            this.engUserName = engUserName;
    }

    public void setExpired(boolean f) {
    }

    public void setFinishDate(String finishDate) {
        if (!TextUtils.isEmpty(finishDate))
            this.finishDate = finishDate;
    }

    public void setIdType(String idType) {
        if (!TextUtils.isEmpty(idType)) {
        }
    }

    public void setKorClassName(String korClassName) {
        if (!TextUtils.isEmpty(korClassName))
            this.korClassName = korClassName;
    }

    public void setKorCompanyName(String korCompanyName) {
        if (!TextUtils.isEmpty(korCompanyName))
            this.korCompanyName = korCompanyName;
    }

    public void setKorDeptName(String korDeptName) {
        if (!TextUtils.isEmpty(korDeptName))
            this.korDeptName = korDeptName;
    }

    public void setKorUserName(String korUserName) {
        if (!TextUtils.isEmpty(korUserName))
            this.korUserName = korUserName;
    }

    public void setLangs(String langs) {
        if (!TextUtils.isEmpty(langs)) {
        }
    }

    public void setLockYN(String lockYN) {
        if (!TextUtils.isEmpty(lockYN)) {
        }
    }

    public void setOfficeTelNum(String officeTelNum) {
        if (!TextUtils.isEmpty(officeTelNum))
            this.officeTelNum = officeTelNum;
    }

    public void setPrivOpen(String privOpen) {
        if (!TextUtils.isEmpty(privOpen)) {
        }
    }

    public void setProfileInitial(String profileInitial) {
        if (!TextUtils.isEmpty(profileInitial))
            this.profileInitial = profileInitial;
    }

    public void setProfileUrl(String profileUrl) {
        if (!TextUtils.isEmpty(profileUrl))
            this.profileUrl = profileUrl;
    }

    public void setRawTelNum(String rawTelNum) {
        if (!TextUtils.isEmpty(rawTelNum)) {
        }
    }

    public void setStartDate(String startDate) {
        if (!TextUtils.isEmpty(startDate)) {
        }
    }

    public void setSummerTimeYN(String summerTimeYN) {
        if (!TextUtils.isEmpty(summerTimeYN)) {
        }
    }

    public void setOfficeTelNumAlt(String officeTelNum) {
        if (!TextUtils.isEmpty(officeTelNum)) {
        }
    }

    public void setUserCode(String userCode) {
        if (!TextUtils.isEmpty(userCode)) {
        }
    }

    public void setUserType(String userType) {
        if (!TextUtils.isEmpty(userType))
            this.userType = userType;
    }

    public void setVcOpen(String vcOpen) {
        if (!TextUtils.isEmpty(vcOpen)) {
        }
    }

    public void setWebAudioExpired(boolean f) {
    }

    public void setZoneId(String zoneId) {
        if (!TextUtils.isEmpty(zoneId))
            this.zoneId = zoneId;
    }
}
