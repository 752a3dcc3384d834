/*
 * Reads one fixed-size table entry from a binary source at entriesOffset + entrySize * index,
 * using the byte order that the layout declares.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ChunkEntry extends BoxBase {
    public ChunkEntry(BinaryReader binaryReader, BoxLayout boxLayout, long index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(boxLayout.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // For example, entrySize 48 and index 2 give entriesOffset + 96. The fields are then read
        // at +0, +8, +16 and +40 from that start.
        long entryOffset = boxLayout.entriesOffset + (boxLayout.entrySize * index);
        this.type = binaryReader.readInt(buffer, entryOffset);
        this.offset = binaryReader.readLong(buffer, entryOffset + 8);
        this.address = binaryReader.readLong(buffer, entryOffset + 16);
        this.size = binaryReader.readLong(buffer, (entryOffset + 32) + 8);
    }
}
