/*
 * Wraps a FileChannel for positional reads, which leave the channel's own position unchanged. Each
 * read refills the caller's buffer from index 0 and rewinds it, so one small buffer can be reused
 * for every field.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Reads fixed-size fields at absolute file offsets, in the byte order of the buffer passed in.
 */
public class BinaryReader {
    public final FileChannel channel;

    public BinaryReader(FileChannel channel) {
        this.channel = channel;
    }

    public long readInt(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 4);
        // Masked to an unsigned value, so the bytes FF FF FF FF read as 4294967295 rather than -1.
        return buffer.getInt() & 0xFFFFFFFFL;
    }

    public long readLong(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 8);
        return buffer.getLong();
    }

    public void read(ByteBuffer buffer, long offset, int length) throws IOException {
        buffer.position(0);
        // Throws IllegalArgumentException when the buffer's capacity is below length.
        buffer.limit(length);
        long bytesRead = 0;
        while (bytesRead < length) {
            // A positional read may return fewer bytes than asked, so the loop continues from the
            // advanced offset until length bytes have arrived.
            int read = channel.read(buffer, offset + bytesRead);
            if (read == -1) {
                throw new EOFException();
            }
            bytesRead += read;
        }
        buffer.position(0);
    }
}
