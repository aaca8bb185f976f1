/*
 * Holds a toolbar, month and year spinners, and a RecyclerView, all found by id and none with
 * bound expressions. It has no observable slots (local field count 0), and onFieldChange always
 * returns false. setFragment only stores its argument, and executeBindings only clears the dirty
 * flags, so a rebind never changes any view.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.car.zofeur.R;

public final class SpinnerToolbarBinding extends CommissionListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id goes to the slot passed to the base constructor: toolbar 1, month spinner 2, year
    // spinner 3 and list 4.
    sViewsWithIds.put(R.id.toolbarApp, 1);
    sViewsWithIds.put(R.id.monthSpinner, 2);
    sViewsWithIds.put(R.id.yearSpinner, 3);
    sViewsWithIds.put(R.id.spinnerToolbarBinding_0105, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public SpinnerToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SpinnerToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's order (list, month spinner, toolbar, year
    // spinner), not the slot order.
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[4],
        (androidx.appcompat.widget.AppCompatSpinner) bindings[2],
        (com.car.zofeur.view.CustomToolbar) bindings[1],
        (androidx.appcompat.widget.AppCompatSpinner) bindings[3]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only hasPendingBindings reads this value, and the next executeBindings resets it to 0.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 43 is the only id accepted; any other id returns false and nothing is stored.
    if (43 == variableId) {
      setFragment((app.busdriver.CommissionFragment) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable app.busdriver.CommissionFragment Fragment) {
    // No dirty bit or rebind follows, because no view here depends on the fragment.
    this.mFragment = Fragment;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Still takes the lock so that hasPendingBindings, which reads the flags under the same
      // lock, sees 0 after this runs.
      mDirtyFlags = 0;
    }
  }
}
