/*
 * Reads one 4-byte int for an image index in the layout's byte order and stores it in value.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ByteOrderIntReader extends FieldReader {
    public ByteOrderIntReader(BinaryReader br, BoxLayout layout, int imageCount)
            throws IOException {
        ByteBuffer reader = ByteBuffer.allocate(4);
        reader.order(layout.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // For example, base 100, stride 40 and index 2 give 100 + 80 + 28 = 208.
        long offset =  layout.baseOffset +  imageCount * layout.stride + 28L;
        value = br.readInt(reader, offset);
    }
}
