// Forwards to androidx.databinding.ObservableMap (b = addOnMapChangedCallback, e = removeOnMapChangedCallback; a_2 = OnMapChangedCallback).
package androidx.databinding;

public interface n_2<K, V> extends ObservableMap<K, V> {
  default void b(ObservableMap.OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> callback) {
    addOnMapChangedCallback(callback);
  }

  default void e(ObservableMap.OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> callback) {
    removeOnMapChangedCallback(callback);
  }

  abstract class a_2<T extends ObservableMap<K, V>, K, V> extends ObservableMap.OnMapChangedCallback<T, K, V> {
  }
}
