/*
 * Declares the views and bindable variables for one rental-agreement document layout, which has a
 * front side and a back side, and the static entry points that inflate or attach that layout. The
 * inflate and bind overloads that take no component pass DataBindingUtil's default component to
 * the overloads that do. Those overloads hand R.layout.agreement_rental_default to the data
 * binding library. The setters are abstract, so a subclass decides how each variable change marks
 * views for rebinding, and the getters return the protected fields as last stored.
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

import com.car.zofeur.data.RentalAgreementDocument;
import com.car.zofeur.fragment.booking.RentalAgreementFragment;
import com.car.zofeur.fragment.booking.model.RentalAgreementViewModel;
import com.google.android.material.card.MaterialCardView;

import kotlinx.coroutines.flow.StateFlow;
import adapter.RentalAgreementAdapter;
import com.car.zofeur.R;

public abstract class RentalAgreementDocumentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView addIcon1;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView frontImage;

  @NonNull
  public final MaterialCardView leftCard;

  @NonNull
  public final ImageView removeImage;

  @NonNull
  public final ImageView removeImageBack;

  @NonNull
  public final MaterialCardView rightCard;

  @NonNull
  public final TextView sideName;

  @NonNull
  public final TextView sideName1;

  /**
   * The bindable variables are written only through the abstract setters and stay null until the
   * first call; the getters read them without locking.
   */
  @Bindable
  protected RentalAgreementAdapter mAdapter;

  @Bindable
  protected RentalAgreementFragment mFragment;

  @Bindable
  protected RentalAgreementDocument mItem;

  @Bindable
  protected RentalAgreementViewModel mModel;

  @Bindable
  protected StateFlow mViewList;

  /**
   * The subclass has already located the child views and passes them in; this only stores them,
   * and _localFieldCount goes straight to ViewDataBinding as the number of observable slots it
   * tracks.
   */
  public RentalAgreementDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addIcon, ImageView addIcon1, ImageView backImage, ImageView frontImage,
      MaterialCardView leftCard, ImageView removeImage, ImageView removeImageBack,
      MaterialCardView rightCard, TextView sideName, TextView sideName1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIcon = addIcon;
    this.addIcon1 = addIcon1;
    this.backImage = backImage;
    this.frontImage = frontImage;
    this.leftCard = leftCard;
    this.removeImage = removeImage;
    this.removeImageBack = removeImageBack;
    this.rightCard = rightCard;
    this.sideName = sideName;
    this.sideName1 = sideName1;
  }

  @NonNull
  public static RentalAgreementDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component was registered with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentalAgreementDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root is detached and
    // LayoutInflater ignores its parent-dependent layout attributes.
    return ViewDataBinding.<RentalAgreementDocumentBinding>inflateInternal(inflater, R.layout.agreement_rental_default, null, false, component);
  }

  @NonNull
  public static RentalAgreementDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentalAgreementDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, its layout params are applied to the inflated root; attachToRoot true
    // also adds the root to it at once.
    return ViewDataBinding.<RentalAgreementDocumentBinding>inflateInternal(inflater, R.layout.agreement_rental_default, root, attachToRoot, component);
  }

  @NonNull
  public static RentalAgreementDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentalAgreementDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from agreement_rental_default; the base result
    // is cast to this type.
    return (RentalAgreementDocumentBinding)bind(component, view, R.layout.agreement_rental_default);
  }

  /**
   * Each setter is abstract so the implementation can record which variable changed and schedule a
   * rebind; each matching getter returns the last value set.
   */
  public abstract void setAdapter(@Nullable RentalAgreementAdapter adapter);

  @Nullable
  public RentalAgreementAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setFragment(@Nullable RentalAgreementFragment fragment);

  @Nullable
  public RentalAgreementFragment getFragment() {
    return mFragment;
  }

  public abstract void setItem(@Nullable RentalAgreementDocument item);

  @Nullable
  public RentalAgreementDocument getItem() {
    return mItem;
  }

  public abstract void setModel(@Nullable RentalAgreementViewModel model);

  @Nullable
  public RentalAgreementViewModel getModel() {
    return mModel;
  }

  public abstract void setViewList(@Nullable StateFlow viewList);

  @Nullable
  public StateFlow getViewList() {
    return mViewList;
  }
}
