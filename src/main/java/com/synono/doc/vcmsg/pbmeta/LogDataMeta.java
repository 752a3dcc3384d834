/*
 * The field table mapping LogData's key and value to required String fields 1 and 2.
 */
package com.synono.doc.vcmsg.pbmeta;

public class LogDataMeta extends ProtoBufMetaBase
{
	public LogDataMeta()
	{
		addMetaFieldInfo( new ProtoBufFieldInfo( "key", 1, true, String.class ) );
		addMetaFieldInfo( new ProtoBufFieldInfo( "value", 2, true, String.class ) );
	}
}
