/*
 * Mutable holder of the parts of a push notification, with static helpers that read its icon URL
 * and turn a downloaded drawable into a large-icon bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * How a push notification is built: texts, icons, flags, sound and vibration.
 */
public class PushNotificationConfig {
    public String title;
    public String contentText;
    public int smallIcon;
    public String iconUrl;
    public int notificationFlags;
    public boolean silent;
    public int defaults;
    public Uri sound;
    public long[] vibratePattern;

    public static String getIconUrl(PushNotificationConfig config) {
        return config.iconUrl;
    }

    /**
     * Draws the downloaded icon at the system's large-icon size.
     */
    public static Bitmap buildLargeIcon(PushNotificationConfig config, Drawable drawable, Context context) {
        int width = context.getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_width);
        int height = context.getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_height);
        // ARGB_8888 keeps the drawable's transparency.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The drawable is stretched to fill the whole bitmap, so its aspect ratio is not kept.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
