/*
 * Time zone and date text helpers built around shared SimpleDateFormat instances held in static
 * fields. formatCalendarWithInfo and formatCalendarInLocale clone a shared format before setting
 * its zone, so the shared instance stays unchanged. formatTimeRange instead sets the zone on the
 * shared instances directly, and that setting stays on them. toTimeZone turns a TimeZoneInfo into
 * a TimeZone and shifts a GMT offset text by one hour when summer time is flagged. The choice
 * between Korean and English patterns follows the default locale's language.
 */
package unnamed;

import android.text.TextUtils;

import com.lansabex.meeting.web.model.vo.setting.TimeZoneInfo;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormats {
    /**
     * Used by formatTimeRange to parse server time strings; that method sets its zone to GMT
     * before each parse.
     */
    public static final DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final DateFormat koreanDateFormat = new SimpleDateFormat("yyyy/MM/dd(EEE) HH:mm", Locale.KOREAN);
    public static final DateFormat englishDateFormat = new SimpleDateFormat("EEE, MM/dd/yyyy HH:mm", Locale.ENGLISH);

    public static final DateFormat koreanShortDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.KOREAN);
    public static final DateFormat englishShortDateFormat = new SimpleDateFormat("MM-dd-yyyy HH:mm", Locale.ENGLISH);
    /**
     * Used only through clones in currentZoneName, which keep the default time zone that was in
     * effect when the class loaded.
     */
    public static final DateFormat zoneNameFormat = new SimpleDateFormat("ZZZZ", Locale.getDefault());

    static {
        new SimpleDateFormat("HH:mm");
    }

    public static String formatCalendarWithInfo(Calendar calendar, TimeZoneInfo tzInfo) {
        TimeZone tz;
        // A null tzInfo falls back to the device default zone; otherwise toTimeZone applies any
        // summer time shift.
        if (tzInfo == null) {
            tz = TimeZone.getDefault();
        } else {
            tz = toTimeZone(tzInfo);
        }

        if ("ko".equalsIgnoreCase(Locale.getDefault().getLanguage())) {
            // Cloning keeps this call's zone setting off the shared format.
            SimpleDateFormat df = (SimpleDateFormat) koreanDateFormat.clone();
            df.setTimeZone(tz);
            return df.format(calendar.getTime());
        } else {
            SimpleDateFormat df = (SimpleDateFormat) englishDateFormat.clone();
            df.setTimeZone(tz);
            return df.format(calendar.getTime());
        }
    }

    /**
     * Timezone정보를 받아서 Timezone Label을 생성, 해당 Timezone에 따른 현재 시각을 함께 제공
     *
     * @param tzInfo Timezone정보
     * @return String 현재시각정보가 포함된 Timezone Label
     */
    public static String formatTimeZoneLabel(TimeZoneInfo tzInfo) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

            // With summer time the formatter uses the shifted zone from toTimeZone, but the label
            // still shows the unshifted zone text. For example, 'GMT+09:00' gives '(GMT+09:00) '
            // followed by the time in GMT+10:00.
            if (tzInfo.getSummerTime()) {
                sdf.setTimeZone(toTimeZone(tzInfo));
            } else {
                sdf.setTimeZone(TimeZone.getTimeZone(tzInfo.getTimeZone()));
            }

            Date currentTime = new Date();
            String strTime = sdf.format(currentTime);
            return "(" + tzInfo.getTimeZone() + ") " + strTime;
        } catch (NullPointerException e) {
            // A null tzInfo throws on first access and is returned as an empty label.
            return "";
        }

    }

    /**
     * 두개의 시각 문자열을 받아, 시작 ~ 종료 형태의 문자열로 포맷하여 반환한다
     *
     * @param startTimeText      시작시간 문자열
     * @param endTimeText        종료시간 문자열
     * @param defaultTimeZoneInfo 원하는 지역정보
     * @return 시작/종료 시간문자열
     */
    public static String formatTimeRange(String startTimeText, String endTimeText, TimeZoneInfo defaultTimeZoneInfo) {
        // Inputs are read as GMT in yyyy-MM-dd HH:mm:ss, and this zone setting stays on the shared
        // format after the call.
        dateTimeFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Calendar startTimeCalendar = new GregorianCalendar();
        Calendar endTimeCalendar = new GregorianCalendar();
        try {
            startTimeCalendar.setTime(dateTimeFormat.parse(startTimeText));
            endTimeCalendar.setTime(dateTimeFormat.parse(endTimeText));
        } catch (ParseException e) {
            // On a parse failure the message is logged, and any calendar not yet set keeps the
            // current time, so a range is still produced.
            VcLogger.error(e.getMessage());
        }
        // The output zone is taken straight from the zone text, without the summer time shift that
        // toTimeZone would apply.
        koreanShortDateFormat.setTimeZone(TimeZone.getTimeZone(defaultTimeZoneInfo.getTimeZone()));

        String time = koreanShortDateFormat.format(startTimeCalendar.getTime());
        String endTime = koreanShortDateFormat.format(endTimeCalendar.getTime());

        StringBuilder builder = new StringBuilder();
        builder.append(time);
        builder.append(" ~ "); //$NON-NLS-1$

        // The first 10 characters are the yyyy-MM-dd part. When both ends share a date, only the
        // HH:mm from index 11 on is appended, giving 'yyyy-MM-dd 10:00 ~ 11:30' instead of
        // repeating the date.
        boolean startEndTimeDateEquals = TextUtils.equals(time.substring(0, 10), endTime.substring(0, 10));
        if (startEndTimeDateEquals) {
            builder.append(endTime.substring(11));
        } else {
            builder.append(endTime);
        }

        return builder.toString();
    }

    /**
     * 전체 Timezone 텍스트에서 Timezone명칭을 추출
     *
     * @param timeZoneText Timezone 텍스트
     * @return Only Timezone 명칭
     */
    public static String extractTimeZoneName(String timeZoneText) {
        boolean flag = false;
        StringBuffer sb = new StringBuffer();
        char ctext[] = timeZoneText.toCharArray();
        char chars[] = ctext;
        int length = chars.length;
        // Collects the characters after the first '(' up to the first ')', so '(GMT+09:00) Seoul'
        // gives 'GMT+09:00'. With no '(', or a ')' before any '(', the result is empty; with no
        // ')', collection runs to the end.
        for (int index = 0; index < length; index++) {
            char ch = chars[index];
            if (ch == '(') {
                flag = true;
            } else if (ch == ')') {
                break;
            } else if (flag) {
                sb.append(ch);
            }
        }

        return sb.toString();
    }

    public static String currentZoneName() {
        SimpleDateFormat df = (SimpleDateFormat) zoneNameFormat.clone();
        return df.format(System.currentTimeMillis());
    }

    /**
     * 썸머타임이 적용된 여부 판단하여 해당하는 Timezone정보를 반환
     *
     * @param timeZoneInfo Timezone정보
     * @return TimeZone
     */
    public static TimeZone toTimeZone(TimeZoneInfo timeZoneInfo) {
        TimeZone timezone = null;

        if (timeZoneInfo.getSummerTime()) {
            String tempTimeZone = timeZoneInfo.getTimeZone();
            if (!TextUtils.isEmpty(tempTimeZone)) {
                // Characters 3 to 5 hold the signed hour, so 'GMT+09:00' yields '+09', which
                // parses to 9; summer time adds one hour.
                int offsetHour = Integer.parseInt(tempTimeZone.substring(3, 6));
                int summerTimeApply = offsetHour + 1;

                String originValue;
                // Both hours are padded to two digits so the first matching digits can be swapped.
                // 'GMT+09:00' becomes 'GMT+10:00', and 'GMT-05:00' gives -5 + 1 = -4, becoming
                // 'GMT-04:00'.
                if (Math.abs(offsetHour) < 10) {
                    originValue = "0" + Math.abs(offsetHour);
                } else {
                    originValue = String.valueOf(Math.abs(offsetHour));
                }

                String absValue;
                if (Math.abs(summerTimeApply) < 10) {
                    absValue = "0" + Math.abs(summerTimeApply);
                } else {
                    absValue = String.valueOf(Math.abs(summerTimeApply));
                }

                String tempStr = tempTimeZone.replaceFirst(originValue, absValue);
                timezone = TimeZone.getTimeZone(tempStr);
            } else {
                VcLogger.error("[TimeZoneUtil]isCheckSummerTimeData() - timezone data is empty!! return default!!");
                timezone = TimeZone.getDefault();
            }
        } else {
            // TimeZone.getTimeZone returns GMT for an id it does not recognize.
            timezone = TimeZone.getTimeZone(timeZoneInfo.getTimeZone());
        }

        return timezone;
    }

    public static String formatCalendarInLocale(Calendar calendar, TimeZone tz) {
        // Makes the same locale choice as formatCalendarWithInfo but takes a ready TimeZone; null
        // means the device default.
        if (tz == null) {
            tz = TimeZone.getDefault();
        }
        String result;
        if ("ko".equalsIgnoreCase(Locale.getDefault().getLanguage())) {
            SimpleDateFormat df = (SimpleDateFormat) koreanDateFormat.clone();
            df.setTimeZone(tz);
            result = df.format(calendar.getTime());
        } else {
            SimpleDateFormat df = (SimpleDateFormat) englishDateFormat.clone();
            df.setTimeZone(tz);
            result = df.format(calendar.getTime());
        }
        return result;
    }
}
