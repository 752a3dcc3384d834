/*
 * Checked exception for the parser package, built from a message, a cause, or both; callers must
 * catch or declare it.
 */
package com.synono.doc.vcmsg.parser;

public class ProtoBufHandlerException extends Exception {

	public static final long serialVersionUID = -4997398663765709821L;

	public ProtoBufHandlerException(String msg) {
		super(msg);
	}

	public ProtoBufHandlerException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public ProtoBufHandlerException(Throwable cause) {
		super(cause);
	}
}
