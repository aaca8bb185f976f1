/*
 * Abstract binding for the ride_earn_item layout. It exposes seventeen views, fourteen text views
 * and three image views, plus three bindable variables: a booking, a fragment and a service map.
 * The constructor only stores the views it is handed. Subclasses implement the three setters that
 * fill the protected fields the getters return. inflate and bind are the entry points, and the
 * non-deprecated overloads supply the default component.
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

import com.car.zofeur.data.BookingTips;
import com.car.zofeur.fragment.ride.RideEarnDtailFragment;
import com.car.zofeur.R;

public abstract class RideEarnDetailBinding extends ViewDataBinding {

  /**
   * The amount driver get.
   */
  @NonNull
  public final TextView drierEarnAmount;

  /**
   * The destination icon.
   */
  @NonNull
  public final ImageView ivDestination;

  /**
   * The origin icon.
   */
  @NonNull
  public final ImageView ivOrigin;

  /**
   * The origin and destination icon ui helper.
   */
  @NonNull
  public final ImageView ivOriginAndDestinationSeparator;

  /**
   * The rating text.
   */
  @NonNull
  public final TextView rbRating;

  /**
   * The ride text label.
   */
  @NonNull
  public final TextView rideText;

  /**
   * The total ride fare.
   */
  @NonNull
  public final TextView rideTotal;

  /**
   * The total amount.
   */
  @NonNull
  public final TextView total;

  /**
   * The total text label.
   */
  @NonNull
  public final TextView totalText;

  /**
   * The driver amount.
   */
  @NonNull
  public final TextView tvDriverAmount;

  /**
   * The origin.
   */
  @NonNull
  public final TextView tvFromOrigin;

  /**
   * The rate trip label.
   */
  @NonNull
  public final TextView tvRateTheTrip;

  /**
   * The ride date and time.
   */
  @NonNull
  public final TextView tvRideDateAndTime;

  /**
   * The ride type.
   */
  @NonNull
  public final TextView tvRideType;

  /**
   * The tip added label.
   */
  @NonNull
  public final TextView tvTipAdded;

  /**
   * The tips amount.
   */
  @NonNull
  public final TextView tvTipAmount;

  /**
   * The destination.
   */
  @NonNull
  public final TextView tvToDestination;

  /**
   * The booking.
   */
  @Bindable
  protected BookingTips mBooking;

  /**
   * The ride earn detail fragment.
   */
  @Bindable
  protected RideEarnDtailFragment mFragment;

  /**
   * The service.
   */
  @Bindable
  protected androidx.databinding.ObservableArrayMap mService;

  /**
   * A subclass must pass the views in exactly this parameter order. Swapping two views of the same
   * type would still compile but would wire the wrong view to a field.
   */
  public RideEarnDetailBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView drierEarnAmount, @NonNull ImageView ivDestination,
      @NonNull ImageView ivOrigin, @NonNull ImageView ivOriginAndDestinationSeparator,
      @NonNull TextView rbRating, @NonNull TextView rideText, @NonNull TextView rideTotal,
      @NonNull TextView total, @NonNull TextView totalText, @NonNull TextView tvDriverAmount,
      @NonNull TextView tvFromOrigin, @NonNull TextView tvRateTheTrip,
      @NonNull TextView tvRideDateAndTime, @NonNull TextView tvRideType,
      @NonNull TextView tvTipAdded, @NonNull TextView tvTipAmount,
      @NonNull TextView tvToDestination) {
    // _localFieldCount sizes the library's observer table for the subclass's observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.drierEarnAmount = drierEarnAmount;
    this.ivDestination = ivDestination;
    this.ivOrigin = ivOrigin;
    this.ivOriginAndDestinationSeparator = ivOriginAndDestinationSeparator;
    this.rbRating = rbRating;
    this.rideText = rideText;
    this.rideTotal = rideTotal;
    this.total = total;
    this.totalText = totalText;
    this.tvDriverAmount = tvDriverAmount;
    this.tvFromOrigin = tvFromOrigin;
    this.tvRateTheTrip = tvRateTheTrip;
    this.tvRideDateAndTime = tvRideDateAndTime;
    this.tvRideType = tvRideType;
    this.tvTipAdded = tvTipAdded;
    this.tvTipAmount = tvTipAmount;
    this.tvToDestination = tvToDestination;
  }

  public abstract void setBooking(@Nullable BookingTips booking);

  public abstract void setFragment(@Nullable RideEarnDtailFragment Fragment);

  /**
   * Because the service is an ObservableArrayMap, its entries can change without setService being
   * called again.
   */
  public abstract void setService(@Nullable androidx.databinding.ObservableArrayMap service);

  @Nullable
  public BookingTips getBooking() {
    // Returns the booking last written by the subclass setter, or null if none has been set.
    return mBooking;
  }

  @Nullable
  public RideEarnDtailFragment getFragment() {
    return mFragment;
  }

  @Nullable
  public androidx.databinding.ObservableArrayMap getService() {
    // Returns the map last stored by the subclass, or null if none was set.
    return mService;
  }

  @NonNull
  public static RideEarnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root view is detached.
    return RideEarnDetailBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RideEarnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return RideEarnDetailBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RideEarnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with ride_earn_item, so the result is always
    // this layout's binding.
    return ViewDataBinding.<RideEarnDetailBinding>inflateInternal(inflater, R.layout.ride_earn_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RideEarnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RideEarnDetailBinding>inflateInternal(inflater, R.layout.ride_earn_item, null, false, component);
  }

  public static RideEarnDetailBinding bind(@NonNull View view) {
    return RideEarnDetailBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RideEarnDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a ride_earn_item layout.
    return (RideEarnDetailBinding)bind(component, view, R.layout.ride_earn_item);
  }
}
