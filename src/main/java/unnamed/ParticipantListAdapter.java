/*
 * Serves an expandable list with a single group: a participant header whose children are the
 * entries of the members list. The group row shows the member count and a fold icon, shows the
 * invite row only while expanded, and passes clicks to a ParticipantListener. Each child row is
 * filled by MemberViewHolder according to the member's user type. Its delete button removes the
 * member from the same list the caller passed in and refreshes the view. After updateTimeZone
 * supplies a zone and a calendar, rows of members in another managed zone load that zone
 * asynchronously and show its name and local time. Those subscriptions collect in a
 * CompositeSubscription that is exposed through getSubscriptions and is never unsubscribed here.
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
import com.lansabex.meeting.web.model.vo.setting.TimeZoneInfo;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import rx.subscriptions.CompositeSubscription;
import rx.functions.Action1;
import rx.functions.Func1;
import androidx.core.content.ContextCompat;

public class ParticipantListAdapter extends BaseExpandableListAdapter {

    public final Context context;
    public final LayoutInflater inflater;
    /**
     * This is the caller's list, not a copy, so the delete button changes it for the caller as
     * well.
     */
    public final List<WebMemberInfo> members;
    /**
     * Read once at construction; a later sign-in change is not seen by this adapter.
     */
    public final SignInInfo signInInfo;
    public final CompositeSubscription subscriptions;
    public ParticipantListener listener;
    /**
     * Stays null until updateTimeZone is called, and while it is null the time-zone line is never
     * looked up.
     */
    public TimeZone timeZone;
    public Calendar calendar;

    public ParticipantListAdapter(Context context, List<WebMemberInfo> members) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.members = members;
        this.signInInfo = AppContext.accountService.getSignInInfo();
        subscriptions = new CompositeSubscription();
    }

    /**
     * Clones the calendar so later changes to the caller's Calendar do not move the rendered
     * times; notifyDataSetChanged then binds every row again with the new zone.
     */
    public void updateTimeZone(TimeZone timeZone, Calendar calendar) {
        this.timeZone = timeZone;
        ParticipantListAdapter.this.calendar = (Calendar) calendar.clone();
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Reads the list size live, so a removal shows up after notifyDataSetChanged.
        return members.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return 0;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return members.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getGroupTypeCount() {
        return 1;
    }

    @Override
    public int getGroupType(int groupPosition) {
        return 0;
    }

    @Override
    public int getChildTypeCount() {
        return 1;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        return 0;
    }

    /**
     * Ids are positions, which shift when a member is deleted, so they are not stable.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.fragment_reservation_detail_group, parent, false);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.expanded = isExpanded;
        groupViewHolder.bind();
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        MemberViewHolder memberViewHolder;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_reservation_invite_member, parent, false);
            memberViewHolder = new MemberViewHolder(convertView);
            convertView.setTag(memberViewHolder);
        } else {
            memberViewHolder = (MemberViewHolder) convertView.getTag();
        }
        memberViewHolder.member = members.get(childPosition);
        memberViewHolder.bind();
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    public static Context getContext(ParticipantListAdapter participantListAdapter) {
        return participantListAdapter.context;
    }

    public void setListener(ParticipantListener listener) {
        this.listener = listener;
    }

    public static TimeZone getTimeZone2(ParticipantListAdapter participantListAdapter) {
        return participantListAdapter.timeZone;
    }

    public CompositeSubscription getSubscriptions() {
        return subscriptions;
    }

    /**
     * Holds one child row's views; member is replaced each time a recycled row shows someone else,
     * and the async callbacks check it for that reason.
     */
    public class MemberViewHolder {
        public CachedImageView profileImage;
        public TextView nameText;
        public TextView creatorInfoText;
        public ShrinkTextView companyInfoText;
        public TextView gmtInfoText;
        public ImageButton deleteButton;
        public WebMemberInfo member;

        public MemberViewHolder(View convertView) {
            profileImage = (CachedImageView) convertView.findViewById(R.id.iv_reserve_participant_profile_img);
            nameText = (TextView) convertView.findViewById(R.id.tv_reserve_participant_name);
            creatorInfoText = (TextView) convertView.findViewById(R.id.tv_reserve_creator_info);
            companyInfoText = (ShrinkTextView) convertView.findViewById(R.id.tv_reserve_company_info);
            gmtInfoText = (TextView) convertView.findViewById(R.id.tv_reserve_gmt_info);
            deleteButton = (ImageButton) convertView.findViewById(R.id.ib_reservation_participant_delete_btn);
        }

        /**
         * The styling of companyInfoText is reapplied on every bind rather than once at creation.
         */
        public void bind() {
            companyInfoText.setOnElipse(true);
            companyInfoText.setAlign(ShrinkTextView.TextAlign.LEFT);
            companyInfoText.setTextColor(ContextCompat.getColor(context, R.color.reserve_detail_participant_info));
            companyInfoText.setAlpha(0.4f);
            companyInfoText.setTextSizePx(context.getResources().getDimension(R.dimen.reserve_detail_participant_creator_info_text_size));
            // getUserType must not return null, because equalsIgnoreCase is called on it; "P" and
            // "O" get fixed layouts and every other type gets the full profile layout.
            String userType = member.getUserType();
            // Type "P": default profile image, the name or ID as the title, no time zone and no
            // host label, and the delete button is always shown.
            if (userType.equalsIgnoreCase("P")) {
                profileImage.setImageResource(R.drawable.alphabet_profile);
                String userName = member.getUserName();
                // With no name, the ID takes the title and the second line is hidden; otherwise
                // the ID goes on the second line.
                if (TextUtils.isEmpty(userName)) {
                    userName = member.getUserId();
                    companyInfoText.setVisibility(View.GONE);
                } else {
                    companyInfoText.setVisibility(View.VISIBLE);
                    companyInfoText.setText(member.getUserId());
                }
                nameText.setText(userName);
                creatorInfoText.setVisibility(View.GONE);
                deleteButton.setVisibility(View.VISIBLE);
                gmtInfoText.setVisibility(View.GONE);
            } else if (userType.equalsIgnoreCase("O")) {
                // Type "O": default profile image and the ID alone as the title, with every extra
                // line hidden.
                profileImage.setImageResource(AlphabetIconResolver.getDefaultProfileResId(AlphabetIconResolver.AlphabetStyle.LIST));
                nameText.setText(member.getUserId());
                creatorInfoText.setVisibility(View.GONE);
                companyInfoText.setVisibility(View.GONE);
                gmtInfoText.setVisibility(View.GONE);
                deleteButton.setVisibility(View.VISIBLE);
            } else {
                // Profile initials are 1-based: getProfileInitial() - 1 + 'A' maps 1 to 'A' and 3
                // to 'C'.
                profileImage.setImageResource(AlphabetIconResolver.getAlphabetIconResId(AlphabetIconResolver.AlphabetStyle.LIST, member.getProfileInitial() - 1 + 'A'));
                if (!TextUtils.isEmpty(member.getProfileUrl())) {
                    // The tag marks this view for the failure fallback below, which sets the
                    // initial icon again if the remote image fails to load.
                    profileImage.setTag(R.id.tag_profile_initial, member);
                    profileImage.setOnImageLoadCompleteListener(new CachedImageView.ImageLoadCompleteListener() {
                        @Override
                        public void onImageLoaded(CachedImageView imageView, boolean success) {
                            // member here reads the holder's field when the callback runs, so a
                            // recycled row gets the initial of the member it shows at that time.
                            if (!success && imageView.getTag(R.id.tag_profile_initial) != null) {
                                profileImage.setImageResource(AlphabetIconResolver.getAlphabetIconResId(AlphabetIconResolver.AlphabetStyle.LIST, member.getProfileInitial() - 1 + 'A'));
                            }
                        }
                    });
                    profileImage.loadImage(member.getProfileUrl(),
                            context.getResources().getDimensionPixelSize(R.dimen.reserve_detail_participant_profile_size),
                            context.getResources().getDimensionPixelSize(R.dimen.reserve_detail_participant_profile_size),
                            R.drawable.tmp_lockscreen_profile_mask, false);
                } else if(userType.equalsIgnoreCase("N")){
                    // For type "N" with no URL, the initial icon set above stays unless the
                    // initial is 0, in which case the default profile image replaces it.
                    if(member.getProfileInitial() == 0) profileImage.setImageResource(AlphabetIconResolver.getDefaultProfileResId(AlphabetIconResolver.AlphabetStyle.LIST));
                } else {
                    profileImage.setImageResource(AlphabetIconResolver.getAlphabetIconResId(AlphabetIconResolver.AlphabetStyle.LIST, member.getProfileInitial() - 1 + 'A'));
                }
                String userName = member.getUserName();
                if (TextUtils.isEmpty(userName)) {
                    userName = member.getUserId();
                    companyInfoText.setVisibility(View.GONE);
                } else {
                    companyInfoText.setVisibility(View.VISIBLE);
                    // Joins class, department and company, skipping empty parts and adding " / "
                    // only between parts that are present; class "", dept "Sales" and company "HQ"
                    // give "Sales / HQ".
                    StringBuffer stringBuffer = new StringBuffer();
                    String className = member.getClassName();
                    if (!TextUtils.isEmpty(className)) {
                        stringBuffer.append(className);
                    }
                    String deptName = member.getDeptName();
                    if (!TextUtils.isEmpty(deptName)) {
                        if (stringBuffer.length() > 0) {
                            stringBuffer.append(" / ");
                        }
                        stringBuffer.append(deptName);
                    }
                    String companyName = member.getCompanyName();
                    if (!TextUtils.isEmpty(companyName)) {
                        if (stringBuffer.length() > 0) {
                            stringBuffer.append(" / ");
                        }
                        stringBuffer.append(companyName);
                    }
                    // If all three parts are empty, the second line is hidden even though a name
                    // is shown.
                    if (stringBuffer.length() == 0) {
                        companyInfoText.setVisibility(View.GONE);
                    } else {
                        companyInfoText.setText(stringBuffer.toString());
                        companyInfoText.setVisibility(View.VISIBLE);
                    }
                }
                nameText.setText(userName);
                // A member whose ID matches the signed-in user's ID, ignoring case, gets the host
                // label and no delete button; getUserId must not return null here.
                if (member.getUserId().equalsIgnoreCase(ParticipantListAdapter.getSignInInfo(ParticipantListAdapter.this).getUserId())) {
                    gmtInfoText.setVisibility(View.GONE);
                    creatorInfoText.setVisibility(View.VISIBLE);
                    creatorInfoText.setText(R.string.st_host);
                    deleteButton.setVisibility(View.GONE);
                } else {
                    creatorInfoText.setVisibility(View.GONE);
                    deleteButton.setVisibility(View.VISIBLE);
                }
                // Hidden by default, so a recycled row never shows another member's time; only the
                // async result can make it visible.
                gmtInfoText.setVisibility(View.GONE);
                if (getTimeZone2(ParticipantListAdapter.this) != null) {
                    // The lookup runs only when the member has a zone id that differs from the
                    // signed-in user's zone id.
                    if (!TextUtils.isEmpty(member.getTimeZoneId()) && !member.getTimeZoneId().equals(ParticipantListAdapter.getSignInInfo(ParticipantListAdapter.this).getZoneId())) {
                        // Only managed zones are shown. The subscription is kept in subscriptions,
                        // and the async result is ignored if this recycled holder shows another
                        // member by then.
                        final WebMemberInfo boundMember = member;
                        subscriptions.add(AppContext.versionManager.getSavedTimeZone(member.getTimeZoneId())
                                .filter(new Func1<TimeZoneInfo, Boolean>() {
                                    @Override
                                    public Boolean call(final TimeZoneInfo item) {
                                        return item.isManaged();
                                    }
                                })
                                .subscribe(new Action1<TimeZoneInfo>() {
                                    @Override
                                    public void call(TimeZoneInfo data) {
                                        if (boundMember != member) {
                                            return;
                                        }
                                        // Even when the ids differ, a result whose zone equals the
                                        // signed-in user's own zone, ignoring case, keeps the line
                                        // hidden.
                                        if (data.getTimeZone().equalsIgnoreCase(ParticipantListAdapter.getSignInInfo(ParticipantListAdapter.this).getMyTimeZone().getTimeZone())) {
                                            gmtInfoText.setVisibility(View.GONE);
                                        } else {
                                            gmtInfoText.setVisibility(View.VISIBLE);
                                            StringBuffer timeZoneTxt = new StringBuffer();
                                            // The text is the extracted zone name, a space, then
                                            // the cloned calendar formatted for that zone.
                                            timeZoneTxt.append(DateFormats.extractTimeZoneName(data.getTimeZoneName()))
                                                    .append(" ")
                                                    .append(DateFormats.formatCalendarWithInfo(calendar, data));
                                            gmtInfoText.setText(timeZoneTxt.toString());
                                        }
                                    }

                                }));
                    } else {
                        gmtInfoText.setVisibility(View.GONE);
                    }
                }
            }
            // The tag is reset on every bind, so a click removes the member the row shows at that
            // moment; remove(Object) drops the first equal element. notifyDataSetChanged then
            // updates the count and the rows.
            deleteButton.setTag(member);
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    members.remove(v.getTag());
                    notifyDataSetChanged();
                }
            });
            ImageUtils.blockStylusInput(deleteButton);
        }
    }

    /**
     * Holds the single header row's views; expanded is copied in by getGroupView before every
     * bind.
     */
    public class GroupViewHolder {
        public LinearLayout titleLayout;
        public TextView titleText;
        public TextView sizeText;
        public ImageView folderIcon;
        public LinearLayout inviteLayout;
        public TextView inviteTitleText;

        public boolean expanded;

        public GroupViewHolder(View view) {
            titleLayout = (LinearLayout) view.findViewById(R.id.ll_detail_participant_title);
            titleText = (TextView) view.findViewById(R.id.tv_participant_title);
            sizeText = (TextView) view.findViewById(R.id.tv_detail_participant_size);
            folderIcon = (ImageView) view.findViewById(R.id.iv_detail_participant_folder_icon);
            inviteLayout = (LinearLayout) view.findViewById(R.id.ll_reservation_detail_invite_participant);
            inviteTitleText = (TextView) view.findViewById(R.id.tv_invite_participant_title);
        }

        public void bind() {
            // The fold icon is shown while expanded and the open icon while collapsed; the count
            // is the live list size.
            folderIcon.setImageResource(expanded ? R.drawable.list_group_fold : R.drawable.list_group_open);
            titleText.setText(R.string.st_participant);
            sizeText.setText("" + members.size());
            inviteTitleText.setText(R.string.st_invite_participant);
            inviteLayout.setVisibility(expanded ? View.VISIBLE : View.GONE);
            inviteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onInviteClick();
                    }
                }
            });
            ImageUtils.blockStylusInput(inviteLayout);
            // Reports the expanded state as of the last bind, meaning the state before the toggle,
            // and leaves the actual expanding or collapsing to the listener; with no listener,
            // clicks do nothing.
            titleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onGroupToggle(expanded);
                    }
                }
            });
            ImageUtils.blockStylusInput(titleLayout);
        }
    }

    /**
     * Returns the adapter's own list as a raw List, with no copy.
     */
    public static List getMembers(ParticipantListAdapter participantListAdapter) {
        return participantListAdapter.members;
    }

    public static ParticipantListener getListener(ParticipantListAdapter participantListAdapter) {
        return participantListAdapter.listener;
    }

    public static Calendar getCalendar(ParticipantListAdapter participantListAdapter) {
        return participantListAdapter.calendar;
    }
    public static SignInInfo getSignInInfo(ParticipantListAdapter participantListAdapter) {
        return participantListAdapter.signInInfo;
    }
    public static CompositeSubscription getSubscriptionsOf(ParticipantListAdapter participantListAdapter) {
        return participantListAdapter.subscriptions;
    }

    /**
     * Receives header clicks; onGroupToggle gets the group's state before the click.
     */
    public interface ParticipantListener {
        void onInviteClick();

        void onGroupToggle(boolean expanded);
    }
}
