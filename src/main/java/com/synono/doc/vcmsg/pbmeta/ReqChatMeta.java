/*
 * Describes the three fields of the ReqChat model, numbered 1 through 3, each passing true as the
 * third argument.
 */
package com.synono.doc.vcmsg.pbmeta;

public class ReqChatMeta extends ProtoBufMetaBase
{
	public ReqChatMeta()
	{
		addMetaFieldInfo( new ProtoBufFieldInfo( "receiverId" , 1, true, String.class ) );
		addMetaFieldInfo( new ProtoBufFieldInfo( "message"    , 2, true, String.class ) );
		addMetaFieldInfo( new ProtoBufFieldInfo( "type"       , 3, true, int.class ) );
	}
}
