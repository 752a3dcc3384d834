/*
 * Describes ten fields for the Page model as ProtoBufFieldInfo entries numbered 1 through 10,
 * passed to addMetaFieldInfo in that order. ProtoBufMetaDef finds this class by appending "Meta"
 * to the Page name and builds it with this no-argument constructor.
 */
package com.synono.doc.vcmsg.pbmeta;

import com.synono.doc.vcmsg.model.Bookmark;
import com.synono.doc.vcmsg.model.DrawData;
import com.google.protobuf.ByteString;

import java.util.List;

public class PageMeta extends ProtoBufMetaBase
{
	public PageMeta()
	{
	    addMetaFieldInfo( new ProtoBufFieldInfo( "imgPath"            , 1, true, String.class ) );
	    addMetaFieldInfo( new ProtoBufFieldInfo( "thumbnailPath"        , 2, true, String.class ) );
	    addMetaFieldInfo( new ProtoBufFieldInfo( "title"      	    , 3, true, String.class ) );
	    addMetaFieldInfo( new ProtoBufFieldInfo( "pageNo"      		    , 4, true, int.class ) );
	    // A list field is described by List.class plus its element class. DrawData and Bookmark
	    // are themselves registered in ProtoBufMetaDef.
	    addMetaFieldInfo( new ProtoBufFieldInfo( "drawDataList"        , 5, true, List.class, DrawData.class ) );
	    addMetaFieldInfo( new ProtoBufFieldInfo( "bookmarkList"        , 6, true, List.class, Bookmark.class ) );
		addMetaFieldInfo( new ProtoBufFieldInfo( "rotation"           , 7, true, int.class ) );
		// fileSize and fileData are the only entries here whose third argument is false.
		addMetaFieldInfo( new ProtoBufFieldInfo( "fileSize"           , 8, false, int.class ) );
		addMetaFieldInfo( new ProtoBufFieldInfo( "fileData" ,			9, false, ByteString.class ) );
		addMetaFieldInfo( new ProtoBufFieldInfo( "slideNo",				10, true,	int.class) );
	}
}
