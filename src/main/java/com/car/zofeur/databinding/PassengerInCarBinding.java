/*
 * Exposes the circular image and three TextViews of the passenger_item layout, together with three
 * bindable variables: an adapter, a fragment and a Passenger. Subclass setters store these values,
 * and the getters here return whatever was last stored, which is null before the first set.
 * Inflation and binding go through static factories that supply the default component and the
 * fixed layout resource.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.busdriver.InCarPassengerAdapter;

import com.car.zofeur.R;
import com.car.zofeur.data.Passenger;
import com.car.zofeur.fragment.bus_driver.InCarFragment;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class PassengerInCarBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView imageView5;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView94;

  /**
   * Written only through setAdapter in the subclass; declared here so the getter and the subclass
   * share one field.
   */
  @Bindable
  protected InCarPassengerAdapter mAdapter;

  @Bindable
  protected InCarFragment mFragment;

  @Bindable
  protected Passenger mPassenger;

  /**
   * The four views must arrive in this order; textView46, textView73 and textView94 share a type,
   * so swapping them would compile and bind the wrong view.
   */
  public PassengerInCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView imageView5, TextView textView46, TextView textView73, TextView textView94) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView5 = imageView5;
    this.textView46 = textView46;
    this.textView73 = textView73;
    this.textView94 = textView94;
  }

  public abstract void setAdapter(@Nullable InCarPassengerAdapter adapter);

  @Nullable
  public InCarPassengerAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setFragment(@Nullable InCarFragment fragment);

  @Nullable
  public InCarFragment getFragment() {
    return mFragment;
  }

  /**
   * Null is accepted, and getPassenger then returns null.
   */
  public abstract void setPassenger(@Nullable Passenger passenger);

  @Nullable
  public Passenger getPassenger() {
    return mPassenger;
  }

  @NonNull
  public static PassengerInCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PassengerInCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PassengerInCarBinding bind(@NonNull View view) {
    // The view passed in should be the root of a passenger_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassengerInCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PassengerInCarBinding>inflateInternal(inflater, R.layout.passenger_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PassengerInCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PassengerInCarBinding>inflateInternal(inflater, R.layout.passenger_item, null, false, component);
  }

  @Nullable
  @Deprecated
  public static PassengerInCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns the binding for passenger_item.
    return (PassengerInCarBinding)bind(component, view, R.layout.passenger_item);
  }
}
