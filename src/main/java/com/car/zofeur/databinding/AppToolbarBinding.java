/*
 * Binds the toolbar layout and exposes its app bar and CustomToolbar views. It also holds one
 * bindable title, a StateFlow, which subclasses store through setTitle. The inflate and bind
 * overloads without a component argument supply DataBindingUtil's default component. They then
 * forward to the overloads that inflate or bind R.layout.toolbar.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.view.CustomToolbar;
import com.google.android.material.appbar.AppBarLayout;

import kotlinx.coroutines.flow.StateFlow;
import com.car.zofeur.R;

public abstract class AppToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CustomToolbar toolbarApp;

  /**
   * Only the subclass's setTitle assigns this field. getTitle returns it as stored, so it is null
   * until a title flow has been set.
   */
  @Bindable
  protected StateFlow mTitle;

  /**
   * The view arguments are the views already found in the inflated layout. _localFieldCount tells
   * the base class how many observable values this binding may track.
   */
  public AppToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CustomToolbar toolbarApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbarApp = toolbarApp;
  }

  public abstract void setTitle(@Nullable StateFlow title);

  @Nullable
  public StateFlow getTitle() {
    return mTitle;
  }

  @NonNull
  public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component, so behaviour follows whatever was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppToolbarBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<AppToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AppToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree as R.layout.toolbar and casts the base binding to this type.
    return (AppToolbarBinding)bind(component, view, R.layout.toolbar);
  }
}
