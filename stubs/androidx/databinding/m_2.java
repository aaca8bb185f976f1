// Forwards to androidx.databinding.ObservableArrayMap (the int is the initial capacity, as ArrayMap takes it).
package androidx.databinding;

public class m_2<K, V> extends ObservableArrayMap<K, V> implements p_2<K, V> {
  public m_2(int capacity) {
    super();
    ensureCapacity(capacity);
  }
}
