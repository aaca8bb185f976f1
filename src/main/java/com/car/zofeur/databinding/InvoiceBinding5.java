/*
 * Binds the ride invoice contact-customer layout and exposes chatIcon, cntTitle, customerCall,
 * customerMessage and view4. It carries five bindable variables: the InvoiceFragment, a LiveData
 * inbox count, the InvoiceViewModel, and two MutableStateFlows for the JSON array and the ride.
 * Each variable is stored by an abstract setter that a subclass implements and is read back by a
 * plain getter. The static factories without a component supply DataBindingUtil's default one.
 * They forward to overloads that inflate or bind R.layout.ride_invoice_contact_customer.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.fragment.booking.InvoiceFragment;
import com.car.zofeur.fragment.booking.model.InvoiceViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.car.zofeur.R;

public abstract class InvoiceBinding5 extends ViewDataBinding {
  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final TextView cntTitle;

  @NonNull
  public final TextView customerCall;

  @NonNull
  public final ConstraintLayout customerMessage;

  @NonNull
  public final View view4;

  /**
   * Null until setFragment stores a fragment; getFragment returns the stored reference.
   */
  @Bindable
  protected InvoiceFragment mFragment;

  /**
   * A raw LiveData, so the element type of the count is not checked at compile time.
   */
  @Bindable
  protected androidx.lifecycle.LiveData mInboxCount;

  /**
   * jsonArray and ride share the MutableStateFlow type, so the compiler does not catch passing one
   * where the other is meant.
   */
  @Bindable
  protected MutableStateFlow mJsonArray;

  /**
   * Read back unchanged by getModel, and null until setModel runs.
   */
  @Bindable
  protected InvoiceViewModel mModel;

  @Bindable
  protected MutableStateFlow mRide;

  /**
   * Views come in alphabetical order of their field names, so the two TextView arguments cntTitle
   * and customerCall must not be swapped.
   */
  public InvoiceBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chatIcon, TextView cntTitle, TextView customerCall,
      ConstraintLayout customerMessage, View view4) {
    // The superclass is set up first, before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatIcon = chatIcon;
    this.cntTitle = cntTitle;
    this.customerCall = customerCall;
    this.customerMessage = customerMessage;
    this.view4 = view4;
  }

  /**
   * The subclass implements each setter, deciding how the new value is stored and observed.
   */
  public abstract void setFragment(@Nullable InvoiceFragment fragment);

  @Nullable
  public InvoiceFragment getFragment() {
    return mFragment;
  }

  /**
   * Takes the same raw LiveData type as the field, so any LiveData is accepted.
   */
  public abstract void setInboxCount(@Nullable androidx.lifecycle.LiveData inboxCount);

  @Nullable
  public androidx.lifecycle.LiveData getInboxCount() {
    return mInboxCount;
  }

  /**
   * Pass the JSON array flow here and the ride flow to setRide.
   */
  public abstract void setJsonArray(@Nullable MutableStateFlow jsonArray);

  @Nullable
  public MutableStateFlow getJsonArray() {
    return mJsonArray;
  }

  public abstract void setModel(@Nullable InvoiceViewModel model);

  @Nullable
  public InvoiceViewModel getModel() {
    return mModel;
  }

  /**
   * Accepts any MutableStateFlow; its value type is not checked.
   */
  public abstract void setRide(@Nullable MutableStateFlow ride);

  @Nullable
  public MutableStateFlow getRide() {
    return mRide;
  }

  @NonNull
  public static InvoiceBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InvoiceBinding5 inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the view is returned unattached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InvoiceBinding5 bind(@NonNull View view) {
    // Binds an existing view tree, looking it up with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static InvoiceBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ride_invoice_contact_customer, attaching to root only when attachToRoot is
    // true.
    return ViewDataBinding.<InvoiceBinding5>inflateInternal(inflater, R.layout.ride_invoice_contact_customer, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static InvoiceBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller is responsible for adding the returned root.
    return ViewDataBinding.<InvoiceBinding5>inflateInternal(inflater, R.layout.ride_invoice_contact_customer, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static InvoiceBinding5 bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.ride_invoice_contact_customer.
    return (InvoiceBinding5)bind(component, view, R.layout.ride_invoice_contact_customer);
  }
}
