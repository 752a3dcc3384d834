/*
 * On each broadcast it receives, logs a debug line. It then calls updateLastUsedTime(true, false)
 * when the screen-lock state from PreferenceUtil equals the helper's string, and otherwise stores
 * nothing.
 */
package com.lansabex.meeting.ui.lock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.protobuf.GeneratedMessage$Builderwe;

import org.webrtc.videoengine.ViEAndroidGLES20$bus$e;

import unnamed.PreferenceUtil;
import unnamed.VcLogger;

public class BootCompletedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        VcLogger.debug(GeneratedMessage$Builderwe.dORemove());

        // equals is called on the helper's value, so a null lock state compares false instead of
        // throwing.
        if (ViEAndroidGLES20$bus$e.getWidth_addConstructorMixIns().equals(PreferenceUtil.getInstance().getScreenLockState())) {
            PreferenceUtil.getInstance().updateLastUsedTime(true, false);
        }
    }
}
