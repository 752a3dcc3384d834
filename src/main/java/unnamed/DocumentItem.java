/*
 * Models one shared document in a meeting: its id, title, page list, slide range, owner and
 * registration data, plus a state code and upload progress. An item is built from a server
 * Contents record, from uploaded-file info, or from a bare id. Each constructor reads the current
 * conference's access level once to fix canShare. setContentsState, setTransferred and setProgress
 * all write contentsState, and the latter two can set it to 5 directly; once it is 5,
 * setContentsState ignores further calls. getDisplayName and getPageLabel build the strings shown
 * for the item, and getPageLabel reuses one StringBuilder.
 */
package unnamed;

import android.text.TextUtils;

import com.synono.doc.vcmsg.model.CellweUploadFileInfo;
import com.synono.doc.vcmsg.model.Contents;
import com.lansabex.meeting.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.ContentConstants.ContentType;

public class DocumentItem {
    public final String documentId;
    public int contentsType;
    public String title;
    public int totalPages;
    /**
     * Kept in insertion order: getPageLabel indexes it by pageNo - 1, while getPage matches each
     * page's own number.
     */
    public final List<Page2> pages;
    public boolean security;
    public int format;
    public String ownerId;
    public int contentsState;
    /**
     * -1 means unset; getPageLabel treats -1 and 1 alike and prints no start bound for either.
     */
    public int startSlideNo;
    public int lastSlideNo;
    public boolean transferred;
    public String registerUserId;
    public String registerDate;
    /**
     * Epoch milliseconds parsed from registerDate; stays 0 while no date has parsed.
     */
    public long registerTime;
    public int progress;
    /**
     * Fixed at construction: false when the conference has no info or its access level is 0.
     */
    public final boolean canShare;
    public boolean needWatermark;
    public static final DateFormat dateFormat;
    /**
     * Reused by every getPageLabel call, which clears it first; callers get a separate String copy
     * each time.
     */
    public final StringBuilder pageLabelBuilder = new StringBuilder(16);
    static {
        dateFormat =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    }

    /**
     * format and needWatermark keep their Java defaults of 0 and false. AppContext.meetingSession
     * and its conference are dereferenced before the info null check, so they must be present when
     * this runs.
     */
    public DocumentItem(final String documentId) {
        this.contentsType = 0;
        this.title = "";
        this.totalPages = 0;
        this.pages = new ArrayList<Page2>();
        this.security = false;
        this.ownerId = "";
        this.contentsState = 1;
        this.startSlideNo = -1;
        this.lastSlideNo = -1;
        this.registerUserId = "";
        this.progress = 0;
        this.documentId = documentId;
        this.registerDate = "";
        final ConferenceInfo2 i = AppContext.meetingSession.getConference().getConferenceInfo();
        this.canShare = (i != null && i.getAccessLevel() != 0);
    }

    public DocumentItem(final Contents contents) {
        this.pages = new ArrayList<Page2>();
        this.contentsState = 1;
        this.documentId = contents.getDocumentId();
        this.title = contents.getContentsName();
        this.totalPages = contents.getTotalPages();
        this.contentsType = contents.getContentsType();
        this.format = contents.getFormat();
        this.ownerId = contents.getOwnerId();
        this.security = contents.getSecurity();
        contents.getZoomRatio();
        this.startSlideNo = contents.getStartSlideNo();
        this.lastSlideNo = contents.getLastSlideNo();
        // Runs after contentsType is set at the line above, so setTransferred can see a whiteboard
        // type and force state 5.
        this.setTransferred(contents.getTransferred());
        this.registerUserId = contents.getRegisterUserId();
        this.registerDate = contents.getRegisterDate();
        // Parsed only when non-empty; a ParseException is logged and registerTime stays 0.
        if (!TextUtils.isEmpty(contents.getRegisterDate())) {
            try {
                this.registerTime = DocumentItem.dateFormat.parse(contents.getRegisterDate()).getTime();
            }
            catch (ParseException e) {
                VcLogger.error("::ParseException");
            }
        }
        // Type 68 starts with no page; every other type gets one page built from the same
        // Contents.
        if (contents.getContentsType() != 68) {
            this.addPage(Page2.fromContents(contents));
        }
        final ConferenceInfo2 i = AppContext.meetingSession.getConference().getConferenceInfo();
        this.canShare = (i != null && i.getAccessLevel() != 0);
        this.needWatermark = contents.getIsNeedWatermark();
    }

    public static DocumentItem fromContents(final Contents contents) {
        return new DocumentItem(contents);
    }

    /**
     * Item for a file just uploaded by the local user: contentsType 0, and format 5 when the file
     * name maps to the PDF type, else 1. The owner is the local user only when the manager is
     * alive; otherwise it stays empty.
     */
    public static DocumentItem fromUploadFile(final CellweUploadFileInfo uploadFile) {
        final DocumentItem item = new DocumentItem(uploadFile.getDocid());
        item.setTitle(uploadFile.getFilename());
        item.setContentsType(0);
        final ContentType ct = ContentType.fromFileName(uploadFile.getFilename());
        item.setFormat((ct.getTypeCode() == ContentType.CONTENT_TYPE_PDF.getTypeCode()) ? 5 : 1);
        if (AppContext.isManagerAlive()) {
            item.setOwnerId(AppContext.meetingSession.getConference().getMyself().getUserId());
        }
        item.setSecurity(false);
        item.setPageIndex(0);
        return item;
    }

    public boolean isSecurity() {
        return this.security;
    }

    public void setSecurity(final boolean security) {
        this.security = security;
    }

    /**
     * State 5 is final for this setter: once reached, every call returns early. For a whiteboard,
     * a requested 2 becomes 5. Example: whiteboard in state 1, cs 2 gives 5, and a later cs 3
     * leaves it at 5.
     */
    public void setContentsState(int cs) {
        if (this.contentsState == 5) {
            return;
        }
        if (this.contentsType == ContentType.CONTENT_TYPE_WHITEBOARD.getTypeCode() && cs == 2) {
            cs = 5;
        }
        this.contentsState = cs;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setTotalPages(final int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * Any nonzero value counts as transferred. For a whiteboard it also writes state 5 directly,
     * without going through setContentsState.
     */
    public void setTransferred(final int transferred) {
        this.transferred = (transferred != 0);
        if (this.transferred && this.contentsType == ContentType.CONTENT_TYPE_WHITEBOARD.getTypeCode()) {
            this.contentsState = 5;
        }
    }

    public boolean isTransferred() {
        return this.transferred;
    }

    public void setContentsType(final int contentsType) {
        this.contentsType = contentsType;
    }

    public void setFormat(final int format) {
        this.format = format;
    }

    public void setLastSlideNo(final int lastSlideNo) {
        this.lastSlideNo = lastSlideNo;
    }

    public void setOwnerId(final String ownerId) {
        this.ownerId = ownerId;
    }

    public void setPageIndex(final int index) {
    }

    public void addPage(final Page2 page) {
        this.pages.add(page);
    }

    /**
     * Without share access, or with an empty register date, only the owner's resolved name is
     * returned. Otherwise the formatted date comes first, then the register user's name with the
     * owner's name in parentheses when the two ids differ. Example: registerUserId u2 and ownerId
     * u1 give date + "  |  " + name(u2) + "(" + name(u1) + ")". Any exception yields "UNKNOWN".
     */
    public String getDisplayName() {
        try {
            if (this.canShare) {
                if (TextUtils.isEmpty(this.registerDate)) {
                    return DisplayNameResolver.resolve(this.ownerId);
                }
                if (!TextUtils.isEmpty(this.registerUserId) && !TextUtils.equals(this.registerUserId, this.ownerId)) {
                    return String.valueOf(DateTimeUtil.formatDateString(this.registerDate)) + "  |  " + DisplayNameResolver.resolve(this.registerUserId) + "(" + DisplayNameResolver.resolve(this.ownerId) + ")";
                }
                return String.valueOf(DateTimeUtil.formatDateString(this.registerDate)) + "  |  " + DisplayNameResolver.resolve(this.ownerId);
            }
            else {
                return DisplayNameResolver.resolve(this.ownerId);
            }
        }
        catch (Exception e) {
            return "UNKNOWN";
        }
    }

    public String getDocumentId() {
        return this.documentId;
    }

    public int getContentsType() {
        return this.contentsType;
    }

    public int getFormat() {
        return this.format;
    }

    public boolean needsWatermark() {
        return this.needWatermark;
    }

    public String getOwnerId() {
        return this.ownerId;
    }

    /**
     * Linear search by each page's own number, not its list position; returns null when nothing
     * matches.
     */
    public Page2 getPage(final int pageNo) {
        if (this.pages != null) {
            for (int i = 0; i < this.pages.size(); ++i) {
                final Page2 page = this.pages.get(i);
                if (page != null && page.getPageNo() == pageNo) {
                    return page;
                }
            }
        }
        return null;
    }

    /**
     * pageNo is 1-based. For a type whose icon is the PowerPoint drawable, with at least one page,
     * the label is the page's slide number, a slash, then either lastSlideNo or "start..last" when
     * startSlideNo is neither -1 nor 1. Example: slide 3 with start 2 and last 9 gives "3/2..9",
     * and with start -1 gives "3/9". Any other case gives pageNo/totalPages, for example "4/12".
     */
    public String getPageLabel(final int pageNo) {
        this.pageLabelBuilder.delete(0, this.pageLabelBuilder.length());
        if (!this.pages.isEmpty() && ContentType.fromContent(this).getIconRes() == R.drawable.file_powerpoint) {
            final Page2 page = this.pages.get(pageNo - 1);
            if (page != null) {
                this.pageLabelBuilder.append(page.getSlideNo()).append('/');
            }
            final int s = this.startSlideNo;
            if (s != -1 && s != 1) {
                this.pageLabelBuilder.append(s).append("..").append(this.lastSlideNo);
            }
            else {
                this.pageLabelBuilder.append(this.lastSlideNo);
            }
        }
        else {
            this.pageLabelBuilder.append(pageNo).append('/').append(this.totalPages);
        }
        return this.pageLabelBuilder.toString();
    }

    public List<Page2> getPages() {
        return this.pages;
    }

    public int getProgress() {
        return this.progress;
    }

    public void setProgress(int progress) {
        // Clamps to 0..100 before storing; reaching 100 sets state 5 directly, bypassing
        // setContentsState. Example: 150 stores 100 and sets state 5, and -5 stores 0.
        if ((this.progress = Math.max(0, Math.min(100, progress))) >= 100) {
            this.contentsState = 5;
        }
    }

    public long getRegisterTime() {
        return this.registerTime;
    }

    public void setRegisterUserId(final String registerUserId) {
        this.registerUserId = registerUserId;
    }

    /**
     * registerTime changes only on a successful parse, so an empty or unparsable value keeps the
     * previous time.
     */
    public void setRegisterDate(final String registerDate) {
        this.registerDate = registerDate;
        if (!TextUtils.isEmpty(registerDate)) {
            try {
                this.registerTime = DocumentItem.dateFormat.parse(registerDate).getTime();
            }
            catch (ParseException e) {
                VcLogger.error("::ParseException");
            }
        }
    }

    public int getContentsState() {
        // A whiteboard without share access always reports 5 here, while the stored contentsState
        // is left as it is.
        if (!this.canShare && this.contentsType == ContentType.CONTENT_TYPE_WHITEBOARD.getTypeCode()) {
            return 5;
        }
        return this.contentsState;
    }

    public String getTitle() {
        return this.title;
    }

    public int getTotalPages() {
        return this.totalPages;
    }

    @Override
    public String toString() {
        // Level 1 or lower gives the detailed form; higher levels print only the title.
        if (ServerConfig.logLevel <= 1) {
            return "contentsType = " + this.contentsType + ", title = " + this.title + ", totalPages = " + this.totalPages + ", startSlideNo:" + this.startSlideNo + ", format:" + this.format;
        }
        return "title = " + this.title;
    }
}
