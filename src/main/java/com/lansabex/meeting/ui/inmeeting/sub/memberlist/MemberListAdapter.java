/*
 * Renders the in-meeting member list as a two-level expandable list. Each group row is either a
 * participant row or a header row, chosen by the member's call type. The children of a header come
 * from one of two shared lists, chosen by the group's seq value. Each row inflates its layout once
 * and keeps a view holder in the view's tag, which later calls reuse. Binding reads live meeting
 * state from AppContext, MeetingStateUtil, VideoUiManager and AttendanceManager, and taps on rows
 * and buttons are sent on to ErrorReporter.dispatch or ConferenceDialog.
 */
package com.lansabex.meeting.ui.inmeeting.sub.memberlist;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$f$bzzckm;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.api.BooleanResultj1;
import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.google.android.gms.common.api.internal.zzbxf90;
import com.google.gson.internal.bind.TypeAdapters$5SMSTOMMSTOResultParser;
import com.google.gson.internal.bind.TypeAdapters$6CSS$1;
import com.google.protobuf.DescriptorProtos$DescriptorProtoOrBuilderyx$d$g;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.util.CachedImageView;
import com.lansabex.meeting.web.model.vo.conference.AcMemberInfo;
import com.lansabex.meeting.web.model.vo.conference.VcMemberInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AlphabetIconResolver;
import unnamed.AppContext;
import unnamed.AttendanceManager;
import androidx.core.content.ContextCompat;
import unnamed.ConferenceInfo2;
import unnamed.ConferenceDialog;
import unnamed.DisplayNameResolver;
import unnamed.ErrorReporter;
import unnamed.MemberInfo;
import unnamed.MemberRoles;
import unnamed.MemberTextParts;
import unnamed.MeetingStateUtil;
import unnamed.VcLogger;
import unnamed.VideoUiManager;

public class MemberListAdapter extends BaseExpandableListAdapter {

	/**
	 * Used for getSystemService when inflating rows, and for drawables and dimensions.
	 */
	public Context context;
	/**
	 * The top-level rows. The constructor replaces this initial list with the caller's list, so
	 * the adapter reads whatever the caller later puts into that list.
	 */
	public List<MemberInfo> groups = new ArrayList<MemberInfo>();
	/**
	 * The child rows for a header group whose seq is 1. The header's count label is also derived
	 * from the last entry of this list.
	 */
	public List<AcMemberInfo> acMembers = new ArrayList<AcMemberInfo>();
	/**
	 * The child rows for a header group whose seq is 2, used the same way as acMembers.
	 */
	public List<VcMemberInfo> vcMembers = new ArrayList<VcMemberInfo>();
	/**
	 * Screen density in dpi, read once at construction and used by getNameMaxWidth to snap the
	 * name width to whole dp units.
	 */
	public int screenDensity;

	/**
	 * Stores the three lists by reference, without copying them.
	 */
	public MemberListAdapter(Context context, List<MemberInfo> groups, List<AcMemberInfo> acMembers, List<VcMemberInfo> vcMembers) {
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(BooleanResultj1.writeToA());
		this.groups = groups;
		this.acMembers = acMembers;
		this.vcMembers = vcMembers;

		screenDensity = AppContext.context.getResources().getDisplayMetrics().densityDpi;
	}

	/**
	 * Chooses the child list from the group's seq value: 2 reads vcMembers, 1 reads acMembers, and
	 * any other value gives null. It uses the same mapping as getChildrenCount, so childPosition
	 * is always within the chosen list's size.
	 */
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		MemberInfo group = (MemberInfo) getGroup(groupPosition);
		if (group.getSeq() == 2) {
			return this.vcMembers.get(childPosition);
		} else {
			if (group.getSeq() == 1) return this.acMembers.get(childPosition);
			return null;
		}
	}

	/**
	 * Ids are plain positions, which matches hasStableIds returning false.
	 */
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	/**
	 * Returns 0 for children of participant groups (group type 0). For header groups it returns 1
	 * when the child is an AcMemberInfo and 2 otherwise. For example, a header with seq 1 yields
	 * AcMemberInfo children, so type 1; a header with seq 2 yields type 2.
	 */
	@Override
	public int getChildType(int groupPosition, int childPosition) {
		if (getGroupType(groupPosition) != 0) {
			Object obj = getChild(groupPosition, childPosition);
			return obj instanceof AcMemberInfo ? 1 : 2;
		}
		return 0;
	}

	/**
	 * Three child types: 0 (no view), 1 (AC row) and 2 (VC row), matching getChildType.
	 */
	@Override
	public int getChildTypeCount() {
		return 3;
	}

	/**
	 * Reuses convertView only for a matching type, since the list recycles views by the type
	 * values returned above. It then binds the current list entry to the holder stored in the tag.
	 */
	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		View contentView = null;
		int viewType = getChildType(groupPosition, childPosition);
		// Children of participant groups get no view at all.
		if (viewType == 0) {
			return null;
		}
		// The service name passed to getSystemService; its result is cast to LayoutInflater.
		String inflaterService = BooleanResultj1.writeToA();
		if (viewType == 2) {
			VcListViewHolder holder;
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(inflaterService);
				contentView = inflater.inflate(R.layout.item_member_list_vc, parent, false);
				holder = new VcListViewHolder(contentView);
				contentView.setTag(holder);
			} else {
				contentView = convertView;
				holder = (VcListViewHolder) contentView.getTag();
			}
			holder.vcMember = this.vcMembers.get(childPosition);
			holder.bindVcMember();
		} else if (viewType == 1) {
			AcListViewHolder holder;
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(inflaterService);
				contentView = inflater.inflate(R.layout.item_member_list_ac, parent, false);
				holder = new AcListViewHolder(contentView);
				contentView.setTag(holder);
			} else {
				contentView = convertView;
				holder = (AcListViewHolder) contentView.getTag();
			}
			holder.acMember = this.acMembers.get(childPosition);
			holder.bindAcMember();
		} else {
			return convertView;
		}
		return contentView;
	}

	/**
	 * Uses the same seq mapping as getChild. A group with seq 1 has acMembers.size() children, seq
	 * 2 has vcMembers.size(), and any other seq has none.
	 */
	@Override
	public int getChildrenCount(int groupPosition) {
		MemberInfo group = this.groups.get(groupPosition);
		if (group.getSeq() == 2) {
			return this.vcMembers.size();
		} else {
			if (group.getSeq() == 1) return this.acMembers.size();
			return 0;
		}
	}

	@Override
	public Object getGroup(int groupPosition) {
		return this.groups.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return this.groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	/**
	 * A call type of 1 selects the header layout (type 1); every other call type selects the
	 * participant layout (type 0).
	 */
	@Override
	public int getGroupType(int groupPosition) {
		MemberInfo member = (MemberInfo) getGroup(groupPosition);
		return member.getCallType() == 1 ? 1 : 0;
	}

	@Override
	public int getGroupTypeCount() {
		return 2;
	}

	/**
	 * Like getChildView, this inflates the layout for the group type on first use, caches the
	 * holder in the view tag, and rebinds on every call.
	 */
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		View contentView = null;
		int viewType = getGroupType(groupPosition);
		String inflaterService = BooleanResultj1.writeToA();
		if (viewType == 0) {
			MemberListViewHolder holder;
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(inflaterService);
				contentView = inflater.inflate(R.layout.item_member_list_member, parent, false);
				holder = new MemberListViewHolder(contentView);
				contentView.setTag(holder);
			} else {
				contentView = convertView;
				holder = (MemberListViewHolder) contentView.getTag();
			}
			holder.member = this.groups.get(groupPosition);
			holder.bindMember();
		} else {
			IcbMemberViewHolder holder;
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(inflaterService);
				contentView = inflater.inflate(R.layout.item_member_list_icb, parent, false);
				holder = new IcbMemberViewHolder(contentView);
				contentView.setTag(holder);
			} else {
				contentView = convertView;
				holder = (IcbMemberViewHolder) contentView.getTag();
			}
			holder.group = this.groups.get(groupPosition);
			holder.bindIcbMember();
		}
		return contentView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	/**
	 * Rows handle taps through their own click listeners, not through list selection.
	 */
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

	/**
	 * Joins department, rank and position, skipping empty parts and putting the helper-supplied
	 * separator only between non-empty parts. For example, department "Sales", an empty rank and
	 * position "Lead" give "Sales", the separator, then "Lead".
	 */
	public final String buildDisplayName(MemberInfo member) {
		String deptName = MemberRoles.getDeptName(member);
		String rankName = MemberRoles.getRankName(member);
		String posnName = MemberRoles.getPositionName(member);

		StringBuffer buffer = new StringBuffer();
		if (!TextUtils.isEmpty(deptName)) buffer.append(deptName);
		boolean rankEmpty = TextUtils.isEmpty(rankName);
		String separator = zzbwMeetingReviewActivity.writeB();
		if (!rankEmpty) {
			if (!buffer.toString().isEmpty()) {
				buffer.append(separator);
			}
			buffer.append(rankName);
		}
		if (!TextUtils.isEmpty(posnName)) {
			if (!buffer.toString().isEmpty()) {
				buffer.append(separator);
			}
			buffer.append(posnName);
		}

		// When all three parts are empty, the user id is shown instead, so the second line is
		// never blank.
		if (!buffer.toString().isEmpty()) {
			return buffer.toString();
		} else {
			return member.getUserId();
		}
	}

	/**
	 * Holds the views of a participant row. bindMember sets every view's image, visibility and
	 * enabled state on each call, because the view may have been recycled from another member.
	 */
	public class MemberListViewHolder {
		@BindView(R.id.item_member_item)
		public RelativeLayout mItemFrame;
		@BindView(R.id.item_member_mobile)
		public ImageView mMobileImage;
		@BindView(R.id.item_member_camera)
		public ImageView mCamera;
		@BindView(R.id.item_member_mic)
		public ImageView mMic;
		@BindView(R.id.item_member_pin)
		public ImageView mPin;
		@BindView(R.id.item_member_icon)
		public CachedImageView mImage;
		@BindView(R.id.item_member_name_status)
		public LinearLayout mNameNStatusArea;
		@BindView(R.id.item_member_name)
		public TextView mName;
		@BindView(R.id.item_member_department)
		public TextView mDeptOrEmail;
		@BindView(R.id.item_member_role)
		public LinearLayout mRoleFrame;
		@BindView(R.id.item_member_role_chairman)
		public TextView mRoleChairman;
		@BindView(R.id.item_member_role_presenter)
		public TextView mRolePresenter;
		@BindView(R.id.item_member_absent)
		public ImageView mAbsent;
		@BindView(R.id.item_member_absent_icon)
		public RelativeLayout mAbsentIconFrame;
		@BindView(R.id.item_member_left)
		public ImageView mLeft;
		@BindView(R.id.item_member_left_icon)
		public RelativeLayout mLeftIconFrame;
		@BindView(R.id.item_member_icon_area)
		public RelativeLayout mIconFrame;
		@BindView(R.id.item_member_fake_image)
		public TextView mInitial;

		/**
		 * The member being shown. Listeners read this field when they fire, so a recycled row acts
		 * on the member bound most recently.
		 */
		public MemberInfo member;

		public MemberListViewHolder(View view) {
			ButterKnife.bind(this, view);
			// Several max-width settings are skipped while the name area still has zero width
			// before its first layout. Rebinding whenever its bounds change applies them once the
			// real width is known.
			mNameNStatusArea.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
				@Override
				public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
						int oldTop, int oldRight, int oldBottom) {
					if (left != oldLeft
							|| top != oldTop
							|| right != oldRight
							|| bottom != oldBottom) {
						bindMember();
					}
				}
			});
		}

		/**
		 * Sets the locale-specific markers, then the avatar. The rest runs only while the manager
		 * is alive and conference info exists: layout chosen by conference status, then name
		 * lines, then a single tap listener.
		 */
		public void bindMember() {
			// Language-specific flag images for the absent and left markers
			int absentResId;
			int leftResId;
			// The language is compared with two codes returned by helpers. Any other language gets
			// the default marker images.
			if (Locale.getDefault().getLanguage().equals(TypeAdapters$5SMSTOMMSTOResultParser.getFileZza())) {
				absentResId = R.drawable.ic_member_absent_lang1;
				leftResId = R.drawable.ic_member_left_lang1;
			} else if (Locale.getDefault().getLanguage().equals(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeEndObjectOnAttributeModified())) {
				absentResId = R.drawable.ic_member_absent_lang2;
				leftResId = R.drawable.ic_member_left_lang2;
			} else {
				absentResId = R.drawable.ic_member_absent;
				leftResId = R.drawable.ic_member_left;
			}
			mAbsent.setImageResource(absentResId);
			mLeft.setImageResource(leftResId);
			mRoleChairman.setText(AppContext.context.getString(R.string.role_chairman));
			mRolePresenter.setText(AppContext.context.getString(R.string.role_presenter));

			// A seat index from 1 to 26 counts as a speaker. The seat is mapped to an icon code as
			// seat - 1 + 65; for example, seat 3 gives 67.
			int speakerSeq = member.getSeatIndex();
			boolean isSpeaker = (speakerSeq >= 1)
					&& (speakerSeq <= 26);
			boolean hasStatusMessage = !TextUtils.isEmpty(member.getStatusMessage());
			// A non-empty status message is passed to loadImage as the image source. The member is
			// tagged on the image view so the failure callback knows which member to fall back to.
			if (hasStatusMessage) {
				mImage.setTag(R.id.tag_participant_image_memberinfo, member);
				mImage.setOnImageLoadCompleteListener(new CachedImageView.ImageLoadCompleteListener() {
					@Override
					public void onImageLoaded(CachedImageView cachedImageView, boolean loadResult) {
						// Only a failed load changes the image. The fallback is the seat-based
						// alphabet icon when the tagged member is active, and the default profile
						// image otherwise.
						if (!loadResult) {
							try {
								if (cachedImageView.getTag(R.id.tag_participant_image_memberinfo) != null) {
									MemberInfo m = (MemberInfo) cachedImageView.getTag(R.id.tag_participant_image_memberinfo);
									if (m.isActive()) mImage.setImageResource(AlphabetIconResolver.getAlphabetIconResId(AlphabetIconResolver.AlphabetStyle.LIST, m.getSeatIndex() - 1 + 65));
									else mImage.setImageResource(AlphabetIconResolver.getDefaultProfileResId(AlphabetIconResolver.AlphabetStyle.LIST));
								}
							} catch (Exception e) {
								// Any error during the fallback is logged and reported with code
								// 90001, and not passed on to the image loader.
								VcLogger.writeLog(e);
								ErrorReporter.report(90001);
							}
						}
					}
				});
				mImage.loadImage(
						member.getStatusMessage(),
						MemberListAdapter.this.context.getResources().getDimensionPixelSize(R.dimen.member_image_width),
						MemberListAdapter.this.context.getResources().getDimensionPixelSize(R.dimen.member_image_height),
						R.drawable.tmp_lockscreen_profile_mask,
						false
				);
			} else {
				// With no status message, only a member who is inactive and has no seat in 1..26
				// gets the default image. Every other member gets the seat-based icon, even when
				// the seat is outside that range.
				if (!member.isActive() && !isSpeaker) {
					mImage.setImageResource(AlphabetIconResolver.getDefaultProfileResId(AlphabetIconResolver.AlphabetStyle.LIST));
				} else {
					mImage.setImageResource(AlphabetIconResolver.getAlphabetIconResId(AlphabetIconResolver.AlphabetStyle.LIST, speakerSeq - 1 + 65));
				}
			}

			if (AppContext.isManagerAlive()) {
				if (AppContext.meetingSession.getConference().getConferenceInfo() != null) {
					int status = AppContext.meetingSession.getConference().getConferenceInfo().getStatus();

					// Conference status 2 disables the row and hides every control. The absent
					// marker shows only when the member has no join time.
					if (status == 2) {
						mItemFrame.setEnabled(false);
						mItemFrame.setBackgroundResource(R.drawable.member_item_bg);
						mAbsentIconFrame.setVisibility(!TextUtils.isEmpty(member.getJoinTime()) ? View.GONE : View.VISIBLE);
						mLeftIconFrame.setVisibility(View.GONE);
						mMobileImage.setVisibility(View.GONE);
						mCamera.setVisibility(View.GONE);
						mMic.setVisibility(View.GONE);
						mPin.setVisibility(View.INVISIBLE);
						mRoleFrame.setVisibility(View.GONE);
						if (mNameNStatusArea.getWidth() > 0) mName.setMaxWidth(mNameNStatusArea.getWidth());
					} else if (status == 0) {
						mItemFrame.setEnabled(false);
						mItemFrame.setBackgroundResource(R.drawable.member_item_bg);
						if (member.getStatus() != 1) {
							if (member.getStatus() == 0) {
								mAbsentIconFrame.setVisibility(View.VISIBLE);
								mLeftIconFrame.setVisibility(View.GONE);
							} else {
								mAbsentIconFrame.setVisibility(View.GONE);
								mLeftIconFrame.setVisibility(View.VISIBLE);
							}
						} else {
							mAbsentIconFrame.setVisibility(View.GONE);
							mLeftIconFrame.setVisibility(View.GONE);
						}
						mMobileImage.setVisibility(View.GONE);
						mCamera.setVisibility(View.GONE);
						mMic.setVisibility(View.GONE);
						mPin.setVisibility(View.INVISIBLE);
						mRoleFrame.setVisibility(View.GONE);
						if (mNameNStatusArea.getWidth() > 0) mName.setMaxWidth(mNameNStatusArea.getWidth());
					} else {
						// A positive countdown switches the row to the countdown background.
						if (member.getCountdown() > 0) {
							mItemFrame.setBackgroundResource(R.drawable.member_item_bg_countdown);
						} else {
							mItemFrame.setBackgroundResource(R.drawable.member_item_bg);
						}

						// role 2 is the chairman, role 3 the presenter
						boolean isChairman = member.hasRole(2);
						// The chairman label and the presenter label are each shown independently,
						// and the whole role frame is hidden only when the member has neither
						// role.
						if (isChairman && member.hasRole(3)) {
							mRoleFrame.setVisibility(View.VISIBLE);
							mRoleChairman.setVisibility(View.VISIBLE);
							mRolePresenter.setVisibility(View.VISIBLE);
						} else if (member.hasRole(2)) {
							mRoleFrame.setVisibility(View.VISIBLE);
							mRoleChairman.setVisibility(View.VISIBLE);
							mRolePresenter.setVisibility(View.GONE);
						} else if (member.hasRole(3)) {
							mRoleFrame.setVisibility(View.VISIBLE);
							mRoleChairman.setVisibility(View.GONE);
							mRolePresenter.setVisibility(View.VISIBLE);
						} else {
							mRoleFrame.setVisibility(View.GONE);
						}

						// A member whose status is not 1 gets the same marker choice as under
						// conference status 0. The row can be tapped only when permission 2 is
						// held.
						if (member.getStatus() != 1) {
							mItemFrame.setEnabled(MeetingStateUtil.hasPermission(2));
							if (member.getStatus() == 0) {
								mAbsentIconFrame.setVisibility(View.VISIBLE);
								mLeftIconFrame.setVisibility(View.GONE);
							} else {
								mAbsentIconFrame.setVisibility(View.GONE);
								mLeftIconFrame.setVisibility(View.VISIBLE);
							}
							mMobileImage.setVisibility(View.GONE);
							mCamera.setVisibility(View.GONE);
							mMic.setVisibility(View.GONE);
							mPin.setVisibility(View.INVISIBLE);
							if (mNameNStatusArea.getWidth() > 0) mName.setMaxWidth(mNameNStatusArea.getWidth());
						} else {
							mItemFrame.setEnabled(true);
							mAbsentIconFrame.setVisibility(View.GONE);
							mLeftIconFrame.setVisibility(View.GONE);
							// Seq 4 hides camera and mic. The name then gets the full area width
							// instead of the width reduced by getNameMaxWidth.
							if (member.getSeq() != 4) {
								mCamera.setVisibility(View.VISIBLE);
								mMic.setVisibility(View.VISIBLE);
								if ((int) getNameMaxWidth() > 0) mName.setMaxWidth((int) getNameMaxWidth());
							} else {
								mCamera.setVisibility(View.GONE);
								mMic.setVisibility(View.GONE);
								if (mNameNStatusArea.getWidth() > 0) mName.setMaxWidth(mNameNStatusArea.getWidth());
							}
							// Display mode 1 is the only mode treated as sharing. The member whose
							// id matches the current meeting id never gets a visible pin.
							boolean isSharing = (VideoUiManager.getInstance().getDisplayMode() == 1);
							boolean isSelf = MeetingStateUtil.getCurrentMeetingId().equals(member.getUserId());
							// Outside mode 1, other members show the pin unless their seq is 4. In
							// mode 1, it also needs permission 2.
							if (!isSelf) {
								if (!isSharing) {
									if (member.getSeq() != 4) mPin.setVisibility(View.VISIBLE);
									else mPin.setVisibility(View.INVISIBLE);
								} else if (MeetingStateUtil.hasPermission(2) && member.getSeq() != 4) {
									mPin.setVisibility(View.VISIBLE);
								} else {
									mPin.setVisibility(View.INVISIBLE);
								}
							} else {
								mPin.setVisibility(View.INVISIBLE);
							}
							boolean isVideoOn = (member.getVideoState() == 1);
							if (isVideoOn) {
								mCamera.setImageResource(R.drawable.ic_member_camera_on);
							} else {
								mCamera.setImageResource(R.drawable.ic_member_camera_off);
							}
							// Muted takes priority. Otherwise, when conference sharing is enabled,
							// a member with neither role 2 nor role 3 gets the sharing mic icon.
							if (member.isMuted()) {
								mMic.setImageResource(R.drawable.ic_member_mic_muted);
							} else if (AppContext.meetingSession.getConference().getConferenceInfo().isSharingEnabled()
									&& !member.hasRole(2) && !member.hasRole(3)) {
								mMic.setImageResource(R.drawable.ic_member_mic_sharing);
							} else {
								mMic.setImageResource(R.drawable.ic_member_mic_on);
							}
							// A member that does not match VideoUiManager shows pin-off, enabled
							// in mode 1 or when there are at least 2 attendees. The matching
							// member shows pin-on, enabled only in mode 1.
							if (!VideoUiManager.getInstance().matchesId(member.getUserId())) {
								mPin.setImageResource(R.drawable.ic_pin_off);
								mPin.setEnabled(isSharing
										|| (AttendanceManager.getInstance().getAttendeeCount() >= 2));
							} else {
								mPin.setImageResource(R.drawable.ic_pin_on);
								mPin.setEnabled(isSharing);
							}
							// The user id is kept in the pin's tag, so the single listener reads
							// the id of whichever member is bound when it is tapped.
							mPin.setTag(R.id.tag_pin_user_id, member.getUserId());
							mPin.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									Object userId = v.getTag(R.id.tag_pin_user_id);
									ErrorReporter.dispatch(70041, userId);
								}
							});

							// The mobile badge shows only for shortcut 'M' or 'I'.
							if (member.getShortcut() == 'M' || member.getShortcut() == 'I') {
								mMobileImage.setVisibility(View.VISIBLE);
							} else {
								mMobileImage.setVisibility(View.GONE);
							}
						}
					}
					// Active members get their resolved name plus the buildDisplayName line. Under
					// conference status 1, an inactive member whose resolved name differs from the
					// id shows the id as the second line. All other members show only the id.
					String userName = DisplayNameResolver.resolve(member);

					if (member.isActive()) {
						mName.setText(userName);
						mDeptOrEmail.setVisibility(View.VISIBLE);
						mDeptOrEmail.setText(buildDisplayName(member));
					} else if (status == 1 && !userName.equals(member.getUserId())) {
						mName.setText(userName);
						mDeptOrEmail.setVisibility(View.VISIBLE);
						mDeptOrEmail.setText(member.getUserId());
					} else {
						mName.setText(member.getUserId());
						mDeptOrEmail.setVisibility(View.GONE);
					}
					mIconFrame.setVisibility(View.VISIBLE);

					// The listener is added only once per row view. It reads the holder's member
					// when tapped, so later binds need no new listener.
					if (!mItemFrame.hasOnClickListeners()) {
						mItemFrame.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// The member menu opens only when conference status is 1 at the
								// moment of the tap, checked again because status can change after
								// binding.
								if (AppContext.isManagerAlive()) {
									ConferenceInfo2 conference = AppContext.meetingSession.getConference().getConferenceInfo();
									if ((conference != null)
											&& (conference.getStatus() == 1)) {
										ConferenceDialog.getInstance().showMemberMenu(member.getUserId());
									}
								}
							}
						});
					}
				}
			}
		}

		/**
		 * Subtracts the icon width from the name area width in dp and truncates each to a whole
		 * number before scaling back. For example, at 480 dpi the scale is 3; with a 901 px area
		 * and a 120 px icon, 300 - 40 = 260 dp, giving 780 px.
		 */
		public final float getNameMaxWidth() {
			float scale = screenDensity / 160f;
			float width = (float) mNameNStatusArea.getWidth();
			float iconWidth = (float) AppContext.context.getResources().getDimensionPixelSize(R.dimen.member_icon_width);
			int convertDensity = (int) (width / scale) - (int) (iconWidth / scale);
			return (float) convertDensity * scale;
		}

	}

	/**
	 * Binds one VC child row. Its look depends only on the entry's display info and connection
	 * state.
	 */
	public class VcListViewHolder {
		@BindView(R.id.item_vclist_icon)
		public ImageView mVcIcon;
		@BindView(R.id.item_vclist_absent)
		public ImageView mVcAbsent;
		@BindView(R.id.item_vclist_tv)
		public TextView mVcInfo;

		public VcMemberInfo vcMember;

		public VcListViewHolder(View view) {
			ButterKnife.bind(this, view);
		}

		public void bindVcMember() {
			String displayInfo = vcMember.getDisplayInfo();
			// An entry with empty display info is shown as a dimmed placeholder: 12 sp text at
			// alpha 0.4 with both icons hidden. This is also logged through showMessage.
			if (TextUtils.isEmpty(displayInfo)) {
				showMessage(zzbxf90.writeSize());
				mVcInfo.setText(AppContext.context.getString(R.string.vc_info));
				mVcInfo.setTextSize(12f);
				mVcInfo.setAlpha(0.4f);
				mVcIcon.setVisibility(View.GONE);
				mVcAbsent.setVisibility(View.GONE);
			} else {
				mVcInfo.setText(displayInfo);
				mVcInfo.setTextSize(16f);
				mVcInfo.setAlpha(0.9f);
				mVcIcon.setVisibility(View.VISIBLE);
				// A disconnected entry gets the disconnected icon plus an absent flag chosen by
				// the same two-language test as the participant markers.
				if (!vcMember.isConnected()) {
					mVcIcon.setImageDrawable(ContextCompat.getDrawable(MemberListAdapter.this.context, R.drawable.ic_vc_disconnected));
					int flagResId;
					if (Locale.getDefault().getLanguage().equals(TypeAdapters$5SMSTOMMSTOResultParser.getFileZza())) {
						flagResId = R.drawable.ic_vc_absent_lang1;
					} else if (Locale.getDefault().getLanguage().equals(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeEndObjectOnAttributeModified())) {
						flagResId = R.drawable.ic_vc_absent_lang2;
					} else {
						flagResId = R.drawable.ic_vc_absent;
					}
					mVcAbsent.setImageResource(flagResId);
					mVcAbsent.setVisibility(View.VISIBLE);
				} else {
					mVcIcon.setImageDrawable(ContextCompat.getDrawable(MemberListAdapter.this.context, R.drawable.ic_vc_connected));
					mVcAbsent.setVisibility(View.GONE);
				}
			}
		}

	}

	/**
	 * Binds one AC child row. The disconnect button is shown only to the meeting host.
	 */
	public class AcListViewHolder {
		@BindView(R.id.item_aclist_icon)
		public ImageView mAcIcon;
		@BindView(R.id.item_aclist_tv)
		public TextView mAcInfo;
		@BindView(R.id.item_aclist_btn_disconnect)
		public TextView mDisconnect;

		public AcMemberInfo acMember;

		public AcListViewHolder(View view) {
			ButterKnife.bind(this, view);
		}

		public void bindAcMember() {
			String userName = acMember.getUserName();
			String phoneNumber = acMember.getPhoneNumber();
			// When both name and phone are empty, the row becomes a dimmed placeholder with no
			// icon or button.
			if (TextUtils.isEmpty(userName)
					&& TextUtils.isEmpty(phoneNumber)) {
				mAcInfo.setText(AppContext.context.getString(R.string.ac_info));
				mAcInfo.setTextSize(12f);
				mAcInfo.setAlpha(0.4f);
				mAcIcon.setVisibility(View.GONE);
				mDisconnect.setVisibility(View.GONE);
			} else {
				// With a name, the phone number is wrapped between two helper-supplied text parts.
				// Without a name, only the phone number is shown.
				if (!TextUtils.isEmpty(userName)) {
					mAcInfo.setText(userName + MemberTextParts.beforePhoneNumber() + phoneNumber + AlertController$f$bzzckm._access$000Zzd());
				} else {
					mAcInfo.setText(phoneNumber);
				}
				mAcInfo.setTextSize(16f);
				mAcInfo.setAlpha(0.9f);
				mAcIcon.setVisibility(View.VISIBLE);

				// The button is hidden when there is no current meeting or the user is not its
				// host. Otherwise a tap dispatches code 70073 with the bound AC member.
				if (MeetingStateUtil.getCurrentMeeting() == null) {
					mDisconnect.setVisibility(View.GONE);
				} else if (!MeetingStateUtil.getCurrentMeeting().isHost()) {
					mDisconnect.setVisibility(View.GONE);
				} else {
					mDisconnect.setVisibility(View.VISIBLE);
					mDisconnect.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							ErrorReporter.dispatch(70073, acMember);
						}
					});
				}
			}

		}
	}

	/**
	 * Binds a header group row: its label with a member count, a guide text, a divider and a pin.
	 */
	public class IcbMemberViewHolder {

		@BindView(R.id.item_icb_name)
		public TextView mIcbName;
		@BindView(R.id.item_icb_divider)
		public RelativeLayout mIcbDivider;
		@BindView(R.id.item_icb_member)
		public TextView mIcbGuide;
		@BindView(R.id.item_icb_pin)
		public ImageView mIcbPin;

		public MemberInfo group;

		public IcbMemberViewHolder(View view) {
			ButterKnife.bind(this, view);
		}

		public void bindIcbMember() {
			// A tap on the pin dispatches code 70041 with the group's user id, the same code that
			// participant pins use.
			mIcbPin.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					String userId = group.getUserId();
					ErrorReporter.dispatch(70041, userId);
				}
			});

			// number shown after the group name; zero when the last entry carries no information
			int memberCount = 0;
			// Any seq other than 2 counts acMembers and shows the divider and the expanded guide
			// with no pin. The count is the list size only when the last entry has a name or a
			// phone; for example, 3 entries whose last is empty give 0.
			if (group.getSeq() != 2) {
				if (!MemberListAdapter.this.acMembers.isEmpty()) {
					int size = MemberListAdapter.this.acMembers.size();
					AcMemberInfo last = MemberListAdapter.this.acMembers.get(size - 1);
					if (!TextUtils.isEmpty(last.getUserName())
							|| !TextUtils.isEmpty(last.getPhoneNumber())) {
						memberCount = size;
					}
				}
				mIcbDivider.setVisibility(View.VISIBLE);
				mIcbGuide.setText(AppContext.context.getString(R.string.icb_guide_expanded));
				mIcbPin.setVisibility(View.GONE);
			} else {
				// Seq 2 counts vcMembers the same way, using the last entry's display info.
				if (!MemberListAdapter.this.vcMembers.isEmpty()) {
					int size = MemberListAdapter.this.vcMembers.size();
					if (!TextUtils.isEmpty(MemberListAdapter.this.vcMembers.get(size - 1).getDisplayInfo())) {
						memberCount = size;
					}
				}
				mIcbGuide.setText(AppContext.context.getString(R.string.icb_guide_collapsed));
				// The divider and pin state depend on meeting state, so they are updated only
				// while the manager is alive.
				if (AppContext.isManagerAlive()) {
					List<MemberInfo> list = AppContext.meetingSession.getConference().getParticipants();
					// The divider is hidden when there is more than one participant.
					if (list != null && list.size() > 1) {
						mIcbDivider.setVisibility(View.GONE);
					} else mIcbDivider.setVisibility(View.VISIBLE);
					boolean isSharing = (VideoUiManager.getInstance().getDisplayMode() == 1);
					// In display mode 1 the pin is hidden unless permission 2 is held. Its icon
					// and enabled state follow the same rules as the participant pin.
					if (isSharing && !MeetingStateUtil.hasPermission(2)) {
						mIcbPin.setVisibility(View.GONE);
					} else {
						mIcbPin.setVisibility(View.VISIBLE);
					}
					if (!VideoUiManager.getInstance().matchesId(group.getUserId())) {
						mIcbPin.setImageResource(R.drawable.ic_pin_off);
						mIcbPin.setEnabled(isSharing || (AttendanceManager.getInstance().getAttendeeCount() >= 2));
					} else {
						mIcbPin.setImageResource(R.drawable.ic_pin_on);
						mIcbPin.setEnabled(isSharing);
					}
				}
			}
			// The label is the resolved name, a helper-supplied separator, then the count.
			String icbLabel = DisplayNameResolver.resolve(group);
			SpannableStringBuilder builder = new SpannableStringBuilder();
			builder.append(icbLabel + AlertController$f$bzzckm._access$200C() + memberCount);
			int color = AppContext.context.getResources().getColor(R.color.color_highlight);
			ForegroundColorSpan span = new ForegroundColorSpan(color);
			// The colour span runs from the end of the name to the end of the text, so the
			// separator and the count are highlighted and the name is not.
			builder.setSpan(span, icbLabel.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			mIcbName.setText(builder.subSequence(0, builder.length()));
		}

	}

	/**
	 * Writes a debug log line with a helper-supplied prefix.
	 */
	public final void showMessage(String message) {
		VcLogger.debug(TypeAdapters$6CSS$1.getTitleName() + message);
	}

}
