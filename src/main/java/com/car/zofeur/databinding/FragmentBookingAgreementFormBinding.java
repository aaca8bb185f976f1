/*
 * Exposes two views and five bindable variables for the form_text_input layout. Instances come
 * from inflate or bind, which delegate to ViewDataBinding with that layout id. Each variable is
 * written through an abstract setter and read back through a getter on the matching protected
 * field. Nothing shown here requires the setters to be called in any order.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableMap;

import app.booking.ui.AgreementFormAdapter;
import app.booking.active.AgreementInput;
import com.car.zofeur.fragment.booking.BookingAgreementFormFragment;
import com.car.zofeur.fragment.booking.model.AgreementFormModel;
import com.google.android.material.textfield.TextInputLayout;
import com.car.zofeur.R;

public abstract class FragmentBookingAgreementFormBinding extends ViewDataBinding {
  /**
   * textView7 and userNumber are assigned once in the constructor and cannot change afterwards.
   */
  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextInputLayout userNumber;

  protected AgreementFormAdapter mAdapter;

  protected AgreementInput mForm;

  protected BookingAgreementFormFragment mFragment;

  /**
   * Raw ObservableMap: entries can change and notify registered callbacks without setInputText
   * being called again. No key or value type is enforced.
   */
  protected ObservableMap mInputText;

  protected AgreementFormModel mViewModel;

  /**
   * Passes the binding component, root and observed-field count to ViewDataBinding before storing
   * the two views.
   */
  public FragmentBookingAgreementFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView7, TextInputLayout userNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView7 = textView7;
    this.userNumber = userNumber;
  }

  public abstract void setAdapter(@Nullable AgreementFormAdapter adapter);

  public abstract void setForm(@Nullable AgreementInput form);

  public abstract void setFragment(@Nullable BookingAgreementFormFragment fragment);

  public abstract void setInputText(@Nullable ObservableMap inputText);

  public abstract void setViewModel(@Nullable AgreementFormModel viewModel);

  @Nullable
  public AgreementFormAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public AgreementInput getForm() {
    return mForm;
  }

  @Nullable
  public BookingAgreementFormFragment getFragment() {
    return mFragment;
  }

  @Nullable
  public ObservableMap getInputText() {
    return mInputText;
  }

  @Nullable
  public AgreementFormModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the default component and uses the four-argument overload. With attachToRoot true and
   * a non-null root, the inflated view is added to root.
   */
  @NonNull
  public static FragmentBookingAgreementFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookingAgreementFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates form_text_input without a parent, with attachToRoot fixed at false.
   */
  @NonNull
  @Deprecated
  public static FragmentBookingAgreementFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingAgreementFormBinding>inflateInternal(inflater, R.layout.form_text_input, null, false, component);
  }

  @NonNull
  public static FragmentBookingAgreementFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding returns for view and form_text_input, so view should be
   * that layout's root.
   */
  @Deprecated
  public static FragmentBookingAgreementFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBookingAgreementFormBinding)bind(component, view, R.layout.form_text_input);
  }

  /**
   * Each path that takes a root ends here, calling inflateInternal with form_text_input and
   * passing root and attachToRoot unchanged.
   */
  @Deprecated
  public static FragmentBookingAgreementFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingAgreementFormBinding>inflateInternal(inflater, R.layout.form_text_input, root, attachToRoot, component);
  }
}
