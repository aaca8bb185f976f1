/*
 * Holds typed references to the views of the damage_dummy_item layout and to five bindable
 * variables: an adapter, a fragment, an image map, an image item and a screen model. Callers get
 * an instance through inflate or bind, and every path ends in the deprecated overloads that hand
 * the fixed layout resource to the data binding library. The concrete subclass implements the
 * setters and the view updates. The getters only return the last value a setter stored, so each is
 * null until its setter runs.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableArrayMap;

import app.booking.ui.DamageAdapter;

import com.car.zofeur.R;
import com.car.zofeur.data.ImageItem;
import com.car.zofeur.fragment.booking.DamageFragment;
import com.car.zofeur.fragment.booking.model.DamageScreenViewModel;

public abstract class DamageScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageAd;

  @NonNull
  public final TextView imageText;

  @Bindable
  protected DamageAdapter mAdapter;

  @Bindable
  protected DamageFragment mFragment;

  /**
   * The map is a raw ObservableArrayMap, so its keys and values carry no type here and every
   * caller must agree on them.
   */
  @Bindable
  protected ObservableArrayMap mImageData;

  @Bindable
  protected ImageItem mItem;

  @Bindable
  protected DamageScreenViewModel mModel;

  /**
   * Receives views that the subclass already located in the inflated tree; _localFieldCount is the
   * number of observable fields the subclass tracks, passed on to the library base class.
   */
  public DamageScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView imageAd, TextView imageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imageAd = imageAd;
    this.imageText = imageText;
  }

  public abstract void setAdapter(@Nullable DamageAdapter adapter);

  @Nullable
  public DamageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setFragment(@Nullable DamageFragment fragment);

  @Nullable
  public DamageFragment getFragment() {
    return mFragment;
  }

  public abstract void setImageData(@Nullable ObservableArrayMap imageData);

  @Nullable
  public ObservableArrayMap getImageData() {
    return mImageData;
  }

  public abstract void setItem(@Nullable ImageItem item);

  @Nullable
  public ImageItem getItem() {
    return mItem;
  }

  public abstract void setModel(@Nullable DamageScreenViewModel model);

  @Nullable
  public DamageScreenViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static DamageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static DamageScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DamageScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DamageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the next method, and these are the places that fix the
    // layout to damage_dummy_item.
    return ViewDataBinding.<DamageScreenBinding>inflateInternal(inflater, R.layout.damage_dummy_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DamageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DamageScreenBinding>inflateInternal(inflater, R.layout.damage_dummy_item, null, false, component);
  }

  @Nullable
  @Deprecated
  public static DamageScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding for the layout the view belongs to, so the view should be
    // the root of damage_dummy_item for this cast to hold.
    return (DamageScreenBinding)bind(component, view, R.layout.damage_dummy_item);
  }
}
