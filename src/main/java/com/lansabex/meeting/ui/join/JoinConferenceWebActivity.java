/*
 * Runs a screen that collects a proxy user id and password before joining a conference, and reacts
 * to coded messages delivered through ErrorReporter. onCreate registers a MessageFilter so
 * onMessage receives only the listed codes. It then either starts a join request behind a progress
 * dialog or shows a message dialog whose positive button loads a layout and binds the views
 * through initViews. joinClick sends the entered credentials through requestProxyAuth. The replies
 * come back through onMessage, which joins the meeting, saves credentials, or shows banned,
 * force-exit, force-join, retry or reset dialogs. Exiting destroys the shared
 * AppContext.meetingSession and clears BitmapCache.
 */
package com.lansabex.meeting.ui.join;

import com.lansabex.meeting.R;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lansabex.meeting.common.controller.BizLogicAdaptor;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.VerticalViewPagerStrings;
import com.lansabex.meeting.ui.util.ClearableEditText;

import java.util.Arrays;

import unnamed.AppContext;
import unnamed.ArgumentKeys;
import unnamed.BitmapCache;
import unnamed.ConferenceDialog;
import unnamed.ConferenceInfo;
import unnamed.ConferenceInfo2;
import unnamed.ErrorReporter;
import unnamed.JoinConferenceUtil;
import unnamed.MeetingSession;
import unnamed.PreferenceUtil;
import android.app.ProgressDialog;
import unnamed.SupportContactInfo;
import unnamed.VcLogger;

public class JoinConferenceWebActivity extends BaseCompatActivity implements ErrorReporter.MessageListener {
      /**
       * Built once in the constructor and handed to ErrorReporter.register in onCreate; only codes
       * in its list reach onMessage, and unregister in onDestroy stops them.
       */
      public final ErrorReporter.MessageFilter permissionRequest;
  
      /**
       * Kept so an open force-join dialog can be dismissed before a new one is shown, both on a
       * new join result and after a density change.
       */
      public Dialog forceJoinDialog;
  
      /**
       * Created and shown only on the join path of onCreate. It is hidden, not dismissed, before
       * the retry and reset dialogs, and it is dismissed and cleared in finish.
       */
      public ProgressDialog progressDialog;
  
      /**
       * Starts at 1.0 and is replaced by the display's densityDpi in onCreate;
       * onConfigurationChanged compares against it to tell whether density changed.
       */
      public float screenDensity;
  
      /**
       * These bound views stay null until initViews calls ButterKnife.bind, which here happens
       * from the message dialog's positive button after a layout is set.
       */
      @BindView(R.menu.join_web_pw)
      public ClearableEditText mEtPW;
  
      @BindView(R.menu.join_web_user_id)
      public ClearableEditText mEtUserId;
  
      @BindView(R.menu.join_web_layout)
      public LinearLayout mRLayout;
  
      @BindView(R.menu.join_web_toolbar)
      public Toolbar mToolbar;
  
      @BindView(R.menu.join_web_save)
      public CheckBox mCbSave;
  
      /**
       * Set by ButterKnife.bind in initViews and released in onDestroy. It stays null if the views
       * were never bound, which the null check in onDestroy allows for.
       */
      public Unbinder unbinder;
  
      public JoinConferenceWebActivity() {
         this.screenDensity = 1.0f;
         // Message codes this activity handles in onMessage.
         this.permissionRequest = new ErrorReporter.MessageFilter(Arrays.asList(-1, 101, 20025, 116, 140, 142));
      }
  
      /**
       * Called from the message dialog's positive button right after setContentView, so binding
       * runs against the newly set layout.
       */
      public static void runInitViews(JoinConferenceWebActivity listener) {
         listener.initViews();
      }
  
      @Override
      public void finish() {
         // Dismisses the progress dialog before the window closes. Clearing the field keeps a
         // second finish call from touching it again.
         if (this.progressDialog != null) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
         }
         super.finish();
      }
  
      /**
       * The language, orientation and resumed-session callbacks are left empty, so none of them
       * rebuilds this screen.
       */
      @Override
      public void onLanguageChanged() {
      }
  
      @Override
      public void onOrientationChanged(int n) {
      }
  
      @Override
      public void onResumeSession() {
      }
  
      /**
       * Builds a dialog that cannot be cancelled, so the user must press a button. The positive
       * button loads the credential layout and binds the views; the negative button only reports a
       * code through ErrorReporter.
       */
      public final Dialog createMessageDialog(String string) {
         int[] arrn = new int[]{1092991203, 1092991273, 148283383, 922494493};
         return new AlertDialog.Builder(this).setMessage(string).setPositiveButton(arrn[0] ^ (arrn[2] ^ arrn[3]), new DialogInterface.OnClickListener(){
  
            @Override
            public void onClick(DialogInterface dialogInterface, int n) {
               int[] arrn = new int[]{1213963106, 947869044, 254332470};
               JoinConferenceWebActivity.this.setContentView(arrn[0] ^ (arrn[1] ^ arrn[2]));
               JoinConferenceWebActivity.runInitViews(JoinConferenceWebActivity.this);
            }
         }).setNegativeButton(arrn[1] ^ (arrn[2] ^ arrn[3]), new DialogInterface.OnClickListener(){
  
            @Override
            public void onClick(DialogInterface dialogInterface, int n) {
               int[] arrn = new int[]{1679659606, 996577486, 289538712};
               ErrorReporter.reportError((short)((arrn[0] ^ (arrn[1] ^ arrn[2])) >>> 16));
            }
         }).setCancelable(false).create();
      }
  
      /**
       * Each branch compares n against a byte or half-word unpacked from a masked constant, so the
       * case a branch handles comes from evaluating the expression, not from a literal. Any
       * exception is logged and turned into a reported error code, so a failure never escapes
       * message dispatch.
       */
      @Override
      public void onMessage(int n, Message message) {
         int[] arrn = new int[]{-812022200, 812661958, 2126855240, 1341340899, 1341339871, -435930040, 1341341576, 1341340993, 1341341387, 841282632, -400104299, -400737208, 1341340925, 1341340927, 1341340849, 1341339675, 1341339825, 1341341286, 821912537, 827356175, 28067911};
         // Codes and resource ids below are stored XOR-masked.
         int mask = arrn[19] ^ arrn[20];
         try {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(VerticalViewPagerStrings.handleMessageLog());
            stringBuilder.append(n);
            VcLogger.info(stringBuilder.toString());
            // Kept in a local because the same value is reused as the fallback state and passed to
            // setAutoExtendTime in the conference-state branch.
            byte forceExitCode = (byte)((arrn[0] ^ mask) >>> 24);
            if (n == forceExitCode) {
               ConferenceDialog.getInstance().showForceExitDialog(this);
            } else if (n == (byte)((arrn[0] ^ mask) << 8 >>> 24)) {
               // Join-result branch. It reads the conference info only when a session and a
               // conference exist, and it hangs up any VoIP call before deciding what to show.
               ConferenceInfo2 conferenceInfo = null;
               if (AppContext.meetingSession != null && AppContext.meetingSession.getConference() != null) {
                  conferenceInfo = AppContext.meetingSession.getConference().getConferenceInfo();
               }
               if (AppContext.meetingSession != null && AppContext.meetingSession.getVoip() != null) {
                  AppContext.meetingSession.getVoip().requestHangUpCall();
               }
               // Without conference info there is nothing to judge, so the user gets the
               // force-exit dialog.
               if (conferenceInfo == null) {
                  VcLogger.info(VerticalViewPagerStrings.missingConferenceInfoLog());
                  ConferenceDialog.getInstance().showForceExitDialog(this);
               } else {
                  StringBuilder stringBuilder3 = new StringBuilder();
                  stringBuilder3.append(VerticalViewPagerStrings.roomTypeLog());
                  stringBuilder3.append(conferenceInfo.getRoomType());
                  VcLogger.info(stringBuilder3.toString());
                  // A join counts as failed only when status is none of 0, 1 or the third unmasked
                  // value and roomType is nonzero; roomType then carries the reason. For example,
                  // status 0 with any roomType goes straight to joinMeeting.
                  boolean hasJoinError = conferenceInfo.getStatus() != 0
                        && conferenceInfo.getStatus() != 1
                        && conferenceInfo.getStatus() != (byte)((arrn[9] ^ mask) >>> 24)
                        && conferenceInfo.getRoomType() != 0;
                  if (hasJoinError) {
                     int roomType = conferenceInfo.getRoomType();
                     // Each recognised reason picks its own message resource for the banned
                     // dialog. The -10034 and -10035 cases share one message, and any unknown
                     // reason falls back to force exit.
                     if (roomType == (short)((arrn[9] ^ mask) << 8 >>> 16)) {
                        ConferenceDialog.getInstance().showBannedDialog(this, arrn[17] ^ mask);
                     } else if (roomType == (short)((arrn[10] ^ mask) >>> 16)) {
                        ConferenceDialog.getInstance().showBannedDialog(this, arrn[16] ^ mask);
                     } else if (roomType == (short)(arrn[10] ^ mask)) {
                        // The earlier force-join dialog is dismissed first, so only one stays open
                        // and the field always points at the visible one.
                        if (this.forceJoinDialog != null) {
                           this.forceJoinDialog.dismiss();
                        }
                        this.forceJoinDialog = JoinConferenceUtil.showForceJoinDialog(this);
                     } else if (roomType == (short)((arrn[11] ^ mask) >>> 16)) {
                        ConferenceDialog.getInstance().showBannedDialog(this, arrn[15] ^ mask);
                     } else {
                        switch (roomType) {
                           case -10037: {
                              ConferenceDialog.getInstance().showBannedDialog(this, arrn[14] ^ mask);
                              break;
                           }
                           case -10036: {
                              ConferenceDialog.getInstance().showBannedDialog(this, arrn[13] ^ mask);
                              break;
                           }
                           case -10035: 
                           case -10034: {
                              ConferenceDialog.getInstance().showBannedDialog(this, arrn[12] ^ mask);
                              break;
                           }
                           default: {
                              ConferenceDialog.getInstance().showForceExitDialog(this);
                              break;
                           }
                        }
                     }
                  } else {
                     // Credentials are saved only after a successful join result and only when the
                     // save box is ticked. The null check covers the path where the views were
                     // never bound.
                     JoinConferenceUtil.joinMeeting(this);
                     if (this.mCbSave != null && this.mCbSave.isChecked()) {
                        PreferenceUtil.getInstance().setProxyUserId(this.mEtUserId.getText().toString());
                        PreferenceUtil.getInstance().setProxyPassword(this.mEtPW.getText().toString());
                     }
                  }
               }
            } else if (n == (byte)((arrn[0] ^ mask) << 17 >>> 24)) {
               // Conference-state branch. With no session or conference, the state falls back to
               // the same value as forceExitCode before it is compared with the state code.
               int conferenceState;
               if (AppContext.meetingSession != null && AppContext.meetingSession.getConference() != null) {
                  conferenceState = AppContext.meetingSession.getConference().getConferenceInfo().getStatus();
               } else {
                  conferenceState = (byte)((arrn[0] ^ mask) >>> 24);
               }
               // For the matching state, an alert shows the support contact text. Its positive
               // button reports a code and dismisses, and the last argument true keeps the dialog
               // cancelable.
               if (conferenceState == (short)((arrn[5] ^ mask) >>> 16)) {
                  VcLogger.info(VerticalViewPagerStrings.conferenceStateLog());
                  String string = this.getString(arrn[6] ^ mask, new Object[]{SupportContactInfo.getSupportContactText()});
                  DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener(){

                     @Override
                     public void onClick(DialogInterface dialogInterface, int n) {
                        int[] arrn = new int[]{2070377913, 1314552, 894073665};
                        ErrorReporter.reportError((short)((arrn[0] ^ (arrn[1] ^ arrn[2])) >>> 16));
                        dialogInterface.dismiss();
                     }

                  };
                  this.showAlertDialog(string, arrn[7] ^ mask, onClickListener, arrn[8] ^ mask, null, true);
               } else {
                  ConferenceDialog.getInstance().showForceExitDialog(this);
               }
               AppContext.meetingSession.getConference().setAutoExtendTime(forceExitCode);
            } else if (n == (short)((arrn[1] ^ mask) >>> 16)) {
               // The progress dialog is hidden rather than dismissed, so finish can still dismiss
               // it later. A retry dialog then offers to reload the credential form.
               if (this.progressDialog != null) {
                  this.progressDialog.hide();
               }
               this.createMessageDialog(this.getString(arrn[4] ^ mask)).show();
            } else if (n == (short)(arrn[1] ^ mask)) {
               if (this.progressDialog != null) {
                  this.progressDialog.hide();
               }
               // Reset path. createResetDialog wipes the stored proxy settings as soon as it is
               // built, before the user reads the message.
               this.createResetDialog(this.getString(arrn[3] ^ mask)).show();
            } else if (n == (short)((arrn[2] ^ mask) >>> 16)) {
               this.exitApp();
            }
         }
         catch (Exception exception) {
            VcLogger.writeLog(exception);
            ErrorReporter.reportError(arrn[18] ^ mask);
         }
      }
  
      /**
       * Stored proxy auth is wiped when the dialog is created, not when its button is pressed. The
       * button only clears the on-screen fields and unticks save, which fires isSave with false if
       * the box was ticked.
       */
      public final Dialog createResetDialog(String string) {
         int[] arrn = new int[]{2056964572, 665181910, 573576707};
         PreferenceUtil.getInstance().setSaveProxyAuth(false);
         PreferenceUtil.getInstance().setProxyUserId("");
         PreferenceUtil.getInstance().setProxyPassword("");
         return new AlertDialog.Builder(this).setMessage(string).setPositiveButton(arrn[0] ^ (arrn[1] ^ arrn[2]), new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface dialogInterface, int n) {
               JoinConferenceWebActivity.this.mEtUserId.setText("");
               JoinConferenceWebActivity.this.mEtPW.setText("");
               JoinConferenceWebActivity.this.mCbSave.setChecked(false);
            }

         }).setCancelable(false).create();
      }

      /**
       * Destroys the shared session, if there is one, then clears the bitmap cache and finishes.
       * finish also dismisses any progress dialog.
       */
      public final void exitApp() {
         MeetingSession meetingSession = AppContext.meetingSession;
         if (meetingSession != null) {
            meetingSession.destroy();
         }
         BitmapCache.getInstance().clear();
         this.finish();
      }
  
      @OnCheckedChanged(value={R.menu.join_web_save})
      public void isSave(CompoundButton compoundButton, boolean bl) {
         PreferenceUtil.getInstance().setSaveProxyAuth(bl);
      }
  
      /**
       * The negative button is added only when its listener is given, so n2 is ignored when
       * onClickListener2 is null. With bl true the dialog can be cancelled; with bl false, back
       * and outside taps cannot close it.
       */
      public void showAlertDialog(String string, int n, DialogInterface.OnClickListener onClickListener, int n2, DialogInterface.OnClickListener onClickListener2, boolean bl) {
         AlertDialog.Builder builder = new AlertDialog.Builder(this);
         builder.setMessage(string);
         builder.setPositiveButton(n, onClickListener);
         if (onClickListener2 != null) {
            builder.setNegativeButton(n2, onClickListener2);
         }
         if (bl) {
            builder.setOnCancelListener(new DialogInterface.OnCancelListener(){

               @Override
               public void onCancel(DialogInterface dialogInterface) {
                  dialogInterface.cancel();
               }

            });
         } else {
            builder.setCancelable(false);
         }
         builder.show();
      }
  
      @OnClick(value={R.menu.join_web_join})
      public void joinClick() {
         int[] arrn = new int[]{1890514366, 1890514525, 1890514391, -1885210796, 508442922, 300928638};
         if (!TextUtils.isEmpty(this.mEtUserId.getText().toString())) {
            AppContext.meetingSession.getConference().requestProxyAuth(this.mEtUserId.getText().toString(), this.mEtPW.getText().toString());
            return;
         }
         this.showAlertDialog(this.getString(arrn[0] ^ (arrn[5] ^ arrn[4])), arrn[1] ^ (arrn[5] ^ arrn[4]), new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface dialogInterface, int n) {
               dialogInterface.cancel();
            }

         }, arrn[2] ^ (arrn[5] ^ arrn[4]), null, true);
      }
  
      /**
       * Must run after setContentView because it binds to the current layout. It clears both
       * fields and sets the toolbar title and icon. The navigation arrow only finishes, unlike the
       * back key, which also destroys the session.
       */
      public final void initViews() {
         int[] arrn = new int[]{1088002380, 1088331122, 295291030, 776951116};
         this.unbinder = ButterKnife.bind(this);
         this.mEtUserId.setText("");
         this.mEtPW.setText("");
         this.mToolbar.setTitle(arrn[0] ^ (arrn[2] ^ arrn[3]));
         this.mToolbar.setNavigationIcon(arrn[1] ^ (arrn[2] ^ arrn[3]));
         this.mToolbar.setNavigationOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
               JoinConferenceWebActivity.this.finish();
            }

         });
      }
  
      @Override
      public void onBackPressed() {
         // The back key tears down the session and the bitmap cache through exitApp instead of
         // just closing the screen.
         this.exitApp();
      }
  
      @Override
      public void onConfigurationChanged(Configuration configuration) {
         // Only a change in densityDpi rebuilds an open force-join dialog. For example, a move
         // from 320 to 480 dpi dismisses it and shows it again, while a rotation at the same
         // density leaves it alone.
         if (this.screenDensity != (float)configuration.densityDpi) {
            this.screenDensity = configuration.densityDpi;
            if (this.forceJoinDialog != null) {
               this.forceJoinDialog.dismiss();
               this.forceJoinDialog = JoinConferenceUtil.showForceJoinDialog(this);
            }
         }
         super.onConfigurationChanged(configuration);
      }
  
      @Override
      public void onCreate(Bundle bundle) {
         int[] arrn = new int[]{1633696416, -583975480, -1636876745, 510550438, 616882582, 984342433};
         // Registered before the join request is sent, so a reply to requestJoinMeeting cannot
         // arrive before this listener is in place.
         ErrorReporter.register(this, this.permissionRequest);
         super.onCreate(bundle);
         int mask = arrn[4] ^ arrn[5];
         try {
            this.screenDensity = AppContext.context.getResources().getDisplayMetrics().densityDpi;
            // Without the boolean extra, this launch starts a join: it reports a code, shows
            // progress, initialises the business logic, then requests the join. With the extra
            // set, only the message dialog is shown.
            if (!this.getIntent().getBooleanExtra(ArgumentKeys.booleanExtraKey(), false)) {
               ErrorReporter.reportError((char)((arrn[1] ^ mask) >>> 16));
               this.progressDialog = new ProgressDialog(this);
               this.progressDialog.show();
               BizLogicAdaptor.getInstance().initialize();
               if (AppContext.meetingSession != null && AppContext.meetingSession.getConference() != null) {
                  ConferenceInfo2 conferenceInfo = AppContext.meetingSession.getConference().getConferenceInfo();
                  // If a conference already exists and its status is neither of the two unmasked
                  // values, the join is dropped and the activity finishes before any request is
                  // sent. finish also dismisses the progress dialog just shown.
                  boolean denied = conferenceInfo != null
                        && conferenceInfo.getStatus() != (byte)((arrn[1] ^ mask) << 16 >>> 24)
                        && conferenceInfo.getStatus() != (byte)(arrn[1] ^ mask);
                  if (denied) {
                     VcLogger.info(VerticalViewPagerStrings.joinRejectedLog());
                     this.finish();
                     return;
                  }
               }
               JoinConferenceUtil.requestJoinMeeting(false);
            } else {
               this.createMessageDialog(this.getString(arrn[0] ^ mask)).show();
            }
         }
         catch (Exception exception) {
            VcLogger.writeLog(exception);
            ErrorReporter.reportError(arrn[3] ^ mask);
         }
      }
  
      @Override
      public void onDestroy() {
         // unbinder is null when initViews never ran, as on the path that only requested a join.
         if (this.unbinder != null) {
            this.unbinder.unbind();
         }
         ErrorReporter.unregister(this);
         super.onDestroy();
      }


}
