/*
 * Abstract data-binding class for the R.layout.drop_off_items layout. It holds final references to
 * six views and eight bindable variables, plus static factories that inflate or bind that layout.
 * The constructor stores the views it is handed after the superclass records the binding
 * component, root and local field count. Every setter is abstract, so storing a variable and
 * scheduling a rebind belongs to a concrete subclass, while the getters only return the protected
 * fields. Callers get an instance from inflate or bind and then set the variables the layout
 * expressions read.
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

import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.data.ItemData;
import com.car.zofeur.fragment.booking.ActiveBookingFragment;
import com.car.zofeur.fragment.booking.model.RequestViewModel;

import adapter.ActiveBookingAdapter;
import com.car.zofeur.R;

public abstract class ActiveBookingBinding extends ViewDataBinding {
  @NonNull
  public final Barrier border1;

  @NonNull
  public final ImageView callCustomer;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @Bindable
  protected ActiveBookingAdapter mAdapter;

  /**
   * Raw LiveData: its element type is unchecked, so any LiveData is accepted and code reading its
   * value has to cast it.
   */
  @Bindable
  protected androidx.lifecycle.LiveData mBooking;

  @Bindable
  protected BookingUtils mBookingUtils;

  @Bindable
  protected androidx.lifecycle.LiveData mCustomer;

  /**
   * Raw ObservableArrayMap: keys and values are untyped, so lookups made through it return Object.
   */
  @Bindable
  protected androidx.databinding.ObservableArrayMap mData;

  @Bindable
  protected ActiveBookingFragment mFragment;

  @Bindable
  protected ItemData mLocItem;

  @Bindable
  protected RequestViewModel mModel;

  public ActiveBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier border1, ImageView callCustomer, ImageView imageView6, TextView textView12,
      TextView textView13, TextView textView14) {
    // _localFieldCount tells the superclass how many observable slots a subclass may register for
    // change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.border1 = border1;
    this.callCustomer = callCustomer;
    this.imageView6 = imageView6;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
  }

  public abstract void setAdapter(@Nullable ActiveBookingAdapter adapter);

  @Nullable
  public ActiveBookingAdapter getAdapter() {
    // Returns whatever the last setAdapter call stored, or null before any call; the other getters
    // here behave the same way for their own fields.
    return mAdapter;
  }

  public abstract void setBooking(@Nullable androidx.lifecycle.LiveData booking);

  @Nullable
  public androidx.lifecycle.LiveData getBooking() {
    return mBooking;
  }

  public abstract void setBookingUtils(@Nullable BookingUtils bookingUtils);

  @Nullable
  public BookingUtils getBookingUtils() {
    return mBookingUtils;
  }

  public abstract void setCustomer(@Nullable androidx.lifecycle.LiveData customer);

  @Nullable
  public androidx.lifecycle.LiveData getCustomer() {
    return mCustomer;
  }

  public abstract void setData(@Nullable androidx.databinding.ObservableArrayMap data);

  @Nullable
  public androidx.databinding.ObservableArrayMap getData() {
    return mData;
  }

  public abstract void setFragment(@Nullable ActiveBookingFragment fragment);

  @Nullable
  public ActiveBookingFragment getFragment() {
    return mFragment;
  }

  public abstract void setLocItem(@Nullable ItemData locItem);

  @Nullable
  public ItemData getLocItem() {
    return mLocItem;
  }

  public abstract void setModel(@Nullable RequestViewModel model);

  @Nullable
  public RequestViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActiveBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the inflated view is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to R.layout.drop_off_items, and the result of inflateInternal is cast
    // to this class.
    return (ActiveBookingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drop_off_items, root, attachToRoot, component);
  }

  @NonNull
  public static ActiveBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // unattached.
    return (ActiveBookingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drop_off_items, null, false, component);
  }

  @NonNull
  public static ActiveBookingBinding bind(@NonNull View view) {
    // Binds a view already inflated from drop_off_items instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiveBookingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActiveBookingBinding) ViewDataBinding.bind(component, view, R.layout.drop_off_items);
  }
}
