package unnamed;

import com.lansabex.meeting.web.model.vo.WebResponse;
import com.lansabex.meeting.web.model.vo.WebResponseCode;
import com.lansabex.meeting.web.model.vo.account.ChangePasswordInfo;
import com.lansabex.meeting.web.model.vo.account.CheckJoinUserInfo;
import com.lansabex.meeting.web.model.vo.account.ExtSignInInfo;
import com.lansabex.meeting.web.model.vo.account.FindPasswordInfo;
import com.lansabex.meeting.web.model.vo.account.LogoutInfo;
import com.lansabex.meeting.web.model.vo.account.ResendAuthEmailInfo;
import com.lansabex.meeting.web.model.vo.account.SignInInfo;
import com.lansabex.meeting.web.model.vo.account.UserJoinInfo;
import com.lansabex.meeting.web.model.vo.account.UserPhoneNumberInfo;
import com.lansabex.meeting.web.model.vo.conference.AcListInfo;
import com.lansabex.meeting.web.model.vo.conference.AcMemberInfo;
import com.lansabex.meeting.web.model.vo.conference.AppConferenceInfo;
import com.lansabex.meeting.web.model.vo.conference.CheckConfTimeInfo;
import com.lansabex.meeting.web.model.vo.conference.CheckDurationExtensionInfo;
import com.lansabex.meeting.web.model.vo.conference.ConferenceCanceledInfo;
import com.lansabex.meeting.web.model.vo.conference.ConferenceClosedInfo;
import com.lansabex.meeting.web.model.vo.conference.ConferenceDetailInfo;
import com.lansabex.meeting.web.model.vo.conference.ConferenceEntranceInfo;
import com.lansabex.meeting.web.model.vo.conference.CreateVMRConfInfo;
import com.lansabex.meeting.web.model.vo.conference.DeviceAddInfo;
import com.lansabex.meeting.web.model.vo.conference.DeviceContactsInfo;
import com.lansabex.meeting.web.model.vo.conference.DeviceNameSearchInfo;
import com.lansabex.meeting.web.model.vo.conference.DialInInfo;
import com.lansabex.meeting.web.model.vo.conference.EditAttendeeInfo;
import com.lansabex.meeting.web.model.vo.conference.ExtendDurationInfo;
import com.lansabex.meeting.web.model.vo.conference.MeetingContacts;
import com.lansabex.meeting.web.model.vo.conference.ModifyVmrConfInfo;
import com.lansabex.meeting.web.model.vo.conference.NotifyAttendanceInfo;
import com.lansabex.meeting.web.model.vo.conference.PledgeSettingInfo;
import com.lansabex.meeting.web.model.vo.conference.PortalContacts;
import com.lansabex.meeting.web.model.vo.conference.PortalGroups;
import com.lansabex.meeting.web.model.vo.conference.RoomNoByPIMSInfo;
import com.lansabex.meeting.web.model.vo.conference.SearchApprovalResultInfo;
import com.lansabex.meeting.web.model.vo.conference.SearchResultInfo;
import com.lansabex.meeting.web.model.vo.conference.SendEmailInfo;
import com.lansabex.meeting.web.model.vo.conference.UpcomingConfListInfo;
import com.lansabex.meeting.web.model.vo.conference.VcFavoriteDeviceEntity;
import com.lansabex.meeting.web.model.vo.conference.VcListInfo;
import com.lansabex.meeting.web.model.vo.conference.VcSearchDeviceEntity;
import com.lansabex.meeting.web.model.vo.conference.VcTreeEntity;
import com.lansabex.meeting.web.model.vo.conference.VmrConfListInfo;
import com.lansabex.meeting.web.model.vo.conference.VmrConferenceDeleteInfo;
import com.lansabex.meeting.web.model.vo.conference.VmrConferenceDetailInfo;
import com.lansabex.meeting.web.model.vo.conference.VmrConferenceEntranceInfo;
import com.lansabex.meeting.web.model.vo.setting.NoticeInfo;
import com.lansabex.meeting.web.model.vo.setting.NoticeList;
import com.lansabex.meeting.web.model.vo.setting.TimeZoneList;
import com.lansabex.meeting.web.model.vo.setting.UpdateInfo;

import java.util.Map;

/**
 * Each call names its endpoint path in the annotation and returns its result wrapped in u90. Most
 * calls take their request fields as a Map of strings.
 */
public interface MeetingApi {
    /**
     * The {index} segment is filled from the int argument, so the page or position travels in the
     * path and not in the map.
     */
    @j90("/mobile/meeting/expiredList/{index}")
    u90<WebResponse<UpcomingConfListInfo>> getExpiredConferences(@n90("index") int i, @y80 Map<String, String> map);

    @j90("/mobile/meeting/scheduleList/{index}")
    u90<WebResponse<UpcomingConfListInfo>> getScheduledConferences(@n90("index") int i, @y80 Map<String, String> map);

    @j90("/mobile/meeting/vmrList/{index}")
    u90<WebResponse<VmrConfListInfo>> getVmrConferences(@n90("index") int i, @y80 Map<String, String> map);

    /**
     * This returns a bare WebResponseCode rather than a WebResponse wrapper, unlike the other
     * calls.
     */
    @j90("/common/profileDelete")
    u90<WebResponseCode> deleteProfile(@y80 Map<String, String> map);

    @j90("/mobile/v1/login/account")
    u90<WebResponse<FindPasswordInfo>> findPassword(@y80 Map<String, String> map);

    @j90("/mobile/login/agreeTermsAndConditions")
    u90<WebResponse<UserPhoneNumberInfo>> agreeTerms(@y80 Map<String, String> map);

    @j90("/mobile/login/changePassword")
    u90<WebResponse<ChangePasswordInfo>> changePassword(@y80 Map<String, String> map);

    /**
     * This is a raw WebResponse with no payload type, so callers can only rely on the shared
     * response fields.
     */
    @j90("/mobile/login/checkApp")
    u90<WebResponse> checkApp(@y80 Map<String, String> map);

    @j90("/mobile/login/checkJoinUser")
    u90<WebResponse<CheckJoinUserInfo>> checkJoinUser(@y80 Map<String, String> map);

    @j90("/mobile/login/checkPassword")
    u90<WebResponse> checkPassword(@y80 Map<String, String> map);

    @j90("/mobile/login/authEmailReSend")
    u90<WebResponse<ResendAuthEmailInfo>> resendAuthEmail(@y80 Map<String, String> map);

    @j90("/mobile/login/extSignIn")
    u90<WebResponse<ExtSignInInfo>> extSignIn(@y80 Map<String, String> map);

    @j90("/mobile/login/signIn")
    u90<WebResponse<SignInInfo>> signIn(@y80 Map<String, String> map);

    @j90("/mobile/login/ssoSignIn")
    u90<WebResponse<SignInInfo>> ssoSignIn(@y80 Map<String, String> map);

    @j90("/mobile/login/logout")
    u90<WebResponse<LogoutInfo>> logout(@y80 Map<String, String> map);

    @j90("/mobile/login/tokenSignIn")
    u90<WebResponse<SignInInfo>> tokenSignIn(@y80 Map<String, String> map);

    /**
     * The {type} path segment is a free-form String, so the caller must pass a value the server
     * recognises for this path.
     */
    @j90("/mobile/login/userJoin/{type}")
    u90<WebResponse<UserJoinInfo>> joinUser(@n90("type") String str, @y80 Map<String, String> map);

    @j90("/mobile/menu/alarmSetting")
    u90<WebResponse> setAlarm(@y80 Map<String, String> map);

    @j90("/mobile/menu/latestNotice")
    u90<WebResponse<NoticeInfo>> getLatestNotice(@y80 Map<String, String> map);

    @j90("/mobile/menu/notice")
    u90<WebResponse<NoticeList>> getNotices(@y80 Map<String, String> map);

    @j90("/mobile/menu/pushIdSetting")
    u90<WebResponse> setPushId(@y80 Map<String, String> map);

    @j90("/mobile/menu/timeZoneReq")
    u90<WebResponse<TimeZoneList>> getTimeZones(@y80 Map<String, String> map);

    @j90("/mobile/menu/timeZoneSetting")
    u90<WebResponse> setTimeZone(@y80 Map<String, String> map);

    /**
     * This is the only call here that uses c90 with a p90 map marked encoded = true. Callers must
     * pass values that are already encoded.
     */
    @c90("/mobile/menu/checkUpdate")
    u90<WebResponse<UpdateInfo>> checkUpdate(@p90(encoded = true) Map<String, String> map);

    /**
     * The map values are Object rather than String, so nested or non-text fields can be sent for a
     * reservation.
     */
    @j90("/mobile/meeting/reserveConf")
    u90<WebResponse<AppConferenceInfo>> reserveConference(@y80 Map<String, Object> map);

    @j90("/mobile/meeting/confInfo/{reqType}")
    u90<WebResponse<ConferenceDetailInfo>> getConferenceInfo(@n90("reqType") String str, @y80 Map<String, String> map);

    /**
     * Here roomNo is a String, while the cancel, close, modify and VMR calls take it as an int.
     * Callers holding an int room number must convert it for this call only.
     */
    @j90("/mobile/meeting/confEnter/{roomNo}")
    u90<WebResponse<ConferenceEntranceInfo>> enterConference(@n90("roomNo") String str, @y80 Map<String, String> map);

    @j90("/mobile/meeting/callOut")
    u90<WebResponse<AcMemberInfo>> callOut(@y80 Map<String, String> map);

    @j90("/mobile/meeting/callOutExt")
    u90<WebResponse<AcMemberInfo>> callOutExternal(@y80 Map<String, String> map);

    @j90("/mobile/meeting/checkConfTime")
    u90<WebResponse<CheckConfTimeInfo>> checkConferenceTime(@y80 Map<String, String> map);

    @j90("/mobile/meeting/confCancel/{roomNo}")
    u90<WebResponse<ConferenceCanceledInfo>> cancelConference(@n90("roomNo") int i, @y80 Map<String, String> map);

    @j90("/mobile/meeting/confClose/{roomNo}")
    u90<WebResponse<ConferenceClosedInfo>> closeConference(@n90("roomNo") int i, @y80 Map<String, String> map);

    @j90("/mobile/meeting/dialInInfo")
    u90<WebResponse<DialInInfo>> getDialInInfo(@y80 Map<String, String> map);

    @j90("/mobile/meeting/disconnectAcConfAttendee/{roomNo}")
    u90<WebResponse> disconnectAcAttendee(@n90("roomNo") int i, @y80 Map<String, String> map);

    /**
     * The attendee edit, attendee search, modify and device calls also take Object-valued maps, so
     * their bodies may carry lists or nested values.
     */
    @j90("/mobile/meeting/editAttendee")
    u90<WebResponse<EditAttendeeInfo>> editAttendee(@y80 Map<String, Object> map);

    @j90("/mobile/meeting/findAttendee")
    u90<WebResponse<SearchResultInfo>> findAttendee(@y80 Map<String, Object> map);

    @j90("/mobile/meeting/modify/{roomNo}")
    u90<WebResponse<AppConferenceInfo>> modifyConference(@n90("roomNo") int i, @y80 Map<String, Object> map);

    /**
     * These three contact paths have no leading slash, unlike the rest of the interface.
     */
    @j90("mobile/meeting/contactsCardList/{groupkey}")
    u90<WebResponse<PortalContacts>> getContactCards(@n90("groupkey") String str, @y80 Map<String, String> map);

    @j90("mobile/meeting/contactsGroup")
    u90<WebResponse<PortalGroups>> getContactGroups(@y80 Map<String, String> map);

    @j90("mobile/meeting/meetingContacts")
    u90<WebResponse<MeetingContacts>> getMeetingContacts(@y80 Map<String, String> map);

    @j90("/mobile/meeting/modifyVmr/{roomNo}")
    u90<WebResponse<ModifyVmrConfInfo>> modifyVmrConference(@n90("roomNo") int i, @y80 Map<String, Object> map);

    @j90("/mobile/meeting/reserveVmrConf")
    u90<WebResponse<CreateVMRConfInfo>> reserveVmrConference(@y80 Map<String, Object> map);

    @j90("/mobile/meeting/vmrConfEnter/{roomNo}")
    u90<WebResponse<VmrConferenceEntranceInfo>> enterVmrConference(@n90("roomNo") int i, @y80 Map<String, String> map);

    @j90("/mobile/meeting/vmrConfInfo")
    u90<WebResponse<VmrConferenceDetailInfo>> getVmrConferenceInfo(@y80 Map<String, String> map);

    @j90("/mobile/meeting/vmrDelete/{roomNo}")
    u90<WebResponse<VmrConferenceDeleteInfo>> deleteVmrConference(@n90("roomNo") int i, @y80 Map<String, String> map);

    /**
     * The device id goes into the path as a String. Adding and removing a favourite must use the
     * same id form.
     */
    @j90("/mobile/meeting/addFavoriteDevice/{deviceId}")
    u90<WebResponse> addFavoriteDevice(@n90("deviceId") String str, @y80 Map<String, String> map);

    @j90("/mobile/meeting/deviceAdd")
    u90<WebResponse<DeviceAddInfo>> addDevice(@y80 Map<String, Object> map);

    @j90("/mobile/meeting/deviceContacts")
    u90<WebResponse<DeviceContactsInfo>> getDeviceContacts(@y80 Map<String, Object> map);

    @j90("/mobile/meeting/deviceNameSearch")
    u90<WebResponse<DeviceNameSearchInfo>> searchDevicesByName(@y80 Map<String, Object> map);

    @j90("/mobile/meeting/deviceSearch")
    u90<WebResponse<VcSearchDeviceEntity>> searchDevices(@y80 Map<String, String> map);

    @j90("/mobile/meeting/deviceTree")
    u90<WebResponse<VcTreeEntity>> getDeviceTree(@y80 Map<String, Object> map);

    @j90("/mobile/meeting/favoriteDeviceList")
    u90<WebResponse<VcFavoriteDeviceEntity>> getFavoriteDevices(@y80 Map<String, Object> map);

    @j90("/mobile/meeting/removeFavoriteDevice/{deviceId}")
    u90<WebResponse> removeFavoriteDevice(@n90("deviceId") String str, @y80 Map<String, String> map);

    @j90("/mobile/meeting/fliplog")
    u90<WebResponse> getFlipLog(@y80 Map<String, String> map);

    @j90("/mobile/meeting/fliptoken")
    u90<WebResponse> getFlipToken(@y80 Map<String, String> map);

    @j90("/mobile/meeting/roomNoByPimsInfo")
    u90<WebResponse<RoomNoByPIMSInfo>> getRoomNoByPims(@y80 Map<String, String> map);

    /**
     * The AC and VC attendee lists sit under a v1 path segment and return different payload types
     * for the same room number.
     */
    @j90("/mobile/meeting/v1/acConfAttendee/{roomNo}")
    u90<WebResponse<AcListInfo>> getAcAttendees(@n90("roomNo") int i, @y80 Map<String, String> map);

    @j90("/mobile/meeting/v1/vcConfAttendee/{roomNo}")
    u90<WebResponse<VcListInfo>> getVcAttendees(@n90("roomNo") int i, @y80 Map<String, String> map);

    @j90("/mobile/meeting/attendYN")
    u90<WebResponse<NotifyAttendanceInfo>> updateAttendance(@y80 Map<String, String> map);

    @j90("/mobile/meeting/searchApprovalUser")
    u90<WebResponse<SearchApprovalResultInfo>> searchApprovalUsers(@y80 Map<String, String> map);

    @j90("/mobile/meeting/sendEmail/{roomNo}")
    u90<WebResponse<SendEmailInfo>> sendConferenceEmail(@n90("roomNo") int i, @y80 Map<String, String> map);

    @j90("/mobile/meeting/timeExtendAdd")
    u90<WebResponse<ExtendDurationInfo>> addTimeExtension(@y80 Map<String, String> map);

    @j90("/mobile/meeting/timeExtendCheck/{roomNo}")
    u90<WebResponse<CheckDurationExtensionInfo>> checkTimeExtension(@n90("roomNo") int i, @y80 Map<String, String> map);

    @j90("/mobile/meeting/setPledge")
    u90<WebResponse<PledgeSettingInfo>> setPledge(@y80 Map<String, String> map);
}
