/*
 * Declares one method that maps an arbitrary key object to a result object.
 */
package unnamed;

public interface Resolver {
    Object resolve(Object key);
}
