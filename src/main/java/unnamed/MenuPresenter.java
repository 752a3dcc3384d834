/*
 * Contract for an object that presents a MenuBuilder's items. It is bound with initForMenu,
 * reports menu close and submenu opening through a Callback, and can save and restore its state as
 * a Parcelable.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public interface MenuPresenter
{
  public abstract boolean collapseItemActionView(MenuBuilder paramMenuBuilder, MenuItemImpl paramMenuItemData);

  public abstract boolean expandItemActionView(MenuBuilder paramMenuBuilder, MenuItemImpl paramMenuItemData);

  public abstract boolean flagActionItems();

  public abstract int getId();

  public abstract void initForMenu(Context paramContext, MenuBuilder paramMenuBuilder);

  public abstract void onCloseMenu(MenuBuilder paramMenuBuilder, boolean paramBoolean);

  public abstract void onRestoreInstanceState(Parcelable paramParcelable);

  public abstract Parcelable onSaveInstanceState();

  public abstract boolean onSubMenuSelected(SubMenuBuilder paramSubMenuBuilder);

  /**
   * Sets the receiver of this presenter's close and submenu notifications.
   */
  public abstract void setCallback(Callback paramCallback);

  public abstract void updateMenuView(boolean paramBoolean);

  /**
   * Implemented by whatever is passed to setCallback; both methods receive the MenuBuilder
   * involved.
   */
  public static abstract interface Callback
  {
    public abstract void onCloseMenu(MenuBuilder paramMenuBuilder, boolean paramBoolean);

    public abstract boolean onOpenSubMenuSelected(MenuBuilder paramMenuBuilder);
  }
}
