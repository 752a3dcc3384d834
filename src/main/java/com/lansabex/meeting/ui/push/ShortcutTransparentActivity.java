/*
 * Works as a short-lived activity that turns a notification action into a broadcast and then
 * closes. onCreate only checks that the launching intent carries either the dismiss extra or the
 * type extra. processTransparentNotification then reads the intent and the stored token and user
 * id from PreferenceUtil, and decides which type and response values go into the broadcast. Both
 * extra keys are fetched once in onCreate and passed down, so the extras are read and written
 * under the same names.
 */
package com.lansabex.meeting.ui.push;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertController$f$bzzckm;

import com.fasterxml.jackson.databind.AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser;
import com.google.protobuf.DescriptorProtos$DescriptorProtoOrBuilderyx$d$g;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.BaseCompatActivity;

import unnamed.ErrorMessages;
import unnamed.ErrorReporter;
import unnamed.VcLogger;
import unnamed.PreferenceUtil;

public class ShortcutTransparentActivity extends BaseCompatActivity {

    public static final String TAG = ShortcutTransparentActivity.class.getSimpleName();

    @Override public void onLanguageChanged() {

    }

    @Override public void onOrientationChanged(int orientation) {

    }

    @Override public void onResumeSession() {

    }

    @Override public void onCreate(Bundle savedInstanceState) {
        String dismissKey = AlertController$f$bzzckm.cClose();
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.push_transparent);

            boolean hasDismiss = getIntent().hasExtra(dismissKey);
            String intentKey = AlertController$f$bzzckm.bZzi();

            if (hasDismiss || getIntent().hasExtra(intentKey)) {
                processTransparentNotification(dismissKey, intentKey);
            } else {
                // With neither extra present there is nothing to forward, so the activity logs and
                // closes without broadcasting.
                VcLogger.error(TAG + ErrorMessages.missingExtras());
                finish();
            }
        } catch (Exception e) {
            // Any failure during setup is logged and reported with code 90001.
            VcLogger.writeLog(e);
            ErrorReporter.reportError(90001);
        }
    }

    private void processTransparentNotification(String dismissKey, String intentKey) {
        String notiType = getIntent().getStringExtra(intentKey);
        String convId = getIntent().getStringExtra(AlertController$f$bzzckm.dM1());
        // A missing dismiss extra is forwarded as false.
        boolean dismiss = getIntent().getBooleanExtra(dismissKey, false);

        Intent broadCastIntent = new Intent(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setIdOnLayoutChange());
        boolean noToken = TextUtils.isEmpty(PreferenceUtil.getInstance().getWyzToken());
        String responseKey = DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.setShadowSizeGetItemTextColor();
        String extraValue = "";

        // without a token a response isn't supported
        if (noToken) {
            VcLogger.info(TAG + ErrorMessages.noToken());
            broadCastIntent.putExtra(responseKey, false);
            notiType = "";
        }
        // The token is read again here, so after the no-token branch this test is false and the
        // else branch copies the type that was already cleared. Cases: no token sends response
        // false with an empty type; a token with convId different from the stored user id sends
        // response true with an empty type; a token with matching ids sends the original type and
        // no response extra.
        if (!TextUtils.isEmpty(PreferenceUtil.getInstance().getWyzToken())
                && !TextUtils.equals(convId, PreferenceUtil.getInstance().getUserId())) {
            VcLogger.info(TAG + ErrorMessages.userMismatch());
            broadCastIntent.putExtra(responseKey, true);
        } else {
            extraValue = notiType;
        }
        // The type extra is written on every path and is empty unless a token exists and the ids
        // match.
        broadCastIntent.putExtra(intentKey, extraValue);

        broadCastIntent.putExtra(dismissKey, dismiss);
        sendBroadcast(broadCastIntent);
        // The activity finishes right after broadcasting, so it never stays on screen.
        finish();
    }
}
