// Forwards to kotlin.jvm.internal.Lambda.
package ge;

public abstract class l_2<R> extends kotlin.jvm.internal.Lambda<R> implements vd.a_2<R> {
  public l_2(int arity) {
    super(arity);
  }
}
