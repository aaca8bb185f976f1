/*
 * Binds the fragment_manual_task layout while exposing no view fields, only one bindable
 * BlackSimpleFragment variable. inflate creates the view tree together with this binding, bind
 * wraps a tree already inflated from the same layout, and the overloads lacking a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.black.BlackSimpleFragment;
import com.car.zofeur.R;

public abstract class SimpleFragmentBinding extends ViewDataBinding {
  /**
   * Starts null; it is protected so the implementing subclass can assign it in setFragment, while
   * getFragment only reads it.
   */
  @Bindable
  protected BlackSimpleFragment mFragment;

  /**
   * Only the three base arguments are needed because the layout exposes no views as fields.
   */
  public SimpleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable BlackSimpleFragment fragment);

  @Nullable
  public BlackSimpleFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static SimpleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each overload uses fragment_manual_task, pairing this binding type with that layout.
    return ViewDataBinding.<SimpleFragmentBinding>inflateInternal(inflater, R.layout.fragment_manual_task, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root null and attachToRoot false leave the inflated view without a parent.
    return ViewDataBinding.<SimpleFragmentBinding>inflateInternal(inflater, R.layout.fragment_manual_task, null, false, component);
  }

  public static SimpleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from fragment_manual_task; the base result is cast to this type.
    return (SimpleFragmentBinding)bind(component, view, R.layout.fragment_manual_task);
  }
}
