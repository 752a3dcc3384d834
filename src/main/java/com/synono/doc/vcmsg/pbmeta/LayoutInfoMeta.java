/*
 * The field table for LayoutInfo. It has no rows, so its indexer is a single null entry.
 */
package com.synono.doc.vcmsg.pbmeta;

public class LayoutInfoMeta extends ProtoBufMetaBase
{
	public LayoutInfoMeta()
	{
	}
}
