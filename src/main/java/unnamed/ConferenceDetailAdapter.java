/*
 * Feeds an expandable list with up to two groups: group 0 holds the participant list, whose items
 * the code handles as ConferenceParticipant or DeviceInfoItem, and group 1 holds ConfContentDetail
 * rows. Child rows use three view types over two layouts. Each inflated row keeps its holder in
 * its tag, so recycled rows are rebound rather than inflated again. How a participant row looks
 * depends on the shared status, hostId and hideImages fields, which setState replaces before
 * redrawing. Header taps go to an optional GroupClickListener along with the header's expanded
 * flag and group index.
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

public class ConferenceDetailAdapter extends BaseExpandableListAdapter {
  private LayoutInflater inflater;
  /**
   * The caller's list instances are kept as they are, so later changes to them show only after
   * notifyDataSetChanged, for example through setState.
   */
  private final List<Object> participants;
  private final List<ConfContentDetail> contents;
  private GroupClickListener listener;
  /**
   * Drives the attendance label in participant rows. bind handles 1 and 2 and hides the label for
   * any other value, including the default 0.
   */
  private int status = 0;
  /**
   * Compared with each regular participant's user id to decide whether the host label is shown.
   */
  private String hostId = "";
  private boolean hideImages = false;

  /**
   * Receives header taps; type is the group position, 0 for participants and 1 for contents.
   */
  public interface GroupClickListener {
    void onGroupClick(boolean isExpanded, int type);
  }

  public ConferenceDetailAdapter(Context context, List<Object> participants, List<ConfContentDetail> contents, boolean isHideImages) {
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.participants = participants;
    this.contents = contents;
    this.hideImages = isHideImages;
  }

  /**
   * Replaces all row-rendering state and redraws the visible rows, so changes to status, host and
   * image hiding take effect together.
   */
  public void setState(int state, String hostId, boolean isHideImages) {
    this.status = state;
    this.hostId = hostId;
    this.hideImages = isHideImages;
    notifyDataSetChanged();
  }

  @Override
  public Object getChild(int groupPosition, int childPosition) {
    if (groupPosition == 0) {
      return participants.get(childPosition);
    } else if (groupPosition == 1) {
      return contents.get(childPosition);
    }
    return null;
  }

  @Override
  public long getChildId(int groupPosition, int childPosition) {
    if (groupPosition == 0)
      return childPosition;
    else
      return -1;
  }

  /**
   * Picks one of three recycling pools: 0 for a ConferenceParticipant, 1 for any other
   * participant-list item such as a DeviceInfoItem, and 2 for content rows. Types 0 and 1 share
   * one layout but are pooled apart, so a device row is recycled only into another device row.
   */
  @Override
  public int getChildType(int groupPosition, int childPosition) {
    if (groupPosition == 0) {
      Object item = participants.get(childPosition);
      if (item instanceof ConferenceParticipant) {
        return 0;
      } else {
        return 1;
      }
    } else if (groupPosition == 1) {
      return 2;
    } else {
      return 1;
    }
  }

  @Override
  public int getChildTypeCount() {
    // Must stay above every value getChildType returns, because the list pools recycled rows by
    // type index.
    return 3;
  }

  @Override
  public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
    // The type decides the layout and holder class. A non-null convertView was recycled from the
    // same type, so its tag is the matching holder.
    int type = getChildType(groupPosition, childPosition);
    switch (type) {
      case 0:
      case 1:
        ParticipantViewHolder holder;
        if (convertView == null) {
          convertView = inflater.inflate(R.layout.item_conference_detail_participant, parent, false);
          holder = new ParticipantViewHolder(convertView);
          convertView.setTag(holder);
        } else {
          holder = (ParticipantViewHolder) convertView.getTag();
        }
        // bind reads the holder's item field, so the item has to be assigned before bind is
        // called.
        holder.item = participants.get(childPosition);
        holder.bind();
        break;
      case 2:
        ContentViewHolder holder1;
        if (convertView == null) {
          convertView = inflater.inflate(R.layout.item_conference_detail_content, parent, false);
          holder1 = new ContentViewHolder(convertView);
          convertView.setTag(holder1);
        } else {
          holder1 = (ContentViewHolder) convertView.getTag();
        }
        holder1.content = contents.get(childPosition);
        holder1.bind();
        break;
    }
    return convertView;
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    if (groupPosition == 0) {
      return participants.size();
    } else if (groupPosition == 1) {
      return contents.size();
    } else {
      return 0;
    }
  }

  @Override
  public Object getGroup(int groupPosition) {
    if (groupPosition == 0) {
      return 0;
    } else {
      return 1;
    }
  }

  @Override
  public int getGroupCount() {
    // The content group is dropped when there are no contents, so position 1 exists only for a
    // non-empty list. The participant group is always present, even when it is empty.
    return contents.isEmpty() ? 1 : 2;
  }

  @Override
  public long getGroupId(int groupPosition) {
    return groupPosition;
  }

  @Override
  public int getGroupType(int groupPosition) {
    if (groupPosition == 0) {
      return 0;
    } else {
      return 1;
    }
  }

  @Override
  public int getGroupTypeCount() {
    return 2;
  }

  @Override
  public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
    GroupViewHolder holder;
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.item_conference_detail_group, parent, false);
      holder = new GroupViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (GroupViewHolder) convertView.getTag();
    }
    // groupType mirrors the position, so listeners receive 0 for the participant header and 1 for
    // the content header.
    holder.position = groupPosition;
    holder.expanded = isExpanded;
    holder.groupType = groupPosition;
    holder.bind();
    return convertView;
  }

  @Override
  public boolean hasStableIds() {
    return false;
  }

  /**
   * Only ConferenceParticipant rows in group 0 whose user type is not "A" are selectable, with the
   * type compared without case. Device rows and content rows are never selectable.
   */
  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
    if (groupPosition == 0) {
      Object item = participants.get(childPosition);
      if (item instanceof ConferenceParticipant) {
        ConferenceParticipant participant = (ConferenceParticipant) item;
        return !"A".equalsIgnoreCase(participant.getUserType());
      }
    }
    return false;
  }

  private class ParticipantViewHolder {
    private CachedImageView profileImage;
    private TextView nameView, roleView, attendView, infoView;
    /**
     * Either a ConferenceParticipant or a DeviceInfoItem; bind draws nothing for any other type.
     */
    private Object item;

    public ParticipantViewHolder(View view) {
      profileImage = view.findViewById(R.id.civ_profile_image);
      nameView = view.findViewById(R.id.tv_user_name);
      roleView = view.findViewById(R.id.tv_user_role);
      attendView = view.findViewById(R.id.tv_attend_info);
      infoView = view.findViewById(R.id.tv_sub_information);
    }

    public void bind() {
      // Three layouts by user type. "O" or "N" shows the user id with a fixed icon, and "A" shows
      // the second office number with a call icon. Every other type gets the display name, host
      // label, organisation line and profile image.
      if (item instanceof ConferenceParticipant) {
        ConferenceParticipant participant = (ConferenceParticipant) item;
        if (TextUtils.equals(participant.getUserType(), "O")
            || TextUtils.equals(participant.getUserType(), "N")) {
          profileImage.setImageResource(R.drawable.alphabet_profile);
          infoView.setVisibility(View.GONE);
          nameView.setText(participant.getUserId());
          // For "O" and "N" rows only status 2 shows a label: participating when attending via
          // web, and before entry otherwise.
          if (status == 2) {
            if (!participant.isAttendWeb()) {
              attendView.setVisibility(View.VISIBLE);
              attendView.setText(R.string.st_before_entry);
              attendView.setTextColor(Color.parseColor("#99000000"));
            } else {
              attendView.setVisibility(View.VISIBLE);
              attendView.setText(R.string.st_participating);
              attendView.setTextColor(Color.parseColor("#99000000"));
            }
          } else {
            attendView.setVisibility(View.GONE);
          }
          roleView.setVisibility(View.GONE);
        } else if (TextUtils.equals(participant.getUserType(), "A")) {
          profileImage.setImageResource(R.drawable.list_call_m);
          infoView.setVisibility(View.GONE);
          nameView.setText(participant.getOfficeTelNum2());
          // An "A" row is always labelled as participating under status 1 or 2.
          if (status == 2 || status == 1) {
            attendView.setVisibility(View.VISIBLE);
            attendView.setText(R.string.st_participating);
            attendView.setTextColor(Color.parseColor("#99000000"));
          } else {
            attendView.setVisibility(View.GONE);
          }
          roleView.setVisibility(View.GONE);
        } else {
          nameView.setText(participant.getDisplayName());
          if (TextUtils.equals(participant.getUserId(), hostId)) {
            roleView.setText(R.string.st_host);
            roleView.setVisibility(View.VISIBLE);
          } else {
            roleView.setVisibility(View.GONE);
          }
          // Joins class, department and company with " / ", adding a separator only once some text
          // is present. For example, class empty, department "Sales" and company "Head Office"
          // give "Sales / Head Office".
          StringBuffer info = new StringBuffer();
          info.append(participant.getClassName());
          info.append(TextUtils.isEmpty(info.toString()) ? "" : " / ");
          info.append(participant.getDeptName());
          info.append(TextUtils.isEmpty(info.toString()) ? "" : " / ");
          info.append(participant.getCompanyName());
          infoView.setText(info.toString());
          infoView.setVisibility(View.VISIBLE);
          String profileUrl = participant.getProfileUrl2();
          // The alphabet icon is set first as a placeholder. The initial index is stored as the
          // view's tag so the load listener can rebuild the same icon from the view alone.
          profileImage.setImageResource(AlphabetIconResolver.getAlphabetIconResId(AlphabetIconResolver.AlphabetStyle.LIST, participant.getProfileInitialIndex()));
          profileImage.setTag(participant.getProfileInitialIndex());
          // Uses the alphabet icon when there is no URL or images are hidden. Otherwise it loads
          // the URL at the fragment's fixed dimension with the profile mask.
          if (TextUtils.isEmpty(profileUrl) || ConferenceDetailAdapter.this.hideImages) {
            profileImage.setImageResource(AlphabetIconResolver.getAlphabetIconResId(AlphabetIconResolver.AlphabetStyle.LIST, participant.getProfileInitialIndex()));
          } else {
            profileImage.loadImage(profileUrl, ConfInfoDetailFragment.RESOLVED_DIMENSION, ConfInfoDetailFragment.RESOLVED_DIMENSION, R.drawable.tmp_lockscreen_profile_mask, true);
          }
          // Set again on every bind because holders are reused. On a failed load the bitmap is
          // cleared and the alphabet icon is restored from the tag's index; any exception there is
          // logged and reported rather than thrown.
          profileImage.setOnImageLoadCompleteListener(new CachedImageView.ImageLoadCompleteListener() {
            @Override
            public void onImageLoaded(CachedImageView imageView, boolean isSuccess) {
              if (!isSuccess) {
                try {
                  imageView.setImageBitmap(null);
                  imageView.setImageResource(AlphabetIconResolver.getAlphabetIconResId(AlphabetIconResolver.AlphabetStyle.LIST, (int) imageView.getTag()));
                } catch (Exception e) {
                  VcLogger.writeLog(e);
                  ErrorReporter.reportError(90001);
                }
              }
            }
          });
          // Status 1 labels only participants who are not attending, in a separate colour. Status
          // 2 shows participating when the web or attending flag is set, and before entry
          // otherwise. Other statuses hide the label.
          if (status == 1) {
            if (!participant.isAttendYN()) {
              attendView.setVisibility(View.VISIBLE);
              attendView.setText(R.string.st_do_not_attend);
              attendView.setTextColor(Color.parseColor("#CCD0021B"));
            } else {
              attendView.setVisibility(View.GONE);
            }
          } else if (status == 2) {
            if (participant.isAttendWeb() || participant.isAttending()) {
              attendView.setVisibility(View.VISIBLE);
              attendView.setText(R.string.st_participating);
              attendView.setTextColor(Color.parseColor("#99000000"));
            } else {
              attendView.setVisibility(View.VISIBLE);
              attendView.setText(R.string.st_before_entry);
              attendView.setTextColor(Color.parseColor("#99000000"));
            }
          } else {
            attendView.setVisibility(View.GONE);
          }
        }
      } else if (item instanceof DeviceInfoItem) {
        // Device rows set their icon as the background rather than the image, and hide every
        // secondary text.
        profileImage.setBackgroundResource(R.drawable.list_video_small_m);
        nameView.setText(((DeviceInfoItem) item).getDevName());
        roleView.setVisibility(View.GONE);
        attendView.setVisibility(View.GONE);
        infoView.setVisibility(View.GONE);
      }
    }
  }

  private class ContentViewHolder {
    private RelativeLayout itemLayout;
    private ImageView icon;
    private TextView titleView, uploaderView;
    private ConfContentDetail content;

    public ContentViewHolder(View view) {
      itemLayout = view.findViewById(R.id.rl_content_item);
      icon = view.findViewById(R.id.iv_content_icon);
      titleView = view.findViewById(R.id.tv_content_title);
      uploaderView = view.findViewById(R.id.tv_content_uploader);
    }

    /**
     * The icon follows the text after the last dot, lowercased, and is tested by substring in
     * order. For example, "plan.v2.PPTX" splits into plan, v2, PPTX, gives pptx, and matches ppt.
     * A name with no dot uses the whole name as its extension. The -1 limit keeps a trailing empty
     * part, so "draft." gives an empty extension and the generic icon.
     */
    public void bind() {
      String contentTitle = content.getContentName();
      String[] divider = contentTitle.split("\\.", -1);
      try {
        String extension = divider[divider.length - 1].toLowerCase();
        VcLogger.debug("contentTitle : " + contentTitle + ", divider.length : " + divider.length + ", extension : " + extension);
        if (extension.contains("ppt")) {
          icon.setBackgroundResource(R.drawable.file_powerpoint);
        } else if (extension.contains("doc")) {
          icon.setBackgroundResource(R.drawable.file_word);
        } else if (extension.contains("xls")) {
          icon.setBackgroundResource(R.drawable.file_exel);
        } else if (extension.contains("pdf")) {
          icon.setBackgroundResource(R.drawable.file_pdf);
        } else if (extension.contains("png")) {
          icon.setBackgroundResource(R.drawable.file_img);
        } else if (extension.contains("jpg")) {
          icon.setBackgroundResource(R.drawable.file_img);
        } else if (extension.contains("txt")) {
          icon.setBackgroundResource(R.drawable.file_txt);
        } else {
          icon.setBackgroundResource(R.drawable.file_etc);
        }
      } catch (Exception e) {
        // Any failure while picking the icon falls back to the generic file icon; the title and
        // uploader are still set afterwards.
        icon.setBackgroundResource(R.drawable.file_etc);
      }
      titleView.setText(contentTitle);
      uploaderView.setText(content.getWorkerName());
    }
  }

  private class GroupViewHolder {
    private RelativeLayout headerLayout;
    private TextView titleView, countView;
    private ImageView arrowIcon;
    /**
     * These are rebound on every getGroupView, and the click listener reads them only when tapped,
     * so a recycled header reports its current group and state.
     */
    private int position;
    private boolean expanded;
    private int groupType;

    public GroupViewHolder(View view) {
      headerLayout = view.findViewById(R.id.rl_group_view);
      titleView = view.findViewById(R.id.tv_subtitle);
      countView = view.findViewById(R.id.tv_subtitle_number);
      arrowIcon = view.findViewById(R.id.iv_folder_icon);
    }

    public void bind() {
      // Shows the fold icon while expanded and the open icon while collapsed.
      arrowIcon.setImageResource(expanded ? R.drawable.list_group_fold : R.drawable.list_group_open);
      if (position == 0) {
        titleView.setText(R.string.st_participant);
        // For example, 5 items including one DeviceInfoItem and one "A" participant give a count
        // of 3.
        int count = participants.size();
        // devices and "A" type participants are not counted
        for (Object item : participants) {
          if (item instanceof DeviceInfoItem) {
            --count;
          } else if (TextUtils.equals(((ConferenceParticipant) item).getUserType(), "A")) {
            --count;
          }
        }
        countView.setText("" + count);
      } else if (position == 1) {
        titleView.setText(R.string.st_content);
        countView.setText("" + contents.size());
      }
      // A fresh listener is attached on each bind. With no GroupClickListener set, taps do
      // nothing.
      headerLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (listener != null) {
            listener.onGroupClick(expanded, groupType);
          }
        }
      });
    }
  }

  /**
   * Can be set or replaced at any time; null makes header taps do nothing.
   */
  public void setListener(GroupClickListener listener) {
    this.listener = listener;
  }
}
