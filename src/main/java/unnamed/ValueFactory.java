package unnamed;

public interface ValueFactory<T> {
    T create(Object key);
}
