/*
 * An untyped key-value store contract: get, put and remove entries, and list the current keys.
 */
package unnamed;

import java.util.Collection;

public interface MemoryCache {

    Object get(Object key);

    boolean put(Object key, Object value);

    Object remove(Object key);

    Collection keys();
}
