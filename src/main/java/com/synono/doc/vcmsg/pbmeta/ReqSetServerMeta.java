/*
 * Registers serverList under number 1, handing ProtoBufFieldInfo both List.class and Server.class
 * for that one field.
 */
package com.synono.doc.vcmsg.pbmeta;

import com.synono.doc.vcmsg.model.Server;

import java.util.List;

public class ReqSetServerMeta extends ProtoBufMetaBase
{
	public ReqSetServerMeta()
	{
		addMetaFieldInfo( new ProtoBufFieldInfo( "serverList", 1, true, List.class, Server.class ) );
	}
}
