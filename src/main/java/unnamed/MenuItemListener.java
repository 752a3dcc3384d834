/*
 * Callback pair reporting a hovered or selected menu item together with its menu.
 */
package unnamed;

import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuItemListener {
    public void onMenuItemHovered(MenuBuilder menu, MenuItem item);

    public void onMenuItemSelected(MenuBuilder menu, MenuItem item);
}
