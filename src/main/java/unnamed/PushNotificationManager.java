/*
 * Turns incoming push payloads, held as string maps, into alerts for the user. handlePush routes
 * each payload: given a stored token, a foreground app gets an in-app message, while a background
 * app on Android P or later gets a toast-style popup when the screen is on, plus a system
 * notification. Older versions start the popup activity directly. The singleton shares one
 * pushData map between setPushData, the notification builders and showNotification2, which clears
 * it after posting, so a payload must be set before building. UI work is posted to the main-thread
 * handler.
 */
package unnamed;

import androidx.appcompat.app.AlertController$f$bzzckm;
import com.fasterxml.jackson.databind.AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser;
import org.webrtc.videoengine.ViEAndroidGLES20$bus$e;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;

import com.lansabex.meeting.R;
import com.lansabex.meeting.WebConferencePro;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.ui.push.PushPopUpActivity;
import com.lansabex.meeting.web.ui.conference.TabMainActivity;
import com.lansabex.meeting.web.ui.conference.TabMainFragment;

import java.util.Map;
import androidx.core.app.NotificationCompat;

public class PushNotificationManager {
    /**
     * Read by buildPushNotification and createOngoingNotification, set by setPushData and cleared
     * to null once showNotification2 posts, so the builders need it set first.
     */
    public Map<String, String> pushData;
    /**
     * Bound to the main looper, so runnables posted from other threads run their UI work on the
     * main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class, and JVM class
     * initialization creates it once even with concurrent callers.
     */
    public static class InstanceHolder {
        public static final PushNotificationManager INSTANCE = new PushNotificationManager();
    }

    public static PushNotificationManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Builds, but does not post, a notification for a conference in progress on the INMEETING_KEY
     * channel. Tapping it sends a broadcast carrying two values from pushData. pushData must be
     * non-null here.
     */
    public Notification createOngoingNotification() {
        Notification ongoingNotification = null;

        NotificationManager notificationManager =
                (NotificationManager)AppContext.context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Clears any notification already posted under NEXT_VERSION_CODE, the same number used
        // below as the PendingIntent request code.
        notificationManager.cancel(ServerConfig.NEXT_VERSION_CODE);

        String appName = AppContext.context.getString(R.string.app_name);
        String titleID = AppContext.context.getString(R.string.st_ongoing_conference);
        String descID = AppContext.context.getString(R.string.st_ongoing_conference);

        Intent intent = new Intent(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setIdOnLayoutChange());
        // setPackage limits delivery of the broadcast to receivers in this app.
        intent.setPackage(AppContext.context.getPackageName());
        intent.putExtra(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setUpdateSuspendedOnViewAttachedToWindow(), pushData.get(AlertController$f$bzzckm.getInstanceOrNullGetDoubleValue()));
        intent.putExtra(AlertController$f$bzzckm.bZzi(), pushData.get(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setCallbackGetBigIntegerValue()));

        // FLAG_UPDATE_CURRENT keeps an existing PendingIntent with the same request code and
        // intent but replaces its extras, so the latest payload wins.
        PendingIntent pendingIntent =
                PendingIntent.getBroadcast(AppContext.context, ServerConfig.NEXT_VERSION_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Channels exist only from API 26. Here the lookup just logs the channel's vibration,
        // sound and importance and changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(ServerConfig.INMEETING_KEY);
            if(notificationChannel != null) {
                VcLogger.debug("[WcpNotification]getDoingNotification :: " + notificationChannel.toString());
                VcLogger.info("[WcpNotification]getDoingNotification :: have vib : "
                        + (notificationChannel.getVibrationPattern() == null ? "false" : "true")
                        + " , sound : "+ (notificationChannel.getSound() == null ? " false " : "true")
                        + " , importance : " + notificationChannel.getImportance());
            }
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(AppContext.context, ServerConfig.INMEETING_KEY);
        builder.setContentTitle(appName);
        builder.setContentText(titleID);
        builder.setTicker( descID );
        builder.setSmallIcon(R.drawable.app_push_icon_96);
        builder.setLargeIcon(BitmapFactory.decodeResource(AppContext.context.getResources(), R.drawable.app_push_icon_192));
        builder.setAutoCancel(true);
        builder.setWhen(System.currentTimeMillis());
        builder.setContentIntent(pendingIntent);
        ongoingNotification = builder.build();
        // Lights are added on top of whatever defaults the builder already set.
        ongoingNotification.defaults |= Notification.DEFAULT_LIGHTS;

        return ongoingNotification;
    }

    /**
     * Copies six payload entries into the popup activity under the same keys; entries missing from
     * the map become null extras.
     */
    public final void launchPushPopup(Map<String, String> bundleMap) {
        VcLogger.info("[WcpNotification]launchPushPopup");

        Intent intent = new Intent(AppContext.context, PushPopUpActivity.class);
        intent.putExtra(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.flagActionItemsSetErrorMessage(), bundleMap.get(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.flagActionItemsSetErrorMessage()));
        intent.putExtra(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.getMenuViewE(), bundleMap.get(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.getMenuViewE()));
        intent.putExtra(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.onCloseMenuSetBulk(), bundleMap.get(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.onCloseMenuSetBulk()));
        intent.putExtra(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.onSaveInstanceStateHasStableIds(), bundleMap.get(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.onSaveInstanceStateHasStableIds()));
        intent.putExtra(AlertController$f$bzzckm.getInstanceOrNullGetDoubleValue(), bundleMap.get(AlertController$f$bzzckm.getInstanceOrNullGetDoubleValue()));
        intent.putExtra(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setCallbackGetBigIntegerValue(), bundleMap.get(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setCallbackGetBigIntegerValue()));
        // NEW_TASK is needed because the start comes from the application context, not an
        // activity. CLEAR_TOP with SINGLE_TOP reuses a popup already on top, which then receives
        // the new intent, instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        AppContext.context.startActivity(intent);
    }

    /**
     * Shows a MessageDialog over the current activity and, when the conference tab activity is in
     * front, refreshes its list.
     */
    public final void launchPushSnackBar(Map<String, String> bundleMap) {
        VcLogger.info("[WcpNotification]launchPushSnackBar");

        // Posted to the main handler because dialogs and fragment state are touched here.
        // bundleMap is read when the runnable runs, not when it is posted.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // With no current activity there is nothing to show the dialog over, so the
                    // whole message, list refresh included, is dropped.
                    if(BaseCompatActivity.getCurrent() == null){
                        VcLogger.error("[WcpNotification]BaseCompatActivity.getCurrentActivity() is null");
                        return;
                    }

                    String hostName;
                    // Host-name rule: the native-language name is used only when the Korean flag
                    // is on and that name is non-empty; otherwise the English name is used, which
                    // may itself be null. E.g. flag on with an empty native name gives the English
                    // name.
                    if (FeatureFlags.isKorean(false) && !TextUtils.isEmpty(bundleMap.get(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.flagActionItemsSetErrorMessage()))) {
                        hostName = bundleMap.get(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.flagActionItemsSetErrorMessage());
                    } else {
                        hostName = bundleMap.get(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.getMenuViewE());
                    }

                    String pushType = bundleMap.get(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.onSaveInstanceStateHasStableIds());

                    // The three known push types are the only ones shown; any other type shows
                    // nothing but still refreshes the list.
                    if (AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._outputRawMultiByteCharRead().equals(pushType)) {
                        MessageDialog.showMessage(BaseCompatActivity.getCurrent(),
                                AppContext.context.getString(R.string.st_p1ss_invited_you_to_a_conference, hostName), "");
                    } else if (AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._outputSurrogatesM().equals(pushType)) {
                        MessageDialog.showMessage(BaseCompatActivity.getCurrent(),
                                AppContext.context.getString(R.string.st_the_conference_has_started), "");
                    } else if (AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._readMoreRealmGet$mUserId().equals(pushType)) {
                        MessageDialog.showMessage(BaseCompatActivity.getCurrent(),
                                AppContext.context.getString(R.string.st_p1ss_invited_you_to_conference_the_conference_is_starting_now, hostName), "");
                    }

                    String vmrRoomNo = bundleMap.get(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setCallbackGetBigIntegerValue());

                    // The list is refreshed only when the conference tab activity is current. An
                    // empty or "0" room number takes the full resetState; any other value, e.g.
                    // "1234", only resets the status flag.
                    if(BaseCompatActivity.getCurrent() instanceof TabMainActivity){
                        if(TextUtils.isEmpty(vmrRoomNo) || "0".equals(vmrRoomNo)){
                            VcLogger.debug("[WcpNotification]refreshConferenceList"+bundleMap.get(AlertController$f$bzzckm.getInstanceOrNullGetDoubleValue()));
                            TabMainFragment.resetState();
                        } else {
                            VcLogger.debug("[WcpNotification]refreshVMRConferenceList"+vmrRoomNo);
                            TabMainFragment.resetStatusFlag();
                        }
                    }
                } catch (Exception e){
                    // Every exception is caught and only logged, so a malformed payload cannot
                    // crash the main thread.
                    VcLogger.error("[WcpNotification]"+e.getMessage());
                }
            }
        });
    }

    /**
     * Builds, but does not post, the conference notification from pushData. The text follows the
     * push type and the channel follows the saved sound and vibration settings. A full-screen
     * popup intent is attached only when the screen is off on Android P or later.
     */
    public final Notification buildPushNotification(final boolean isScreenOn) {
        String appName = AppContext.context.getString(R.string.app_name);
        String titleId = pushData.get(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.onSaveInstanceStateHasStableIds());
        String nativeName = pushData.get(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.flagActionItemsSetErrorMessage());
        String engName = pushData.get(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.getMenuViewE());
        String conferenceTitle = pushData.get(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.onCloseMenuSetBulk());
        String roomNumber = pushData.get(AlertController$f$bzzckm.getInstanceOrNullGetDoubleValue());
        String vmrNo = pushData.get(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setCallbackGetBigIntegerValue());

        VcLogger.info("[WcpNotification]nativeLanguageName : " + nativeName);
        VcLogger.info("[WcpNotification]englishName : " + engName);
        VcLogger.debug("[WcpNotification]conferenceTitle : " + conferenceTitle);
        VcLogger.debug("[WcpNotification]titleId : " + titleId);
        VcLogger.debug("[WcpNotification]roomNumber : " + roomNumber);
        VcLogger.debug("[WcpNotification]vmrNo : " + vmrNo);

        // Same host-name rule as launchPushSnackBar: the native name only with the Korean flag on
        // and a non-empty value.
        String hostName;
        if (FeatureFlags.isKorean(false) && !TextUtils.isEmpty(nativeName)) {
            hostName = nativeName;
        } else {
            hostName = engName;
        }

        String contentText = "";
        String bigText = "";

        // titleId holds the push type. An unknown type leaves both texts empty and only logs, and
        // the notification is still built, with only the app name as its title.
        if (AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._outputRawMultiByteCharRead().equals(titleId)) {
            contentText = AppContext.context.getString(R.string.st_p1ss_invited_you_to_a_conference,
                    hostName);
            bigText = AppContext.context.getString(R.string.st_p1ss_invited_you_to_a_conference,
                    hostName);
        } else if (AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._outputSurrogatesM().equals(titleId)) {
            contentText = AppContext.context.getString(R.string.st_the_conference_has_started);
            bigText = AppContext.context.getString(R.string.st_the_conference_has_started);
        } else if (AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._readMoreRealmGet$mUserId().equals(titleId)) {
            contentText = AppContext.context.getString(R.string.st_p1ss_invited_you_to_conference_the_conference_is_starting_now, hostName);
            bigText = AppContext.context.getString(R.string.st_p1ss_invited_you_to_conference_the_conference_is_starting_now, hostName);
        } else {
            VcLogger.info("[WcpNotification]showNotification() -> error");
        }

        NotificationCompat.Builder builder;
        NotificationCompat.BigTextStyle bigTextStyle;

        VcLogger.debug("[WcpNotification]showNotification() :: com.lansabex.meeting.ui.push.PushMessageClickReceiver.meeting");
        // Tapping the notification sends this broadcast, limited to this app, with the room
        // number, VMR number and conference title.
        Intent intent = new Intent(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setIdOnLayoutChange());
        intent.setPackage(AppContext.context.getPackageName());
        intent.putExtra(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setUpdateSuspendedOnViewAttachedToWindow(), roomNumber);
        intent.putExtra(AlertController$f$bzzckm.bZzi(), vmrNo);
        intent.putExtra(ViEAndroidGLES20$bus$e.cJK0(), conferenceTitle);

        PendingIntent pendingIntent =
                PendingIntent.getBroadcast(AppContext.context, ServerConfig.VERSION_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);


        NotificationManager notificationManager =
                (NotificationManager) AppContext.context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Cancelling first clears the previous push under VERSION_CODE; showNotification2 then
        // posts the new one under the same id.
        notificationManager.cancel(ServerConfig.VERSION_CODE);

        // From API 26 sound and vibration come from the channel, not the notification, so one of
        // four channels is chosen from the two saved settings: both on gives ALL_ON_KEY, sound
        // only SOUND_ON_KEY, vibration only VIB_ON_KEY, neither ALL_OFF_KEY.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean isAlarmSound = PreferenceUtil.getInstance().isAlarmSound();
            boolean isAlarmVibration = PreferenceUtil.getInstance().isAlarmVibration();

            String ID = "";
            if (isAlarmSound && isAlarmVibration) {
                ID = ServerConfig.ALL_ON_KEY;
                builder = new NotificationCompat.Builder(AppContext.context, ID);
            } else if (isAlarmSound && !isAlarmVibration) {
                ID = ServerConfig.SOUND_ON_KEY;
                builder = new NotificationCompat.Builder(AppContext.context, ID);
            } else if (!isAlarmSound && isAlarmVibration) {
                ID = ServerConfig.VIB_ON_KEY;
                builder = new NotificationCompat.Builder(AppContext.context, ID);
            } else {
                ID = ServerConfig.ALL_OFF_KEY;
                builder = new NotificationCompat.Builder(AppContext.context, ID);
            }

            // This lookup only logs; a missing channel is not created here.
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(ID);
            if(notificationChannel != null) {
                VcLogger.debug("[WcpNotification]getDoingNotification :: " + notificationChannel.toString());
                VcLogger.info("[WcpNotification]getDoingNotification :: have vib : "
                        + (notificationChannel.getVibrationPattern() == null ? "false" : "true")
                        + " , sound : "+ (notificationChannel.getSound() == null ? " false " : "true"));
            }
        } else {
            // Below API 26 the platform has no channels; showNotification2 adds sound and
            // vibration through defaults flags instead.
            builder = new NotificationCompat.Builder(AppContext.context, ServerConfig.ALL_OFF_KEY);
        }

        builder.setContentTitle(appName);
        builder.setContentText(contentText);
        builder.setTicker( bigText );
        builder.setSmallIcon(R.drawable.app_push_icon_96);
        builder.setLargeIcon( BitmapFactory.decodeResource(AppContext.context.getResources(), R.drawable.app_push_icon_192));
        builder.setAutoCancel(true);
        builder.setWhen(System.currentTimeMillis());

        // BigTextStyle lets long invitation text expand instead of being cut to one line.
        bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(contentText);
        builder.setStyle(bigTextStyle);

        // With the screen off on API 28 and up, the full-screen intent opens the popup activity at
        // once, carrying the same six payload entries that launchPushPopup copies. Request code 0
        // with FLAG_UPDATE_CURRENT makes a later call replace this PendingIntent's extras.
        if (!isScreenOn && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Intent pushPopupintent = new Intent(AppContext.context, PushPopUpActivity.class);
            pushPopupintent.putExtra(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.flagActionItemsSetErrorMessage(), pushData.get(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.flagActionItemsSetErrorMessage()));
            pushPopupintent.putExtra(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.getMenuViewE(), pushData.get(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.getMenuViewE()));
            pushPopupintent.putExtra(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.onSaveInstanceStateHasStableIds(), pushData.get(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.onSaveInstanceStateHasStableIds()));
            pushPopupintent.putExtra(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.onCloseMenuSetBulk(), pushData.get(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.onCloseMenuSetBulk()));
            pushPopupintent.putExtra(AlertController$f$bzzckm.getInstanceOrNullGetDoubleValue(), pushData.get(AlertController$f$bzzckm.getInstanceOrNullGetDoubleValue()));
            pushPopupintent.putExtra(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setCallbackGetBigIntegerValue(), pushData.get(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setCallbackGetBigIntegerValue()));
            pushPopupintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            pushPopupintent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

            builder.setFullScreenIntent(PendingIntent.getActivity(AppContext.context, 0, pushPopupintent, PendingIntent.FLAG_UPDATE_CURRENT), true);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setPriority(4);
        } else {
            builder.setPriority(1);
        }

        builder.setContentIntent(pendingIntent);
        return builder.build();
    }

    /**
     * Entry point for a received payload. An empty map is logged and ignored, and nothing is shown
     * unless the stored token is non-empty.
     */
    public void handlePush(Map<String, String> bundleMap) {
        if (bundleMap.isEmpty()) {
            VcLogger.error("[WcpNotification]sendIntentForPopup() - bundleMap is empty!!");
            return;
        }

        if (PreferenceUtil.getInstance().getWyzToken() != null && PreferenceUtil.getInstance().getWyzToken().length() > 0) {

            if (AppContext.isForeground()) {
                launchPushSnackBar(bundleMap);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // Stores the payload on the singleton before showNotification2, which reads it
                    // and then clears it.
                    PushNotificationManager.getInstance().setPushData(bundleMap);

                    PowerManager powerManager = (PowerManager) AppContext.context.getSystemService(Context.POWER_SERVICE);
                    boolean isScreenOn;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                        isScreenOn = powerManager.isInteractive();
                    } else {
                        isScreenOn = powerManager.isScreenOn();
                    }

                    VcLogger.debug("[WcpNotification] isScreenOn : " + isScreenOn);
                    // With the screen on, the toast popup is shown as well as the notification.
                    // With it off, the notification's full-screen intent brings up the popup
                    // instead.
                    if (isScreenOn) {
                        showPushDialog(bundleMap);
                    }

                    showNotification2(isScreenOn);
                } else {
                    // Before Android P the popup activity is started directly and no notification
                    // is posted.
                    launchPushPopup(bundleMap);
                }
            }
        }
    }

    public void setPushData(Map<String, String> bundleMap) {
        pushData = bundleMap;
    }

    /**
     * Posts the notification built from pushData under VERSION_CODE, replacing an earlier one.
     * Returns early if no payload was set.
     */
    public void showNotification2(final boolean isScreenOn) {
        VcLogger.info("[WcpNotification]showNotification()");

        if (pushData == null) {
            VcLogger.error("[WcpNotification]showNotification() :: map data is null");
            return;
        }

        Notification notification = buildPushNotification(isScreenOn);
        notification.defaults |= Notification.DEFAULT_LIGHTS;
        // Before API 26 sound and vibration follow the saved settings through defaults flags,
        // matching the channel choice that buildPushNotification makes on newer versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (PreferenceUtil.getInstance().isAlarmSound()) {
                notification.defaults |= Notification.DEFAULT_SOUND;
            }

            if (PreferenceUtil.getInstance().isAlarmVibration()) {
                notification.defaults |= Notification.DEFAULT_VIBRATE;
            }
        }

        NotificationManager notificationManager = (NotificationManager) AppContext.context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(ServerConfig.VERSION_CODE, notification);
        // Cleared only after notify, so a second call without a new setPushData returns early
        // rather than reposting a stale payload.
        pushData = null;
    }

    /**
     * Shows a PushPopupToast for the payload on the main thread, built with the application
     * context.
     */
    public final void showPushDialog(final Map<String, String> bundleMap) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                PushPopupToast toast = new PushPopupToast(AppContext.context, bundleMap);
                toast.show();
            }
        });
    }
}
