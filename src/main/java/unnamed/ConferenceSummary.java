/*
 * Keeps an app-side model of one conference room that can be filled from any of four server value
 * objects: conference detail, upcoming conference, VMR list entry and VMR detail. Each constructor
 * fixes roomNo and then calls the matching loadFrom method. That method can be called again later
 * on the same object to refresh it. Most string setters skip empty input, so a refresh with sparse
 * data keeps earlier values. Every loader merges participants into one map: entries already
 * present are updated, new ones are added, and keys missing from the incoming list are removed.
 * Getters then interpret the stored codes, such as status ranges, Y/N flags and call type.
 */
package unnamed;

import android.text.TextUtils;

import com.lansabex.meeting.web.model.vo.conference.ConfDetailContentInfo;
import com.lansabex.meeting.web.model.vo.conference.ConfDetailDeviceInfo;
import com.lansabex.meeting.web.model.vo.conference.ConfDetailParticipantInfo;
import com.lansabex.meeting.web.model.vo.conference.ConferenceDetailInfo;
import com.lansabex.meeting.web.model.vo.conference.UpcomingConfInfo;
import com.lansabex.meeting.web.model.vo.conference.UpcomingConfParticipantInfo;
import com.lansabex.meeting.web.model.vo.conference.UpcomingConfParticipantUserInfo;
import com.lansabex.meeting.web.model.vo.conference.VmrConfDetailParticipantInfo;
import com.lansabex.meeting.web.model.vo.conference.VmrConfInfo;
import com.lansabex.meeting.web.model.vo.conference.VmrConfParticipantInfo;
import com.lansabex.meeting.web.model.vo.conference.VmrConferenceDetailInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Only roomNo and the three collection references are final; every other field may be overwritten
 * by a later load call or setter.
 */
public class ConferenceSummary {

    /**
     * Taken from getRoomNo for detail and upcoming sources, and from getVRoomNo for the two VMR
     * sources.
     */
    public final int roomNo;
    /**
     * Keyed by the participant's user id. When that id is empty and the user type is "A", the
     * office phone number is used as the key instead. The loaders and getParticipant rely on this
     * same key rule.
     */
    public final HashMap<String, ConferenceParticipant> participants = new HashMap<>();
    /**
     * Refilled only by loadFromDetail. Other loaders leave the list as it was.
     */
    public final ArrayList<ConfContentDetail> contents = new ArrayList<>();
    public final ArrayList<DeviceInfoItem> devices = new ArrayList<>();
    /**
     * Interpreted by isStatusInRange (20 to 29) and getStatCategory. The raw code is not
     * validated.
     */
    public int statCode;
    public String hostUserId = "";
    public String title = "";
    public String lastOpenDate = "";
    /**
     * Stays 0 until setLastOpenDate receives a non-empty date, so 0 can be read as "never set".
     */
    public long lastOpenMillis = 0;
    public String lastFinishDate = "";
    public String recordRole = "";
    public int lastOpenRoomNo; //last open room no

    //detail
    public int attendTerm;

    //vmr detail
    public String createDate = "";
    public String vmrCommonUrl = "";
    public String acYN = "";
    public String validYN = "";
    public int maxCapacity;

    //vmr
    public long workDateMillis = 0L;

    //detail
    public String startDate = "";
    /**
     * Updated only together with startDate in setStartDate, so the two fields stay consistent.
     */
    public long startMillis = 0L;
    public int progressTime;
    public String finishDate = "";
    public String agenda = "";
    public int noticeTime;
    public int prohibitWriting;
    public int participantCount;    //guest email 전송 관련
    /**
     * Defaults to "N", so isSmsYN is false until a non-empty value arrives.
     */
    public String smsYN = "N";
    public String guestEmailLang = "";
    public String commonUrl = "";
    public String iconGubun = "";  //회의 종류 구분
    /**
     * The default "3" is the same value getAcCallType falls back to for unknown codes.
     */
    public String acCallYN = "3";
    public String extendYN = "N";
    public String conferenceDICode = "";
    public String confJoinPolicy = "C"; // 회의 참석 범위 : public(O) or private(C), 기본은 private
    public String siteName = "";
    /**
     * Left null until setPassword gets non-empty input. Read it through getPassword, which turns
     * null into "".
     */
    public String password;
    public String acPinShare = "";
    /**
     * Comes from the server's count in loadFromUpcoming, but from the rebuilt contents list size
     * in loadFromDetail.
     */
    public int contentsCount;

    /**
     * roomNo must be assigned here before loading, because it is final and no loader sets it.
     */
    public ConferenceSummary(ConferenceDetailInfo conf) {
        this.roomNo = conf.getRoomNo();
        loadFromDetail(conf);
    }

    public ConferenceSummary(UpcomingConfInfo conf) {
        this.roomNo = conf.getRoomNo();
        loadFromUpcoming(conf);
    }

    public ConferenceSummary(VmrConfInfo conf) {
        this.roomNo = conf.getVRoomNo();
        loadFromVmr(conf);
    }

    public ConferenceSummary(VmrConferenceDetailInfo conf) {
        this.roomNo = conf.getVRoomNo();
        loadFromVmrDetail(conf);
    }

    /**
     * Each static factory just calls the constructor with the same argument type. Java overload
     * resolution picks the loader.
     */
    public static ConferenceSummary fromConferenceDetail(ConferenceDetailInfo conf) {
        return new ConferenceSummary(conf);
    }

    public static ConferenceSummary fromUpcoming(UpcomingConfInfo conf) {
        return new ConferenceSummary(conf);
    }

    public static ConferenceSummary fromVmr(VmrConfInfo conf) {
        return new ConferenceSummary(conf);
    }

    public static ConferenceSummary fromVmrDetail(VmrConferenceDetailInfo conf) {
        return new ConferenceSummary(conf);
    }

    /**
     * Look up with the same key rule the loaders use. For a type "A" user with no id, pass the
     * office phone number. Returns null when there is no entry.
     */
    public ConferenceParticipant getParticipant(String userId) {
        return participants.get(userId);
    }

    //detail
    public final void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    /**
     * Returns the internal map itself, not a copy, so callers that modify it change this summary
     * directly.
     */
    public HashMap<String, ConferenceParticipant> getParticipants() {
        return participants;
    }

    public String getSiteName() {
        return siteName;
    }

    /**
     * Empty or null input leaves the current value in place. Most string setters below follow the
     * same rule, so partial server data does not erase earlier fields.
     */
    public void setSmsYN(String smsYN) {
        if (!TextUtils.isEmpty(smsYN)) {
            this.smsYN = smsYN;
        }
    }

    /**
     * Copies the map entries into a new list and sorts that list; the map is not reordered. Order:
     * host first, then attending before not attending, then rules on user type, then display name.
     * Example: host H absent, X attending with type "I", Y attending with type "A", Z absent with
     * type "A". The result is H, X, Y, Z.
     */
    public ArrayList<Map.Entry<String, ConferenceParticipant>> getSortedParticipants() {
        ArrayList<Map.Entry<String, ConferenceParticipant>> data = new ArrayList<>(participants.entrySet());
        Collections.sort(data, new Comparator<Map.Entry<String, ConferenceParticipant>>() {
            @Override
            public int compare(Map.Entry<String, ConferenceParticipant> lhs, Map.Entry<String, ConferenceParticipant> rhs) {
                // Only the entry whose key equals hostUserId wins this test. If hostUserId is
                // still "", only an entry keyed by "" would be placed first.
                if (TextUtils.equals(lhs.getKey(), getHostUserId()) && !TextUtils.equals(rhs.getKey(), getHostUserId())) {
                    return -1;
                } else if (!TextUtils.equals(lhs.getKey(), getHostUserId()) && TextUtils.equals(rhs.getKey(), getHostUserId())) {
                    return 1;
                } else if (lhs.getValue().isAttending() && !rhs.getValue().isAttending()) {
                    return -1;
                } else if (!lhs.getValue().isAttending() && rhs.getValue().isAttending()) {
                    return 1;
                } else if (!TextUtils.equals(lhs.getValue().getUserType(), "A") &&
                        TextUtils.equals(rhs.getValue().getUserType(), "A")) {
                    if (lhs.getValue().isAttending()) {
                        return -1;
                    } else {
                        return 1;
                    }
                } else if (TextUtils.equals(lhs.getValue().getUserType(), "A") &&
                        !TextUtils.equals(rhs.getValue().getUserType(), "A")) {
                    if (rhs.getValue().isAttending()) {
                        return 1;
                    } else {
                        return -1;
                    }
                } else if (TextUtils.equals(lhs.getValue().getUserType(), "A")
                        && TextUtils.equals(rhs.getValue().getUserType(), "A")) {
                    return lhs.getValue().getOfficeTelNum2().compareTo(rhs.getValue().getOfficeTelNum2());
                } else if (TextUtils.equals(lhs.getValue().getUserType(), "I")
                        && !TextUtils.equals(rhs.getValue().getUserType(), "I")) {
                    return -1;
                } else if (!TextUtils.equals(lhs.getValue().getUserType(), "I")
                        && TextUtils.equals(rhs.getValue().getUserType(), "I")) {
                    return 1;
                } else {
                    return lhs.getValue().getDisplayName().compareTo(rhs.getValue().getDisplayName());
                }
            }
        });
        return data;
    }

    /**
     * Ignores empty input. Otherwise it stores the text and its parsed millis together, so
     * getStartMillis matches getStartDate.
     */
    public void setStartDate(String startDate) {
        if (!TextUtils.isEmpty(startDate)) {
            this.startDate = startDate;
            this.startMillis = DateTimeUtil.parseDate(startDate);
        }
    }

    public long getStartMillis() {
        return startMillis;
    }

    /**
     * A live view of the map's values. Later loads that add or remove participants show through
     * it.
     */
    public Collection<ConferenceParticipant> getParticipantList() {
        return participants.values();
    }

    public void setStatCode(int statCode) {
        this.statCode = statCode;
    }

    public int getNoticeTime() {
        return noticeTime;
    }

    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            this.title = title;
        }
    }

    /**
     * Callers always get a non-null string, even before any password is set.
     */
    public String getPassword() {
        return TextUtils.isEmpty(password) ? "" : password;
    }

    /**
     * Always writes a value. Only "N" or "n" stores "N"; anything else, including null or empty,
     * stores "Y". Example: "x" becomes "Y".
     */
    public void setValidYN(String validYN) {
        if (!TextUtils.isEmpty(validYN) && "N".equalsIgnoreCase(validYN)) {
            this.validYN = "N";
        } else {
            this.validYN = "Y";
        }
    }

    public int getProgressTime() {
        return progressTime;
    }

    public void setVmrCommonUrl(String vmrCommonUrl) {
        if (!TextUtils.isEmpty(vmrCommonUrl)) {
            this.vmrCommonUrl = vmrCommonUrl;
        }
    }

    public int getProhibitWriting() {
        return this.prohibitWriting;
    }

    /**
     * Stores only the parsed millis. The original text is not kept, and empty input leaves the
     * previous millis in place.
     */
    public void setWorkDate(String workDate) {
        if (!TextUtils.isEmpty(workDate)) {
            this.workDateMillis = DateTimeUtil.parseDate(workDate);
        }
    }

    /**
     * Any parse failure maps to 0. Example: "" or "A" gives 0, "2" gives 2.
     */
    public int getRecordRoleNumber() {
        try {
            return Integer.parseInt(recordRole);
        } catch (Exception e) {
            return 0;
        }
    }

    // 회의 상세 정보 업데이트
    public void loadFromDetail(ConferenceDetailInfo conf) {
        this.setHostUserId(conf.getHostUserId());
        this.setTitle(conf.getTitle());
        this.setStatCode(conf.getStatCd());
        this.setStartDate(conf.getStartDate());
        this.setAgenda(conf.getAgenda());
        this.setStartDate(conf.getStartDate());
        this.setProgressTime(conf.getProgressTime());
        this.setGubun(conf.getGubun());
        this.setCommonUrl(conf.getCommonURL());
        this.setProhibitWriting(conf.getProhibitWriting());
        this.setRecordRole(conf.getRecordRole());
        this.setStatCode(conf.getStatCd());
        this.setNoticeTime(conf.getNoticeTime());
        this.setParticipantCount(conf.getGuestEmailPwdCfg());
        this.setGuestEmailLang(conf.getGuestEmailLang());
        this.setAttendTerm(conf.getAttendTerm());
        this.setIconGubun(conf.getIconGubun());
        this.setTitle(conf.getTitle());
        this.setHostUserId(conf.getHostUserId());
        this.setAcCallYN(conf.getAcCallYN());
        this.setExtendYN(conf.getExtendYN());
        this.setSmsYN(conf.getSmsYN());
        this.setConfResultYN(conf.getConfResultYN());
        this.setPassword(conf.getPasswd());
        this.setApproval(conf.getApproval());
        this.setConferenceDICode(conf.getConferenceDICode());
        this.setConfJoinPolicy(conf.getConfJoinPolicy());
        this.setMaxCapacity(conf.getMaxCapacity());
        this.setSiteName(conf.getSiteName());
        this.setAcPinShare(conf.getAcPinShare());

        // Merge step. An existing entry is updated in place, so ConferenceParticipant objects
        // already handed out stay current. A missing key gets a new object. Rows whose derived
        // keys match collapse into one entry.
        List<ConfDetailParticipantInfo> detailParticipants = conf.getParticipantList();
        for (ConfDetailParticipantInfo pi : detailParticipants) {
            String userId = pi.getUserId();
            // Type "A" rows without a user id are keyed by office phone. The prune loop below must
            // derive keys the same way, or these entries would be removed right after being added.
            if (TextUtils.isEmpty(userId) && TextUtils.equals(pi.getUserType(), "A")) {
                userId = pi.getOfficeTelNum();
            }
            if (this.participants.containsKey(userId)) {
                this.participants.get(userId).loadDetailInfo(pi);
            } else {
                this.participants.put(userId, ConferenceParticipant.fromConfDetail(pi));
            }
        }

        // Prune step. Any map key not derived from a row in this response is removed through the
        // iterator, which avoids a concurrent modification error. An empty participant list clears
        // the whole map.
        Iterator<Map.Entry<String, ConferenceParticipant>> itr = this.participants.entrySet().iterator();
        while (itr.hasNext()) {
            Map.Entry<String, ConferenceParticipant> entry = itr.next();
            boolean isInList = false;
            for (ConfDetailParticipantInfo pi : detailParticipants) {
                String userId = pi.getUserId();
                if (TextUtils.isEmpty(userId) && TextUtils.equals(pi.getUserType(), "A")) {
                    userId = pi.getOfficeTelNum();
                }
                if (TextUtils.equals(entry.getKey(), userId)) {
                    isInList = true;
                    break;
                }
            }
            if (!isInList) {
                itr.remove();
            }
        }

        // Contents and devices are cleared before refilling, so their lists match this response
        // exactly rather than accumulating.
        List<ConfDetailContentInfo> detailContents = conf.getContentList();
        this.contents.clear();
        for (ConfDetailContentInfo ci : detailContents) {
            this.contents.add(ConfContentDetail.of(ci));
        }
        // Counted from the rebuilt list, so a detail load keeps contentsCount equal to
        // contents.size().
        this.setContentsCount(this.contents.size());
        List<ConfDetailDeviceInfo> detailDevices = conf.getDevList();
        this.devices.clear();
        for (ConfDetailDeviceInfo di : detailDevices) {
            this.devices.add(DeviceInfoItem.of(di));
        }
    }

    public int getRoomNo() {
        return roomNo;
    }

    // 예약 회의 정보 업데이트
    public void loadFromUpcoming(UpcomingConfInfo conf) {
        this.setHostUserId(conf.getHostUserId());
        this.setTitle(conf.getTitle());
        this.setStatCode(conf.getStatCd());
        this.setContentsCount(conf.getContentsCount());
        this.setStartDate(conf.getStartDate());
        this.setFinishDate(conf.getFinishDate());
        this.setIconGubun(conf.getIconGubun());
        this.setProgressTime(conf.getProgressTime());

        // The host is merged from a separate host object when present. The prune below compares
        // keys only against the participant list, so the host entry stays only if its id also
        // appears there.
        UpcomingConfParticipantUserInfo hi = conf.getHostInfo();
        if (hi != null) {
            if (this.participants.containsKey(hi.getUserId())) {
                this.participants.get(hi.getUserId()).loadUpcomingUserInfo(hi);
            } else {
                this.participants.put(hi.getUserId(), ConferenceParticipant.fromUpcomingUser(hi));
            }
        }
        List<UpcomingConfParticipantInfo> upcomingParticipants = conf.getParticipantList();
        for (UpcomingConfParticipantInfo pi : upcomingParticipants) {
            String userId = pi.getUserId();
            if (TextUtils.isEmpty(userId) && TextUtils.equals(pi.getUserType(), "A")) {
                // Here the office phone is read from the nested user info, unlike detail rows,
                // which carry it directly.
                userId = pi.getUserInfo().getOfficeTelNum();
            }
            if (this.participants.containsKey(userId)) {
                this.participants.get(userId).loadUpcomingInfo(pi);
            } else {
                this.participants.put(userId, ConferenceParticipant.fromUpcoming(pi));
            }
        }

        // Same prune rule as loadFromDetail: afterwards the map holds exactly the keys derived
        // from the participant list.
        Iterator<Map.Entry<String, ConferenceParticipant>> itr = this.participants.entrySet().iterator();
        while (itr.hasNext()) {
            Map.Entry<String, ConferenceParticipant> entry = itr.next();
            boolean isInList = false;
            for (UpcomingConfParticipantInfo pi : upcomingParticipants) {
                String userId = pi.getUserId();
                if (TextUtils.isEmpty(userId) && TextUtils.equals(pi.getUserType(), "A")) {
                    userId = pi.getUserInfo().getOfficeTelNum();
                }
                if (TextUtils.equals(entry.getKey(), userId)) {
                    isInList = true;
                    break;
                }
            }
            if (!isInList) {
                itr.remove();
            }
        }
    }

    // VMR 정보 업데이트
    public void loadFromVmr(VmrConfInfo vmrConf) {
        this.setHostUserId(vmrConf.getHostUserId());
        this.setTitle(vmrConf.getTitle());
        this.setStatCode(vmrConf.getStatCd());
        this.setRecordRole(vmrConf.getRecordingRole());
        this.setLastOpenDate(vmrConf.getLastOpenDate());
        this.setLastFinishDate(vmrConf.getLastFinishDate());
        this.setLastOpenRoomNo(vmrConf.getLastOpenRoomNo());
        this.setWorkDate(vmrConf.getWorkDate());
        this.setConfJoinPolicy(vmrConf.getConfJoinPolicy());

        List<VmrConfParticipantInfo> vmrParticipants = vmrConf.getParticipantList();
        for (VmrConfParticipantInfo pi : vmrParticipants) {
            String userId = pi.getUserId();
            if (TextUtils.isEmpty(userId) && TextUtils.equals(pi.getUserType(), "A")) {
                userId = pi.getUserInfo().getOfficeTelNum();
            }
            if (this.participants.containsKey(userId)) {
                this.participants.get(userId).loadVmrInfo(pi);
            } else {
                this.participants.put(userId, ConferenceParticipant.fromVmr(pi));
            }
        }

        // Keys are derived exactly as in the merge loop above, so a merged entry is never removed
        // by this pass.
        Iterator<Map.Entry<String, ConferenceParticipant>> itr = this.participants.entrySet().iterator();
        while (itr.hasNext()) {
            Map.Entry<String, ConferenceParticipant> entry = itr.next();
            boolean isInList = false;
            for (VmrConfParticipantInfo pi : vmrParticipants) {
                String userId = pi.getUserId();
                if (TextUtils.isEmpty(userId) && TextUtils.equals(pi.getUserType(), "A")) {
                    userId = pi.getUserInfo().getOfficeTelNum();
                }

                if (TextUtils.equals(entry.getKey(), userId)) {
                    isInList = true;
                    break;
                }
            }
            if (!isInList) {
                itr.remove();
            }
        }
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * VMR detail refresh. It fills the VMR-specific fields such as validity, creation date and
     * capacity, then merges and prunes participants. Office phone is read directly from the row,
     * as in loadFromDetail.
     */
    public void loadFromVmrDetail(VmrConferenceDetailInfo vmrConf) {
        this.setTitle(vmrConf.getTitle());
        this.setStatCode(vmrConf.getStatCd());
        this.setAcYN(vmrConf.getAcYN());
        this.setValidYN(vmrConf.getValidYN());
        this.setCreateDate(vmrConf.getCreateDate());
        this.setVmrCommonUrl(vmrConf.getVmrCommonURL());
        this.setRecordRole(vmrConf.getRecordRole());
        this.setLastOpenDate(vmrConf.getLastOpenDate());
        this.setLastFinishDate(vmrConf.getLastFinishDate());
        this.setConferenceDICode(vmrConf.getConferenceDICode());

        this.setLastOpenRoomNo(vmrConf.getLastOpenRoomNo());
        setHostUserId(vmrConf.getHostUserId());
        this.setMaxCapacity(vmrConf.getMaxCapacity());
        this.setConfJoinPolicy(vmrConf.getConfJoinPolicy());

        List<VmrConfDetailParticipantInfo> vmrParticipants = vmrConf.getParticipantList();
        for (VmrConfDetailParticipantInfo pi : vmrParticipants) {
            String userId = pi.getUserId();
            if (TextUtils.isEmpty(userId) && TextUtils.equals(pi.getUserType(), "A")) {
                userId = pi.getOfficeTelNum();
            }
            if (this.participants.containsKey(userId)) {
                this.participants.get(userId).loadVmrDetailInfo(pi);
            } else {
                this.participants.put(userId, ConferenceParticipant.fromVmrDetail(pi));
            }
        }

        Iterator<Map.Entry<String, ConferenceParticipant>> itr = this.participants.entrySet().iterator();
        while (itr.hasNext()) {
            Map.Entry<String, ConferenceParticipant> entry = itr.next();
            boolean isInList = false;
            for (VmrConfDetailParticipantInfo pi : vmrParticipants) {
                String userId = pi.getUserId();
                if (TextUtils.isEmpty(userId) && TextUtils.equals(pi.getUserType(), "A")) {
                    userId = pi.getOfficeTelNum();
                }

                if (TextUtils.equals(entry.getKey(), userId)) {
                    isInList = true;
                    break;
                }
            }
            if (!isInList) {
                itr.remove();
            }
        }
    }

    public int getStatCode() {
        return statCode;
    }

    public String getTitle() {
        return title;
    }

    public String getVmrCommonUrl() {
        return vmrCommonUrl;
    }

    public long getWorkDateMillis() {
        return workDateMillis;
    }

    /**
     * Case-insensitive "Y" is true. Empty, null or any other value is false. isExtendYN and
     * isSmsYN follow the same rule.
     */
    public boolean isAcYN() {
        return (!TextUtils.isEmpty(acYN) && "Y".equalsIgnoreCase(acYN));
    }

    public boolean hasNoSiteName() {
        return TextUtils.isEmpty(siteName);
    }

    public boolean isExtendYN() {
        return (!TextUtils.isEmpty(extendYN) && "Y".equalsIgnoreCase(extendYN));
    }

    public boolean isOpenJoinPolicy() {
        try {
            return TextUtils.equals(confJoinPolicy, "O");
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isSmsYN() {
        return (!TextUtils.isEmpty(smsYN) && "Y".equalsIgnoreCase(smsYN));
    }

    /**
     * Treats empty as valid. Only "N" in either case makes this false.
     */
    public boolean isValid() {
        return TextUtils.isEmpty(validYN) || !"N".equalsIgnoreCase(validYN);
    }

    /**
     * Inclusive at 20 and exclusive at 30, so 20 through 29 are true. This matches category 2 of
     * getStatCategory.
     */
    public boolean isStatusInRange() {
        return (this.statCode >= 20) &&
                (this.statCode < 30);
    }

    public void setAcCallYN(String acCallYN) {
        if (!TextUtils.isEmpty(acCallYN)) {
            this.acCallYN = acCallYN;
        }
    }

    /**
     * Unlike most setters, this one stores any value, including null or empty.
     */
    public void setAcPinShare(String acPinShare) {
        this.acPinShare = acPinShare;
    }

    // detail
    public void setAcYN(String acYN) {
        if (!TextUtils.isEmpty(acYN)) {
            this.acYN = acYN;
        }
    }

    public void setAgenda(String agenda) {
        if (!TextUtils.isEmpty(agenda)) {
            this.agenda = agenda;
        }
    }

    public void setApproval(String approval) {
        if (TextUtils.isEmpty(approval)) {
            ;
        }
    }

    public void setAttendTerm(int attendTerm) {
        this.attendTerm = attendTerm;
    }

    public void setCommonUrl(String commonUrl) {
        if (!TextUtils.isEmpty(commonUrl)) {
            this.commonUrl = commonUrl;
        }
    }

    /**
     * Compares the stored string with "1" and "2". Any other value, such as the default "3", empty
     * or "5", gives 3.
     */
    public int getAcCallType() {
        if (TextUtils.equals(acCallYN, Integer.toString(1))) {
            return 1;
        } else if (TextUtils.equals(acCallYN, Integer.toString(2))) {
            return 2;
        } else {
            return 3;
        }
    }

    public void setConfJoinPolicy(String join) {
        if (!TextUtils.isEmpty(join)) {
            this.confJoinPolicy = join;
        }
    }

    public String getAcPinShare() {
        return acPinShare;
    }

    public void setConfResultYN(String confResultYN) {
        if (TextUtils.isEmpty(confResultYN)) {
            ;
        }
    }

    public void setConferenceDICode(String diCode) {
        if (!TextUtils.isEmpty(diCode)) {
            this.conferenceDICode = diCode;
        }
    }

    public String getAgenda() {
        return agenda;
    }

    public int getAttendTerm() {
        return attendTerm;
    }

    public void setContentsCount(int contentsCount) {
        this.contentsCount = contentsCount;
    }

    public String getCommonUrl() {
        return commonUrl;
    }

    // vmr, detail
    public void setCreateDate(String createDate) {
        if (!TextUtils.isEmpty(createDate)) {
            this.createDate = createDate;
        }
    }

    public String getConferenceDICode() {
        return conferenceDICode;
    }

    public void setExtendYN(String extendYN) {
        if (!TextUtils.isEmpty(extendYN)) {
            this.extendYN = extendYN;
        }
    }

    /**
     * Maps statCode to a bucket. 9 or less, including negatives, gives 0. 10 to 19 gives 1. 20 to
     * 29 gives 2. 30 to 49 gives 3. 50 and above gives 0. Example: 35 returns 3 and 55 returns 0.
     */
    public int getStatCategory() {
        if (statCode <= 9) {
            return 0;
        } else if (statCode <= 19) {
            return 1;
        } else if (statCode <= 29) {
            return 2;
        } else if (statCode <= 39) {
            return 3;
        } else if (statCode <= 49) {
            return 3;
        } else {
            return 0;
        }
    }

    public void setFinishDate(String finishDate) {
        if (!TextUtils.isEmpty(finishDate)) {
            this.finishDate = finishDate;
        }
    }

    public int getContentsCount() {
        return contentsCount;
    }

    public void setGubun(String gubun) {
        if (TextUtils.isEmpty(gubun)) {
            ;
        }
    }

    public ArrayList<ConfContentDetail> getContents() {
        return contents;
    }

    public void setGuestEmailLang(String guestEmailLang) {
        if (!TextUtils.isEmpty(guestEmailLang)) {
            this.guestEmailLang = guestEmailLang;
        }
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setParticipantCount(int participantCount) {
        this.participantCount = participantCount;
    }

    public List<DeviceInfoItem> getDevices() {
        return devices;
    }

    public void setHostUserId(String hostUserId) {
        if (!TextUtils.isEmpty(hostUserId)) {
            this.hostUserId = hostUserId;
        }
    }

    public String getFinishDate() {
        return finishDate;
    }

    /**
     * Stored in upper case using Locale.US, so comparisons do not depend on the device locale.
     * Example: "v" becomes "V".
     */
    public void setIconGubun(String iconGubun) {
        if (!TextUtils.isEmpty(iconGubun)) {
            this.iconGubun = iconGubun.toUpperCase(Locale.US);
        }
    }

    public String getGuestEmailLang() {
        return guestEmailLang;
    }

    public void setLastFinishDate(String finishDate) {
        if (!TextUtils.isEmpty(finishDate)) {
            this.lastFinishDate = finishDate;
        }
    }

    public int getParticipantCount() {
        return participantCount;
    }

    /**
     * Keeps the text and its parsed millis together, and only when the input is non-empty.
     */
    public void setLastOpenDate(String date) {
        if (!TextUtils.isEmpty(date)) {
            lastOpenDate = date;
            lastOpenMillis = DateTimeUtil.parseDate(date);
        }
    }

    public String getHostUserId() {
        return hostUserId;
    }

    public void setLastOpenRoomNo(int vRoomNo) {
        this.lastOpenRoomNo = vRoomNo;
    }

    public String getIconGubun() {
        return iconGubun;
    }

    public void setMaxCapacity(int maxCapacity) {
        this.maxCapacity = maxCapacity;
    }

    public String getLastFinishDate() {
        return lastFinishDate;
    }

    public void setNoticeTime(int noticeTime) {
        this.noticeTime = noticeTime;
    }

    public String getLastOpenDate() {
        return lastOpenDate;
    }

    /**
     * Empty input leaves the previous password, which may still be null.
     */
    public void setPassword(String password) {
        if (!TextUtils.isEmpty(password)) {
            this.password = password;
        }
    }

    public long getLastOpenMillis() {
        return lastOpenMillis;
    }

    public void setProgressTime(int progressTime) {
        this.progressTime = progressTime;
    }

    public int getLastOpenRoomNo() {
        return lastOpenRoomNo;
    }

    public void setProhibitWriting(int prohibitWriting) {
        this.prohibitWriting = prohibitWriting;
    }

    public int getMaxCapacity() {
        return maxCapacity;
    }

    /**
     * The stored text is later parsed by getRecordRoleNumber.
     */
    public void setRecordRole(String recordRole) {
        if (!TextUtils.isEmpty(recordRole)) {
            this.recordRole = recordRole;
        }
    }
}
