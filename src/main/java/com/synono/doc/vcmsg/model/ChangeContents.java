/*
 * Wraps a single LayoutData as a MsgBody, so a layout change travels as one message body.
 */
package com.synono.doc.vcmsg.model;

public class ChangeContents extends MsgBody {
	public LayoutData layoutData;

	public LayoutData getLayoutData() {
		return layoutData;
	}
	public void setLayoutData(LayoutData layoutData) {
		this.layoutData = layoutData;
	}
}
