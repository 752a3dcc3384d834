/*
 * Abstract queue that adds no behaviour of its own; all capacity handling comes from BoundedDeque.
 */
package unnamed;

/**
 * Bounded queue base built on {@link BoundedDeque}.
 *
 * @param <E> - 泛型.
 */
public abstract class BoundedFifoQueue<E> extends BoundedDeque<E> {

    /**
     * 构造函数
     *
     * @param pSize - the size of the queue
     */
    public BoundedFifoQueue(int pSize) {
        super(pSize);
    }

}
