/*
 * Binds views from a TabMainFragment's layout onto that fragment's fields, then releases them. The
 * constructor looks up each view by id in the source view and stores it on the fragment. unbind
 * nulls those fields and drops the fragment reference, so it only succeeds once per binding.
 */
package com.lansabex.meeting.web.ui.conference;

import com.lansabex.meeting.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.google.android.material.tabs.TabLayout;
import com.lansabex.meeting.ui.fab.FloatingActionButton;
import com.lansabex.meeting.ui.fab.FloatingActionsMenu;

import unnamed.BindingStrings;
import butterknife.internal.Utils;

public class TabMainFragment_ViewBinding implements Unbinder {
    /**
     * Null means the binding has already been released.
     */
    public TabMainFragment target;

    public TabMainFragment_ViewBinding(TabMainFragment tabMainFragment, View source) {
        this.target = tabMainFragment;
        // A required lookup throws, using the description string in its message, when the id is
        // absent or the view has another type, so these layout ids and types must stay in step.
        tabMainFragment.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, BindingStrings.tabLayoutDescription(), TabLayout.class);
        tabMainFragment.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, BindingStrings.viewPagerDescription(), ViewPager.class);
        // Kept as a plain View, so no type check is made.
        tabMainFragment.tabDivider = Utils.findRequiredView(source, R.id.tab_divider, BindingStrings.tabDividerDescription());
        tabMainFragment.floatingMenu = Utils.findRequiredViewAsType(source, R.id.floating_menu, BindingStrings.floatingMenuDescription(), FloatingActionsMenu.class);
        tabMainFragment.floatingScreen = Utils.findRequiredViewAsType(source, R.id.floating_screen, BindingStrings.floatingScreenDescription(), FrameLayout.class);
        tabMainFragment.fabConfStart = Utils.findRequiredViewAsType(source, R.id.fab_conf_start, BindingStrings.fabConfStartDescription(), FloatingActionButton.class);
        tabMainFragment.fabConfReserve = Utils.findRequiredViewAsType(source, R.id.fab_conf_reserve, BindingStrings.fabConfReserveDescription(), FloatingActionButton.class);
        tabMainFragment.fabRegularConf = Utils.findRequiredViewAsType(source, R.id.fab_regular_conf, BindingStrings.fabRegularConfDescription(), FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        TabMainFragment target = this.target;
        // A second unbind finds target null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException(zzbwMeetingReviewActivity.hasNameSetType());
        this.target = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.tabDivider = null;
        target.floatingMenu = null;
        target.floatingScreen = null;
        target.fabConfStart = null;
        target.fabConfReserve = null;
        target.fabRegularConf = null;
    }
}
