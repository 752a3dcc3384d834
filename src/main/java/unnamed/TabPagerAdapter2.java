/*
 * Feeds a ViewPager a fixed set of pages from two parallel lists. The fragments list supplies the
 * pages and the count, and titleResIds supplies the matching tab titles, resolved through the app
 * context.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter2 extends FragmentStatePagerAdapter {
    public final List<Fragment> fragments;
    public final List<Integer> titleResIds;

    public TabPagerAdapter2(FragmentManager fragmentManager) {
        super(fragmentManager);
        fragments = new ArrayList<>();
        titleResIds = new ArrayList<>();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        VcLogger.info("[TabAdapter] destroyItem() position : " + position);
        // The page stays in both lists: the pager asks getItem for it again when it comes back.
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return AppContext.context.getString(titleResIds.get(position));
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Appends to both lists together so that the title at index i belongs to the fragment at index
     * i; getPageTitle relies on that alignment.
     */
    public void addFragment(Fragment fragment, int titleResId) {
        fragments.add(fragment);
        titleResIds.add(titleResId);
    }
}
