package unnamed;

/**
 * Adds only a constructor; capacity handling is left to RingBuffer.
 */
public abstract class FixedRingBuffer<E> extends RingBuffer<E> {
  public FixedRingBuffer(int capacity) {
    super(capacity);
  }
}
