/*
 * Plain mutable holder with no logic; every field stays false or zero until a caller sets it.
 */
package unnamed;

/**
 * Byte order and table positions of a file header: the entry table (start and entry size) and
 * the second table (start and stride).
 */
public class BoxLayout {
    public boolean bigEndian;
    public long entriesOffset;
    public int entrySize;
    public long baseOffset;
    public int stride;
}
