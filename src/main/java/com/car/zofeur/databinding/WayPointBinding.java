/*
 * Abstract binding for the way_point_marker layout, which holds a single TextView. It has no
 * bindable variables. The inflate overloads inflate the layout through ViewDataBinding, and bind
 * attaches to an existing view.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.R;

public abstract class WayPointBinding extends ViewDataBinding {

  @NonNull
  public final TextView wayPoint;

  /**
   * Stores the one view the subclass located. The field is final, so it stays fixed after
   * construction.
   */
  public WayPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView wayPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wayPoint = wayPoint;
  }

  @NonNull
  public static WayPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WayPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view comes back
    // unattached.
    return ViewDataBinding.<WayPointBinding>inflateInternal(inflater, R.layout.way_point_marker, root, attachToRoot, component);
  }

  @NonNull
  public static WayPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WayPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WayPointBinding>inflateInternal(inflater, R.layout.way_point_marker, null, false, component);
  }

  public static WayPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WayPointBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from way_point_marker, since that layout id selects the binding before
    // the cast.
    return (WayPointBinding)bind(component, view, R.layout.way_point_marker);
  }
}
