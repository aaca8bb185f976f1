// Forwards to androidx.databinding.ObservableArrayList.
package androidx.databinding;

public class k_2<T> extends ObservableArrayList<T> {
}
