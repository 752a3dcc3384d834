/*
 * A message body holding one drawing point as float x and y coordinates, with getters and setters.
 */
package com.synono.doc.vcmsg.model;

public class DrawPoint extends MsgBody {
	public float x;
	public float y;

	public float getX() {
		return x;
	}
	public float getY() {
		return y;
	}
	public void setX(float x) {
		this.x = x;
	}
	public void setY(float y) {
		this.y = y;
	}
}
