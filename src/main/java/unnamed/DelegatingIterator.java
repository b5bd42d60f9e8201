package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.ForwardingObject;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Iterator;

/**
 * An {@code Iterator} which forwards all its method calls to another iterator. Subclasses should
 * override one or more methods to modify the behavior of the backing iterator as desired per the
 * decorator pattern.
 *
 */
@GwtCompatible
public abstract class DelegatingIterator<T> extends ForwardingObject implements Iterator<T> {

  public abstract Iterator<T> delegate();

  @Override
  public boolean hasNext() {
    return delegate().hasNext();
  }

  @CanIgnoreReturnValue
  @Override
  public T next() {
    return delegate().next();
  }

}
