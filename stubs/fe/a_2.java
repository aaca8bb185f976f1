// Forwards to kotlin.jvm.functions.Function0.
package fe;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
