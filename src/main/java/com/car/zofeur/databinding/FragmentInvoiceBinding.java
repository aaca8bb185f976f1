/*
 * Binds the ride_invoice_crd_failure layout to an InvoiceFragment, an InvoiceViewModel and two
 * StateFlow values. inflate and bind pass that layout id to ViewDataBinding. The nine views are
 * fixed at construction, while the four variables go through abstract setters and plain getters.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.fragment.booking.InvoiceFragment;
import com.car.zofeur.fragment.booking.model.InvoiceViewModel;
import kotlinx.coroutines.flow.StateFlow;
import com.car.zofeur.R;

/**
 * Binding for the invoice layout: a barrier, the cash and retry cards, and seven labels, plus four
 * variables. jsonArray and ride share the StateFlow type. A call to the wrong setter still
 * compiles and binds the wrong data.
 */
public abstract class FragmentInvoiceBinding extends ViewDataBinding {
  /**
   * border2 is a ConstraintLayout Barrier, a helper that positions the views constrained to it and
   * draws nothing itself.
   */
  @NonNull
  public final Barrier border2;

  @NonNull
  public final LinearLayout cardCash;

  @NonNull
  public final LinearLayout cardRetry;

  @NonNull
  public final TextView info1;

  @NonNull
  public final TextView info2;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  protected InvoiceFragment mFragment;

  /**
   * Raw StateFlow: it always holds a current value, and that value can change without setJsonArray
   * being called again.
   */
  protected StateFlow mJsonArray;

  protected InvoiceViewModel mModel;

  protected StateFlow mRide;

  /**
   * The nine views are stored in parameter order once ViewDataBinding has taken the component,
   * root and observed-field count.
   */
  public FragmentInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier border2, LinearLayout cardCash, LinearLayout cardRetry, TextView info1,
      TextView info2, TextView textView21, TextView textView22, TextView textView23,
      TextView textView24) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border2 = border2;
    this.cardCash = cardCash;
    this.cardRetry = cardRetry;
    this.info1 = info1;
    this.info2 = info2;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
  }

  public abstract void setFragment(@Nullable InvoiceFragment fragment);

  public abstract void setJsonArray(@Nullable StateFlow jsonArray);

  public abstract void setModel(@Nullable InvoiceViewModel model);

  public abstract void setRide(@Nullable StateFlow ride);

  @Nullable
  public InvoiceFragment getFragment() {
    return mFragment;
  }

  @Nullable
  public StateFlow getJsonArray() {
    return mJsonArray;
  }

  @Nullable
  public InvoiceViewModel getModel() {
    return mModel;
  }

  @Nullable
  public StateFlow getRide() {
    return mRide;
  }

  /**
   * Supplies the default component. With a non-null root and attachToRoot true, the inflated view
   * is added to root.
   */
  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates ride_invoice_crd_failure with no parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInvoiceBinding>inflateInternal(inflater, R.layout.ride_invoice_crd_failure, null, false, component);
  }

  @NonNull
  public static FragmentInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of ride_invoice_crd_failure. The binding looked up for that layout id is
   * cast to this class.
   */
  @Deprecated
  public static FragmentInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInvoiceBinding)bind(component, view, R.layout.ride_invoice_crd_failure);
  }

  /**
   * Passes root and attachToRoot unchanged to inflateInternal with the ride_invoice_crd_failure
   * layout id.
   */
  @Deprecated
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvoiceBinding>inflateInternal(inflater, R.layout.ride_invoice_crd_failure, root, attachToRoot, component);
  }
}
