/*
 * Immutable value: all four fields are final, set only by the constructor and returned unchanged
 * by the getters. Nothing here checks the page range or null ids.
 */
package unnamed;

/**
 * A bookmark a member set on one page of a shared document.
 */
public class BookmarkInfo {
    public final String bookmarkId;
    public final String docId;
    public final int pageNo;
    public final String userId;

    public BookmarkInfo(String bookmarkId, String docId, int pageNo, String userId) {
        this.bookmarkId = bookmarkId;
        this.docId = docId;
        this.pageNo = pageNo;
        this.userId = userId;
    }

    public String getBookmarkId() {
        return bookmarkId;
    }

    public String getDocId() {
        return docId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public String getUserId() {
        return userId;
    }
}
