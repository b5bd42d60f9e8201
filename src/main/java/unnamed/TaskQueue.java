/*
 * A generic interface over T that declares no methods of its own.
 */
package unnamed;

public interface TaskQueue<T> {
}
