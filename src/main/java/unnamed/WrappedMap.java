package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.ForwardingMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@GwtCompatible
public final class WrappedMap<K, V> extends ForwardingMap<K, V> {
	public WrappedMap(final Map<K, V> delegate) {
		this.map = delegate;
	}

	public static <K, V> WrappedMap<K, V> wrap(final Map<K, V> map) {
		return new WrappedMap<K, V>(map);
	}

	public final Map<K, V> map;
	public Set<Map.Entry<K, V>> entrySetCache;

	@Override
	public Set<Map.Entry<K, V>> entrySet() {
		if (entrySetCache == null) {
			return this.entrySetCache = new EntrySet();
		} else {
			return entrySetCache;
		}
	}

	@Override
	public Map<K, V> delegate() {
		return this.map;
	}

	// Entries are built from the key set and read and write through this map.
	public final class EntrySet extends StandardEntrySet {
		@Override
		public Iterator<Map.Entry<K, V>> iterator() {
			return new TransformingIterator<K, Map.Entry<K, V>>(WrappedMap.this.keySet().iterator()) {

				@Override
				public Map.Entry<K, V> transform(final K key) {
					return new AbstractMapEntry<K, V>() {

						@Override
						public K getKey() {
							return key;
						}

						@Override
						public V getValue() {
							return WrappedMap.this.get(key);
						}

						@Override
						public V setValue(final V value) {
							return WrappedMap.this.put(key, value);
						}
					};
				}

			};
		}
	}
}
