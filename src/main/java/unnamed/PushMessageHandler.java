/*
 * Handler subclass that passes incoming Message bundles to a PushMessageReceiver. When a.get()
 * returns non-null, the bundle's "message" and "custom_content" strings are forwarded with it to
 * onMessage; otherwise the message is dropped.
 */
package unnamed;

import android.content.Context;
import android.os.Message;

import com.baidu.android.pushservice.PushMessageReceiver;

public class PushMessageHandler extends PushMessageReceiver.a {

    public final PushMessageReceiver receiver;

    public PushMessageHandler(PushMessageReceiver pushMessageReceiver,
                              Context context) {
        super(context);
        receiver = pushMessageReceiver;

    }

    @Override
    public void handleMessage(Message msg) {
        if (a.get() != null)
            receiver.onMessage(a.get(), msg.getData().getString(
                    "message"), msg.getData().getString(
                    "custom_content"));

    }

}
