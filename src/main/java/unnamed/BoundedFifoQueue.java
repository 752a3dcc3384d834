package unnamed;

/**
 * Bounded queue base built on {@link AbstractBoundedQueue}.
 *
 * @param <E> - 泛型.
 */
public abstract class BoundedFifoQueue<E> extends AbstractBoundedQueue<E> {

    /**
     * 构造函数
     *
     * @param pSize - the size of the queue
     */
    public BoundedFifoQueue(int pSize) {
        super(pSize);
    }

}
