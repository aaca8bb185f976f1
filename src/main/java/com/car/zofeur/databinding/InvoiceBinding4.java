/*
 * Abstract data binding for R.layout.ride_invoice_cash_card that keeps final references to eleven
 * of its views and protected fields for four layout variables whose setters the generated subclass
 * implements. Callers get an instance from inflate, which builds the view tree and the binding in
 * one step, or from bind, which wraps a root view that was already inflated. The overloads without
 * a component argument fetch DataBindingUtil's default component and pass it to the deprecated
 * overloads that take one. Each getter returns its protected field as it stands, so what it yields
 * depends on the subclass setter.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for R.layout.ride_invoice_cash_card. border2 is a ConstraintLayout Barrier, which positions other
 * views rather than displaying content. The four layout variables are fragment, model, and the
 * observable jsonArray and ride. All are null until set through the generated subclass.
 */
public abstract class InvoiceBinding4 extends ViewDataBinding {
  @NonNull
  public final Barrier border2;

  @NonNull
  public final TextView cashTag;

  @NonNull
  public final TextView info1;

  @NonNull
  public final TextView info2;

  /**
   * Unlike the other views this is a Material TextInputEditText, so the user can edit its content
   * rather than only read it.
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
   * Declared as a raw StateFlow, so nothing here fixes the element type, and code reading its
   * value must know what the flow holds; mRide has the same raw type.
   */
  @Bindable
  protected StateFlow mJsonArray;

  @Bindable
  protected InvoiceViewModel mModel;

  @Bindable
  protected StateFlow mRide;

  /**
   * Each view argument is stored as given with no null check, and _localFieldCount goes to
   * ViewDataBinding, which uses it to size its tracking of observable local fields.
   */
  public InvoiceBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier border2, TextView cashTag, TextView info1, TextView info2,
      TextInputEditText rideAmount, TextView textView21, TextView textView22, TextView textView23,
      TextView textView24, TextView textView26, TextView textView27) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static InvoiceBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was installed with DataBindingUtil.setDefaultComponent,
    // or null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root, if given, only
    // supplies layout parameters and the caller adds the view itself.
    return ViewDataBinding.<InvoiceBinding4>inflateInternal(inflater, R.layout.ride_invoice_cash_card, root, attachToRoot, component);
  }

  @NonNull
  public static InvoiceBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root has no parent layout parameters
    // until the caller adds it to a container.
    return ViewDataBinding.<InvoiceBinding4>inflateInternal(inflater, R.layout.ride_invoice_cash_card, null, false, component);
  }

  public static InvoiceBinding4 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceBinding4 bind(@NonNull View view,
      @Nullable Object component) {
    // Only meaningful when view is the root of R.layout.ride_invoice_cash_card.
    return (InvoiceBinding4)bind(component, view, R.layout.ride_invoice_cash_card);
  }
}
