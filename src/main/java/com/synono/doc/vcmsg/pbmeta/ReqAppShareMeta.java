/*
 * Describes eight fields of the ReqAppShare model, each with false as its third argument.
 * ProtoBufMetaDef builds it when registering ReqAppShare.
 */
package com.synono.doc.vcmsg.pbmeta;

import java.util.List;

public class ReqAppShareMeta extends ProtoBufMetaBase
{
    public ReqAppShareMeta()
    {
        addMetaFieldInfo( new ProtoBufFieldInfo( "screenNo"    , 1, false, int.class ) );
        addMetaFieldInfo( new ProtoBufFieldInfo( "maxFps"      , 2, false, int.class ) );
        addMetaFieldInfo( new ProtoBufFieldInfo( "x"           , 3, false, int.class ) );
        addMetaFieldInfo( new ProtoBufFieldInfo( "y"           , 4, false, int.class ) );
        addMetaFieldInfo( new ProtoBufFieldInfo( "width"       , 5, false, int.class ) );
        addMetaFieldInfo( new ProtoBufFieldInfo( "height"      , 6, false, int.class ) );
        // These lists pass the primitive int.class as the element type instead of a model class,
        // so their items have no meta registration of their own.
        addMetaFieldInfo( new ProtoBufFieldInfo( "inWindows"   , 7, false, List.class, int.class ) );
        addMetaFieldInfo( new ProtoBufFieldInfo( "exWindows"   , 8, false, List.class, int.class ) );
    }
}
