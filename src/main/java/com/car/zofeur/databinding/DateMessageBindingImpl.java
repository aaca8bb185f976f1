/*
 * Attaches a message item layout to its base binding. The avatar container, user name and message
 * text views are looked up by id and passed on, and a single variable id, 77, is routed to
 * setMessage. invalidateAll sets bit 0x2 and requests a rebind. executeBindings clears the flags,
 * so hasPendingBindings turns false after each pass.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.R;
import message.StatusMessage;

public final class DateMessageBindingImpl extends MessageItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ids map to slots 1, 2 and 3. Slot 0 is the root ConstraintLayout, which makes four
    // slots in all.
    sViewsWithIds.put(R.id.avatar_container, 1);
    sViewsWithIds.put(R.id.user_name, 2);
    sViewsWithIds.put(R.id.message_text, 3);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  public DateMessageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DateMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base receives the views in reverse slot order: message text, then user name, then avatar
    // container.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    if (77 == variableId) {
      setMessage((StatusMessage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessage(@Nullable StatusMessage message) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // This pass writes no view. It only clears mDirtyFlags, under the same lock the other flag
    // methods use.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
