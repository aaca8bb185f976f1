/*
 * Binds a layout with a root ConstraintLayout and one TextView, textView2, used as a shift button.
 * The button follows a StateFlow whose value is a LoginUser. setUser registers the flow, so each
 * emission reaches onChangeUser, which sets dirty bit 0x1. executeBindings then reads the online
 * status, passes the not-online flag to ViewBinding.hasSelected and sets a "Start Shift" or "End
 * Shift" label. Bit 0x4, set by invalidateAll, also installs the click listener and tag. A click
 * reaches DataUtils.updateDriverStatus through callback source id 1.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ShiftStatusBinding extends UserAdapterBinding implements callback.BindingCallbackListener {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // With no includes and no extra id table, mapBindings finds only the root and the one bound
    // TextView.
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * -1 sets every bit, so pending work is reported until invalidateAll narrows the flags to 0x4.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback236;

  public ShiftStatusBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The two-slot array holds the root at index 0 and textView2 at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ShiftStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the user flow.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView2.setTag(null);
    setRootTag(root);
    // Built once and reused. Source id 1 is the value later passed to _internalCallbackOnClick.
    mCallback236 = new callback.BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 forces both the user-dependent block and the one-time listener block on the next
        // bind.
        mDirtyFlags = 0x4L;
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
    // 130 selects the user flow and 2 the adapter; any other id returns false.
    if (130 == variableId) {
        setUser((kotlinx.coroutines.flow.StateFlow) variable);
    }
    else if (2 == variableId) {
        setAdapter((app.black.TaskListAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable kotlinx.coroutines.flow.StateFlow User) {
    // Moves observation to the new flow in local slot 0, so its emissions call onFieldChange with
    // id 0.
    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, User);
    this.mUser = User;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(130);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable app.black.TaskListAdapter Adapter) {
    // Only stored. No dirty bit is set and executeBindings never reads the adapter.
    this.mAdapter = Adapter;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeUser((kotlinx.coroutines.flow.StateFlow) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUser(kotlinx.coroutines.flow.StateFlow User, int fieldId) {
    // Only field id 0 marks the user bit; other ids are ignored and return false.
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
    // Copying and clearing the flags under the lock means a change that arrives during the bind
    // marks the binding dirty again instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    kotlinx.coroutines.flow.StateFlow user = mUser;
    int usergetOnlineStatus1 = 0;
    com.car.zofeur.data.LoginUser userValue = null;
    boolean usergetOnlineStatus1Bool = false;
    boolean userNotOnline = false;
    java.lang.String userOnlineStatusOnlineViewStartEndShift = null;

    // 0x5 is the user bit 0x1 or the full-invalidate bit 0x4, so the label is recomputed after
    // either.
    if ((dirtyFlags & 0x5L) != 0) {

            // If the flow or its value is null, the status stays 0. The button then reads "Start
            // Shift" and userNotOnline is true.
            if (user != null) {
                // read user.value
                userValue = (com.car.zofeur.data.LoginUser) user.getValue();
            }

            if (userValue != null) {
                // read user.getOnlineStatus()
                usergetOnlineStatus1 = userValue.getOnlineStatus();
            }

            // read user.getOnlineStatus() == 1
            usergetOnlineStatus1Bool = (usergetOnlineStatus1) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(usergetOnlineStatus1Bool) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

        // shift button label for the current online status
        userOnlineStatusOnlineViewStartEndShift = ((usergetOnlineStatus1Bool) ? ("End Shift") : ("Start Shift"));
        // read user.getOnlineStatus() != 1
        userNotOnline = (usergetOnlineStatus1) != (1);
    }
    // Example: status 1 gives the label "End Shift" and false for hasSelected. Status 0 or 2 gives
    // "Start Shift" and true.
    if ((dirtyFlags & 0x5L) != 0) {

        com.car.zofeur.data_binding.ViewBinding.hasSelected(this.textView2, userNotOnline);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, userOnlineStatusOnlineViewStartEndShift);
    }
    // Runs only on a full invalidate, since the listener and tag do not depend on the user.
    if ((dirtyFlags & 0x4L) != 0) {

        this.textView2.setOnClickListener(mCallback236);
        this.textView2.setTag(com.car.zofeur.util.ConstantKeys.PD_NOT_NEED);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

    // The source id is not checked because source id 1 is the only callback here. The clicked view
    // is passed on as the argument.
    com.car.zofeur.util.DataUtils.updateDriverStatus(callbackArg_0);
  }
}
