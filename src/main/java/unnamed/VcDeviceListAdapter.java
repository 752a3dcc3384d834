/*
 * Backs an ExpandableListView with a single header group and a flat list of VcDevice rows; the
 * header expands itself each time it is drawn. setDevices replaces both the group, which carries
 * the list mode, and the device list, then triggers a redraw. Every child position indexes the
 * same devices list whatever the group. Row holders mark favorites by device-id match against
 * DeviceManager's favorites and selection against the shared selectedItems. They route row and
 * star taps to ErrorReporter.report with the bound device.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.conference.VcDevice;
import com.lansabex.meeting.web.model.vo.conference.VcSelectedItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VcDeviceListAdapter extends BaseExpandableListAdapter {
	public Context _context;
	public LayoutInflater _inflater;
	public final List<VcDevice> devices = new ArrayList<>();
	public final List<GroupItem> groups = new ArrayList<>();
	/**
	 * Decided once from the default locale's language at construction, so a later locale change
	 * needs a new adapter; it chooses Korean or English device names.
	 */
	public boolean korean = true;
	/**
	 * Kept as the caller's list, so selections the owner changes show up on the next redraw.
	 */
	public final ArrayList<VcSelectedItem> selectedItems;

	public VcDeviceListAdapter(Context context, ArrayList<VcSelectedItem> selected) {
		_context = context;
		selectedItems = selected;
		String language = Locale.getDefault().getLanguage();
		korean = language.equalsIgnoreCase("ko");
		_inflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Leaves exactly one group; the items are copied, so later changes to the caller's list need
	 * another setDevices call.
	 */
	public void setDevices(ListMode mode, List<VcDevice> items) {
		groups.clear();
		groups.add(new GroupItem(mode));
		devices.clear();
		devices.addAll(items);
		notifyDataSetChanged();
	}

	/**
	 * Skips the redraw when no devices are loaded, e.g. to reflect favorite or selection changes.
	 */
	public void refreshIfNotEmpty() {
		if (devices.isEmpty()) {
			return;
		}

		notifyDataSetChanged();
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// groupPosition is ignored because there is only ever one group.
		return devices.get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		DeviceViewHolder deviceVH;
		if (convertView == null) {
			convertView = _inflater.inflate(R.layout.item_vc_list_child, parent, false);
			deviceVH = new DeviceViewHolder(convertView);
			convertView.setTag(deviceVH);
		} else {
			deviceVH = (DeviceViewHolder) convertView.getTag();
		}
		// Rows are recycled, so color, enabled state, in-use label and icon are reset first.
		// Otherwise a row could keep a previous device's disabled look.
		deviceVH.titleText.setTextColor(0xcc000000);

		GroupItem groupItem = groups.get(groupPosition);
		final VcDevice device = devices.get(childPosition);
		deviceVH.bindDevice(device);
		deviceVH.itemView.setEnabled(true);
		deviceVH.inUseText.setVisibility(View.GONE);
		deviceVH.icon.setImageDrawable(null);

		boolean isFavorite = false;
		// Linear scan comparing device ids with ==, repeated for every row drawn.
		for (VcDevice favDevice : DeviceManager.getInstance().getFavoriteDevices()) {
			if (favDevice.getDeviceId() == device.getDeviceId()) {
				isFavorite = true;
				break;
			}
		}
		if (isFavorite) {
			deviceVH.favoriteIcon.setImageResource(R.drawable.favorite_selected);
		} else {
			deviceVH.favoriteIcon.setImageResource(R.drawable.favorite);
		}

		// An invitable device shows the selection icon only when its id is in selectedItems;
		// otherwise the icon stays cleared.
		if (device.isInviteEnable()) {
			for (VcSelectedItem item : selectedItems) {
				if (item.getDeviceId() == device.getDeviceId()) {
					deviceVH.icon.setImageResource(R.drawable.attendance_select);
					break;
				}

			}
		} else {
			// devices that cannot be invited are shown disabled and marked as in use
			boolean isExistDevice = false;
			for (VcSelectedItem item : selectedItems) {
				if (item.getDeviceId() == device.getDeviceId()) {
					isExistDevice = true;
					break;
				}
			}

			// Both branches disable the row and show the in-use label. Only an unselected device
			// also dims its title from 0xcc to 0x66 alpha black.
			if (isExistDevice) {
				deviceVH.icon.setImageResource(R.drawable.attendance_select);
				deviceVH.itemView.setEnabled(false);
				deviceVH.inUseText.setVisibility(View.VISIBLE);
			} else {
				deviceVH.itemView.setEnabled(false);
				deviceVH.inUseText.setVisibility(View.VISIBLE);
				deviceVH.titleText.setTextColor(0x66000000);
			}
		}
		// Must follow bindDevice, since updateTitle reads the holder's device field.
		deviceVH.updateTitle();

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return devices.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		((ExpandableListView) parent).expandGroup(groupPosition);
		GroupViewHolder groupVH;
		if (convertView == null) {
			convertView = _inflater.inflate(R.layout.item_vc_list_group, parent, false);
			groupVH = new GroupViewHolder(convertView);
			convertView.setTag(groupVH);
		} else {
			groupVH = (GroupViewHolder) convertView.getTag();
		}
		groupVH.bindGroup(groups.get(groupPosition));
		groupVH.updateTitle();

		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Returning false means taps are handled by the row's own click listener set in
		// DeviceViewHolder.
		return false;
	}

	public static class GroupItem {
		public final ListMode mode;

		public GroupItem(ListMode mode) {
			this.mode = mode;
		}
	}

	public enum ListMode {
		SEARCH_RESULT_MODE,
		RECENT_USED_MODE
	}

	public class DeviceViewHolder {
		public View itemView;
		public VcDevice device;
		public TextView titleText;
		public ImageView icon;
		public ImageView favoriteIcon;
		public TextView inUseText;

		/**
		 * Listeners are attached once per inflated view and read the device from the on_click tag,
		 * which bindDevice rewrites on reuse, so a recycled row reports its current device.
		 */
		public DeviceViewHolder(View convertView) {
			icon = (ImageView) convertView.findViewById(R.id.iv_vc_icon);
			favoriteIcon = (ImageView) convertView.findViewById(R.id.iv_favorite);
			titleText = (TextView) convertView.findViewById(R.id.tv_vc_title);
			inUseText = (TextView) convertView.findViewById(R.id.tv_vc_in_use);

			itemView = convertView;
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Object tag = v.getTag(R.id.on_click);
					if (tag != null && tag instanceof VcDevice) {
						ErrorReporter.report(70102, (VcDevice) tag);
					}
				}
			});

			favoriteIcon.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Object tag = v.getTag(R.id.on_click);
					if (tag != null && tag instanceof VcDevice) {
						VcDevice myDevice = (VcDevice) tag;
						// Favorite state is recomputed at tap time. The star image is not changed
						// here; it changes when the row is next drawn.
						boolean isFavorite = false;
						for (VcDevice favDevice : DeviceManager.getInstance().getFavoriteDevices()) {
							if (favDevice.getDeviceId() == myDevice.getDeviceId()) {
								isFavorite = true;
								break;
							}
						}
						// 70106 removes the device from the favorites, 70105 adds it
						if (isFavorite) {
							ErrorReporter.report(70106, myDevice);
						} else {
							ErrorReporter.report(70105, myDevice);
						}
					}
				}
			});
		}

		/**
		 * Relies on bindDevice having set device; it also restores icon visibility on every bind.
		 */
		public void updateTitle() {
			titleText.setText(korean ? device.getDeviceNameKor() : device.getDeviceNameEng());

			icon.setVisibility(View.VISIBLE);
			favoriteIcon.setVisibility(View.VISIBLE);
		}

		public void bindDevice(VcDevice item) {
			device = item;
			itemView.setTag(R.id.on_click, item);
			favoriteIcon.setTag(R.id.on_click, item);
		}
	}

	public class GroupViewHolder {
		public GroupItem group;
		public TextView title;
		public RelativeLayout container;
		public ImageView folderIcon;
		public LinearLayout pathLayout;

		public GroupViewHolder(View convertView) {
			container = convertView.findViewById(R.id.rl_group_view);
			folderIcon = (ImageView) convertView.findViewById(R.id.iv_folder_icon);
			// Folder icon and path row are hidden because this adapter shows one flat group.
			folderIcon.setVisibility(View.GONE);
			title = (TextView) convertView.findViewById(R.id.tx_vc_group_title);
			pathLayout = convertView.findViewById(R.id.ll_vc_group_path);
			pathLayout.setVisibility(View.GONE);
		}

		/**
		 * Builds "label count" and colors from the label's end to the end of the text. For
		 * example, a 7-character label with 3 devices gives span 7 to 9, covering " 3".
		 */
		public void updateTitle() {
			String result;
			if (ListMode.RECENT_USED_MODE == group.mode) {
				result = AppContext.context.getString(R.string.st_recently_used);
			} else {
				result = AppContext.context.getString(R.string.st_results);
			}
			SpannableStringBuilder builder = new SpannableStringBuilder();
			builder.append(result + " " + devices.size());
			builder.setSpan(new ForegroundColorSpan(AppContext.context.getResources().getColor(R.color.colorAccent)), result.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			title.setText(builder.subSequence(0, builder.length()));
		}

		public void bindGroup(GroupItem item) {
			group = item;
		}
	}
}
