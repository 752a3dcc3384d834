/*
 * Fills a ListPopupWindow with rows built from a string-array resource. Tapping a row dismisses
 * the popup and reports the row's position to the SelectionListener. setItems must run before the
 * list is shown because getCount reads the array, and taps do nothing until setPopupWindow has
 * been called.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.lansabex.meeting.R;

public class PopupListAdapter extends BaseAdapter {
    private final Context context;
    private final LayoutInflater inflater;
    private final SelectionListener callback;
    private String[] items;
    private ListPopupWindow popupWindow;

    /**
     * Holds the last tapped position, starting at 0 and changed only by a click.
     */
    private int selectedPosition = 0;

    public PopupListAdapter(Context context, LayoutInflater inflater, SelectionListener callback) {
        this.context = context;
        this.inflater = inflater;
        this.callback = callback;
    }

    /**
     * The argument is the resource id of a string array, not a count.
     */
    public void setItems(int items) {
        this.items = context.getResources().getStringArray(items);
    }

    public void setPopupWindow(ListPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String item = items[position];
        View view = inflater.inflate(R.layout.simple_list_item_center, null);
        // The tag carries the position into the click handler, which reads it back instead of
        // capturing it.
        view.setTag(position);

        TextView textView = view.findViewById(R.id.tv_title);
        textView.setText(item);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed before the listener runs, so the callback may show other
                // UI without the popup still on screen.
                if (popupWindow != null) {
                    selectedPosition = (int) view.getTag();
                    popupWindow.dismiss();
                    callback.onItemSelected(selectedPosition);
                }
            }
        });

        return view;
    }
}
