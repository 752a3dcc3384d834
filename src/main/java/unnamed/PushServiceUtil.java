/*
 * Connects the app to Firebase Cloud Messaging. It checks Google Play services, fetches the FCM
 * token, stores it, and registers it with the server only when a session token is stored. It also
 * turns incoming messages into a flat map for the push notification manager. handlePushData
 * chooses one of two parsers by looking for uppercase keys; the GCM parser URL-decodes each value
 * and cuts room numbers down to the text after the first '='. Both parsers fill the same six keys,
 * whose names come from static methods on the two helper classes, and data is handed on only when
 * a session token exists and the map is non-empty.
 */
package unnamed;

import androidx.appcompat.app.AlertController$f$bzzckm;
import com.fasterxml.jackson.databind.AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser;
import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>FCM 서비스를 활용하기 위한 클래스</P>
 */
public class PushServiceUtil {

    /**
     * <p>Google Play Service 지원 여부를 판단</P>
     *
     * @return boolean - 구글 플레이 지원 처리
     */
    public static boolean checkPlayServices() {
        VcLogger.debug("[PushServiceUtil] checkPlayServices()");
        final int resultCode = GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(AppContext.context);
        // Any result other than SUCCESS counts as unavailable, and no resolution dialog is shown.
        if (resultCode != ConnectionResult.SUCCESS) {
            VcLogger.info("[PushServiceUtil]  Not Available GooglePlayService");
            return false;
        } else {
            return true;
        }
    }

    /**
     * <p>Play Service 지원 시 FCM 등록</P>
     *
     */
    public static void doRegistrationPushService() {
        VcLogger.info("[PushServiceUtil] doRegistrationPushService()");
        // Without Play services no token is requested.
        if (checkPlayServices()) {
            doFcmRegistration();
        }
    }

    public static void doFcmRegistration() {
        //FCM 등록
        final String fcmtoken = FirebaseInstanceId.getInstance().getToken();
        // The log records only whether a token arrived, never its value.
        VcLogger.debug("[PushServiceUtil] doFCMRegistration :: " + (TextUtils.isEmpty(fcmtoken) ? "empty" : "received"));
        // A null or empty token is passed on as is; registerFcmToken returns early for it.
        registerFcmToken(fcmtoken);
    }

    /**
     * <p>Token 값을 저장</P>
     *
     * @param aToken Push service 서버에서 전달된 token
     */
    public static void registerFcmToken(String aToken) {
        VcLogger.debug("[PushServiceUtil] registrationFCMToken()");
        if (TextUtils.isEmpty(aToken)) {
            VcLogger.warn("[PushServiceUtil] registrationFCMToken :: token is empty");
            return;
        }
        // The token is saved even with no session, so it stays available; server registration runs
        // only when a session token is already stored.
        PreferenceUtil.getInstance().setRegistrationId(aToken);

        if (!TextUtils.isEmpty(PreferenceUtil.getInstance().getWyzToken())) {
            AppContext.versionManager.registerPush();
        }
    }

    /**
     * <p>GCM 인지 FCM 인지 구분하여 Data 파싱</P>
     *
     */
    public static void handlePushData(RemoteMessage aMessage) {
        VcLogger.debug("[PushServiceUtil] parseInputPushData() :: " + aMessage.getData().toString());
        Map<String, String> data;
        // Any one of these six uppercase keys selects the GCM parser; otherwise the camelCase keys
        // are read by the FCM parser.
        if (aMessage.getData().containsKey("NATIVE_LANGUAGE_NAME")
                || aMessage.getData().containsKey("ENG_NAME")
                || aMessage.getData().containsKey("CONFERENCE_TITLE")
                || aMessage.getData().containsKey("TITLE_ID")
                || aMessage.getData().containsKey("ROOM_NUMBER")
                || aMessage.getData().containsKey("VMR_ROOM_NUMBER")) {
            data = parseGcmMessage(aMessage);
        } else {
            data = parseFcmMessage(aMessage);
        }

        // Messages that arrive with no stored session token are dropped.
        if (!TextUtils.isEmpty(PreferenceUtil.getInstance().getWyzToken())) {
            if (!data.isEmpty()) {
                PushNotificationManager pushNotiManager = PushNotificationManager.getInstance();
                // The data is stored in the manager before handlePush acts on the same map.
                pushNotiManager.setPushData(data);
                pushNotiManager.handlePush(data);
            }
        }
    }

    /**
     * <p>FCM Data 를 파싱하는 메소드</P>
     *
     */
    public static Map<String, String> parseFcmMessage(final RemoteMessage aMessage) {
        VcLogger.info("[PushServiceUtil] parseInputByFCM");
        // Values are copied without decoding, and absent keys yield null values; since put is
        // always called, the map is never empty, so handlePushData's emptiness check never blocks
        // FCM data.
        Map<String, String> data = new HashMap<>();
        data.put(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.onSaveInstanceStateHasStableIds(), aMessage.getData().get("pushType"));
        data.put(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.flagActionItemsSetErrorMessage(), aMessage.getData().get("hostUserName"));
        data.put(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.getMenuViewE(), aMessage.getData().get("engHostUserName"));
        data.put(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.onCloseMenuSetBulk(), aMessage.getData().get("conferenceTitle"));
        data.put(AlertController$f$bzzckm.getInstanceOrNullGetDoubleValue(), aMessage.getData().get("roomNo"));
        data.put(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setCallbackGetBigIntegerValue(), aMessage.getData().get("vmrRoomNo"));

        return data;
    }

    /**
     * <p>GCM Data 를 파싱하는 메소드</P>
     */
    public static Map<String, String> parseGcmMessage(final RemoteMessage aMessage) {
        VcLogger.info("[PushServiceUtil] parseInputByGCM");
        // Each field sits in its own try, so a bad value drops only that field: the put follows
        // the decode inside the try, so a failed decode leaves that key out of the map.
        Map<String, String> data = new HashMap<>();

        //push type
        try {
            String title_id = aMessage.getData().get("TITLE_ID");
            String pushType = "";
            // Missing or empty values become an empty string rather than null.
            if(!TextUtils.isEmpty(title_id)) {
                // URLDecoder turns %XX escapes and '+' into characters, so "Weekly+Sync%21"
                // becomes "Weekly Sync!"; a malformed escape throws IllegalArgumentException,
                // which is caught below.
                pushType = URLDecoder.decode(title_id, "UTF-8");
            }
            data.put(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.onSaveInstanceStateHasStableIds(), pushType);
            VcLogger.debug("[PushServiceUtil] pushType : " + pushType);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // The same log text is used for IllegalArgumentException as well.
            VcLogger.info("[PushServiceUtil] [UnsupportedEncodingException] : pushType");
        }

        try {
            String native_name = aMessage.getData().get("NATIVE_LANGUAGE_NAME");
            String hostName = "";
            if(!TextUtils.isEmpty(native_name)) {
                hostName = URLDecoder.decode(native_name, "UTF-8");
            }
            data.put(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.flagActionItemsSetErrorMessage(), hostName);
            VcLogger.debug("[PushServiceUtil] hostName : " + hostName);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            VcLogger.info("[PushServiceUtil] [UnsupportedEncodingException] : hostName");
        }

        try {
            String eng_name = aMessage.getData().get("ENG_NAME");
            String engName = "";
            if(!TextUtils.isEmpty(eng_name)) {
                engName = URLDecoder.decode(eng_name, "UTF-8");
            }
            data.put(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.getMenuViewE(), engName);
            VcLogger.debug("[PushServiceUtil] eng name : " + engName);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            VcLogger.info("[PushServiceUtil] [UnsupportedEncodingException] : engName");
        }

        try {
            String conf_title = aMessage.getData().get("CONFERENCE_TITLE");
            String confTitle = "";
            if(!TextUtils.isEmpty(conf_title)) {
                confTitle = URLDecoder.decode(conf_title, "UTF-8");
            }
            data.put(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.onCloseMenuSetBulk(), confTitle);
            VcLogger.debug("[PushServiceUtil] confTitle : " + confTitle);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            VcLogger.info("[PushServiceUtil] [UnsupportedEncodingException] : confTitle");
        }

        try {
            int index;
            String room_number = aMessage.getData().get("ROOM_NUMBER");
            String roomNo = "";
            if(!TextUtils.isEmpty(room_number)) {
                roomNo = URLDecoder.decode(room_number, "UTF-8");
            }
            // Keeps only the text after the first '=': "room=12345" becomes "12345" and "a=b=c"
            // becomes "b=c"; a value without '=' is kept whole.
            if((!TextUtils.isEmpty(roomNo)) && roomNo.contains("=")) {
                index = roomNo.indexOf('=');
                roomNo = roomNo.substring(index + 1, roomNo.length());
            }
            data.put(AlertController$f$bzzckm.getInstanceOrNullGetDoubleValue(), roomNo);
            VcLogger.debug("[PushServiceUtil] roomNo : " + roomNo);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            VcLogger.info("[PushServiceUtil] [UnsupportedEncodingException] : roomNo");
        }

        try {
            int index;
            String vmr_number = aMessage.getData().get("VMR_ROOM_NUMBER");
            String vmrNo = "";
            if(!TextUtils.isEmpty(vmr_number)) {
                vmrNo = URLDecoder.decode(vmr_number, "UTF-8");
            }
            // Same '=' handling as the room number, for example "vmr=678" becomes "678".
            if((!TextUtils.isEmpty(vmrNo)) && vmrNo.contains("=")) {
                index = vmrNo.indexOf('=');
                vmrNo = vmrNo.substring(index + 1, vmrNo.length());
            }
            data.put(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setCallbackGetBigIntegerValue(), vmrNo);
            VcLogger.debug("[PushServiceUtil] vmrNo : " + vmrNo);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            VcLogger.info("[PushServiceUtil] [UnsupportedEncodingException] : vmrNo");
        }

        // The map can be empty if every field failed to decode, in which case handlePushData skips
        // it.
        return data;
    }
}
