/*
 * The field table for MouseInfo: the coordinates and cursor type are ints 1 to 3, and the colour
 * and mask bitmaps are ByteString fields 4 and 5. Every row is flagged required, and the names
 * must match MouseInfo's public fields.
 */
package com.synono.doc.vcmsg.pbmeta;

import com.google.protobuf.ByteString;

public class MouseInfoMeta extends ProtoBufMetaBase
{
	public MouseInfoMeta()
	{
		addMetaFieldInfo( new ProtoBufFieldInfo( "x", 1, true, int.class ) );
		addMetaFieldInfo( new ProtoBufFieldInfo( "y", 2, true, int.class ) );
		addMetaFieldInfo( new ProtoBufFieldInfo( "cursorType", 3, true, int.class ) );
		addMetaFieldInfo( new ProtoBufFieldInfo( "bitColor", 4, true, ByteString.class ) );
		addMetaFieldInfo( new ProtoBufFieldInfo( "bitMask", 5, true, ByteString.class ) );
	}
}
