/*
 * Describes the thirteen fields of the ReqContents model, numbered 1 through 13, all passing true
 * as the third argument. ProtoBufMetaDef builds it when registering ReqContents.
 */
package com.synono.doc.vcmsg.pbmeta;

import com.google.protobuf.ByteString;

public class ReqContentsMeta extends ProtoBufMetaBase
{
    public ReqContentsMeta()
    {
        addMetaFieldInfo( new ProtoBufFieldInfo( "documentId"   , 1, true, String.class ) );
        addMetaFieldInfo( new ProtoBufFieldInfo( "filePath"     , 2, true, String.class ) );
        addMetaFieldInfo( new ProtoBufFieldInfo( "security"     , 3, true, boolean.class ) );
        addMetaFieldInfo( new ProtoBufFieldInfo( "uploadKey"    , 4, true, int.class ) );
        addMetaFieldInfo( new ProtoBufFieldInfo( "status"       , 5, true, int.class ) );
        addMetaFieldInfo( new ProtoBufFieldInfo( "codePage"     , 6, true, int.class ) );
        addMetaFieldInfo( new ProtoBufFieldInfo( "type"         , 7, true, int.class ) );
        addMetaFieldInfo( new ProtoBufFieldInfo( "separatePageNo",8, true, int.class ) );
        // extensionLen and extension are separate entries, so the int and the string are described
        // independently of each other.
        addMetaFieldInfo( new ProtoBufFieldInfo( "extensionLen" , 9, true, int.class ) );
        addMetaFieldInfo( new ProtoBufFieldInfo( "extension"    ,10, true, String.class ) );
        addMetaFieldInfo( new ProtoBufFieldInfo( "imgSize"      ,11, true, int.class ) );
        // imgData is described by ByteString from the protobuf library rather than a byte array.
        // imgSize is its own int entry just before it.
        addMetaFieldInfo( new ProtoBufFieldInfo( "imgData"      ,12, true, ByteString.class ) );
        addMetaFieldInfo( new ProtoBufFieldInfo( "transformType"     , 13, true, int.class ) );
    }
}
