/*
 * Chat entry with two constructors. A system entry carries only type, sender and params. A message
 * entry also takes recipient, sequence, text and subtype, and looks up the sender's profile URL.
 * Both stamp the creation time from the device clock, which setTime can replace; all fields are
 * public and mutable.
 */
package unnamed;

/**
 * One line of the meeting chat: a message (type 1 mine, 2 another's; subType 89 for a whisper)
 * or a system line (the event code as type, with the user it concerns and optional params).
 */
public class ChatInfo
{
    public int type;
    public String sendFromId;
    public String sendToId;
    public String profileUrl;
    public long time;
    public String chatSeq;
    public String message;
    public int subType;
    public String[] params;

    public ChatInfo(int type, String sendFromId, String[] params)
    {
        this.type = type;
        this.sendFromId = sendFromId;
        this.params = params;
        // System entries leave profileUrl, message and chatSeq null and subType 0.
        this.time = System.currentTimeMillis();
    }

    public ChatInfo(int type, String sendFromId, String sendToId, String chatSeq, String message, int subType)
    {
        this.type = type;
        this.sendFromId = sendFromId;
        this.sendToId = sendToId;
        this.chatSeq = chatSeq;
        this.message = message;
        this.subType = subType;
        this.profileUrl = "";
        // The sender is looked up only while a live conference exists. With no conference, or an
        // unknown sender, profileUrl stays empty.
        MemberInfo member = AppContext.isManagerAlive() ? AppContext.meetingSession.getConference().findMember(sendFromId) : null;
        if (member != null && member.getStatusMessage() != null)
        {
            // The member's status message, trimmed of surrounding whitespace, becomes the profile
            // URL.
            this.profileUrl = member.getStatusMessage().trim();
        }
        this.time = System.currentTimeMillis();
    }

    public int getType()
    {
        return type;
    }

    public String getSendFromId()
    {
        return sendFromId;
    }

    public String getSendToId()
    {
        return sendToId;
    }

    public String getProfileUrl()
    {
        return profileUrl;
    }

    public void setProfileUrl(String profileUrl)
    {
        this.profileUrl = profileUrl;
    }

    public long getTime()
    {
        return time;
    }

    public void setTime(long time)
    {
        this.time = time;
    }

    public void setChatSeq(String chatSeq)
    {
        this.chatSeq = chatSeq;
    }

    public String getMessage()
    {
        return message;
    }

    public int getSubType()
    {
        return subType;
    }

    public String[] getParams()
    {
        return params;
    }
}
