/*
 * Shows a list of time zones in a RecyclerView, one row per TimeZoneInfo with its zone and name
 * joined by a comma. Row taps are forwarded as positions to an optional listener. Callers fill the
 * data with setItems or clear and then call refresh, because neither of those notifies the view
 * itself.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.setting.TimeZoneInfo;

import java.util.ArrayList;
import java.util.List;

public class TimeZoneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<TimeZoneInfo> items;
    public OnItemClickListener listener;

    public TimeZoneAdapter() {
        items = new ArrayList<>();
    }

    /**
     * Empties the current list object in place; after setItems, that object is the caller's own
     * list.
     */
    public void clear() {
        items.clear();
    }

    public TimeZoneInfo getItem(int position) {
        return items.get(position);
    }

    public final void dispatchItemClick(int position) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the given list reference without copying it or notifying the view; call refresh
     * afterwards.
     */
    public void setItems(List<TimeZoneInfo> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses one view type, which is why onBindViewHolder can cast each holder to
        // TimeZoneViewHolder.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        TimeZoneInfo info = getItem(position);

        TimeZoneViewHolder holder = (TimeZoneViewHolder) viewHolder;
        // A zone value A and a name B render as "A, B".
        holder.nameView.setText(info.getTimeZone() + ", " + info.getTimeZoneName());

        // The listener captures the position at bind time. Taps go through dispatchItemClick,
        // which does nothing when no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dispatchItemClick(position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Context context = viewGroup.getContext();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_timezone, viewGroup, false);
        return new TimeZoneViewHolder(view);
    }

    public class TimeZoneViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TimeZoneViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_timezone_name);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
