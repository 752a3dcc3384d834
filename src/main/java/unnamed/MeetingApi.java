/*
 * Declares the client's HTTP endpoints for the meeting service as a Retrofit interface, so
 * Retrofit builds the implementation. Each method becomes one request: its path comes from the
 * annotation, its placeholders are filled from the @Path arguments, and its body is the given map
 * converted by the Retrofit instance's converter. By path prefix the calls group into login and
 * account, menu settings, and meeting, VMR and device operations. Each result arrives as a
 * WebResponse typed with the expected payload, or as a raw WebResponse or a WebResponseCode where
 * no payload type is declared. The methods keep no shared state.
 */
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

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * Each call names its endpoint path in the annotation and returns its result wrapped in Observable. Most
 * calls take their request fields as a Map of strings.
 */
public interface MeetingApi {
    /**
     * The int becomes the {index} path segment as its decimal text, so 2 requests
     * /mobile/meeting/expiredList/2. The two list calls below build their paths the same way and
     * also send the map as the body.
     */
    @POST("/mobile/meeting/expiredList/{index}")
    Observable<WebResponse<UpcomingConfListInfo>> getExpiredConferences(@Path("index") int i, @Body Map<String, String> map);

    /**
     * Shares UpcomingConfListInfo with the expired list, so one parsing path handles both lists.
     */
    @POST("/mobile/meeting/scheduleList/{index}")
    Observable<WebResponse<UpcomingConfListInfo>> getScheduledConferences(@Path("index") int i, @Body Map<String, String> map);

    /**
     * Unlike the two list calls above, the payload is parsed as VmrConfListInfo.
     */
    @POST("/mobile/meeting/vmrList/{index}")
    Observable<WebResponse<VmrConfListInfo>> getVmrConferences(@Path("index") int i, @Body Map<String, String> map);

    /**
     * Declared as WebResponseCode rather than WebResponse, so no typed payload is parsed for it.
     */
    @POST("/common/profileDelete")
    Observable<WebResponseCode> deleteProfile(@Body Map<String, String> map);

    /**
     * The only login-area path under the v1 prefix. The payload is read as FindPasswordInfo.
     */
    @POST("/mobile/v1/login/account")
    Observable<WebResponse<FindPasswordInfo>> findPassword(@Body Map<String, String> map);

    @POST("/mobile/login/agreeTermsAndConditions")
    Observable<WebResponse<UserPhoneNumberInfo>> agreeTerms(@Body Map<String, String> map);

    @POST("/mobile/login/changePassword")
    Observable<WebResponse<ChangePasswordInfo>> changePassword(@Body Map<String, String> map);

    /**
     * Raw WebResponse: no payload type is declared, so callers can read only what WebResponse
     * itself exposes. The same holds for every other method here that returns a bare WebResponse.
     */
    @POST("/mobile/login/checkApp")
    Observable<WebResponse> checkApp(@Body Map<String, String> map);

    @POST("/mobile/login/checkJoinUser")
    Observable<WebResponse<CheckJoinUserInfo>> checkJoinUser(@Body Map<String, String> map);

    @POST("/mobile/login/checkPassword")
    Observable<WebResponse> checkPassword(@Body Map<String, String> map);

    @POST("/mobile/login/authEmailReSend")
    Observable<WebResponse<ResendAuthEmailInfo>> resendAuthEmail(@Body Map<String, String> map);

    /**
     * The sign-ins below share SignInInfo, but this one returns ExtSignInInfo.
     */
    @POST("/mobile/login/extSignIn")
    Observable<WebResponse<ExtSignInInfo>> extSignIn(@Body Map<String, String> map);

    /**
     * This call, ssoSignIn and tokenSignIn all return SignInInfo, so the same result handling can
     * follow any of the three.
     */
    @POST("/mobile/login/signIn")
    Observable<WebResponse<SignInInfo>> signIn(@Body Map<String, String> map);

    @POST("/mobile/login/ssoSignIn")
    Observable<WebResponse<SignInInfo>> ssoSignIn(@Body Map<String, String> map);

    @POST("/mobile/login/logout")
    Observable<WebResponse<LogoutInfo>> logout(@Body Map<String, String> map);

    @POST("/mobile/login/tokenSignIn")
    Observable<WebResponse<SignInInfo>> tokenSignIn(@Body Map<String, String> map);

    /**
     * The type string goes into the path; because the Path is not marked encoded, Retrofit
     * URL-encodes it first.
     */
    @POST("/mobile/login/userJoin/{type}")
    Observable<WebResponse<UserJoinInfo>> joinUser(@Path("type") String str, @Body Map<String, String> map);

    @POST("/mobile/menu/alarmSetting")
    Observable<WebResponse> setAlarm(@Body Map<String, String> map);

    @POST("/mobile/menu/latestNotice")
    Observable<WebResponse<NoticeInfo>> getLatestNotice(@Body Map<String, String> map);

    @POST("/mobile/menu/notice")
    Observable<WebResponse<NoticeList>> getNotices(@Body Map<String, String> map);

    @POST("/mobile/menu/pushIdSetting")
    Observable<WebResponse> setPushId(@Body Map<String, String> map);

    @POST("/mobile/menu/timeZoneReq")
    Observable<WebResponse<TimeZoneList>> getTimeZones(@Body Map<String, String> map);

    @POST("/mobile/menu/timeZoneSetting")
    Observable<WebResponse> setTimeZone(@Body Map<String, String> map);

    /**
     * This is the only call here that uses GET with a QueryMap map marked encoded = true. Callers must
     * pass values that are already encoded.
     */
    @GET("/mobile/menu/checkUpdate")
    Observable<WebResponse<UpdateInfo>> checkUpdate(@QueryMap(encoded = true) Map<String, String> map);

    /**
     * The body is typed Map<String, Object>, so values other than strings can be sent; how they
     * are written depends on the converter.
     */
    @POST("/mobile/meeting/reserveConf")
    Observable<WebResponse<AppConferenceInfo>> reserveConference(@Body Map<String, Object> map);

    /**
     * The reqType string selects the path segment and is URL-encoded like every unencoded Path
     * value here.
     */
    @POST("/mobile/meeting/confInfo/{reqType}")
    Observable<WebResponse<ConferenceDetailInfo>> getConferenceInfo(@Path("reqType") String str, @Body Map<String, String> map);

    /**
     * The room number is a String here but an int in the cancel, close and VMR calls. For a
     * numeric room both give the same segment, e.g. "123" and 123 both produce /123.
     */
    @POST("/mobile/meeting/confEnter/{roomNo}")
    Observable<WebResponse<ConferenceEntranceInfo>> enterConference(@Path("roomNo") String str, @Body Map<String, String> map);

    /**
     * Shares AcMemberInfo with callOutExternal, so both call-out variants return the same payload
     * type.
     */
    @POST("/mobile/meeting/callOut")
    Observable<WebResponse<AcMemberInfo>> callOut(@Body Map<String, String> map);

    @POST("/mobile/meeting/callOutExt")
    Observable<WebResponse<AcMemberInfo>> callOutExternal(@Body Map<String, String> map);

    @POST("/mobile/meeting/checkConfTime")
    Observable<WebResponse<CheckConfTimeInfo>> checkConferenceTime(@Body Map<String, String> map);

    /**
     * Passing the int room number in the path means the room is named in the URL rather than the
     * body.
     */
    @POST("/mobile/meeting/confCancel/{roomNo}")
    Observable<WebResponse<ConferenceCanceledInfo>> cancelConference(@Path("roomNo") int i, @Body Map<String, String> map);

    @POST("/mobile/meeting/confClose/{roomNo}")
    Observable<WebResponse<ConferenceClosedInfo>> closeConference(@Path("roomNo") int i, @Body Map<String, String> map);

    @POST("/mobile/meeting/dialInInfo")
    Observable<WebResponse<DialInInfo>> getDialInInfo(@Body Map<String, String> map);

    @POST("/mobile/meeting/disconnectAcConfAttendee/{roomNo}")
    Observable<WebResponse> disconnectAcAttendee(@Path("roomNo") int i, @Body Map<String, String> map);

    /**
     * This and findAttendee take Object-valued maps, unlike most calls here.
     */
    @POST("/mobile/meeting/editAttendee")
    Observable<WebResponse<EditAttendeeInfo>> editAttendee(@Body Map<String, Object> map);

    @POST("/mobile/meeting/findAttendee")
    Observable<WebResponse<SearchResultInfo>> findAttendee(@Body Map<String, Object> map);

    /**
     * Returns AppConferenceInfo, the same type as reserveConference, so one handler can serve both
     * creating and editing a meeting.
     */
    @POST("/mobile/meeting/modify/{roomNo}")
    Observable<WebResponse<AppConferenceInfo>> modifyConference(@Path("roomNo") int i, @Body Map<String, Object> map);

    /**
     * Unlike most paths here, this one has no leading slash, so Retrofit resolves it against the
     * base URL's path instead of the host root. The next two calls do the same.
     */
    @POST("mobile/meeting/contactsCardList/{groupkey}")
    Observable<WebResponse<PortalContacts>> getContactCards(@Path("groupkey") String str, @Body Map<String, String> map);

    @POST("mobile/meeting/contactsGroup")
    Observable<WebResponse<PortalGroups>> getContactGroups(@Body Map<String, String> map);

    @POST("mobile/meeting/meetingContacts")
    Observable<WebResponse<MeetingContacts>> getMeetingContacts(@Body Map<String, String> map);

    /**
     * VMR modify and VMR reserve return different payload types, ModifyVmrConfInfo and
     * CreateVMRConfInfo.
     */
    @POST("/mobile/meeting/modifyVmr/{roomNo}")
    Observable<WebResponse<ModifyVmrConfInfo>> modifyVmrConference(@Path("roomNo") int i, @Body Map<String, Object> map);

    @POST("/mobile/meeting/reserveVmrConf")
    Observable<WebResponse<CreateVMRConfInfo>> reserveVmrConference(@Body Map<String, Object> map);

    /**
     * Takes the room number as an int, while enterConference takes a String.
     */
    @POST("/mobile/meeting/vmrConfEnter/{roomNo}")
    Observable<WebResponse<VmrConferenceEntranceInfo>> enterVmrConference(@Path("roomNo") int i, @Body Map<String, String> map);

    @POST("/mobile/meeting/vmrConfInfo")
    Observable<WebResponse<VmrConferenceDetailInfo>> getVmrConferenceInfo(@Body Map<String, String> map);

    @POST("/mobile/meeting/vmrDelete/{roomNo}")
    Observable<WebResponse<VmrConferenceDeleteInfo>> deleteVmrConference(@Path("roomNo") int i, @Body Map<String, String> map);

    /**
     * addFavoriteDevice and removeFavoriteDevice both put the device id string in the path,
     * URL-encoded, with the map as body.
     */
    @POST("/mobile/meeting/addFavoriteDevice/{deviceId}")
    Observable<WebResponse> addFavoriteDevice(@Path("deviceId") String str, @Body Map<String, String> map);

    @POST("/mobile/meeting/deviceAdd")
    Observable<WebResponse<DeviceAddInfo>> addDevice(@Body Map<String, Object> map);

    @POST("/mobile/meeting/deviceContacts")
    Observable<WebResponse<DeviceContactsInfo>> getDeviceContacts(@Body Map<String, Object> map);

    @POST("/mobile/meeting/deviceNameSearch")
    Observable<WebResponse<DeviceNameSearchInfo>> searchDevicesByName(@Body Map<String, Object> map);

    /**
     * Takes a String map, while deviceNameSearch and the other device calls around it take Object
     * maps.
     */
    @POST("/mobile/meeting/deviceSearch")
    Observable<WebResponse<VcSearchDeviceEntity>> searchDevices(@Body Map<String, String> map);

    @POST("/mobile/meeting/deviceTree")
    Observable<WebResponse<VcTreeEntity>> getDeviceTree(@Body Map<String, Object> map);

    @POST("/mobile/meeting/favoriteDeviceList")
    Observable<WebResponse<VcFavoriteDeviceEntity>> getFavoriteDevices(@Body Map<String, Object> map);

    @POST("/mobile/meeting/removeFavoriteDevice/{deviceId}")
    Observable<WebResponse> removeFavoriteDevice(@Path("deviceId") String str, @Body Map<String, String> map);

    @POST("/mobile/meeting/fliplog")
    Observable<WebResponse> getFlipLog(@Body Map<String, String> map);

    @POST("/mobile/meeting/fliptoken")
    Observable<WebResponse> getFlipToken(@Body Map<String, String> map);

    @POST("/mobile/meeting/roomNoByPimsInfo")
    Observable<WebResponse<RoomNoByPIMSInfo>> getRoomNoByPims(@Body Map<String, String> map);

    /**
     * This call and the VC attendee call below share the v1 prefix and room-number path. They
     * differ only in payload type: AcListInfo here, VcListInfo below.
     */
    @POST("/mobile/meeting/v1/acConfAttendee/{roomNo}")
    Observable<WebResponse<AcListInfo>> getAcAttendees(@Path("roomNo") int i, @Body Map<String, String> map);

    @POST("/mobile/meeting/v1/vcConfAttendee/{roomNo}")
    Observable<WebResponse<VcListInfo>> getVcAttendees(@Path("roomNo") int i, @Body Map<String, String> map);

    @POST("/mobile/meeting/attendYN")
    Observable<WebResponse<NotifyAttendanceInfo>> updateAttendance(@Body Map<String, String> map);

    @POST("/mobile/meeting/searchApprovalUser")
    Observable<WebResponse<SearchApprovalResultInfo>> searchApprovalUsers(@Body Map<String, String> map);

    @POST("/mobile/meeting/sendEmail/{roomNo}")
    Observable<WebResponse<SendEmailInfo>> sendConferenceEmail(@Path("roomNo") int i, @Body Map<String, String> map);

    /**
     * Adding an extension sends everything in the body, while the check below puts the room number
     * in the path.
     */
    @POST("/mobile/meeting/timeExtendAdd")
    Observable<WebResponse<ExtendDurationInfo>> addTimeExtension(@Body Map<String, String> map);

    @POST("/mobile/meeting/timeExtendCheck/{roomNo}")
    Observable<WebResponse<CheckDurationExtensionInfo>> checkTimeExtension(@Path("roomNo") int i, @Body Map<String, String> map);

    @POST("/mobile/meeting/setPledge")
    Observable<WebResponse<PledgeSettingInfo>> setPledge(@Body Map<String, String> map);
}
