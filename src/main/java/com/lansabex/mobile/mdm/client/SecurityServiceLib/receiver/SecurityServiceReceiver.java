/*
 * Accepts a broadcast with one specific action and re-sends its extras as a broadcast limited to
 * this package, under the action InternalSecurityServiceReceiver filters on. Any other action,
 * including null, is dropped without effect.
 */
package com.lansabex.mobile.mdm.client.SecurityServiceLib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.protobuf.DescriptorProtos$DescriptorProtoOrBuilderyx$d$g;

public class SecurityServiceReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        switch (DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeRawV().equals(action) ? 1 : 2) {
            case 1:
                // Re-broadcast the extras to this app's internal receiver.
                String forward = DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeRawInternalGetFieldAccessorTable();
                // This changes the action on the received intent object. The new broadcast is
                // built separately below.
                intent.setAction(forward);
                Intent internalIntent = new Intent(forward);
                // setPackage limits delivery to receivers in this app.
                internalIntent.setPackage(context.getPackageName());
                // Only the extras are copied, not the data or flags, so the listener sees the
                // original extras under the forwarded action.
                internalIntent.replaceExtras(intent);
                context.sendBroadcast(internalIntent);
                break;
            default:
                break;
        }
    }

}
