/*
 * Binds a layout with a text input, a confirm button, a route label and an included toolbar to an
 * OthersFragment and a SolreVanViewModel. Setters and change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then reads and clears those bits and updates only the views
 * they affect. The view model's selectedPerson LiveData fills the text input and enables the
 * button when it is non-empty. A click calls viewModel.callApi with the fragment.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingCallbackListener;
import callback.BindingClickListener;

import com.car.zofeur.BR;
import com.car.zofeur.R;
import com.google.android.material.textfield.TextInputEditText;

public final class PersonSelectBinding extends SolreVanOthersBinding implements BindingCallbackListener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The root, at index 0, includes the toolbar layout, whose binding goes to slot 3 of the
    // five-slot bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"toolbar"},
        new int[] {3},
        new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    // route_label has an id but no expression, so it is only mapped to slot 4 for the superclass
    // field.
    sViewsWithIds.put(R.id.route_label, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback170;
  // Inverse Binding Event Handlers
  private InverseBindingListener textNamePlaceandroidTextAttrChanged = new NamePlaceTextWatcher(this);

  public PersonSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills five slots in one pass: 0 root, 1 text input, 2 button, 3 toolbar binding,
    // 4 route label.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PersonSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are tracked: slot 0 watches the toolbar binding and slot 1 the
    // selectedPerson LiveData, matching onFieldChange.
    super(bindingComponent, root, 2
        , (TextView) bindings[2]
        , (TextInputEditText) bindings[1]
        , (TextView) bindings[4]
        , (AppToolbarBinding) bindings[3]
        );
    this.confirmButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textNamePlace.setTag(null);
    // Registers the toolbar as a contained binding so its pending bindings run with this one.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // listeners
    mCallback170 = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-refresh bit. It passes both masks in executeBindings (0x10 & 0x1a =
        // 0x10), so listeners and text are all reapplied.
        mDirtyFlags = 0x10L;
    }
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
    // Pending if this binding has dirty bits or the included toolbar still has changes to apply.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 43 and 138 are the ids for fragment and viewModel; any other id returns false to show it was
    // not handled.
    if (43 == variableId) {
      setFragment((com.car.zofeur.fragment.car_parked.OthersFragment) variable);
    }
    else if (138 == variableId) {
      setViewModel((com.car.zofeur.fragment.car_parked.SolreVanViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable com.car.zofeur.fragment.car_parked.OthersFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // Bit 0x4 is in neither mask in executeBindings, since the fragment is only read when the
      // button is clicked.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.car.zofeur.fragment.car_parked.SolreVanViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 falls in mask 0x1a, so a new view model makes the next pass re-read selectedPerson
      // and re-register its observer.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(138);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId follows the slots given to the constructor: 0 toolbar, 1 selectedPerson.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((AppToolbarBinding) object, fieldId);
      case 1 :
        return onChangeViewModelSelectedPerson((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(AppToolbarBinding Toolbar, int fieldId) {
    // Only a whole-object change (BR._all) sets the toolbar bit 0x1; returning true tells the base
    // class the change was taken.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelectedPerson(MutableLiveData ViewModelSelectedPerson, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x2 is inside mask 0x1a, so the next pass re-reads the LiveData value.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar gets the same owner so its LiveData observers follow the same lifecycle.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so changes that arrive mid-pass wait for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.car.zofeur.fragment.car_parked.SolreVanViewModel viewModel = mViewModel;
    LiveData viewModelSelectedPerson = null;
    java.lang.String viewModelSelectedPersonGetValue = null;
    boolean viewModelSelectedPersonGetValueNotEmpty = false;

    // 0x1a = 0x10 | 0x8 | 0x2: a full refresh, a new view model or a selectedPerson change. With a
    // null view model the LiveData stays null, the text becomes null and the button is disabled.
    if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          // read viewModel.selectedPerson
          viewModelSelectedPerson = viewModel.getSelectedPerson();
        }
        // Moves slot 1's observer to the current LiveData, or drops it when that is null.
        updateLiveDataRegistration(1, viewModelSelectedPerson);

        if (viewModelSelectedPerson != null) {
          // read viewModel.selectedPerson.getValue()
          viewModelSelectedPersonGetValue = (java.lang.String) viewModelSelectedPerson.getValue();
        }

        // read !TextUtils.isEmpty(viewModel.selectedPerson.getValue())
        viewModelSelectedPersonGetValueNotEmpty = !android.text.TextUtils.isEmpty(viewModelSelectedPersonGetValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      this.confirmButton.setEnabled(viewModelSelectedPersonGetValueNotEmpty);
      TextViewBindingAdapter.setText(this.textNamePlace, viewModelSelectedPersonGetValue);
    }
    // Only on a full refresh, because the listener and the watcher do not depend on any variable.
    if ((dirtyFlags & 0x10L) != 0) {
      this.confirmButton.setOnClickListener(mCallback170);
      TextViewBindingAdapter.setTextWatcher(this.textNamePlace, null, null, null, textNamePlaceandroidTextAttrChanged);
    }
    // Applies the toolbar's own pending bindings after this layout's.
    executeBindingsOn(toolbar);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // fragment
    com.car.zofeur.fragment.car_parked.OthersFragment fragment = mFragment;
    // viewModel != null
    boolean viewModelJavaLangObjectNull;
    // viewModel
    com.car.zofeur.fragment.car_parked.SolreVanViewModel viewModel = mViewModel;

    // A click before setViewModel does nothing; fragment is passed as it is, even if null.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.callApi(fragment);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
