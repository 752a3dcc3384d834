/*
 * Registers one field, the int networkType, under number 1 through addMetaFieldInfo.
 */
package com.synono.doc.vcmsg.pbmeta;

public class ReqNetworkTypeMeta extends ProtoBufMetaBase
{
	public ReqNetworkTypeMeta()
	{
		addMetaFieldInfo( new ProtoBufFieldInfo( "networkType", 1, true, int.class ) );
	}
}
