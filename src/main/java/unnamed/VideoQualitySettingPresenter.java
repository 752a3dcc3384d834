/*
 * Backs a one-row video quality setting. loadMenu adds a single high-quality-mode row of type 2
 * with an explanatory string, and a click flips that row's on state.
 */
package unnamed;

import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.setting.MenuInfo;

public class VideoQualitySettingPresenter implements SettingListFragment.Presenter {

    public final VideoQualitySettingFragment view;
    public final MenuAdapter2 menu;

    public VideoQualitySettingPresenter(VideoQualitySettingFragment view, MenuAdapter2 menu) {
        this.view = view;
        this.menu = menu;
    }

    public final void log(String message) {
        VcLogger.debug("[VideoQualitySettingPresenter]" + message);
    }

    public void onMenuClick(int position) {
        MenuInfo item = menu.getMenuItem(position);
        // A position with no row is only logged.
        if (item == null) {
            log("Menu Click Error!");
            return;
        }
        // The flip happens for any row, but only the high-quality-mode row writes the new state
        // through setVideoPriority and refreshes the view.
        item.setIsOn(!item.getIsOn());
        if (item.getTitleId() == R.string.st_high_quality_mode) {
            PreferenceUtil.getInstance().setVideoPriority(item.getIsOn());
            view.refreshItems();
        }
    }

    public void loadMenu() {
        menu.clearMenuItems();
        String errorMsg = AppContext.context.getString(R.string.st_in_high_quality_mode_cannot_change_quality);
        menu.addMenuItem(new MenuInfo(
                2,
                R.string.st_high_quality_mode,
                errorMsg));
    }

}
