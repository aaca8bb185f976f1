/*
 * Declares the abstract binding for R.layout.ride_tip_item, exposing twelve views as final fields:
 * three ImageViews, a plain View, a RatingBar and seven TextViews. It also holds three bindable
 * variables: a BookingTips booking, a RideTipsFragment and a raw ObservableArrayMap service. The
 * inflate and bind methods create or wrap the item through ViewDataBinding and use the default
 * DataBindingUtil component unless one is passed. The getters only read protected fields that this
 * class never writes, so they return null until a subclass setter stores a value.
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
import com.car.zofeur.fragment.ride.RideTipsFragment;

public abstract class RideTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDestination;

  @NonNull
  public final ImageView ivOrigin;

  @NonNull
  public final ImageView ivOriginAndDestinationSeparator;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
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
  public final TextView tvRideType;

  @NonNull
  public final TextView tvTipAdded;

  @NonNull
  public final TextView tvTipAmount;

  @NonNull
  public final TextView tvToDestination;

  @Bindable
  protected BookingTips mBooking;

  @Bindable
  protected RideTipsFragment mFragment;

  /**
   * Raw ObservableArrayMap, so key and value types are not checked here.
   */
  @Bindable
  protected ObservableArrayMap mService;

  public RideTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDestination, ImageView ivOrigin, ImageView ivOriginAndDestinationSeparator,
      View lineSeparator, RatingBar rbRating, TextView tvFromOrigin, TextView tvRateTheTrip,
      TextView tvRideDateAndTime, TextView tvRideType, TextView tvTipAdded, TextView tvTipAmount,
      TextView tvToDestination) {
    // The super call takes only the component, root and local field count; the views are kept here
    // by position, so swapping two TextView arguments still compiles but files each view under the
    // other's name.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDestination = ivDestination;
    this.ivOrigin = ivOrigin;
    this.ivOriginAndDestinationSeparator = ivOriginAndDestinationSeparator;
    this.lineSeparator = lineSeparator;
    this.rbRating = rbRating;
    this.tvFromOrigin = tvFromOrigin;
    this.tvRateTheTrip = tvRateTheTrip;
    this.tvRideDateAndTime = tvRideDateAndTime;
    this.tvRideType = tvRideType;
    this.tvTipAdded = tvTipAdded;
    this.tvTipAmount = tvTipAmount;
    this.tvToDestination = tvToDestination;
  }

  @NonNull
  public static RideTipsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RideTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the item view is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideTipsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<RideTipsBinding>inflateInternal(inflater, R.layout.ride_tip_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RideTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RideTipsBinding>inflateInternal(inflater, R.layout.ride_tip_item, null, false, component);
  }

  public static RideTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RideTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ride_tip_item.
    return (RideTipsBinding)bind(component, view, R.layout.ride_tip_item);
  }

  @Nullable
  public BookingTips getBooking() {
    return mBooking;
  }

  @Nullable
  public RideTipsFragment getFragment() {
    return mFragment;
  }

  @Nullable
  public ObservableArrayMap getService() {
    return mService;
  }

  /**
   * The three setters are abstract; only an implementation fills mBooking, mFragment and mService.
   */
  public abstract void setBooking(@Nullable BookingTips booking);

  public abstract void setFragment(@Nullable RideTipsFragment fragment);

  public abstract void setService(@Nullable ObservableArrayMap service);
}
