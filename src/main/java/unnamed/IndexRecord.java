/*
 * Reads entry n of a fixed-stride index table into type, offset, address and size, in the byte
 * order the layout names.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class IndexRecord extends BoxBase {

    public IndexRecord(BinaryReader reader, BoxLayout layout, long n)
            throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(layout.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Entry n starts at entriesOffset + n * entrySize, for example 64 + 2 * 24 = 112; the ints
        // come from bytes 0, 4, 8 and 20 of the entry.
        long off = layout.entriesOffset + n * layout.entrySize;
        type = reader.readInt(buffer, off);
        offset = reader.readInt(buffer, off + 4);
        address = reader.readInt(buffer, off + 8);
        size = reader.readInt(buffer, off + 20);
    }
}
