package com.synono.doc.vcmsg.model;

/**
 * Base of every message body; MessageCodec writes and reads a body's public fields as its pbmeta
 * table lists them.
 */
public class MsgBody {
}
