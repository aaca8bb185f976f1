/*
 * Abstract binding for the ride_invoice_wait layout, exposing its progress bar and two text views
 * plus four variables: the InvoiceFragment, the InvoiceViewModel and two StateFlows. The setters
 * are abstract; a concrete subclass implements them and writes the protected fields that the
 * getters return. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with this one layout, the shorter overloads supplying DataBindingUtil's default
 * component.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.R;
import com.car.zofeur.fragment.booking.InvoiceFragment;
import com.car.zofeur.fragment.booking.model.InvoiceViewModel;

import kotlinx.coroutines.flow.StateFlow;

public abstract class InvoiceFragmentBinding3 extends ViewDataBinding {

  @NonNull
  public final ProgressBar ProgressBar01;

  @NonNull
  public final TextView info1;

  @NonNull
  public final TextView pleaseWait;

  /**
   * Written only by the subclass setters; stays null until one is called.
   */
  protected InvoiceFragment mFragment;

  protected StateFlow mJsonArray;

  protected InvoiceViewModel mModel;

  protected StateFlow mRide;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and limits how many observed fields the
   * subclass can register.
   */
  public InvoiceFragmentBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar ProgressBar01, TextView info1, TextView pleaseWait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ProgressBar01 = ProgressBar01;
    this.info1 = info1;
    this.pleaseWait = pleaseWait;
  }

  public abstract void setFragment(@Nullable InvoiceFragment fragment);

  @Nullable
  public InvoiceFragment getFragment() {
    return mFragment;
  }

  public abstract void setJsonArray(@Nullable StateFlow jsonArray);

  @Nullable
  public StateFlow getJsonArray() {
    return mJsonArray;
  }

  public abstract void setModel(@Nullable InvoiceViewModel model);

  @Nullable
  public InvoiceViewModel getModel() {
    return mModel;
  }

  public abstract void setRide(@Nullable StateFlow ride);

  @Nullable
  public StateFlow getRide() {
    return mRide;
  }

  @NonNull
  public static InvoiceFragmentBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InvoiceFragmentBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceFragmentBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InvoiceFragmentBinding3>inflateInternal(inflater, R.layout.ride_invoice_wait, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InvoiceFragmentBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned detached.
    return ViewDataBinding.<InvoiceFragmentBinding3>inflateInternal(inflater, R.layout.ride_invoice_wait, null, false, component);
  }

  public static InvoiceFragmentBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceFragmentBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so a view from another layout fails here with a ClassCastException.
    return (InvoiceFragmentBinding3)bind(component, view, R.layout.ride_invoice_wait);
  }
}
