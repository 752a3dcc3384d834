/*
 * Adapts a list of member groups to an expandable list, with a header row per group and a child
 * row per member. Rows are inflated once and reused through a holder stored in the view's tag;
 * each holder's bind redraws the row from the current data. Selection state lives in one map keyed
 * by user id. The adapter's selectAll, deselect and clear methods and the click handlers inside
 * child rows both read and write that map. An excluded-id list and the mode value decide which
 * rows lose their click handling and show a disabled overlay.
 */
package com.lansabex.meeting.web.ui.conference.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$f$bzzckm;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.api.BooleanResultj1;
import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.google.gson.internal.bind.TypeAdapters$6CSS$1;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.util.CachedImageView;
import com.lansabex.meeting.web.model.vo.account.SignInInfo;
import com.lansabex.meeting.web.model.vo.conference.WebMemberGroup;
import com.lansabex.meeting.web.model.vo.conference.WebMemberInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppContext;
import unnamed.AlphabetIconResolver;
import unnamed.VcLogger;
import unnamed.GroupTypeConstants;

public class MemberListAdapter extends BaseExpandableListAdapter {

    public final Context context;

    /**
     * Held by reference, not copied; group and child positions index straight into this list and
     * each group's member list.
     */
    public final List<WebMemberGroup> groups;

    public final SelectListener selectListener;

    public final OnMemberClickListener clickListener;

    /**
     * Only Boolean.TRUE is ever stored, so a missing key means unselected and removal is how a
     * member is deselected.
     */
    public final Map<String, Boolean> selectedMembers = new HashMap<>();

    /**
     * Users whose ids are listed here get no row click handler and show the disabled overlay.
     */
    public final List<String> excludedIds = new ArrayList<>();

    /**
     * Only compared against 2, in child-row binding.
     */
    public int mode;

    public SignInInfo signInInfo;

    public interface OnMemberClickListener {

        void onMemberClick(WebMemberInfo member);
    }

    public interface SelectListener {

        boolean canSelect(WebMemberInfo member);

        void onMemberDeselected(WebMemberInfo member);
    }

    public MemberListAdapter(Context context, List<WebMemberGroup> memberGroups,
                             SelectListener selectListener, OnMemberClickListener clickListener, int mode) {

        this.context = context;
        this.groups = memberGroups;
        this.selectListener = selectListener;
        this.clickListener = clickListener;
        this.mode = mode;
        // Read once at construction and possibly null; a later sign-in change is not seen by rows
        // bound afterwards.
        signInInfo = AppContext.accountService.getSignInInfo();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getMemberList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The position is used as the id, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final MemberViewListHolder viewHolder;

        // A null convertView means a fresh row: inflate it, create its holder and keep the holder
        // in the tag for reuse.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(BooleanResultj1.writeToA());
            convertView = inflater.inflate(R.layout.view_simple_list_member_item, parent, false);
            viewHolder = new MemberViewListHolder(convertView, clickListener, selectListener);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (MemberViewListHolder) convertView.getTag();
        }

        // The member is looked up twice, once to bind it and once for its id, which isExcluded
        // checks by a linear scan.
        viewHolder.bind(groups.get(groupPosition).getMemberList().get(childPosition),
                this.isExcluded(groups.get(groupPosition).getMemberList().get(childPosition).getUserId()));
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getMemberList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        MemberGroupViewListHolder viewHolder;

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(BooleanResultj1.writeToA());
            convertView = inflater.inflate(R.layout.view_simple_list_member_group_item, parent, false);
            viewHolder = new MemberGroupViewListHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (MemberGroupViewListHolder) convertView.getTag();
        }
        viewHolder.bind(groups.get(groupPosition), isExpanded);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are never selectable through the list itself; row clicks go to the listeners
        // set on views inside each row.
        return false;
    }

    /**
     * Marks every given id as selected without asking canSelect and without notifying the
     * listener; a repeated id just overwrites the same entry.
     */
    public void selectAll(List<String> userIds) {
        for (String id : userIds) {
            selectedMembers.put(id, Boolean.TRUE);
        }
    }

    /**
     * Ids that were not selected are ignored.
     */
    public void deselectAll(List<String> userIds) {
        for (String id : userIds) {
            selectedMembers.remove(id);
        }
    }

    /**
     * A null argument leaves the current exclusions unchanged. Otherwise the contents are replaced
     * by a copy, so later changes to the caller's list do not affect the adapter.
     */
    public void setExcludedIds(List<String> excludedIds) {
        if (excludedIds != null) {
            this.excludedIds.clear();
            this.excludedIds.addAll(excludedIds);
        }
    }

    public void deselect(String userId) {
        selectedMembers.remove(userId);
    }

    public void clearSelection() {
        selectedMembers.clear();
    }

    /**
     * Linear scan comparing with userId.equals, so a null userId throws NullPointerException when
     * at least one id is excluded.
     */
    public final boolean isExcluded(String userId) {
        for (String excludedId : excludedIds) {
            if (userId.equals(excludedId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A view holder for the member group view
     */
    public class MemberGroupViewListHolder {

        @BindView(R.id.tv_group_category)
        public TextView mTvGroupCategory;

        @BindView(R.id.tv_group_name)
        public TextView mTvGroupName;

        @BindView(R.id.tv_group_member_count)
        public TextView mTvGroupMemberCnt;

        @BindView(R.id.iv_expand_toggle)
        public ImageView mIvExpandToggle;

        public Drawable expandedIcon;

        public Drawable collapsedIcon;

        /**
         * Both arrow drawables are loaded once per holder. API 21 and later use
         * Context.getDrawable; older versions fall back to Resources.getDrawable.
         */
        public MemberGroupViewListHolder(View view) {
            ButterKnife.bind(this, view);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                expandedIcon = AppContext.context.getDrawable(R.drawable.icon_expand_arrow);
                collapsedIcon = AppContext.context.getDrawable(R.drawable.icon_collapsed_arrow);

            } else {
                expandedIcon = AppContext.context.getResources().getDrawable(R.drawable.icon_expand_arrow);
                collapsedIcon = AppContext.context.getResources().getDrawable(R.drawable.icon_collapsed_arrow);
            }
        }

        public void bind(WebMemberGroup memberGroup, boolean isExpanded) {

            String groupType = memberGroup.getGroupType();

            // A group whose type equals the value from GroupTypeConstants.uncategorizedGroupType()
            // shows a gray name and hides the category. Every other group shows a black name plus
            // its prefix. Both branches set color and visibility because a recycled row may carry
            // the other state.
            if (GroupTypeConstants.uncategorizedGroupType().equals(groupType)) {

                // Context.getColor exists from API 23; earlier versions use Resources.getColor.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    mTvGroupName.setTextColor(AppContext.context.getColor(R.color.meeting_gray));

                } else {
                    mTvGroupName.setTextColor(AppContext.context.getResources().getColor(R.color.meeting_gray));
                }
                mTvGroupName.setText(memberGroup.getGroupName());
                mTvGroupCategory.setVisibility(View.GONE);

            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    mTvGroupName.setTextColor(AppContext.context.getColor(R.color.color_black));

                } else {
                    mTvGroupName.setTextColor(AppContext.context.getResources().getColor(R.color.color_black));
                }
                mTvGroupName.setText(memberGroup.getGroupName());
                mTvGroupCategory.setVisibility(View.VISIBLE);
                mTvGroupCategory.setText(memberGroup.getGroupPrefix());
            }

            // The count is the size of the group's member list, so a group with 3 members shows
            // "3".
            mTvGroupMemberCnt.setText(String.valueOf(memberGroup.getMemberList().size()));

            // The arrow reflects the isExpanded flag passed in by the list on each redraw.
            if (isExpanded) {
                mIvExpandToggle.setImageDrawable(expandedIcon);

            } else {
                mIvExpandToggle.setImageDrawable(collapsedIcon);
            }
        }
    }

    /**
     * A view holder for the list member view
     */
    public class MemberViewListHolder {

        @BindView(R.id.rl_member_view)
        public RelativeLayout mRlMemberView;

        @BindView(R.id.iv_profile)
        public CachedImageView mIvProfile;

        @BindView(R.id.tv_member_name)
        public TextView mTvMemberName;

        @BindView(R.id.tv_member_extra_info)
        public TextView mTvMemberInfo;

        @BindView(R.id.v_disabled_bg)
        public View mVDisabledBG;

        public final OnMemberClickListener clickListener;

        public final SelectListener selectListener;

        public Drawable defaultProfile;

        /**
         * Each child holder keeps its own copy of the listeners passed in, plus a default drawable
         * used as the foreground image for selected rows.
         */
        public MemberViewListHolder(View view, OnMemberClickListener clickListener, SelectListener selectListener) {

            ButterKnife.bind(this, view);
            this.selectListener = selectListener;
            this.clickListener = clickListener;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                defaultProfile = AppContext.context.getDrawable(R.drawable.default_item);

            } else {
                defaultProfile = AppContext.context.getResources().getDrawable(R.drawable.default_item);
            }
        }

        public void bind(final WebMemberInfo member, boolean isExcluded) {

            // A missing map entry counts as unselected, which also avoids unboxing a null Boolean.
            boolean isSelected = selectedMembers.get(member.getUserId()) != null ? selectedMembers.get(member.getUserId()) : false;

            mTvMemberName.setText(member.getUserName());

            // The extra info line is hidden only when the user type equals this constant;
            // otherwise its text comes from buildInfoText.
            if (!TextUtils.equals(zzbwMeetingReviewActivity.readGetMatrix(), member.getUserType())) {
                mTvMemberInfo.setVisibility(View.VISIBLE);
                mTvMemberInfo.setText(buildInfoText(member));

            } else {
                mTvMemberInfo.setVisibility(View.GONE);
            }

            // The background is reset first because the row may be recycled and still show the
            // previous member's icon.
            mIvProfile.setBackgroundResource(R.drawable.icon_default_profile);

            if (TextUtils.equals(AlertController$f$bzzckm.fOnSessionDestroyed(), member.getUserType())) {
                // The alphabet icon is chosen from the profile initial offset onto 'A'. For
                // example, initial 3 gives 3 - 1 + 'A' = 67, the code of 'C'.
                mIvProfile.setBackgroundResource(AlphabetIconResolver.getAlphabetIconResId(AlphabetIconResolver.AlphabetStyle.LIST, member.getProfileInitial() - 1 + 'A'));
                // An empty listener replaces whatever listener a previous binding left on this
                // recycled view.
                mIvProfile.setOnImageLoadCompleteListener(new CachedImageView.ImageLoadCompleteListener() {
                    @Override
                    public void onImageLoaded(CachedImageView imageView, boolean success) {

                    }
                });
                // Loads the profile URL at the default profile size in both dimensions, with a
                // placeholder while loading.
                mIvProfile.loadImageOptions(member.getProfileUrl(), AppContext.context.getResources()
                                .getDimensionPixelSize(R.dimen.default_profile_size), AppContext.context.getResources()
                                .getDimensionPixelSize(R.dimen.default_profile_size), R.drawable.profile_placeholder,
                        true, true);

            } else if (TextUtils.equals(zzbwMeetingReviewActivity.readB(), member.getUserType()) ||
                    TextUtils.equals(WebMemberGroup.GROUP_NAME_PHONEBOOK, member
                            .getGroupName())) {
                // This sets the same resource already set above, so these members keep the default
                // profile background.
                mIvProfile.setBackgroundResource(R.drawable.icon_default_profile);
            }

            // In mode 2 the signed-in user's own entry is shown marked and disabled
            if (!isSelected) {
                // When the row is not selected, the foreground image is cleared so the background
                // shows through. The exception is mode 2 with the signed-in user's own row, which
                // gets the default drawable like a selected row.
                if (mode == 2 &&
                        signInInfo != null && TextUtils.equals(member.getUserId(), signInInfo.getUserId())) {
                    mIvProfile.setImageDrawable(defaultProfile);

                } else {
                    mIvProfile.setImageDrawable(null);
                }

            } else {
                mIvProfile.setImageDrawable(defaultProfile);
            }
            // The member is stored in the tag so the click handler reads the member from the
            // clicked view at click time.
            mIvProfile.setTag(member);
            mIvProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a click listener, tapping the profile image does nothing.
                    if (clickListener != null) {
                        WebMemberInfo memberInfo = (WebMemberInfo) view.getTag();
                        VcLogger.debug(TypeAdapters$6CSS$1.realmSet$mTitleHasExtendee() + memberInfo.getUserName() +
                                TypeAdapters$6CSS$1.setBrdNoQ() + memberInfo.getUserId());
                        clickListener.onMemberClick(memberInfo);
                    }
                }
            });

            mRlMemberView.setTag(member);

            // Excluded rows get a null listener, which also removes a handler left by an earlier
            // binding of this recycled row.
            if (isExcluded) {
                mRlMemberView.setOnClickListener(null);

            } else {
                mRlMemberView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (selectListener != null) {
                            WebMemberInfo memberInfo = (WebMemberInfo) view.getTag();
                            // A click toggles selection. An already selected member is removed and
                            // the listener is told. Otherwise the member is added only if
                            // canSelect allows it, and no callback fires on adding.
                            Boolean willSelected = selectedMembers.get(memberInfo.getUserId());

                            if (willSelected != null && willSelected) {
                                selectedMembers.remove(memberInfo.getUserId());
                                selectListener.onMemberDeselected(memberInfo);
                                return;
                            }

                            if (selectListener.canSelect(memberInfo)) {
                                selectedMembers.put(memberInfo.getUserId(), true);
                            }
                        }
                    }
                });
            }

            // The overlay is hidden only for rows that are not excluded and are not the signed-in
            // user's own row in mode 2. For example, in mode 1 a non-excluded row hides it, and in
            // mode 2 the signed-in user's row shows it.
            if (!isExcluded && (mode != 2 || signInInfo == null ||
                    !TextUtils.equals(member.getUserId(), signInInfo.getUserId()))) {
                mVDisabledBG.setVisibility(View.GONE);

            } else {
                mVDisabledBG.setVisibility(View.VISIBLE);
            }
        }

        /**
         * For user types other than the constant, the text is just the user id. For the constant
         * type, phonebook members also get their id. Other members get class, department and
         * company names, with empty parts skipped and the separator placed only between parts. For
         * example, with no class name, department X and company Y give X, separator, Y.
         */
        public final String buildInfoText(final WebMemberInfo member) {
            final StringBuilder sb = new StringBuilder();

            // Calling equals on the constant means a null user type takes the user-id branch.
            if (!AlertController$f$bzzckm.fOnSessionDestroyed().equals(member.getUserType())) {
                sb.append(member.getUserId());

            } else {
                if (!TextUtils.equals(member.getGroupName(), WebMemberGroup.GROUP_NAME_PHONEBOOK)) {
                    if (!TextUtils.isEmpty(member.getClassName())) {
                        sb.append(member.getClassName());
                    }

                    final String postfix = zzbwMeetingReviewActivity.writeB();

                    if (!TextUtils.isEmpty(member.getDeptName())) {
                        // The separator goes in only after some earlier part was appended, so the
                        // text never starts with it.
                        if (sb.length() > 0) {
                            sb.append(postfix);
                        }
                        sb.append(member.getDeptName());
                    }

                    if (!TextUtils.isEmpty(member.getCompanyName())) {
                        if (sb.length() > 0) {
                            sb.append(postfix);
                        }
                        sb.append(member.getCompanyName());
                    }

                } else {
                    sb.append(member.getUserId());
                }
            }
            return sb.toString();
        }
    }
}
