/*
 * Declares one lookup that takes a key and a ValueFactory producing values of type T.
 */
package unnamed;

public interface ObjectCache<T> {
    T getOrCreate(Object key, ValueFactory<T> factory);
}
