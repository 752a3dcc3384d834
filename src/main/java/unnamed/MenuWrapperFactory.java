package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

/**
 * Factory static class that produces Menu, Item and SubMenu implementations
 * depending on the Android version
 */
public final class MenuWrapperFactory {
    static public Menu createMenu(Context context, MenuData menuData) {
        return new MenuImpl(context, menuData);
    }

    /**
     * From API 16 the full item implementation is used; older releases get the legacy one. Menus
     * and submenus use one implementation on all versions.
     */
    static public MenuItem createMenuItem(Context context, MenuItemData menuItemData) {
        if (Build.VERSION.SDK_INT >= 16) {
            return new MenuItemImpl(context, menuItemData);
        } else {
            return new MenuItemLegacyImpl(context, menuItemData);
        }
    }

    static public SubMenu createSubMenu(Context context, SubMenuData subMenuData) {
        return new SubMenuImpl(context, subMenuData);
    }
}
