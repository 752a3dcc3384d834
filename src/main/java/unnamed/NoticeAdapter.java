/*
 * Shows a list of notices in a RecyclerView, each row giving the title and a reformatted
 * registration date. Data is swapped in with setNotices or emptied with clearNotices, and neither
 * notifies the view, so refresh must be called afterwards. A row tap goes through dispatchClick to
 * onItemClick, which reaches the listener registered with setOnItemClickListener if one is set.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.setting.NoticeInfo;

import java.util.ArrayList;
import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public OnItemClickListener listener;
    public final NoticeFragment host;
    /**
     * setNotices replaces this reference with the caller's list, so a later clearNotices empties
     * that same list object.
     */
    public List<NoticeInfo> notices;

    public NoticeAdapter(NoticeFragment fragment) {
        this.host = fragment;
        this.notices = new ArrayList<>();
    }

    public static void dispatchClick(NoticeAdapter adapter, int position) {
        adapter.onItemClick(position);
    }

    public void clearNotices() {
        notices.clear();
    }

    public NoticeInfo getItem(int position) {
        return notices.get(position);
    }

    @Override
    public int getItemCount() {
        return notices.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same view type, so onCreateViewHolder ignores viewType.
        return 0;
    }

    public final void onItemClick(int position) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        NoticeInfo notice = getItem(position);
        NoticeViewHolder noticeHolder = (NoticeViewHolder) holder;
        noticeHolder.titleView.setText(notice.getTitle());
        noticeHolder.dateView.setText(formatDate(notice.getRegDate()));
        // The click reports the position captured when the row was bound, not the holder's current
        // adapter position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dispatchClick(NoticeAdapter.this, position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // The inflater comes from the parent's context, and inflating with attachToRoot false lets
        // RecyclerView attach the row itself.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_notice, parent, false);
        return new NoticeViewHolder(view);
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void setNotices(List<NoticeInfo> data) {
        notices = data;
    }

    /**
     * Keeps the text before the first space and turns every dash into a slash, so "YYYY-MM-DD
     * hh:mm" becomes "YYYY/MM/DD"; a null regDate throws NullPointerException.
     */
    public final String formatDate(String regDate) {
        String[] parts = regDate.split(" ");
        String datePart = parts[0];
        return datePart.replaceAll("-", "/");
    }

    public class NoticeViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView dateView;
        public ImageView detailView;

        public NoticeViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_notice_title);
            dateView = itemView.findViewById(R.id.tv_notice_date);
            detailView = itemView.findViewById(R.id.iv_notice_detail);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
