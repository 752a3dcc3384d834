/*
 * Binds and releases the five views of a member row in the expandable member list. The constructor
 * resolves each required view by id in the inflated row and assigns it to the holder, and unbind
 * nulls them so the holder no longer references the row.
 */
package com.lansabex.meeting.web.ui.conference.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.util.CachedImageView;

import unnamed.ErrorMessages;
import butterknife.internal.Utils;

public class MemberListAdapter$MemberViewListHolder_ViewBinding implements Unbinder {

    public MemberListAdapter.MemberViewListHolder target;

    public MemberListAdapter$MemberViewListHolder_ViewBinding(MemberListAdapter.MemberViewListHolder target, View view) {
        this.target = target;
        // Each typed lookup throws, naming its description, if the id is missing or the view has
        // another class.
        target.mIvProfile = Utils.findRequiredViewAsType(view, R.id.iv_profile, ErrorMessages.profileViewDescription(), CachedImageView.class);
        target.mRlMemberView = Utils.findRequiredViewAsType(view, R.id.rl_member_view, ErrorMessages.memberViewDescription(), RelativeLayout.class);
        target.mTvMemberName = Utils.findRequiredViewAsType(view, R.id.tv_member_name, ErrorMessages.memberNameViewDescription(), TextView.class);
        target.mTvMemberInfo = Utils.findRequiredViewAsType(view, R.id.tv_member_extra_info, ErrorMessages.memberInfoViewDescription(), TextView.class);
        // The disabled background is looked up without a type check, so any View subclass with
        // this id is accepted.
        target.mVDisabledBG = Utils.findRequiredView(view, R.id.v_disabled_bg, ErrorMessages.disabledBgViewDescription());
    }

    @Override
    public void unbind() {
        MemberListAdapter.MemberViewListHolder target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) {
            throw new IllegalStateException(zzbwMeetingReviewActivity.hasNameSetType());
        }
        this.target = null;
        target.mIvProfile = null;
        target.mRlMemberView = null;
        target.mTvMemberName = null;
        target.mTvMemberInfo = null;
        target.mVDisabledBG = null;
    }
}
