/*
 * Fills a MenuAdapter2 with six continent items and, when one is selected, passes that item's
 * title resource id to the view so it can show the continent's cities.
 */
package unnamed;

import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.setting.MenuInfo;

public class TimezoneContinentPresenter {

    public final TimezoneContinentSelectFragment view;
    public final MenuAdapter2 menuModel;

    public TimezoneContinentPresenter(TimezoneContinentSelectFragment view, MenuAdapter2 model) {
        this.view = view;
        this.menuModel = model;
    }

    /**
     * The title resource id doubles as the continent identifier, and a null item is ignored.
     */
    public void onRegionSelected(int position) {
        MenuInfo item = menuModel.getMenuItem(position);
        if (item != null) {
            view.showContinentCities(item.getTitleId());
        }
    }

    /**
     * The adapter is not cleared first, so each call appends six more items.
     */
    public void loadRegions() {
        menuModel.addMenuItem(new MenuInfo(1, R.string.st_asia));
        menuModel.addMenuItem(new MenuInfo(1, R.string.st_australia));
        menuModel.addMenuItem(new MenuInfo(1, R.string.st_africa));
        menuModel.addMenuItem(new MenuInfo(1, R.string.st_europe));
        menuModel.addMenuItem(new MenuInfo(1, R.string.st_north_america));
        menuModel.addMenuItem(new MenuInfo(1, R.string.st_south_america));
    }
}
