/*
 * A message body whose five fields MouseInfoMeta lists in declaration order as numbers 1 to 5, all
 * flagged required. The cursor bitmaps are protobuf ByteString values and have getters only.
 */
package com.synono.doc.vcmsg.model;

import com.google.protobuf.ByteString;

/**
 * Cursor of a shared screen: position, cursor type and the cursor image as colour and mask bits.
 */
public class MouseInfo extends MsgBody {
	public int x;
	public int y;
	public int cursorType;
	public ByteString bitColor;
	public ByteString bitMask;

	public int getX() {
		return x;
	}
	public int getY() {
		return y;
	}
	public int getCursorType() {
		return cursorType;
	}
	public ByteString getBitColor() {
		return bitColor;
	}
	public ByteString getBitMask() {
		return bitMask;
	}
}
