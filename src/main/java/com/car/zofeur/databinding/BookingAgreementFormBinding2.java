/*
 * Binds the booking agreement form layout, whose mapped views are the root ConstraintLayout, an
 * included toolbar binding and a RecyclerView of inspection points. Construction maps the root
 * into a three-slot array and hands the list and toolbar to the superclass. It then registers the
 * toolbar as a child binding and invalidates everything. mDirtyFlags uses bit 0x1 for a toolbar
 * change and 0x4 for a full invalidate. Invalidation, pending checks, execution and the lifecycle
 * owner are all passed on to the toolbar, while the fragment variable is only stored.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.car.zofeur.R;

public final class BookingAgreementFormBinding2 extends BookingAgreementFormBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, and the toolbar layout is included into it at slot 1. The
    // rvInspectionPoints id is looked up into slot 2.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new java.lang.String[] {"toolbar"},
        new int[] {1}, new int[] {R.layout.toolbar});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.car.zofeur.R.id.rvInspectionPoints, 2);
  }

  /**
   * -1 sets every bit, so the binding reports pending work until invalidateAll narrows the flags
   * to 0x4.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public BookingAgreementFormBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private BookingAgreementFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 means only the toolbar, watched as local field 0, is observed.
    super(bindingComponent, root, 1
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (com.car.zofeur.databinding.AppToolbarBinding) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes the toolbar a child of this binding, so its changes and lifecycle owner reach it
    // through this one.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included toolbar counts as pending for this binding too.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 43 selects the fragment variable. Any other id returns false, so the caller learns this
    // layout has no such variable.
    if (43 == variableId) {
        setFragment((com.car.zofeur.fragment.booking.BookingAgreementFormFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable com.car.zofeur.fragment.booking.BookingAgreementFormFragment Fragment) {
    // No dirty bit is set here, so assigning a fragment does not schedule a rebind.
    this.mFragment = Fragment;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeToolbar((com.car.zofeur.databinding.AppToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(com.car.zofeur.databinding.AppToolbarBinding Toolbar, int fieldId) {
    // Only field id 0, the toolbar binding as a whole, marks this binding dirty.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // This layout binds no values of its own, so execution just clears the flags and runs the
    // toolbar's pending bindings.
    executeBindingsOn(toolbar);
  }
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar needs the same owner so any lifecycle-aware values it observes follow this
    // screen.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }
}
