/*
 * Maps each response code the engine sends to the request it completes and to the class its body
 * decodes into. of turns an incoming response code into its entry. getCode then gives the request
 * code to match against a pending request, and getBodyClass gives the type to decode the data to.
 * Response and request codes are separate number spaces that often differ for the same entry, so
 * neither can stand in for the other.
 */
package unnamed;

import com.synono.doc.vcmsg.model.CellweUpload;
import com.synono.doc.vcmsg.model.ChangeContents;
import com.synono.doc.vcmsg.model.DrawingMode;
import com.synono.doc.vcmsg.model.LaserPointInfo;
import com.synono.doc.vcmsg.model.MeetingOrder;
import com.synono.doc.vcmsg.model.MouseInfo;
import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.NotifyTransferStatus;
import com.synono.doc.vcmsg.model.ReqDrawData;
import com.synono.doc.vcmsg.model.ResBookmark;
import com.synono.doc.vcmsg.model.ResChat;
import com.synono.doc.vcmsg.model.ResContents;
import com.synono.doc.vcmsg.model.ResDialInfo;
import com.synono.doc.vcmsg.model.ResDrawData;
import com.synono.doc.vcmsg.model.ResMeeting;
import com.synono.doc.vcmsg.model.ResQnA;
import com.synono.doc.vcmsg.model.ResRecord;
import com.synono.doc.vcmsg.model.ResScreenShare;
import com.synono.doc.vcmsg.model.ResVoip;

/**
 * The engine's response codes (BizLogicAdaptor.BI_RESPONSE_*). Each names the request code it
 * answers (BI_REQUEST_* of the same name), or 0 for a notification that answers no request, and
 * the body class its data decodes to (null when it carries none).
 */
public enum MsgType {
    /**
     * Fallback entry with response code -1, no request and no body, so of(-1) returns it.
     */
    NONE(-1, 0, null),
    LOGIN(100, 100, ResMeeting.class),
    JOIN_MEETING(101, 101, ResMeeting.class),
    /**
     * The codes differ here: response 102 completes request 105, while LEAVE_MEETING pairs
     * response 105 with request 102. Passing a response code where a request code is expected
     * therefore picks the wrong request.
     */
    MEETING_INFO(102, 105, ResMeeting.class),
    NOTIFY_MEETING_INFO(103, 0, ResMeeting.class),
    REMOVE_MEETING(104, 103, ResMeeting.class),
    LEAVE_MEETING(105, 102, ResMeeting.class),
    CLOSE_MEETING(106, 104, ResMeeting.class),
    NOTIFY_REMOVE_MEETING_FORCED(107, 0, ResMeeting.class),
    SET_SERVER(108, 106, ResMeeting.class),
    EXTEND_ENDTIME(109, 107, ResMeeting.class),
    NOTIFY_ENDTIME_ALARM(110, 0, ResMeeting.class),
    REQUEST_ROLE(111, 108, ResMeeting.class),
    DENY_ROLE(112, 109, ResMeeting.class),
    NOTIFY_DENYROLE(113, 0, ResMeeting.class),
    NOTIFY_REQUESTROLE(114, 0, ResMeeting.class),
    NOTIFY_DUPLICATION_LOGIN(115, 0, ResMeeting.class),
    NOTIFY_ERROR_NETWORK(116, 0, ResMeeting.class),
    NOTIFY_TRY_RESTORE_NETWORK_AUTO(117, 0, ResMeeting.class),
    NOTIFY_TRY_RESTORE_MEDIASERVER_AUTO(118, 0, ResMeeting.class),
    NOTIFY_DISCONNECT_GW_NETWORK(119, 0, ResMeeting.class),
    /**
     * A null body class means the response carries no data, so callers must check for null before
     * decoding.
     */
    NOTIFY_SUCCESS_RESTORE_NETWORK(120, 0, null),
    CHECK_INVITE_MEMBER(121, 113, ResMeeting.class),
    REQUEST_HANDSUP(122, 114, ResMeeting.class),
    CANCEL_HANDSUP(123, 115, ResMeeting.class),
    ALLOW_HANDSUP(124, 116, ResMeeting.class),
    NOTIFY_HANDSUP_MEMBERINFO(125, 0, ResMeeting.class),
    NOTIFY_CHANGE_DRAWROLE_OPTION(126, 0, ResMeeting.class),
    CHANGE_DRAWROLE_OPTION(127, 117, ResMeeting.class),
    NOTIFY_CHANGE_PROFILEIMAGE(128, 0, ResMeeting.class),
    CHANGE_RESOLUTION_FORNOTI(132, 121, ResMeeting.class),
    PUSH_CHANGE_RESOLUTION_FORNOTI(133, 0, ResMeeting.class),
    CHANGE_NAME(134, 122, ResMeeting.class),
    REMAINING_TIME(135, 123, ResMeeting.class),
    NOTIFY_AUTO_EXTENDTIME(136, 0, ResMeeting.class),
    /**
     * Both codes are 137 here, though the neighbouring entries use request codes in the 120s; each
     * pairing is as listed, not derived from order.
     */
    WITHDRAW_HANDSUP(137, 137, ResMeeting.class),
    PUSH_STOP_INTEGRATION(138, 0, ResMeeting.class),
    PUSH_CHANGE_INTEGRATION(139, 0, ResVoip.class),
    NOTIFY_PROXY_UNAUTHORIZED(140, 0, ResMeeting.class),
    PROXY_AUTHORIZATION(141, 138, ResMeeting.class),
    NOTIFY_PROXY_AUTHORIZATION_FAILED(142, 0, ResMeeting.class),
    PRESENTATION_MODE(143, 143, ResMeeting.class),
    NOTIFY_CHANGE_PRESENTATION_MODE(144, 0, ResMeeting.class),
    PUSH_CHANGE_AGENDA(146, 0, ResMeeting.class),
    /**
     * Response 147 completes request 145, the code NotifyRequest sends, and decodes to ResMeeting,
     * the type that request casts to.
     */
    INFORM_MEETING(147, 145, ResMeeting.class),
    CHANGE_FIXED_VIDEOUSER(148, 148, ResMeeting.class),
    PUSH_CHANGE_FIXED_VIDEOUSER(149, 0, ResMeeting.class),
    AC_DIAL_NUMBER_LIST(150, 150, ResDialInfo.class),
    SET_JOIN_LOCK(151, 151, ResMeeting.class),
    PUSH_SET_JOIN_LOCK(152, 0, ResMeeting.class),
    PUSH_CHANGE_PARTICIPANT(155, 0, ResMeeting.class),
    PUSH_REFRESH_AC_PARTICIPANTS(156, 0, null),
    PUSH_REFRESH_VC_PARTICIPANTS(157, 0, null),
    DELEGATE_LEADER(190, 190, ResMeeting.class),
    DELEGATE_PRESENTER(191, 191, ResMeeting.class),
    DECLARE_LEADER(192, 192, ResMeeting.class),
    WITHDRAW_PRESENTER(193, 193, ResMeeting.class),
    /**
     * A request code of 0 marks this entry as answering no request even though its name does not
     * say so; only getCode decides.
     */
    CONTENTS_LIST(300, 0, ResContents.class),
    NOTIFY_PRELOAD_CONTENTS(301, 0, ResContents.class),
    UPLOAD_FILE(302, 302, ResContents.class),
    TRANSFER_FILE_CANCEL(303, 303, ResContents.class),
    CURRENT_LAYOUT(304, 304, ChangeContents.class),
    NOTIFY_CURRENT_LAYOUT(305, 0, ChangeContents.class),
    NOTIFY_CONTENTS_TRANSFER_STATUS(306, 0, NotifyTransferStatus.class),
    NOTIFY_SCREEN_SHARE_INFO(307, 0, ResScreenShare.class),
    CHANGE_CONTENTS(310, 310, ChangeContents.class),
    PUSH_CHANGE_CONTENTS(311, 0, ChangeContents.class),
    ADD_CONTENTS(312, 312, ResContents.class),
    NOTIFY_ADD_CONTENTS(313, 0, ResContents.class),
    RENAME_CONTENTS(314, 314, ResContents.class),
    NOTIFY_RENAME_CONTENTS(315, 0, ResContents.class),
    DELETE_CONTENTS(316, 316, ResContents.class),
    NOTIFY_DELETE_CONTENTS(317, 0, ResContents.class),
    ADD_BOOKMARK(318, 318, ResBookmark.class),
    DELETE_BOOKMARK(319, 319, ResBookmark.class),
    NOTIFY_BOOKMARK(320, 0, ResBookmark.class),
    CELLWE_UPLOAD(321, 321, CellweUpload.class),
    PUSH_COMPLETE_CELLWE_UPLOAD(322, 0, CellweUpload.class),
    PUSH_FAIL_CELLWE_UPLOAD(323, 0, CellweUpload.class),
    PUSH_ROTATE(327, 0, ResContents.class),
    NOTIFY_TRANSFERRED_CONTENTS(329, 0, ResContents.class),
    TRANSFER_CONTENTS(330, 330, ResContents.class),
    TRANSFER_CONTENTS_FAILED(332, 0, ResContents.class),
    SEPARATE_VIEW_CONTENTS(350, 350, ResContents.class),
    SEND_DRAW_DATA(600, 600, ReqDrawData.class),
    GET_DRAW_DATA(601, 601, ReqDrawData.class),
    PUSH_DRAW_DATA(602, 0, ReqDrawData.class),
    REQUEST_DRAWING_MODE(603, 603, DrawingMode.class),
    PUSH_REQUEST_DRAWING_MODE(604, 0, DrawingMode.class),
    DENY_DRAWING_MODE(605, 605, DrawingMode.class),
    PUSH_DENY_DRAWING_MODE(606, 0, DrawingMode.class),
    GET_LOCALVIEW_DRAW_DATA(607, 607, ReqDrawData.class),
    SEND_LASERPOINTER_DATA(608, 608, LaserPointInfo.class),
    PUSH_LASERPOINTER_DATA(609, 0, LaserPointInfo.class),
    ERASE_ALL_DRAW_DATA(610, 610, ReqDrawData.class),
    PUSH_ERASE_ALL_DRAW_DATA(611, 0, ResDrawData.class),
    START_CALL(700, 700, ResVoip.class),
    NOTIFY_MEDIAENGINE_READY(701, 0, ResVoip.class),
    UPDATE_VOIP_PARTICIPANT(702, 0, ResVoip.class),
    HANGUP_CALL(703, 701, ResVoip.class),
    FORCED_SWITCH_VIDEO(704, 0, ResVoip.class),
    FORCED_SWITCH_AUDIO(705, 0, ResVoip.class),
    RECORD_STATE(706, 0, ResRecord.class),
    NOTIFY_FORCED_SWITCH_VIDEO_ALL(707, 0, ResVoip.class),
    NOTIFY_FORCED_SWITCH_AUDIO_ALL(708, 0, ResVoip.class),
    ACTIVE_SPEAKER(709, 0, ResVoip.class),
    NETWORK_QUALITY(710, 0, ResVoip.class),
    PUSH_SCREEN_MOUSE_INFO(711, 0, MouseInfo.class),
    PUSH_REQUEST_KEY_FRAME(712, 0, ResVoip.class),
    /**
     * Response 713 completes request 721, while 721 as a response code is NOTIFY_VIDEO_STALLED.
     * The two meanings never meet because of reads only response codes.
     */
    GET_DEVICE_LISTS(713, 721, ResVoip.class),
    MENGINE_CREATION(714, 0, ResVoip.class),
    FAILED_SET_DEVICE_SPK(715, 0, ResVoip.class),
    FAILED_SET_DEVICE_MIC(716, 0, ResVoip.class),
    FAILED_SET_DEVICE_CAM(717, 0, ResVoip.class),
    NOTHING_CAM_DEVICE(718, 0, ResVoip.class),
    NOTHING_MIC_DEVICE(719, 0, ResVoip.class),
    NOTIFY_OVER_PERFORMANCE(720, 0, null),
    NOTIFY_VIDEO_STALLED(721, 0, ResVoip.class),
    NOTIFY_VIDEO_UNSTALLED(722, 0, ResVoip.class),
    NOTIFY_SCREEN_SHARE_RESOLUTION(723, 0, ResScreenShare.class),
    START_SCREEN_SHARE(724, 708, ResScreenShare.class),
    PUSH_START_SCREEN_SHARE(725, 0, ResScreenShare.class),
    STOP_SCREEN_SHARE(726, 711, ResScreenShare.class),
    PUSH_STOP_SCREEN_SHARE(727, 0, ResScreenShare.class),
    PAUSE_SCREEN(728, 709, ResScreenShare.class),
    PUSH_PAUSE_SCREEN_SHARE(729, 0, ResScreenShare.class),
    RESUME_SCREEN_SHARE(730, 710, ResScreenShare.class),
    PUSH_RESUME_SCREEN_SHARE(731, 0, ResScreenShare.class),
    SHARE_SOUND(732, 0, ResScreenShare.class),
    PUSH_SHARE_SOUND(733, 0, ResScreenShare.class),
    STOP_SHARE_SOUND(734, 0, ResScreenShare.class),
    PUSH_STOP_SHARE_SOUND(735, 0, ResScreenShare.class),
    NOTIFY_RECORD_STARTED(736, 0, ResRecord.class),
    NOTIFY_RECORD_STOPPED(737, 0, ResRecord.class),
    NOTIFY_SCREEN_SHARE_STALLED(740, 0, ResScreenShare.class),
    NOTIFY_SCREEN_SHARE_UNSTALLED(741, 0, ResScreenShare.class),
    SWITCH_CAMERA(750, 750, ResVoip.class),
    /**
     * Response codes 751 and 752 complete requests 752 and 753, one apart, so each pairing must be
     * taken from this table.
     */
    UNMUTE_REQUEST(751, 752, ResVoip.class),
    UNMUTE_REJECT(752, 753, ResVoip.class),
    PUSH_UNMUTE_REQUEST(753, 0, ResVoip.class),
    PUSH_UNMUTE_REJECT(754, 0, ResVoip.class),
    SWITCH_SPEAKER(756, 755, ResVoip.class),
    NOTIFY_CAPTURE_PREVIEW(757, 0, ResVoip.class),
    SET_MIC_LOCK(761, 761, ResVoip.class),
    PUSH_SET_MIC_LOCK(762, 0, ResVoip.class),
    NOTIFY_HOWLING_DETECT(773, 0, null),
    SEND_CHAT(800, 800, ResChat.class),
    GET_CHAT(801, 801, ResChat.class),
    PUSH_CHAT(802, 0, ResChat.class),
    REVIEW_CHAT(803, 0, ResChat.class),
    SEND_QNA(804, 804, ResQnA.class),
    PUSH_QNA(805, 0, ResQnA.class),
    GET_QNA(806, 806, ResQnA.class),
    CHECK_QNA(807, 807, ResQnA.class),
    VMR_CHAT(808, 0, ResChat.class),
    PREPARE_TO_QUIT(900, 0, null),
    PUSH_MEETING_ORDER(902, 0, MeetingOrder.class);

    /**
     * Unique across all entries, so of finds at most one match.
     */
    private final int responseCode;
    /**
     * Request code: 0 for every notification entry, and no two entries share a nonzero one.
     */
    private final int code;
    /**
     * Null for entries that carry no data, such as NONE and PREPARE_TO_QUIT.
     */
    private final Class<? extends MsgBody> bodyClass;

    MsgType(int responseCode, int code, Class<? extends MsgBody> bodyClass) {
        this.responseCode = responseCode;
        this.code = code;
        this.bodyClass = bodyClass;
    }

    /**
     * @throws IllegalArgumentException for a code that is no response code
     */
    public static MsgType of(int responseCode) {
        // Linear scan; values() returns a fresh copy of the constants array on every call, so each
        // lookup allocates one.
        for (MsgType type : values()) {
            if (type.responseCode == responseCode) {
                return type;
            }
        }
        // Unknown codes throw rather than return NONE, so a caller that must not fail has to catch
        // this.
        throw new IllegalArgumentException("unknown response code " + responseCode);
    }

    /**
     * The request code whose pending message this response completes; 0 for a notification.
     */
    public int getCode() {
        // For example, of(102).getCode() is 105, the request MEETING_INFO answers.
        return code;
    }

    /**
     * Null when the response has no body.
     */
    public Class<? extends MsgBody> getBodyClass() {
        return bodyClass;
    }
}
