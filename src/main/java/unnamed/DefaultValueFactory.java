/*
 * Creates a new, distinct plain Object for each call, whatever the key.
 */
package unnamed;

public class DefaultValueFactory implements ValueFactory<Object> {
    @Override
    public Object create(Object key) {
        return new Object();
    }
}
