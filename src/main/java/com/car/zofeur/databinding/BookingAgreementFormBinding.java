/*
 * Binds the fragment_booking_agreement_form layout to its views and to a
 * BookingAgreementFormFragment variable. Each static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or the base bind call with that layout id, and DataBindingUtil's
 * default component is filled in when none is passed. A concrete subclass supplies setFragment and
 * the binding logic, while callers reach the list and the included toolbar through public final
 * fields that the constructor sets once.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.R;
import com.car.zofeur.fragment.booking.BookingAgreementFormFragment;

public abstract class BookingAgreementFormBinding extends ViewDataBinding {
  /**
   * Holds the list view found in the inflated layout; the constructor assigns it once and nothing
   * reassigns it.
   */
  @NonNull
  public final RecyclerView agreementFormList;

  @Bindable
  protected BookingAgreementFormFragment mFragment;

  /**
   * Binding of the included toolbar layout, kept so its own views and variables stay reachable
   * from here.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  /**
   * Views arrive already looked up; _localFieldCount tells the base class how many observable
   * fields the subclass will track.
   */
  public BookingAgreementFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView agreementFormList, AppToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementFormList = agreementFormList;
    this.toolbar = toolbar;
  }

  public abstract void setFragment(@Nullable BookingAgreementFormFragment fragment);

  @Nullable
  public BookingAgreementFormFragment getFragment() {
    return mFragment;
  }

  /**
   * Same as the four-argument form with the default component; attachToRoot decides whether the
   * new view is added to root.
   */
  @NonNull
  public static BookingAgreementFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the resulting view is not attached anywhere.
   */
  @NonNull
  public static BookingAgreementFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static BookingAgreementFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_booking_agreement_form, root, attachToRoot, component);
  }

  /**
   * Receives the binding component as an Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static BookingAgreementFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_booking_agreement_form, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_booking_agreement_form, using the default
   * component.
   */
  @NonNull
  public static BookingAgreementFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static BookingAgreementFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (BookingAgreementFormBinding)bind(component, view, R.layout.fragment_booking_agreement_form);
  }
}
