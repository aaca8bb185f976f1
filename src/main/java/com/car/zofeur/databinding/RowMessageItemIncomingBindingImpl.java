/*
 * A message-row binding whose two text views are located by id and handed to the parent class, but
 * no values are ever bound to them. Variables are accepted and ignored, no fields are observed,
 * and executeBindings only clears the dirty flag, so a rebind never changes what the row shows.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.R;

public final class RowMessageItemIncomingBindingImpl extends MessageBodyBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // These views take slots 1 and 2 of the 3-slot bindings array; slot 0 is the root.
    sViewsWithIds.put(R.id.past_task_button, 1);
    sViewsWithIds.put(R.id.textView33, 2);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public RowMessageItemIncomingBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RowMessageItemIncomingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local-field count of 0 matches onFieldChange always returning false.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; it just keeps hasPendingBindings true until the next
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
        return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for every id without storing anything, so no variable is reported as unknown.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view is written; clearing the flag only ends the pending state.
      mDirtyFlags = 0;
    }
  }
}
