/*
 * Binds the eta_taxi layout to an EtaDialogFragment and an ETA value, and exposes three views.
 * inflate and bind hand that layout id to ViewDataBinding. setEtaTime and setFragment are
 * abstract, and the getters read the matching protected fields.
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
import androidx.lifecycle.MutableLiveData;

import app.booking.ui.EtaDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.car.zofeur.R;

public abstract class FragmentEtaTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout firstName;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView70;

  /**
   * MutableLiveData rather than LiveData, so any holder of getEtaTime's result can set a new value
   * on it. It is raw, so no value type is enforced.
   */
  protected MutableLiveData mEtaTime;

  protected EtaDialogFragment mFragment;

  /**
   * firstName, textView4 and textView70 are stored after super returns and stay fixed for the
   * binding's life.
   */
  public FragmentEtaTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout firstName, TextView textView4, TextView textView70) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstName = firstName;
    this.textView4 = textView4;
    this.textView70 = textView70;
  }

  public abstract void setEtaTime(@Nullable MutableLiveData etaTime);

  public abstract void setFragment(@Nullable EtaDialogFragment fragment);

  @Nullable
  public MutableLiveData getEtaTime() {
    return mEtaTime;
  }

  @Nullable
  public EtaDialogFragment getFragment() {
    return mFragment;
  }

  /**
   * Fills in the default component. When root is null, the inflater ignores attachToRoot.
   */
  @NonNull
  public static FragmentEtaTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEtaTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates eta_taxi with no parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentEtaTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEtaTimeBinding>inflateInternal(inflater, R.layout.eta_taxi, null, false, component);
  }

  @NonNull
  public static FragmentEtaTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an eta_taxi layout. The binding found for that layout id is cast to
   * this class.
   */
  @Deprecated
  public static FragmentEtaTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEtaTimeBinding)bind(component, view, R.layout.eta_taxi);
  }

  @Deprecated
  public static FragmentEtaTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEtaTimeBinding>inflateInternal(inflater, R.layout.eta_taxi, root, attachToRoot, component);
  }
}
