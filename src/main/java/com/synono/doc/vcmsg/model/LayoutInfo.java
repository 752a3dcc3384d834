/*
 * A message body with no fields of its own; LayoutInfoMeta lists no rows for it.
 */
package com.synono.doc.vcmsg.model;

public class LayoutInfo extends MsgBody {
}
