/*
 * A mutable box holding one value that is read and written directly.
 */
package unnamed;

public class Flag<T> {
    public T value;
}
