// Forwards to androidx.databinding.ObservableMap.
package androidx.databinding;

public interface p_2<K, V> extends ObservableMap<K, V> {
}
