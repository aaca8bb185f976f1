/*
 * Binds a ride_tip_item row: origin and destination icons with a separator, a divider view, a
 * RatingBar, and TextViews for the origin, rating prompt, date and time, price, ride type, tip
 * state, tip amount and destination. Three bindable variables feed it: a BookingTips, the
 * RideListFragment and a raw ObservableArrayMap, and the subclass implements their setters.
 * Factories inflate or bind that one fixed layout with the default component.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableArrayMap;

import com.car.zofeur.R;
import com.car.zofeur.data.BookingTips;
import com.car.zofeur.fragment.ride.RideListFragment;

public abstract class RideListItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView ivDestination;

  @NonNull
  public final ImageView ivOrigin;

  @NonNull
  public final ImageView ivOriginAndDestinationSeparator;

  /**
   * Typed as a plain View, so any view class placed at this id in the layout fits.
   */
  @NonNull
  public final View lineSeparator;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final TextView tvFromOrigin;

  @NonNull
  public final TextView tvRateTheTrip;

  @NonNull
  public final TextView tvRideDateAndTime;

  @NonNull
  public final TextView tvRidePrice;

  @NonNull
  public final TextView tvRideType;

  @NonNull
  public final TextView tvTipAdded;

  @NonNull
  public final TextView tvTipAmount;

  @NonNull
  public final TextView tvToDestination;

  /**
   * Set through setBooking and null until then; the getter returns the stored reference.
   */
  @Bindable
  protected BookingTips mBooking;

  @Bindable
  protected RideListFragment mFragment;

  /**
   * A raw map, so key and value types are not checked here and the subclass and callers must agree
   * on them.
   */
  @Bindable
  protected ObservableArrayMap mService;

  /**
   * Thirteen views must arrive in exactly this order; many share a type (three ImageViews, eight
   * TextViews), so swapping two of them would compile and bind the wrong view.
   */
  public RideListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDestination, ImageView ivOrigin, ImageView ivOriginAndDestinationSeparator,
      View lineSeparator, RatingBar rbRating, TextView tvFromOrigin, TextView tvRateTheTrip,
      TextView tvRideDateAndTime, TextView tvRidePrice, TextView tvRideType, TextView tvTipAdded,
      TextView tvTipAmount, TextView tvToDestination) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDestination = ivDestination;
    this.ivOrigin = ivOrigin;
    this.ivOriginAndDestinationSeparator = ivOriginAndDestinationSeparator;
    this.lineSeparator = lineSeparator;
    this.rbRating = rbRating;
    this.tvFromOrigin = tvFromOrigin;
    this.tvRateTheTrip = tvRateTheTrip;
    this.tvRideDateAndTime = tvRideDateAndTime;
    this.tvRidePrice = tvRidePrice;
    this.tvRideType = tvRideType;
    this.tvTipAdded = tvTipAdded;
    this.tvTipAmount = tvTipAmount;
    this.tvToDestination = tvToDestination;
  }

  /**
   * Null is accepted and makes getBooking return null.
   */
  public abstract void setBooking(@Nullable BookingTips booking);

  @Nullable
  public BookingTips getBooking() {
    return mBooking;
  }

  public abstract void setFragment(@Nullable RideListFragment fragment);

  @Nullable
  public RideListFragment getFragment() {
    return mFragment;
  }

  /**
   * The subclass stores the map; changes to its entries matter only if the subclass registers the
   * map as an observable field.
   */
  public abstract void setService(@Nullable ObservableArrayMap service);

  @Nullable
  public ObservableArrayMap getService() {
    return mService;
  }

  @NonNull
  public static RideListItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used; with attachToRoot false the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RideListItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RideListItemBinding2 bind(@NonNull View view) {
    // The view should be the root of a ride_tip_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideListItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the next method, which fix the layout to ride_tip_item.
    return ViewDataBinding.<RideListItemBinding2>inflateInternal(inflater, R.layout.ride_tip_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RideListItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RideListItemBinding2>inflateInternal(inflater, R.layout.ride_tip_item, null, false, component);
  }

  @Nullable
  @Deprecated
  public static RideListItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding for ride_tip_item.
    return (RideListItemBinding2)bind(component, view, R.layout.ride_tip_item);
  }
}
