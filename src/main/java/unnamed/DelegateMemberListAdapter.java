/*
 * Backs a list of meeting members from which one is picked, and binds each row's role badges,
 * name, company/position/department line, profile image and mobile marker. Rows reuse a
 * DelegateListViewHolder stored in the view's tag. Tapping a row stores its position and member in
 * the adapter and redraws the list, so only the row at selectedPosition shows its selection frame.
 * getSelectedMember hands the pick to the caller.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.util.CachedImageView;

import java.util.List;

public class DelegateMemberListAdapter extends BaseAdapter {
  public Context context;
  public List<MemberInfo> members;
  public LayoutInflater inflater;

  /**
   * Starts at 0, so the first row shows as selected before any tap while selectedMember is still
   * null.
   */
  public int selectedPosition = 0;
  public MemberInfo selectedMember = null;

  public DelegateMemberListAdapter(Context context, List<MemberInfo> members) {
      this.context = context;
      inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      this.members = members;
  }

  public MemberInfo getSelectedMember() {
      return selectedMember;
  }

  /**
   * Joins the non-empty parts of company, position and department with " / ". Example: company
   * "A", no position and department "Sales" give "A / Sales"; if all three are empty, the user id
   * is returned.
   */
  private String getDisplayName(MemberInfo member) {

      String company = MemberRoles.getCompanyName(member);
      String position = MemberRoles.getPositionName(member);
      String department = MemberRoles.getDepartmentName(member);

      // A null company becomes empty so the isEmpty checks below cannot throw; an empty position
      // or department takes the text built so far, so neither is null past its branch.
      if (TextUtils.isEmpty(company)) {
          company = "";
      }

      if(!TextUtils.isEmpty(position)) {
          if(!company.isEmpty()) {
              position = company + " / " + position;
          }
      } else {
          position = company;
      }

      if(!TextUtils.isEmpty(department)) {
          if(!position.isEmpty()) {
              department = position + " / " + department;
          }
      } else {
          department = position;
      }

      if (department.isEmpty()) {
          return member.getUserId();
      }

      return department;
  }

  private void logMessage(String message) {
      VcLogger.info("[DelegateMemberListAdapter]" + message);
  }

  @Override
  public int getCount() {
      return (members != null) ? members.size() : 0;
  }

  @Override
  public Object getItem(int position) {
      // Positions at or past the end return null instead of throwing.
      if (members == null || members.size() <= position)
          return null;
      return members.get(position);
  }

  @Override
  public long getItemId(int position) {
      return position;
  }

  @SuppressLint("InflateParams")
  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
      logMessage("getView(position:" + position + ")");

      DelegateListViewHolder viewHolder = null;
      View view = convertView;
      // A new row is inflated only when there is no view to recycle; otherwise its holder comes
      // back from the tag.
      if (view == null) {
          view = inflater.inflate(R.layout.item_delegate_chairman_memberlist, null);
          viewHolder = new DelegateListViewHolder(view);
          view.setTag(viewHolder);
      } else {
          viewHolder = (DelegateListViewHolder) view.getTag();
      }

      // Without a context the row is returned unbound and keeps whatever content a recycled view
      // held.
      if (context == null) {
          return view;
      }

      // 역할 (2: 의장, 3: 문서 발표자)
      if (members.get(position).hasRole(2) && members.get(position).hasRole(3)) {
          viewHolder.roleLayout.setVisibility(View.VISIBLE);
          viewHolder.chairmanText.setVisibility(View.VISIBLE);
          viewHolder.presenterText.setVisibility(View.VISIBLE);
      } else if (members.get(position).hasRole(2)) {
          viewHolder.roleLayout.setVisibility(View.VISIBLE);
          viewHolder.chairmanText.setVisibility(View.VISIBLE);
          viewHolder.presenterText.setVisibility(View.GONE);
      } else if (members.get(position).hasRole(3)) {
          viewHolder.roleLayout.setVisibility(View.VISIBLE);
          viewHolder.chairmanText.setVisibility(View.GONE);
          viewHolder.presenterText.setVisibility(View.VISIBLE);
      } else {
          viewHolder.roleLayout.setVisibility(View.GONE);
          viewHolder.chairmanText.setVisibility(View.GONE);
          viewHolder.presenterText.setVisibility(View.GONE);
      }

      // Title (이름)
      String nickName = DisplayNameResolver.resolve(members.get(position));
      // A null or empty resolved name falls back to the user id.
      if (null != nickName && 0 < nickName.length()) {
          viewHolder.nameText.setText(nickName);
      } else {
          viewHolder.nameText.setText(members.get(position).getUserId());
      }

      // SUB (회사명/직책명/부서명)
      if (members.get(position).isActive()) {
          viewHolder.nameText.setText(nickName);
          viewHolder.deptText.setText(getDisplayName(members.get(position)));
      } else {
          viewHolder.deptText.setText("");
      }

      // Image
      int memberStatus = members.get(position).getSeatIndex();
      if (!TextUtils.isEmpty(members.get(position).getStatusMessage())) {
          // The member is stored on the icon so the asynchronous load callback reads whichever
          // member is bound to that view when the load finishes.
          viewHolder.icon.setTag(R.id.tag_participant_image_memberinfo, members.get(position));
          final DelegateListViewHolder viewHolderText = viewHolder;
          viewHolder.icon.setOnImageLoadCompleteListener(new CachedImageView.ImageLoadCompleteListener() {
              @Override
              public void onImageLoaded(CachedImageView cahcedImageView, boolean success) {
                  // 이미지 로드 실패 시 알파벳 아이콘으로 대체
                  try {
                      if (!success) {
                          if (null != cahcedImageView.getTag(R.id.tag_participant_image_memberinfo)) {
                              MemberInfo targetMember = (MemberInfo) cahcedImageView.getTag(R.id.tag_participant_image_memberinfo);
                              // On load failure a letter icon replaces the image, indexed by seat:
                              // seat 1 gives 65 and seat 3 gives 67.
                              viewHolderText.icon.setImageResource(AlphabetIconResolver.getAlphabetIconResId(AlphabetIconResolver.AlphabetStyle.LIST, (targetMember.getSeatIndex() - 1) + 65));
                          }
                      }
                  } catch (Exception e) {
                      VcLogger.writeLog(e);
                      ErrorReporter.reportError(90001);
                  }
              }
          });
          // getStatusMessage() serves as the image source, loaded at the delegate profile size
          // with a mask drawable.
          viewHolder.icon.loadImage(
                  members.get(position).getStatusMessage(),
                  context.getResources().getDimensionPixelSize(R.dimen.delegate_profile_image_width),
                  context.getResources().getDimensionPixelSize(R.dimen.delegate_profile_image_height),
                  R.drawable.tmp_lockscreen_profile_mask,
                  false);
      } else {
          // Without a status message the same seat-based icon is set directly.
          viewHolder.icon.setImageResource(AlphabetIconResolver.getAlphabetIconResId(AlphabetIconResolver.AlphabetStyle.LIST, (memberStatus - 1) + 65));
      }
      // Shortcut 'M' or 'I' shows the mobile icon.
      if (members.get(position).getShortcut() == 'M' || members.get(position).getShortcut() == 'I') {
          viewHolder.mobileIcon.setVisibility(View.VISIBLE);
      } else {
          viewHolder.mobileIcon.setVisibility(View.GONE);
      }

      // Without a session and conference the row gets no click handler and no update to its
      // selection frame.
      if (null == AppContext.meetingSession || null == AppContext.meetingSession.getConference()) {
          return view;
      }

      view.setBackground(null);
      viewHolder.iconFrame.setVisibility(View.VISIBLE);
      view.setOnClickListener(new View.OnClickListener() {

          @Override
          public void onClick(View v) {
              try {
                  // notifyDataSetChanged rebinds every visible row, which hides the old selection
                  // frame and shows the new one.
                  selectedPosition = position;
                  selectedMember = members.get(selectedPosition);
                  notifyDataSetChanged();
              } catch (Exception e) {
                  VcLogger.writeLog(e);
                  ErrorReporter.reportError(90001);
              }
          }
      });

      if (selectedPosition == position) {
          viewHolder.selectFrame.setVisibility(View.VISIBLE);
      } else {
          viewHolder.selectFrame.setVisibility(View.GONE);
      }

      return view;
  }
}
