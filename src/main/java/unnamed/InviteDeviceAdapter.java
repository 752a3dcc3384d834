/*
 * Shows the devices picked for an invitation in a RecyclerView and lets the user drop one by
 * tapping its row. The adapter works directly on the list passed to its constructor, so additions
 * and removals are visible to whoever else holds that list. addDevice inserts at the top and
 * removeDevice deletes by device id, each followed by the matching RecyclerView notification and
 * an ErrorReporter.reportError call with its own code. Items marked as already invited stay in the
 * list and show no delete icon.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.conference.VcDevice;
import com.lansabex.meeting.web.model.vo.conference.VcSelectedItem;

import java.util.ArrayList;

public class InviteDeviceAdapter extends RecyclerView.Adapter
{

	/**
	 * Held by reference, not copied; position i in the RecyclerView is element i of this list.
	 */
	public final ArrayList<VcSelectedItem>	selectedItems;

	public InviteDeviceAdapter(ArrayList<VcSelectedItem> devices)
	{
		this.selectedItems = devices;
	}

	public void addDevice(VcDevice device)
	{
		// A device whose id is already listed is ignored, so this method never adds a second row
		// for the same id.
		for (VcSelectedItem item : selectedItems)
		{
			if (item.getDeviceId() == device.getDeviceId())
			{
				return;
			}
		}

		// New devices go to index 0 so the latest pick shows first, and notifyItemInserted(0) lets
		// RecyclerView update only that row.
		this.selectedItems.add(0, new VcSelectedItem(device, false));
		notifyItemInserted(0);

		ErrorReporter.reportError(70103);
	}

	public void removeDevice(int deviceId)
	{
		if (selectedItems.isEmpty())
		{
			return;
		}

		boolean hasDevice = false;
		int indexOfItem = 0;

		for (int i = 0; i < selectedItems.size(); i++)
		{
			if (selectedItems.get(i).getDeviceId() == deviceId)
			{
				hasDevice = true;
				indexOfItem = i;
				break;
			}
		}

		// Only the first match counts; an already-invited item is left in place, so tapping its
		// row changes nothing.
		if (hasDevice && !selectedItems.get(indexOfItem).isAlreadyInvited())
		{
			selectedItems.remove(indexOfItem);
			// Removes one row at indexOfItem; the rows below shift up one position.
			notifyItemRangeRemoved(indexOfItem, 1);

			ErrorReporter.reportError(70104);
		}
	}

	@Override
	public int getItemCount()
	{
		return selectedItems.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		VcSelectedItem item = selectedItems.get(position);
		InviteDeviceViewHolder viewHolder = (InviteDeviceViewHolder)holder;

		viewHolder.getDeviceName().setText(item.getDeviceNameKor());
        if (item.isAlreadyInvited())
        {
            viewHolder.getDeleteButton().setVisibility(View.GONE);
        }
        else
        {
            viewHolder.getDeleteButton().setVisibility(View.VISIBLE);
        }

		// The container carries its item as a tag so the click listener finds the device by id
		// instead of by an adapter position that may since have shifted.
		viewHolder.getContainer().setTag(item);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		LayoutInflater layoutInflater = (LayoutInflater)parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = layoutInflater.inflate(R.layout.item_vc_invite, parent, false);

		return new InviteDeviceViewHolder(v);
	}

	public class InviteDeviceViewHolder extends RecyclerView.ViewHolder
	{

		public TextView				deviceName;
		public ImageView			deleteButton;
		public RelativeLayout		container;

		public InviteDeviceViewHolder(View itemView)
		{
			super(itemView);

			this.deviceName = (TextView)itemView.findViewById(R.id.tv_device_name);
			this.deleteButton = (ImageView)itemView.findViewById(R.id.iv_device_delete);
			this.container = (RelativeLayout)itemView.findViewById(R.id.view_selected_device);

			// A tap anywhere on the row container, not only on the delete icon, calls the outer
			// adapter's removeDevice.
			this.container.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Object tag = v.getTag();

					// Ignores a row clicked before onBindViewHolder has set its tag.
					if (tag == null || !(tag instanceof VcSelectedItem))
					{
						return;
					}

					VcSelectedItem item = (VcSelectedItem)tag;

					removeDevice(item.getDeviceId());
				}
			});
		}

		public TextView getDeviceName()
		{
			return this.deviceName;
		}

		public ImageView getDeleteButton()
		{
			return this.deleteButton;
		}

		public RelativeLayout getContainer()
		{
			return this.container;
		}
	}
}
