/*
 * Backs a sub chat's whisper-target list in a RecyclerView. Row 0 is a fixed "to all" header and
 * each later row shows one MemberInfo; header and member rows use separate layouts and view
 * holders. onCreateViewHolder picks the layout from the view type. onBindViewHolder then fills it,
 * shifting the position back by one to index the members list. Clicks go to whichever
 * HeaderClickListener or MemberClickListener is set at click time, so listeners may be set after
 * binding.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.util.CachedImageView;

import java.util.List;

public class SubChatWhisperMemberListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public final Context context;
	/**
	 * May be null, in which case only the header row is shown. The list is held by reference, so
	 * changes to it appear only after the adapter is notified.
	 */
	public final List<MemberInfo> members;
	public HeaderClickListener headerListener;
	public MemberClickListener memberListener;

	public SubChatWhisperMemberListAdapter(Context context, List<MemberInfo> members) {
		this.context = context;
		this.members = members;
	}

	@Override
	public int getItemCount() {
		// Adds one row for the header, so 3 members give 4 rows.
		if (members != null) {
			return 1 + members.size();
		} else {
			return 1;
		}
	}

	@Override
	public int getItemViewType(int position) {
		if (position == 0) {
			return 0;
		} else {
			return 1;
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Every other position is a member row at index position-1, so position 1 shows
		// members.get(0).
		if (position == 0 && holder.getItemViewType() == 0) {
			HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
			headerHolder.allText.setText(R.string.st_to_all);
			headerHolder.rootView.setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (headerListener != null) {
								headerListener.onHeaderClick();
							}
						}
					}
			);
		} else {
			final int actualPosition = position - 1;
			MemberViewHolder memberHolder = (MemberViewHolder) holder;
			final MemberInfo member = members.get(actualPosition);
			// A null entry is only logged, and the reused holder keeps whatever it last showed.
			if (member != null) {
				// Set display name
				String displayName = DisplayNameResolver.resolve(member);
				memberHolder.nameText.setText(displayName);
				String chairRoleStr = MemberRoles.getPrimaryRole(member);
				String operRoleStr = MemberRoles.getSecondaryRole(member);
				String presenterRoleStr = MemberRoles.getTertiaryRole(member);
				// Set member info text
				if (member.isActive()) {
					StringBuffer role = new StringBuffer();
					if (!TextUtils.isEmpty(chairRoleStr)) {
						role.append(chairRoleStr);
					}
					if (!TextUtils.isEmpty(operRoleStr)) {
						if (role.length() > 0) {
							role.append(" / ");
						}
						role.append(operRoleStr);
					}
					if (!TextUtils.isEmpty(presenterRoleStr)) {
						if (role.length() > 0) {
							role.append(" / ");
						}
						role.append(presenterRoleStr);
					}
					if (role.length() > 0) {
						memberHolder.infoText.setVisibility(View.VISIBLE);
						memberHolder.infoText.setText(role.toString());
					} else {
						memberHolder.infoText.setVisibility(View.GONE);
					}
				} else {
					memberHolder.infoText.setVisibility(View.VISIBLE);
					memberHolder.infoText.setText(member.getUserId());
				}
				if (member.isActive()) {
					// Setup default profile
					int defaultProfileResId = AlphabetIconResolver.getAlphabetIconResId(AlphabetIconResolver.AlphabetStyle.LIST, (member.getSeatIndex() - 1 + 65));
					memberHolder.profileImage.setImageResource(defaultProfileResId);
					// Load member's profile
					if (!TextUtils.isEmpty(member.getStatusMessage())) {
						memberHolder.profileImage.loadImage(members.get(actualPosition).getStatusMessage(), context.getResources().getDimensionPixelSize(R.dimen.normal_profile_image_width), context.getResources().getDimensionPixelSize(R.dimen.normal_profile_image_height), R.drawable.tmp_lockscreen_profile_mask, false);
						memberHolder.profileImage.setOnImageLoadCompleteListener(
								new CachedImageView.ImageLoadCompleteListener() {
									@Override
									public void onImageLoaded(CachedImageView view, boolean success) {
										try {
											if (!success) {
												VcLogger.error("[SubChatWhisperMemberListAdapter]profile load :: " + success);
											}
										} catch (Exception e) {
											VcLogger.writeLog(e);
											ErrorReporter.reportError(90001);
										}
									}
								}
						);
					}
				} else {
					memberHolder.profileImage.setImageResource(AlphabetIconResolver.getDefaultProfileResId(AlphabetIconResolver.AlphabetStyle.LIST));
				}
				// Set again on every bind because holders are reused, so a click always reports
				// the member bound now, not an earlier one.
				memberHolder.rootView.setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								if (memberListener != null) {
									memberListener.onMemberClick(member);
								}
							}
						}
				);
			} else {
				VcLogger.error("[SubChatWhisperMemberListAdapter]member info is null!!");
			}
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		RecyclerView.ViewHolder holder = null;
		// Layouts are inflated against the parent but not attached, so the RecyclerView adds them
		// itself.
		LayoutInflater inflater = (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (viewType == 0) {
			View headerView = inflater.inflate(R.layout.item_sub_chat_whisper_header, viewGroup, false);
			holder = new HeaderViewHolder(headerView);
		} else {
			View memberView = inflater.inflate(R.layout.item_sub_chat_whisper_memeber_list, viewGroup, false);
			holder = new MemberViewHolder(memberView);
		}
		return holder;
	}

	public void setHeaderListener(HeaderClickListener listener) {
		this.headerListener = listener;
	}

	public void setMemberListener(MemberClickListener listener) {
		this.memberListener = listener;
	}

	public interface HeaderClickListener {
		void onHeaderClick();
	}

	public interface MemberClickListener {
		void onMemberClick(MemberInfo member);
	}

	/**
	 * Holds the header row's views: rootView takes the click and allText shows the "to all"
	 * string.
	 */
	public class HeaderViewHolder extends RecyclerView.ViewHolder {
		public View rootView;
		public RelativeLayout rootLayout;
		public TextView allText;

		public HeaderViewHolder(View rootView) {
			super(rootView);
			this.rootView = rootView;
			this.rootLayout = (RelativeLayout) rootView.findViewById(R.id.rl_sub_chat_root_view);
			this.allText = (TextView) rootView.findViewById(R.id.tv_chat_header_all);
		}
	}

	public class MemberViewHolder extends RecyclerView.ViewHolder {
		public View rootView;
		public RelativeLayout iconLayout;
		public CachedImageView profileImage;
		public LinearLayout nameAndRoleLayout;
		public TextView nameText;
		public TextView infoText;

		public MemberViewHolder(View rootView) {
			super(rootView);
			this.rootView = rootView;
			this.iconLayout = (RelativeLayout) rootView.findViewById(R.id.rl_member_list_icon_layout);
			this.profileImage = (CachedImageView) rootView.findViewById(R.id.iv_member_list_image_profile);
			this.nameAndRoleLayout = (LinearLayout) rootView.findViewById(R.id.ll_pmember_list_name_and_role);
			this.nameText = (TextView) rootView.findViewById(R.id.tv_member_list_name);
			this.infoText = (TextView) rootView.findViewById(R.id.tv_sub_member_list_info);
		}
	}
}
