/*
 * Stand-in for the AndroidX ordered map that the app calls under the shrunk name a.d.i: keys and
 * values by index, in the order they were first put.
 */
package a.d;

import java.util.ArrayList;

public class i<K, V> {

    /** The size. */
    public int g;

    private final ArrayList<K> keys;
    private final ArrayList<V> values;

    public i() {
        this(0);
    }

    public i(int capacity) {
        keys = new ArrayList<>(capacity);
        values = new ArrayList<>(capacity);
    }

    public V put(K key, V value) {
        int index = keys.indexOf(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        g = keys.size();
        return null;
    }

    /** The key at that index. */
    public K c(int index) {
        return keys.get(index);
    }

    /** The value at that index. */
    public V e(int index) {
        return values.get(index);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        for (int index = 0; index < g; index++) {
            text.append(index > 0 ? ", " : "").append(keys.get(index)).append('=').append(values.get(index));
        }
        return text.append('}').toString();
    }
}
