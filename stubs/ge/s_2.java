// Forwards to kotlin.jvm.internal.Reflection (a = getOrCreateKotlinClass).
package ge;

public final class s_2 {
  private s_2() {
  }

  public static kotlin.reflect.KClass a(Class javaClass) {
    return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
  }
}
