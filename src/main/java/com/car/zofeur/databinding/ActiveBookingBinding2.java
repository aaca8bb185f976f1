/*
 * Holds typed references to the views of the customer_infor layout and to the variables that
 * layout binds, and leaves the setters and binding expressions to a concrete subclass. Every
 * static factory ends in ViewDataBinding.inflateInternal or bind with R.layout.customer_infor. The
 * subclass the library builds then passes each view to the constructor here, which stores it in a
 * final field. After that a caller supplies the booking, customer, helper objects and observables
 * through the setters, and each getter reads back its protected field.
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
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.booking.active.ActiveBookingController;
import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.fragment.booking.ActiveBookingFragment;
import com.car.zofeur.fragment.booking.model.RequestViewModel;
import com.car.zofeur.util.NavigationUtils;
import com.mikhaellopez.circularimageview.CircularImageView;
import kotlinx.coroutines.flow.StateFlow;
import com.car.zofeur.R;

/**
 * Abstract, so instances come only from the factories below, which return whichever subclass the
 * library builds for customer_infor.
 */
public abstract class ActiveBookingBinding2 extends ViewDataBinding {

  /**
   * The two Barrier fields are layout helpers that draw nothing; they are exposed like any other
   * view from the tree.
   */
  @NonNull
  public final Barrier borderTop;

  @NonNull
  public final ImageView callCustomer;

  @NonNull
  public final TextView carLineBreak;

  @NonNull
  public final Barrier csutomerTop;

  @NonNull
  public final CircularImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final TextView pickupInfo;

  /**
   * playButton is the binding object of an included layout rather than a View; the included views
   * are reached through it.
   */
  @NonNull
  public final BookingLocationBinding playButton;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textViewTransmission;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView userName;

  /**
   * Booking, customer, inbox count, meta config and user car all share the LiveData type, so any of
   * them can be passed to another's setter without a compile error.
   */
  @Bindable
  protected LiveData mBooking;

  @Bindable
  protected com.car.zofeur.booking_util.BookingUtils mBookingUtils;

  @Bindable
  protected LiveData mCustomer;

  @Bindable
  protected com.car.zofeur.fragment.booking.ActiveBookingFragment mFragment;

  @Bindable
  protected LiveData mInboxCount;

  /**
   * Unlike the LiveData fields, mLastLocation is a StateFlow and mService is an
   * ObservableArrayMap. The map reports changes per key, so its entries can change without the
   * field being reassigned.
   */
  @Bindable
  protected StateFlow mLastLocation;

  @Bindable
  protected ActiveBookingController mMapUtils;

  @Bindable
  protected LiveData mMetaConfig;

  @Bindable
  protected NavigationUtils mNavUtils;

  @Bindable
  protected androidx.databinding.ObservableArrayMap mService;

  @Bindable
  protected LiveData mUserCar;

  @Bindable
  protected com.car.zofeur.fragment.booking.model.RequestViewModel mViewModel;

  /**
   * _localFieldCount tells the library how many observable fields the subclass tracks and sizes
   * its table of listeners, so it must match the subclass. The view arguments all come from one
   * inflated tree and are stored by position, so swapping two arguments of the same type would
   * swap the fields without a compile error.
   */
  public ActiveBookingBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier borderTop, ImageView callCustomer, TextView carLineBreak, Barrier csutomerTop,
      CircularImageView imageView, ImageView imageView2, ImageView imageView6, View line1,
      View line2, View line3, ImageView mapIcon, TextView pickupInfo,
      BookingLocationBinding playButton, TextView textView10, TextView textView11,
      TextView textView13, TextView textView28, TextView textView57, TextView textView72,
      TextView textViewTransmission, View topLine, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderTop = borderTop;
    this.callCustomer = callCustomer;
    this.carLineBreak = carLineBreak;
    this.csutomerTop = csutomerTop;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView6 = imageView6;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.mapIcon = mapIcon;
    this.pickupInfo = pickupInfo;
    this.playButton = playButton;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView28 = textView28;
    this.textView57 = textView57;
    this.textView72 = textView72;
    this.textViewTransmission = textViewTransmission;
    this.topLine = topLine;
    this.userName = userName;
  }

  /**
   * Each setter is left to the subclass, which owns the binding expressions; the getters in this
   * class only read the protected fields, which hold null until a value is written.
   */
  public abstract void setBooking(@Nullable LiveData booking);

  @Nullable
  public LiveData getBooking() {
    return mBooking;
  }

  public abstract void setBookingUtils(@Nullable BookingUtils bookingUtils);

  @Nullable
  public BookingUtils getBookingUtils() {
    return mBookingUtils;
  }

  public abstract void setCustomer(@Nullable LiveData customer);

  @Nullable
  public LiveData getCustomer() {
    return mCustomer;
  }

  public abstract void setFragment(@Nullable ActiveBookingFragment fragment);

  @Nullable
  public ActiveBookingFragment getFragment() {
    return mFragment;
  }

  public abstract void setInboxCount(@Nullable LiveData inboxCount);

  @Nullable
  public LiveData getInboxCount() {
    return mInboxCount;
  }

  public abstract void setLastLocation(@Nullable StateFlow lastLocation);

  @Nullable
  public StateFlow getLastLocation() {
    return mLastLocation;
  }

  public abstract void setMapUtils(@Nullable ActiveBookingController mapUtils);

  @Nullable
  public ActiveBookingController getMapUtils() {
    return mMapUtils;
  }

  public abstract void setMetaConfig(@Nullable LiveData metaConfig);

  @Nullable
  public LiveData getMetaConfig() {
    return mMetaConfig;
  }

  public abstract void setNavUtils(@Nullable NavigationUtils navUtils);

  @Nullable
  public NavigationUtils getNavUtils() {
    return mNavUtils;
  }

  public abstract void setService(@Nullable androidx.databinding.ObservableArrayMap service);

  @Nullable
  public androidx.databinding.ObservableArrayMap getService() {
    return mService;
  }

  public abstract void setUserCar(@Nullable LiveData userCar);

  @Nullable
  public LiveData getUserCar() {
    return mUserCar;
  }

  public abstract void setViewModel(@Nullable RequestViewModel viewModel);

  @Nullable
  public RequestViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters; with a null root neither happens.
   */
  @NonNull
  public static ActiveBookingBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure the data binding utility class is initialized.
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActiveBookingBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding built for customer_infor is a subclass of this type; if it is
    // not, the cast throws ClassCastException.
    return (ActiveBookingBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.customer_infor, root, attachToRoot, component);
  }

  @NonNull
  public static ActiveBookingBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure the data binding utility class is initialized.
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    // Same as passing a null root and attachToRoot false, so the returned root view has no parent
    // until the caller adds it.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActiveBookingBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActiveBookingBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.customer_infor, null, false, component);
  }

  /**
   * view must be the root of an inflated customer_infor tree; the result is cast the same way as
   * in the inflate methods.
   */
  public static ActiveBookingBinding2 bind(@NonNull View view) {
    // Reading the mapper makes sure the data binding utility class is initialized.
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static ActiveBookingBinding2 bind(@NonNull View view,
      @Nullable Object component) {
    return (ActiveBookingBinding2)bind(component, view, R.layout.customer_infor);
  }
}
