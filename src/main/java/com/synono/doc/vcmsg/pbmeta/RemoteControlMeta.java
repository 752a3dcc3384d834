/*
 * Describes the eight fields of the RemoteControl model, numbered 1 through 8. Unlike most meta
 * classes in this package, every entry passes false as the third argument.
 */
package com.synono.doc.vcmsg.pbmeta;

public class RemoteControlMeta extends ProtoBufMetaBase
{
    public RemoteControlMeta()
    {
        addMetaFieldInfo( new ProtoBufFieldInfo( "presenterId"         , 1, false, String.class ) );
        addMetaFieldInfo( new ProtoBufFieldInfo( "eventType"           , 2, false, int.class ) );
        addMetaFieldInfo( new ProtoBufFieldInfo( "posX"                , 3, false, int.class ) );
        addMetaFieldInfo( new ProtoBufFieldInfo( "posY"                , 4, false, int.class ) );
        // keyCode is the only char-typed entry, described by char.class.
        addMetaFieldInfo( new ProtoBufFieldInfo( "keyCode"             , 5, false, char.class ) );
        addMetaFieldInfo( new ProtoBufFieldInfo( "type"                , 6, false, int.class ) );
        addMetaFieldInfo( new ProtoBufFieldInfo( "remoteControllerId"  , 7, false, String.class ) );
        addMetaFieldInfo( new ProtoBufFieldInfo( "userId"              , 8, false, String.class ) );
    }
}
