/*
 * A RecyclerView adapter that lists users, each with an avatar, a name and a line made of
 * position, department and company. Tapping a row asks the listener whether selection is allowed,
 * then toggles that row as the single selected one. The selected row shows three action buttons
 * and a check image over the avatar. Each button reports the row position, an action code and the
 * user id back to the listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.ShrinkTextView;
import com.lansabex.meeting.ui.util.CachedImageView;
import com.lansabex.meeting.web.model.vo.conference.SearchApprovalUserInfo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SearchApprovalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public List<SearchApprovalUserInfo> userList;
    /**
     * Holds the holders that are currently bound. A holder is added on every bind and removed when
     * it is recycled.
     */
    public Set<MemberViewHolder> viewHolders = new HashSet<>();
    /**
     * The user id of the selected row, or empty when no row is selected. Rows are matched to it by
     * equality, so at most one user id counts as selected at a time.
     */
    public String keyword = "";
    public ApprovalListener listener;

    public SearchApprovalAdapter(List<SearchApprovalUserInfo> userList) {
        this.userList = userList;
    }

    /**
     * prepareSelection runs before canSelect on every row tap. onActionClick receives code 1, 2 or
     * 9, depending on which button was pressed.
     */
    public interface ApprovalListener {
        void prepareSelection();
        boolean canSelect(String userId);
        void onActionClick(int position, int actionType, String userId);

    }

    public void clearKeyword() {
        keyword = "";
        // The whole range is rebound because the position of the previously selected row is not
        // stored anywhere.
        notifyItemRangeChanged(0, userList.size());
    }

    public void setListener(ApprovalListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is only one view type, so every holder is a MemberViewHolder, and the cast in
        // onBindViewHolder depends on that.
        return 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final SearchApprovalUserInfo userInfo = userList.get(position);
        MemberViewHolder memberHolder = (MemberViewHolder) holder;

        // When the list entry is null, nothing on the holder is changed, so it keeps whatever it
        // showed from its last bind.
        if (userInfo != null) {
            memberHolder.companyInfoText.setOnElipse(true);
            memberHolder.companyInfoText.setAlign(ShrinkTextView.TextAlign.LEFT);
            memberHolder.companyInfoText.setTextColor(Color.parseColor("#80000000"));
            memberHolder.companyInfoText.setTextSizePx(AppContext.context.getResources().getDimension(R.dimen.search_approval_list_email_text_size));
            // Users of type "I" get either a photo or a letter icon. All other types get one
            // shared generic drawable.
            if (userInfo.getUserType().equals("I")) {
                if (!TextUtils.isEmpty(userInfo.getProfile())) {
                    // The tag marks the view so that the load callback applies the letter
                    // background only when a real image loaded and the tag is present.
                    memberHolder.profileImage.setTag(R.id.tag_profile_initial, userList.get(position));
                    memberHolder.profileImage.setOnImageLoadCompleteListener(new CachedImageView.ImageLoadCompleteListener() {
                        @Override
                        public void onImageLoaded(CachedImageView view, boolean isDefault) {
                            if (!isDefault && view.getTag(R.id.tag_profile_initial) != null) {
                                // The initial is parsed as a number and offset before lookup. For
                                // example, an initial of "3" gives 3 - 1 + 65 = 67. An initial
                                // that is not numeric throws NumberFormatException.
                                memberHolder.profileImage.setBackgroundResource(AlphabetIconResolver.getAlphabetIconResId(AlphabetIconResolver.AlphabetStyle.LIST, Integer.parseInt(userInfo.getInitial()) - 1 + 65));
                            }
                        }
                    });
                    // Loads the photo as a square whose side is the same dimension resource, with
                    // a mask drawable applied.
                    memberHolder.profileImage.loadImageOptions(userInfo.getProfile(),
                            AppContext.context.getResources().getDimensionPixelSize(R.dimen.search_approval_list_profile_size),
                            AppContext.context.getResources().getDimensionPixelSize(R.dimen.search_approval_list_profile_size),
                            R.drawable.tmp_lockscreen_profile_mask, true, true);
                } else {
                    memberHolder.profileImage.setBackgroundResource(AlphabetIconResolver.getAlphabetIconResId(AlphabetIconResolver.AlphabetStyle.LIST, Integer.parseInt(userInfo.getInitial()) - 1 + 65));
                }
            } else {
                memberHolder.profileImage.setBackgroundResource(R.drawable.alphabet_profile);
            }

            String name = userInfo.getUserName();

            // With no name, the user id is shown in its place and the company line is hidden.
            if (TextUtils.isEmpty(name)) {
                name = userInfo.getUserId();
                memberHolder.companyInfoText.setVisibility(View.GONE);
            } else {
                memberHolder.companyInfoText.setVisibility(View.VISIBLE);
                // Joins the non-empty parts with "/" only between parts that are present. For
                // example, an empty position, department X and company Y give "X/Y".
                StringBuffer sb = new StringBuffer();
                String position1 = userInfo.getClassName();
                String dept = userInfo.getDeptName();
                String company = userInfo.getCompanyName();
                if (!TextUtils.isEmpty(position1)) {
                    sb.append(position1);
                }
                if (!TextUtils.isEmpty(dept)) {
                    if (sb.length() > 0) {
                        sb.append("/");
                    }
                    sb.append(dept);
                }
                if (!TextUtils.isEmpty(company)) {
                    if (sb.length() > 0) {
                        sb.append("/");
                    }
                    sb.append(company);
                }

                memberHolder.companyInfoText.setText(sb.toString());
            }

            memberHolder.nameText.setText(name);
            // Tapping the selected row clears the selection and tapping any other row selects it,
            // but only when canSelect allows that user. Nothing happens when no listener is set.
            memberHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.prepareSelection();
                        if (listener.canSelect(userInfo.getUserId())) {
                            if (TextUtils.equals(keyword, userInfo.getUserId())) {
                                keyword = "";
                            } else {
                                keyword = userInfo.getUserId();
                            }
                            notifyItemRangeChanged(0, userList.size());
                        }
                    }
                }
            });

            // Both branches set every property, because holders are reused. Otherwise a recycled
            // holder could keep the selected look, meaning the buttons, check image and grey
            // background.
            if (TextUtils.equals(keyword, userInfo.getUserId())) {
                memberHolder.approvalButtonLayout.setVisibility(View.VISIBLE);
                memberHolder.profileImage.setImageDrawable(MemberViewHolder.getSelectedDrawable(memberHolder));
                memberHolder.itemView.setBackgroundColor(Color.parseColor("#f8f8f8"));
            } else {
                memberHolder.approvalButtonLayout.setVisibility(View.GONE);
                memberHolder.profileImage.setImageDrawable(null);
                memberHolder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
            }

            memberHolder.approvalButton.setText(R.string.st_approval);
            // position is captured when the row is bound, so it stays the value from that bind
            // until the row is bound again.
            memberHolder.approvalButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onActionClick(position, 1, userInfo.getUserId());
                }
            });
            memberHolder.agreementButton.setText(R.string.st_agreement);
            memberHolder.agreementButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onActionClick(position, 2, userInfo.getUserId());
                }
            });
            memberHolder.notificationButton.setText(R.string.st_notification);
            memberHolder.notificationButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onActionClick(position, 9, userInfo.getUserId());
                }
            });
        }
        viewHolders.add((MemberViewHolder) holder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so layout params are created, but the view is not attached, because
        // RecyclerView attaches it itself.
        View v = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_search_approval_list_member, parent, false);
        RecyclerView.ViewHolder holder = new MemberViewHolder(v);
        return holder;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Drops the holder from the bound set, so viewHolders only holds rows that are in use.
        viewHolders.remove(holder);
    }

    /**
     * Looks up each child view once, when the holder is created, and keeps a reference for every
     * later bind.
     */
    public static class MemberViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public CachedImageView profileImage;
        public TextView nameText;
        public ShrinkTextView companyInfoText;
        public LinearLayout approvalButtonLayout;
        public Button approvalButton, agreementButton, notificationButton;
        public Drawable selectedDrawable;

        public MemberViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.profileImage = (CachedImageView) itemView.findViewById(R.id.cv_approval_profile_img);
            this.nameText = (TextView) itemView.findViewById(R.id.tv_approval_name);
            this.companyInfoText = (ShrinkTextView) itemView.findViewById(R.id.tv_approval_company_info);
            this.approvalButtonLayout = (LinearLayout) itemView.findViewById(R.id.ll_approval_btn);
            this.approvalButton = (Button) itemView.findViewById(R.id.btn_approval_1);
            this.agreementButton = (Button) itemView.findViewById(R.id.btn_approval_2);
            this.notificationButton = (Button) itemView.findViewById(R.id.btn_approval_3);
            // Context.getDrawable exists only from API 21. Older devices load the same drawable
            // through Resources.getDrawable.
            if(Build.VERSION.SDK_INT >= 21){
                selectedDrawable = AppContext.context.getDrawable(R.drawable.attendance_select);
            } else {
                selectedDrawable = AppContext.context.getResources().getDrawable(R.drawable.attendance_select);
            }
        }

        public static Drawable getSelectedDrawable(MemberViewHolder viewHolder) {
            return viewHolder.selectedDrawable;
        }
    }

}
