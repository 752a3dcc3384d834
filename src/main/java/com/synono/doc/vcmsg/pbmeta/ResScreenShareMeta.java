/*
 * Registers nine fields through addMetaFieldInfo, numbered 1 to 9 in the order of the calls. Three
 * of them are Strings: userId, ssDocId and remoteController. The other six are ints:
 * screenSharingStatus, shareSound, pauseScreenSharing, remoteControlHold, recording and
 * networkStatus. Every entry passes true as its third argument.
 */
package com.synono.doc.vcmsg.pbmeta;

public class ResScreenShareMeta extends ProtoBufMetaBase
{
	public ResScreenShareMeta()
	{
		addMetaFieldInfo( new ProtoBufFieldInfo( "userId", 1, true, String.class ) );
		addMetaFieldInfo( new ProtoBufFieldInfo( "ssDocId", 2, true, String.class ) );
		addMetaFieldInfo( new ProtoBufFieldInfo( "screenSharingStatus", 3, true, int.class ) );
		addMetaFieldInfo( new ProtoBufFieldInfo( "shareSound", 4, true, int.class ) );
		addMetaFieldInfo( new ProtoBufFieldInfo( "pauseScreenSharing", 5, true, int.class ) );
		addMetaFieldInfo( new ProtoBufFieldInfo( "remoteController", 6, true, String.class ) );
		addMetaFieldInfo( new ProtoBufFieldInfo( "remoteControlHold", 7, true, int.class ) );
		addMetaFieldInfo( new ProtoBufFieldInfo( "recording", 8, true, int.class ) );
		addMetaFieldInfo( new ProtoBufFieldInfo( "networkStatus", 9, true, int.class ) );
	}
}
