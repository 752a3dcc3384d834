/*
 * Builds and posts a notification whose large icon is downloaded from the config's icon URL.
 * Because it is a Runnable, the blocking network read happens on whatever thread runs it. The
 * fetched Drawable is turned into the large icon by PushNotificationConfig.buildLargeIcon. The
 * config also supplies the title, text, small icon, flags and alert settings. The result goes to
 * NotificationManager with the given tag and id 0.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class NotificationImageTask implements Runnable {
    public final PushNotificationConfig config;
    public final Context context;
    public final PendingIntent contentIntent;
    public final String tag;

    public NotificationImageTask(PushNotificationConfig config, Context context, PendingIntent contentIntent, String tag) {
        this.config = config;
        this.context = context;
        this.contentIntent = contentIntent;
        this.tag = tag;
    }

    @Override
    public void run() {
        Drawable drawable;
        try {
            // A malformed URL is logged and any other I/O failure is dropped silently; either way
            // no notification is posted.
            drawable = Drawable.createFromStream(new URL(PushNotificationConfig.getIconUrl(this.config)).openStream(), null);
        } catch (MalformedURLException e) {
            Log.e("NewPushNotificationBuilder", "error " + e.getMessage());
            return;
        } catch (IOException e) {
            return;
        }
        Notification.Builder builder = new Notification.Builder(this.context);
        builder.setContentTitle(this.config.title).setContentText(this.config.contentText).setSmallIcon(this.config.smallIcon);
        Bitmap largeIcon = PushNotificationConfig.buildLargeIcon(this.config, drawable, this.context);
        builder.setLargeIcon(largeIcon);
        // getNotification is the older name for what Notification.Builder.build returns.
        Notification notification = builder.getNotification();
        int flags = this.config.notificationFlags;
        // A flags value of zero in the config leaves the builder's flags unchanged.
        if (flags != 0) {
            notification.flags = flags;
        }
        // Silent clears defaults and skips any custom sound and vibration. Otherwise defaults
        // starts at -1, a nonzero config.defaults replaces it, and sound and vibration pattern
        // apply only when set.
        if (this.config.silent) {
            notification.defaults = 0;
        } else {
            notification.defaults = -1;
            int defaults = this.config.defaults;
            if (defaults != 0) {
                notification.defaults = defaults;
            }
            Uri uri = this.config.sound;
            if (uri != null) {
                notification.sound = uri;
            }
            long[] vibrate = this.config.vibratePattern;
            if (vibrate != null) {
                notification.vibrate = vibrate;
            }
        }
        // With the same tag and id 0, a later task replaces this notification rather than stacking
        // a new one.
        notification.contentIntent = this.contentIntent;
        ((NotificationManager) this.context.getSystemService("notification")).notify(this.tag, 0, notification);
    }
}
