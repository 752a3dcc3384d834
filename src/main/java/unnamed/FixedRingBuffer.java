package unnamed;

/**
 * Adds only a constructor; capacity handling is left to RingBufferBase.
 */
public abstract class FixedRingBuffer<E> extends RingBufferBase<E> {
  public FixedRingBuffer(int capacity) {
    super(capacity);
  }
}
