/*
 * Backs a service-desk RecyclerView with three row kinds, chosen by each ServiceDeskInfo's type: a
 * send-log row, a category header, and a contact row with email and call icons. getItemViewType
 * passes the item's type to onCreateViewHolder, which inflates the matching layout, and
 * onBindViewHolder fills that holder after checking its class. Every tap goes through
 * dispatchAction to one OnItemActionListener as a resource id plus a string parameter. The owner
 * fills the rows with addItem and clearItems.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.setting.ServiceDeskInfo;

import java.util.ArrayList;
import java.util.List;

public class ServiceDeskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing rows, in display order. addItem and clearItems change this list without notifying
     * the RecyclerView, so the screen only changes after a separate notify call.
     */
    public final List<ServiceDeskInfo> items = new ArrayList<>();

    /**
     * Single receiver for row actions. While it is null, dispatchAction drops every tap.
     */
    public OnItemActionListener listener;

    /**
     * Holder for type-1 rows: an icon, a title and a summary; the whole row is the tap target.
     */
    public class LogViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView nameText;
        public TextView summaryText;

        public LogViewHolder(View view) {
            super(view);

            icon = view.findViewById(R.id.menu_icon);
            nameText = view.findViewById(R.id.menu_name);
            summaryText = view.findViewById(R.id.menu_summary);
        }
    }

    /**
     * Holder for contact rows (any type other than 1 or 2): title, summary, an optional phone text
     * and separate email and call icons.
     */
    public class CallViewHolder extends RecyclerView.ViewHolder {
        public ImageView emailIcon;
        public ImageView callIcon;
        public TextView nameText;
        public TextView summaryText;
        public TextView callText;

        public CallViewHolder(View view) {
            super(view);

            callIcon = view.findViewById(R.id.menu_icon_call);
            emailIcon = view.findViewById(R.id.menu_icon_email);
            nameText = view.findViewById(R.id.menu_name);
            summaryText = view.findViewById(R.id.menu_summary);
            callText = view.findViewById(R.id.menu_call);
        }
    }

    /**
     * Holder for type-2 header rows, which show only a title and react to no taps.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;

        public CategoryViewHolder(View view) {
            super(view);

            titleText = view.findViewById(R.id.menu_name);
        }
    }

    /**
     * menuId is a resource id that identifies the action: R.string.st_send_log,
     * R.id.service_desk_send_email or R.id.service_desk_call; param carries the row's summary or
     * call value.
     */
    public interface OnItemActionListener {
        void onAction(int menuId, String param);
    }

    public void addItem(ServiceDeskInfo info) {
        items.add(info);
    }

    public void clearItems() {
        items.clear();
    }

    public ServiceDeskInfo getItem(int position) {
        return items.get(position);
    }

    /**
     * Null check lets rows be bound and tapped before setListener is called, with taps ignored
     * until then.
     */
    public final void dispatchAction(int menuId, String param) {
        if (listener != null) {
            listener.onAction(menuId, param);
        }
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The item's own type becomes the RecyclerView view type, so onCreateViewHolder's mapping and
     * ServiceDeskInfo.getType() must agree for the right holder class to reach onBindViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is captured as final so the click listeners below report the values of the row
        // they were bound for.
        final ServiceDeskInfo info = getItem(position);
        if (holder instanceof LogViewHolder) {
            LogViewHolder logHolder = (LogViewHolder) holder;
            // getTitleId() is a string resource id resolved through the app-wide context;
            // getSummary() is set as plain text.
            logHolder.nameText.setText(AppContext.context.getResources().getString(info.getTitleId()));
            logHolder.summaryText.setText(info.getSummary());
            logHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The log row sends an empty parameter; only the action id matters.
                    dispatchAction(R.string.st_send_log, "");
                }
            });
        } else if (holder instanceof CategoryViewHolder) {
            ((CategoryViewHolder)holder).titleText.setText(AppContext.context.getResources().getString(info.getTitleId()));
        } else {
            CallViewHolder callHolder = (CallViewHolder) holder;
            callHolder.nameText.setText(AppContext.context.getResources().getString(info.getTitleId()));
            callHolder.summaryText.setText(info.getSummary());
            // With a non-empty call value the phone text is shown and the call icon enabled; with
            // null or "" the text is removed from layout and the icon disabled, so it does not
            // respond to taps.
            if (!TextUtils.isEmpty(info.getCall())) {
                callHolder.callText.setVisibility(View.VISIBLE);
                callHolder.callText.setText(info.getCall());
                callHolder.callIcon.setEnabled(true);
            } else {
                callHolder.callText.setVisibility(View.GONE);
                callHolder.callIcon.setEnabled(false);
            }
            // Listeners are set again on every bind, so a recycled holder always reports the item
            // now at its position.
            callHolder.emailIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The email action passes the summary text as its parameter.
                    dispatchAction(R.id.service_desk_send_email, info.getSummary());
                }
            });
            callHolder.callIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dispatchAction(R.id.service_desk_call, info.getCall());
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the parent's context, so rows pick up that context's theme.
        final LayoutInflater vi = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view;
        // view types: 1 = log, 2 = category, others = ask
        if (viewType == 1) {
            // attachToRoot is false: the RecyclerView attaches the row itself, and the parent is
            // used only for layout params.
            view = vi.inflate(R.layout.item_service_desk_log, parent, false);
            return new LogViewHolder(view);
        } else if (viewType == 2) {
            view = vi.inflate(R.layout.item_service_desk_category, parent, false);
            return new CategoryViewHolder(view);
        }

        view = vi.inflate(R.layout.item_service_desk_ask, parent, false);
        return new CallViewHolder(view);
    }
}
