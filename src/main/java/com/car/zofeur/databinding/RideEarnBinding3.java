/*
 * Binds the fragment_earning_home layout. Two spinners, a RecyclerView and two nested bindings, a
 * RideEarnBinding named headerEarning and an AppToolbarBinding named toolbar, sit in final fields,
 * and a RideEarnFragment plus a raw LiveData are exposed as bindable variables. The static inflate
 * methods build the views and the binding in one step, bind wraps an existing view, and the
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.fragment.ride.RideEarnFragment;
import com.car.zofeur.R;

public abstract class RideEarnBinding3 extends ViewDataBinding {
  /**
   * A nested binding rather than a View, so the included layout's own views and variables are
   * reached through its fields and setters.
   */
  @NonNull
  public final RideEarnBinding headerEarning;

  @NonNull
  public final AppCompatSpinner monthSpinner;

  @NonNull
  public final RecyclerView rideTips;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final AppCompatSpinner yearSpinner;

  /**
   * Both variables start null; the getters return whatever is stored, and only the subclass
   * setters are declared to change them.
   */
  @Bindable
  protected RideEarnFragment mFragment;

  /**
   * A raw LiveData type, so any value type is accepted here without a compile-time check.
   */
  @Bindable
  protected androidx.lifecycle.LiveData mMetaConfig;

  /**
   * Stores every view and nested binding exactly as passed; the remaining three arguments are
   * forwarded to ViewDataBinding.
   */
  public RideEarnBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RideEarnBinding headerEarning, AppCompatSpinner monthSpinner, RecyclerView rideTips,
      AppToolbarBinding toolbar, AppCompatSpinner yearSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerEarning = headerEarning;
    this.monthSpinner = monthSpinner;
    this.rideTips = rideTips;
    this.toolbar = toolbar;
    this.yearSpinner = yearSpinner;
  }

  public abstract void setFragment(@Nullable RideEarnFragment fragment);

  @Nullable
  public RideEarnFragment getFragment() {
    return mFragment;
  }

  public abstract void setMetaConfig(@Nullable androidx.lifecycle.LiveData metaConfig);

  @Nullable
  public androidx.lifecycle.LiveData getMetaConfig() {
    return mMetaConfig;
  }

  @NonNull
  public static RideEarnBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in; with attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideEarnBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload uses fragment_earning_home, so the fields always match that
    // layout's views.
    return ViewDataBinding.<RideEarnBinding3>inflateInternal(inflater, R.layout.fragment_earning_home, root, attachToRoot, component);
  }

  @NonNull
  public static RideEarnBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideEarnBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and no attaching, the returned root view is parentless until the caller adds
    // it.
    return ViewDataBinding.<RideEarnBinding3>inflateInternal(inflater, R.layout.fragment_earning_home, null, false, component);
  }

  public static RideEarnBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RideEarnBinding3 bind(@NonNull View view, @Nullable Object component) {
    // Wraps views already inflated from fragment_earning_home and casts the base-class result to
    // RideEarnBinding3.
    return (RideEarnBinding3)bind(component, view, R.layout.fragment_earning_home);
  }
}
