/*
 * Binds a heading row in which one TextView shows the label of a LabelKey item, or null text when
 * no item is set. Setters store values and set bits in mDirtyFlags under the object's lock.
 * executeBindings later takes and clears those bits, and writes the text only when the item bit
 * (0x2) or the initial-binding bit (0x8) is among them.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DelayListHeadingBindingImpl extends HeadingItemBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll then replaces it with 0x8
   * alone.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DelayListHeadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects two views: index 0 is the root ConstraintLayout and index 1 is the
    // TextView handed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private DelayListHeadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[1]
      );
    this.headingName.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x8 by itself makes the next executeBindings write the
        // text, so earlier bits need not be kept.
        mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than 57, 2 or 110 changes nothing and returns false.
    if (57 == variableId) {
        setItem((app.black.LabelKey) variable);
    }
    else if (2 == variableId) {
        setAdapter((app.black.DelayReasonAdapter) variable);
    }
    else if (110 == variableId) {
        setSelected((kotlinx.coroutines.flow.StateFlow) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable app.black.DelayReasonAdapter Adapter) {
    // Only stored, with no dirty bit and no rebind, so a new adapter alone never touches the view;
    // setSelected below behaves the same way.
    this.mAdapter = Adapter;
  }
  @Override
  public void setItem(@Nullable app.black.LabelKey Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }
  @Override
  public void setSelected(@Nullable kotlinx.coroutines.flow.StateFlow Selected) {
    this.mSelected = Selected;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeSelected((kotlinx.coroutines.flow.StateFlow) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSelected(kotlinx.coroutines.flow.StateFlow Selected, int fieldId) {
    // Only field id 0 sets bit 0x1 and reports the change as handled; any other id returns false.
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
    long dirtyFlags = 0;
    synchronized(this) {
        // Flags are copied and cleared under the lock, so a setter running during binding marks
        // fresh work for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    app.black.LabelKey item = mItem;

    // 0xa is 0x8|0x2. For example, after construction and then setItem the flags are 0xa, so the
    // label is written; a null item writes null text.
    if ((dirtyFlags & 0xaL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headingName, ((item) == null) ? null : item.getLabel());
    }
  }
}
