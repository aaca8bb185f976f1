// Forwards to kotlin.Function.
package vd;

public interface a_2<R> extends kotlin.Function<R> {
}
