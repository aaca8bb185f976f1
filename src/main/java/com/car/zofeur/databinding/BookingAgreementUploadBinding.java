/*
 * Binds the submit_form_item layout to a form fragment and a nullable rental flag, and exposes the
 * layout's single upload TextView. Callers get an instance from one of the inflate methods, or
 * from bind on a view that already exists. A concrete subclass implements the two setters, and the
 * getters return the matching @Bindable fields.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.fragment.booking.BookingAgreementFormFragment;
import com.car.zofeur.R;

public abstract class BookingAgreementUploadBinding extends ViewDataBinding {

  @NonNull
  public final TextView uploadButton;

  @Bindable
  protected BookingAgreementFormFragment mFragment;

  /**
   * A boxed Boolean that starts as null, so getIsRental returns null, not false, until a value is
   * stored.
   */
  @Bindable
  protected Boolean mIsRental;

  public BookingAgreementUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView uploadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uploadButton = uploadButton;
  }

  @NonNull
  public static BookingAgreementUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil. When attachToRoot is false, the
    // root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingAgreementUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BookingAgreementUploadBinding>inflateInternal(inflater, R.layout.submit_form_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BookingAgreementUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingAgreementUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach, so the returned root has no parent layout params
    // until the caller adds it to a container.
    return ViewDataBinding.<BookingAgreementUploadBinding>inflateInternal(inflater, R.layout.submit_form_item, null, false, bindingComponent);
  }

  public static BookingAgreementUploadBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingAgreementUploadBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a submit_form_item inflation for this cast to hold.
    return (BookingAgreementUploadBinding)bind(bindingComponent, view, R.layout.submit_form_item);
  }

  public abstract void setFragment(@Nullable BookingAgreementFormFragment fragment);

  @Nullable
  public BookingAgreementFormFragment getFragment() {
    return mFragment;
  }

  public abstract void setIsRental(@Nullable Boolean isRental);

  @Nullable
  public Boolean getIsRental() {
    return mIsRental;
  }
}
