/*
 * Holds the views of the fragment_confirmation layout: a confirm TextView, two ImageViews, a
 * MaterialCardView and a nested toolbar binding, plus one bindable ImageSketchFragment variable.
 * toolbarLayout is itself a binding for an included layout, so its views are reached through it
 * rather than directly. Static factories inflate or bind the fixed layout with the default
 * component.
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

import app.booking.ui.ImageSketchFragment;

import com.car.zofeur.R;
import com.google.android.material.card.MaterialCardView;

public abstract class PhotoConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView confirmationPreview;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialCardView materialCard;

  /**
   * This is a binding object rather than a view, so its root and child views are reached through
   * its own fields.
   */
  @NonNull
  public final AppToolbarBinding toolbarLayout;

  /**
   * Assigned only by setFragment in the subclass and null until then.
   */
  @Bindable
  protected ImageSketchFragment mFragment;

  /**
   * confirmationPreview and imageView share a type, so swapping the two arguments would compile
   * and bind the wrong image.
   */
  public PhotoConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmButton, ImageView confirmationPreview, ImageView imageView,
      MaterialCardView materialCard, AppToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.confirmationPreview = confirmationPreview;
    this.imageView = imageView;
    this.materialCard = materialCard;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Passing null clears the fragment, and getFragment then returns null.
   */
  public abstract void setFragment(@Nullable ImageSketchFragment fragment);

  @Nullable
  public ImageSketchFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static PhotoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used; with attachToRoot false the parent only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotoConfirmBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_confirmation layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoConfirmBinding>inflateInternal(inflater, R.layout.fragment_confirmation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PhotoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhotoConfirmBinding>inflateInternal(inflater, R.layout.fragment_confirmation, null, false, component);
  }

  @Nullable
  @Deprecated
  public static PhotoConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns the binding registered for fragment_confirmation.
    return (PhotoConfirmBinding)bind(component, view, R.layout.fragment_confirmation);
  }
}
