/*
 * Binds a profile map screen: a toolbar, an included location layout, and a text view that acts as
 * a confirm button. The fragment and the location StateFlow are passed down to the included
 * binding. The button is enabled only while the flow's current Address is non-null. Clicking it
 * calls the model's updateHomeAddress with the fragment. Dirty bits are 0x1 location, 0x2 model,
 * 0x4 fragment and 0x8 full refresh, and invalidation, pending checks, lifecycle owner and
 * execution are all forwarded to the included binding.
 */
package com.car.zofeur.databinding;

import android.location.Address;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.BindingCallbackListener;
import callback.BindingClickListener;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import com.car.zofeur.R;

public final class ProfileMapBinding3 extends ProfileMapBinding2 implements BindingCallbackListener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Four bound views: root 0, toolbar 1, button text 2, and the included profile_location layout
    // placed under view 0 at binding index 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"profile_location"},
        new int[] {3},
        new int[] {R.layout.profile_location});
    sViewsWithIds = null;
  }
  private long mDirtyFlags = -1L;
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private final ProfileLocationBinding mboundView01;
  private final android.widget.TextView mboundView2;
  /**
   * Click listener with callback id 1, routed back to _internalCallbackOnClick.
   */
  private final android.view.View.OnClickListener mCallback82;
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int callbackId , android.view.View callbackArg_0) {
    // localize variables for thread safety
        com.car.zofeur.fragment.home.ProfileMapViewModel model = mModel;
    com.car.zofeur.fragment.home.ProfileMapFragment fragment = mFragment;
    // model

    // model != null
    boolean modelJavaLangObjectNull = false;


    modelJavaLangObjectNull = (model) != (null);
    // Without a model the click does nothing; the fragment is passed even if null.
    if (modelJavaLangObjectNull) {




        model.updateHomeAddress(fragment);
    }
  }
  public ProfileMapBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ProfileMapBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1: locDetail is the single observed field, local id 0.
    super(bindingComponent, root, 1
      , (com.car.zofeur.view.CustomToolbar) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (ProfileLocationBinding) bindings[3];
    setContainedBinding(this.mboundView01);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.toolbarApp.setTag(null);
    setRootTag(root);
    // listeners
    mCallback82 = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    // The included binding must be invalidated too, otherwise its views keep stale values after a
    // full refresh.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
        return true;
        }
    }
    // Pending work in the included binding counts as pending here, because this binding executes
    // it at the end of executeBindings.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (84 == variableId) {
      setModel((com.car.zofeur.fragment.home.ProfileMapViewModel) variable);
    }
    else if (43 == variableId) {
      setFragment((com.car.zofeur.fragment.home.ProfileMapFragment) variable);
    }
    else if (67 == variableId) {
      setLocDetail((StateFlow) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(com.car.zofeur.fragment.home.ProfileMapViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x2 is not tested in executeBindings; the model is only read when the button is
      // clicked.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }
  @Override
  public void setFragment(com.car.zofeur.fragment.home.ProfileMapFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }
  @Override
  public void setLocDetail(StateFlow LocDetail) {
    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, LocDetail);
    this.mLocDetail = LocDetail;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLocDetail((StateFlow) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLocDetail(StateFlow LocDetail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding, which also receives the location flow, has a lifecycle
    // owner of its own.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.car.zofeur.fragment.home.ProfileMapFragment fragment = mFragment;
    StateFlow locDetail = mLocDetail;
    boolean androidxDatabindingViewDataBindingSafeUnboxMLocDetailGetValueNull = false;

    // Mask 0xc = 0x8 | 0x4: the fragment is pushed down and the toolbar margin applied after a
    // full refresh or a fragment change.
    long dirtyFlagsAndBR = dirtyFlags & 0xcL;
    // Mask 0x9 = 0x8 | 0x1. Example: the flow emits null, so the flag stays false and the button
    // is disabled; a non-null Address enables it.
    long dirtyFlagsAndLocDetail = dirtyFlags & 0x9L;
    if (dirtyFlagsAndLocDetail != 0) {
        // read ((locDetail.getValue()) != (null))

        if (locDetail != null) {
          // read locDetail.getValue()
          androidxDatabindingViewDataBindingSafeUnboxMLocDetailGetValueNull = ((Address) locDetail.getValue()) != (null);
        }
    }
    if (dirtyFlagsAndBR != 0) {
      this.mboundView01.setFragment(fragment);
      com.car.zofeur.data_binding.ViewBinding.toolBarMargin(this.toolbarApp, fragment, null);
    }
    if (dirtyFlagsAndLocDetail != 0) {
      this.mboundView01.setLocDetail(locDetail);
      this.mboundView2.setEnabled(androidxDatabindingViewDataBindingSafeUnboxMLocDetailGetValueNull);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      this.mboundView2.setOnClickListener(mCallback82);
    }
    // Runs the included binding after its variables were set above, so it binds with the new
    // fragment and location.
    executeBindingsOn(mboundView01);
  }
}
