package collection;

import androidx.collection.ArrayMap;

/**
 * The map for small results.
 */
public class CompactMap<K, V> extends ArrayMap<K, V> {
	public CompactMap(int capacity) {
		super(capacity);
	}
}
