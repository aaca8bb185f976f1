/*
 * Binds a layout made of a root LinearLayout, a nav image and a RecyclerView, reusing the view
 * fields of TaskListBinding. The constructor maps the three views, clears their tags and calls
 * invalidateAll, which sets dirty bit 0x2 and requests a rebind. executeBindings then takes and
 * clears the flags under a lock and, when bit 0x2 was set, attaches the single click listener to
 * navImage. _internalCallbackOnClick calls onNavClick on whatever fragment setFragment last
 * stored, or does nothing if none is set.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.BindingCallbackListener;
import callback.BindingClickListener;
import com.car.zofeur.R;
import app.black.TaskDialogFragment;

public final class FragmentNavBinding extends TaskListBinding implements BindingCallbackListener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Index 2 of the mapped bindings array is the view with id taskList, which the constructor
    // passes on as the RecyclerView.
    sViewsWithIds.put(R.id.taskList, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final View.OnClickListener mCallback;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2. Bit 0x1 marks a
   * fragment change and bit 0x2 a full refresh.
   */
  private long mDirtyFlags = -1L;

  public FragmentNavBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects three views: index 0 is the root LinearLayout, 1 the ImageView and 2
    // the RecyclerView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields are registered, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.navImage.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new BindingClickListener(this, 1);
    // Marks the full-refresh bit so the first executeBindings installs the click listener.
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;
    TaskDialogFragment fragment = mFragment;

    // The fragment is read when the click is handled, so a fragment set later is used without any
    // rebind.
    fragmentJavaLangObjectNull = (fragment) != (null);
    if (fragmentJavaLangObjectNull) {
      fragment.onNavClick();
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the same lock the setters use, so a change that arrives
    // during this pass sets a bit for the next pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the full-refresh bit installs the listener; a setFragment call (bit 0x1) alone changes
    // nothing in the views.
    if ((dirtyFlags & 0x2L) != 0) {
      this.navImage.setOnClickListener(mCallback);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void setFragment(@Nullable TaskDialogFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 43 is the same id setVariable accepts, so observers of that property learn the fragment
    // changed.
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (43 == variableId) {
      setFragment((TaskDialogFragment) variable);
    }
    else {
      // Returning false tells the caller this binding does not own the given variable id.
      variableSet = false;
    }
    return variableSet;
  }
}
