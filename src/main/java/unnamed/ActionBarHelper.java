/*
 * Reads action bar settings from the held Context's resources, theme and configuration: a screen
 * size bucket, tab width, bar height, whether tabs are embedded, and whether an overflow menu is
 * needed. Each method queries the context again on every call, and the context is the only state.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.ViewConfiguration;

import androidx.appcompat.R;

public class ActionBarHelper {
    public Context context;

    public ActionBarHelper(Context context) {
        this.context = context;
    }

    public static ActionBarHelper from(Context context) {
        return new ActionBarHelper(context);
    }

    public boolean isLegacyTargetSdk() {
        // ICE_CREAM_SANDWICH is API level 14, so this is true only for apps that target API 13 or
        // lower.
        return context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    public int getHalfScreenWidth() {
        return this.context.getResources().getDisplayMetrics().widthPixels / 2;
    }

    public int getScreenSizeClass() {
        Configuration config = this.context.getResources().getConfiguration();
        int screenWidth = config.screenWidthDp;
        int screenHeight = config.screenHeightDp;
        // The outer test sends any screen wider than 600 dp, or with a smallest width over 600 dp,
        // to 5. A 411x731 dp phone passes both tests and returns 3 because 411 >= 360. A 320 dp
        // wide phone returns 2. A 600x960 dp screen fails the inner test (600 is not below 500)
        // and returns 4.
        if (config.smallestScreenWidthDp <= 600 && screenWidth <= 600 && (screenWidth <= 960 || screenHeight <= 720) && (screenWidth <= 720 || screenHeight <= 960)) {
            if (screenWidth < 500 && (screenWidth <= 640 || screenHeight <= 480) && (screenWidth <= 480 || screenHeight <= 640)) {
                return screenWidth >= 360 ? 3 : 2;
            } else {
                return 4;
            }
        } else {
            return 5;
        }
    }

    public int getActionBarStackedTabMaxWidth() {
        return this.context.getResources().getDimensionPixelSize(R.dimen.abc_action_bar_stacked_tab_max_width);
    }

    public int getActionBarHeight() {
        TypedArray attrs = this.context.obtainStyledAttributes(null, R.styleable.ActionBar, R.attr.actionBarStyle, 0);
        // The result is 0 when the theme does not set a height.
        int actionBarHeight = attrs.getLayoutDimension(R.styleable.ActionBar_height, 0);
        Resources res = this.context.getResources();
        // Tabs that are not embedded stack under the bar, so the height is capped at the stacked
        // maximum.
        if (!this.isEmbedTabs()) {
            actionBarHeight = Math.min(actionBarHeight, res.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height));
        }

        // The TypedArray must be recycled once, after its last read.
        attrs.recycle();
        return actionBarHeight;
    }

    public boolean isEmbedTabs() {
        return this.context.getResources().getBoolean(R.bool.abc_action_bar_embed_tabs);
    }

    public boolean shouldShowOverflowMenu() {
        // From API 19 this is always true; below that it is true only when the device has no
        // permanent menu key.
        if (Build.VERSION.SDK_INT >= 19) {
            return true;
        } else {
            return !ViewConfiguration.get(this.context).hasPermanentMenuKey();
        }
    }
}
