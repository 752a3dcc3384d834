/*
 * Registers no fields, since its constructor makes no addMetaFieldInfo call.
 */
package com.synono.doc.vcmsg.pbmeta;

public class VoipDeviceInfoMeta extends ProtoBufMetaBase
{
	public VoipDeviceInfoMeta()
	{
	}
}
