/*
 * Builds the four tab pages in a fixed order: index 0 is members, 1 is chat, 2 is conference
 * information and 3 is documents. The page argument picks one of these indexes. The chat page is
 * kept in a field so a back press can go to it first, and tab titles are read again from the
 * adapter after a language change.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.inmeeting.main.document.StringCache;

/**
 * Side pager of the meeting screens: members, chat, conference information and documents, one
 * tab each. The int argument is the page shown first.
 */
public class SubPagerFragment extends BaseFragment {
    public TabPagerAdapter2 adapter;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public ChatFragment chatFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sub_pager, container, false);
        tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
        viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);

        // Kept so handleBack can reach the chat page; the other pages are only held by the
        // adapter.
        chatFragment = new ChatFragment();
        adapter = new TabPagerAdapter2(getChildFragmentManager());
        adapter.addFragment(new SubMemberListFragment(), R.string.st_members);
        adapter.addFragment(chatFragment, R.string.st_chat);
        adapter.addFragment(new SubInfoFragment(), R.string.label_conf_info);
        adapter.addFragment(new ContentScreenFragment(), R.string.st_content);
        viewPager.setAdapter(adapter);
        // Every page stays alive, because the adapter drops a page from its lists when the pager
        // destroys it.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        tabLayout.setupWithViewPager(viewPager);

        // With no arguments the first page is 0 (members). A Bundle without the key also gives 0,
        // because getInt defaults to 0.
        int firstPage = getArguments() != null ? getArguments().getInt(StringCache.subPagerArgKey()) : 0;
        viewPager.setCurrentItem(firstPage);
        return rootView;
    }

    /**
     * Back first closes the chat's whisper panel; returns true when it did.
     */
    public boolean handleBack() {
        // Returns false when the view was never created or the panel was not open, so the caller
        // handles back itself.
        return chatFragment != null && chatFragment.closeWhisperPanel();
    }

    @Override
    public void onLanguageChanged() {
        // tabLayout is null before onCreateView, so a language change that early is skipped.
        if (tabLayout != null) {
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                tabLayout.getTabAt(i).setText(adapter.getPageTitle(i));
            }
        }
    }

    @Override
    public void onOrientationChanged(int orientation) {
    }
}
