/*
 * An abstract base holding two long values that subclasses fill from one table entry.
 */
package unnamed;

/**
 * A pair of values read from one table entry.
 */
public abstract class IndexBase {
    public long first;
    public long second;
}
