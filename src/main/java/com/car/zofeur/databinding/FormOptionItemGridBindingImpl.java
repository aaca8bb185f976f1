package com.car.zofeur.databinding;

import adapter.AgreementFormAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.booking.active.AgreementInput;
import com.car.zofeur.BR;
import com.car.zofeur.R;
import com.car.zofeur.fragment.booking.BookingAgreementFormFragment;
import com.car.zofeur.fragment.booking.model.AgreementFormModel;

public class FormOptionItemGridBindingImpl extends AgreementFormBinding8 {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.modelText, 1);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1;

  public FormOptionItemGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FormOptionItemGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x40L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.adapter == variableId) {
      setAdapter((AgreementFormAdapter) variable);
    }
    else if (BR.form == variableId) {
      setForm((AgreementInput) variable);
    }
    else if (BR.fragment == variableId) {
      setFragment((BookingAgreementFormFragment) variable);
    }
    else if (BR.inputText == variableId) {
      setInputText((androidx.databinding.p_2) variable);
    }
    else if (BR.parentForm == variableId) {
      setParentForm((androidx.lifecycle.MutableLiveData) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((AgreementFormModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable AgreementFormAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  public void setForm(@Nullable AgreementInput Form) {
    this.mForm = Form;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.form);
    super.requestRebind();
  }

  @Override
  public void setFragment(@Nullable BookingAgreementFormFragment Fragment) {
    this.mFragment = Fragment;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }

  @Override
  public void setInputText(@Nullable androidx.databinding.p_2 InputText) {
    this.mInputText = InputText;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.inputText);
    super.requestRebind();
  }

  @Override
  public void setParentForm(@Nullable androidx.lifecycle.MutableLiveData ParentForm) {
    this.mParentForm = ParentForm;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.parentForm);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable AgreementFormModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
