/*
 * Declares menu setup from a MenuBuilder, plus a nested contract for item views bound to one
 * MenuItemImpl and a menu type.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public interface MenuPresenter2 {

	void initialize(MenuBuilder menu);

	interface MenuItemView {


		void initialize(MenuItemImpl itemData, int menuType);



		MenuItemImpl getItemData();


		boolean prefersCondensedTitle();
	}
}
