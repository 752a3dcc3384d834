/*
 * Reads one 8-byte table entry as two 4-byte ints in the layout's byte order.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class OffsetEntry extends IndexBase {

    public OffsetEntry(BinaryReader reader, BoxLayout layout, long offset, int index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(layout.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // Each entry is 8 bytes wide, so entry 3 starts at offset+24.
        offset = offset + index*8;
        first = reader.readInt(buffer, offset);
        second = reader.readInt(buffer, offset+4);
    }
}
