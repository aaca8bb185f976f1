// Forwards to androidx.databinding.ViewDataBinding.IncludedLayouts (a = setIncludes).
package androidx.databinding;

public class u_2 extends ViewDataBinding.IncludedLayouts {
  public u_2(int bindingCount) {
    super(bindingCount);
  }

  public void a(int index, String[] layouts, int[] indexes, int[] layoutIds) {
    setIncludes(index, layouts, indexes, layoutIds);
  }
}
