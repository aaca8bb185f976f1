/*
 * Abstract binding for the R.layout.custom_marker layout, holding only the marker ImageView and no
 * bindable variables. The static inflate and bind methods build it from the layout with the
 * default component or from an existing view.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.car.zofeur.R;

public abstract class MarkerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMarker;

  public MarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMarker) {
    super(_bindingComponent, _root, _localFieldCount);
    // The single view field; with no variables, all content is set on this image directly.
    this.ivMarker = ivMarker;
  }

  @NonNull
  public static MarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the marker view to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to custom_marker.
    return (MarkerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_marker, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached marker view.
    return (MarkerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_marker, null, false, component);
  }

  @NonNull
  public static MarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from custom_marker.
    return (MarkerBinding) ViewDataBinding.bind(component, view, R.layout.custom_marker);
  }
}
