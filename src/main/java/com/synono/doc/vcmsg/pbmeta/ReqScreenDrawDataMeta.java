/*
 * Registers one entry, drawDataList, at 1 with the flag true, as a List whose element class
 * DrawData is passed separately.
 */
package com.synono.doc.vcmsg.pbmeta;

import com.synono.doc.vcmsg.model.DrawData;

import java.util.List;

public class ReqScreenDrawDataMeta extends ProtoBufMetaBase
{
	public ReqScreenDrawDataMeta()
	{
		addMetaFieldInfo(new ProtoBufFieldInfo("drawDataList", 1, true, List.class, DrawData.class));	//List<DrawData>
	}
}
