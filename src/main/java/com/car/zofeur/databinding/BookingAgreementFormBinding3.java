/*
 * Declares the abstract binding for the form_header_info layout. It holds typed references to that
 * layout's barriers, text views and toolbar image, plus six bindable variables whose setters a
 * concrete subclass implements. Callers get an instance from one of the inflate overloads or from
 * bind, each of which passes R.layout.form_header_info to the data binding library. They then
 * supply the variables through the setters and read them back through the getters.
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
import androidx.lifecycle.LiveData;

import com.car.zofeur.fragment.booking.BookingAgreementFormFragment;
import com.car.zofeur.fragment.booking.model.AgreementFormModel;

import state.ObservableDate;
import app.booking.ui.AgreementFormAdapter;
import com.car.zofeur.R;

/**
 * Every setter is abstract, so this class only stores views and variable values. The getters
 * return whatever the matching protected field currently holds.
 */
public abstract class BookingAgreementFormBinding3 extends ViewDataBinding {
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final TextView dateInfo;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Barrier endBarrier;

  @NonNull
  public final TextView modelInfo;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final TextView registInfo;

  @NonNull
  public final TextView registText;

  @NonNull
  public final ImageView toolbar;

  @Bindable
  protected AgreementFormAdapter mAdapter;

  /**
   * The LiveData fields are raw types, so the element type is not fixed here, and code reading the
   * booking or user car value must cast it.
   */
  @Bindable
  protected LiveData mBooking;

  @Bindable
  protected ObservableDate mCurrentDate;

  @Bindable
  protected BookingAgreementFormFragment mFragment;

  @Bindable
  protected LiveData mUserCar;

  @Bindable
  protected AgreementFormModel mViewModel;

  /**
   * The caller locates the views before construction, and each is stored once in a final field.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  public BookingAgreementFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier1, Barrier barrier2, TextView dateInfo, TextView dateText, Barrier endBarrier,
      TextView modelInfo, TextView modelText, TextView registInfo, TextView registText,
      ImageView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.dateInfo = dateInfo;
    this.dateText = dateText;
    this.endBarrier = endBarrier;
    this.modelInfo = modelInfo;
    this.modelText = modelText;
    this.registInfo = registInfo;
    this.registText = registText;
    this.toolbar = toolbar;
  }

  public abstract void setAdapter(@Nullable AgreementFormAdapter adapter);

  @Nullable
  public AgreementFormAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setBooking(@Nullable LiveData booking);

  @Nullable
  public LiveData getBooking() {
    return mBooking;
  }

  public abstract void setCurrentDate(@Nullable ObservableDate currentDate);

  @Nullable
  public ObservableDate getCurrentDate() {
    return mCurrentDate;
  }

  public abstract void setFragment(@Nullable BookingAgreementFormFragment fragment);

  @Nullable
  public BookingAgreementFormFragment getFragment() {
    return mFragment;
  }

  public abstract void setUserCar(@Nullable LiveData userCar);

  @Nullable
  public LiveData getUserCar() {
    return mUserCar;
  }

  public abstract void setViewModel(@Nullable AgreementFormModel viewModel);

  @Nullable
  public AgreementFormModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default binding component; it gives the same result as the deprecated
   * overload called with that component.
   */
  @NonNull
  public static BookingAgreementFormBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookingAgreementFormBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated overloads end up here or in the overload below. That one inflates
   * form_header_info with no parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static BookingAgreementFormBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookingAgreementFormBinding3>inflateInternal(inflater, R.layout.form_header_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BookingAgreementFormBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookingAgreementFormBinding3>inflateInternal(inflater, R.layout.form_header_info, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast assumes the view came from form_header_info.
   */
  public static BookingAgreementFormBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingAgreementFormBinding3 bind(@NonNull View view, @Nullable Object component) {
    return (BookingAgreementFormBinding3)bind(component, view, R.layout.form_header_info);
  }
}
