/*
 * Turns a deep-link intent into an internal broadcast. Parameters are read from the data URI only
 * when its scheme equals SCHEME, and are decrypted when the stored preference value is non-empty.
 * onCreate collects three parameters, a guest-mode flag and a path flag into one intent. It sends
 * that intent to this app's own package and then always finishes. The helpers share no fields and
 * each rereads getIntent(), so they can be called in any order.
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
import com.lansabex.meeting.web.ui.conference.ConferenceModificationFragment;

import org.webrtc.videoengine.ViEAndroidGLES20$bus$e;

import unnamed.ErrorReporter;
import unnamed.RedirectStrings;
import unnamed.CryptoUtil;
import unnamed.VcLogger;
import unnamed.PreferenceUtil;

public class RedirectActivity extends Activity {
    /**
     * Read once when the class loads. Intents with any other scheme give "" for every parameter.
     */
    public static final String SCHEME = RedirectStrings.getScheme();

    /**
     * Returns null only for a missing intent or data URI. Returns "" on scheme mismatch, an absent
     * or empty parameter, or any exception. Otherwise it returns the raw value, or the decrypted
     * one when the stored preference value is non-empty.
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
        if (!TextUtils.equals(SCHEME, intent.getScheme())) {
            return "";
        }
        Uri data = intent.getData();
        if (TextUtils.isEmpty(nullToEmpty(data.getQueryParameter(key)))) {
            return "";
        }
        try {
            String csj = PreferenceUtil.getInstance().getCsj();
            // The parameter is decrypted only when a stored value is present
            if (TextUtils.isEmpty(csj)) {
                return nullToEmpty(data.getQueryParameter(key));
            }
            return CryptoUtil.decryptDesEde(nullToEmpty(data.getQueryParameter(key)));
        } catch (Exception e) {
            VcLogger.error(RedirectStrings.getErrorLogPrefix() + VcLogger.stackTraceToString(e));
            return "";
        }
    }

    public final String nullToEmpty(String str) {
        if (TextUtils.isEmpty(str)) {
            str = "";
        }
        return str;
    }

    /**
     * Returns true when the parameter is empty, including when getIntentParam gives null or "" for
     * a missing intent or another scheme. Otherwise it returns true only if the path matches. A
     * mismatch or an exception gives false; for example, a present parameter on a different path
     * yields false.
     */
    public final boolean isPathMatched() {
        try {
            // Without the parameter no path check is needed
            if (TextUtils.isEmpty(getIntentParam(ConferenceModificationFragment.Strings.getParamKey()))) {
                return true;
            }
            Uri mUrl = getIntent().getData();
            if (zzbxf90.zzaO().equals(mUrl.getPath())) {
                return true;
            }
        } catch (Exception e) {
            VcLogger.error(RedirectStrings.getPathErrorLogPrefix() + e.getMessage());
        }
        return false;
    }

    public final void logMessage(String message) {
        VcLogger.error(RedirectStrings.getErrorLogPrefix() + message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        String guest_lock = zzbxf90.zzbccZzbin();
        super.onCreate(savedInstanceState);
        try {
            Intent logIntent = new Intent(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setIdOnLayoutChange());
            // setPackage keeps delivery to receivers inside this app's own package.
            logIntent.setPackage(getPackageName());
            logIntent.putExtra(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setUpdateSuspendedOnViewAttachedToWindow(), getIntentParam(zziBitMatrixParser.zzbcbF()));
            logIntent.putExtra(AlertController$f$bzzckm.bZzi(), getIntentParam(zziBitMatrixParser.zzbcdSize()));
            logIntent.putExtra(ViEAndroidGLES20$bus$e.cJK0(), getIntentParam(ConferenceModificationFragment.Strings.getParamKey()));
            // nullToEmpty makes the checks below run even without a query, so the guest-mode extra
            // is always present, false when there is no query. getData() itself is unchecked; a
            // missing URI throws and skips the broadcast.
            String strQuery = nullToEmpty(getIntent().getData().getQuery());
            VcLogger.debug(RedirectStrings.getQueryLogPrefix() + strQuery);
            VcLogger.debug(RedirectStrings.getGuestLockLogPrefix() + strQuery.contains(guest_lock));
            // Substring test on the raw query, so the key may also match inside another name or
            // value. getIntentParam below gives the real answer.
            boolean currentAccessToken = strQuery.contains(guest_lock);
            String extra_key_guest_mode = ViEAndroidGLES20$bus$e.dGetExecutives();
            // Guest mode only when the guest-lock parameter is present and non-empty
            if (currentAccessToken) {
                String param = getIntentParam(guest_lock);
                logIntent.putExtra(extra_key_guest_mode, !TextUtils.isEmpty(param));
            } else {
                logIntent.putExtra(extra_key_guest_mode, false);
            }
            // The path flag is computed last. It looks up the same parameter again, so decryption
            // runs twice for that key.
            logIntent.putExtra(ViEAndroidGLES20$bus$e.onClickOnCreate(), isPathMatched());
            sendBroadcast(logIntent);
        } catch (Exception e) {
            // Failures are logged and reported, and finish() runs in every case.
            VcLogger.writeLog(e);
            ErrorReporter.reportError(90001);
        }
        finish();
    }
}
