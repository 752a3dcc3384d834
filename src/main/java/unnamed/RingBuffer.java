/*
 * Provides a base for queues stored in an AtomicReferenceArray whose length is the requested
 * capacity rounded up to a power of two. A long index therefore maps to a slot with a bitmask
 * instead of a modulo. Subclasses supply offer, poll, peek and size, and iteration is not
 * supported.
 */
package unnamed;

import java.util.AbstractQueue;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;
import rx.internal.util.unsafe.Pow2;

public abstract class RingBuffer<E> extends AbstractQueue<E> {
  public final AtomicReferenceArray<E> buffer;
  public final int mask;

  public RingBuffer(int capacity) {
    int adjustedCapacity = Pow2.roundToPowerOfTwo(capacity);
    // Capacity 10 rounds to 16, giving mask 15, so index 37 maps to 37 & 15 = 5.
    mask = adjustedCapacity - 1;
    buffer = new AtomicReferenceArray<>(adjustedCapacity);
  }

  public final int maskIndex(long index) {
    return mask & (int) index;
  }

  public final int maskIndexWith(long index, int mask) {
    return (int) index & mask;
  }

  public final E lookup(int index) {
    return readElement(buffer, index);
  }

  /**
   * Repeatedly polls elements until the queue is empty.
   */
  @Override
  public void clear() {
    // Keeps looping until poll returns null and isEmpty also agrees, so an element counted but not
    // yet readable keeps the loop going.
    while ((poll() != null) || !isEmpty()) {}
  }

  public final E readElement(
      AtomicReferenceArray<E> buffer,
      int index) {
    return buffer.get(index);
  }

  public final void writeElement(AtomicReferenceArray<E> buffer, int index, E value) {
    // lazySet is an ordered store, cheaper than a volatile write, that still makes earlier writes
    // visible to a reader that sees the element.
    buffer.lazySet(index, value);
  }

  @Override
  public Iterator<E> iterator() {
    throw new UnsupportedOperationException();
  }
}
