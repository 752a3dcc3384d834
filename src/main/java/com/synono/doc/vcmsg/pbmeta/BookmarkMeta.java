/*
 * Registers four descriptors numbered 1 to 4 on construction, all flagged true: three String
 * identifiers and one int page number, pageNo.
 */
package com.synono.doc.vcmsg.pbmeta;

public class BookmarkMeta extends ProtoBufMetaBase {
	public BookmarkMeta() {
		this.addMetaFieldInfo(new ProtoBufFieldInfo("bookmarkId", 1, true, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("docId", 2, true, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("pageNo", 3, true, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("userId", 4, true, String.class));
	}
}
