/*
 * Shows meeting members in a RecyclerView, one row each with name, profile image and delete icon.
 * onBindViewHolder looks up each member's user id in selectedIds and hands the result to
 * SelectedMemberHolder.bind, which picks the image source and decides whether tapping the image
 * reports the member through SelectionListener. memberList and selectedIds are held by reference,
 * so the caller owns them and changes appear only when rows are rebound.
 */
package com.lansabex.meeting.web.ui.conference.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$f$bzzckm;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.api.BooleanResultj1;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.util.CachedImageView;
import com.lansabex.meeting.web.model.vo.conference.WebMemberInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlphabetIconResolver;
import unnamed.AppContext;

/**
 * <pre>
 * 표시 멤버 선택 어댑터
 * </pre>
 */
public class SelectedMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced wholesale by setSelectedIds and handed out as the live list by getSelectedIds.
     */
    public List<String> selectedIds = new ArrayList<>();

    public final List<WebMemberInfo> memberList;

    public final SelectedMemberAdapter.SelectionListener listener;

    public interface SelectionListener {
        void onMemberSelected(WebMemberInfo member);
    }

    public static class SelectedMemberHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView mTvName;

        @BindView(R.id.iv_profile_img)
        public CachedImageView mIvProfileImg;

        @BindView(R.id.iv_delete_btn)
        public ImageView mIvDeleteBtn;

        public final SelectedMemberAdapter.SelectionListener listener;

        public SelectedMemberHolder(View view, SelectedMemberAdapter.SelectionListener listener) {
            super(view);
            // Fills the @BindView fields, so bind must not run before this constructor finishes.
            ButterKnife.bind(this, view);

            this.listener = listener;
        }

        public void bind(WebMemberInfo member, boolean isSelected) {
            mTvName.setText(member.getUserName());

            // Members whose user type differs from this value get the fixed guest picture; the
            // rest get a letter placeholder and a remote image load.
            if (!AlertController$f$bzzckm.fOnSessionDestroyed().equals(member.getUserType())) {
                mIvProfileImg.setImageResource(R.drawable.conf_ic_guest_photo);
            } else {
                // The profile initial is used as a 1-based letter index: 1 gives 'A' (65), 3 gives
                // 'C' (67).
                mIvProfileImg.setImageResource(AlphabetIconResolver.getAlphabetIconResId(AlphabetIconResolver.AlphabetStyle.LIST, member.getProfileInitial() - 1 + (int) 'A'));
                mIvProfileImg.setOnImageLoadCompleteListener(new CachedImageView.ImageLoadCompleteListener() {
                    @Override
                    public void onImageLoaded(CachedImageView civ, boolean isDefaultImage) {
                    }
                });
                // The width dimension is passed for both width and height, so the requested image
                // is square.
                mIvProfileImg.loadImage(member.getProfileUrl(), AppContext.context.getResources().getDimensionPixelSize(R.dimen.profile_image_list_view_width),
                        AppContext.context.getResources().getDimensionPixelSize(R.dimen.profile_image_list_view_width), R.drawable.ic_photo_base, true);
            }

            // The click handler reads the member back from this tag, so a recycled row reports the
            // member it was last bound to.
            mIvProfileImg.setTag(member);

            // Unselected rows show the delete icon and report a tap; selected rows hide it and
            // drop any click listener left from an earlier binding.
            if (!isSelected) {
                mIvDeleteBtn.setVisibility(View.VISIBLE);
                mIvProfileImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onMemberSelected((WebMemberInfo)v.getTag());
                    }
                });
            } else {
                mIvDeleteBtn.setVisibility(View.GONE);
                mIvProfileImg.setOnClickListener(null);
            }
        }
    }

    public SelectedMemberAdapter(List<WebMemberInfo> list, SelectedMemberAdapter.SelectionListener listener) {
        memberList = list;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ((LayoutInflater) parent.getContext().getSystemService(BooleanResultj1.writeToA()))
                .inflate(R.layout.conf_list_item_selected_participant, parent, false);
        return new SelectedMemberAdapter.SelectedMemberHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SelectedMemberAdapter.SelectedMemberHolder) holder).bind(memberList.get(position), isSelected(memberList.get(position).getUserId()));
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return memberList.size();
    }

    public List<String> getSelectedIds() {
        return selectedIds;
    }

    /**
     * Linear scan over the selected ids; userId must not be null because equals is called on it,
     * while null entries in the list simply never match.
     */
    public final boolean isSelected(String userId) {
        for (String id : selectedIds) {
            if (userId.equals(id)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Stores the given list itself; rows already on screen keep their old state until rebound.
     */
    public void setSelectedIds(List<String> selectedIds) {
        this.selectedIds = selectedIds;
    }
}
