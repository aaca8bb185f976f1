/*
 * Gives typed access to a cash invoice layout. Its four bindable variables are written only by the
 * subclass's setters and read back by plain getters. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.ride_invoice_cash, and the bind overloads cast the
 * binding found for an inflated view. Overloads that take no component use DataBindingUtil's
 * default component.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.R;
import com.car.zofeur.fragment.booking.InvoiceFragment;
import com.car.zofeur.fragment.booking.model.InvoiceViewModel;
import com.google.android.material.textfield.TextInputEditText;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Base binding for R.layout.ride_invoice_cash. Its twelve view fields are set once in the constructor and
 * are never null. fragment, jsonArray, model and ride start null and change only through the
 * abstract setters.
 */
public abstract class InvoiceBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  /**
   * A ConstraintLayout helper: its position follows the views it references, not a size of its
   * own.
   */
  @NonNull
  public final Barrier border2;

  @NonNull
  public final TextView cashTag;

  @NonNull
  public final TextView info1;

  @NonNull
  public final TextView info2;

  /**
   * The only editable view among the twelve; reading an entered amount goes through this field.
   */
  @NonNull
  public final TextInputEditText rideAmount;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @Bindable
  protected InvoiceFragment mFragment;

  /**
   * Raw StateFlow, like mRide: the compiler doesn't check what either flow emits.
   */
  @Bindable
  protected StateFlow mJsonArray;

  @Bindable
  protected InvoiceViewModel mModel;

  @Bindable
  protected StateFlow mRide;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the twelve views must
   * be passed in exactly this order, because they are assigned by position.
   */
  public InvoiceBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, Barrier border2, TextView cashTag, TextView info1, TextView info2,
      TextInputEditText rideAmount, TextView textView21, TextView textView22, TextView textView23,
      TextView textView24, TextView textView26, TextView textView27) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.border2 = border2;
    this.cashTag = cashTag;
    this.info1 = info1;
    this.info2 = info2;
    this.rideAmount = rideAmount;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView26 = textView26;
    this.textView27 = textView27;
  }

  public abstract void setFragment(@Nullable InvoiceFragment fragment);

  @Nullable
  public InvoiceFragment getFragment() {
    return mFragment;
  }

  /**
   * jsonArray and ride share the StateFlow type, so mixing up their setters still compiles.
   */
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
  public static InvoiceBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InvoiceBinding3>inflateInternal(inflater, R.layout.ride_invoice_cash, root, attachToRoot, component);
  }

  @NonNull
  public static InvoiceBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout attributes have nothing to resolve against.
    return ViewDataBinding.<InvoiceBinding3>inflateInternal(inflater, R.layout.ride_invoice_cash, null, false, component);
  }

  /**
   * The view must be the root of R.layout.ride_invoice_cash, because the result is cast to this type.
   */
  public static InvoiceBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceBinding3 bind(@NonNull View view, @Nullable Object component) {
    // Casting fails if the view was inflated from another layout.
    return (InvoiceBinding3)bind(component, view, R.layout.ride_invoice_cash);
  }
}
