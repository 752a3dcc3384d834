/*
 * Holds one question-and-answer entry for display: sender, a profile value, a short display time,
 * sequence id, text and flags. Both full constructors look up the sender in the current conference
 * through AppContext.meetingSession and copy that member's status message into profilePath,
 * leaving it empty when no member matches. The time field is stored already formatted for display,
 * taken either from the current clock or from a server timestamp.
 */
package unnamed;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class QnAInfo
{

    /**
     * Pattern for timestamps given to the second constructor, down to milliseconds; a string that
     * does not fit makes that constructor fall back to the current time.
     */
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

    public int type;
    public String sendFrom;
    public String profilePath;
    public String time;
    public String questionSeq;
    public String message;
    public boolean anonymous;
    public boolean answered;
    public int qnaType;

    public QnAInfo()
    {

    }

    public QnAInfo(int type, String sendFrom, String questionSeq, String message, boolean anonymous, boolean answered, int qnaType)
    {
        this.type = type;
        this.sendFrom = sendFrom;
        this.profilePath = "";

        // Needs an active meeting session with a conference; neither is checked for null before
        // this call.
        MemberInfo contact = AppContext.meetingSession.getConference().findMember(this.sendFrom);

        if (contact != null)
        {
            this.profilePath = contact.getStatusMessage();
        }

        this.time = formatTime(System.currentTimeMillis());
        this.questionSeq = questionSeq;
        this.message = message;
        this.anonymous = anonymous;
        this.answered = answered;
        this.qnaType = qnaType;
    }

    public QnAInfo(int type, String sendFrom, String questionSeq, String message, boolean anonymous, boolean answered, String time, int qnaType)
    {
        this.type = type;
        this.sendFrom = sendFrom;
        this.profilePath = "";

        MemberInfo contact = AppContext.meetingSession.getConference().findMember(this.sendFrom);

        if (contact != null)
        {
            this.profilePath = contact.getStatusMessage();
        }

        try
        {
            // The parsed instant is reformatted exactly like a live entry, so both constructors
            // store the same display form.
            this.time = formatTime(dateFormat.parse(time).getTime());
        }
        catch (ParseException pe)
        {
            this.time = formatTime(System.currentTimeMillis());
            VcLogger.error("[QnAInfo] " + pe.getMessage());
        }

        this.questionSeq = questionSeq;
        this.message = message;
        this.anonymous = anonymous;
        this.answered = answered;
        this.qnaType = qnaType;
    }

    /**
     * Formats as am/pm marker, hour without a leading zero and minutes; in an English locale 14:05
     * becomes "PM 2:05".
     */
    public String formatTime(long time)
    {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        return new SimpleDateFormat("a h:mm", Locale.getDefault()).format(cal.getTime());
    }

    public void setQuestionSeq(String questionSeq)
    {
        this.questionSeq = questionSeq;
    }

    @Override
    public String toString()
    {
        return "QnAInfo [type=" + type + ", sendFrom=" + sendFrom + ", profilePath=" + profilePath + ", time=" + time + ", questionSeq=" + questionSeq +
                ", message=" + message + ", isAnonymous=" + anonymous + ", isAnswered=" + answered +
                ", qnaType=" + qnaType + "]";
    }

}
