/*
 * Turns server date strings into display text in a Korean or English layout, shown in the
 * signed-in user's time zone. Server strings are parsed with apiDateFormat set to GMT, and the
 * result is formatted in the zone from currentTimeZone. All the formatters and the calendar are
 * static and shared. Each call resets their time zone or time, so one call's setting stays in
 * place for the next.
 */
package unnamed;

import android.text.TextUtils;

import com.lansabex.meeting.web.model.vo.setting.TimeZoneInfo;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeUtil {

    /**
     * The same object as DateFormats.dateTimeFormat. The GMT zone set in the methods below also
     * applies wherever that field is used, and stays set for later parseDate calls.
     */
    public static final DateFormat apiDateFormat = DateFormats.dateTimeFormat;

    public static final DateFormat koDateTimeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.KOREAN);
    public static final DateFormat enDateTimeFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm", Locale.ENGLISH);

    public static final DateFormat koWeekDateTimeFormat = new SimpleDateFormat("yyyy/MM/dd(EEE) HH:mm", Locale.KOREAN);
    public static final DateFormat enWeekDateTimeFormat = new SimpleDateFormat("EEE, MM/dd/yyyy HH:mm", Locale.ENGLISH);
    /**
     * No explicit locale, so the default locale at class load is used.
     */
    public static final DateFormat timeFormat = new SimpleDateFormat("HH:mm");

    /**
     * Shared scratch calendar. formatDate and formatDateRange set its time and read it back at
     * once.
     */
    public static final Calendar calendar = new GregorianCalendar();

    public static final DateFormat koDateFormat = new SimpleDateFormat("yyyy/MM/dd(EEE)", Locale.KOREAN);
    public static final DateFormat enDateFormat = new SimpleDateFormat("EEE, MM/dd/yyyy", Locale.ENGLISH);

    /**
     * Returns epoch milliseconds. Null, empty or unparseable input gives 0, so 0 also means "no
     * date".
     */
    public static long parseDate(String dateString) {
        try {
            return TextUtils.isEmpty(dateString) ? 0 : apiDateFormat.parse(dateString).getTime();
        }
        catch (Exception e) {
            return 0;
        }
    }

    /**
     * Uses the device default zone when no one is signed in or the sign-in info has no time zone.
     */
    public static TimeZone currentTimeZone() {

        if (AppContext.accountService.getSignInInfo() == null) return TimeZone.getDefault();

        TimeZoneInfo timeZoneInfo = AppContext.accountService.getSignInInfo().getMyTimeZone();

        return timeZoneInfo != null ? DateFormats.toTimeZone(timeZoneInfo) : TimeZone.getDefault();
    }

    /**
     * 데이터 포맷 처리
     * EEE, MM/dd/yyyy (KO:yyyy/MM/dd(EEE))
     *
     * @param meetingInfo meetingInfo
     * @return  getCreateDate
     */
    public static String formatDate(ConferenceSummary meetingInfo) {

        // Gives "-" for a missing create date and "~" when it cannot be parsed.
        if(TextUtils.isEmpty(meetingInfo.getCreateDate())) return "-";

        // 언어 셋팅 값을 가져와서 ko만 한국식으로, 아닌경우에는 영어권 형태로 표시
        DateFormat df = null;

        // Only the "ko" language gets the Korean layout; every other language uses the English
        // one.
        switch(Locale.getDefault().getLanguage()) {
            case "ko": {
                df = koDateFormat;
                break;
            }
            default: {
                df = enDateFormat;
                break;
            }
        }

        // Server values are read as GMT and shown in the user's zone. For example, 15:00 GMT shows
        // as 00:00 on the next day for a UTC+9 zone.
        apiDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        try {
            calendar.setTime(apiDateFormat.parse(meetingInfo.getCreateDate()));
            df.setTimeZone(currentTimeZone());

            return df.format(calendar.getTime());

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "~";
    }

    /**
     * 데이터 포맷 처리 (EEE, MM/dd/yyyy HH:mm, KO:yyyy/MM/dd(EEE) HH:mm)
     *
     * @param meetingInfo 회의정보
     * @return  Union of startTime and endTime
     */
    public static String formatDateRange(ConferenceSummary meetingInfo) {

        // Returns "-" when there are no participants, without reading any dates.
        if(meetingInfo.getParticipantCount() == 0) {
            return "-";
        }

        // 언어 셋팅 값을 가져와서 ko만 한국식으로, 아닌경우에는 영어권 형태로 표시
        DateFormat df = null;

        switch(Locale.getDefault().getLanguage()) {
            case "ko": {
                df = koWeekDateTimeFormat;
                break;
            }
            default: {
                df = enWeekDateTimeFormat;
                break;
            }
        }

        StringBuilder sb = new StringBuilder();
        apiDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        try {
            // Formats as "start ~ end", where end is only HH:mm. When isStatusInRange() is true,
            // nothing is appended after " ~ ".
            calendar.setTime(apiDateFormat.parse(meetingInfo.getLastOpenDate()));
            df.setTimeZone(currentTimeZone());
            sb.append(df.format(calendar.getTime()));

            sb.append(" ~ ");

            if (!meetingInfo.isStatusInRange()) {
                calendar.setTime(apiDateFormat.parse(meetingInfo.getLastFinishDate()));
                timeFormat.setTimeZone(currentTimeZone());
                sb.append(timeFormat.format(calendar.getTime()));
            }

        } catch (ParseException e) {
            // On a parse failure, the text built so far is returned: empty if the start failed, or
            // the start plus " ~ " if the finish failed.
            e.printStackTrace();
        }

        return sb.toString();
    }

    /**
     * Gives "-" for empty input and "" when parsing fails.
     */
    public static String formatDateString(String dateString) {

        if(TextUtils.isEmpty(dateString)) return "-";

        String result = "";
        DateFormat dateFormat = null;

        switch(Locale.getDefault().getLanguage()) {
            case "ko": {
                dateFormat = koDateTimeFormat;
                break;
            }
            default: {
                dateFormat = enDateTimeFormat;
                break;
            }
        }

        dateFormat.setTimeZone(currentTimeZone());

        try {
            apiDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

            // DateFormat.format accepts the Long from getTime() as epoch milliseconds.
            result = dateFormat.format(apiDateFormat.parse(dateString).getTime());

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }
}
