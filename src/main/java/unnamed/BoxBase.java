/*
 * Four mutable long fields, all zero until a caller sets them.
 */
package unnamed;

/**
 * Fields of one entry-table record.
 */
public abstract class BoxBase {
    public long type;
    public long offset;
    public long address;
    public long size;
}
