/*
 * Mutable holder for the latest mouse cursor. update copies the position and the two bitmap
 * ByteStrings from a MouseInfo message, and the getters return them as stored. All fields stay
 * zero or null until the first update.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MouseInfo;
import com.google.protobuf.ByteString;

public class MouseCursorInfo {
    public ByteString bitColor;
    public ByteString bitMask;
    public int cursorX;
    public int cursorY;

    public ByteString getBitColor() {
        return this.bitColor;
    }

    public ByteString getBitMask() {
        return this.bitMask;
    }

    public int getCursorX() {
        return this.cursorX;
    }

    public int getCursorY() {
        return this.cursorY;
    }

    public void update(MouseInfo mouseInfo) {
        this.cursorX = mouseInfo.getX();
        this.cursorY = mouseInfo.getY();
        mouseInfo.getCursorType();
        this.bitColor = mouseInfo.getBitColor();
        this.bitMask = mouseInfo.getBitMask();
    }
}
