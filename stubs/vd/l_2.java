// Forwards to kotlin.Unit (a = Unit.INSTANCE).
package vd;

public final class l_2 {
  public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

  private l_2() {
  }
}
