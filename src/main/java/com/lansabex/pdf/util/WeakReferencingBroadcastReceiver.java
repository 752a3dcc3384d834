/*
 * Lets a broadcast receiver act on a target object without keeping it alive. onReceive fetches the
 * target from the weak reference and passes it to the subclass's handleReceive, or logs a warning
 * and drops the broadcast once the target has been collected.
 */
package com.lansabex.pdf.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

import unnamed.LogMessages;
import unnamed.VcLogger;

public abstract class WeakReferencingBroadcastReceiver<T> extends BroadcastReceiver {
    public final WeakReference<T> weakTarget;

    /**
     * Called only with a non-null target.
     */
    public abstract void handleReceive(Context context, Intent intent, T target);

    @Override
    public final void onReceive(Context context, Intent intent) {
        final T target = this.weakTarget.get();
        // The first case is taken only when the referenced target has already been collected
        switch (target != null ? 1264901457 - 193007991 : 0x7d3fcec2 | 0x669944e6) {
            case 2143276774:
                VcLogger.warn(LogMessages.nullTarget() + this);
                return;
            default:
                handleReceive(context, intent, target);
        }
    }

    public WeakReferencingBroadcastReceiver(T target) {
        weakTarget = new WeakReference<>(target);
    }
}
