/*
 * Holds the three TextViews of the fragment_background_permission layout and offers static methods
 * that either inflate that layout or bind an existing view to it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind ends in ViewDataBinding.bind. The
 * component is null unless the caller passes one.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.car.zofeur.R;

public abstract class PermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonGrantPermission;

  @NonNull
  public final TextView permissionDescriptionText;

  @NonNull
  public final TextView permissionHeading;

  /**
   * Only stores the view references handed in by a concrete subclass. The superclass receives the
   * component, the root and the observable-field count.
   */
  public PermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonGrantPermission, TextView permissionDescriptionText,
      TextView permissionHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGrantPermission = buttonGrantPermission;
    this.permissionDescriptionText = permissionDescriptionText;
    this.permissionHeading = permissionHeading;
  }

  @NonNull
  public static PermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up inflating with a null root and attachToRoot false, as the component overload below
    // shows.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static PermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PermissionBinding)ViewDataBinding.<PermissionBinding>inflateInternal(inflater, R.layout.fragment_background_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PermissionBinding)ViewDataBinding.<PermissionBinding>inflateInternal(inflater, R.layout.fragment_background_permission, null, false, component);
  }

  @NonNull
  public static PermissionBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static PermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_background_permission, since that layout id
    // decides which binding is built.
    return (PermissionBinding)ViewDataBinding.bind(component, view, R.layout.fragment_background_permission);
  }
}
