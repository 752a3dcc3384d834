package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import androidx.core.view.GravityCompat;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.ViewCompat;

public class MenuPopupHelper {
    public View anchorView;

    public final Context context;
    public final MenuBuilder menu;
    public final boolean overlapAnchor;
    public final int xOffset;
    public final int yOffset;
    public PopupWindow.OnDismissListener dismissListener;

    public MenuPresenter.Callback callback;
    public MenuPopup popup;
    public boolean forceShowIcon;
    public int gravity = Gravity.START;
    /**
     * Every popup dismissal is routed through onDismiss2().
     */
    public final PopupWindow.OnDismissListener internalDismissListener
            = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            onDismiss2 ();
        }
    };

    public MenuPopupHelper(Context context, MenuBuilder menu, View anchorView,
                           boolean overlapAnchor, int popupStyleAttr) {
        this (context, menu, anchorView, overlapAnchor, popupStyleAttr, 0);
    }

    public MenuPopupHelper(Context context, MenuBuilder menu, View anchorView,
                           boolean overlapAnchor, int popupStyleAttr, int popupStyleRes) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overlapAnchor = overlapAnchor;
        this.xOffset = popupStyleAttr;
        this.yOffset = popupStyleRes;
    }

    public final MenuPopup createPopup() {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final Display display = windowManager.getDefaultDisplay();
        final Point displaySize = new Point();
        // getRealSize exists from API 17 and includes system decorations. Older releases fall back
        // to getSize.
        if (Build.VERSION.SDK_INT >= 17) {
            display.getRealSize(displaySize);
        } else {
            display.getSize(displaySize);
        }
        // The smaller screen side decides, so rotation does not change the choice. For example,
        // 1080x1920 compares 1080 px with the threshold.
        final boolean isTablet = Math.min(displaySize.x, displaySize.y)
                >= context.getResources().getDimensionPixelSize(androidx.appcompat.R.dimen.abc_cascading_menus_min_smallest_width);

        MenuPopup popup;
        if (isTablet) {
            // This popup is not given the menu in its constructor; addMenu below supplies it.
            popup = new CascadingMenuPopup(context, anchorView, xOffset, yOffset, overlapAnchor);
        } else {
            popup = new StandardMenuPopup(context, menu, anchorView, xOffset, yOffset, overlapAnchor);
        }
        // Initialize
        popup.addMenu(menu);
        popup.setOnDismissListener(internalDismissListener);
        popup.setAnchorView(anchorView);
        popup.setCallback(callback);
        popup.setForceShowIcon(forceShowIcon);
        popup.setGravity(gravity);

        return popup;
    }

    public void dismiss() {
        // Does nothing when no popup exists or it is hidden.
        if (isShowing()) {
            popup.dismiss();
        }
    }

    /**
     * @return The {@link MenuPopup} used to display the menu.
     */
    public MenuPopup getPopup() {
        if (popup == null) {
            // Built lazily. Anchor and gravity are read only here, so later changes to them reach
            // the popup only after it is recreated.
            popup = createPopup();
        }
        return popup;
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    public void onDismiss2() {
        // Cleared before notifying, so the listener already sees isShowing() false and the next
        // getPopup() builds a fresh popup.
        popup = null;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public void setAnchorView(View anchor) {
        // Not pushed to an existing popup. It applies when the popup is next created.
        anchorView = anchor;
    }

    /**
     * Sets whether icons for items in this menu popup must be displayed, regardless of
     * the selected menu type.
     *
     * @param forceShow True to force icons to be shown.
     */
    public void setForceShowIcon(boolean forceShow) {
        forceShowIcon = forceShow;

        // Apply it to the current popup if one has been created.
        if (popup != null) {
            popup.setForceShowIcon(forceShow);
        }
    }

    /**
     * Set the gravity used to align the popup window to its anchor view.
     * <p/>
     * <p>If the popup is showing, calling this method will take effect only
     * the next time the popup is shown.
     *
     * @param gravity one of the START or END constants from {@link Gravity}.
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /**
     * Set the listener that will be notified when the user dismisses the popup.
     *
     * @param listener The listener that will be notified.
     */
    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
    }

    public void setCallback(MenuPresenter.Callback cb) {
        callback = cb;
        if (popup != null) {
            popup.setCallback(cb);
        }
    }

    /**
     * Attempts to show the popup anchored to the View specified by
     * <code>setAnchorView(View)</code> with default alignment.
     *
     * @throws java.lang.IllegalStateException if the anchor view is unset.
     */
    public void checkAnchor() {
        if (!tryShow()) {
            // tryShow() returns true when the popup is already showing, so this throws only when
            // no anchor is set.
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
    }

    /**
     * Shows the popup, optionally positioned at the given offset from the anchor view.
     */
    public final void showAt(int x, int y, boolean useOffsets, boolean overlapAnchor) {
        MenuPopup popup = getPopup();
        // The overlap flag doubles as the title visibility flag. tryShowAt passes true and tryShow
        // passes false.
        popup.setShowTitle(overlapAnchor);

        if (useOffsets) {
            // Horizontal Gravity
            final int nextXOffset;
            // When the gravity resolves to RIGHT (END in left-to-right, START in right-to-left), x
            // is shifted left by the anchor width. For x 100 and width 300, the offset becomes
            // -200.
            if ((GravityCompat.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(anchorView))
                    & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                nextXOffset = x - anchorView.getWidth();
            } else {
                nextXOffset = x;
            }

            popup.setHorizontalOffset(nextXOffset);
            popup.setVerticalOffset(y);
            final float scale = context.getResources().getDisplayMetrics().density;
            // This is half of a 48dp square. At density 2.0 it is 48 px, so the epicenter spans 96
            // px centred on the point. The cast truncates.
            final int halfSize = (int) (scale * 48.0F / 2.0F);
            Rect epicenter = new Rect(nextXOffset - halfSize, y - halfSize,
                    nextXOffset + halfSize, y + halfSize);
            popup.setEpicenterBounds(epicenter);
        }
        popup.show();
    }

    /**
     * Attempts to show the popup anchored to the View specified by
     * <code>setAnchorView(View)</code> at the current x/y offsets.
     *
     * @return true if popup is shown, false if anchor is not set.
     */
    public boolean tryShow() {
        if (isShowing()) {
            return true;
        }
        if (anchorView == null) {
            return false;
        }

        showAt(0, 0, false, false);
        return true;
    }

    /**
     * Attempts to show the popup anchored to the View specified by
     * <code>setAnchorView(View)</code> offset to the coordinates provided.
     *
     * @param x The x coordinate relative to the left bound of the anchor view.
     * @param y The y coordinate relative to the top bound of the anchor view.
     * @return true if popup is shown, false if anchor is not set.
     */
    public boolean tryShowAt(int x, int y) {
        if (isShowing()) {
            return true;
        }
        if (anchorView == null) {
            return false;
        }

        showAt(x, y, true, true);
        return true;
    }
}
