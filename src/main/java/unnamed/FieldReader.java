/*
 * An abstract base with a single long that subclasses fill when they read an entry.
 */
package unnamed;

/**
 * One value read from a table entry.
 */
public abstract class FieldReader {
    public long value;
}
