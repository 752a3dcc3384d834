/*
 * Binds the three child views of a selected-member row from an inflated item view into a
 * SelectedMemberAdapter.SelectedMemberHolder, and clears them again on unbind. The constructor
 * must run before the holder touches any view field, and unbind may run only once per binding.
 */
package com.lansabex.meeting.web.ui.conference.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.util.CachedImageView;

import unnamed.BindingStrings;
import butterknife.internal.Utils;

public class SelectedMemberAdapter$SelectedMemberHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks this binding as already
     * released.
     */
    public SelectedMemberAdapter.SelectedMemberHolder target;

    public SelectedMemberAdapter$SelectedMemberHolder_ViewBinding(SelectedMemberAdapter.SelectedMemberHolder target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, BindingStrings.nameDescription(), TextView.class);
        target.mIvProfileImg = Utils.findRequiredViewAsType(source, R.id.iv_profile_img, BindingStrings.profileImgDescription(), CachedImageView.class);
        target.mIvDeleteBtn = Utils.findRequiredViewAsType(source, R.id.iv_delete_btn, BindingStrings.deleteBtnDescription(), ImageView.class);
    }

    @Override
    public void unbind() {
        SelectedMemberAdapter.SelectedMemberHolder target = this.target;
        // The local copy is taken before the field is nulled; a second unbind finds target null
        // and throws.
        if (target == null) throw new IllegalStateException(zzbwMeetingReviewActivity.hasNameSetType());
        this.target = null;

        target.mTvName = null;
        target.mIvProfileImg = null;
        target.mIvDeleteBtn = null;
    }
}
