/*
 * Holds PageTile objects keyed by string in a size-limited cache built on AbstractLruCache with a
 * limit of 10. Whenever the base class removes or replaces an entry, the old tile is released, so
 * callers must stop using a tile once it leaves the cache.
 */
package unnamed;

public class ObjectCache extends AbstractLruCache<String, PageTile> {

    public ObjectCache() {
        super(10);
    }

    public void evictAll() {
        super.evictEntries();
    }

    public PageTile createEntry(String key) {
        return new PageTile(key);
    }

    @Override
    public void entryRemoved(boolean evicted, String key, PageTile oldValue, PageTile newValue) {
        super.entryRemoved(evicted, key, oldValue, newValue);
        if (oldValue != null) {
            oldValue.release();
        }
    }

    @Override
    public int sizeOf(String key, PageTile value) {
        // Every tile weighs 1, so the limit of 10 passed to the base constructor counts tiles
        // rather than bytes.
        return 1;
    }

    public PageTile get(String key) {
        return getEntry(key);
    }

    public void put(String key, PageTile tile) {
        putEntry(key, tile);
    }

    public void trimToSize(int size) {
        trimEntries(size);
    }
}
