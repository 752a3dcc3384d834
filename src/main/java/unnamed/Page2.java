/*
 * Holds one document page's display data together with its bookmark entries, built from a Page
 * model or from a Contents record. Bookmarks are kept at most once per user, document and page
 * number.
 */
package unnamed;

import com.synono.doc.vcmsg.model.Contents;
import com.synono.doc.vcmsg.model.Page;

import java.util.ArrayList;
import java.util.List;

public class Page2 {

    public String title;                  // 页标题
    public String imgPath;                // 图片路径
    public int pageNo;                    // 页号
    public int rotation;                  // 旋转角度
    public final int slideNo;			  // APP的页号

    // 标注集合
    public final List<BookmarkInfo> entries;

    /**
     * 构造函数
     */
    public Page2(Page page) {
        // These defaults are overwritten right after from page, so a null page throws
        // NullPointerException.
        title = "";
        imgPath = "";
        pageNo = 0;
        rotation = 0;
        entries = new ArrayList<BookmarkInfo>();

        title = page.getTitle();
        imgPath = page.getImgPath();
        pageNo = page.getPageNo();
        rotation = page.getRotation();
        slideNo = page.getSlideNo();
    }

    /**
     * 工厂方法
     */
    public static Page2 fromPage(Page page) {
        return new Page2(page);
    }

    public static Page2 fromContents(Contents contents) {
        // A Contents item becomes a single page: its name as the title, page number 1, an empty
        // image path and no rotation.
        Page page = new Page();
        page.setTitle(contents.getContentsName());
        page.setImgPath("");
        page.setPageNo(1);
        page.setRotation(0);
        return fromPage(page);
    }


    public void addEntry(BookmarkInfo entry) {
        // The loop walks backwards so that removing index i does not shift entries not yet
        // visited. Every existing entry with the same user id, document id and page number is
        // removed, then the new entry is appended last.
        for (int i = entries.size() - 1; i >= 0; i--) {
            BookmarkInfo tmpEntry = entries.get(i);
            // Existing entries with a null user id or document id never match, so they are kept.
            if (tmpEntry.getUserId() != null && tmpEntry.getUserId().equals(entry.getUserId())
                    && tmpEntry.getDocId() != null && tmpEntry.getDocId().equals(entry.getDocId())
                    && tmpEntry.getPageNo() == entry.getPageNo()) {
                entries.remove(i); // 移除重复的标注
            }
        }

        entries.add(entry); // 重新添加
    }

    public void removeEntry(BookmarkInfo entry) {
        for (int i = 0; i < entries.size(); i++) {
            BookmarkInfo tmpEntry = entries.get(i);
            // Only the first match is removed, and existing entries must have a non-null bookmark
            // id.
            if (tmpEntry.getBookmarkId().equals(entry.getBookmarkId())) {
                entries.remove(i);
                break;
            }
        }
    }

    /**
     * Returns the live list, so changes made by callers affect this page.
     */
    public List<BookmarkInfo> getEntries() {
        return entries;
    }


    /**
     * @return Returns the imgPath.
     */
    public String getImgPath() {
        return imgPath;
    }


    public int getPageNo() {
        return pageNo;
    }


    public int getRotation() {
        return rotation;
    }


    public int getSlideNo() {
        return slideNo;
    }


    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    @Override
    public String toString() {
        return "title = " + title + ", pageNo = " + pageNo + ", slideNo = " + slideNo;
    }
}
