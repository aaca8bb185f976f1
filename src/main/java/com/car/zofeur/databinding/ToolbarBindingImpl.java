/*
 * Binds an app bar and a custom toolbar to a title StateFlow and passes the current title string
 * to ViewBinding.showHideBackButton. setTitle registers the flow as local field 0, so each
 * emission sets bit 0x1 through onChangeTitle and schedules a rebind. invalidateAll sets 0x2 for
 * the first pass, and executeBindings runs the toolbar update again whenever either bit is set.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import com.car.zofeur.data_binding.ViewBinding;
import com.car.zofeur.view.CustomToolbar;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ToolbarBindingImpl extends AppToolbarBinding  {

  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public ToolbarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 observable local field, the title flow; mapped slot 0 is the AppBarLayout and slot
    // 1 the toolbar.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[0]
        , (CustomToolbar) bindings[1]
    );
    this.appBar.setTag(null);
    this.toolbarApp.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the first-pass bit; the 0x3 mask in executeBindings includes it, so the toolbar is
      // updated even before any title is set.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((StateFlow) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(StateFlow Title, int fieldId) {
    // Only fieldId 0 marks the title dirty; other ids report no change.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the bits under the lock keeps a title emitted during this pass for the
      // next one.
      mDirtyFlags = 0;
    }
    StateFlow title = mTitle;
    java.lang.String titleValue = null;
    boolean titleJavaLangObjectNull = false;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null flow leaves titleValue null, and null is still passed on; the value is cast to
      // String, so the flow must hold a String or null.
      titleJavaLangObjectNull = (title) != (null);
      if (titleJavaLangObjectNull) {
        titleValue = ((String) (title).getValue());
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBinding.showHideBackButton(this.toolbarApp, titleValue);
    }
  }

  @Override
  public void setTitle(@Nullable StateFlow Title) {
    // Moves the observer from any earlier flow to this one under slot 0.
    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, Title);
    this.mTitle = Title;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(125);
    super.requestRebind();
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 125 is the id setTitle reports through notifyPropertyChanged; any other id returns false.
    switch (variableId) {
      case 125:
        setTitle((StateFlow) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }
}
