/*
 * Declares one operation: remove a stored entry by its string key, returning a boolean.
 */
package unnamed;

public interface DiskStore {

    boolean remove(String key);
}
