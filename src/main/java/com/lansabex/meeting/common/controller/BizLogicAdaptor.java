/*
 * Connects application code to a native library through one shared instance. Requests go out
 * through requestEvent, which calls jniRequestEvent and, for messages that await a reply, queues
 * them in mMsgMap under a code. Replies and errors come back through notifyResponseEvent and
 * notifyError, which wrap them in Android Messages for mHandler. The handler calls
 * handleResponseEvent or handleErrorEvent, which decode the payload and either complete the oldest
 * queued message for that code or pass a notification to one of the registered callback objects.
 * initialize must run before requests are useful and destroy undoes it, while mState and
 * mIsDestroyed decide which incoming events are delivered or dropped.
 */
package com.lansabex.meeting.common.controller;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.synono.doc.vcmsg.model.CellweUpload;
import com.synono.doc.vcmsg.model.ChangeContents;
import com.synono.doc.vcmsg.model.LaserPointInfo;
import com.synono.doc.vcmsg.model.MeetingOrder;
import com.synono.doc.vcmsg.model.MouseInfo;
import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.NotifyTransferStatus;
import com.synono.doc.vcmsg.model.ReqDrawData;
import com.synono.doc.vcmsg.model.ReqSendLog;
import com.synono.doc.vcmsg.model.ResBookmark;
import com.synono.doc.vcmsg.model.ResChat;
import com.synono.doc.vcmsg.model.ResContents;
import com.synono.doc.vcmsg.model.ResDrawData;
import com.synono.doc.vcmsg.model.ResMeeting;
import com.synono.doc.vcmsg.model.ResQnA;
import com.synono.doc.vcmsg.model.ResRecord;
import com.synono.doc.vcmsg.model.ResScreenShare;
import com.synono.doc.vcmsg.model.ResVoip;
import com.synono.doc.vcmsg.model.Server;
import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ChatCallback;
import unnamed.ConferenceInfo;
import unnamed.ErrorReporter;
import unnamed.MeetingSession;
import unnamed.MeetingVoipCallback;
import unnamed.MessageCodec;
import unnamed.MsgType;
import unnamed.RawResponse;
import unnamed.VcMessageListener;
import unnamed.VcMsgListener;
import unnamed.BaseMessage;
import unnamed.AppContext;
import unnamed.MeetingOrderListener;
import unnamed.VcLogger;

/**
 * Bridge between Java and C++library
 */
@SuppressWarnings("unused")
public final class BizLogicAdaptor {
    /**
     * Computed once during class initialization; logE and logI call the same method again for
     * their prefixes rather than reading this field.
     */
    public static final String CLASSNAME = zzbwMeetingReviewActivity.chooseConfigNewArray();

    /**
     * Blank final: like every constant below without an initializer, it gets its value in the
     * static block, not here. mState is compared against values unpacked the same way, while
     * STATE_NULL is assigned a literal 0, the same value the constructor and destroy store in
     * mState.
     */
    public static final int STATE_RUNNING;

    public static final int STATE_DESTROYING;

    public static final int STATE_NULL;

    /**
     * EVENT_NOTIFY_RESPONSE and EVENT_NOTIFY_ERROR are each one byte of the first unpacked word,
     * so each lies in -128 to 127 after the byte cast.
     */
    public static final int EVENT_NOTIFY_RESPONSE;

    public static final int EVENT_NOTIFY_ERROR;

    /**
     * Unpacked as the top bit of a word, so it is only ever 0 or 1; COMM_PROTOCOL_TCP_WS is a
     * literal 0.
     */
    public static final int COMM_PROTOCOL_UDP;

    public static final int COMM_PROTOCOL_TCP_WS;

    /**
     * 요청에 대한 응답 지시자 정의
     */
    public static final int BI_RESPONSE_WITHDRAW_PRESENTER;

    /**
     * Each BI_RESPONSE_ code is either a sign-extended byte or a sign-extended 16-bit field of an
     * unpacked word, chosen by the cast in its assignment. Because they are assigned in a static
     * block, they are not compile-time constants and cannot be used as case labels, so the
     * notification switch further down uses integer literals instead.
     */
    public static final int BI_RESPONSE_WITHDRAW_HANDSUP;

    public static final int BI_RESPONSE_VMR_CHAT;

    public static final int BI_RESPONSE_UPLOAD_FILE;

    public static final int BI_RESPONSE_UPDATE_VOIP_PARTICIPANT;

    public static final int BI_RESPONSE_UNMUTE_REQUEST;

    public static final int BI_RESPONSE_UNMUTE_REJECT;

    public static final int BI_RESPONSE_TRANSFER_FILE_CANCEL;

    public static final int BI_RESPONSE_TRANSFER_CONTENTS_FAILED;

    public static final int BI_RESPONSE_TRANSFER_CONTENTS;

    public static final int BI_RESPONSE_SWITCH_SPEAKER;

    public static final int BI_RESPONSE_SWITCH_CAMERA;

    public static final int BI_RESPONSE_STOP_SHARE_SOUND;

    public static final int BI_RESPONSE_STOP_SCREEN_SHARE;

    public static final int BI_RESPONSE_START_SCREEN_SHARE;

    public static final int BI_RESPONSE_START_CALL;

    public static final int BI_RESPONSE_SHARE_SOUND;

    public static final int BI_RESPONSE_SET_SERVER;

    public static final int BI_RESPONSE_SET_MIC_LOCK;

    public static final int BI_RESPONSE_SET_JOIN_LOCK;

    public static final int BI_RESPONSE_SEPARATE_VIEW_CONTENTS;

    public static final int BI_RESPONSE_SEND_QNA;

    public static final int BI_RESPONSE_SEND_LASERPOINTER_DATA;

    public static final int BI_RESPONSE_SEND_DRAW_DATA;

    public static final int BI_RESPONSE_SEND_CHAT;

    public static final int BI_RESPONSE_REVIEW_CHAT;

    public static final int BI_RESPONSE_RESUME_SCREEN_SHARE;

    public static final int BI_RESPONSE_REQUEST_ROLE;

    public static final int BI_RESPONSE_REQUEST_HANDSUP;

    public static final int BI_RESPONSE_REQUEST_DRAWING_MODE;

    public static final int BI_RESPONSE_RENAME_CONTENTS;

    public static final int BI_RESPONSE_REMOVE_MEETING;

    public static final int BI_RESPONSE_REMAINING_TIME;

    public static final int BI_RESPONSE_RECORD_STATE;

    public static final int BI_RESPONSE_PUSH_UNMUTE_REQUEST;

    public static final int BI_RESPONSE_PUSH_UNMUTE_REJECT;

    public static final int BI_RESPONSE_PUSH_STOP_SHARE_SOUND;

    public static final int BI_RESPONSE_PUSH_STOP_SCREEN_SHARE;

    public static final int BI_RESPONSE_PUSH_STOP_INTEGRATION;

    public static final int BI_RESPONSE_PUSH_START_SCREEN_SHARE;

    public static final int BI_RESPONSE_PUSH_SHARE_SOUND;

    public static final int BI_RESPONSE_PUSH_SET_MIC_LOCK;

    public static final int BI_RESPONSE_PUSH_SET_JOIN_LOCK;

    public static final int BI_RESPONSE_PUSH_SCREEN_MOUSE_INFO;

    public static final int BI_RESPONSE_PUSH_ROTATE;

    public static final int BI_RESPONSE_PUSH_RESUME_SCREEN_SHARE;

    public static final int BI_RESPONSE_PUSH_REQUEST_KEY_FRAME;

    public static final int BI_RESPONSE_PUSH_REQUEST_DRAWING_MODE;

    public static final int BI_RESPONSE_PUSH_REFRESH_VC_PARTICIPANTS;

    public static final int BI_RESPONSE_PUSH_REFRESH_AC_PARTICIPANTS;

    public static final int BI_RESPONSE_PUSH_QNA;

    public static final int BI_RESPONSE_PUSH_PAUSE_SCREEN_SHARE;

    public static final int BI_RESPONSE_PUSH_MEETING_ORDER;

    public static final int BI_RESPONSE_PUSH_LASERPOINTER_DATA;

    public static final int BI_RESPONSE_PUSH_FAIL_CELLWE_UPLOAD;

    public static final int BI_RESPONSE_PUSH_ERASE_ALL_DRAW_DATA;

    public static final int BI_RESPONSE_PUSH_DRAW_DATA;

    public static final int BI_RESPONSE_PUSH_DENY_DRAWING_MODE;

    public static final int BI_RESPONSE_PUSH_COMPLETE_CELLWE_UPLOAD;

    public static final int BI_RESPONSE_PUSH_CHAT;

    public static final int BI_RESPONSE_PUSH_CHANGE_RESOLUTION_FORNOTI;

    public static final int BI_RESPONSE_PUSH_CHANGE_PARTICIPANT;

    public static final int BI_RESPONSE_PUSH_CHANGE_INTEGRATION;

    public static final int BI_RESPONSE_PUSH_CHANGE_FIXED_VIDEOUSER;

    public static final int BI_RESPONSE_PUSH_CHANGE_CONTENTS;

    public static final int BI_RESPONSE_PUSH_CHANGE_AGENDA;

    public static final int BI_RESPONSE_PROXY_AUTHORIZATION;

    public static final int BI_RESPONSE_PRESENTATION_MODE;

    public static final int BI_RESPONSE_PREPARE_TO_QUIT;

    public static final int BI_RESPONSE_PAUSE_SCREEN;

    public static final int BI_RESPONSE_NOTIFY_VIDEO_UNSTALLED;

    public static final int BI_RESPONSE_NOTIFY_VIDEO_STALLED;

    public static final int BI_RESPONSE_NOTIFY_TRY_RESTORE_NETWORK_AUTO;

    public static final int BI_RESPONSE_NOTIFY_TRY_RESTORE_MEDIASERVER_AUTO;

    public static final int BI_RESPONSE_NOTIFY_TRANSFERRED_CONTENTS;

    public static final int BI_RESPONSE_NOTIFY_SUCCESS_RESTORE_NETWORK;

    public static final int BI_RESPONSE_NOTIFY_SCREEN_SHARE_UNSTALLED;

    public static final int BI_RESPONSE_NOTIFY_SCREEN_SHARE_STALLED;

    public static final int BI_RESPONSE_NOTIFY_SCREEN_SHARE_RESOLUTION;

    public static final int BI_RESPONSE_NOTIFY_SCREEN_SHARE_INFO;

    public static final int BI_RESPONSE_NOTIFY_REQUESTROLE;

    public static final int BI_RESPONSE_NOTIFY_RENAME_CONTENTS;

    public static final int BI_RESPONSE_NOTIFY_REMOVE_MEETING_FORCED;

    public static final int BI_RESPONSE_NOTIFY_RECORD_STOPPED;

    public static final int BI_RESPONSE_NOTIFY_RECORD_STARTED;

    public static final int BI_RESPONSE_NOTIFY_PROXY_UNAUTHORIZED;

    public static final int BI_RESPONSE_NOTIFY_PROXY_AUTHORIZATION_FAILED;

    public static final int BI_RESPONSE_NOTIFY_PRELOAD_CONTENTS;

    public static final int BI_RESPONSE_NOTIFY_OVER_PERFORMANCE;

    public static final int BI_RESPONSE_NOTIFY_MEETING_INFO;

    public static final int BI_RESPONSE_NOTIFY_MEDIAENGINE_READY;

    public static final int BI_RESPONSE_NOTIFY_LOCAL_ERROR;

    public static final int BI_RESPONSE_NOTIFY_HOWLING_DETECT;

    public static final int BI_RESPONSE_NOTIFY_HANDSUP_MEMBERINFO;

    public static final int BI_RESPONSE_NOTIFY_FORCED_SWITCH_VIDEO_ALL;

    public static final int BI_RESPONSE_NOTIFY_FORCED_SWITCH_AUDIO_ALL;

    public static final int BI_RESPONSE_NOTIFY_ERROR_NETWORK;

    public static final int BI_RESPONSE_NOTIFY_ENDTIME_ALARM;

    public static final int BI_RESPONSE_NOTIFY_DUPLICATION_LOGIN;

    public static final int BI_RESPONSE_NOTIFY_DISCONNECT_GW_NETWORK;

    public static final int BI_RESPONSE_NOTIFY_DENYROLE;

    public static final int BI_RESPONSE_NOTIFY_DELETE_CONTENTS;

    public static final int BI_RESPONSE_NOTIFY_CURRENT_LAYOUT;

    public static final int BI_RESPONSE_NOTIFY_CONTENTS_TRANSFER_STATUS;

    public static final int BI_RESPONSE_NOTIFY_CHANGE_PROFILEIMAGE;

    public static final int BI_RESPONSE_NOTIFY_CHANGE_PRESENTATION_MODE;

    public static final int BI_RESPONSE_NOTIFY_CHANGE_DRAWROLE_OPTION;

    public static final int BI_RESPONSE_NOTIFY_CAPTURE_PREVIEW;

    public static final int BI_RESPONSE_NOTIFY_BOOKMARK;

    public static final int BI_RESPONSE_NOTIFY_AUTO_EXTENDTIME;

    public static final int BI_RESPONSE_NOTIFY_ADD_CONTENTS;

    public static final int BI_RESPONSE_NOTHING_MIC_DEVICE;

    public static final int BI_RESPONSE_NOTHING_CAM_DEVICE;

    public static final int BI_RESPONSE_NONE;

    public static final int BI_RESPONSE_NETWORK_QUALITY;

    public static final int BI_RESPONSE_MENGINE_CREATION;

    public static final int BI_RESPONSE_MEETING_INFO;

    public static final int BI_RESPONSE_LOGIN;

    public static final int BI_RESPONSE_LEAVE_MEETING;

    public static final int BI_RESPONSE_JOIN_MEETING;

    public static final int BI_RESPONSE_INFORM_MEETING;

    public static final int BI_RESPONSE_HANGUP_CALL;

    public static final int BI_RESPONSE_GET_QNA;

    public static final int BI_RESPONSE_GET_LOCALVIEW_DRAW_DATA;

    public static final int BI_RESPONSE_GET_DRAW_DATA;

    public static final int BI_RESPONSE_GET_DEVICE_LISTS;

    public static final int BI_RESPONSE_GET_CHAT;

    public static final int BI_RESPONSE_FORCED_SWITCH_VIDEO;

    public static final int BI_RESPONSE_FORCED_SWITCH_AUDIO;

    public static final int BI_RESPONSE_FAILED_SET_DEVICE_SPK;

    public static final int BI_RESPONSE_FAILED_SET_DEVICE_MIC;

    public static final int BI_RESPONSE_FAILED_SET_DEVICE_CAM;

    public static final int BI_RESPONSE_EXTEND_ENDTIME;

    public static final int BI_RESPONSE_ERASE_ALL_DRAW_DATA;

    public static final int BI_RESPONSE_DENY_ROLE;

    public static final int BI_RESPONSE_DENY_DRAWING_MODE;

    public static final int BI_RESPONSE_DELETE_CONTENTS;

    public static final int BI_RESPONSE_DELETE_BOOKMARK;

    public static final int BI_RESPONSE_DELEGATE_PRESENTER;

    public static final int BI_RESPONSE_DELEGATE_LEADER;

    public static final int BI_RESPONSE_DECLARE_LEADER;

    public static final int BI_RESPONSE_CURRENT_LAYOUT;

    public static final int BI_RESPONSE_CONTENTS_LIST;

    public static final int BI_RESPONSE_CLOSE_MEETING;

    public static final int BI_RESPONSE_CHECK_QNA;

    public static final int BI_RESPONSE_CHECK_INVITE_MEMBER;

    public static final int BI_RESPONSE_CHANGE_RESOLUTION_FORNOTI;

    public static final int BI_RESPONSE_CHANGE_NAME;

    public static final int BI_RESPONSE_CHANGE_FIXED_VIDEOUSER;

    public static final int BI_RESPONSE_CHANGE_DRAWROLE_OPTION;

    public static final int BI_RESPONSE_CHANGE_CONTENTS;

    public static final int BI_RESPONSE_CELLWE_UPLOAD;

    public static final int BI_RESPONSE_CANCEL_HANDSUP;

    public static final int BI_RESPONSE_ALLOW_HANDSUP;

    public static final int BI_RESPONSE_ADD_CONTENTS;

    public static final int BI_RESPONSE_ADD_BOOKMARK;

    public static final int BI_RESPONSE_AC_DIAL_NUMBER_LIST;

    public static final int BI_RESPONSE_ACTIVE_SPEAKER;

    /**
     * 요청 지시자 정의
     */
    public static final int BI_REQUEST_WITHDRAW_PRESENTER;

    /**
     * Many BI_REQUEST_ codes are unpacked by exactly the same expression as a BI_RESPONSE_ code,
     * so such pairs always hold equal values; this one and BI_RESPONSE_WITHDRAW_HANDSUP both take
     * the upper 16 bits of word 2.
     */
    public static final int BI_REQUEST_WITHDRAW_HANDSUP;

    public static final int BI_REQUEST_UPLOAD_FILE;

    public static final int BI_REQUEST_UPDATE_LOCAL_LAYOUT;

    public static final int BI_REQUEST_UNMUTE_REQUEST;

    public static final int BI_REQUEST_UNMUTE_REJECT;

    public static final int BI_REQUEST_TRANSFER_FILE_CANCEL;

    public static final int BI_REQUEST_TRANSFER_CONTENTS;

    public static final int BI_REQUEST_SWITCH_VIDEO;

    public static final int BI_REQUEST_SWITCH_SPEAKER;

    public static final int BI_REQUEST_SWITCH_CAMERA;

    public static final int BI_REQUEST_SWITCH_AUDIO;

    public static final int BI_REQUEST_STOP_SCREEN_SHARE_NOSEND;

    public static final int BI_REQUEST_STOP_SCREEN_SHARE;

    public static final int BI_REQUEST_STOP_PREVIEW;

    public static final int BI_REQUEST_STOP_NETWORKINFO;

    public static final int BI_REQUEST_START_SCREEN_SHARE_NOSEND;

    public static final int BI_REQUEST_START_SCREEN_SHARE;

    public static final int BI_REQUEST_START_PREVIEW;

    public static final int BI_REQUEST_START_NETWORKINFO;

    public static final int BI_REQUEST_START_MEETING;

    public static final int BI_REQUEST_START_CALL;

    public static final int BI_REQUEST_SET_VOIP_PARTICIPANT;

    public static final int BI_REQUEST_SET_SERVER;

    public static final int BI_REQUEST_SET_NETWORK_TYPE;

    public static final int BI_REQUEST_SET_MIC_LOCK;

    public static final int BI_REQUEST_SET_JOIN_LOCK;

    public static final int BI_REQUEST_SET_DEVICE_INFO;

    public static final int BI_REQUEST_SET_CAMERA_ROTATION;

    public static final int BI_REQUEST_SEPARATE_VIEW_CONTENTS;

    public static final int BI_REQUEST_SEND_VIDEO_QUALITY;

    public static final int BI_REQUEST_SEND_SCREEN_MOUSE_INFO;

    public static final int BI_REQUEST_SEND_RECEIVING_AUDIO;

    public static final int BI_REQUEST_SEND_QNA;

    public static final int BI_REQUEST_SEND_LASERPOINTER_DATA;

    public static final int BI_REQUEST_SEND_DRAW_DATA;

    public static final int BI_REQUEST_SEND_CHAT;

    public static final int BI_REQUEST_SCREEN_SHARE_UNSTALLED;

    public static final int BI_REQUEST_SCREEN_SHARE_STALLED;

    public static final int BI_REQUEST_RE_JOIN_MEETING;

    public static final int BI_REQUEST_RESUME_SCREEN_SHARE;

    public static final int BI_REQUEST_REQUEST_ROLE;

    public static final int BI_REQUEST_REQUEST_HANDSUP;

    public static final int BI_REQUEST_REQUEST_DRAWING_MODE;

    public static final int BI_REQUEST_RENAME_CONTENTS;

    public static final int BI_REQUEST_REMOVE_MEETING;

    public static final int BI_REQUEST_REMAINING_TIME;

    public static final int BI_REQUEST_PROXY_AUTHORIZATION;

    public static final int BI_REQUEST_PRESENTATION_MODE;

    public static final int BI_REQUEST_PAUSE_SCREEN_SHARE;

    public static final int BI_REQUEST_NOTIFY_SCREEN_SHARE_START;

    public static final int BI_REQUEST_NOTIFY_SCREEN_SHARE_RESUME;

    public static final int BI_REQUEST_NOTIFY_SCREEN_SHARE_PAUSE;

    public static final int BI_REQUEST_NOTIFY_SCREEN_SHARE_END;

    /**
     * BI_REQUEST_NONE is assigned a literal 0 in the static block, unlike almost all of its
     * neighbours.
     */
    public static final int BI_REQUEST_NONE;

    public static final int BI_REQUEST_MODIFY_MEETING_INFO;

    public static final int BI_REQUEST_MEETING_INFO;

    public static final int BI_REQUEST_LOGIN;

    public static final int BI_REQUEST_LEAVE_MEETING;

    public static final int BI_REQUEST_JOIN_MEETING;

    public static final int BI_REQUEST_INIT_CAPTURER;

    /**
     * BI_REQUEST_INIT takes the same top bit of word 1 as COMM_PROTOCOL_UDP, so the two are always
     * equal and each is 0 or 1.
     */
    public static final int BI_REQUEST_INIT;

    public static final int BI_REQUEST_INFORM_MEETING;

    public static final int BI_REQUEST_HANGUP_CALL;

    public static final int BI_REQUEST_GET_QNA;

    public static final int BI_REQUEST_GET_LOCALVIEW_DRAW_DATA;

    public static final int BI_REQUEST_GET_DRAW_DATA;

    public static final int BI_REQUEST_GET_DEVICE_LISTS;

    public static final int BI_REQUEST_GET_CHAT;

    public static final int BI_REQUEST_EXTEND_ENDTIME;

    public static final int BI_REQUEST_ERASE_ALL_DRAW_DATA;

    public static final int BI_REQUEST_DOWNLOAD_FILE;

    /**
     * BI_REQUEST_DESTROY uses the same expression as STATE_RUNNING, the top byte of word 0, so the
     * two always hold the same value.
     */
    public static final int BI_REQUEST_DESTROY;

    public static final int BI_REQUEST_DENY_ROLE;

    public static final int BI_REQUEST_DENY_DRAWING_MODE;

    public static final int BI_REQUEST_DELETE_CONTENTS;

    public static final int BI_REQUEST_DELETE_BOOKMARK;

    public static final int BI_REQUEST_DELEGATE_PRESENTER;

    public static final int BI_REQUEST_DELEGATE_LEADER;

    public static final int BI_REQUEST_DECLARE_LEADER;

    public static final int BI_REQUEST_CURRENT_LAYOUT;

    public static final int BI_REQUEST_CLOSE_MEETING;

    public static final int BI_REQUEST_CHECK_QNA;

    public static final int BI_REQUEST_CHECK_INVITE_MEMBER;

    public static final int BI_REQUEST_CHECK_CONFERENCE_STATE;

    public static final int BI_REQUEST_CHANGE_RESOLUTION_FORNOTI;

    public static final int BI_REQUEST_CHANGE_NAME;

    public static final int BI_REQUEST_CHANGE_FIXED_VIDEOUSER;

    public static final int BI_REQUEST_CHANGE_DRAWROLE_OPTION;

    public static final int BI_REQUEST_CHANGE_CONTENTS;

    public static final int BI_REQUEST_CELLWE_UPLOAD;

    public static final int BI_REQUEST_CAPTURE_PREVIEW;

    public static final int BI_REQUEST_CANCEL_HANDSUP;

    public static final int BI_REQUEST_ALLOW_HANDSUP;

    public static final int BI_REQUEST_ADD_MEMBER;

    public static final int BI_REQUEST_ADD_CONTENTS;

    public static final int BI_REQUEST_ADD_BOOKMARK;

    public static final int BI_REQUEST_AC_DIAL_NUMBER_LIST;

    // the constant values are packed into the array and unpacked with the shared key
    static {
        // Eighty-one packed words. Entries 0 to 78 are each XORed with key and then sliced into
        // byte, 16-bit or single-bit fields, and entries 79 and 80 only form the key. One word can
        // feed several constants, and several constants reuse the same slice of one word.
        int[] testArray = {
                686731866, -1433585583, 711244665, 734247663, 671267489, 734181661, 732412581, 671333007, 675003013,
                676444813, 1190084945, 712685839, 701086257, 682998641, 701414027, 1167571466, 735563857, 711637651,
                672971427, 674413190, 711441028, 674282155, 712358550, 732609162, 673561101, 712030413, 701020808,
                694925872, 732871218, 683129359, 732937075, 711506122, 711375044, 735754435, 710981854, 694794889,
                675265152, 1604040984, 1391418705, 671726210, 736021073, 735499089, 671922865, 711047391, 734050945,
                1307510097, 703120721, 674151061, 1585695526, 1542227281, 735885667, 711833793, 1424969041, 732805337,
                735361694, 673400657, 673954459, 1284100404, 712948462, 701217294, 682932888, 701282961, 674019994,
                673299100, 1206901281, 682670445, 735230190, 710129809, 735951229, 1089380136, 711571671, 712623953,
                735820048, 1368504681, 735295687, 673757858, 694729405, 671529152, 732346449, 15814990, 706537759
        };
        // The key is the XOR of the last two entries; it must exist before any field is unpacked,
        // and changing either entry changes every constant derived below.
        int key = testArray[80] ^ testArray[79];
        // x << n >>> 24 keeps the eight bits that start n bits below the top of x, and the byte
        // cast sign-extends them. With a made-up unpacked word 0x12345678, a shift of 0 gives
        // 0x12, 8 gives 0x34, 16 gives 0x56 and 24 gives 0x78; a byte such as 0x9A would come out
        // as -102.
        STATE_RUNNING = (byte) ((testArray[0] ^ key) << 0 >>> 24);
        // Literal 0 rather than an unpacked field; the constructor and destroy also store 0 into
        // mState directly.
        STATE_NULL = 0;
        STATE_DESTROYING = (byte) ((testArray[0] ^ key) << 8 >>> 24);
        EVENT_NOTIFY_RESPONSE = (byte) ((testArray[0] ^ key) << 16 >>> 24);
        EVENT_NOTIFY_ERROR = (byte) ((testArray[0] ^ key) << 24 >>> 24);
        // << 0 >>> 31 isolates the top bit of the unpacked word, so the ternary yields only 1 or
        // 0.
        COMM_PROTOCOL_UDP = (testArray[1] ^ key) << 0 >>> 31 != 0 ? 1 : 0;
        COMM_PROTOCOL_TCP_WS = 0;
        // Shifting left by one before >>> 16 takes bits 30 down to 15, just under the bit read on
        // the line above. The short cast sign-extends, so a field such as 0x8001 becomes -32767.
        BI_RESPONSE_WITHDRAW_PRESENTER = (short) ((testArray[1] ^ key) << 1 >>> 16);
        BI_RESPONSE_WITHDRAW_HANDSUP = (short) ((testArray[2] ^ key) << 0 >>> 16);
        // << 16 >>> 16 keeps the low 16 bits; with the made-up word 0x12345678 the upper field on
        // the previous line would be 0x1234 and this one 0x5678.
        BI_RESPONSE_VMR_CHAT = (short) ((testArray[2] ^ key) << 16 >>> 16);
        BI_RESPONSE_UPLOAD_FILE = (short) ((testArray[3] ^ key) << 0 >>> 16);
        BI_RESPONSE_UPDATE_VOIP_PARTICIPANT = (short) ((testArray[3] ^ key) << 16 >>> 16);
        BI_RESPONSE_UNMUTE_REQUEST = (short) ((testArray[4] ^ key) << 0 >>> 16);
        BI_RESPONSE_UNMUTE_REJECT = (short) ((testArray[4] ^ key) << 16 >>> 16);
        BI_RESPONSE_TRANSFER_FILE_CANCEL = (short) ((testArray[5] ^ key) << 0 >>> 16);
        BI_RESPONSE_TRANSFER_CONTENTS_FAILED = (short) ((testArray[5] ^ key) << 16 >>> 16);
        BI_RESPONSE_TRANSFER_CONTENTS = (short) ((testArray[6] ^ key) << 0 >>> 16);
        BI_RESPONSE_SWITCH_SPEAKER = (short) ((testArray[6] ^ key) << 16 >>> 16);
        BI_RESPONSE_SWITCH_CAMERA = (short) ((testArray[7] ^ key) << 0 >>> 16);
        BI_RESPONSE_STOP_SHARE_SOUND = (short) ((testArray[7] ^ key) << 16 >>> 16);
        BI_RESPONSE_STOP_SCREEN_SHARE = (short) ((testArray[8] ^ key) << 0 >>> 16);
        BI_RESPONSE_START_SCREEN_SHARE = (short) ((testArray[8] ^ key) << 16 >>> 16);
        BI_RESPONSE_START_CALL = (short) ((testArray[9] ^ key) << 0 >>> 16);
        BI_RESPONSE_SHARE_SOUND = (short) ((testArray[9] ^ key) << 16 >>> 16);
        // Word 10 is split unevenly: its top byte becomes BI_RESPONSE_SET_SERVER and the 16 bits
        // under it BI_RESPONSE_SET_MIC_LOCK, leaving the low byte unused by response codes.
        BI_RESPONSE_SET_SERVER = (byte) ((testArray[10] ^ key) << 0 >>> 24);
        BI_RESPONSE_SET_MIC_LOCK = (short) ((testArray[10] ^ key) << 8 >>> 16);
        BI_RESPONSE_SET_JOIN_LOCK = (short) ((testArray[11] ^ key) << 0 >>> 16);
        BI_RESPONSE_SEPARATE_VIEW_CONTENTS = (short) ((testArray[11] ^ key) << 16 >>> 16);
        BI_RESPONSE_SEND_QNA = (short) ((testArray[12] ^ key) << 0 >>> 16);
        BI_RESPONSE_SEND_LASERPOINTER_DATA = (short) ((testArray[12] ^ key) << 16 >>> 16);
        BI_RESPONSE_SEND_DRAW_DATA = (short) ((testArray[13] ^ key) << 0 >>> 16);
        BI_RESPONSE_SEND_CHAT = (short) ((testArray[13] ^ key) << 16 >>> 16);
        BI_RESPONSE_REVIEW_CHAT = (short) ((testArray[14] ^ key) << 0 >>> 16);
        BI_RESPONSE_RESUME_SCREEN_SHARE = (short) ((testArray[14] ^ key) << 16 >>> 16);
        // Word 15 yields three response codes: two single bytes from the top half and a 16-bit
        // field from the low half.
        BI_RESPONSE_REQUEST_ROLE = (byte) ((testArray[15] ^ key) << 0 >>> 24);
        BI_RESPONSE_REQUEST_HANDSUP = (byte) ((testArray[15] ^ key) << 8 >>> 24);
        BI_RESPONSE_REQUEST_DRAWING_MODE = (short) ((testArray[15] ^ key) << 16 >>> 16);
        BI_RESPONSE_RENAME_CONTENTS = (short) ((testArray[16] ^ key) << 0 >>> 16);
        BI_RESPONSE_REMOVE_MEETING = (byte) ((testArray[16] ^ key) << 16 >>> 24);
        BI_RESPONSE_REMAINING_TIME = (short) ((testArray[17] ^ key) << 0 >>> 16);
        BI_RESPONSE_RECORD_STATE = (short) ((testArray[17] ^ key) << 16 >>> 16);
        BI_RESPONSE_PUSH_UNMUTE_REQUEST = (short) ((testArray[18] ^ key) << 0 >>> 16);
        BI_RESPONSE_PUSH_UNMUTE_REJECT = (short) ((testArray[18] ^ key) << 16 >>> 16);
        BI_RESPONSE_PUSH_STOP_SHARE_SOUND = (short) ((testArray[19] ^ key) << 0 >>> 16);
        BI_RESPONSE_PUSH_STOP_SCREEN_SHARE = (short) ((testArray[19] ^ key) << 16 >>> 16);
        BI_RESPONSE_PUSH_STOP_INTEGRATION = (short) ((testArray[20] ^ key) << 0 >>> 16);
        BI_RESPONSE_PUSH_START_SCREEN_SHARE = (short) ((testArray[20] ^ key) << 16 >>> 16);
        BI_RESPONSE_PUSH_SHARE_SOUND = (short) ((testArray[21] ^ key) << 0 >>> 16);
        BI_RESPONSE_PUSH_SET_MIC_LOCK = (short) ((testArray[21] ^ key) << 16 >>> 16);
        BI_RESPONSE_PUSH_SET_JOIN_LOCK = (short) ((testArray[22] ^ key) << 0 >>> 16);
        BI_RESPONSE_PUSH_SCREEN_MOUSE_INFO = (short) ((testArray[22] ^ key) << 16 >>> 16);
        BI_RESPONSE_PUSH_ROTATE = (short) ((testArray[23] ^ key) << 0 >>> 16);
        BI_RESPONSE_PUSH_RESUME_SCREEN_SHARE = (short) ((testArray[23] ^ key) << 16 >>> 16);
        BI_RESPONSE_PUSH_REQUEST_KEY_FRAME = (short) ((testArray[24] ^ key) << 0 >>> 16);
        BI_RESPONSE_PUSH_REQUEST_DRAWING_MODE = (short) ((testArray[24] ^ key) << 16 >>> 16);
        BI_RESPONSE_PUSH_REFRESH_VC_PARTICIPANTS = (short) ((testArray[25] ^ key) << 0 >>> 16);
        BI_RESPONSE_PUSH_REFRESH_AC_PARTICIPANTS = (short) ((testArray[25] ^ key) << 16 >>> 16);
        BI_RESPONSE_PUSH_QNA = (short) ((testArray[26] ^ key) << 0 >>> 16);
        BI_RESPONSE_PUSH_PAUSE_SCREEN_SHARE = (short) ((testArray[26] ^ key) << 16 >>> 16);
        BI_RESPONSE_PUSH_MEETING_ORDER = (short) ((testArray[27] ^ key) << 0 >>> 16);
        BI_RESPONSE_PUSH_LASERPOINTER_DATA = (short) ((testArray[27] ^ key) << 16 >>> 16);
        BI_RESPONSE_PUSH_FAIL_CELLWE_UPLOAD = (short) ((testArray[28] ^ key) << 0 >>> 16);
        BI_RESPONSE_PUSH_ERASE_ALL_DRAW_DATA = (short) ((testArray[28] ^ key) << 16 >>> 16);
        BI_RESPONSE_PUSH_DRAW_DATA = (short) ((testArray[29] ^ key) << 0 >>> 16);
        BI_RESPONSE_PUSH_DENY_DRAWING_MODE = (short) ((testArray[29] ^ key) << 16 >>> 16);
        BI_RESPONSE_PUSH_COMPLETE_CELLWE_UPLOAD = (short) ((testArray[30] ^ key) << 0 >>> 16);
        BI_RESPONSE_PUSH_CHAT = (short) ((testArray[30] ^ key) << 16 >>> 16);
        BI_RESPONSE_PUSH_CHANGE_RESOLUTION_FORNOTI = (short) ((testArray[31] ^ key) << 0 >>> 16);
        BI_RESPONSE_PUSH_CHANGE_PARTICIPANT = (short) ((testArray[31] ^ key) << 16 >>> 16);
        BI_RESPONSE_PUSH_CHANGE_INTEGRATION = (short) ((testArray[32] ^ key) << 0 >>> 16);
        BI_RESPONSE_PUSH_CHANGE_FIXED_VIDEOUSER = (short) ((testArray[32] ^ key) << 16 >>> 16);
        BI_RESPONSE_PUSH_CHANGE_CONTENTS = (short) ((testArray[33] ^ key) << 0 >>> 16);
        BI_RESPONSE_PUSH_CHANGE_AGENDA = (short) ((testArray[33] ^ key) << 16 >>> 16);
        BI_RESPONSE_PROXY_AUTHORIZATION = (short) ((testArray[34] ^ key) << 0 >>> 16);
        BI_RESPONSE_PRESENTATION_MODE = (short) ((testArray[34] ^ key) << 16 >>> 16);
        BI_RESPONSE_PREPARE_TO_QUIT = (short) ((testArray[35] ^ key) << 0 >>> 16);
        BI_RESPONSE_PAUSE_SCREEN = (short) ((testArray[35] ^ key) << 16 >>> 16);
        BI_RESPONSE_NOTIFY_VIDEO_UNSTALLED = (short) ((testArray[36] ^ key) << 0 >>> 16);
        BI_RESPONSE_NOTIFY_VIDEO_STALLED = (short) ((testArray[36] ^ key) << 16 >>> 16);
        BI_RESPONSE_NOTIFY_TRY_RESTORE_NETWORK_AUTO = (byte) ((testArray[37] ^ key) << 0 >>> 24);
        BI_RESPONSE_NOTIFY_TRY_RESTORE_MEDIASERVER_AUTO = (byte) ((testArray[37] ^ key) << 8 >>> 24);
        BI_RESPONSE_NOTIFY_TRANSFERRED_CONTENTS = (short) ((testArray[37] ^ key) << 16 >>> 16);
        BI_RESPONSE_NOTIFY_SUCCESS_RESTORE_NETWORK = (byte) ((testArray[38] ^ key) << 0 >>> 24);
        BI_RESPONSE_NOTIFY_SCREEN_SHARE_UNSTALLED = (short) ((testArray[38] ^ key) << 8 >>> 16);
        BI_RESPONSE_NOTIFY_SCREEN_SHARE_STALLED = (short) ((testArray[39] ^ key) << 0 >>> 16);
        BI_RESPONSE_NOTIFY_SCREEN_SHARE_RESOLUTION = (short) ((testArray[39] ^ key) << 16 >>> 16);
        BI_RESPONSE_NOTIFY_SCREEN_SHARE_INFO = (short) ((testArray[40] ^ key) << 0 >>> 16);
        BI_RESPONSE_NOTIFY_REQUESTROLE = (byte) ((testArray[40] ^ key) << 16 >>> 24);
        BI_RESPONSE_NOTIFY_RENAME_CONTENTS = (short) ((testArray[41] ^ key) << 0 >>> 16);
        BI_RESPONSE_NOTIFY_REMOVE_MEETING_FORCED = (byte) ((testArray[41] ^ key) << 16 >>> 24);
        BI_RESPONSE_NOTIFY_RECORD_STOPPED = (short) ((testArray[42] ^ key) << 0 >>> 16);
        BI_RESPONSE_NOTIFY_RECORD_STARTED = (short) ((testArray[42] ^ key) << 16 >>> 16);
        BI_RESPONSE_NOTIFY_PROXY_UNAUTHORIZED = (short) ((testArray[43] ^ key) << 0 >>> 16);
        BI_RESPONSE_NOTIFY_PROXY_AUTHORIZATION_FAILED = (short) ((testArray[43] ^ key) << 16 >>> 16);
        BI_RESPONSE_NOTIFY_PRELOAD_CONTENTS = (short) ((testArray[44] ^ key) << 0 >>> 16);
        BI_RESPONSE_NOTIFY_OVER_PERFORMANCE = (short) ((testArray[44] ^ key) << 16 >>> 16);
        BI_RESPONSE_NOTIFY_MEETING_INFO = (byte) ((testArray[45] ^ key) << 0 >>> 24);
        BI_RESPONSE_NOTIFY_MEDIAENGINE_READY = (short) ((testArray[45] ^ key) << 8 >>> 16);
        BI_RESPONSE_NOTIFY_LOCAL_ERROR = (short) ((testArray[27] ^ key) << 0 >>> 16);
        BI_RESPONSE_NOTIFY_HOWLING_DETECT = (short) ((testArray[46] ^ key) << 0 >>> 16);
        BI_RESPONSE_NOTIFY_HANDSUP_MEMBERINFO = (byte) ((testArray[46] ^ key) << 16 >>> 24);
        BI_RESPONSE_NOTIFY_FORCED_SWITCH_VIDEO_ALL = (short) ((testArray[47] ^ key) << 0 >>> 16);
        BI_RESPONSE_NOTIFY_FORCED_SWITCH_AUDIO_ALL = (short) ((testArray[47] ^ key) << 16 >>> 16);
        BI_RESPONSE_NOTIFY_ERROR_NETWORK = (byte) ((testArray[48] ^ key) << 0 >>> 24);
        BI_RESPONSE_NOTIFY_ENDTIME_ALARM = (byte) ((testArray[48] ^ key) << 8 >>> 24);
        BI_RESPONSE_NOTIFY_DUPLICATION_LOGIN = (byte) ((testArray[48] ^ key) << 16 >>> 24);
        BI_RESPONSE_NOTIFY_DISCONNECT_GW_NETWORK = (byte) ((testArray[48] ^ key) << 24 >>> 24);
        BI_RESPONSE_NOTIFY_DENYROLE = (byte) ((testArray[49] ^ key) << 0 >>> 24);
        BI_RESPONSE_NOTIFY_DELETE_CONTENTS = (short) ((testArray[49] ^ key) << 8 >>> 16);
        BI_RESPONSE_NOTIFY_CURRENT_LAYOUT = (short) ((testArray[50] ^ key) << 0 >>> 16);
        BI_RESPONSE_NOTIFY_CONTENTS_TRANSFER_STATUS = (short) ((testArray[50] ^ key) << 16 >>> 16);
        BI_RESPONSE_NOTIFY_CHANGE_PROFILEIMAGE = (short) ((testArray[51] ^ key) << 0 >>> 16);
        BI_RESPONSE_NOTIFY_CHANGE_PRESENTATION_MODE = (short) ((testArray[51] ^ key) << 16 >>> 16);
        BI_RESPONSE_NOTIFY_CHANGE_DRAWROLE_OPTION = (byte) ((testArray[52] ^ key) << 0 >>> 24);
        BI_RESPONSE_NOTIFY_CAPTURE_PREVIEW = (short) ((testArray[52] ^ key) << 8 >>> 16);
        BI_RESPONSE_NOTIFY_BOOKMARK = (short) ((testArray[53] ^ key) << 0 >>> 16);
        BI_RESPONSE_NOTIFY_AUTO_EXTENDTIME = (short) ((testArray[53] ^ key) << 16 >>> 16);
        BI_RESPONSE_NOTIFY_ADD_CONTENTS = (short) ((testArray[54] ^ key) << 0 >>> 16);
        BI_RESPONSE_NOTHING_MIC_DEVICE = (short) ((testArray[54] ^ key) << 16 >>> 16);
        BI_RESPONSE_NOTHING_CAM_DEVICE = (short) ((testArray[55] ^ key) << 0 >>> 16);
        BI_RESPONSE_NONE = (byte) ((testArray[55] ^ key) << 16 >>> 24);
        BI_RESPONSE_NETWORK_QUALITY = (short) ((testArray[56] ^ key) << 0 >>> 16);
        BI_RESPONSE_MENGINE_CREATION = (short) ((testArray[56] ^ key) << 16 >>> 16);
        BI_RESPONSE_MEETING_INFO = (byte) ((testArray[57] ^ key) << 0 >>> 24);
        BI_RESPONSE_LOGIN = (byte) ((testArray[57] ^ key) << 8 >>> 24);
        BI_RESPONSE_LEAVE_MEETING = (byte) ((testArray[57] ^ key) << 16 >>> 24);
        BI_RESPONSE_JOIN_MEETING = (byte) ((testArray[57] ^ key) << 24 >>> 24);
        BI_RESPONSE_INFORM_MEETING = (short) ((testArray[58] ^ key) << 0 >>> 16);
        BI_RESPONSE_HANGUP_CALL = (short) ((testArray[58] ^ key) << 16 >>> 16);
        BI_RESPONSE_GET_QNA = (short) ((testArray[59] ^ key) << 0 >>> 16);
        BI_RESPONSE_GET_LOCALVIEW_DRAW_DATA = (short) ((testArray[59] ^ key) << 16 >>> 16);
        BI_RESPONSE_GET_DRAW_DATA = (short) ((testArray[60] ^ key) << 0 >>> 16);
        BI_RESPONSE_GET_DEVICE_LISTS = (short) ((testArray[60] ^ key) << 16 >>> 16);
        BI_RESPONSE_GET_CHAT = (short) ((testArray[61] ^ key) << 0 >>> 16);
        BI_RESPONSE_FORCED_SWITCH_VIDEO = (short) ((testArray[61] ^ key) << 16 >>> 16);
        BI_RESPONSE_FORCED_SWITCH_AUDIO = (short) ((testArray[62] ^ key) << 0 >>> 16);
        BI_RESPONSE_FAILED_SET_DEVICE_SPK = (short) ((testArray[62] ^ key) << 16 >>> 16);
        BI_RESPONSE_FAILED_SET_DEVICE_MIC = (short) ((testArray[63] ^ key) << 0 >>> 16);
        BI_RESPONSE_FAILED_SET_DEVICE_CAM = (short) ((testArray[63] ^ key) << 16 >>> 16);
        BI_RESPONSE_EXTEND_ENDTIME = (byte) ((testArray[64] ^ key) << 0 >>> 24);
        BI_RESPONSE_ERASE_ALL_DRAW_DATA = (short) ((testArray[64] ^ key) << 8 >>> 16);
        BI_RESPONSE_DENY_ROLE = (byte) ((testArray[64] ^ key) << 24 >>> 24);
        BI_RESPONSE_DENY_DRAWING_MODE = (short) ((testArray[65] ^ key) << 0 >>> 16);
        BI_RESPONSE_DELETE_CONTENTS = (short) ((testArray[65] ^ key) << 16 >>> 16);
        BI_RESPONSE_DELETE_BOOKMARK = (short) ((testArray[66] ^ key) << 0 >>> 16);
        BI_RESPONSE_DELEGATE_PRESENTER = (short) ((testArray[66] ^ key) << 16 >>> 16);
        BI_RESPONSE_DELEGATE_LEADER = (short) ((testArray[67] ^ key) << 0 >>> 16);
        BI_RESPONSE_DECLARE_LEADER = (short) ((testArray[67] ^ key) << 16 >>> 16);
        BI_RESPONSE_CURRENT_LAYOUT = (short) ((testArray[68] ^ key) << 0 >>> 16);
        BI_RESPONSE_CONTENTS_LIST = (short) ((testArray[68] ^ key) << 16 >>> 16);
        BI_RESPONSE_CLOSE_MEETING = (byte) ((testArray[69] ^ key) << 0 >>> 24);
        BI_RESPONSE_CHECK_QNA = (short) ((testArray[69] ^ key) << 8 >>> 16);
        BI_RESPONSE_CHECK_INVITE_MEMBER = (byte) ((testArray[69] ^ key) << 24 >>> 24);
        BI_RESPONSE_CHANGE_RESOLUTION_FORNOTI = (short) ((testArray[70] ^ key) << 0 >>> 16);
        BI_RESPONSE_CHANGE_NAME = (short) ((testArray[70] ^ key) << 16 >>> 16);
        BI_RESPONSE_CHANGE_FIXED_VIDEOUSER = (short) ((testArray[71] ^ key) << 0 >>> 16);
        BI_RESPONSE_CHANGE_DRAWROLE_OPTION = (byte) ((testArray[71] ^ key) << 16 >>> 24);
        BI_RESPONSE_CHANGE_CONTENTS = (short) ((testArray[72] ^ key) << 0 >>> 16);
        BI_RESPONSE_CELLWE_UPLOAD = (short) ((testArray[72] ^ key) << 16 >>> 16);
        BI_RESPONSE_CANCEL_HANDSUP = (byte) ((testArray[73] ^ key) << 0 >>> 24);
        BI_RESPONSE_ALLOW_HANDSUP = (byte) ((testArray[73] ^ key) << 8 >>> 24);
        BI_RESPONSE_ADD_CONTENTS = (short) ((testArray[73] ^ key) << 16 >>> 16);
        BI_RESPONSE_ADD_BOOKMARK = (short) ((testArray[74] ^ key) << 0 >>> 16);
        BI_RESPONSE_AC_DIAL_NUMBER_LIST = (short) ((testArray[74] ^ key) << 16 >>> 16);
        BI_RESPONSE_ACTIVE_SPEAKER = (short) ((testArray[75] ^ key) << 0 >>> 16);
        // The request codes below reuse slices already taken for response codes, often those of
        // the same-named response but also others; BI_REQUEST_SWITCH_VIDEO, for example, reads the
        // same low half of word 61 as BI_RESPONSE_FORCED_SWITCH_VIDEO. Words 76 to 78 are read
        // only by request codes.
        BI_REQUEST_WITHDRAW_PRESENTER = (short) ((testArray[1] ^ key) << 1 >>> 16);
        BI_REQUEST_WITHDRAW_HANDSUP = (short) ((testArray[2] ^ key) << 0 >>> 16);
        BI_REQUEST_UPLOAD_FILE = (short) ((testArray[3] ^ key) << 0 >>> 16);
        BI_REQUEST_UPDATE_LOCAL_LAYOUT = (short) ((testArray[3] ^ key) << 16 >>> 16);
        BI_REQUEST_UNMUTE_REQUEST = (short) ((testArray[4] ^ key) << 16 >>> 16);
        BI_REQUEST_UNMUTE_REJECT = (short) ((testArray[18] ^ key) << 0 >>> 16);
        BI_REQUEST_TRANSFER_FILE_CANCEL = (short) ((testArray[5] ^ key) << 0 >>> 16);
        BI_REQUEST_TRANSFER_CONTENTS = (short) ((testArray[6] ^ key) << 0 >>> 16);
        BI_REQUEST_SWITCH_VIDEO = (short) ((testArray[61] ^ key) << 16 >>> 16);
        BI_REQUEST_SWITCH_SPEAKER = (short) ((testArray[75] ^ key) << 16 >>> 16);
        BI_REQUEST_SWITCH_CAMERA = (short) ((testArray[7] ^ key) << 0 >>> 16);
        BI_REQUEST_SWITCH_AUDIO = (short) ((testArray[62] ^ key) << 0 >>> 16);
        BI_REQUEST_STOP_SCREEN_SHARE_NOSEND = (short) ((testArray[63] ^ key) << 16 >>> 16);
        BI_REQUEST_STOP_SCREEN_SHARE = (short) ((testArray[22] ^ key) << 16 >>> 16);
        BI_REQUEST_STOP_PREVIEW = (short) ((testArray[47] ^ key) << 0 >>> 16);
        BI_REQUEST_STOP_NETWORKINFO = (byte) ((testArray[48] ^ key) << 24 >>> 24);
        BI_REQUEST_START_SCREEN_SHARE_NOSEND = (short) ((testArray[63] ^ key) << 0 >>> 16);
        BI_REQUEST_START_SCREEN_SHARE = (short) ((testArray[47] ^ key) << 16 >>> 16);
        BI_REQUEST_START_PREVIEW = (short) ((testArray[17] ^ key) << 16 >>> 16);
        BI_REQUEST_START_NETWORKINFO = (byte) ((testArray[37] ^ key) << 8 >>> 24);
        BI_REQUEST_START_MEETING = (byte) ((testArray[15] ^ key) << 0 >>> 24);
        BI_REQUEST_START_CALL = (short) ((testArray[9] ^ key) << 0 >>> 16);
        BI_REQUEST_SET_VOIP_PARTICIPANT = (short) ((testArray[58] ^ key) << 16 >>> 16);
        BI_REQUEST_SET_SERVER = (byte) ((testArray[69] ^ key) << 0 >>> 24);
        BI_REQUEST_SET_NETWORK_TYPE = (short) ((testArray[76] ^ key) << 0 >>> 16);
        BI_REQUEST_SET_MIC_LOCK = (short) ((testArray[10] ^ key) << 8 >>> 16);
        BI_REQUEST_SET_JOIN_LOCK = (short) ((testArray[11] ^ key) << 0 >>> 16);
        BI_REQUEST_SET_DEVICE_INFO = (short) ((testArray[36] ^ key) << 0 >>> 16);
        BI_REQUEST_SET_CAMERA_ROTATION = (short) ((testArray[4] ^ key) << 0 >>> 16);
        BI_REQUEST_SEPARATE_VIEW_CONTENTS = (short) ((testArray[11] ^ key) << 16 >>> 16);
        BI_REQUEST_SEND_VIDEO_QUALITY = (short) ((testArray[55] ^ key) << 0 >>> 16);
        BI_REQUEST_SEND_SCREEN_MOUSE_INFO = (short) ((testArray[44] ^ key) << 16 >>> 16);
        BI_REQUEST_SEND_RECEIVING_AUDIO = (short) ((testArray[6] ^ key) << 16 >>> 16);
        BI_REQUEST_SEND_QNA = (short) ((testArray[12] ^ key) << 0 >>> 16);
        BI_REQUEST_SEND_LASERPOINTER_DATA = (short) ((testArray[12] ^ key) << 16 >>> 16);
        BI_REQUEST_SEND_DRAW_DATA = (short) ((testArray[13] ^ key) << 0 >>> 16);
        BI_REQUEST_SEND_CHAT = (short) ((testArray[13] ^ key) << 16 >>> 16);
        BI_REQUEST_SCREEN_SHARE_UNSTALLED = (short) ((testArray[76] ^ key) << 16 >>> 16);
        BI_REQUEST_SCREEN_SHARE_STALLED = (short) ((testArray[77] ^ key) << 0 >>> 16);
        BI_REQUEST_RE_JOIN_MEETING = (short) ((testArray[35] ^ key) << 0 >>> 16);
        BI_REQUEST_RESUME_SCREEN_SHARE = (short) ((testArray[56] ^ key) << 0 >>> 16);
        BI_REQUEST_REQUEST_ROLE = (byte) ((testArray[10] ^ key) << 0 >>> 24);
        BI_REQUEST_REQUEST_HANDSUP = (byte) ((testArray[40] ^ key) << 16 >>> 24);
        BI_REQUEST_REQUEST_DRAWING_MODE = (short) ((testArray[15] ^ key) << 16 >>> 16);
        BI_REQUEST_RENAME_CONTENTS = (short) ((testArray[16] ^ key) << 0 >>> 16);
        BI_REQUEST_REMOVE_MEETING = (byte) ((testArray[45] ^ key) << 0 >>> 24);
        BI_REQUEST_REMAINING_TIME = (byte) ((testArray[73] ^ key) << 0 >>> 24);
        BI_REQUEST_PROXY_AUTHORIZATION = (short) ((testArray[20] ^ key) << 0 >>> 16);
        BI_REQUEST_PRESENTATION_MODE = (short) ((testArray[34] ^ key) << 16 >>> 16);
        BI_REQUEST_PAUSE_SCREEN_SHARE = (short) ((testArray[75] ^ key) << 0 >>> 16);
        BI_REQUEST_NOTIFY_SCREEN_SHARE_START = (short) ((testArray[24] ^ key) << 0 >>> 16);
        BI_REQUEST_NOTIFY_SCREEN_SHARE_RESUME = (short) ((testArray[62] ^ key) << 16 >>> 16);
        BI_REQUEST_NOTIFY_SCREEN_SHARE_PAUSE = (short) ((testArray[56] ^ key) << 16 >>> 16);
        BI_REQUEST_NOTIFY_SCREEN_SHARE_END = (short) ((testArray[60] ^ key) << 16 >>> 16);
        // Literal 0, the same value STATE_NULL and COMM_PROTOCOL_TCP_WS receive.
        BI_REQUEST_NONE = 0;
        BI_REQUEST_MODIFY_MEETING_INFO = (byte) ((testArray[64] ^ key) << 24 >>> 24);
        BI_REQUEST_MEETING_INFO = (byte) ((testArray[57] ^ key) << 16 >>> 24);
        BI_REQUEST_LOGIN = (byte) ((testArray[57] ^ key) << 8 >>> 24);
        BI_REQUEST_LEAVE_MEETING = (byte) ((testArray[57] ^ key) << 0 >>> 24);
        BI_REQUEST_JOIN_MEETING = (byte) ((testArray[57] ^ key) << 24 >>> 24);
        BI_REQUEST_INIT_CAPTURER = (short) ((testArray[18] ^ key) << 16 >>> 16);
        // Same expression as COMM_PROTOCOL_UDP, so this is only ever 0 or 1.
        BI_REQUEST_INIT = (testArray[1] ^ key) << 0 >>> 31 != 0 ? 1 : 0;
        BI_REQUEST_INFORM_MEETING = (short) ((testArray[77] ^ key) << 16 >>> 16);
        BI_REQUEST_HANGUP_CALL = (short) ((testArray[45] ^ key) << 8 >>> 16);
        BI_REQUEST_GET_QNA = (short) ((testArray[59] ^ key) << 0 >>> 16);
        BI_REQUEST_GET_LOCALVIEW_DRAW_DATA = (short) ((testArray[59] ^ key) << 16 >>> 16);
        BI_REQUEST_GET_DRAW_DATA = (short) ((testArray[60] ^ key) << 0 >>> 16);
        BI_REQUEST_GET_DEVICE_LISTS = (short) ((testArray[36] ^ key) << 16 >>> 16);
        BI_REQUEST_GET_CHAT = (short) ((testArray[61] ^ key) << 0 >>> 16);
        BI_REQUEST_EXTEND_ENDTIME = (byte) ((testArray[41] ^ key) << 16 >>> 24);
        BI_REQUEST_ERASE_ALL_DRAW_DATA = (short) ((testArray[64] ^ key) << 8 >>> 16);
        BI_REQUEST_DOWNLOAD_FILE = (short) ((testArray[78] ^ key) << 0 >>> 16);
        // Identical to the STATE_RUNNING expression, so the destroy request constant and the
        // running state constant are equal.
        BI_REQUEST_DESTROY = (byte) ((testArray[0] ^ key) << 0 >>> 24);
        BI_REQUEST_DENY_ROLE = (byte) ((testArray[64] ^ key) << 0 >>> 24);
        BI_REQUEST_DENY_DRAWING_MODE = (short) ((testArray[65] ^ key) << 0 >>> 16);
        BI_REQUEST_DELETE_CONTENTS = (short) ((testArray[65] ^ key) << 16 >>> 16);
        BI_REQUEST_DELETE_BOOKMARK = (short) ((testArray[66] ^ key) << 0 >>> 16);
        BI_REQUEST_DELEGATE_PRESENTER = (short) ((testArray[66] ^ key) << 16 >>> 16);
        BI_REQUEST_DELEGATE_LEADER = (short) ((testArray[67] ^ key) << 0 >>> 16);
        BI_REQUEST_DECLARE_LEADER = (short) ((testArray[67] ^ key) << 16 >>> 16);
        BI_REQUEST_CURRENT_LAYOUT = (short) ((testArray[68] ^ key) << 0 >>> 16);
        BI_REQUEST_CLOSE_MEETING = (byte) ((testArray[16] ^ key) << 16 >>> 24);
        BI_REQUEST_CHECK_QNA = (short) ((testArray[69] ^ key) << 8 >>> 16);
        BI_REQUEST_CHECK_INVITE_MEMBER = (byte) ((testArray[49] ^ key) << 0 >>> 24);
        BI_REQUEST_CHECK_CONFERENCE_STATE = (byte) ((testArray[38] ^ key) << 0 >>> 24);
        BI_REQUEST_CHANGE_RESOLUTION_FORNOTI = (byte) ((testArray[69] ^ key) << 24 >>> 24);
        BI_REQUEST_CHANGE_NAME = (byte) ((testArray[15] ^ key) << 8 >>> 24);
        BI_REQUEST_CHANGE_FIXED_VIDEOUSER = (short) ((testArray[71] ^ key) << 0 >>> 16);
        BI_REQUEST_CHANGE_DRAWROLE_OPTION = (byte) ((testArray[37] ^ key) << 0 >>> 24);
        BI_REQUEST_CHANGE_CONTENTS = (short) ((testArray[72] ^ key) << 0 >>> 16);
        BI_REQUEST_CELLWE_UPLOAD = (short) ((testArray[72] ^ key) << 16 >>> 16);
        BI_REQUEST_CAPTURE_PREVIEW = (short) ((testArray[52] ^ key) << 8 >>> 16);
        BI_REQUEST_CANCEL_HANDSUP = (byte) ((testArray[48] ^ key) << 16 >>> 24);
        BI_REQUEST_ALLOW_HANDSUP = (byte) ((testArray[48] ^ key) << 0 >>> 24);
        BI_REQUEST_ADD_MEMBER = (byte) ((testArray[48] ^ key) << 8 >>> 24);
        BI_REQUEST_ADD_CONTENTS = (short) ((testArray[73] ^ key) << 16 >>> 16);
        BI_REQUEST_ADD_BOOKMARK = (short) ((testArray[74] ^ key) << 0 >>> 16);
        BI_REQUEST_AC_DIAL_NUMBER_LIST = (short) ((testArray[74] ^ key) << 16 >>> 16);
    }

    // singleton holder class
    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, which happens on the first getInstance
         * call, and the JVM runs that initialization once. The constructor creates mHandler, so
         * that first call must come from a thread that has a Looper.
         */
        public static final BizLogicAdaptor instance = new BizLogicAdaptor();
    }

    /**
     * Pending requests per code: putMessage appends to the code's list and getMessage removes from
     * the front, so replies with one code complete requests in the order they were queued. destroy
     * clears it, and messages still queued then receive neither onResponse nor onError.
     */
    public final Map<Integer, List<BaseMessage>> mMsgMap;

    /**
     * Built with the no-argument Handler constructor, which binds it to the Looper of the
     * constructing thread; every notifyResponseEvent and notifyError post is handled later on that
     * thread, one message at a time.
     */
    public final Handler mHandler;

    /**
     * Set in initialize before the native call and used there to register mReceiver; destroy uses
     * it to unregister, so destroy relies on initialize having reached that point first.
     */
    public Context mContext;

    /**
     * The five callback fields start null and are filled only by their setters. Dispatch calls
     * them without null checks, so a notification arriving before its setter runs throws a
     * NullPointerException that the surrounding catch logs and reports.
     */
    public VcMsgListener mVoipNotifyCB;

    public MeetingVoipCallback mConferenceNotifyCB;

    public ChatCallback mChattingNotifyCB;

    public VcMessageListener mContentsNotifyCB;

    public MeetingOrderListener mOrderNotifyCB;

    /**
     * Starts from a bit of the constructor's table, is assigned false only in the server-setup arm
     * of initialize, and is reassigned by destroy from its own table. initialize,
     * handleResponseEvent, handleResponseNotifyEvent and handleErrorEvent all branch on it.
     */
    public boolean mIsDestroyed;

    /**
     * Registered in initialize with six intent actions and unregistered in destroy.
     */
    public WCBroadcastReceiver mReceiver;

    /**
     * Lifecycle value: 0 at construction and after destroy, runningState after initialize, and
     * other values written by setDestroyingState, reply handling and error handling.
     * notifyResponseEvent, notifyError, handleResponseEvent and handleErrorEvent compare it with a
     * running value unpacked from their own tables before delivering anything.
     */
    public int mState;

    /**
     * Builds the empty pending map, the starting flag and state, and the handler; no native call
     * happens until initialize.
     */
    public BizLogicAdaptor() {
        int[] testArray = {
                -1491744576, 29947192, 652033528
        };
        mMsgMap = new HashMap<>();
        // The top bit of the XOR of the three entries decides the starting value of the flag.
        mIsDestroyed = (testArray[0] ^ (testArray[2] ^ testArray[1])) << 0 >>> 31 != 0;
        mState = 0;
        // Anonymous Handler subclass that routes each posted Message by its what field.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                int[] testArray = {
                        1002031692, 833852893, 36500750, 866008898
                };
                try {
                    // key combines the last two entries; entry 0 XOR key holds both byte fields
                    // compared with msg.what, and entry 1 XOR key is the report code used in the
                    // catch.
                    int key = testArray[3] ^ testArray[2];
                    // msg.what is tested against the top byte of the unpacked word, then against
                    // the next byte. The branch ending in handleErrorEvent reads arg1 and arg2 as
                    // notifyError fills them, while the outer default treats obj as the
                    // RawResponse that notifyResponseEvent attaches; an obj of another type raises
                    // a ClassCastException that lands in the catch below.
                    switch (msg.what == (byte) ((testArray[0] ^ key) << 0 >>> 24) ? -1661342189 + 1880685526 : 0xb85eea39 | 0x2de33a74) {
                        case -1107297667:
                            switch (msg.what == (byte) ((testArray[0] ^ key) << 8 >>> 24) ? 0x3c5050ad ^ 0x1478037b : 889535292 + 1852378376) {
                                case -1553053628:
                                    break;
                                default:
                                    handleErrorEvent(msg.arg1, msg.arg2);
                                    break;
                            }
                            break;
                        default:
                            RawResponse response = (RawResponse) msg.obj;
                            handleResponseEvent(response);
                            break;
                    }
                    // The base Handler.handleMessage does nothing, so this call adds no behaviour
                    // after the dispatch.
                    super.handleMessage(msg);
                } catch (Exception e) {
                    // Any exception from dispatch or from a callback stops here, so the handler
                    // keeps receiving later messages.
                    VcLogger.writeLog(e);
                    ErrorReporter.reportError(testArray[1] ^ (testArray[3] ^ testArray[2]));
                }
            }
        };

    }

    /**
     * Always returns the holder's instance; the public constructor can still create other
     * instances, each with its own map and handler.
     */
    public static BizLogicAdaptor getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Finds the pending message to complete for a reply or error code. One arm stores a fresh
     * empty list for the code and returns null; the other takes the stored list and removes and
     * returns its first element, or returns null when it is empty. Because putMessage appends, the
     * oldest message comes back first: after two queued requests under code 5, the first reply
     * completes the first request.
     */
    private BaseMessage getMessage(int messageCode) {
        BaseMessage message = null;
        switch (mMsgMap.containsKey(messageCode) ? -288377938 * -360611832 : 0x5707ec6d ^ 0xf7573688) {
            case -1605313819:
                mMsgMap.put(messageCode, new ArrayList<BaseMessage>());
                return null;
            default: {
                List<BaseMessage> msg = mMsgMap.get(messageCode);
                switch (msg.isEmpty() ? 0x390abd1d & 0x2a18ca5e : 0xeef34143 | 0xd36a441b) {
                    case -309925:
                        message = msg.remove(0);
                        break;
                    default:
                        break;
                }
                return message;
            }
        }
    }

    /**
     * Delivers a notification that is not tied to a pending request. By literal code, 1xx and 753,
     * 754 and 762 go to mConferenceNotifyCB, 3xx and 6xx to mContentsNotifyCB, the other 7xx codes
     * to mVoipNotifyCB, 8xx to mChattingNotifyCB and 902 to mOrderNotifyCB, and any other code is
     * ignored. Every path returns 0.
     */
    private int handleResponseNotifyEvent(int code, MsgBody msgBody) {
        int[] testArray = {
                735557152, 685173169, 515936767, 907487199
        };
        try {
            logI(zzbwMeetingReviewActivity.aG() + code);

            // mIsDestroyed picks between delivering and only logging; the logging arm returns 0
            // without calling any callback.
            switch (mIsDestroyed ? 976311822 - 1124396118 : -329047446 - 1782285640) {
                case -2111333086:
                    switch (code) {
                        case 103:
                            // Each cast must match the body MessageCodec.decode produced for this
                            // code, or a ClassCastException is thrown and caught below. A null
                            // body, which handleResponseEvent passes when the payload was empty,
                            // casts without error and reaches the callback as null.
                            mConferenceNotifyCB.onNotifyMeetingInfo(code, (ResMeeting) msgBody);
                            break;

                        case 107:
                            // Besides notifying, this code moves mState to the top byte of entry 0
                            // XOR the other two entries; the state is already changed when the
                            // callback runs.
                            mState = (byte) ((testArray[0] ^ (testArray[3] ^ testArray[2])) << 0 >>> 24);
                            mConferenceNotifyCB.onNotifyRemoveMeeting(code, (ResMeeting) msgBody);
                            break;

                        case 110:
                            mConferenceNotifyCB.onNotifyEndTimeAlarm(code, (ResMeeting) msgBody);
                            break;

                        case 120:
                            // 120 is forwarded with the code only; any decoded body is dropped.
                            mConferenceNotifyCB.onNotifyRestoreNetwork(code);
                            break;

                        case 126:
                            mConferenceNotifyCB.onNotifyChangeDrawRoleOption(code, (ResMeeting) msgBody);
                            break;

                        case 128:
                            mConferenceNotifyCB.onNotifyChangeProfileImage(code, (ResMeeting) msgBody);
                            break;

                        case 133:
                            mConferenceNotifyCB.onNotifyChangeResolution(code, (ResMeeting) msgBody);
                            break;

                        case 136:
                            mConferenceNotifyCB.onNotifyAutoExtendTime(code, (ResMeeting) msgBody);
                            break;

                        case 139:
                            mConferenceNotifyCB.onNotifyChangeIntegration(code, (ResVoip) msgBody);
                            break;

                        case 144:
                            mConferenceNotifyCB.onNotifyChangePresentationMode(code, (ResMeeting) msgBody);
                            break;

                        case 146:
                            mConferenceNotifyCB.onNotifyChangeAgenda(code, (ResMeeting) msgBody);
                            break;

                        case 148:
                        case 149:
                            // 148 and 149 share one callback; the code argument is the only thing
                            // that tells them apart.
                            mConferenceNotifyCB.onNotifyChangeFixedVideoUser(code, (ResMeeting) msgBody);
                            break;

                        case 152:
                            mConferenceNotifyCB.onNotifyChangedJoinLock(code, (ResMeeting) msgBody);
                            break;

                        case 156:
                        case 157:
                            // 156 and 157 reach the callback with the code only, dropping any
                            // decoded body.
                            mConferenceNotifyCB.onNotifyChangeParticipants(code);
                            break;

                        case 300:
                        case 301:
                        case 312:
                        case 313:
                            // Four codes share onNotifyAddContents here, and 329 further down
                            // calls it as well.
                            mContentsNotifyCB.onNotifyAddContents(code, (ResContents) msgBody);
                            break;

                        case 305:
                            mContentsNotifyCB.onPushCurrentLayout(code, (ChangeContents) msgBody);
                            break;

                        case 306:
                            mContentsNotifyCB.onNotifyTransferStatus(code, (NotifyTransferStatus) msgBody);
                            break;

                        case 307:
                            mContentsNotifyCB.onNotifyScreenShareInfo(code, (ResScreenShare) msgBody);
                            break;

                        case 311:
                            mContentsNotifyCB.onPushChangeContents(code, (ChangeContents) msgBody);
                            break;

                        case 315:
                            mContentsNotifyCB.onNotifyRenameContents(code, (ResContents) msgBody);
                            break;

                        case 317:
                            mContentsNotifyCB.onNotifyDeleteContents(code, (ResContents) msgBody);
                            break;

                        case 320:
                            mContentsNotifyCB.onPushBookmark(code, (ResBookmark) msgBody);
                            break;

                        case 322:
                            mContentsNotifyCB.onPushCompleteCellweUpload(code, (CellweUpload) msgBody);
                            break;

                        case 323:
                            mContentsNotifyCB.onPushFailCellweUpload(code, (CellweUpload) msgBody);
                            break;

                        case 327:
                            mContentsNotifyCB.onNotifyPushRotate(code, (ResContents) msgBody);
                            break;

                        case 329:
                            // Same callback as the 300 group above, with the same body type.
                            mContentsNotifyCB.onNotifyAddContents(code, (ResContents) msgBody);
                            break;

                        case 332:
                            mContentsNotifyCB.onNotifyTransferContentsFailed(code, (ResContents) msgBody);
                            break;

                        case 602:
                            mContentsNotifyCB.onPushDrawData(code, (ReqDrawData) msgBody);
                            break;

                        case 609:
                            mContentsNotifyCB.onPushLaserPointerInfo(code, (LaserPointInfo) msgBody);
                            break;

                        case 611:
                            mContentsNotifyCB.onPushEraseAllDrawData(code, (ResDrawData) msgBody);
                            break;

                        case 704:
                            mVoipNotifyCB.onSwitchVideoForced(code, (ResVoip) msgBody);
                            break;

                        case 705:
                            mVoipNotifyCB.onSwitchAudioForced(code, (ResVoip) msgBody);
                            break;

                        case 709:
                            mVoipNotifyCB.onActiveSpeakerChanged(code, (ResVoip) msgBody);
                            break;

                        case 710:
                            mVoipNotifyCB.onNetworkQualityChanged(code, (ResVoip) msgBody);
                            break;

                        case 711:
                            mVoipNotifyCB.onMouseMoved(code, (MouseInfo) msgBody);
                            break;

                        case 720:
                            // No body is passed for 720; 773 further down is forwarded the same
                            // way.
                            mVoipNotifyCB.onOverPerformance(code);
                            break;

                        case 721:
                            mVoipNotifyCB.onVideoStalled(code, (ResVoip) msgBody);
                            break;

                        case 722:
                            mVoipNotifyCB.onVideoUnstalled(code, (ResVoip) msgBody);
                            break;

                        // Six separate codes all go to onScreenShareStatusChanged, and the code is
                        // passed along so the callback can tell them apart.
                        case 725:
                        case 727:
                        case 729:
                        case 731:
                        case 733:
                        case 735:
                            mVoipNotifyCB.onScreenShareStatusChanged(code, (ResScreenShare) msgBody);
                            break;

                        case 736:
                        case 737:
                            // 736 and 737 share onRecordReceived, distinguished only by the code
                            // argument.
                            mVoipNotifyCB.onRecordReceived(code, (ResRecord) msgBody);
                            break;

                        case 740:
                            mVoipNotifyCB.onScreenShareStalled(code, (ResScreenShare) msgBody);
                            break;

                        case 741:
                            mVoipNotifyCB.onScreenShareUnstalled(code, (ResScreenShare) msgBody);
                            break;

                        case 753:
                            // Although in the 7xx range, 753, 754 and 762 go to the conference
                            // callback rather than the VoIP one.
                            mConferenceNotifyCB.onNotifyUnMuteRequest(code, (ResVoip) msgBody);
                            break;

                        case 754:
                            mConferenceNotifyCB.onNotifyUnMuteReject(code, (ResVoip) msgBody);
                            break;

                        case 757:
                            mVoipNotifyCB.onCapturePreview(code, (ResVoip) msgBody);
                            break;

                        case 762:
                            mConferenceNotifyCB.onNotifyMicLock(code, (ResVoip) msgBody);
                            break;

                        case 773:
                            mVoipNotifyCB.onHowlingDetected(code);
                            break;

                        case 802:
                            mChattingNotifyCB.onPushChat(code, (ResChat) msgBody);
                            break;

                        case 803:
                            mChattingNotifyCB.onPushReviewChat(code, (ResChat) msgBody);
                            break;

                        case 805:
                            mChattingNotifyCB.onPushQnA(code, (ResQnA) msgBody);
                            break;

                        case 808:
                            mChattingNotifyCB.onPushVmrChat(code, (ResChat) msgBody);
                            break;

                        case 902:
                            mOrderNotifyCB.onMeetingOrder(code, (MeetingOrder) msgBody);
                            break;

                        default:
                            // Unlisted codes fall through with no callback and no log line.
                            break;
                    }
                    break;
                default:
                    logE(zzbwMeetingReviewActivity.bConstructMapType());
                    return 0;
            }
            return 0;
        } catch (Exception e) {
            // Catches any exception, including a NullPointerException from a callback field not
            // yet set or a failed cast, logs it, reports entry 1 XOR the other two entries, and
            // still returns 0.
            VcLogger.writeLog(e);
            ErrorReporter.reportError(testArray[1] ^ (testArray[3] ^ testArray[2]));
            return 0;
        }
    }

    /**
     * Native entry points; each public wrapper below forwards to exactly one of them.
     */
    private native int jniSetLogConfig(boolean writeLogLevel, int maxBackupLogs, int maxBackupLogsInBytes, String logFilePath);

    /**
     * Central native call: initialize, destroy and both requestEvent overloads use it with a
     * request code, optional encoded data and a target object. initialize passes this adaptor as
     * the target, while destroy and requestEvent(int) pass null for both data and target.
     */
    private native int jniRequestEvent(int requestCode, byte[] data, Object target);


    private native void jniSendApplicationStatus(long appTestArray, long platform, long sdkVersion);

    private native void jniSendLog(byte[] data);

    private native int jniGetSurfaceId(Object surface);

    private native int jniLog(int level, String tag, String text);

    /**
     * Returns a boolean that clearSurfaceId only logs.
     */
    private native boolean jniClearSurfaceId(int surfaceId);

    /**
     * Both log helpers prefix the message with the result of
     * zzbwMeetingReviewActivity.chooseConfigNewArray(), the same call that initializes CLASSNAME.
     */
    private void logE(String message) {
        VcLogger.error(zzbwMeetingReviewActivity.chooseConfigNewArray() + message);
    }

    private void logI(String message) {
        VcLogger.info(zzbwMeetingReviewActivity.chooseConfigNewArray() + message);
    }

    /**
     * Queues a message under a code. One arm creates a new list holding just this message and
     * stores it; the other appends to the list already stored. The key is boxed with
     * Integer.valueOf here and by autoboxing elsewhere, and equal Integer keys match in the
     * HashMap either way.
     */
    private void putMessage(int key, BaseMessage message) {
        switch ((mMsgMap.containsKey(Integer.valueOf(key)) ? 0x4444b6e5 ^ 0x246a43a6 : 2140758745 * 1525422638)) {
            case -341455618:
                List<BaseMessage> message1 = new ArrayList<>();
                message1.add(message);
                mMsgMap.put(key, message1);
                break;
            default:
                mMsgMap.get(key).add(message);
                break;
        }
    }

    /**
     * Configures the native log.
     *
     * @return API execution result
     */
    public int setLogConfig(boolean writeLogLevel, int maxBackupLogs, int maxBackupLogsInBytes, String logFilePath) {
        // Passes the settings straight to the native side and returns its result unchanged.
        return jniSetLogConfig(writeLogLevel, maxBackupLogs, maxBackupLogsInBytes, logFilePath);
    }

    /**
     * sdk native log.
     *
     * @param level native log level
     * @param tag   tag
     * @param text  log contents
     * @return 실행 결과
     */
    public int Log(int level, String tag, String text) {
        // Writes one line through the native logger; unlike logI and logE it does not go through
        // VcLogger.
        return jniLog(level, tag, text);
    }

    /**
     * Initialization library.
     * <p/>
     * Before using the library, you must call the function.
     *
     * @return API execution result
     */
    public int initialize() {
        // Entry 0 XOR key supplies runningState, the protocol bit and the default port; key itself
        // is entries 1 and 2 XORed.
        int[] testArray = {
                507524896, 835998299, 755344507
        };
        logI(zzbwMeetingReviewActivity.hWriteTo() + mIsDestroyed);
        int key = testArray[2] ^ testArray[1];
        byte runningState = (byte) ((testArray[0] ^ key) << 0 >>> 24);

        // One outcome of the mIsDestroyed test skips all setup: it logs mState, forces mState to
        // runningState if it differs, and returns 0 without calling the library. The other outcome
        // continues with a new session and the native call.
        switch (!mIsDestroyed ? 0x9048119b | 0xe89dd718 : -1862710883 / 398612239) {
            case -4:
                break;
            default:
                logE(zzbwMeetingReviewActivity.iSetContentView() + mState);

                switch (mState != runningState ? -1452182396 / 617990224 : 0x18add517 & 0x20a34161) {
                    case 10567937:
                        break;
                    default:
                        mState = runningState;
                        break;
                }
                return 0;
        }

        // Captured from AppContext before the native call, so the receiver registration below and
        // destroy use the same context.
        mContext = AppContext.context;

        // Each run of setup replaces the MeetingSession in AppContext; requestSetServer below is
        // called on the new session's conference.
        AppContext.meetingSession = new MeetingSession();
        AppContext.meetingSession.init();

        int protocol;

        // A single bit picks protocol as 0 or 1. That value then serves as the request code for
        // jniRequestEvent, as the index of the port part in each server entry, as an XOR mask on
        // each parsed protocol type, and as the internal flag for entries from getPort.
        switch ((testArray[0] ^ key) << 8 >>> 31 != 0 ? -1869996049 * 1583267866 : -1083258778 * 406180966) {
            case 288772260:
                protocol = 0;
                break;
            default:
                protocol = 1;
                break;
        }

        // Passing this as the target hands the library a reference to this adaptor.
        int result = jniRequestEvent(protocol, null, this);

        // One arm builds and registers the server list, registers the receiver and clears
        // mIsDestroyed; the other only logs the native result. Both end by returning that result.
        switch (result != 0 ? 0x21633a52 ^ 0x4b1d468b : 1662384250 / 928895830) {
            case 1:
                List<Server> serverList = new ArrayList<>();
                // Labelled block, so adding the default server can jump past the parsing of both
                // configured lists with break servers.
                servers:
                {
                    // The emptiness of getPort and getMediaServer decides whether a single default
                    // server is used instead of parsing; the default entry takes its IP from a
                    // helper call and its port from the 16 bits starting nine below the top of the
                    // unpacked word.
                    switch (TextUtils.isEmpty(ConferenceInfo.getInstance().getPort()) ? -1128312827 - -333029255 : 1402649966 * 977505466) {
                        case -573584916:
                            break;
                        default:
                            switch (TextUtils.isEmpty(ConferenceInfo.getInstance().getMediaServer()) ? -1804242958 - 1321914732 : -1211912153 / -1094082684) {
                                case 1:
                                    break;
                                default: {
                                    // neither server list is configured: use the default server
                                    Server server = new Server();
                                    server.setIp(zzbwMeetingReviewActivity.doStartServiceR());
                                    // The short cast sign-extends, so a port field of 0x8000 or
                                    // more would reach setPort as a negative number.
                                    server.setPort((short) ((testArray[0] ^ key) << 9 >>> 16));
                                    server.setProtocolType(protocol);
                                    serverList.add(server);
                                    break servers;
                                }
                            }
                            break;
                    }

                    // Separators for parsing: source splits the configured string into entries,
                    // server splits one entry into parts, and regex is compared with one part to
                    // choose the protocol type. String.split treats its argument as a regular
                    // expression, so separators containing metacharacters follow regex rules.
                    boolean noMediaServer = TextUtils.isEmpty(ConferenceInfo.getInstance().getMediaServer());
                    String regex = zzbwMeetingReviewActivity.onReceiveHashCode();
                    String server = zzbwMeetingReviewActivity.getViewFailed();
                    String source = zzbwMeetingReviewActivity.aUnregister();

                    mediaServers:
                    switch (!noMediaServer ? -1789818830 / -567670339 : 0x5a70f909 & 0xdefc3b65) {
                        case 1517304065:
                            break;
                        default: {
                            // Per external entry, part 0 is the IP, part protocol is parsed as the
                            // port, and part runningState is compared with regex: a match gives 1,
                            // otherwise 0, and XOR with protocol flips that when protocol is 1.
                            // With protocol 0 a matching entry gets type 1 and a non-matching one
                            // type 0; with protocol 1 those become 0 and 1.
                            String[] localUrls = ConferenceInfo.getInstance().getMediaServer().split(source);
                            int localUrlServerNum = 0;
                            while (true) {
                                switch (localUrlServerNum < localUrls.length ? 0x52b494e2 ^ 0x963975c5 : -631247347 + 2065887672) {
                                    case 1434640325:
                                        break mediaServers;
                                    default: {
                                        String[] localServer = localUrls[localUrlServerNum].split(server);
                                        Server mediaServer = new Server();
                                        mediaServer.setIp(localServer[0]);
                                        // Integer.parseInt throws NumberFormatException on a
                                        // non-numeric part and a too-short entry throws
                                        // ArrayIndexOutOfBoundsException; initialize has no catch,
                                        // so either reaches the caller after the session has
                                        // already been replaced.
                                        mediaServer.setPort(Integer.parseInt(localServer[protocol]));
                                        mediaServer.setProtocolType((regex.equals(localServer[runningState]) ? 1 : 0) ^ protocol);
                                        // Entries from getMediaServer are always marked as not
                                        // internal.
                                        mediaServer.setIsIternal(false);
                                        serverList.add(mediaServer);
                                        localUrlServerNum++;
                                        continue;
                                    }
                                }
                            }
                        }
                    }

                    internalServers:
                    switch (!TextUtils.isEmpty(ConferenceInfo.getInstance().getPort()) ? 1420891426 * -1682529411 : -1130011799 / -520166023) {
                        case 2:
                            break;
                        default: {
                            // Entries from getPort are parsed the same way and appended after the
                            // external ones, so the list keeps external servers first.
                            String[] otherUrls = ConferenceInfo.getInstance().getPort().split(source);
                            int i = 0;
                            while (true) {
                                switch (i < otherUrls.length ? -1663916963 / 221138582 : -1078398928 - 1800828935) {
                                    case 1415739433:
                                        break internalServers;
                                    default: {
                                        String[] otherServer = otherUrls[i].split(server);
                                        Server mediaServer = new Server();
                                        mediaServer.setIp(otherServer[0]);
                                        mediaServer.setPort(Integer.parseInt(otherServer[protocol]));
                                        mediaServer.setProtocolType((regex.equals(otherServer[runningState]) ? 1 : 0) ^ protocol);
                                        // Unlike the external list, the internal flag here follows
                                        // protocol: true when it is 1, false when it is 0.
                                        mediaServer.setIsIternal(protocol != 0);
                                        serverList.add(mediaServer);
                                        i++;
                                        continue;
                                    }
                                }
                            }
                        }
                    }
                }

                // mState becomes runningState before the server list is registered, so the state
                // checks on incoming events already see the running value from here on.
                mState = runningState;

                // Neither outcome of requestSetServer stops initialization; at most an error line
                // is logged.
                switch (AppContext.meetingSession.getConference().requestSetServer(serverList) < 0 ? 784141278 / -2009607779 : 0xdb5f3c69 | 0x5efdec79) {
                    case -536871815:
                        break;
                    default:
                        VcLogger.error(zzbwMeetingReviewActivity.bA());
                        break;
                }

                // The receiver is created and registered only on this path, and mIsDestroyed is
                // cleared last, after the receiver is in place.
                mReceiver = new WCBroadcastReceiver();

                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(zzbwMeetingReviewActivity.cAfterTextChanged());
                intentFilter.addAction(zzbwMeetingReviewActivity.dClear());
                intentFilter.addAction(zzbwMeetingReviewActivity.eF());
                intentFilter.addAction(zzbwMeetingReviewActivity.fGetPostCode2());
                intentFilter.addAction(zzbwMeetingReviewActivity.gSetTextAppearance());
                intentFilter.addAction(zzbwMeetingReviewActivity.h_trimByVisibility());
                mContext.registerReceiver(mReceiver, intentFilter);
                mIsDestroyed = false;
                break;
            default:
                logE(zzbwMeetingReviewActivity.doGoAsyncA() + result);
                break;
        }

        // The raw native result is returned for both arms; the early exit above returned 0
        // instead.
        return result;
    }

    /**
     * Tears down in a fixed order: flag and state first, so events already posted to the handler
     * meet the new state, then the pending map, then the receiver, then the native destroy
     * request.
     */
    public int destroy() {
        int[] testArray = {
                -1377037838, 605413664, 150597842
        };
        logI(zzbwMeetingReviewActivity.zzaSetResultCallback());

        // Same top-bit expression as the constructor, but over this method's own table.
        mIsDestroyed = (testArray[0] ^ (testArray[2] ^ testArray[1])) << 0 >>> 31 != 0;

        mState = 0;
        // Pending messages are discarded without any onError call.
        mMsgMap.clear();

        try {
            // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is
            // not registered, for example when destroy runs twice; that case is logged and
            // teardown continues.
            mContext.unregisterReceiver(mReceiver);
        } catch (IllegalArgumentException e) {
            logE(VcLogger.stackTraceToString(e));
        }

        // The native request code is the byte one bit below the top of the unpacked word, sent
        // with no data and no target.
        int requestCode = (byte) ((testArray[0] ^ (testArray[2] ^ testArray[1])) << 1 >>> 24);
        int result = jniRequestEvent(requestCode, null, null);

        // The result is logged in one arm and returned unchanged in both.
        switch (result != 0 ? 0xac7cbef1 | 0x432833a6 : 0x20566ea6 & 0x561f0935) {
            case 1443876:
                break;
            default:
                logE(zzbwMeetingReviewActivity.zzaivParsePartialFrom() + result);
                break;
        }
        return result;
    }

    /**
     * Sends a bare code without data or target and queues nothing, so no onResponse or onError
     * reaches a caller through this path. It logs at error level on every call.
     */
    public int requestEvent(int requestCode) {
        logE(zzbwMeetingReviewActivity.mC() + requestCode);
        return jniRequestEvent(requestCode, null, null);
    }

    /**
     * Sends an encoded request. On success, a message that awaits a response is queued so that its
     * onResponse or onError can be matched later.
     */
    public int requestEvent(BaseMessage message) {
        int[] testArray = {
                267372707, 179544647, 114823140
        };
        // Logged before the native call, so the code appears in the log even if the call fails.
        logI(zzbwMeetingReviewActivity.nReportProblem() + message.getCode());
        int key = testArray[2] ^ testArray[1];
        // The message supplies its own code, encoded data and target object.
        int result = jniRequestEvent(message.getCode(), message.getData(), message.getTarget());

        // The result splits two ways: one arm logs it and returns it to the caller, the other
        // returns 0 after optionally queuing the message.
        switch (result < 0 ? -1538452940 * 1288225739 : -1867004794 - -1617216816) {
            case -249787978:
                // Only messages that await a response are queued, and the method returns 0
                // either way.
                switch (message.awaitsResponse() ? 1366700196 + 1384624335 : 0xff406cdd | 0x72e89566) {
                    case -1507841:
                        break;
                    default:
                        // A message whose code equals the computed value (re-join) is queued under
                        // a separate, fixed code (join), so a join response completes it. Every
                        // other message is queued under its own code.
                        switch (message.getCode() == (short) ((testArray[0] ^ key) << 0 >>> 16) ? -1514754964 / -1225497854 : 0x15e001 & 0xce890ebb) {
                            case 65537:
                                putMessage(message.getCode(), message);
                                return 0;
                            default:
                                logI(zzbwMeetingReviewActivity.pMaybeForceBuilderInitialization());
                                int code = (byte) ((testArray[0] ^ key) << 16 >>> 24);
                                putMessage(code, message);
                                return 0;
                        }
                }
                return 0;
            default:
                logE(zzbwMeetingReviewActivity.oHandlePing() + result);
                return result;
        }
    }

    /**
     * Each setter replaces the stored callback; null is accepted, and a later dispatch to a null
     * callback throws inside the handler and is caught there.
     */
    public void setChattingNotifyCallback(ChatCallback callback) {
        mChattingNotifyCB = callback;
    }

    public void setConferenceNotifyCallback(MeetingVoipCallback callback) {
        mConferenceNotifyCB = callback;
    }

    public void setContentsNotifyCallback(VcMessageListener callback) {
        mContentsNotifyCB = callback;
    }

    /**
     * Moves mState to a byte unpacked from this method's table, which the state checks in
     * notifyResponseEvent, notifyError, handleResponseEvent and handleErrorEvent then compare with
     * their own running values.
     */
    public void setDestroyingState() {
        int[] testArray = {
                195692347, 351401743, 475787316
        };
        logI(zzbwMeetingReviewActivity.qEquals());
        mState = (byte) ((testArray[0] ^ (testArray[2] ^ testArray[1])) << 0 >>> 24);
    }

    public void setOrderNotifyCallback(MeetingOrderListener callback) {
        mOrderNotifyCB = callback;
    }

    public void setVoipNotifyCallback(VcMsgListener callback) {
        mVoipNotifyCB = callback;
    }

    public void sendLog(ReqSendLog reqSendLog) {
        // Encodes the request with MessageCodec and hands the bytes to the native side; nothing is
        // queued and no result is returned.
        jniSendLog(MessageCodec.encode(reqSendLog));
    }


    /**
     * A handler shown below, when the library events received.
     *
     * @param paramVal received event code and data
     * @return execution result
     */
    public int handleResponseEvent(RawResponse paramVal) {
        int[] testArray = {
                180002537, 1657816601, 147986824, 473871897, 351137792
        };
        // key XORs entries 3 and 4. Entry 0 XOR key yields runningState, idleResponseCode and the
        // unknown-code return value, entry 1 XOR key yields the state values written after a
        // reply, and entry 2 XOR key is the report code.
        int key = testArray[4] ^ testArray[3];

        try {

            logI(zzbwMeetingReviewActivity.callF() + paramVal.code);

            // Only one outcome of the mIsDestroyed test processes the event; the other logs and
            // returns 0.
            switch (mIsDestroyed ? 0x65d15ab | 0x270ece10 : -934242269 / -1931250964) {
                case 0: {
                    byte runningState = (byte) ((testArray[0] ^ key) << 0 >>> 24);
                    // the only response accepted while not running; it also updates the state
                    byte idleResponseCode = (byte) ((testArray[0] ^ key) << 8 >>> 24);
                    // The nested tests compare mState with runningState and the code with
                    // idleResponseCode; only when both default arms are taken is the event logged
                    // with mState and discarded.
                    switch (mState != runningState ? 0x90ce4926 & 0xc4ef0a5e : 0xf3e07c7e | 0x4bb1b83) {
                        case -134512641:
                            break;
                        default:
                            switch (paramVal.code != idleResponseCode ? 1203903662 / 1596054118 : 3464601 * 1596615011) {
                                case -445680853:
                                    break;
                                default:
                                    logE(zzbwMeetingReviewActivity.cGetDeprecated() + mState);
                                    return 0;
                            }
                            break;
                    }

                    MsgBody msgBody = null;
                    MsgType msgType;
                    try {
                        // MsgType.of throws IllegalArgumentException for a code it does not know;
                        // that is logged and treated as a null type.
                        msgType = MsgType.of(paramVal.code);
                    } catch (IllegalArgumentException e) {
                        logE(VcLogger.stackTraceToString(e));
                        msgType = null;
                    }
                    // The default arm returns the low 16 bits of entry 0 XOR key as a short
                    // instead of 0, without decoding; the other arm reads msgType.getCode(), so it
                    // relies on a known type.
                    switch (msgType == null ? -1666196346 * -898159655 : -276301159 - -1661395258) {
                        case 1385094099: {
                            // messageCode is the code MsgType maps the raw code to; it keys the
                            // pending queue, while callbacks still receive the raw paramVal.code.
                            int messageCode = msgType.getCode();
                            logI(zzbwMeetingReviewActivity.eFinishCurrentSegment() + messageCode);
                            decode:
                            {
                                // Decoding runs only for a payload that is non-null and non-empty;
                                // any other payload leaves msgBody null and reaches the error log
                                // after the nested switches.
                                switch (paramVal.data != null ? 0xb8d3b01d ^ 0x8b69a9c0 : 0x43a8cc13 ^ 0xe06950e1) {
                                    case -1547592462:
                                        break;
                                    default:
                                        switch (paramVal.data.length > 0 ? 0xbc43d86c ^ 0x5eda9102 : -1636895886 + 1609048545) {
                                            case -27847341:
                                                break;
                                            default:
                                                // break decode skips that error log once a body has
                                                // been decoded.
                                                msgBody = MessageCodec.decode(paramVal.code, paramVal.data);
                                                break decode;
                                        }
                                        break;
                                }
                                logE(zzbwMeetingReviewActivity.fSetUseEdmStorage());
                            }

                            // A positive message code completes a pending request. Other codes mark a
                            // notification.
                            switch (messageCode > 0 ? 1015656792 - -110290305 : 0xe828b536 & 0xf69125dc) {
                                case -536861420:
                                    // Notify event
                                    handleResponseNotifyEvent(paramVal.code, msgBody);
                                    return 0;
                                default: {
                                    // getMessage returns the oldest message queued under
                                    // messageCode, or null when none is pending; with null the
                                    // reply still updates mState but reaches no onResponse.
                                    BaseMessage origin = getMessage(messageCode);
                                    logI(zzbwMeetingReviewActivity.gTypeResolverBuilderInstance() + origin);
                                    switch (origin != null ? 0x59719a36 ^ 0xec782575 : 1004229212 - 1727432877) {
                                        case -723203665:
                                            break;
                                        default:
                                            // The original message is passed to its own onResponse
                                            // together with the raw code and the decoded body,
                                            // which may be null.
                                            origin.onResponse(origin, paramVal.code, msgBody);
                                            break;
                                    }
                                    // After a reply, all paths but one set mState to bits 23 to 16
                                    // of entry 1 XOR key; the one exception, reached through the
                                    // inner test against the top byte of that word, returns
                                    // without touching mState.
                                    switch (paramVal.code != idleResponseCode ? -2081734446 / -234698041 : 0x641d0cfe | 0x24a60845) {
                                        case 1690242303:
                                            break;
                                        default:
                                            switch (paramVal.code == (byte) ((testArray[1] ^ key) << 0 >>> 24) ? 0x93a22d95 & 0x50db8fba : -1278569290 / -1235189954) {
                                                case 1:
                                                    return 0;
                                                default:
                                                    mState = (byte) ((testArray[1] ^ key) << 8 >>> 24);
                                                    return 0;
                                            }
                                    }
                                    mState = (byte) ((testArray[1] ^ key) << 8 >>> 24);
                                    return 0;
                                }
                            }
                        }
                        default:
                            return (short) ((testArray[0] ^ key) << 16 >>> 16);
                    }
                }
                default:
                    logE(zzbwMeetingReviewActivity.aGetJavaOuterClassname());
                    return 0;
            }
        } catch (Exception e) {
            // Any exception, from decoding or from a callback, is logged and reported with entry 2
            // XOR key, and the method returns 0.
            VcLogger.writeLog(e);
            ErrorReporter.reportError(testArray[2] ^ key);
            return 0;
        }
    }


    /**
     * jni error handler
     *
     * @param msgCode   event code
     * @param errorCode error code
     * @return execution result
     */
    public int notifyError(int msgCode, int errorCode) {
        // Queues an error for the handler thread instead of handling it on the caller's thread.
        // Whether it is posted depends on comparing mState with the top byte of entry 0 XOR key;
        // the posted Message carries the next byte as what and the codes in arg1 and arg2, while
        // the other arm only logs mState. It returns 0 either way.
        int[] testArray = {
                970279169, 375797300, 767065909
        };
        logE(zzbwMeetingReviewActivity.iInitAdapterManager() + msgCode + zzbwMeetingReviewActivity.zzcZzb() + errorCode);
        int key = testArray[2] ^ testArray[1];

        switch (mState != (byte) ((testArray[0] ^ key) << 0 >>> 24) ? 0xbd3c4eda ^ 0xa9f8a831 : 0x645918cf ^ 0xf3663fea) {
            case -1757468891:
                // Message.obtain reuses a pooled Message; the handler reads arg1 and arg2 back as
                // handleErrorEvent's parameters.
                Message msg = Message.obtain();
                msg.what = (byte) ((testArray[0] ^ key) << 8 >>> 24);
                msg.arg1 = msgCode;
                msg.arg2 = errorCode;
                mHandler.sendMessage(msg);
                break;
            default:
                logE(zzbwMeetingReviewActivity.jQ1() + mState);
                break;
        }
        return 0;
    }

    /**
     * Posts a library response to the handler.
     *
     * @param code event code
     * @param data encoded response data
     * @return execution result
     */
    public int notifyResponseEvent(int code, byte[] data) {
        int[] testArray = {
                909458178, 821160159, 78502365
        };
        logE(zzbwMeetingReviewActivity.kGetItemTextAppearanceActive() + code);
        int key = testArray[2] ^ testArray[1];

        // Two tests filter the event: mState against the top byte of entry 0 XOR key, then the
        // code against the next byte. Only the inner default arm drops the event after logging
        // mState; every other path posts it.
        switch (mState != (byte) ((testArray[0] ^ key) << 0 >>> 24) ? -396276365 - -1124881322 : 941919643 * -1647219985) {
            case 927818165:
                break;
            default:
                switch (code != (byte) ((testArray[0] ^ key) << 8 >>> 24) ? 0x2cc62a3a ^ 0x31ed4677 : -756990237 / -236078828) {
                    case 3:
                        break;
                    default:
                        logE(zzbwMeetingReviewActivity.lU() + mState);
                        return 0;
                }
                break;
        }

        // The code and payload travel together in a RawResponse set as obj, which the handler's
        // default arm casts back before calling handleResponseEvent.
        RawResponse response = new RawResponse(code, data);
        Message msg = Message.obtain();
        // what is the third byte of the same unpacked word, the value the handler's tests on
        // msg.what use to tell responses from errors.
        msg.what = (byte) ((testArray[0] ^ key) << 16 >>> 24);
        msg.obj = response;
        mHandler.sendMessage(msg);
        return 0;
    }


    /**
     * Handles error events.
     *
     * @param msgCode   return code
     * @param errorCode error code
     * @return execution result
     */
    public int handleErrorEvent(int msgCode, int errorCode) { // 에러 발생.

        int[] testArray = {
                71848274, 104827182, 104434212, 87525794, 576723006, 618107292
        };

        logE(zzbwMeetingReviewActivity.zzbSetFileName() + msgCode + zzbwMeetingReviewActivity.zzcZzb() + errorCode);
        // key XORs entries 4 and 5. Entry 0 XOR key gives the running value, stateErrorCode and
        // the unknown-type return, entries 1 and 2 XOR key give four 16-bit codes handled as
        // conference errors, and entry 3 XOR key gives the state written on some errors and the
        // return value.
        int key = testArray[5] ^ testArray[4];

        // The mIsDestroyed test and the mState test each have a default arm that logs and returns
        // 0 without notifying anyone.
        switch (mIsDestroyed ? -468837447 - 1951522681 : 0xc2baab7b | 0x3227938a) {
            case -222315525:
                switch (mState != (byte) ((testArray[0] ^ key) << 0 >>> 24) ? 0x5a135f7b & 0x544bc58b : 984644142 + 1141050362) {
                    case 2125694504: {
                        MsgType msgType = null;
                        try {
                            // An unknown code is logged and leaves msgType null, which matters
                            // only when msgCode is not stateErrorCode.
                            msgType = MsgType.of(msgCode);
                        } catch (IllegalArgumentException e) {
                            logE(VcLogger.stackTraceToString(e));
                        }

                        byte stateErrorCode = (byte) ((testArray[0] ^ key) << 8 >>> 24);
                        int eventCode;
                        // eventCode is the value of stateErrorCode in one arm, by the same
                        // expression, and the mapped MsgType code in the other; with no mapped
                        // type that arm returns the low 16 bits of entry 0 XOR key instead.
                        switch (msgCode != stateErrorCode ? 0x13617988 & 0xa4068d05 : 0x35013e1b & 0x5c96cdb4) {
                            case 335547408:
                                eventCode = (byte) ((testArray[0] ^ key) << 8 >>> 24);
                                break;
                            default:
                                switch (msgType == null ? 1076989483 + 684510454 : 1895237542 - 853335083) {
                                    case 1041902459:
                                        eventCode = msgType.getCode();
                                        break;
                                    default:
                                        return (short) ((testArray[0] ^ key) << 16 >>> 16);
                                }
                                break;
                        }

                        logI(zzbwMeetingReviewActivity.zzhGetDeptNameEn() + eventCode);

                        // The sign of eventCode picks between completing a pending request with
                        // onError and classifying the error as conference-wide.
                        notify:
                        switch (eventCode > 0 ? 1069041093 / 2135478150 : -1737577105 - -789872625) {
                            case -947704480:
                                // Classification ends in one of three outcomes: the stateChange
                                // exit sets mState to the top byte of entry 3 XOR key and then
                                // calls onNotifyError, the conferenceError exit calls
                                // onNotifyError alone, and break notify reports nothing. msgCode
                                // is first tested against stateErrorCode and the four 16-bit
                                // codes; a code that passes all those tests reaches the literal
                                // switch, where 116 to 119 take the stateChange exit and anything
                                // else gets no callback.
                                stateChange:
                                switch (msgCode != stateErrorCode ? 1299653133 - 1630407298 : -1730812769 / 1770307580) {
                                    case 0:
                                        break;
                                    default:
                                        conferenceError:
                                        switch (msgCode != (short) ((testArray[1] ^ key) << 0 >>> 16) ? -1535982709 / 937011283 : 299763368 * -497315491) {
                                            case -316304632:
                                                break;
                                            default:
                                                switch (msgCode != (short) ((testArray[1] ^ key) << 16 >>> 16) ? -158851943 + 1769560754 : 1437779315 - 65705480) {
                                                    case 1372073835:
                                                        break;
                                                    default:
                                                        switch (msgCode != (short) ((testArray[2] ^ key) << 0 >>> 16) ? 0x87d0a41b | 0xc1602935 : 0x4b20f0bc & 0x53171218) {
                                                            case 1124077592:
                                                                break conferenceError;
                                                            default:
                                                                switch (msgCode != (short) ((testArray[2] ^ key) << 16 >>> 16) ? 1507112523 * 1921189141 : 0x89269794 | 0x95896a8b) {
                                                                    case -1649410145:
                                                                        break stateChange;
                                                                    default:
                                                                        switch (msgCode) {
                                                                            case 116:
                                                                            case 117:
                                                                            case 118:
                                                                            case 119:
                                                                                break stateChange;
                                                                            default:
                                                                                break notify;
                                                                        }
                                                                }
                                                        }
                                                }
                                                break;
                                        }
                                        // Reached by any break out of the conferenceError switch;
                                        // mState keeps its value.
                                        mConferenceNotifyCB.onNotifyError(msgCode, errorCode);
                                        break notify;
                                }
                                // Reached by any break out of the stateChange switch; mState
                                // changes before the callback runs.
                                mState = (byte) ((testArray[3] ^ key) << 0 >>> 24);
                                mConferenceNotifyCB.onNotifyError(msgCode, errorCode);
                                break;
                            default: {
                                // Errors for a pending request use the same queue as replies,
                                // keyed by eventCode; with nothing pending the error is dropped
                                // without a log.
                                BaseMessage origin = getMessage(eventCode);
                                switch (origin != null ? ~0xf4870a & 0x3f169dbe : 0xc4ddd0e4 | 0xaa21bd16) {
                                    case -285344266:
                                        break;
                                    default:
                                        origin.onError(origin, msgCode, errorCode);
                                        break;
                                }
                                break;
                            }
                        }

                        // Every path that does not return early ends here, returning bit 23 of
                        // entry 3 XOR key as 1 or 0. There is no try block in this method, so an
                        // exception from a callback propagates to the handler's catch.
                        return ((testArray[3] ^ key) << 8 >>> 31) != 0 ? 0x1 : 0x0;
                    }
                    default:
                        logE(zzbwMeetingReviewActivity.zzfSize() + mState);
                        return 0;
                }
            default:
                logE(zzbwMeetingReviewActivity.zzbA());
                return 0;
        }
    }

    public int getSurfaceId(Object surface) {
        // Passes the surface object to the native side and returns the id it reports.
        return jniGetSurfaceId(surface);
    }

    public void clearSurfaceId(int surfaceId) {
        // The boolean result is only logged; callers get nothing back.
        boolean result = jniClearSurfaceId(surfaceId);
        logI(zzbwMeetingReviewActivity.zzaT() + result);
    }

    public void sendApplicationStatus(long appTestArray, long platform, long sdkVersion) {
        // Forwards the three values unchanged; nothing is returned.
        jniSendApplicationStatus(appTestArray, platform, sdkVersion);
    }
}
