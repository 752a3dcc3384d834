/*
 * RecyclerView adapter that lists conference cards. updateConferences copies the ConferenceSummary
 * values of a map and keeps those whose status code is 10 to 29 and that are either not open-join
 * or hosted by the signed-in user. It then sorts them and refreshes the list. onBindViewHolder
 * fills one card per conference: open-join conferences get a hosted-by line, the others a host
 * name, participant count and participant list. Card clicks reach the OnItemClickListener with the
 * room number stored in the card's tag.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.MeetingTitleTextView;
import com.lansabex.meeting.ui.util.CachedImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VmrConfListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must be set before any card is clicked, since onClick calls it without a null check.
     */
    public OnItemClickListener clickListener;
    public interface OnItemClickListener {
        void onItemClick(int roomNo);
    }


    /**
     * Filtered and sorted list owned by the adapter; each updateConferences call rebuilds it
     * completely.
     */
    public final List<ConferenceSummary> conferences;


    public VmrConfListAdapter() {
        conferences = new ArrayList<>();
    }

    // Host first, then participants with a display name (alphabetically), then the rest by user id
    public final List<ConferenceParticipant> sortParticipants(Collection<ConferenceParticipant> participants, final String hostUserId) {
        // The sort works on a copy, so the caller's collection keeps its order.
        List<ConferenceParticipant> list = new ArrayList<>(participants);
        Collections.sort(list, new Comparator<ConferenceParticipant>() {
            @Override
            public int compare(ConferenceParticipant participant1, ConferenceParticipant participant2) {
                // Example with host h: h comes first, then 'Ann' before 'Bob', then unnamed users
                // 'u1' before 'u2'. Names and ids are ordered by String.compareTo, so uppercase
                // letters sort before lowercase.
                if (TextUtils.equals(participant1.getUserId(), hostUserId) && !TextUtils.equals(participant2.getUserId(), hostUserId)) {
                    return -1;
                } else if (!TextUtils.equals(participant1.getUserId(), hostUserId) && TextUtils.equals(participant2.getUserId(), hostUserId)) {
                    return 1;
                } else if (!TextUtils.isEmpty(participant1.getDisplayName()) && TextUtils.isEmpty(participant2.getDisplayName())) {
                    return -1;
                } else if (TextUtils.isEmpty(participant1.getDisplayName()) && !TextUtils.isEmpty(participant2.getDisplayName())) {
                    return 1;
                } else if (!TextUtils.isEmpty(participant1.getDisplayName()) && !TextUtils.isEmpty(participant2.getDisplayName())) {
                    return participant1.getDisplayName().compareTo(participant2.getDisplayName());
                } else {
                    return participant1.getUserId().compareTo(participant2.getUserId());
                }
            }
        });
        return list;
    }

    public void updateConferences(Map<Integer, ConferenceSummary> map) {
        // Read once before filtering, to keep the open-join conferences this user hosts.
        String myUserId = AppContext.accountService.getSignInInfo().getUserId();
        conferences.clear();
        conferences.addAll(map.values());
        Iterator<ConferenceSummary> itr = conferences.iterator();
        while (itr.hasNext()) {
            ConferenceSummary conference = itr.next();
            // Example: a code of 20 with open-join and another host is removed, a code of 20
            // without open-join is kept, and a code of 30 is always removed.
            if (conference.getStatCode() > 9 && conference.getStatCode() <= 29 &&
                    (!conference.isOpenJoinPolicy() || TextUtils.equals(conference.getHostUserId(), myUserId))) {
                continue;
            }
            // Iterator.remove deletes the entry in place without a
            // ConcurrentModificationException.
            itr.remove();
        }

        Collections.sort(conferences, new Comparator<ConferenceSummary>() {
            @Override
            public int compare(ConferenceSummary conference1, ConferenceSummary conference2) {
                // Conferences with a status in range come first, then those with the most recent
                // last-open time, then those with the later work date. Example: two in-range
                // entries opened at 100 and 200 put the one opened at 200 first.
                if (!conference1.isStatusInRange() && conference2.isStatusInRange()) {
                    return 1;
                } else if (conference1.isStatusInRange() && !conference2.isStatusInRange()) {
                    return -1;
                }

                if (conference1.getLastOpenMillis() > conference2.getLastOpenMillis()) {
                    return -1;
                } else if (conference1.getLastOpenMillis() < conference2.getLastOpenMillis()) {
                    return 1;
                }

                if (conference1.getWorkDateMillis() < conference2.getWorkDateMillis()) {
                    return 1;
                } else if (conference1.getWorkDateMillis() > conference2.getWorkDateMillis()) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
        // A full refresh, since filtering and sorting can change any position.
        notifyDataSetChanged();
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return conferences.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is one view type, so onCreateViewHolder ignores viewType.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ConferenceViewHolder) {
            ConferenceViewHolder holder = (ConferenceViewHolder) viewHolder;

            ConferenceSummary conference = conferences.get(i);
            holder.titleView.setTitle(conference.getTitle());
            holder.titleView.setStatus(conference.isStatusInRange() ? MeetingTitleTextView.Status.ACTIVE : MeetingTitleTextView.Status.INACTIVE);
            if (conference.isOpenJoinPolicy()) {
                holder.participantsNumBg.setVisibility(View.GONE);
                holder.hostNameView.setVisibility(View.GONE);

                ConferenceParticipant host = conference.getParticipant(conference.getHostUserId());
                // A missing host leaves the name argument empty instead of failing.
                String hostString = AppContext.context.getResources().getString(R.string.st_conference_hosted_by_p1ss, host != null ? host.getDisplayName() : "");
                holder.participantsView.setText(hostString);
            } else {
                holder.participantsNumBg.setVisibility(View.VISIBLE);
                holder.hostNameView.setVisibility(View.VISIBLE);

                // Sorting puts the host at index 0 when the host is present.
                List<ConferenceParticipant> participants = sortParticipants(conference.getParticipantList(), conference.getHostUserId());
                StringBuilder participantString = new StringBuilder();

                // The host (first entry) is skipped; "A" type participants are not counted or listed
                int count = participants.size();
                for (int j = 1; j < participants.size(); j++) {
                    if (TextUtils.equals(participants.get(j).getUserType(), "A")) {
                        count--;
                        continue;
                    }
                    participantString.append(", ").append(participants.get(j).getDisplayName());
                }
                holder.participantsNumView.setText(count + "");

                ConferenceParticipant host = conference.getParticipant(conference.getHostUserId());
                if (host != null) {
                    holder.hostNameView.setText(host.getDisplayName());
                }

                holder.participantsView.setText(participantString);
            }

            if (conference.isOpenJoinPolicy()) {
                holder.profileImageView.setImageResource(R.drawable.repeat);
            } else {
                holder.profileImageView.setImageResource(R.drawable.group_alway_on);
            }

            // The click handler reads the room number back from the clicked view's tag and unboxes
            // it to an int.
            holder.cardView.setTag(conference.getRoomNo());
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick((int) v.getTag());
                }
            });
            holder.timeView.setText(DateTimeUtil.formatDate(conference));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vmr_conf_list_conference, parent, false);
        return new ConferenceViewHolder(v);
    }

    public static class ConferenceViewHolder extends RecyclerView.ViewHolder {
        public View view;
        public MeetingTitleTextView titleView;
        public CardView cardView;
        public RelativeLayout timeAreaLayout;
        public TextView hostNameView;
        public TextView participantsView;
        public RelativeLayout participantsNumBg;
        public TextView participantsNumView;
        public CachedImageView profileImageView;
        public TextView timeView;

        /**
         * Child views are looked up once per holder, so binding does not repeat findViewById.
         */
        public ConferenceViewHolder(View view) {
            super(view);
            this.view = view;
            titleView = (MeetingTitleTextView) view.findViewById(R.id.tv_conference_title);
            cardView = (CardView) view.findViewById(R.id.cv_conference);
            timeAreaLayout = (RelativeLayout) view.findViewById(R.id.rl_info_time_area);
            hostNameView = (TextView) view.findViewById(R.id.tv_conference_host_name);
            participantsView = (TextView) view.findViewById(R.id.tv_conference_participants);
            participantsNumBg = (RelativeLayout) view.findViewById(R.id.rl_participants_num_bg);
            participantsNumView = (TextView) view.findViewById(R.id.tv_participants_num);
            profileImageView = (CachedImageView) view.findViewById(R.id.civ_profile_image);
            timeView = (TextView) view.findViewById(R.id.tv_conference_time);
        }

    }
}
