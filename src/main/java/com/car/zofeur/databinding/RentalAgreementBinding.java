/*
 * Wraps the fragment_rental_agreement layout with two view references and one bindable
 * RentalAgreementViewModel, and a concrete subclass supplies setModel. Callers create the binding
 * through the static inflate or bind factories, which cast the library's result to this type, and
 * then set the model.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.fragment.booking.model.RentalAgreementViewModel;
import com.car.zofeur.R;

public abstract class RentalAgreementBinding extends ViewDataBinding {

  /**
   * The list and the uploadImages view are fixed at construction and are never replaced
   * afterwards.
   */
  @NonNull
  public final RecyclerView rentalAgrrementList;

  @NonNull
  public final TextView uploadImages;

  /**
   * Null until a model is written; getModel returns it as stored.
   */
  @Bindable
  protected RentalAgreementViewModel mModel;

  /**
   * _localFieldCount passes straight to the library and must match what the subclass observes.
   */
  public RentalAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rentalAgrrementList, TextView uploadImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rentalAgrrementList = rentalAgrrementList;
    this.uploadImages = uploadImages;
  }

  public abstract void setModel(@Nullable RentalAgreementViewModel model);

  @Nullable
  public RentalAgreementViewModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static RentalAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure the data binding utility class is initialized.
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static RentalAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast requires fragment_rental_agreement to map to a subclass of this type, or it throws
    // ClassCastException.
    return (RentalAgreementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rental_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static RentalAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure the data binding utility class is initialized.
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static RentalAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RentalAgreementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rental_agreement, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_rental_agreement tree.
   */
  public static RentalAgreementBinding bind(@NonNull View view) {
    // Reading the mapper makes sure the data binding utility class is initialized.
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static RentalAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RentalAgreementBinding)bind(component, view, R.layout.fragment_rental_agreement);
  }
}
