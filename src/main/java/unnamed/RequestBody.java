package unnamed;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.internal.Util;
import okio.BufferedSink;

public abstract class RequestBody
{
  public static RequestBody create(final MediaType paramMediaType, byte[] paramArrayOfByte)
  {
    // Sends the whole array, so offset is 0 and count is its length. A null array throws here,
    // before createRange's own check.
    return createRange(paramMediaType, paramArrayOfByte, 0, paramArrayOfByte.length);
  }

  public static RequestBody createRange(final MediaType paramMediaType, final byte[] paramArrayOfByte, final int paramInt1, final int paramInt2)
  {
    if (paramArrayOfByte == null)
      throw new NullPointerException("content == null");
    // Bounds are checked once at creation, so writeTo uses offset and count unchanged.
    Util.checkOffsetAndCount(paramArrayOfByte.length, paramInt1, paramInt2);
    return new RequestBody()
    {
      @Override
      public long contentLength()
      {
        // Reports count, not the array length. For example, offset 4 and count 10 writes bytes 4
        // to 13 and reports 10.
        return paramInt2;
      }

      @Override
      public MediaType contentType()
      {
        return paramMediaType;
      }

      @Override
      public void writeTo(BufferedSink paramBufferedSink)
        throws IOException
      {
        paramBufferedSink.write(paramArrayOfByte, paramInt1, paramInt2);
      }
    };
  }

  public long contentLength()
    throws IOException
  {
    // -1 means the length is unknown for subclasses that do not override this.
    return -1L;
  }

  public abstract MediaType contentType();

  public abstract void writeTo(BufferedSink paramBufferedSink)
    throws IOException;
}
