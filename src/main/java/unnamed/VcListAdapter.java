/*
 * Backs an expandable list where each group is a device group and its children are the group's
 * devices. reload fills the groups and favorites from DeviceManager, and the caller's selected
 * list decides which devices are marked as chosen. Each row's view holder stores its data or group
 * index under the on_click tag, and its click listeners post events through ErrorReporter instead
 * of changing the lists directly. Group clicks go to the GroupClickListener.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.conference.DeviceGroupInfo;
import com.lansabex.meeting.web.model.vo.conference.VcDevice;
import com.lansabex.meeting.web.model.vo.conference.VcSelectedItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class VcListAdapter extends BaseExpandableListAdapter {
	public final List<VcDevice> mFavorites = new ArrayList<>();
	public GroupClickListener mGroupClickListener;
	public final List<DeviceGroupInfo> mGroups = new ArrayList<>();
    /**
     * The caller's list is stored, not copied, so changes the caller makes show the next time the
     * rows are drawn.
     */
    public final ArrayList<VcSelectedItem> mSelected;
    public LayoutInflater mInflater;
    /**
     * Read once from the default locale at construction; it picks Korean or English device names.
     */
    public boolean mIsKorean;
	public Context mContext;

    public class ChildViewHolder {
		public View itemView;
		public TextView titleText;
		public TextView inUseText;
        public ImageView favoriteIcon;
		public ImageView icon;
		public VcDevice device;

        public ChildViewHolder(View view) {
			icon = view.findViewById(R.id.iv_vc_icon);
			favoriteIcon = view.findViewById(R.id.iv_favorite);
			titleText = view.findViewById(R.id.tv_vc_title);
			inUseText = view.findViewById(R.id.tv_vc_in_use);
			itemView = view;
			itemView.setOnClickListener(new View.OnClickListener(){
				public void onClick(View v){
					// The device comes from the tag that setDevice sets; with no device tagged,
					// the click does nothing.
					Object obj = v.getTag(R.id.on_click);
					if(obj != null)
						ErrorReporter.sendEventWithData(70102, (VcDevice)obj);
				}
			});
			favoriteIcon.setOnClickListener(new View.OnClickListener(){
				public void onClick(View v){
					Object obj = v.getTag(R.id.on_click);
					if(obj != null){
						VcDevice dev = (VcDevice)obj;
						// Favorites are matched by device id: a device found in the list posts the
						// remove event, and otherwise the add event is posted. The list itself
						// changes only when reload runs.
						Iterator iter = mFavorites.iterator();

						// already a favorite: remove it, otherwise add it
						while(iter.hasNext()) {
							VcDevice tmp = (VcDevice)iter.next();
							if(tmp.getDeviceId() == dev.getDeviceId()){
								ErrorReporter.sendEventWithData(70106, dev);
								return;
							}
						}

						ErrorReporter.sendEventWithData(70105, dev);
					}
				}
			});
		}

		public void updateView(){
			VcDevice dev = device;
			titleText.setText(mIsKorean ? dev.getDeviceNameKor() : dev.getDeviceNameEng());
			icon.setVisibility(View.VISIBLE);
			favoriteIcon.setVisibility(View.VISIBLE);
		}

        public void setDevice(VcDevice data) {
            device = data;
			itemView.setTag(R.id.on_click, data);
            favoriteIcon.setTag(R.id.on_click, data);
        }
    }

    public class GroupViewHolder {
		public TextView titleText;
		public RelativeLayout rootView;
		public LinearLayout pathLayout;
		public ImageView foldIcon;
		public DeviceGroupInfo group;
		public GroupViewHolder(View view) {
			rootView = view.findViewById(R.id.rl_group_view);
			foldIcon = view.findViewById(R.id.iv_folder_icon);
			titleText = view.findViewById(R.id.tx_vc_group_title);
			pathLayout = view.findViewById(R.id.ll_vc_group_path);

			rootView.setOnClickListener(new View.OnClickListener(){
				public void onClick(View v){
					int groupIndex = (int)v.getTag(R.id.on_click);
					if(mGroupClickListener != null)
						mGroupClickListener.onGroupClick(groupIndex);
				}
			});
		}

		public void updateView() {
			if(group == null)
				return;

			pathLayout.setVisibility(View.GONE);

			String groupName = group.getGroupName();

			// The group index comes from the rootView tag, so getGroupView must set that tag
			// before it calls updateView.
			int deviceCount = getChildrenCount((int)rootView.getTag(R.id.on_click));

			// group name followed by the device count in the accent color
			SpannableStringBuilder builder = new SpannableStringBuilder();
			builder.append(groupName + " " + deviceCount);
			// For example, a group named "Sales" with 3 devices becomes "Sales 3", and the span
			// from index 5 to 7 colours " 3".
			builder.setSpan(new ForegroundColorSpan(AppContext.context.getResources().getColor(R.color.colorAccent)), groupName.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			titleText.setText(builder.subSequence(0, builder.length()));
		}

		public void setGroup(DeviceGroupInfo g) {
			group = g;
		}
	}

	public interface GroupClickListener {
		void onGroupClick(int groupPosition);
	}

	public VcListAdapter(Context context, ArrayList<VcSelectedItem> selected) {
		mContext = context;
		mSelected = selected;
		// Any language code "ko" counts, whatever the region.
		mIsKorean = Locale.getDefault().getLanguage().equalsIgnoreCase("ko");
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void reload(){
		mFavorites.clear();
		mFavorites.addAll(DeviceManager.getInstance().getFavoriteDevices());
		mGroups.clear();
		mGroups.addAll(DeviceManager.getInstance().getDeviceGroups());
		notifyDataSetChanged();
	}

	/**
	 * Skips the refresh when no groups are loaded.
	 */
	public void notifyIfGroupsPresent(){
		if(mGroups.isEmpty())
			return;
		notifyDataSetChanged();
	}

	public void setListener(GroupClickListener listener) {
		mGroupClickListener = listener;
	}

	public Object getChild(int groupPosition, int childPosition) {
		DeviceGroupInfo group = mGroups.get(groupPosition);
		// Returns null when the group has no device list.
		return group.getDeviceList() != null ? group.getDeviceList().get(childPosition) : null;
	}

	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		ChildViewHolder holder;
		// Views are recycled, so the holder is reused and every piece of row state is reset below.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_vc_list_child, parent, false);
			holder = new ChildViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ChildViewHolder) convertView.getTag();
		}

		DeviceGroupInfo group = mGroups.get(groupPosition);
		// 0xCC000000 is black at 80% opacity; 0x66000000 below is black at 40% opacity, used to
		// dim rows.
		holder.titleText.setTextColor(0xCC000000);

		VcDevice device = (VcDevice) group.getDeviceList().get(childPosition);
		holder.setDevice(device);

		holder.itemView.setEnabled(true);
		holder.inUseText.setVisibility(View.GONE);
		holder.icon.setImageDrawable(null);

		boolean isFavorite = false;
		Iterator iter = mFavorites.iterator();
		while(iter.hasNext()){
			if(device.getDeviceId() == ((VcDevice)iter.next()).getDeviceId()){
				isFavorite = true;
				break;
			}
		}

		if(isFavorite){
			holder.favoriteIcon.setImageResource(R.drawable.favorite_selected);
		} else {
			holder.favoriteIcon.setImageResource(R.drawable.favorite);
		}

		// devices that cannot be invited are shown as in use and disabled
		if(!device.isInviteEnable()){
			boolean isSelected = false;
			Iterator iter2 = mSelected.iterator();
			while(iter2.hasNext()){
				if(device.getDeviceId() == ((VcSelectedItem)iter2.next()).getDeviceId()){
					isSelected = true;
					break;
				}
			}

			if(!isSelected){
				holder.itemView.setEnabled(false);
				holder.inUseText.setVisibility(View.VISIBLE);
				holder.titleText.setTextColor(0x66000000);
			} else {
				holder.icon.setImageResource(R.drawable.attendance_select);
				holder.itemView.setEnabled(false);
				holder.inUseText.setVisibility(View.VISIBLE);
			}
		} else {
			boolean isSelected = false;
			Iterator iter3 = mSelected.iterator();
			while(iter3.hasNext()){
				if(device.getDeviceId() == ((VcSelectedItem)iter3.next()).getDeviceId()){
					isSelected = true;
					break;
				}
			}

			// An invitable device stays enabled and gets the selected icon only when it is in the
			// selected list.
			if(isSelected)
				holder.icon.setImageResource(R.drawable.attendance_select);
		}

        holder.updateView();
		return convertView;
	}

	public int getChildrenCount(int groupPosition) {
		DeviceGroupInfo group = mGroups.get(groupPosition);
		// A group with no device list reports zero children, so no child views are requested for
		// it.
		return group.getDeviceList() != null ? group.getDeviceList().size() : 0;
	}

	public Object getGroup(int groupPosition) {
		return mGroups.get(groupPosition);
	}

	public int getGroupCount() {
		return mGroups.size();
	}

	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	public View getGroupView(int groupPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		GroupViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_vc_list_group, parent, false);
			holder = new GroupViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (GroupViewHolder) convertView.getTag();
		}

		holder.setGroup(mGroups.get(groupPosition));
		// The framework passes whether the group is expanded as the second argument; true shows
		// the fold icon and false shows the open icon.
		if (isLastChild) {
			holder.foldIcon.setImageResource(R.drawable.list_group_fold);
		} else {
			holder.foldIcon.setImageResource(R.drawable.list_group_open);
		}

		// Stores the position for the click listener and for updateView's device count.
		holder.rootView.setTag(R.id.on_click, groupPosition);
        holder.updateView();
		return convertView;
	}

	public boolean hasStableIds() {
		// Ids are plain positions, so they are not stable across reloads.
		return false;
	}

	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Children are not selectable through the list; clicks are handled by the holder's own
		// listeners.
		return false;
	}

}
