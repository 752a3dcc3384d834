/*
 * Abstract okhttp request body: subclasses give a media type and write their bytes to a
 * BufferedSink, and the static factories build a body over a byte array.
 */
package unnamed;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.internal.Util;
import okio.BufferedSink;

public abstract class RequestBody
{
  public static RequestBody create(final MediaType paramMediaType, byte[] content)
  {
    return createRange(paramMediaType, content, 0, content.length);
  }

  /**
   * The body holds a reference to the array and reads it at writeTo time; e.g. offset 2 with
   * byteCount 5 on 10 bytes writes bytes 2 to 6 and reports length 5.
   */
  public static RequestBody createRange(final MediaType paramMediaType, final byte[] content, final int offset, final int byteCount)
  {
    if (content == null)
      throw new NullPointerException("content == null");
    Util.checkOffsetAndCount(content.length, offset, byteCount);
    return new RequestBody()
    {
      @Override
      public long contentLength()
      {
        return byteCount;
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
        paramBufferedSink.write(content, offset, byteCount);
      }
    };
  }

  /**
   * -1 means an unknown length; the array-backed body returns its byteCount instead.
   */
  public long contentLength()
    throws IOException
  {
    return -1L;
  }

  public abstract MediaType contentType();

  public abstract void writeTo(BufferedSink paramBufferedSink)
    throws IOException;
}
