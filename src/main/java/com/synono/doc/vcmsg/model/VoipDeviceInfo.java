/*
 * A message body with no fields; VoipDeviceInfoMeta adds no rows for it.
 */
package com.synono.doc.vcmsg.model;

public class VoipDeviceInfo extends MsgBody {
}
