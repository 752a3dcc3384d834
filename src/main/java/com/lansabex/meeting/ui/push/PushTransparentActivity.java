/*
 * Shows a transparent screen whose only content is an alert asking the user to confirm leaving.
 * Pressing OK or cancelling the alert dismisses it and finishes the activity.
 */
package com.lansabex.meeting.ui.push;

import com.lansabex.meeting.R;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.lansabex.meeting.ui.BaseCompatActivity;

import unnamed.ErrorReporter;
import unnamed.VcLogger;

public class PushTransparentActivity extends BaseCompatActivity {
  /**
   * Touching outside is disabled, so only OK or the back key closes the alert, and both paths
   * finish the activity.
   */
  public final void showExitDialog() {
    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
    alertBuilder.setMessage(R.string.push_exit_message);
    DialogInterface.OnClickListener postiveListener = new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
      }
    };
    alertBuilder.setPositiveButton(R.string.ok, postiveListener);
    alertBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
        finish();
      }
    });
    Dialog cDialog = alertBuilder.create();
    cDialog.setCanceledOnTouchOutside(false);
    cDialog.show();
  }

  /**
   * These empty overrides make the screen ignore language, orientation and session-resume
   * callbacks.
   */
  @Override
  public void onLanguageChanged() {
  }

  @Override
  public void onOrientationChanged(int strId) {

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // If the layout or the alert fails, the error is logged and reported with code 90001, and the
    // activity stays open without an alert.
    try {
      setContentView(R.layout.activity_push_transparent);
      showExitDialog();
    }catch (Exception e) {
      VcLogger.writeLog(e);
      ErrorReporter.reportError(90001);
    }
  }

  @Override
  public void onResumeSession() {

  }
}
