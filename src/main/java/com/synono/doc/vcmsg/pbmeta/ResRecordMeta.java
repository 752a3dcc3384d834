/*
 * Registers one String field, userId, under number 1.
 */
package com.synono.doc.vcmsg.pbmeta;

public class ResRecordMeta extends ProtoBufMetaBase
{
	public ResRecordMeta()
	{
		addMetaFieldInfo( new ProtoBufFieldInfo( "userId", 1, true, String.class ) );
	}
}
