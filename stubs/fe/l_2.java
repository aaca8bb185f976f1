// Forwards to kotlin.jvm.functions.Function1.
package fe;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, vd.a_2<R> {
}
