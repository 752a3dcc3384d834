/*
 * Receives the forwarded broadcast inside the app and hands matching intents to the
 * ActivationEventListener given at construction. register must be called with a Context before any
 * intent can arrive, and unregister with the same Context and instance stops delivery. onReceive
 * checks the action against the same string the filter is built from, so only that action reaches
 * IntentActionDispatcher.
 */
package com.lansabex.mobile.mdm.client.SecurityServiceLib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.google.protobuf.DescriptorProtos$DescriptorProtoOrBuilderyx$d$g;

import unnamed.ActivationEventListener;
import unnamed.IntentActionDispatcher;

public class InternalSecurityServiceReceiver extends BroadcastReceiver {

    /**
     * Every dispatch goes to this listener, which is fixed at construction.
     */
    public final ActivationEventListener listener;

    public InternalSecurityServiceReceiver(ActivationEventListener listener) {
        this.listener = listener;
    }

    public static void register(Context context, InternalSecurityServiceReceiver receiver) {
        IntentFilter filter = new IntentFilter(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeRawInternalGetFieldAccessorTable());
        // On API 33 and later the RECEIVER_NOT_EXPORTED flag limits senders to this app. Older
        // versions lack the flag and use the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public static void unregister(Context context, InternalSecurityServiceReceiver receiver) {
        // unregisterReceiver throws IllegalArgumentException if this instance was not registered
        // on that context.
        context.unregisterReceiver(receiver);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Calling equals on the constant means a null action cannot throw. A null action falls
        // into case 2 and is ignored.
        switch (DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeRawInternalGetFieldAccessorTable().equals(action) ? 1 : 2) {
            case 1:
                IntentActionDispatcher.dispatchIntent(intent, listener);
                break;
            default:
                break;
        }
    }

}
