package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.fragment.home.ProfileMapFragment;

import observable.ObservableValue;

/**
 * Holds the location detail value and the owning fragment for the map profile screen, along with
 * its search card.
 */
public abstract class ProfileMapBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected ObservableValue mLocDetail;

  @Bindable
  protected ProfileMapFragment mFragment;

  @NonNull
  public final CardView searchCard;

  public ProfileMapBinding(Object bindingComponent, View root, int localFieldCount,
      CardView searchCard) {
    super(bindingComponent, root, localFieldCount);
    // The card is fixed at construction and never null.
    this.searchCard = searchCard;
  }

  public abstract void setLocDetail(@Nullable ObservableValue locDetail);

  @Nullable
  public ObservableValue getLocDetail() {
    return this.mLocDetail;
  }

  /**
   * Both setters are abstract. The getters return the fields the subclass writes, and either field
   * may be null.
   */
  public abstract void setFragment(@Nullable ProfileMapFragment fragment);

  @Nullable
  public ProfileMapFragment getFragment() {
    return this.mFragment;
  }

  public static ProfileMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileMapBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The same id appears in every inflate and bind overload, so they have to stay in agreement.
    return ViewDataBinding.<ProfileMapBinding>inflateInternal(inflater, 2131558745, root, attachToRoot, component);
  }

  public static ProfileMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileMapBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the inflated root is not attached anywhere. The caller has to add it to a
    // container.
    return ViewDataBinding.<ProfileMapBinding>inflateInternal(inflater, 2131558745, null, false, component);
  }

  public static ProfileMapBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileMapBinding bind(View view, Object component) {
    return (ProfileMapBinding)bind(component, view, 2131558745);
  }
}
