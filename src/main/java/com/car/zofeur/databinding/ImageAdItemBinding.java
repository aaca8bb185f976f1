/*
 * The static inflate and bind entry points all pass into ViewDataBinding with the same layout id,
 * and the overloads without a component fill in DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.R;

/**
 * Base binding for R.layout.car_parked_place_holder, with three views and no variables; a subclass does the
 * binding.
 */
public abstract class ImageAdItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageAd;

  @NonNull
  public final TextView imageText;

  /**
   * Only stores the views the subclass has already located; _localFieldCount goes to the
   * superclass for change tracking.
   */
  public ImageAdItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView imageAd, TextView imageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imageAd = imageAd;
    this.imageText = imageText;
  }

  @NonNull
  public static ImageAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied until the view is
    // added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root during
    // inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.car_parked_place_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImageAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above with no parent and no attach; the caller must add the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.car_parked_place_holder, null, false, component);
  }

  public static ImageAdItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageAdItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a car_parked_place_holder layout for the cast to this type to
    // hold.
    return (ImageAdItemBinding)bind(component, view, R.layout.car_parked_place_holder);
  }
}
