/*
 * Binds a layout made of a root ConstraintLayout and one RecyclerView, and refreshes that list
 * through ViewBinding.formOptionList when the fragment, form or view model variable changes. The
 * setFragment, setForm and setViewModel setters store their value in the superclass field, OR a
 * bit into mDirtyFlags and request a rebind. executeBindings later copies and clears those bits
 * under the same lock and makes one call on the list. The adapter variable is stored but sets no
 * bit, so changing it alone schedules no rebind.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.data_binding.ViewBinding;
import com.car.zofeur.fragment.booking.BookingAgreementFormFragment;
import com.car.zofeur.fragment.booking.model.AgreementFormModel;

import app.booking.active.AgreementInput;
import app.booking.ui.AgreementFormAdapter;

public final class AgreementFormBinding5 extends AgreementFormBinding4 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    // Null means no included layouts and no views found only by id, so mapBindings finds just the
    // tagged views.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's call to invalidateAll then replaces it with 0x10
   * before the first bind.
   */
  private long mDirtyFlags = -1;

  public AgreementFormBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 2 slots: index 0 is the root ConstraintLayout and index 1 is the
    // RecyclerView handed to the superclass.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private AgreementFormBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // There are 0 observable local fields, which is why onFieldChange has nothing to track and
    // returns false.
    super(bindingComponent, root, 0
      , (RecyclerView) bindings[1]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.optionList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs; 0x10 alone matches the 0x1d mask in executeBindings, so
        // the next pass rebuilds the list.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true while any bit is still set, including the 0x10 bit from invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id leaves every field alone and returns false, so the caller learns that this
    // layout has no such variable.
    if (43 == variableId) {
      setFragment((BookingAgreementFormFragment) variable);
    }
    else if (2 == variableId) {
      setAdapter((AgreementFormAdapter) variable);
    }
    else if (42 == variableId) {
      setForm((AgreementInput) variable);
    }
    else if (138 == variableId) {
      setViewModel((AgreementFormModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setFragment(@Nullable BookingAgreementFormFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setAdapter(@Nullable AgreementFormAdapter Adapter) {
    // Only stores the adapter; it sets no dirty bit, sends no notifyPropertyChanged and requests
    // no rebind, and executeBindings never reads it.
    this.mAdapter = Adapter;
  }

  @Override
  public void setForm(@Nullable AgreementInput Form) {
    this.mForm = Form;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable AgreementFormModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(138);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and reset inside one lock, so a setter that runs after this point
      // starts a fresh pass instead of having its bit cleared unseen.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BookingAgreementFormFragment fragment = mFragment;
    AgreementInput form = mForm;
    AgreementFormModel viewModel = mViewModel;
    boolean formTextViewModelBelongingsList3 = false;

    // 0x1d covers fragment (0x1), form (0x4), view model (0x8) and the invalidate bit (0x10), but
    // not adapter (0x2); for example, after setForm alone the flags are 0x4, and 0x4 & 0x1d = 0x4,
    // so the comparison runs again.
    if ((dirtyFlags & 0x1dL) != 0) {
        // same name: the form shows the view model's belongings
        formTextViewModelBelongingsList3 = android.text.TextUtils.equals(form != null ? form.getText() : null,
                viewModel != null ? viewModel.getBelongingsList() : null);
    }
    if ((dirtyFlags & 0x1dL) != 0) {
      // TextUtils.equals also returns true when both sides are null, so with neither form nor view
      // model set the list receives true.
      ViewBinding.formOptionList(this.optionList, form, formTextViewModelBelongingsList3, fragment);
    }
  }
  /* flag mapping
      flag 0 (0x1L): fragment
      flag 1 (0x2L): adapter
      flag 2 (0x4L): form
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
