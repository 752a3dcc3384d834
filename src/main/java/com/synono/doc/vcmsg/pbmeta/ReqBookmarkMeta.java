/*
 * Describes the three fields of the ReqBookmark model, numbered 1 through 3, all with true as the
 * third argument.
 */
package com.synono.doc.vcmsg.pbmeta;

public class ReqBookmarkMeta extends ProtoBufMetaBase
{
	public ReqBookmarkMeta()
	{
		addMetaFieldInfo( new ProtoBufFieldInfo( "type"  , 1, true, int.class ) );
		addMetaFieldInfo( new ProtoBufFieldInfo( "keyId" , 2, true, String.class ) );
		addMetaFieldInfo( new ProtoBufFieldInfo( "pageNo", 3, true, int.class ) );
	}
}
