/*
 * Only addFirst is bounded: after inserting at the front it drops elements from the back until
 * size is at most maxSize.
 */
package unnamed;

import java.util.ArrayDeque;

public class BoundedDeque<E> extends ArrayDeque<E> {

    public final int maxSize;

    public BoundedDeque(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public void addFirst(E e) {
        super.addFirst(e);
        while (size() > maxSize) {
            super.removeLast();
        }
    }
}
