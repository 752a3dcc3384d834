/*
 * Feeds an ExpandableListView with a single group, a collapsible members header, whose children
 * are the members of the list passed in. getGroupView and getChildView reuse recycled rows through
 * view holders kept in the view tag, and each holder's bind() rebuilds its row from scratch. The
 * header reports invite taps and expand toggles to an optional MemberActionListener, while member
 * rows remove themselves from the shared list and refresh the adapter. The signed-in account, used
 * to mark the host, goes into a static field that every constructor overwrites, so all instances
 * see the latest value.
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

public class ReservationInviteAdapter extends BaseExpandableListAdapter {
	public final LayoutInflater inflater;
	public final Context context;
	/**
	 * This is the caller's list itself, so delete taps remove entries from it directly.
	 */
	public List<WebMemberInfo> members;
	public static SignInInfo signInInfo;
	public MemberActionListener listener;
	
	public static interface MemberActionListener{
		void onInviteClick();
		void onExpandChanged(boolean expand);
	}


	public ReservationInviteAdapter(Context context, List<WebMemberInfo> webMemberInfoList) {
		this.context = context;
		this.members = webMemberInfoList;
		signInInfo = AppContext.accountService.getSignInInfo();
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	public void setMemberActionListener(MemberActionListener memberActionListener) {
		this.listener = memberActionListener;
	}	

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parentViewGroup) {
		final View view;
		final MemberViewHolder holder;
		// A recycled row already carries its holder in the tag; a new row gets one created and
		// stored so later reuse skips the findViewById calls.
		if (convertView != null) {
			view = convertView;
			holder = (MemberViewHolder)view.getTag();
		} else {
			view = inflater.inflate(R.layout.item_reservation_invite_member, parentViewGroup, false);
			holder = new MemberViewHolder(view);
			view.setTag(holder);
		}
		// Only childPosition indexes the list; groupPosition is ignored because there is one
		// group.
		holder.member = members.get(childPosition);
		holder.bind();
		return view;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parentViewGroup) {
		final View view;
		final GroupViewHolder holder;
		if (convertView != null) {
			view = convertView;
			holder = (GroupViewHolder)view.getTag();
		} else {
			view = inflater.inflate(R.layout.fragment_reservation_detail_group, parentViewGroup, false);
			holder = new GroupViewHolder(view);
			view.setTag(holder);
		}
		// The expanded flag must be set before bind(), which uses it for the icon, the invite row
		// and the toggle callback.
		holder.expanded = isExpanded;
		holder.bind();
		return view;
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
	public Object getGroup(int groupPosition) {
		// The single group has no data of its own; callers get the constant 0.
		return 0;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return members.get(childPosition);
	}

	@Override
	public int getGroupCount() {
		return 1;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return members.size();
	}

	/**
	 * Child rows cannot be selected by the list.
	 */
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}
	
	@Override
	public int getGroupTypeCount() {
        return 1;
    }

	@Override
    public int getChildTypeCount() {
        return 1;
    }

	@Override
    public int getGroupType(int groupPosition) {
        return 0;
    }

	@Override
    public int getChildType(int groupPosition, int childPosition) {
        return 0;
    }
	
	public class GroupViewHolder {
		public ImageView folderIcon;
		public boolean expanded;
		public TextView titleText;
		public TextView sizeText;
		public LinearLayout titleLayout;
		public TextView inviteTitle;
		public LinearLayout inviteLayout;
		
		public GroupViewHolder(View root) {
			titleLayout = (LinearLayout) root.findViewById(R.id.ll_detail_participant_title);
			titleText = (TextView) root.findViewById(R.id.tv_participant_title);
			sizeText = (TextView) root.findViewById(R.id.tv_detail_participant_size);
			folderIcon = (ImageView) root.findViewById(R.id.iv_detail_participant_folder_icon);
			inviteLayout = (LinearLayout) root.findViewById(R.id.ll_reservation_detail_invite_participant);
			inviteTitle = (TextView)root.findViewById(R.id.tv_invite_participant_title);
		}
		
		public void bind(){
			// The invite row shows only while expanded; listeners are replaced on every bind so a
			// reused view never keeps an old callback.
			folderIcon.setImageResource(expanded?R.drawable.list_group_fold:R.drawable.list_group_open);
			titleText.setText(R.string.st_members);
			sizeText.setText(members.size() + "");
			inviteTitle.setText(R.string.st_add_member);
			inviteLayout.setVisibility(expanded?View.VISIBLE:View.GONE);
			inviteLayout.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if(listener != null) {
						listener.onInviteClick();
					}
				}
			});	
			ImageUtils.blockStylusInput(inviteLayout);
			titleLayout.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if(listener != null) {
						// Passes the state the header was bound with, before this tap, leaving the
						// listener to decide the new state.
						listener.onExpandChanged(expanded);
					}
				}
			});
			ImageUtils.blockStylusInput(titleLayout);
		}	
	}
	
	public class MemberViewHolder{
		public View itemView;
		public CachedImageView profileImage;
		public TextView nameText;
		public TextView creatorInfo;
		public ShrinkTextView companyInfo;
		public TextView gmtInfo;
		public ImageButton deleteButton;
		public WebMemberInfo member;
		
		public MemberViewHolder(View convertView){
			itemView = convertView;
			profileImage = (CachedImageView)convertView.findViewById(R.id.iv_reserve_participant_profile_img);
			nameText = (TextView)convertView.findViewById(R.id.tv_reserve_participant_name);
			creatorInfo = (TextView)convertView.findViewById(R.id.tv_reserve_creator_info);
			companyInfo = (ShrinkTextView)convertView.findViewById(R.id.tv_reserve_company_info);
			gmtInfo = (TextView)convertView.findViewById(R.id.tv_reserve_gmt_info);
			// Hidden once at creation; bind only hides it again for the host and never shows it.
			gmtInfo.setVisibility(View.GONE);
			deleteButton = (ImageButton)convertView.findViewById(R.id.ib_reservation_participant_delete_btn);
		}
		
		public void bind(){
			// Styling is reapplied on every bind because the view may be recycled from another
			// member.
			companyInfo.setOnElipse(true);
			companyInfo.setAlign(ShrinkTextView.TextAlign.LEFT);
			companyInfo.setTextColor(ContextCompat.getColor(context, R.color.reserve_detail_participant_info));
			companyInfo.setAlpha(0.4f);
			companyInfo.setTextSizePx(context.getResources().getDimension(R.dimen.create_vmr_participant_info_text_size));
			String userType = member.getUserType();
			// Profile icon by user type: N gets the default icon, P and O a fixed alphabet
			// picture, and any other type an initial-based icon, replaced by the profile photo
			// when a URL exists.
			if (TextUtils.equals(userType, "N")) {
				profileImage.setImageResource(AlphabetIconResolver.getDefaultProfileResId(AlphabetIconResolver.AlphabetStyle.LIST));
			} else if (TextUtils.equals(userType, "P") || TextUtils.equals(userType, "O")) {
				profileImage.setImageResource(R.drawable.alphabet_profile);
			} else {
				profileImage.setImageResource(AlphabetIconResolver.getAlphabetIconResId(AlphabetIconResolver.AlphabetStyle.LIST,64 + member.getProfileInitial()));
				if (!TextUtils.isEmpty(member.getProfileUrl())) {
					profileImage.setTag(R.id.tag_profile_initial, member);
					// If the photo fails and the initial tag is set, it falls back to the initial
					// icon, reading the holder's current member when the callback fires.
					profileImage.setOnImageLoadCompleteListener(new CachedImageView.ImageLoadCompleteListener() {
						@Override
						public void onImageLoaded(CachedImageView view, boolean success) {
							if (!success && view.getTag(R.id.tag_profile_initial) != null) {
								profileImage.setImageResource(AlphabetIconResolver.getAlphabetIconResId(AlphabetIconResolver.AlphabetStyle.LIST, 64 + member.getProfileInitial()));
							}
						}
					});

					profileImage.loadImage(member.getProfileUrl(), context.getResources().getDimensionPixelSize(R.dimen.reserve_detail_participant_profile_size), context.getResources().getDimensionPixelSize(R.dimen.reserve_detail_participant_profile_size), R.drawable.tmp_lockscreen_profile_mask, false);
				} else {
					profileImage.setImageResource(AlphabetIconResolver.getAlphabetIconResId(AlphabetIconResolver.AlphabetStyle.LIST, 64 + member.getProfileInitial()));
				}
			}

			// The main line shows the user name, or the user id when the name is empty, in which
			// case the secondary line is hidden.
			String companyInfoStr = member.getUserName();
			if (TextUtils.isEmpty(companyInfoStr)) {
				companyInfoStr = member.getUserId();
				companyInfo.setVisibility(View.GONE);
			} else {
				companyInfo.setVisibility(View.VISIBLE);
				// Joins the non-empty class, department and company names with " / "; for X,
				// empty, Z this gives "X / Z".
				StringBuffer companyInfoBuf = new StringBuffer();

				String className = member.getClassName();
				if (!TextUtils.isEmpty(className)) {
					companyInfoBuf.append(className);
				}

				String deptName = member.getDeptName();
				if (!TextUtils.isEmpty(deptName)) {
					if (companyInfoBuf.length() > 0) {
						companyInfoBuf.append(" / ");
					}
					companyInfoBuf.append(deptName);
				}

				String companyName = member.getCompanyName();
				if (!TextUtils.isEmpty(companyName)) {
					if (companyInfoBuf.length() > 0) {
						companyInfoBuf.append(" / ");
					}
					companyInfoBuf.append(companyName);
				}

				// With no parts to show, type N hides the line and other types show the user id
				// instead.
				if (companyInfoBuf.length() == 0) {
					if (TextUtils.equals(userType, "N")) {
						companyInfo.setVisibility(View.GONE);
					} else {
						companyInfo.setVisibility(View.VISIBLE);
						companyInfo.setText(member.getUserId());
					}
				} else {
					companyInfo.setVisibility(View.VISIBLE);
					companyInfo.setText(companyInfoBuf.toString());
				}
			}
			nameText.setText(companyInfoStr);

			// The signed-in user is matched case-insensitively and shown as host without a delete
			// button; both the member's id and the stored sign-in info must be non-null.
			if (member.getUserId().equalsIgnoreCase(getSignInInfo().getUserId())) {
				gmtInfo.setVisibility(View.GONE);
				creatorInfo.setVisibility(View.VISIBLE);
				creatorInfo.setText(R.string.st_host);
				deleteButton.setVisibility(View.GONE);
			} else {
				creatorInfo.setVisibility(View.GONE);
				deleteButton.setVisibility(View.VISIBLE);
			}
			// The tag carries the member so the click removes the one bound at click time, then
			// refreshes the whole list, header count included.
			deleteButton.setTag(member);
			deleteButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					members.remove(v.getTag());
					notifyDataSetChanged();
				}
			});
		}
	}
	
	public static SignInInfo getSignInInfo(){
		return signInInfo;
	}
	
}
