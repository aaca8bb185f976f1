/*
 * Lets callers get this binding in two ways: by inflating form_option_item_grid, or by wrapping a
 * view already inflated from it. The setters are left for a concrete subclass to implement. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated forms, which pass the layout id to ViewDataBinding.inflateInternal or
 * to bind.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import adapter.AgreementFormAdapter;
import app.booking.active.AgreementInput;

import com.car.zofeur.fragment.booking.BookingAgreementFormFragment;
import com.car.zofeur.fragment.booking.model.AgreementFormModel;

/**
 * Base binding for R.layout.form_option_item_grid, with a single text view and six bindable inputs. The
 * getters return whatever the matching setter last stored.
 */
public abstract class AgreementFormBinding8 extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final TextView modelText;

  @Bindable
  protected AgreementFormAdapter mAdapter;

  @Bindable
  protected AgreementInput mForm;

  @Bindable
  protected BookingAgreementFormFragment mFragment;

  @Bindable
  protected androidx.databinding.ObservableMap mInputText;

  @Bindable
  protected androidx.lifecycle.MutableLiveData mParentForm;

  @Bindable
  protected AgreementFormModel mViewModel;

  /**
   * The subclass passes the number of observable fields it tracks as _localFieldCount, which
   * ViewDataBinding uses when it sets up its field observers; modelText is the view the subclass
   * already found in the layout.
   */
  public AgreementFormBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView modelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modelText = modelText;
  }

  public abstract void setAdapter(@Nullable AgreementFormAdapter adapter);

  @Nullable
  public AgreementFormAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setForm(@Nullable AgreementInput form);

  @Nullable
  public AgreementInput getForm() {
    return mForm;
  }

  public abstract void setFragment(@Nullable BookingAgreementFormFragment fragment);

  @Nullable
  public BookingAgreementFormFragment getFragment() {
    return mFragment;
  }

  public abstract void setInputText(@Nullable androidx.databinding.ObservableMap inputText);

  @Nullable
  public androidx.databinding.ObservableMap getInputText() {
    return mInputText;
  }

  public abstract void setParentForm(@Nullable androidx.lifecycle.MutableLiveData parentForm);

  @Nullable
  public androidx.lifecycle.MutableLiveData getParentForm() {
    return mParentForm;
  }

  public abstract void setViewModel(@Nullable AgreementFormModel viewModel);

  @Nullable
  public AgreementFormModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a non-null root the inflated view receives root's layout params, and attachToRoot decides
   * whether it is also added to root.
   */
  @NonNull
  public static AgreementFormBinding8 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static AgreementFormBinding8 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates form_option_item_grid and returns the binding created for it, typed
    // as AgreementFormBinding8.
    return androidx.databinding.ViewDataBinding.<AgreementFormBinding8>inflateInternal(inflater, com.car.zofeur.R.layout.form_option_item_grid, root, attachToRoot, component);
  }


  /**
   * Inflates without a parent, so the root view gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static AgreementFormBinding8 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static AgreementFormBinding8 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<AgreementFormBinding8>inflateInternal(inflater, com.car.zofeur.R.layout.form_option_item_grid, null, false, component);
  }


  public static AgreementFormBinding8 bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }


  /**
   * Binds a view that was already inflated from form_option_item_grid; the cast depends on that
   * layout having produced this binding type.
   */
  @Deprecated
  public static AgreementFormBinding8 bind(@NonNull View view, @Nullable Object component) {
    return (AgreementFormBinding8)bind(component, view, com.car.zofeur.R.layout.form_option_item_grid);
  }
}
