/*
 * Connects a search-result row holder to the views in its row layout. The constructor looks up
 * each required view by ID and stores it, typed, into the holder's fields; unbind clears those
 * fields again. ButterKnife.bind in the holder's constructor creates this object, and each binding
 * can be unbound only once.
 */
package com.lansabex.meeting.web.ui.conference.adapter;

import com.lansabex.meeting.R;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.lansabex.meeting.ui.util.CachedImageView;

import butterknife.internal.Utils;
import unnamed.aa0zzbde;

public class SearchResultListAdapter$ViewListHolder_ViewBinding implements Unbinder
{
    public SearchResultListAdapter.ViewListHolder holder;

    public SearchResultListAdapter$ViewListHolder_ViewBinding(SearchResultListAdapter.ViewListHolder target, View source)
    {
        this.holder = target;

        // Each lookup throws if source has no view with that ID or the view has another type; the
        // third argument is the description that ButterKnife puts in that error message.
        target.mIvProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, aa0zzbde.cInitEncode(), CachedImageView.class);
        target.mRlMemberView = Utils.findRequiredViewAsType(source, R.id.rl_member_view, aa0zzbde.eGetName(), RelativeLayout.class);
        target.mTvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, aa0zzbde.gBZzawf(), TextView.class);
        target.mTvMemberInfo = Utils.findRequiredViewAsType(source, R.id.tv_member_info, aa0zzbde.jH(), TextView.class);
        target.mVDisabledBG = Utils.findRequiredView(source, R.id.v_disabled_bg, aa0zzbde.mGenerateId());
    }

    @Override
    public void unbind()
    {
        SearchResultListAdapter.ViewListHolder target = this.holder;
        // A second unbind finds holder already null and throws here.
        if(target == null)
        {
            throw new IllegalStateException(zzbwMeetingReviewActivity.hasNameSetType());
        }
        this.holder = null;

        // Clearing the fields drops the holder's references to the row's views.
        target.mIvProfile = null;
        target.mRlMemberView = null;
        target.mTvMemberName = null;
        target.mTvMemberInfo = null;
        target.mVDisabledBG = null;

    }
}
