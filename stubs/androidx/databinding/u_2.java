// Forwards to androidx.databinding.ViewDataBinding.IncludedLayouts.
package androidx.databinding;

public class u_2 extends ViewDataBinding.IncludedLayouts {
  public u_2(int bindingCount) {
    super(bindingCount);
  }
}
