/*
 * Serializable holder of a message cursor. buildNew starts it at 0, since nothing here sets it.
 */
package com.belnevia.wisedu.entity;

import java.io.Serializable;

public class CursorEntity implements Serializable {
	private long messageCursor;

	public long getMessageCursor() {
		return messageCursor;
	}

	public static CursorEntity buildNew() {
		return new CursorEntity();
	}
}
