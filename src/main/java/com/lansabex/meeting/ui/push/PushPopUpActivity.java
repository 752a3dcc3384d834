/*
 * Shows a short popup for a push. onCreate reads six intent extras, with fallbacks, into
 * paramsMap, picks a text template from the read-space value and calls showPopup. showPopup wraps
 * popUpLayout in a title-less Dialog that closes itself after three seconds. A click on the layout
 * broadcasts the parameters inside this app. Closing the popup without a click re-posts the data
 * through PushNotificationManager on releases before Android P. Every dismissal finishes the
 * activity, and finish clears the dialog and layout references.
 */
package com.lansabex.meeting.ui.push;

import com.lansabex.meeting.R;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$f$bzzckm;
import androidx.appcompat.app.AppCompatActivity;

import com.fasterxml.jackson.databind.AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser;
import com.google.gson.internal.bind.TypeAdapters$5SMSTOMMSTOResultParser;

import java.util.HashMap;
import java.util.Map;

import org.webrtc.videoengine.ViEAndroidGLES20$bus$e;

import unnamed.ErrorReporter;
import unnamed.FeatureFlags;
import unnamed.VcLogger;
import unnamed.PageMeta;
import unnamed.PushNotificationManager;
import unnamed.ServerConfig;

public class PushPopUpActivity extends AppCompatActivity {

  /**
   * Created in showPopup and set to null in finish; the click handler and the delayed close both
   * read it later, so each checks it for null first.
   */
  public Dialog dialog = null;
  /**
   * Inflated in onCreate; its tag holds a Boolean that stays true until the layout is clicked, and
   * the dismiss listener reads that flag.
   */
  public LinearLayout popUpLayout = null;
  /**
   * Filled in onCreate with one entry per extra, keyed by the same strings used as extra names, so
   * every key has a value even when its extra was absent.
   */
  public Map<String, String> paramsMap = new HashMap<>();

  /**
   * These static accessors let the anonymous listeners in showPopup reach this instance's fields
   * and methods.
   */
  public static Dialog getDialog(PushPopUpActivity object) {
    return object.dialog;
  }

  public static Map getParams(PushPopUpActivity object) {
    return object.paramsMap;
  }

  public static void handleParams(PushPopUpActivity object, Map map) {
    object.sendParamsBroadcast(map);
  }

  public static LinearLayout getLayout(PushPopUpActivity object) {
    return object.popUpLayout;
  }

  /**
   * Adds the PageMeta error prefix so popup errors are grouped in the log.
   */
  public final void logError(String content) {
    VcLogger.error(PageMeta.errorLogPrefix() + content);
  }
  
  public static void logErrorMessage(PushPopUpActivity object, String content) {
    object.logError(content);
  }

  /**
   * Cancels the notification with id ServerConfig.VERSION_CODE, logs every entry, then broadcasts
   * an Intent carrying the user id, meeting id and squad id values under extra names that differ
   * from the map keys.
   */
  public final void sendParamsBroadcast(Map<String, String> paramsMap) {
    VcLogger.info(PageMeta.broadcastStartText());
    // A null map returns before the notification is cancelled, so nothing is broadcast.
    if (paramsMap == null) {
      VcLogger.error(PageMeta.nullParamsText());
      return;
    }
    ((NotificationManager) getSystemService(PageMeta.notificationServiceName())).cancel(ServerConfig.VERSION_CODE);
    // The six debug lines use the same key strings onCreate stored (message id, company name id,
    // meeting id, read space, user id, squad id), so once onCreate has filled the map none of them
    // prints null.
    VcLogger.debug(PageMeta.messageIdLabel() + paramsMap.get(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.flagActionItemsSetErrorMessage()));
    VcLogger.debug(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.getIdA() + paramsMap.get(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.getMenuViewE()));
    String alertTypeInOut = AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.initForMenuZza();
    String flagPacket = AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.onCloseMenuSetBulk();
    VcLogger.debug(alertTypeInOut + paramsMap.get(flagPacket));
    VcLogger.debug(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.onRestoreInstanceStateA() + paramsMap.get(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.onSaveInstanceStateHasStableIds()));
    String toName = AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.onSubMenuSelectedFindExpectedFormat();
    String toMainId = AlertController$f$bzzckm.getInstanceOrNullGetDoubleValue();
    VcLogger.debug(toName + paramsMap.get(toMainId));
    String toNum = AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setBottomNavigationMenuViewGet();
    String toNickname = AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setCallbackGetBigIntegerValue();
    VcLogger.debug(toNum + paramsMap.get(toNickname));
    Intent callIntent = new Intent(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setIdOnLayoutChange());
    String extraValue = paramsMap.get(toMainId);
    callIntent.putExtra(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setUpdateSuspendedOnViewAttachedToWindow(), extraValue);
    extraValue = paramsMap.get(flagPacket);
    callIntent.putExtra(ViEAndroidGLES20$bus$e.cJK0(), extraValue);
    extraValue = paramsMap.get(toNickname);
    callIntent.putExtra(AlertController$f$bzzckm.bZzi(), extraValue);
    // Limiting the broadcast to this package keeps it from reaching receivers in other apps.
    callIntent.setPackage(getPackageName());
    sendBroadcast(callIntent);
  }

  public final void showPopup() {
    VcLogger.info(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._flushBufferZzapn());
    try {
      if (popUpLayout != null) {
        // True means the popup has not been clicked yet; the dismiss listener uses this to tell a
        // click from a timeout or an outside touch.
        popUpLayout.setTag(true);
        popUpLayout.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            try {
              if (getDialog(PushPopUpActivity.this) != null) {
                // The broadcast goes out first, then the tag is cleared before dismiss(), so the
                // dismiss listener that dismiss() triggers does not also re-post the notification.
                handleParams(PushPopUpActivity.this, getParams(PushPopUpActivity.this));
                getLayout(PushPopUpActivity.this).setTag(false);
                if (getDialog(PushPopUpActivity.this).isShowing()) {
                  getDialog(PushPopUpActivity.this).dismiss();
                }
              }
            } catch(Exception e) {
              VcLogger.writeLog(e);
              ErrorReporter.reportError(90001);
            }
          }
        });
      }
      dialog = new Dialog(this);
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.setContentView(popUpLayout);
      // A touch outside dismisses the popup without a click and leaves the tag true, so it takes
      // the same re-post path as the timeout.
      dialog.setCanceledOnTouchOutside(true);
      dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
          try {
            // From Android P on, nothing is re-posted and the popup simply finishes.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
              // the tag is still true when the popup was closed without a click
              if((Boolean) getLayout(PushPopUpActivity.this).getTag()){
                PushNotificationManager puMan = PushNotificationManager.getInstance();
                puMan.setPushData(getParams(PushPopUpActivity.this));
                puMan.showNotification2(false);
              }
            }
            // Every dismissal ends here, whether it came from a click, an outside touch or the
            // timer.
            finish();
          } catch(Exception e){
            VcLogger.writeLog(e);
            ErrorReporter.reportError(90001);
          }
        }
      });
      dialog.show();
      // The Handler is bound to the looper of the thread running showPopup, so the delayed close
      // runs on that same thread.
      Handler handler = new Handler();
      Runnable r = new Runnable() {
        @Override
        public void run() {
          try{
            // If the popup was already closed, finish has set dialog to null and this run does
            // nothing.
            if (dialog != null) {
              dialog.dismiss();
            }
          } catch(IllegalArgumentException e) {
            logErrorMessage(PushPopUpActivity.this, e.getMessage());
          } catch(IllegalStateException e1) {
            logErrorMessage(PushPopUpActivity.this, e1.getMessage());
          }
        }
      };
      // closes the popup by itself after three seconds
      handler.postDelayed(r, 3000);
    } catch(IllegalArgumentException e2) {
      logError(e2.getMessage());
    } catch(IllegalStateException e3) {
      logError(e3.getMessage());
    }
  }

  /**
   * Drops the dialog and layout references without dismissing the dialog; the pending timer then
   * sees a null dialog and skips its dismiss.
   */
  @Override
  public void finish() {
    VcLogger.info(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._handleLongCustomEscapeJ());
    try {
      if(dialog != null){
        dialog = null;
      }
      popUpLayout = null;
      dialog = null;
    } catch(IllegalArgumentException e) {
      logError(e.getMessage());
    } catch(IllegalStateException e1) {
      logError(e1.getMessage());
    }

    super.finish();
  }

  /**
   * The key strings are read before super.onCreate; each serves both as an intent extra name and
   * as a paramsMap key.
   */
  @SuppressLint("InflateParams")
  @Override
  public void onCreate(Bundle savedInstanceState) {
    String squadId = AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setCallbackGetBigIntegerValue();
    String userId = AlertController$f$bzzckm.getInstanceOrNullGetDoubleValue();
    String readSpace = AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.onSaveInstanceStateHasStableIds();
    String meetingId = AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.onCloseMenuSetBulk();
    String companyNameId = AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.getMenuViewE();
    String message_id = AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.flagActionItemsSetErrorMessage();
    super.onCreate(savedInstanceState);
    VcLogger.info(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._outputMultiByteCharU());

    try {
      // show over the lock screen and turn the screen on
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
              | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
              | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
      setContentView(R.layout.push_popup_activity);
      Intent intentData = getIntent();
      // A missing message, company name id or meeting extra becomes "". A missing read space
      // becomes defaultReadSpace, and a missing user id or squad id becomes defaultId.
      String mMessageTemp = (intentData.getStringExtra(message_id) != null) ? intentData.getStringExtra(
              message_id) : "";
      String mCompanyNameIdTemp = (intentData.getStringExtra(companyNameId) != null) ? intentData.getStringExtra(
              companyNameId) : "";
      String mMeetingIdTemp = (intentData.getStringExtra(meetingId) != null) ? intentData.getStringExtra(
              meetingId) : "";
      String defaultReadSpace = AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._outputRawMultiByteCharRead();
      String mReadSpaceTemp = (intentData.getStringExtra(readSpace) != null) ? intentData.getStringExtra(
              readSpace) : defaultReadSpace;
      String defaultId = TypeAdapters$5SMSTOMMSTOResultParser.getDefaultInstanceForTypeSetAlpha();
      String mUserIdTemp = (intentData.getStringExtra(userId) != null) ? intentData.getStringExtra(
              userId) : defaultId;
      String mSquadIdTemp = (intentData.getStringExtra(squadId) != null) ? intentData.getStringExtra(
              squadId) : defaultId;
      paramsMap.put(message_id, mMessageTemp);
      paramsMap.put(companyNameId, mCompanyNameIdTemp);
      paramsMap.put(meetingId, mMeetingIdTemp);
      paramsMap.put(readSpace, mReadSpaceTemp);
      paramsMap.put(userId, mUserIdTemp);
      paramsMap.put(squadId, mSquadIdTemp);
      popUpLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.push_popup_layout, null);
      // Templates get the message extra only when FeatureFlags.isKorean(false) is true and the
      // message is non-empty; otherwise they get the company name id value. For example, isKorean
      // false with message "abc" still shows the company name id value.
      mMessageTemp = (FeatureFlags.isKorean(false) && !TextUtils.isEmpty(mMessageTemp)) ? mMessageTemp : mCompanyNameIdTemp;

      StringBuffer buf = new StringBuffer();
      // The read-space value picks the text template. An unknown value logs and finishes the
      // activity before any popup is shown.
      if (mReadSpaceTemp.equals(defaultReadSpace)) {
        buf.append(getString(R.string.push_message_invited, mMessageTemp));
      } else if (mReadSpaceTemp.equals(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._outputSurrogatesM())) {
        buf.append(getString(R.string.push_message_notice));
      } else if (mReadSpaceTemp.equals(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._readMoreRealmGet$mUserId())) {
        buf.append(getString(R.string.push_message_starting, mMessageTemp));
      } else {
        VcLogger.info(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._releaseBuffersR());
        finish();
        return;
      }
      ((TextView) popUpLayout.findViewById(R.id.tv_dialog_message)).setText(buf);
      showPopup();
    } catch(Exception e) {
      VcLogger.writeLog(e);
      ErrorReporter.reportError(90001);
    }
  }
}
