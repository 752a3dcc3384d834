/*
 * Feeds a list of menu entries, each stored as an Android view ID, to a list view and turns each
 * ID into either a divider row or a single text row. The same ID serves as the row's item and as
 * its row ID. getItemViewType decides which layout getView inflates, so the two must stay in step.
 * Row titles come from string resources looked up through AppContext.context.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lansabex.meeting.R;

import java.util.List;

public class MemberMenuAdapter extends BaseAdapter {

	public Activity activity;

	public LayoutInflater inflater;

	/**
	 * The list order is the on-screen order. The divider ID may appear any number of times, and
	 * each occurrence becomes its own divider row.
	 */
	public final List<Integer> items;

	public MemberMenuAdapter(Activity a, List<Integer> itemNames) {
		activity = a;
		inflater = a.getLayoutInflater();
		items = itemNames;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	/**
	 * Returns the entry's ID itself, so a click handler can switch on the received row ID
	 * directly. Repeated entries such as dividers share one row ID.
	 */
	@Override
	public long getItemId(int position) {
		return items.get(position);
	}

	/**
	 * There are two layouts: type 0 for titled rows and type 1 for dividers. This count must cover
	 * every value getItemViewType returns.
	 */
	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		if (items.get(position) == R.id.member_menu_divider) {
			return 1;
		} else {
			return 0;
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int viewType = this.getItemViewType(position);
		// Divider rows skip the title lookup and carry no text.
		if (viewType == 1) {
			return inflater.inflate(R.layout.item_bottom_sheet_member_menu_divider, null);
		}
		View rowView = inflater.inflate(R.layout.item_bottom_sheet_member_menu_list, null);
		TextView title = (TextView)rowView.findViewById(R.id.tv_title);
		// An ID not listed here keeps whatever text the list-row layout gives tv_title.
		switch (items.get(position)) {
			case R.id.my_menu_audio_on :
				title.setText(AppContext.context.getString(R.string.st_turn_on_my_microphone));
			break;
			case R.id.my_menu_audio_off :
				title.setText(AppContext.context.getString(R.string.st_turn_off_my_microphone));
			break;
			case R.id.my_menu_video_on :
				title.setText(AppContext.context.getString(R.string.st_turn_on_my_video));
			break;
			case R.id.my_menu_video_off :
				title.setText(AppContext.context.getString(R.string.st_turn_off_my_video));
			break;
			case R.id.member_menu_mute :
				title.setText(AppContext.context.getString(R.string.st_mute));
			break;
			case R.id.member_menu_unmute :
				title.setText(AppContext.context.getString(R.string.st_unmute));
			break;
			case R.id.member_menu_unmute_request :
				title.setText(AppContext.context.getString(R.string.st_request_for_unmute));
			break;
			case R.id.member_menu_ban :
				title.setText(AppContext.context.getString(R.string.st_ban_out));
			break;
			case R.id.member_menu_cancel_invitation :
				title.setText(AppContext.context.getString(R.string.st_cancel_invitation));
				break;
			case R.id.member_menu_delegate_chairman :
				title.setText(AppContext.context.getString(R.string.st_grant_operator_authority));
			break;
			case R.id.member_menu_delegate_presenter :
				title.setText(AppContext.context.getString(R.string.st_grant_presenter_authority));
			break;
			case R.id.member_menu_retrieve_presenter :
				title.setText(AppContext.context.getString(R.string.st_retrieve_presenter_authority));
				break;
			case R.id.member_menu_whisper :
				title.setText(AppContext.context.getString(R.string.st_1_1_chat));
			break;
		default:
			break;
		}
		return rowView;
	}

}
