/*
 * Sits between a menu store and a page: a selected item id is looked up and, when found, its title
 * resource is shown, while showPrivacyMenu replaces all items with a single privacy policy entry
 * with id 1.
 */
package unnamed;

import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.setting.MenuInfo;

public class MenuController {
    public final PageFactory view;
    public final MenuAdapter2 menuRepository;

    public MenuController(PageFactory pageFactory, MenuAdapter2 menuAdapter2) {
        this.view = pageFactory;
        this.menuRepository = menuAdapter2;
    }

    public void onMenuItemSelected(int itemId) {
        MenuInfo menuItem = this.menuRepository.getMenuItem(itemId);
        if (menuItem != null) {
            this.view.showMenu(menuItem.getTitleId());
        }
    }

    public void showPrivacyMenu() {
        this.menuRepository.clearMenuItems();
        this.menuRepository.addMenuItem(new MenuInfo(1, R.string.st_privacy_policy_for_non_members));
    }
}
