// Forwards to the mapper DataBindingUtil keeps (androidx.databinding.DataBinderMapperImpl).
package androidx.databinding;

public final class g_2 {
  private g_2() {}

  public static final DataBinderMapperImpl a = new DataBinderMapperImpl();
}
