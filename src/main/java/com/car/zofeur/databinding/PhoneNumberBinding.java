/*
 * Wraps the customer_number layout in a typed binding. A country spinner, two text views and a
 * TextInputLayout are held in final fields, and two bindable variables carry a
 * CountryPickerFragment and a raw MutableLiveData. Inflation and binding go through
 * ViewDataBinding with that one layout id, and the overloads without a component substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vallarix.CountryPickerFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.car.zofeur.R;

public abstract class PhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner countrySpinner;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextInputLayout userNumber;

  /**
   * Both variables start null; the getters only read these protected fields, so any writing is
   * left to the subclass's setFragment and setNumber.
   */
  @Bindable
  protected CountryPickerFragment mFragment;

  /**
   * Declared as a raw MutableLiveData, so no element type is checked at compile time for the value
   * it holds.
   */
  @Bindable
  protected androidx.lifecycle.MutableLiveData mNumber;

  /**
   * The views arrive already located and are stored once; the first three arguments go straight to
   * the ViewDataBinding constructor.
   */
  public PhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner countrySpinner, TextView textView68, TextView textView69,
      TextInputLayout userNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countrySpinner = countrySpinner;
    this.textView68 = textView68;
    this.textView69 = textView69;
    this.userNumber = userNumber;
  }

  public abstract void setFragment(@Nullable CountryPickerFragment fragment);

  @Nullable
  public CountryPickerFragment getFragment() {
    return mFragment;
  }

  public abstract void setNumber(@Nullable androidx.lifecycle.MutableLiveData number);

  @Nullable
  public androidx.lifecycle.MutableLiveData getNumber() {
    return mNumber;
  }

  @NonNull
  public static PhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false a non-null root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All overloads end in this layout id, keeping inflate and bind consistent with the fields
    // declared above.
    return ViewDataBinding.<PhoneNumberBinding>inflateInternal(inflater, R.layout.customer_number, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the inflated view has no parent and must be added by
    // the caller.
    return ViewDataBinding.<PhoneNumberBinding>inflateInternal(inflater, R.layout.customer_number, null, false, component);
  }

  public static PhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from customer_number; the base-class result is cast to
    // PhoneNumberBinding.
    return (PhoneNumberBinding)bind(component, view, R.layout.customer_number);
  }
}
