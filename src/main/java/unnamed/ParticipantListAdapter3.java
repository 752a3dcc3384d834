/*
 * Feeds an ExpandableListView with exactly one group: a members header whose children are the
 * entries of the list passed to the constructor. The list is stored as passed, not copied, so a
 * delete tap removes the member from the caller's list too and then redraws. Each holder is
 * created once per inflated view, stored in that view's tag, and rebound on every call. Header
 * taps and the add-member row go to an optional ParticipantListener. The signed-in user is read
 * once, at construction, to mark the host's row and hide its delete button.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.ShrinkTextView;
import com.lansabex.meeting.ui.util.CachedImageView;
import com.lansabex.meeting.web.model.vo.account.SignInInfo;
import com.lansabex.meeting.web.model.vo.conference.WebMemberInfo;

import java.util.List;
import androidx.core.content.ContextCompat;

public class ParticipantListAdapter3 extends BaseExpandableListAdapter {
    /**
     * Source of colors and dimensions for child rows.
     */
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Shared with the caller; every child position indexes it directly, and deletes change it in
     * place.
     */
    private final List<WebMemberInfo> members;
    private ParticipantListener listener;
    /**
     * Read once at construction, so a later sign-in change is not seen until a new adapter is
     * made.
     */
    private final SignInInfo signInInfo;

    /**
     * onGroupToggled receives the expanded state from bind time; onAddMember fires from the
     * add-member row, which is shown only while expanded.
     */
    public interface ParticipantListener {
        void onGroupToggled(boolean expanded);
        void onAddMember();
    }

    public ParticipantListAdapter3(Context context, List<WebMemberInfo> list) {
        this.context = context;
        // The same inflater service name as the platform constant.
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        this.members = list;
        this.signInInfo = AppContext.accountService.getSignInInfo();
    }

    public void setListener(ParticipantListener participantListener) {
        this.listener = participantListener;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // groupPosition is ignored because there is only one group.
        return this.members.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions and hasStableIds is false, so ids shift when a member is removed.
        return (long) childPosition;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public int getChildTypeCount() {
        return 1;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        ParticipantHolder participantHolder;
        // Standard view recycling: a new view gets a tagged holder, and an existing view reuses
        // the one in its tag.
        if (view == null) {
            view = this.inflater.inflate(R.layout.item_reservation_invite_member, viewGroup, false);
            participantHolder = new ParticipantHolder(view);
            view.setTag(participantHolder);
        } else {
            participantHolder = (ParticipantHolder) view.getTag();
        }
        // The holder gets the current member before bind, which reads everything from it.
        participantHolder.member = this.members.get(childPosition);
        participantHolder.bind();
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.members.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return 0;
    }

    @Override
    public int getGroupCount() {
        // There is one group, so every child position maps straight into the member list.
        return 1;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return (long) groupPosition;
    }

    @Override
    public int getGroupType(int groupPosition) {
        return 0;
    }

    @Override
    public int getGroupTypeCount() {
        return 1;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        GroupHolder groupHolder;
        if (view == null) {
            view = this.inflater.inflate(R.layout.fragment_reservation_detail_group, viewGroup, false);
            groupHolder = new GroupHolder(view);
            view.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) view.getTag();
        }
        // The expanded flag drives the folder icon, the add-member row's visibility and what a
        // header tap reports.
        groupHolder.expanded = isExpanded;
        groupHolder.bind();
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows themselves are not selectable; only the delete button and the header parts respond
        // to taps.
        return false;
    }

    /**
     * Header view: title, member count, folder icon, and an add-member row that is visible only
     * while expanded.
     */
    public class GroupHolder {
        boolean expanded;
        public ImageView folderIcon;
        private LinearLayout inviteLayout;
        public TextView inviteTitleView;
        public TextView sizeView;
        private LinearLayout titleLayout;
        public TextView titleView;

        public GroupHolder(View view) {
            this.titleLayout = (LinearLayout) view.findViewById(R.id.ll_detail_participant_title);
            this.titleView = (TextView) view.findViewById(R.id.tv_participant_title);
            this.sizeView = (TextView) view.findViewById(R.id.tv_detail_participant_size);
            this.folderIcon = (ImageView) view.findViewById(R.id.iv_detail_participant_folder_icon);
            this.inviteLayout = (LinearLayout) view.findViewById(R.id.ll_reservation_detail_invite_participant);
            this.inviteTitleView = (TextView) view.findViewById(R.id.tv_invite_participant_title);
        }

        public void bind() {
            // Uses the fold drawable while expanded and the open drawable while collapsed.
            this.folderIcon.setImageResource(this.expanded ? R.drawable.list_group_fold : R.drawable.list_group_open);
            this.titleView.setText(R.string.st_members);
            // The count is read from the list on each bind, so a delete followed by
            // notifyDataSetChanged updates it.
            this.sizeView.setText("" + ParticipantListAdapter3.this.members.size());
            this.inviteTitleView.setText(R.string.st_add_member);
            // 0 is View.VISIBLE and 8 is View.GONE.
            this.inviteLayout.setVisibility(this.expanded ? 0 : 8);
            this.inviteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ParticipantListAdapter3.this.listener != null) {
                        ParticipantListAdapter3.this.listener.onAddMember();
                    }
                }
            });
            ImageUtils.blockStylusInput(this.inviteLayout);
            this.titleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ParticipantListAdapter3.this.listener != null) {
                        // Passes the state from before the tap; the listener decides whether to
                        // expand or collapse.
                        ParticipantListAdapter3.this.listener.onGroupToggled(GroupHolder.this.expanded);
                    }
                }
            });
            ImageUtils.blockStylusInput(this.titleLayout);
        }
    }

    /**
     * Child row for one member; member must be set before bind is called.
     */
    public class ParticipantHolder {
        public CachedImageView avatarView;
        public ShrinkTextView companyView;
        public TextView creatorView;
        public ImageButton deleteButton;
        public TextView gmtView;
        public WebMemberInfo member;
        public TextView nameView;

        public ParticipantHolder(View view) {
            this.avatarView = (CachedImageView) view.findViewById(R.id.iv_reserve_participant_profile_img);
            this.nameView = (TextView) view.findViewById(R.id.tv_reserve_participant_name);
            this.creatorView = (TextView) view.findViewById(R.id.tv_reserve_creator_info);
            this.companyView = (ShrinkTextView) view.findViewById(R.id.tv_reserve_company_info);
            this.gmtView = (TextView) view.findViewById(R.id.tv_reserve_gmt_info);
            // The time-zone line is hidden once at creation, and bind never shows it.
            this.gmtView.setVisibility(8);
            this.deleteButton = (ImageButton) view.findViewById(R.id.ib_reservation_participant_delete_btn);
        }

        public void bind() {
            // The styling is reapplied on every bind: ellipsized, centered, 0.4 alpha, and a text
            // size in pixels from the dimension.
            this.companyView.setOnElipse(true);
            this.companyView.setAlign(ShrinkTextView.TextAlign.CENTER);
            this.companyView.setTextColor(ContextCompat.getColor(ParticipantListAdapter3.this.context, R.color.reserve_detail_participant_info));
            this.companyView.setAlpha(0.4f);
            this.companyView.setTextSizePx(ParticipantListAdapter3.this.context.getResources().getDimension(R.dimen.create_vmr_participant_info_text_size));
            // The avatar depends on user type. "N" in any case gets the default profile icon, and
            // exactly "P" or "O" a fixed alphabet profile image. Anything else gets a letter icon
            // from the initial, which a photo replaces when a URL exists; initial 2 gives 66.
            String userType = this.member.getUserType();
            if (userType.equalsIgnoreCase("N")) {
                this.avatarView.setImageResource(AlphabetIconResolver.getDefaultProfileResId(AlphabetIconResolver.AlphabetStyle.LIST));
            } else if (TextUtils.equals(userType, "P") || TextUtils.equals(userType, "O")) {
                this.avatarView.setImageResource(R.drawable.alphabet_profile);
            } else {
                // profile initial is 1-based, 65 is 'A'
                this.avatarView.setImageResource(AlphabetIconResolver.getAlphabetIconResId(AlphabetIconResolver.AlphabetStyle.LIST, this.member.getProfileInitial() + 64));
                if (!TextUtils.isEmpty(this.member.getProfileUrl())) {
                    // The member tag marks this view as expecting a photo; the failure callback
                    // falls back to the letter icon only while the tag is set.
                    this.avatarView.setTag(R.id.tag_profile_initial, this.member);
                    this.avatarView.setOnImageLoadCompleteListener(new CachedImageView.ImageLoadCompleteListener() {
                        @Override
                        public void onImageLoaded(CachedImageView cachedImageView, boolean isSuccess) {
                            if (!isSuccess && cachedImageView.getTag(R.id.tag_profile_initial) != null) {
                                ParticipantHolder.this.avatarView.setImageResource(AlphabetIconResolver.getAlphabetIconResId(AlphabetIconResolver.AlphabetStyle.LIST, ParticipantHolder.this.member.getProfileInitial() + 64));
                            }
                        }
                    });
                    // Starts after the letter icon and the listener are in place, so the icon
                    // shows until the photo arrives or the fallback runs.
                    this.avatarView.loadImage(this.member.getProfileUrl(), ParticipantListAdapter3.this.context.getResources().getDimensionPixelSize(R.dimen.reserve_detail_participant_profile_size), ParticipantListAdapter3.this.context.getResources().getDimensionPixelSize(R.dimen.reserve_detail_participant_profile_size), R.drawable.tmp_lockscreen_profile_mask, false);
                } else {
                    this.avatarView.setImageResource(AlphabetIconResolver.getAlphabetIconResId(AlphabetIconResolver.AlphabetStyle.LIST, this.member.getProfileInitial() + 64));
                }
            }
            // With no user name, the user id becomes the name and the info line is hidden.
            // Otherwise the line joins class, department and company with " / ", skipping empty
            // ones; class "A", no department and company "B" give "A / B".
            String userName = this.member.getUserName();
            if (TextUtils.isEmpty(userName)) {
                userName = this.member.getUserId();
                this.companyView.setVisibility(8);
            } else {
                this.companyView.setVisibility(0);
                StringBuffer stringBuffer = new StringBuffer();
                String className = this.member.getClassName();
                if (!TextUtils.isEmpty(className)) {
                    stringBuffer.append(className);
                }
                String deptName = this.member.getDeptName();
                if (!TextUtils.isEmpty(deptName)) {
                    if (stringBuffer.length() > 0) {
                        stringBuffer.append(" / ");
                    }
                    stringBuffer.append(deptName);
                }
                String companyName = this.member.getCompanyName();
                if (!TextUtils.isEmpty(companyName)) {
                    if (stringBuffer.length() > 0) {
                        stringBuffer.append(" / ");
                    }
                    stringBuffer.append(companyName);
                }
                // When all three are empty, the line shows the user id, except for type "N" users
                // (compared case-sensitively here), whose line is hidden.
                if (stringBuffer.length() == 0) {
                    if (TextUtils.equals(userType, "N")) {
                        this.companyView.setVisibility(8);
                    } else {
                        this.companyView.setVisibility(0);
                        this.companyView.setText(this.member.getUserId());
                    }
                } else {
                    this.companyView.setVisibility(0);
                    this.companyView.setText(stringBuffer.toString());
                }
            }
            this.nameView.setText(userName);
            // The host is the member whose id matches the signed-in id, ignoring case. The host
            // gets the host label and no delete button; every other member gets a delete button
            // and no label.
            if (this.member.getUserId().equalsIgnoreCase(ParticipantListAdapter3.this.signInInfo.getUserId())) {
                this.gmtView.setVisibility(8);
                this.creatorView.setVisibility(0);
                this.creatorView.setText(R.string.st_host);
                this.deleteButton.setVisibility(8);
            } else {
                this.creatorView.setVisibility(8);
                this.deleteButton.setVisibility(0);
            }
            // Storing the member on the button makes the click remove the object bound at that
            // time, matched by equals through List.remove(Object).
            this.deleteButton.setTag(this.member);
            this.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // No listener callback fires; the caller sees the removal only through its own
                    // list.
                    ParticipantListAdapter3.this.members.remove(view.getTag());
                    ParticipantListAdapter3.this.notifyDataSetChanged();
                }
            });
            ImageUtils.blockStylusInput(this.deleteButton);
        }
    }
}
