/*
 * Registers two fields through addMetaFieldInfo: the String docId as number 1 and the int pageNo
 * as number 2.
 */
package com.synono.doc.vcmsg.pbmeta;

public class ResDrawDataMeta extends ProtoBufMetaBase
{
	public ResDrawDataMeta()
	{
		addMetaFieldInfo( new ProtoBufFieldInfo( "docId", 1, true, String.class ) );
		addMetaFieldInfo( new ProtoBufFieldInfo( "pageNo", 2, true, int.class ) );
	}
}
