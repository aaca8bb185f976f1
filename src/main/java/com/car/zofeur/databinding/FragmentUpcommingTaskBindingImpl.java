/*
 * Binds a fragment layout whose root holds an included toolbar layout and a task RecyclerView, and
 * it has no variables of its own. The included toolbar binding is observed in local slot 0, so its
 * changes set bit 0x1 through onFieldChange. invalidateAll sets bit 0x2 and also invalidates the
 * toolbar. executeBindings clears the bits and then rebinds only the toolbar, so any pending work
 * here comes down to the toolbar.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.BR;
import com.car.zofeur.R;

public class FragmentUpcommingTaskBindingImpl extends TaskListBinding3 {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three binding slots: the root view at index 0 includes the toolbar layout, and that layout's
    // binding lands at index 1.
    sIncludes = new IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    // The task list has an id but no expressions, so it is found by id and placed at index 2.
    sViewsWithIds.put(R.id.taskList, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending from the moment it exists.
   */
  private long mDirtyFlags = -1;

  public FragmentUpcommingTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentUpcommingTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[2]
        , (AppToolbarBinding) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // The included layout is reset as well, so a full rebind here also redoes every toolbar
    // binding.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work queued only in the toolbar still counts as pending for this binding.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is refused.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeToolbar((AppToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbar(AppToolbarBinding Toolbar, int fieldId) {
    // Only a whole-object change of the toolbar marks it dirty, and other field ids are ignored.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // The bits are cleared without being read, because the toolbar's pending bindings are the only
    // work to run.
    executeBindingsOn(toolbar);
  }
}
