/*
 * Binds the pending-approval screen so that tapping textView56 finishes the activity that hosts
 * the bound fragment. The constructor maps six view slots, passes five to the parent, clears the
 * marker tags, creates one click listener and marks the binding dirty. executeBindings then
 * attaches that listener. setFragment, or setVariable with id 43, stores the fragment, and the
 * click handler reads it only when a tap arrives.
 */
package com.car.zofeur.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;

import callback.BindingCallbackListener;
import callback.BindingClickListener;
import app.handlers.LoginFragment2;
import com.car.zofeur.R;

public final class FragmentCloseBinding extends PendingApprovalBinding implements BindingCallbackListener {

  private static final IncludedLayouts sIncludes = null;

  /**
   * Slots 2 to 5 come from plain view ids. Slots 0 and 1 are views the layout binds directly,
   * which makes the six slots passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.approvalHead, 2);
    sViewsWithIds.put(R.id.pendingText, 3);
    sViewsWithIds.put(R.id.applogo, 4);
    sViewsWithIds.put(R.id.chaufrImage, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final View.OnClickListener mCallback134;

  /**
   * Bit 0x1 marks a new fragment and bit 0x2 requests listener attachment. Starting at -1 keeps
   * hasPendingBindings true until the first pass.
   */
  private long mDirtyFlags = -1L;

  public FragmentCloseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentCloseBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[4]
        , (TextView) bindings[2]
        , (ImageView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView56.setTag(null);
    setRootTag(root);
    // listeners
    mCallback134 = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting exactly 2 schedules listener attachment and drops any 0x1 bit, which
      // executeBindings would ignore anyway.
      mDirtyFlags = 2L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId
  ) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The listener is attached only when invalidateAll has set 0x2; a fragment change alone leaves
    // the view untouched.
    if ((dirtyFlags & 0x2L) != 0) {
      this.textView56.setOnClickListener(mCallback134);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    Fragment fragment = mFragment;
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;
    Activity activity;

    // The tap does nothing when no fragment is set or the fragment returns no activity. Otherwise
    // that activity is finished.
    fragmentJavaLangObjectNull = (fragment) != (null);

    // fragment != null
    if (fragmentJavaLangObjectNull) {
      activity = fragment.getActivity();

      // activity != null
      boolean activityJavaLangObjectNull = false;
      activityJavaLangObjectNull = (activity) != (null);
      if (activityJavaLangObjectNull) {
        activity.finish();
      }
    }
  }

  @Override
  public void setFragment(@Nullable LoginFragment2 Fragment) {
    // Clicks read this field directly, so a new fragment applies to the next tap without a rebind.
    this.mFragment = Fragment;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // 43 is the property id that setVariable also matches for this setter.
    notifyPropertyChanged(43);
    super.requestRebind();
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only id 43 is accepted, and its value must be a LoginFragment2 or null, or the cast throws.
    // Every other id returns false.
    boolean variableSet = true;
    switch (variableId) {
      case 43:
        setFragment((LoginFragment2) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }
}
