package unnamed;

public interface MenuPresenter2 {

	void initialize(PopupMenuModel menu);

	interface MenuItemView {


		/**
		 * Binds the item data to the view along with the menu type.
		 */
		void initialize(MenuItemData itemData, int menuType);



		MenuItemData getItemData();


		boolean prefersCondensedTitle();
	}
}
