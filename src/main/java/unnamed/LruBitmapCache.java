package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

/**
 * Holds bitmaps by key, least recently used first out once the size in bytes passes maxSize.
 */
public class LruBitmapCache extends LruMemoryCache implements MemoryCache {

    public LruBitmapCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public Object get(Object key) {
        return get((String) key);
    }

    @Override
    public boolean put(Object key, Object value) {
        return put((String) key, (Bitmap) value);
    }

    @Override
    public Object remove(Object key) {
        return remove((String) key);
    }
}
