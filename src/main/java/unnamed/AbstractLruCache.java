/*
 * A size-bounded cache built on an access-ordered LinkedHashMap: each get or put moves the key to
 * the end, so the first entry is the least recently used. putEntry adds the entry's size, then
 * trimEntries evicts from the front until the total fits within maxSize. Subclasses override
 * createEntry, sizeOf and entryRemoved. Map updates happen under this object's lock, while
 * createEntry and entryRemoved run outside it.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Least-recently-used cache. Unlike android.util.LruCache, getEntry never creates a value;
 * getOrCreate does, through createEntry.
 */
public abstract class AbstractLruCache<K, V> {
    /**
     * The third argument, true, selects access order; an insertion-ordered map would evict the
     * oldest entry instead of the least recently used one.
     */
    public final LinkedHashMap<K, V> map = new LinkedHashMap<>(0, 0.75f, true);
    public final int maxSize;
    /**
     * The sum of sizeOf over all entries. With the default sizeOf of 1 it equals the entry count,
     * and sizeOf must give the same result for the same entry or the total drifts.
     */
    public int size;

    public AbstractLruCache(int maxSize) {
        this.maxSize = maxSize;
    }

    public V createEntry(K key) {
        return null;
    }

    public void entryRemoved(boolean evicted, K key, V oldValue, V newValue) {
    }

    public int sizeOf(K key, V value) {
        return 1;
    }

    public synchronized V getEntry(K key) {
        return map.get(key);
    }

    /**
     * Not synchronized as a whole. Between the miss and putEntry another thread may insert the
     * key; putEntry then replaces that value and reports it through entryRemoved with evicted set
     * to false.
     */
    public V getOrCreate(K key) {
        V value = getEntry(key);
        if (value == null) {
            value = createEntry(key);
            if (value != null) {
                putEntry(key, value);
            }
        }
        return value;
    }

    public synchronized Map<K, V> getAll() {
        return new LinkedHashMap<>(map);
    }

    public void putEntry(K key, V value) {
        V previous;
        synchronized (this) {
            // The new size is added before the replaced one is subtracted. Example: with maxSize 2
            // holding a and b, putting c makes size 3, and trimming removes a to bring it back to
            // 2.
            size += sizeOf(key, value);
            previous = map.put(key, value);
            if (previous != null) {
                size -= sizeOf(key, previous);
            }
        }
        if (previous != null) {
            entryRemoved(false, key, previous, value);
        }
        trimEntries(maxSize);
    }

    /**
     * Removes one eldest entry per lock hold, and calls entryRemoved with evicted set to true
     * after releasing the lock.
     */
    public void trimEntries(int targetSize) {
        while (true) {
            K key;
            V value;
            synchronized (this) {
                if (size <= targetSize || map.isEmpty()) {
                    return;
                }
                Iterator<Map.Entry<K, V>> iterator = map.entrySet().iterator();
                Map.Entry<K, V> eldest = iterator.next();
                key = eldest.getKey();
                value = eldest.getValue();
                iterator.remove();
                size -= sizeOf(key, value);
            }
            entryRemoved(true, key, value, null);
        }
    }

    /**
     * A target of -1 is below any size, so the loop stops only when the map is empty.
     */
    public void evictEntries() {
        trimEntries(-1);
    }
}
