/*
 * Registers two String fields through addMetaFieldInfo: userId as number 1 and password as number
 * 2.
 */
package com.synono.doc.vcmsg.pbmeta;

public class ReqProxyMeta extends ProtoBufMetaBase
{
	public ReqProxyMeta()
	{
		addMetaFieldInfo( new ProtoBufFieldInfo( "userId", 1, true, String.class ) );
		addMetaFieldInfo( new ProtoBufFieldInfo( "password", 2, true, String.class ) );
	}
}
