/*
 * Handles an incoming view intent whose data URI carries query parameters, reads selected
 * parameters, and forwards them as extras of a broadcast limited to this app's package. onCreate
 * drives the flow: it builds the broadcast, fills it through getIntentParam and isPathMatched,
 * adds a guest-mode flag only when the URI has a query, then sends and finishes. No state is kept
 * between calls; each helper rereads getIntent().
 */
package com.lansabex.meeting.ui.conference;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertController$f$bzzckm;

import com.fasterxml.jackson.databind.AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser;
import com.google.android.gms.common.api.internal.zzbxf90;
import com.google.android.gms.flags.impl.zziBitMatrixParser;
import com.lansabex.meeting.ui.inmeeting.main.document.ContentVerticalViewPager;

import org.webrtc.videoengine.ViEAndroidGLES20$bus$e;

import unnamed.ErrorReporter;
import unnamed.CryptoUtil;
import unnamed.VcLogger;
import unnamed.PreferenceUtil;

public class HttpRedirectActivity extends Activity {

    /**
     * Returns null only when there is no intent or no data URI. Returns "" when the scheme
     * differs, the parameter is absent or empty, or an exception occurs. Otherwise it returns the
     * raw value or the CryptoUtil.decryptDesEde result, so extras filled from it may hold null.
     */
    public final String getIntentParam(String key) {
        Intent intent = getIntent();
        if (intent == null) {
            logMessage(zzbxf90.zzaGetIsLastPage());
            return null;
        }
        if (intent.getData() == null) {
            logMessage(zzbxf90.zzaGetIsLastPage());
            return null;
        }
        String scheme = intent.getScheme();
        // Any other scheme gives "" for every key, so the broadcast still carries these extras,
        // but empty.
        if (!TextUtils.equals(zzbxf90.createContextGetPauseScreenSharing(), scheme)) {
            return "";
        }
        Uri uri = intent.getData();
        if (TextUtils.isEmpty(nullToEmpty(uri.getQueryParameter(key)))) {
            return "";
        }
        try {
            String csj = PreferenceUtil.getInstance().getCsj();
            // The parameter is decrypted only when a stored value is present
            if (TextUtils.isEmpty(csj)) {
                return nullToEmpty(uri.getQueryParameter(key));
            }
            // An exception from the preference lookup or from decryption is logged with its stack
            // trace and turned into "".
            return CryptoUtil.decryptDesEde(nullToEmpty(uri.getQueryParameter(key)));
        } catch (Exception e) {
            VcLogger.error(zzbxf90.destroyContextGetErrorMessage() + VcLogger.stackTraceToString(e));
            return "";
        }
    }

    /**
     * Maps both null and "" to "", so callers can compare or call contains without a null check.
     */
    public final String nullToEmpty(String str2) {
        if (TextUtils.isEmpty(str2)) {
            str2 = "";
        }
        return str2;
    }

    /**
     * True only when the data URI path equals the expected path. A missing intent or URI throws
     * inside the try and gives false.
     */
    public final boolean isPathMatched() {
        boolean matched;
        try {
            Uri uri = getIntent().getData();
            matched = zzbxf90.zzaO().equals(uri.getPath());
        } catch (Exception e) {
            VcLogger.error(zzbxf90.zzaSetDrawPointList() + e.getMessage());
            return false;
        }
        return matched;
    }

    public final void logMessage(String message) {
        VcLogger.error(zzbxf90.destroyContextGetErrorMessage() + message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Guest-lock key, used both for the substring test on the raw query and for the parameter
        // lookup.
        String guest_lock = zzbxf90.zzbccZzbin();
        super.onCreate(savedInstanceState);
        try {
            Intent logIntent = new Intent(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setIdOnLayoutChange());
            // setPackage limits delivery of the broadcast to receivers in this app's own package.
            logIntent.setPackage(getPackageName());
            logIntent.putExtra(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setUpdateSuspendedOnViewAttachedToWindow(), getIntentParam(zziBitMatrixParser.zzbcbF()));
            logIntent.putExtra(AlertController$f$bzzckm.bZzi(), getIntentParam(zziBitMatrixParser.zzbcdSize()));
            logIntent.putExtra(ViEAndroidGLES20$bus$e.cJK0(), getIntentParam(ContentVerticalViewPager.StringCache.getParamKey()));
            logIntent.putExtra(ViEAndroidGLES20$bus$e.onClickOnCreate(), isPathMatched());
            // getData() is not null-checked here. Without a URI the exception skips the broadcast
            // and goes to the catch block.
            String strQuery = getIntent().getData().getQuery();
            VcLogger.debug(zziBitMatrixParser.VZzavy() + strQuery);
            // With no query at all, the guest-mode extra is never added, so receivers see it
            // missing rather than false.
            if (strQuery != null) {
                VcLogger.debug(zziBitMatrixParser.WM() + strQuery.contains(guest_lock));
                // contains is a plain substring test, so the key also matches inside another name
                // or value. The lookup below then decides; for example, a present but empty
                // parameter yields false.
                boolean currentAccessToken = strQuery.contains(guest_lock);
                String extra_key_guest_mode = ViEAndroidGLES20$bus$e.dGetExecutives();
                // Guest mode only when the guest-lock parameter is present and non-empty
                if (currentAccessToken) {
                    String param = getIntentParam(guest_lock);
                    logIntent.putExtra(extra_key_guest_mode, !TextUtils.isEmpty(param));
                } else {
                    logIntent.putExtra(extra_key_guest_mode, false);
                }
            }
            sendBroadcast(logIntent);
        } catch (Exception e) {
            // Any failure while building or sending is logged and reported, and finish() still
            // runs, so the activity always closes.
            VcLogger.writeLog(e);
            ErrorReporter.reportError(90001);
        }
        finish();
    }
}
