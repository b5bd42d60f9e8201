/*
 * Replacement for Guava's package-private TransformedIterator: an iterator that maps each element
 * of a backing iterator through transform().
 */
package unnamed;

import java.util.Iterator;

public abstract class TransformingIterator<F, T> implements Iterator<T> {
    private final Iterator<? extends F> backing;

    public TransformingIterator(Iterator<? extends F> backing) {
        // Null is kept here; Guava throws.
        this.backing = backing;
    }

    public abstract T transform(F from);

    @Override
    public boolean hasNext() {
        return backing.hasNext();
    }

    @Override
    public T next() {
        return transform(backing.next());
    }

    @Override
    public void remove() {
        backing.remove();
    }
}
