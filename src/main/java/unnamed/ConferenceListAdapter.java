/*
 * Feeds a RecyclerView with conferences grouped by day. updateConferences sorts the given
 * summaries by start time and groups them under date-label strings. It then rebuilds a flat items
 * list of String headers, ConferenceSummary rows and one trailing null for the loading row, which
 * getItemViewType maps to view types 0, 1 and 2. Date labels and times follow the signed-in user's
 * time zone and the device language, held in static DateFormat fields that initDateFormats
 * reconfigures. A scroll listener asks the LoadMoreListener for more once the loading row becomes
 * visible, and hideLoading removes that row.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.MeetingTitleTextView;
import com.lansabex.meeting.ui.util.CachedImageView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 회의 리스트 표시 하는 어답터
 */
public class ConferenceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Chosen per language in initDateFormats: the Korean short date format for Korean, otherwise
     * the English one.
     */
    public static DateFormat parseFormat;
    /**
     * Conference start and finish strings are parsed with this format after its zone is forced to
     * GMT.
     */
    public static final DateFormat gmtParseFormat = DateFormats.dateTimeFormat;
    public static final DateFormat koreanParseFormat = DateFormats.koreanShortDateFormat;
    public static final DateFormat defaultParseFormat = DateFormats.englishShortDateFormat;
    /**
     * Formats start and finish times on conference cards. initDateFormats sets its zone, and
     * because the field is static, that zone is shared by every instance.
     */
    public static DateFormat hourMinuteFormat = new SimpleDateFormat("HH:mm");
    /**
     * Null until the first initDateFormats call, which the constructor makes. It formats both the
     * day headers and the today, yesterday and tomorrow strings, so both sides of the comparison
     * in getRelativeDayLabel use the same pattern.
     */
    public static DateFormat dateLabelFormat = null;
    public static final DateFormat koreanDateFormat = new SimpleDateFormat("yyyy/MM/dd(EEE)", Locale.KOREAN);
    public static final DateFormat englishDateFormat = new SimpleDateFormat("EEE, MM/dd/yyyy", Locale.ENGLISH);

    public final ArrayList<ConferenceSummary> conferences = new ArrayList<>();
    /**
     * Holds String date headers, ConferenceSummary items and a trailing null for the loading row.
     */
    public final ArrayList<Object> items = new ArrayList<>();

    public int childCount;
    public int lastVisibleItem, firstVisibleItem, totalItemCount, lastCompletelyVisibleItem;
    /**
     * Raised when the scroll listener sends a load-more request and cleared only by
     * updateConferences, so only one page request is in flight at a time.
     */
    public boolean loadingMore = false;
    public LinearLayoutManager layoutManager;
    /**
     * Labels for the current, previous and next day in dateLabelFormat, matched against header
     * strings.
     */
    public String todayDate;
    public String yesterdayDate;
    public String tomorrowDate;
    public TimeZone timeZone;
    public ConferenceClickListener conferenceClickListener;
    public LoadMoreListener loadMoreListener;

    public ConferenceListAdapter() {
        // The zone is resolved first because initDateFormats applies timeZone to the formats and
        // computes the relative day labels.
        updateTimeZone();
        initDateFormats();
    }

    /**
     * 생성자
     */
    public ConferenceListAdapter(LoadMoreListener listener) {
        this();
        loadMoreListener = listener;
    }

    public static ConferenceClickListener getConferenceClickListener(ConferenceListAdapter adapter){
        return adapter.conferenceClickListener;
    }

    public static LinearLayoutManager getLayoutManager(ConferenceListAdapter adapter){
        return adapter.layoutManager;
    }

    public static boolean isLoadingMore(ConferenceListAdapter adapter){
        return adapter.loadingMore;
    }

    public static boolean setLoadingMore(ConferenceListAdapter adapter, boolean loadingMore){
        adapter.loadingMore = loadingMore;

        return adapter.loadingMore;
    }

    public static LoadMoreListener getLoadMoreListener(ConferenceListAdapter adapter){

        return adapter.loadMoreListener;
    }

    /**
     * 날짜 변환
     */
    public final String formatDate(ConferenceSummary conference) {
        // Parses the start string as GMT and formats it with dateLabelFormat in the user's zone;
        // with a GMT+9 zone, a 20:00 GMT start falls on the next calendar day. If parsing fails,
        // the calendar keeps the current time, so the conference is labelled with the current day.
        Calendar calendar = new GregorianCalendar();
        // gmtParseFormat is the same static object as DateFormats.dateTimeFormat, so its zone is
        // reset to GMT before each parse.
        gmtParseFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            calendar.setTime(gmtParseFormat.parse(conference.getStartDate()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateLabelFormat.format(calendar.getTime());
    }

    /**
     * 참여자 목록 정렬
     */
    public List<ConferenceParticipant> sortParticipants(Collection<ConferenceParticipant> participants, final String userId) {
        // The caller's collection order is left unchanged. The given user comes first, then
        // participants with a display name before those without, names in natural String order,
        // then user ids. For example, with the given user named Kim, names Kim, empty and Ann
        // order as Kim, Ann, then the nameless one.
        List<ConferenceParticipant> sortedParticipants = new ArrayList<>(participants);
        Collections.sort(sortedParticipants, new Comparator<ConferenceParticipant>() {
                    @Override
                    public int compare(ConferenceParticipant lhs, ConferenceParticipant rhs) {
                        if (TextUtils.equals(lhs.getUserId(), userId) && !TextUtils.equals(rhs.getUserId(), userId))
                            return -1;
                        else if (!TextUtils.equals(lhs.getUserId(), userId) && TextUtils.equals(rhs.getUserId(), userId))
                            return 1;

                        if (!TextUtils.isEmpty(lhs.getDisplayName()) && TextUtils.isEmpty(rhs.getDisplayName()))
                            return -1;
                        else if (TextUtils.isEmpty(lhs.getDisplayName()) && !TextUtils.isEmpty(rhs.getDisplayName()))
                            return 1;

                        if (!TextUtils.isEmpty(lhs.getDisplayName()) && !TextUtils.isEmpty(rhs.getDisplayName()))
                            return lhs.getDisplayName().compareTo(rhs.getDisplayName());

                        // Reached only when both display names are empty; user ids are then
                        // compared directly.
                        return lhs.getUserId().compareTo(rhs.getUserId());
                    }
                }
        );
        return sortedParticipants;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        Object obj = items.get(position);

        // 1: 회의, 0: 날짜 구분선, 2: 로딩
        if (obj instanceof ConferenceSummary) {
            return 1;
        } else if (obj instanceof String) {
            return 0;
        } else {
            // The trailing null is neither a summary nor a String, so it gets type 2, the loading
            // row.
            return 2;
        }
    }


    /**
     * 날짜 문자열로 오늘,어제,내일 체크
     */
    public final String getRelativeDayLabel(String dateStr) {

        // Only exact matches count, so dateStr must come from dateLabelFormat with the same zone
        // and locale used in updateDates. Any other day yields an empty string, which bindDivision
        // treats as hiding the label.
        if (TextUtils.equals(dateStr, todayDate)) {
            return AppContext.context.getString(R.string.st_today);
        } else if (TextUtils.equals(dateStr, yesterdayDate)) {
            return AppContext.context.getString(R.string.st_yesterday);
        } else if (TextUtils.equals(dateStr, tomorrowDate)) {
            return AppContext.context.getString(R.string.st_tomorrow);
        }

        return "";
    }


    /**
     * 더이상 페이징 필요 없는경우 로딩 화면 제거
     */
    public void hideLoading() {
        // Removes the loading row only when the last item is the null placeholder. After removal,
        // items.size() equals the removed index: with five rows the null sits at 4, the list
        // shrinks to four and notifyItemRemoved(4) is sent.
        if (items.isEmpty()) {
            return;
        }
        if (items.get(items.size() - 1) == null) {
            VcLogger.debug("hide");
            items.remove(items.size() - 1);
            notifyItemRemoved(items.size());

        } else {
            VcLogger.debug("none");
        }
    }

    /**
     * 미팅 정보 업데이트
     */
    public void updateConferences(Collection<ConferenceSummary> conferences, final int sortOrder) {
        HashMap<String, List<ConferenceSummary>> map = new HashMap<>();
        ArrayList<String> keys = new ArrayList<>();
        VcLogger.debug("mMyTimezone : " + timeZone.getDisplayName());
        // Refreshing the zone and formats on each update lets labels follow a changed sign-in zone
        // or device language, and it recomputes today, yesterday and tomorrow.
        updateTimeZone();
        initDateFormats();
        this.conferences.clear();
        this.conferences.addAll(conferences);

        //시작 시간 기준 정렬 (0: 오름차순)
        Collections.sort(this.conferences, new Comparator<ConferenceSummary>() {
            @Override
            public int compare(ConferenceSummary lhs, ConferenceSummary rhs) {
                // sortOrder 0 sorts by ascending start time and any other value sorts descending.
                // Equal starts compare as 0, and Collections.sort is stable, so those keep their
                // input order.
                if (sortOrder == 0) {
                    if (lhs.getStartMillis() < rhs.getStartMillis()) {
                        return -1;
                    } else if (lhs.getStartMillis() > rhs.getStartMillis()) {
                        return 1;
                    } else {
                        return 0;
                    }
                } else {//descending order
                    if (lhs.getStartMillis() > rhs.getStartMillis()) {
                        return -1;
                    } else if (lhs.getStartMillis() < rhs.getStartMillis()) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            }
        });

        map.clear();
        keys.clear();
        // Keys record each label at its first appearance, so headers follow the sorted order even
        // though HashMap is unordered. For example, ascending starts Mon 09:00, Mon 15:00 and Tue
        // 10:00 give keys [Mon, Tue] and items [Mon, c1, c2, Tue, c3, null].
        for (ConferenceSummary conf : this.conferences) {
            String date = formatDate(conf);
            if (map.containsKey(date)) {
                map.get(date).add(conf);
            } else {
                keys.add(date);
                List<ConferenceSummary> confs = new ArrayList<>();
                confs.add(conf);
                map.put(date, confs);
            }
        }

        items.clear();
        for (String key : keys) {
            items.add(key);
            items.addAll(map.get(key));
        }
        // The list always ends with the loading placeholder; for an empty input, items becomes
        // just [null].
        items.add(null);
        // Clearing the flag lets the scroll listener request the next page.
        loadingMore = false;

        notifyDataSetChanged();
    }

    /**
     * 레이아웃 매니저 업데이트
     */
    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * 타임존 정보 업데이트
     */
    public void updateTimeZone() {
        // Uses the sign-in record's zone when both the record and its zone are present, otherwise
        // the device default.
        if (AppContext.accountService.getSignInInfo() != null && AppContext.accountService.getSignInInfo().getMyTimeZone() != null) {
            timeZone = DateFormats.toTimeZone(AppContext.accountService.getSignInInfo().getMyTimeZone());
        } else {
            timeZone = TimeZone.getDefault();
        }
    }

    /**
     * 선택한 미팅 콜백
     */
    public interface ConferenceClickListener {
        void onConferenceClick(int roomNo);
    }

    public void setConferenceClickListener(ConferenceClickListener clickListener) {
        this.conferenceClickListener = clickListener;
    }

    /**
     * 스크롤 리스너 추가
     */
    public void addScrollListener(RecyclerView recyclerView) {
        // setLayoutManager and a LoadMoreListener must be set beforehand, since positions are read
        // from the stored manager, not from recyclerView.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                childCount = recyclerView.getChildCount();
                totalItemCount = getLayoutManager(ConferenceListAdapter.this).getItemCount();
                firstVisibleItem = getLayoutManager(ConferenceListAdapter.this).findFirstVisibleItemPosition();
                lastVisibleItem = getLayoutManager(ConferenceListAdapter.this).findLastVisibleItemPosition();
                lastCompletelyVisibleItem = getLayoutManager(ConferenceListAdapter.this).findLastCompletelyVisibleItemPosition();

                // Only downward scrolls trigger loading. When the last visible position is
                // totalItemCount - 1 (the loading row after updateConferences), the flag is raised
                // and onLoadMore is called. For example, with 12 items, position 11 becoming
                // visible sends one request, and later scrolls do nothing until updateConferences
                // clears the flag.
                if (dy > 0) {

                    if (!isLoadingMore(ConferenceListAdapter.this)) {
                        if ((totalItemCount - 1) == lastVisibleItem) {
                            setLoadingMore(ConferenceListAdapter.this, true);
                            VcLogger.debug("totalItemCount : " + totalItemCount + " / lastVisibleItem : " + lastVisibleItem);
                            getLoadMoreListener(ConferenceListAdapter.this).onLoadMore();
                        }
                    }
                }
            }
        });
    }

    /**
     * 현재 시간 기준으로 어제,오늘,내일 업데이트
     */
    public final void updateDates() {
        // Create today in given time zone
        Calendar cal = new GregorianCalendar(timeZone);
        // The calendar starts at the current moment in timeZone. After moving one day back for
        // yesterday, adding two days lands one day after today.
        todayDate = dateLabelFormat.format(cal.getTime());

        // Create yesterday in given time zone
        cal.add(Calendar.DAY_OF_MONTH, -1);
        yesterdayDate = dateLabelFormat.format(cal.getTime());

        // Create tomorrow in given time zone
        cal.add(Calendar.DAY_OF_MONTH, 2);
        tomorrowDate = dateLabelFormat.format(cal.getTime());
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Null loading rows match neither branch and are left as inflated.
        Object obj = items.get(position);
        if (obj instanceof ConferenceSummary) {
            ConferenceSummary conf = (ConferenceSummary) obj;
            ConferenceViewHolder conferenceViewHolder = (ConferenceViewHolder)holder;
            bindConference(conf, conferenceViewHolder);
            // The room number is kept as the card's tag and read back with an int cast on click,
            // so a reused holder reports the conference bound to it last.
            conferenceViewHolder.cardView.setTag(conf.getRoomNo());
            conferenceViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getConferenceClickListener(ConferenceListAdapter.this).onConferenceClick((int) v.getTag());
                }
            });
        } else if (obj instanceof String) {
            bindDivision((String) obj, (DivisionViewHolder)holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder boardHolder;

        // View types follow getItemViewType: 0 is a header, 1 is a conference, and any other value
        // is the loading row.
        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_conf_list_division_line, parent, false);
            boardHolder = new DivisionViewHolder(v);
        } else if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_conf_list_conference, parent, false);
            boardHolder = new ConferenceViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_conf_list_loading, parent, false);
            boardHolder = new LoadingViewHolder(v);
        }
        return boardHolder;
    }


    /**
     * 설정 :언어) 언어별 DateFormat,날짜 표시 설정 초기화
     */
     public final int initDateFormats() {
         // English formats are the default. Only Korean switches both formats, while Japanese and
         // Chinese change just the returned code.
         parseFormat = defaultParseFormat;
         dateLabelFormat = englishDateFormat;

         int MTG_LANG_KO = 0, MTG_LANG_EN = 1, MTG_LANG_CH = 2, MTG_LANG_JA = 3;
         int mtgLang = MTG_LANG_EN;
         // Takes the default locale's language code, such as "ko" for Korean.
         String appLang = java.util.Locale.getDefault().getLanguage();

         switch (appLang) {
             case "ko": {
                 mtgLang = MTG_LANG_KO;
                 parseFormat = koreanParseFormat;
                 dateLabelFormat = koreanDateFormat;
                 break;
             }
             case "en":
                 mtgLang = MTG_LANG_EN;
                 break;
             case "ja":
                 mtgLang = MTG_LANG_JA;
                 break;
             case "zh":
                 mtgLang = MTG_LANG_CH;
                 break;
             default:
                 break;
         }
         // These formats are static and shared, so the zone from the latest call by any instance
         // applies to all of them.
         parseFormat.setTimeZone(timeZone);
         dateLabelFormat.setTimeZone(timeZone);
         hourMinuteFormat.setTimeZone(timeZone);

         // Recomputed here because the relative labels depend on the format and zone just chosen.
         updateDates();
         return mtgLang;
     }

     public void bindConference(ConferenceSummary conference, ConferenceViewHolder holder) {

         holder.titleView.setTitle(conference.getTitle());
         holder.titleView.setStatus(conference.isStatusInRange() ? MeetingTitleTextView.Status.IN_RANGE : MeetingTitleTextView.Status.NOT_IN_RANGE);
         // Starts from the size of the full participant collection and drops by one for each type
         // "A" participant found from index 1 onward.
         int participantsCount = conference.getParticipants().size();
         ConferenceParticipant hostParticipant = conference.getParticipant(conference.getHostUserId());
         List<ConferenceParticipant> participantList = sortParticipants(conference.getParticipantList(), conference.getHostUserId());
         StringBuilder participantsBuilder = new StringBuilder();

         // Starts at index 1, skipping the first sorted entry, which is the host whenever the host
         // is in the list because sortParticipants puts that id first. Each name is prefixed with
         // ", ", so the text begins with a separator.
         for (int i = 1; i < participantList.size(); i++) {
             if (TextUtils.equals(participantList.get(i).getUserType(), "A")) //유형 "A" 제외
             {
                 participantsCount--;//카운트에서 제외
                 continue;
             } else
                 participantsBuilder.append(", ").append(participantList.get(i).getDisplayName());
         }

         holder.participantsCountText.setText("" + participantsCount);
         holder.hostNameText.setText(hostParticipant != null ? hostParticipant.getDisplayName() : "");
         holder.participantsText.setText(participantsBuilder.toString());
         // The initial index is stored as a tag so the failure listener below can fall back to the
         // letter icon.
         if (hostParticipant != null) {
             holder.profileImage.setImageResource(AlphabetIconResolver.getAlphabetIconResId(AlphabetIconResolver.AlphabetStyle.LIST, hostParticipant.getProfileInitialIndex()));
             holder.profileImage.setTag(hostParticipant.getProfileInitialIndex());
         }

         // A host with a profile URL loads that image at card size. A host without one gets the
         // letter icon, and no host clears the image.
         if (hostParticipant != null && !TextUtils.isEmpty(hostParticipant.getProfileUrl2())) {
             holder.profileImage.loadImage(hostParticipant.getProfileUrl2(), UpcomingConfListFragment.CARD_PROFILE_SIZE, UpcomingConfListFragment.CARD_PROFILE_SIZE, R.drawable.tmp_lockscreen_profile_mask, true);
         } else if (hostParticipant != null) {
             holder.profileImage.setImageResource(AlphabetIconResolver.getAlphabetIconResId(AlphabetIconResolver.AlphabetStyle.LIST, hostParticipant.getProfileInitialIndex()));
         } else {
             holder.profileImage.setImageBitmap(null);
         }

         holder.profileImage.setOnImageLoadCompleteListener(new CachedImageView.ImageLoadCompleteListener() {
             @Override
             public void onImageLoaded(CachedImageView imageView, boolean imageLoaded) {
                 // On a failed load, the icon is rebuilt from the tag. A missing tag makes the int
                 // cast throw, and that is logged and reported with a fixed error code.
                 if (!imageLoaded) {
                     try {
                         imageView.setImageBitmap(null);
                         imageView.setImageResource(AlphabetIconResolver.getAlphabetIconResId(AlphabetIconResolver.AlphabetStyle.LIST, (int) imageView.getTag()));
                     } catch (Exception e) {
                         VcLogger.errorWithThrowable(e);
                         ErrorReporter.reportError(90001);
                         return;
                     }
                 }
             }
         });

         int contentsCount = conference.getContentsCount();
         // The contents area is shown only for a positive count.
         if (contentsCount > 0) {
             holder.contentsArea.setVisibility(View.VISIBLE);
             holder.contentsCountText.setText(""+contentsCount);
         }
         else
             holder.contentsArea.setVisibility(View.GONE);

         Calendar start_date_calendar = new GregorianCalendar();
         Calendar finish_date_calendar = new GregorianCalendar();
         // Same GMT parse as formatDate; if either string fails to parse, that calendar keeps the
         // current time.
         gmtParseFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
         try {
             start_date_calendar.setTime(gmtParseFormat.parse(conference.getStartDate()));
             finish_date_calendar.setTime(gmtParseFormat.parse(conference.getFinishDate()));
         } catch (ParseException e) {
             e.printStackTrace();
         }

         // Times print as HH:mm in timeZone, for example "09:00 ~ 10:30".
         holder.timeText.setText(hourMinuteFormat.format(start_date_calendar.getTime()) + " ~ " + hourMinuteFormat.format(finish_date_calendar.getTime()));


         StringBuffer stringBuffer = new StringBuffer();
         String iconGubun = conference.getIconGubun();
         // Each character of the type code maps to a label, and labels are joined by "+", so "WV"
         // gives the W and V labels separated by "+". Other characters add no text but still get a
         // "+" before them when not first.
         for (int i = 0; i < iconGubun.length(); i++) {
             if (i > 0)
                 stringBuffer.append("+");

             if (iconGubun.charAt(i) == 'W') {
                 stringBuffer.append(AppContext.context.getString(R.string.st_wc));
             } else if (iconGubun.charAt(i) == 'V') {
                 stringBuffer.append(AppContext.context.getString(R.string.st_vc));
             } else if (iconGubun.charAt(i) == 'A') {
                 stringBuffer.append(AppContext.context.getString(R.string.st_ac));
             }
         }
         holder.typeText.setText(stringBuffer.toString());
     }

    public void bindDivision(String date, DivisionViewHolder holder, int position) {

        holder.dateText.setText(date);

        String todayStr = getRelativeDayLabel(date);
        if (TextUtils.isEmpty(todayStr))
            holder.todayText.setVisibility(View.GONE);
        else {
            holder.todayText.setVisibility(View.VISIBLE);
            holder.todayText.setText(todayStr);
        }

        // The first header hides its divider line; later headers show it.
        if (position == 0) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }


    public interface LoadMoreListener {
        void onLoadMore();
    }


    public static class DivisionViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView dateText;
        public TextView todayText;
        public View divider;

        public DivisionViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            dateText = itemView.findViewById(R.id.tv_date);
            todayText = itemView.findViewById(R.id.tv_today);
            divider = itemView.findViewById(R.id.v_divider);
        }
    }

    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public View itemView;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }


    public static class ConferenceViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public MeetingTitleTextView titleView;
        public CardView cardView;
        public RelativeLayout infoTimeArea;
        public TextView timeText;
        public RelativeLayout contentsArea;
        public TextView contentsCountText;
        public TextView hostNameText;
        public TextView participantsText;
        public TextView participantsCountText;
        public CachedImageView profileImage;
        public TextView typeText;

        public ConferenceViewHolder(View v) {
            super(v);
            itemView = v;
            titleView = v.findViewById(R.id.tv_conference_title);
            cardView = (CardView) v.findViewById(R.id.cv_conference);
            infoTimeArea = v.findViewById(R.id.rl_info_time_area);
            timeText = v.findViewById(R.id.tv_conference_time);
            contentsArea = v.findViewById(R.id.rl_info_contents_area);
            contentsCountText = v.findViewById(R.id.tv_contents_count);
            hostNameText = v.findViewById(R.id.tv_conference_host_name);
            participantsText = v.findViewById(R.id.tv_conference_participants);
            participantsCountText = v.findViewById(R.id.tv_participants_num);
            profileImage = v.findViewById(R.id.civ_profile_image);
            typeText = v.findViewById(R.id.tv_conference_type);
        }
    }
}
