/*
 * Abstract data-binding base for the OTP verification layout. It holds the located views, among
 * them four code TextViews, the OTP edit field and an included toolbar binding, plus the fragment
 * and login-model variables. Every static inflate and bind method resolves through ViewDataBinding
 * with the same layout id, and the overloads without a component use DataBindingUtil's default
 * component.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.R;
import com.car.zofeur.fragment.login.LoginViewModel;
import com.car.zofeur.fragment.login.VerifyOTPFragment;

/**
 * Base binding for R.layout.fragment_verify_o_t_p. It exposes the layout's views and the fragment
 * and model variables, and a subclass implements the setters.
 */
public abstract class VerifyOtpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appLoogo;

  @NonNull
  public final ImageView chaufrImage;

  @NonNull
  public final TextView code1;

  @NonNull
  public final TextView code2;

  @NonNull
  public final TextView code3;

  @NonNull
  public final TextView code4;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView loginOTP;

  @NonNull
  public final AppCompatEditText otpCode;

  @NonNull
  public final TextView otpHeading;

  @NonNull
  public final TextView otpTime;

  /**
   * A nested binding for the included toolbar layout rather than a view; that layout's own views
   * are reached through it.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  @Bindable
  protected VerifyOTPFragment mFragment;

  @Bindable
  protected LoginViewModel mModel;

  /**
   * Only stores views the caller has already located; _localFieldCount goes to the superclass,
   * which tracks that many observed fields.
   */
  public VerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appLoogo, ImageView chaufrImage, TextView code1, TextView code2, TextView code3,
      TextView code4, Guideline guideline4, TextView loginOTP, AppCompatEditText otpCode,
      TextView otpHeading, TextView otpTime, AppToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLoogo = appLoogo;
    this.chaufrImage = chaufrImage;
    this.code1 = code1;
    this.code2 = code2;
    this.code3 = code3;
    this.code4 = code4;
    this.guideline4 = guideline4;
    this.loginOTP = loginOTP;
    this.otpCode = otpCode;
    this.otpHeading = otpHeading;
    this.otpTime = otpTime;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so each subclass decides whether a new fragment or model marks bindings dirty and
   * triggers a rebind.
   */
  public abstract void setFragment(@Nullable VerifyOTPFragment fragment);

  public abstract void setModel(@Nullable LoginViewModel model);

  @Nullable
  public VerifyOTPFragment getFragment() {
    // Returns the field directly, which is null until a value is stored.
    return mFragment;
  }

  @Nullable
  public LoginViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static VerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied until the view is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerifyOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the layout is added to root during inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verify_o_t_p, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VerifyOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verify_o_t_p, null, false, component);
  }

  public static VerifyOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerifyOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_verify_o_t_p layout for the cast to this type to
    // hold.
    return (VerifyOtpBinding)bind(component, view, R.layout.fragment_verify_o_t_p);
  }
}
