/*
 * Binds and releases the four header views of an expandable member-group row. The constructor
 * looks up each required view by id inside the inflated row and stores it on the holder. unbind
 * drops those references again, so the holder stops keeping the row's views reachable.
 */
package com.lansabex.meeting.web.ui.conference.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.VerticalViewPager$StringTable;

import butterknife.internal.Utils;

public class MemberListAdapter$MemberGroupViewListHolder_ViewBinding implements Unbinder {

    public MemberListAdapter.MemberGroupViewListHolder target;

    public MemberListAdapter$MemberGroupViewListHolder_ViewBinding(MemberListAdapter.MemberGroupViewListHolder target, View view) {
        this.target = target;
        // findRequiredViewAsType throws, using the given description in its message, when the id
        // is absent from the row or the view is not of the requested class. A layout missing any
        // of these four ids therefore fails here rather than on later use.
        target.mTvGroupName = Utils.findRequiredViewAsType(view, R.id.tv_group_name, VerticalViewPager$StringTable.groupNameDescription(), TextView.class);
        target.mTvGroupCategory = Utils.findRequiredViewAsType(view, R.id.tv_group_category, VerticalViewPager$StringTable.groupCategoryDescription(), TextView.class);
        target.mTvGroupMemberCnt = Utils.findRequiredViewAsType(view, R.id.tv_group_member_count, VerticalViewPager$StringTable.groupMemberCountDescription(), TextView.class);
        target.mIvExpandToggle = Utils.findRequiredViewAsType(view, R.id.iv_expand_toggle, VerticalViewPager$StringTable.expandToggleDescription(), ImageView.class);
    }

    @Override
    public void unbind() {
        MemberListAdapter.MemberGroupViewListHolder target = this.target;
        if (target == null) {
            // A binding whose target was already cleared cannot be unbound again; a second call
            // throws instead of doing nothing.
            throw new IllegalStateException(zzbwMeetingReviewActivity.hasNameSetType());
        }
        // The target reference is cleared before the holder fields, so a repeated unbind reaches
        // the check above.
        this.target = null;
        target.mTvGroupName = null;
        target.mTvGroupCategory = null;
        target.mTvGroupMemberCnt = null;
        target.mIvExpandToggle = null;
    }
}
