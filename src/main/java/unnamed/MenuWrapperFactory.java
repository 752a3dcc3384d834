package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.core.internal.view.SupportMenu;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

/**
 * Factory static class that produces Menu, Item and SubMenu implementations
 * depending on the Android version
 */
public final class MenuWrapperFactory {
    static public Menu createMenu(Context context, SupportMenu menuData) {
        return new MenuWrapperICS(context, menuData);
    }

    /**
     * Items, menus and submenus use one implementation on all versions.
     */
    static public MenuItem createMenuItem(Context context, SupportMenuItem menuItemData) {
        return new MenuItemWrapperICS(context, menuItemData);
    }

    static public SubMenu createSubMenu(Context context, SupportSubMenu subMenuData) {
        return new SubMenuImpl(context, subMenuData);
    }
}
