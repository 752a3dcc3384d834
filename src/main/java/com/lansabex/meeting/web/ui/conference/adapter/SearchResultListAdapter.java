/*
 * Shows members found by a search as list rows the user can pick from. getView inflates a row or
 * reuses one, and that row's ViewListHolder fills the name, info text, avatar, selection mark and
 * disabled background from one WebMemberInfo. Selection state lives in selectedUserIds and
 * initialUserIds, which the caller edits through the select, deselect and initial-ID methods, and
 * bind reads both. Mode 2 also treats the signed-in user as selected and shows that row as
 * disabled. Taps on the avatar and on the row go to the two listeners passed in.
 */
package com.lansabex.meeting.web.ui.conference.adapter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$f$bzzckm;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.api.BooleanResultj1;
import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.google.gson.Gson;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.util.CachedImageView;
import com.lansabex.meeting.web.model.vo.account.SignInInfo;
import com.lansabex.meeting.web.model.vo.conference.WebMemberGroup;
import com.lansabex.meeting.web.model.vo.conference.WebMemberInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlphabetIconResolver;
import unnamed.AppContext;

/**
 *
 * 사용자 선택용 리스트 어댑터
 *
 */
public class SearchResultListAdapter extends BaseAdapter {

    /**
     * Holds one row's views, found by ButterKnife, plus the two listeners and the drawable used as
     * the selection mark. getView keeps one holder per row view in the view's tag and calls bind
     * again each time the row is reused.
     */
    public class ViewListHolder
    {
        @BindView(R.id.iv_profile)
        public CachedImageView mIvProfile;

        @BindView(R.id.rl_member_view)
        public RelativeLayout mRlMemberView;

        @BindView(R.id.tv_member_name)
        public TextView mTvMemberName;

        @BindView(R.id.tv_member_info)
        public TextView mTvMemberInfo;

        @BindView(R.id.v_disabled_bg)
        public View mVDisabledBG;

        public final MemberListAdapter.OnMemberClickListener profileListener;
        public final MemberListAdapter.SelectListener memberListener;
        public android.graphics.drawable.Drawable defaultDrawable;

        public ViewListHolder(View view, MemberListAdapter.OnMemberClickListener profileListener, MemberListAdapter.SelectListener memberListener)
        {
            ButterKnife.bind(this, view);
            this.memberListener = memberListener;
            this.profileListener = profileListener;
            // Context.getDrawable exists only from API 21, so older versions load the same
            // default_item drawable through Resources.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                defaultDrawable = AppContext.context.getDrawable(R.drawable.default_item);
            }else{
                defaultDrawable = AppContext.context.getResources().getDrawable(R.drawable.default_item);
            }

        }
        public void bind(final WebMemberInfo info, final boolean disabled)
        {
            mTvMemberName.setText(info.getUserName());

            String userType = info.getUserType();
            // The info line appears only when userType differs from the writeD value; otherwise it
            // is hidden and the name stands alone.
            if(!BooleanResultj1.writeD().equals(userType))
            {
                mTvMemberInfo.setText(buildInfoText(info));
                mTvMemberInfo.setVisibility(View.VISIBLE);
            }
            else
            {
                mTvMemberInfo.setVisibility(View.GONE);
            }

            // Each bind starts from the default background and refreshes the tag, so a reused row
            // never keeps the previous member's icon or click target.
            mIvProfile.setBackgroundResource(R.drawable.w_default_a);
            mIvProfile.setTag(info);

            userType = info.getUserType();
            // Only the fOnSessionDestroyed type gets an alphabet icon plus the image at
            // getProfileUrl; every other type keeps the default background set above.
            if(!AlertController$f$bzzckm.fOnSessionDestroyed().equals(userType))
            {
                userType = info.getUserType();

                if(zzbwMeetingReviewActivity.readB().equals(userType) || TextUtils.equals(WebMemberGroup.GROUP_NAME_PHONEBOOK, info.getGroupName()))
                {
                    mIvProfile.setBackgroundResource(R.drawable.w_default_a);
                }
            }
            else
            {
                // The index passed is getProfileInitial() - 1 + 65, so an initial of 3, for
                // example, passes 67 to getAlphabetIconResId.
                mIvProfile.setBackgroundResource(AlphabetIconResolver.getAlphabetIconResId(AlphabetIconResolver.AlphabetStyle.LIST,
                        info.getProfileInitial()- 1 + 65));
                mIvProfile.setOnImageLoadCompleteListener(new CachedImageView.ImageLoadCompleteListener() {

                    @Override
                    public void onImageLoaded(CachedImageView view, boolean isPreLoaded)
                    {
                    }
                });
                // 마지막 인자 전의 숫자는 기본 이미지 리소스
                mIvProfile.loadImageOptions(info.getProfileUrl(),
                        AppContext.context.getResources().getDimensionPixelSize(R.dimen.avatar_size),
                        AppContext.context.getResources().getDimensionPixelSize(R.dimen.avatar_size),
                        R.drawable.tmp_lockscreen_profile_mask, true, true);
            }

            // 모드 2에서는 로그인한 본인도 선택된 것으로 표시
            boolean isSelected = selectedUserIds.contains(info.getUserId());
            // The last branch sets the mark to null, because the row may be reused from a member
            // who was selected.
            if(isSelected)
            {
                mIvProfile.setImageDrawable(defaultDrawable);
            }
            else if(mode == 2 && signInInfo != null && TextUtils.equals(info.getUserId(), signInInfo.getUserId()))
            {
                mIvProfile.setImageDrawable(defaultDrawable);
            }
            else
            {
                mIvProfile.setImageDrawable(null);
            }

            // This listener is added once per row view and reads the member from the tag at click
            // time, so it stays correct after reuse without being replaced.
            if(!mIvProfile.hasOnClickListeners())
            {
                mIvProfile.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view)
                    {
                        if(profileListener != null)
                        {
                            WebMemberInfo info = (WebMemberInfo) view.getTag();
                            profileListener.onMemberClick(info);
                        }
                    }
                });
            }

            mRlMemberView.setTag(info);
            // Unlike the avatar listener, this one is replaced on every bind, because it captures
            // the current member's disabled flag.
            mRlMemberView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    // Rows of initial users are bound as disabled and ignore taps.
                    if(disabled)
                    {
                        return;
                    }
                    if(memberListener != null)
                    {
                        WebMemberInfo info = (WebMemberInfo) view.getTag();
                        String userType = info.getUserType();
                        // For this user type the fields are blanked on a copy, so the list keeps
                        // the member's data for later binds.
                        if(TextUtils.equals(
                                zzbwMeetingReviewActivity.readGetMatrix(),
                                userType))
                        {
                            // 이 유형의 사용자는 개인정보 필드를 비운 뒤 전달한다.
                            info = new Gson().fromJson(new Gson().toJson(info), WebMemberInfo.class);
                            info.setKorName("");
                            info.setKorClassName("");
                            info.setKorCompanyName("");
                            info.setKorDeptName("");
                            info.setEngName("");
                            info.setEngClassName("");
                            info.setEngCompanyName("");
                            info.setEngDeptName("");
                            info.setMobileNum("");
                            info.setWorkTelNum("");
                        }
                        memberListener.canSelect(info);
                    }
                }
            });

            // 초기 사용자와 모드 2의 본인 항목은 비활성 배경 표시
            if(disabled)
            {
                // Only the disabled flag blocks taps, so in mode 2 the signed-in user's row looks
                // disabled but still reaches canSelect unless that user is also an initial user.
                mVDisabledBG.setVisibility(View.VISIBLE);
            }
            else if(mode == 2 && signInInfo != null && TextUtils.equals(info.getUserId(), signInInfo.getUserId()))
            {
                mVDisabledBG.setVisibility(View.VISIBLE);
            }
            else
            {
                mVDisabledBG.setVisibility(View.GONE);
            }
        }

        /**
         * Types other than the fOnSessionDestroyed and readGetMatrix values, and phonebook
         * members, show only the user ID. Otherwise class, department and company are joined with
         * the writeB separator, and empty parts are skipped. For example, an empty class,
         * department D and company C give D, separator, C; if all three are empty the result is an
         * empty string.
         */
        public final String buildInfoText(WebMemberInfo info)
        {
            StringBuilder sb = new StringBuilder();

            String userType = info.getUserType();
            if(!TextUtils.equals(AlertController$f$bzzckm.fOnSessionDestroyed(), userType)
                    && !TextUtils.equals(zzbwMeetingReviewActivity.readGetMatrix(), userType))
            {
                sb.append(info.getUserId());
                return sb.toString();
            }
            else if(!TextUtils.equals(info.getGroupName(), WebMemberGroup.GROUP_NAME_PHONEBOOK))
            {
                if(!TextUtils.isEmpty(info.getClassName()))
                {
                    sb.append(info.getClassName());
                }
                String separator = zzbwMeetingReviewActivity.writeB();
                if(!TextUtils.isEmpty(info.getDeptName()))
                {
                    // The separator goes in only after a part already written, so the text never
                    // starts with it.
                    if(sb.length()>0)
                    {
                        sb.append(separator);
                    }
                    sb.append(info.getDeptName());
                }
                if(!TextUtils.isEmpty(info.getCompanyName()))
                {
                    if(sb.length()>0)
                    {
                        sb.append(separator);
                    }
                    sb.append(info.getCompanyName());
                }
            }
            else
            {
                sb.append(info.getUserId());
            }
            return sb.toString();
        }
    }

    /**
     * IDs given at setup that cannot be changed: getView binds their rows as disabled.
     */
    public final List<String> initialUserIds = new ArrayList<String>();
    public Context context;
    public List<WebMemberInfo> members;
    /**
     * Only the value 2 changes behaviour: the signed-in user's row then gets the selection mark
     * and the disabled background.
     */
    public int mode;

    /**
     * Read once in the constructor; when it is null the mode 2 checks on the signed-in user are
     * skipped.
     */
    public SignInInfo signInInfo;
    public final MemberListAdapter.SelectListener memberListener;
    public final MemberListAdapter.OnMemberClickListener profileListener;

    /**
     * bind shows the selection mark on any row whose user ID is in this list.
     */
    public List<String> selectedUserIds = new ArrayList<String>(); // 선택된 유저 리스트

    /**
     * 생성자
     */
    public SearchResultListAdapter(Context context, List<WebMemberInfo> members, MemberListAdapter.SelectListener memberListener, MemberListAdapter.OnMemberClickListener profileListener, int mode)
    {
        this.context = context;
        this.members = members;
        this.memberListener = memberListener;
        this.profileListener = profileListener;
        this.mode = mode;
        signInInfo = AppContext.accountService.getSignInInfo();
    }

    /**
     * 선택된 유저 리스트 설정
     */
    public void selectUserIds(List<String> userIds)
    {
        // Only new IDs are added, so adding the same ID twice leaves one entry, which a single
        // deselect removes. None of the selection methods redraws rows; a change shows when rows
        // are next bound.
        for (String id : userIds) {
            if(!selectedUserIds.contains(id))
            {
                selectedUserIds.add(id);
            }
        }
    }

    /**
     * 선택된 유저 리스트 비우기
     */
    public void clearSelection()
    {
        selectedUserIds.clear();
    }

    /**
     * 초기상태(변경불가)
     */
    public void setInitialUserIds(List<String> userIds)
    {
        // Replaces the previous set rather than adding to it.
        initialUserIds.clear();
        initialUserIds.addAll(userIds);
    }

    public boolean isInitialUserId(String userId)
    {
        // A linear scan with TextUtils.equals, so a null ID matches a null entry.
        for(String userId2 : initialUserIds)
        {
            if(TextUtils.equals(userId2, userId))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * 선택된 유저 리스트 제거
     */
    public void deselectUserIds(List<String> userIds)
    {
        for (String id : userIds) {
            // List.remove(Object) drops only the first match, and IDs that are not present are
            // ignored.
            selectedUserIds.remove(id);
        }
    }

    @Override
    public int getCount()
    {
        return members.size();
    }

    @Override
    public Object getItem(int position)
    {
        return members.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Positions serve as IDs, so an ID changes whenever members shift.
        return position;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewListHolder listViewHolder = null;

        // A row is inflated only when there is no view to reuse; the holder stored as its tag is
        // fetched back on reuse, so the view lookups run once per row view.
        if(convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(BooleanResultj1.writeToA());
            convertView = inflater.inflate(R.layout.search_result_list_item, parent, false);
            listViewHolder = new ViewListHolder(convertView, profileListener, memberListener);
            convertView.setTag(listViewHolder);
        }
        else
        {
            listViewHolder = (ViewListHolder)convertView.getTag();
        }

        // 데이터를 생성된 View에 삽입
        WebMemberInfo info = members.get(position);
        // Whether the row is disabled is decided here from initialUserIds on each bind, not stored
        // in the holder.
        listViewHolder.bind(info, isInitialUserId(info.getUserId()));

        return convertView;
    }
}
