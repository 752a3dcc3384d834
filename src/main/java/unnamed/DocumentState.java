/*
 * Mutable holder for the state of the shown document: its URL, title, type, page position,
 * rotation, zoom, scale, share mode and timestamp. The fields are public, and the setters only
 * store values, except setDocumentUrl, which also posts a delayed message when the URL really
 * changes. reset restores the defaults: scale goes back to 100 and everything else to empty or
 * zero.
 */
package unnamed;

import android.text.TextUtils;

public class DocumentState
{
	public String documentUrl = "";
	public String title = "";
	public int type = 0;
	public int rotation = 0;
	public int pageNo = 0;
	public int pageCount = 0;
	public int zoom = 0;
	/**
	 * The only non-zero default; reset puts back the same 100.
	 */
	public int scale = 100;
	public int shareMode = 0;
	public int timestamp = 0;
	
	/**
	 * Assigns fields directly rather than calling setDocumentUrl, so clearing the URL here posts
	 * no change message.
	 */
	public void reset() {
		documentUrl = "";
		title = "";
		type = 0;
		rotation = 0;
		pageNo = 0;
		pageCount = 0;
		zoom = 0;
		scale = 100;
		shareMode = 0;
		timestamp = 0;
	}
	
	public String getDocumentUrl() {
		return documentUrl;
	}

	public int getType(){
	    return type;
    }

	public int getPageCount(){
	    return pageCount;
    }

	public int getPageNo() {
		return pageNo;
	}

	public int getRotation() {
		return rotation;
	}

	public int getTimestamp() {
		return timestamp;
	}

	public int getShareMode() {
		return shareMode;
	}

	public String getTitle() {
		return title;
	}

	public int getZoom() {
		return zoom;
	}

	public int getScale() {
		return scale;
	}

	public void setDocumentUrl(String url)
	{
		// TextUtils.equals treats two nulls as equal, so setting the same URL again, or null
		// twice, posts nothing; only a real change posts 80007 after a 100 ms delay.
		boolean isChanged = !TextUtils.equals(this.documentUrl, url);
		this.documentUrl = url;
		
        if (isChanged) {
            ErrorReporter.sendEmptyMessageDelayed(80007, 100L);
        }
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setPageCount(int n) {
		this.pageCount = n;
	}

	public void setPageNo(int n) {
		this.pageNo = n;
	}

	public void setRotation(int n) {
		this.rotation = n;
	}

	public void setTimestamp(int n) {
		this.timestamp = n;
	}

	public void setShareMode(int n) {
		this.shareMode = n;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setZoom(int n) {
		this.zoom = n;
	}

	public void setScale(int n) {
		this.scale = n;
	}
	
	@Override
	public String toString() {
		// Includes only title, page number and rotation.
		return "title = " + title + ", pageNo = " + pageNo + ", rotation = " + rotation;
	}
}
