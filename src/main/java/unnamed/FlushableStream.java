/*
 * Exposes an Okio Sink as Closeable and Flushable by delegating to it; sink must be assigned
 * before either call.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

import okio.Sink;

/**
 * Flushes and closes the sink it holds.
 */
public final class FlushableStream implements Closeable, Flushable {

	public Sink sink;

	@Override
	public void flush() throws IOException {
		sink.flush();
	}

	@Override
	public void close() throws IOException {
		sink.close();
	}
}
