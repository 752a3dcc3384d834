/*
 * Feeds an expandable list with a single "members" group whose children are the entries of the
 * participant list given to the constructor. That list is kept by reference, not copied.
 * updateData recounts participants without type "A", stores the host id and the meeting-started
 * flag, then redraws; the group row shows that count and each child row uses the host id and flag.
 * Each row caches its view holder in the view tag. ParticipantViewHolder.bind picks one of three
 * layouts by user type: "A", "O" or any other. Group clicks go to an optional listener with the
 * expanded state and position.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.util.CachedImageView;
import com.lansabex.meeting.web.ui.conference.ConfInfoDetailFragment;

import java.util.List;

public class ParticipantListAdapter2 extends BaseExpandableListAdapter {
    /**
     * 인스턴스
     */
    public final LayoutInflater inflater;
    /**
     * Held by reference, so changes made by the caller show up in the rows. participantCount is
     * recomputed only in updateData, so the header count can lag behind the list until then.
     */
    public final List<ConferenceParticipant> participants;
    /**
     * Count shown in the group header; it stays 0 until updateData runs.
     */
    public int participantCount;
    /**
     * Empty until updateData; compared with each participant's user id to decide who gets the host
     * label.
     */
    public String hostId;
    public boolean meetingStarted;
    /**
     * 그룹 클릭 리스너
     */
    public OnGroupClickListener groupClickListener;

    /**
     * The context is used only to obtain the layout inflater.
     */
    public ParticipantListAdapter2(Context context, List<ConferenceParticipant> participants) {
        this.participantCount = 0;
        this.hostId = "";
        this.meetingStarted = false;
        this.participants = participants;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * 그룹 클릭 리스너를 설정한다
     *
     * @param groupClickListener 그룹 클릭리스너
     */
    public void setGroupClickListener(OnGroupClickListener groupClickListener) {
        this.groupClickListener = groupClickListener;
    }

    /**
     * 그룹 클릭 이벤트 리스너
     */
    public interface OnGroupClickListener {
        /**
         * 그룹 클릭시 발생한다
         *
         * @param isExpanded 열기/닫기 상태
         * @param position 그룹 포지션
         */
        void onGroupClick(final boolean isExpanded, final int position);
    }

    /**
     * 목록 갱신
     *
     * @param hostId 호스트 아이디
     * @param started 컨퍼러스 진행중 여부
     */
    public void updateData(final String hostId, final boolean started) {
        // Starts from the full size and subtracts each type "A" entry. Example: 5 participants, 2
        // of type "A", gives a header count of 3.
        this.participantCount = participants.size();
        for (final ConferenceParticipant participant : participants) {
            if (TextUtils.equals(participant.getUserType(), "A")) {
                participantCount--;
            }
        }

        this.hostId = hostId;
        this.meetingStarted = started;
        notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // groupPosition is ignored because there is only one group; the child position indexes the
        // list directly.
        return participants.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which is why hasStableIds reports false.
        return childPosition;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // 목록 타입
        return 0;
    }

    @Override
    public int getChildTypeCount() {
        return 1;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ParticipantViewHolder holder;
        // A new row is inflated only when there is no recycled view; otherwise the holder stored
        // in the tag is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_conference_detail_participant, parent, false);
            holder = new ParticipantViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ParticipantViewHolder) convertView.getTag();
        }

        // The participant must be assigned before bind, because bind reads every value from it.
        holder.participant = participants.get(childPosition);
        holder.bind();

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Counts every entry, including type "A", unlike the header. With the example above, 5
        // rows appear under a header reading 3.
        return participants.size();
    }

    /**
     * Group data is never read, so a boxed 0 is returned.
     */
    @Override
    public Object getGroup(int groupPosition) {
        // 그룹 데이터 사용하지 않음
        return 0;
    }

    @Override
    public int getGroupCount() {
        // With a null or empty list there are no groups, so not even the header row appears.
        if (participants != null && participants.size() > 0) {
            // 그룹 1
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getGroupType(int groupPosition) {
        // 목록 타입
        return 0;
    }

    @Override
    public int getGroupTypeCount() {
        return 1;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final GroupViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_conference_detail_group, parent, false);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        // Both values are stored before bind because the click listener reads them when a click
        // happens.
        holder.expanded = isExpanded;
        holder.groupPosition = groupPosition;
        holder.bind();

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * ConferenceInfo map group item view holder
     */
    public class GroupViewHolder {
        /**
         * 그룹 전체 레이어
         */
        public RelativeLayout container;
        /**
         * 그룹 제목
         */
        public TextView subtitleText;
        /**
         * 참석자 수
         */
        public TextView subtitleNumber;
        /**
         * 폴더 아이콘
         */
        public ImageView folderIcon;
        /**
         * 그룹 포지션
         */
        public int groupPosition;
        /**
         * 그룹 상태
         */
        public boolean expanded;

        public GroupViewHolder(View root) {
            container = (RelativeLayout) root.findViewById(R.id.rl_group_view);
            subtitleText = (TextView) root.findViewById(R.id.tv_subtitle);
            subtitleNumber = (TextView) root.findViewById(R.id.tv_subtitle_number);
            folderIcon = (ImageView) root.findViewById(R.id.iv_folder_icon);
        }

        /**
         * 그룹 뷰 holder 데이터 처리
         */
        public void bind() {
            // Expanded groups show the fold icon and collapsed groups show the open icon.
            folderIcon.setImageResource(
                    expanded ?
                            R.drawable.list_group_fold :
                            R.drawable.list_group_open);
            subtitleText.setText(R.string.st_members);
            // Concatenating with "" turns the count into text, so setText treats it as a string
            // rather than as a string resource id.
            subtitleNumber.setText(
                    "" + getParticipantCount());

            // The listener is set again on each bind and reads the holder's fields at click time,
            // so it reports the latest expanded state and position.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (groupClickListener != null) {
                        groupClickListener.onGroupClick(expanded, groupPosition);
                    }
                }
            });
            ImageUtils.blockStylusInput(container);
        }
    }

    /**
     * Participant item ViewHolder
     */
    public class ParticipantViewHolder {
        /**
         * 목록 전체 레이어
         */
        public RelativeLayout participantItem;

        /**
         * 목록 전체 레이어
         */
        public View itemView;

        /**
         * 참석자 상세 정보
         */
        public ConferenceParticipant participant;

        /**
         * 프로필 이미지
         */
        public CachedImageView profileImage;

        /**
         * 이름
         */
        public TextView nameText;

        /**
         * 사용자 역할
         */
        public TextView roleText;

        /**
         * 참석 정보
         */
        public TextView attendText;

        /**
         * 부가 정보
         */
        public TextView subInfoText;

        public ParticipantViewHolder(View itemView) {
            this.itemView = itemView;
            participantItem = (RelativeLayout) itemView.findViewById(R.id.rl_participant_item);
            profileImage = (CachedImageView) itemView.findViewById(R.id.civ_profile_image);
            nameText = (TextView) itemView.findViewById(R.id.tv_user_name);
            roleText = (TextView) itemView.findViewById(R.id.tv_user_role);
            attendText = (TextView) itemView.findViewById(R.id.tv_attend_info);
            subInfoText = (TextView) itemView.findViewById(R.id.tv_sub_information);
        }

        /**
         * 각 항목의 요소를 초기화한다
         */
        public void bind() {
            // Type "A" rows show a call icon and take the name from getOfficeTelNum2. They never
            // show the host label or extra info, and show "participating" only once the meeting
            // has started.
            if (TextUtils.equals(participant.getUserType(), "A")) {
                // 자동화 대화연결 입력정보 (게스트로 처리)
                profileImage.setImageResource(R.drawable.list_call_m);
                subInfoText.setVisibility(View.GONE);
                nameText.setText(participant.getOfficeTelNum2());
                if (meetingStarted) {
                    // 참여 중
                    attendText.setVisibility(View.VISIBLE);
                    attendText.setText(R.string.st_participating);
                    attendText.setTextColor(Color.parseColor("#99000000"));
                } else {
                    attendText.setVisibility(View.GONE);
                }
                roleText.setVisibility(View.GONE);
            } else {
                // Type "O" rows use the user id as the name and the default profile icon, with no
                // extra info line.
                if (TextUtils.equals(participant.getUserType(), "O")) {
                    // 게스트
                    nameText.setText(participant.getUserId());
                    subInfoText.setVisibility(View.GONE);
                    profileImage.setImageResource(
                            AlphabetIconResolver.getDefaultProfileResId(AlphabetIconResolver.AlphabetStyle.LIST));
                } else {
                    // 사내 사용자
                    nameText.setText(participant.getDisplayName());

                    // 소속
                    StringBuffer sbSubInfo = new StringBuffer();
                    // A separator is added only when the buffer already holds text, so an empty
                    // class name gives no leading separator. Example: class "", dept "Sales",
                    // company "Lab" gives "Sales / Lab".
                    sbSubInfo.append(participant.getClassName());
                    sbSubInfo.append(
                            TextUtils.isEmpty(sbSubInfo.toString()) ? "" : " / ");
                    sbSubInfo.append(
                            participant.getDeptName());
                    sbSubInfo.append(
                            TextUtils.isEmpty(sbSubInfo.toString()) ? "" : " / ");
                    sbSubInfo.append(
                            participant.getCompanyName());
                    subInfoText.setText(sbSubInfo.toString());
                    // The info line is hidden when class, department and company are all empty.
                    subInfoText.setVisibility(
                            TextUtils.isEmpty(sbSubInfo.toString()) ?
                                    View.GONE : View.VISIBLE);

                    // 프로필 이미지
                    final String profileImageUrl = participant.getProfileUrl2();
                    // 기본은 알파벳 이미지, 로드 실패시에 알파벳 이미지 사용하도록 tag 값을 설정한다.
                    profileImage.setImageResource(
                            AlphabetIconResolver.getAlphabetIconResId(
                                    AlphabetIconResolver.AlphabetStyle.LIST,
                                    participant.getProfileInitialIndex()));
                    // The tag keeps the initial index so the load-failure callback can rebuild the
                    // alphabet icon. The callback casts the tag back to Integer.
                    profileImage.setTag(
                            participant.getProfileInitialIndex());

                    // With a URL, the alphabet icon shown above stays in place until the load
                    // finishes; without one, the alphabet icon is set again.
                    if (!TextUtils.isEmpty(profileImageUrl)) {
                        profileImage.loadImage(
                                profileImageUrl,
                                ConfInfoDetailFragment.RESOLVED_DIMENSION,
                                ConfInfoDetailFragment.RESOLVED_DIMENSION,
                                R.drawable.tmp_lockscreen_profile_mask,
                                true);
                    } else {
                        profileImage.setImageResource(
                                AlphabetIconResolver.getAlphabetIconResId(
                                        AlphabetIconResolver.AlphabetStyle.LIST,
                                        participant.getProfileInitialIndex()));
                    }
                    // On a failed load the bitmap is cleared and the alphabet icon is restored
                    // from the tag. Any exception in that path, such as a tag that is not an
                    // Integer, is logged and reported with 90001.
                    profileImage.setOnImageLoadCompleteListener(
                            new CachedImageView.ImageLoadCompleteListener() {
                                @Override
                                public void onImageLoaded(CachedImageView source, boolean isLoaded) {
                                    if (!isLoaded) {
                                        try {
                                            source.setImageBitmap(null);
                                            source.setImageResource(
                                                    AlphabetIconResolver.getAlphabetIconResId(
                                                            AlphabetIconResolver.AlphabetStyle.LIST,
                                                            (Integer) source.getTag()));
                                        } catch (Exception e1) {
                                            VcLogger.writeLog(e1);
                                            ErrorReporter.reportError(90001);
                                        }
                                    }
                                }
                            });
                }

                // 참석자의 호스트 여부 처리
                if (TextUtils.equals(participant.getUserId(), hostId)) {
                    roleText.setText(R.string.st_host);
                    roleText.setVisibility(View.VISIBLE);
                } else {
                    roleText.setVisibility(View.GONE);
                }

                // Once the meeting has started, web or audio attendance counts as participating;
                // otherwise the row reads "before entry". The strings come from the application
                // context.
                if (meetingStarted) {
                    attendText.setVisibility(View.VISIBLE);
                    attendText.setTextColor(Color.parseColor("#99000000"));
                    if (participant.isAttendWeb() || participant.isAttendAudio()) {
                        // 오디오, 웹 접속
                        attendText.setText(
                                AppContext.context.getString(R.string.st_participating));
                    } else {
                        // 접속 정보 없음
                        attendText.setText(
                                AppContext.context.getString(R.string.st_before_entry));
                    }
                } else {
                    // Before the meeting starts, no attendance text is shown.
                    attendText.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 참석자 수를 반환한다
     * NOTE: 자동화 대화연결 입력정보 (게스트)는 예외로 처리한다.
     *
     * @return 참석자 수
     */
    private int getParticipantCount() {
        // Returns the value computed in updateData, which excludes type "A" entries.
        return participantCount;
    }
}
