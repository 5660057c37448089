// Stand-in for AndroidX's ArrayMap: a small map on two arrays, key hashes in hashes and keys and
// values interleaved in array, as MotionSpec reads them (the served androidx.collection jar keeps
// those arrays package-private).
package androidx.collection;

import java.util.Arrays;
import java.util.Objects;

public class ArrayMap<K, V> {
    public int[] hashes = new int[0];
    public Object[] array = new Object[0];
    public int size;

    private int indexOf(Object key) {
        int hash = key == null ? 0 : key.hashCode();
        for (int i = 0; i < size; i++) {
            if (hashes[i] == hash && Objects.equals(array[2 * i], key)) {
                return i;
            }
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    public V get(Object key) {
        int i = indexOf(key);
        return i < 0 ? null : (V) array[2 * i + 1];
    }

    /** Returns the value the key held before, or null. */
    @SuppressWarnings("unchecked")
    public V put(K key, V value) {
        int i = indexOf(key);
        if (i >= 0) {
            V old = (V) array[2 * i + 1];
            array[2 * i + 1] = value;
            return old;
        }
        if (size == hashes.length) {
            hashes = Arrays.copyOf(hashes, size * 2 + 4);
            array = Arrays.copyOf(array, (size * 2 + 4) * 2);
        }
        hashes[size] = key == null ? 0 : key.hashCode();
        array[2 * size] = key;
        array[2 * size + 1] = value;
        size++;
        return null;
    }

    /** Equal when both hold the same keys with equal values, in any order. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArrayMap)) {
            return false;
        }
        ArrayMap<?, ?> other = (ArrayMap<?, ?>) o;
        if (size != other.size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            int j = other.indexOf(array[2 * i]);
            if (j < 0 || !Objects.equals(array[2 * i + 1], other.array[2 * j + 1])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(array[2 * i]).append('=').append(array[2 * i + 1]);
        }
        return sb.append('}').toString();
    }
}
