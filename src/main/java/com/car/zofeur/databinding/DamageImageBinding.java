/*
 * Declares the abstract binding for R.layout.damage_item, exposing the ImageViews docImage and
 * removeImage and the ConstraintLayout imagePart. It holds five bindable variables: an adapter, a
 * fragment, an image data map, an ImageItem and a screen view model. Inflation and binding go
 * through ViewDataBinding and use the default DataBindingUtil component unless one is passed. Each
 * getter only reads its protected field, which this class never writes, so every getter returns
 * null until the matching subclass setter has run.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableArrayMap;

import com.car.zofeur.R;
import com.car.zofeur.data.ImageItem;
import com.car.zofeur.fragment.booking.DamageFragment;
import com.car.zofeur.fragment.booking.model.DamageScreenViewModel;

import app.booking.ui.DamageAdapter;

public abstract class DamageImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView docImage;

  @NonNull
  public final ConstraintLayout imagePart;

  @NonNull
  public final ImageView removeImage;

  @Bindable
  protected DamageAdapter mAdapter;

  @Bindable
  protected DamageFragment mFragment;

  /**
   * Raw ObservableArrayMap, so key and value types are not checked here.
   */
  @Bindable
  protected ObservableArrayMap mImageData;

  @Bindable
  protected ImageItem mItem;

  @Bindable
  protected DamageScreenViewModel mModel;

  public DamageImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView docImage, ConstraintLayout imagePart, ImageView removeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.docImage = docImage;
    this.imagePart = imagePart;
    this.removeImage = removeImage;
  }

  @NonNull
  public static DamageImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DamageImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, which leaves the item view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DamageImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DamageImageBinding>inflateInternal(inflater, R.layout.damage_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DamageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DamageImageBinding>inflateInternal(inflater, R.layout.damage_item, null, false, component);
  }

  public static DamageImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DamageImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from damage_item.
    return (DamageImageBinding)bind(component, view, R.layout.damage_item);
  }

  @Nullable
  public DamageAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public DamageFragment getFragment() {
    return mFragment;
  }

  @Nullable
  public ObservableArrayMap getImageData() {
    return mImageData;
  }

  @Nullable
  public ImageItem getItem() {
    return mItem;
  }

  @Nullable
  public DamageScreenViewModel getModel() {
    return mModel;
  }

  /**
   * The five setters are abstract; the fields their getters read are assigned only by an
   * implementation.
   */
  public abstract void setAdapter(@Nullable DamageAdapter adapter);

  public abstract void setFragment(@Nullable DamageFragment fragment);

  public abstract void setImageData(@Nullable ObservableArrayMap imageData);

  public abstract void setItem(@Nullable ImageItem item);

  public abstract void setModel(@Nullable DamageScreenViewModel model);
}
