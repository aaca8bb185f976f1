/*
 * Gives typed access to the views and variables of the fragment_booking_request layout under
 * Android data binding. The constructor receives six views already located by a concrete subclass
 * and keeps each in a final field. The six @Bindable variables live in protected fields; their
 * setters are abstract, so that subclass decides how a change is observed and rebound. Every
 * static inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with the same
 * layout id and casts the result.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.fragment.booking.ActiveBookingFragment;
import com.car.zofeur.fragment.booking.model.RequestViewModel;
import com.car.zofeur.view.CustomToolbar;
import com.car.zofeur.view.SwapButton;

import kotlinx.coroutines.flow.StateFlow;
import com.car.zofeur.R;

public abstract class ActiveBookingBinding3 extends ViewDataBinding {
  /**
   * Each view field is final and set only by the constructor, so it points at the same view for
   * the life of the binding.
   */
  @NonNull
  public final TextView OnRide;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final RecyclerView infoList;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final SwapButton swapButton;

  @NonNull
  public final CustomToolbar toolbarApp;

  /**
   * mBooking is a raw StateFlow, so nothing here fixes the type of value it emits; callers of
   * getBooking must cast what they read from it.
   */
  @Bindable
  protected StateFlow mBooking;

  @Bindable
  protected BookingUtils mBookingUtil;

  @Bindable
  protected androidx.lifecycle.MutableLiveData mBtnEnable;

  @Bindable
  protected ActiveBookingFragment mFragment;

  @Bindable
  protected RequestViewModel mModel;

  @Bindable
  protected LiveData mPdDetail;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its table of observed
   * fields from it; the concrete subclass chooses the number.
   */
  public ActiveBookingBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView OnRide, ConstraintLayout bottomSheet, RecyclerView infoList, TextView okButton,
      SwapButton swapButton, CustomToolbar toolbarApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.OnRide = OnRide;
    this.bottomSheet = bottomSheet;
    this.infoList = infoList;
    this.okButton = okButton;
    this.swapButton = swapButton;
    this.toolbarApp = toolbarApp;
  }

  /**
   * The setter is abstract, so whether a new value triggers a rebind depends on the concrete
   * subclass; the paired getter only reads the protected field.
   */
  public abstract void setBooking(@Nullable StateFlow booking);

  @Nullable
  public StateFlow getBooking() {
    return mBooking;
  }

  public abstract void setBookingUtil(@Nullable BookingUtils bookingUtil);

  @Nullable
  public BookingUtils getBookingUtil() {
    return mBookingUtil;
  }

  public abstract void setBtnEnable(@Nullable androidx.lifecycle.MutableLiveData btnEnable);

  @Nullable
  public androidx.lifecycle.MutableLiveData getBtnEnable() {
    return mBtnEnable;
  }

  public abstract void setFragment(@Nullable ActiveBookingFragment fragment);

  @Nullable
  public ActiveBookingFragment getFragment() {
    return mFragment;
  }

  public abstract void setModel(@Nullable RequestViewModel model);

  @Nullable
  public RequestViewModel getModel() {
    return mModel;
  }

  public abstract void setPdDetail(@Nullable LiveData pdDetail);

  @Nullable
  public LiveData getPdDetail() {
    return mPdDetail;
  }

  @NonNull
  public static ActiveBookingBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActiveBookingBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_booking_request into root, attaching it only when
    // attachToRoot is true, and builds its binding; the cast fails unless that layout maps to an
    // ActiveBookingBinding3.
    return (ActiveBookingBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_booking_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActiveBookingBinding3 inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    // This reaches the two-argument overload, which inflates with a null root and attachToRoot
    // false, so the caller must add the returned root view to a container.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActiveBookingBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActiveBookingBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_booking_request, null, false, component);
  }

  public static ActiveBookingBinding3 bind(@NonNull View view) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static ActiveBookingBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_booking_request layout, because that layout id is
    // what ViewDataBinding.bind uses to pick the binding class.
    return (ActiveBookingBinding3)bind(component, view, R.layout.fragment_booking_request);
  }
}
