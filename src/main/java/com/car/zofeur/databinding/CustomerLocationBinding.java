/*
 * Wraps the share_location_view layout, with a customer location text view and a location icon,
 * plus six bindable variables: two raw LiveData holders for booking and customer, a fragment, two
 * helper objects and a request view model. Instances come from inflate, which creates the views
 * from that layout, or from bind, which maps an existing view tree. Every path ends in
 * ViewDataBinding with the share_location_view id. Values are read through the getters, while the
 * abstract setters leave storing and rebinding to a subclass.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.fragment.booking.model.RequestViewModel;
import com.car.zofeur.util.NavigationUtils;
import com.car.zofeur.R;

public abstract class CustomerLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView customerLocation;

  @NonNull
  public final ImageView locationIcon;

  /**
   * Raw LiveData, so nothing here fixes the element type; whatever reads getBooking or getCustomer
   * must cast the value it gets.
   */
  @Bindable
  protected LiveData mBooking;

  @Bindable
  protected BookingUtils mBookingUtils;

  @Bindable
  protected LiveData mCustomer;

  @Bindable
  protected Fragment mFragment;

  @Bindable
  protected NavigationUtils mNavUtils;

  @Bindable
  protected RequestViewModel mViewModel;

  /**
   * Both view references are stored once and never reassigned; _localFieldCount goes to
   * ViewDataBinding for its observable-field tracking.
   */
  public CustomerLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customerLocation, ImageView locationIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerLocation = customerLocation;
    this.locationIcon = locationIcon;
  }

  @NonNull
  public static CustomerLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomerLocationBinding>inflateInternal(inflater, R.layout.share_location_view, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the root view comes back unattached.
   */
  @NonNull
  public static CustomerLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomerLocationBinding>inflateInternal(inflater, R.layout.share_location_view, null, false, component);
  }

  public static CustomerLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomerLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomerLocationBinding)bind(component, view, R.layout.share_location_view);
  }

  @Nullable
  public LiveData getBooking() {
    return mBooking;
  }

  @Nullable
  public BookingUtils getBookingUtils() {
    return mBookingUtils;
  }

  @Nullable
  public LiveData getCustomer() {
    return mCustomer;
  }

  @Nullable
  public Fragment getFragment() {
    return mFragment;
  }

  @Nullable
  public NavigationUtils getNavUtils() {
    return mNavUtils;
  }

  @Nullable
  public RequestViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A concrete subclass must assign the field and request a rebind, or getBooking and the other
   * getters keep the previous value.
   */
  public abstract void setBooking(@Nullable LiveData booking);

  public abstract void setBookingUtils(@Nullable BookingUtils bookingUtils);

  public abstract void setCustomer(@Nullable LiveData customer);

  public abstract void setFragment(@Nullable Fragment fragment);

  public abstract void setNavUtils(@Nullable NavigationUtils navUtils);

  public abstract void setViewModel(@Nullable RequestViewModel viewModel);
}
