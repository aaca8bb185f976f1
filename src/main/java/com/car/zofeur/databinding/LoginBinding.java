/*
 * Abstract data-binding class for the R.layout.fragment_login layout. It exposes ten views,
 * including a country spinner, a phone-number TextInputLayout and three Guidelines, plus one
 * bindable variable: the LoginFragment that layout expressions can call. setFragment is abstract
 * and getFragment returns the stored field. Static inflate and bind methods produce instances from
 * the layout or from an already inflated view.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.fragment.login.LoginFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.car.zofeur.R;

public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout applogo;

  @NonNull
  public final ImageView chaufrImage;

  @NonNull
  public final AppCompatSpinner countrySpinner;

  @NonNull
  public final TextView createAccount;

  /**
   * Guidelines are invisible positioning anchors, held here only because they carry ids in the
   * layout.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView loginOTP;

  @NonNull
  public final TextView textView3;

  /**
   * A TextInputLayout wrapper, so the typed text sits in its inner edit field and not in this
   * view.
   */
  @NonNull
  public final TextInputLayout userNumber;

  @Bindable
  protected LoginFragment mFragment;

  /**
   * Views arrive already resolved from the layout and are stored as final fields, so they cannot
   * be reassigned after construction.
   */
  public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout applogo, ImageView chaufrImage, AppCompatSpinner countrySpinner,
      TextView createAccount, Guideline guideline2, Guideline guideline3, Guideline guideline4,
      TextView loginOTP, TextView textView3, TextInputLayout userNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applogo = applogo;
    this.chaufrImage = chaufrImage;
    this.countrySpinner = countrySpinner;
    this.createAccount = createAccount;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.loginOTP = loginOTP;
    this.textView3 = textView3;
    this.userNumber = userNumber;
  }

  public abstract void setFragment(@Nullable LoginFragment fragment);

  @Nullable
  public LoginFragment getFragment() {
    // Null until a concrete setFragment has stored a fragment.
    return mFragment;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is always fragment_login, and the generic binding is cast to LoginBinding.
    return (LoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a parent, such as a fragment building its root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached.
    return (LoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View view) {
    // Reuses a view already inflated from fragment_login instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginBinding) ViewDataBinding.bind(component, view, R.layout.fragment_login);
  }
}
