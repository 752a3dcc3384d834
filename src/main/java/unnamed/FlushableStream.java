package unnamed;

import java.io.Closeable;
import java.io.Flushable;

/**
 * Holds a StreamTarget sink and is declared Closeable and Flushable.
 */
public final class FlushableStream implements Closeable, Flushable {

	public StreamTarget sink;
	
}
