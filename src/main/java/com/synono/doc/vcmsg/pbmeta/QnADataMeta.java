/*
 * Describes the eight fields of the QnAData model, numbered 1 through 8, mixing int, String and
 * boolean types. ProtoBufMetaDef registers it under QnAData.
 */
package com.synono.doc.vcmsg.pbmeta;

public class QnADataMeta extends ProtoBufMetaBase 
{
	public QnADataMeta()
	{
		addMetaFieldInfo( new ProtoBufFieldInfo( "qnaKey",  1, true, int.class ) );
		addMetaFieldInfo( new ProtoBufFieldInfo( "qnaSeq", 2, true, String.class ) );
		addMetaFieldInfo( new ProtoBufFieldInfo( "message", 3, true, String.class ) );
		addMetaFieldInfo( new ProtoBufFieldInfo( "userId", 4, true, String.class ) );
		// isAnonymous and isAnswered use the primitive boolean.class rather than Boolean.
		addMetaFieldInfo( new ProtoBufFieldInfo( "isAnonymous", 5, true, boolean.class ) );
		addMetaFieldInfo( new ProtoBufFieldInfo( "isAnswered", 6, true, boolean.class ) );
		addMetaFieldInfo( new ProtoBufFieldInfo( "qnaType", 7, true, int.class ) );
		addMetaFieldInfo( new ProtoBufFieldInfo( "insertDate", 8, true, String.class ) );
	}
}
