// Forwards to kotlin.Lazy.
package vd;

public interface e_2<T> extends kotlin.Lazy<T> {
}
