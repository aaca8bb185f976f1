/*
 * Abstract data binding for R.layout.ride_item, keeping final references to seven views and
 * protected fields for a RideListFragment and a ChurfferItem task. The generated subclass
 * implements setFragment and setTask, and the matching getters return the stored fields unchanged.
 * A binding is obtained with inflate, which creates the layout and its binding, or with bind,
 * which wraps an existing root view. The overloads that lack a component argument pass
 * DataBindingUtil's default component to the deprecated overloads.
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

import com.car.zofeur.R;
import com.car.zofeur.data.ChurfferItem;
import com.car.zofeur.fragment.ride.RideListFragment;

/**
 * Binding for R.layout.ride_item, with origin, destination and separator icons plus four text
 * views. fragment and task are layout variables stored through the generated subclass and are null
 * until set.
 */
public abstract class RideListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDestination;

  @NonNull
  public final ImageView ivOrigin;

  @NonNull
  public final ImageView ivOriginAndDestinationSeparator;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView76;

  @Bindable
  protected RideListFragment mFragment;

  @Bindable
  protected ChurfferItem mTask;

  /**
   * The seven views are assigned in the order received and none is checked for null, while
   * _localFieldCount goes to ViewDataBinding for its observable field tracking.
   */
  public RideListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDestination, ImageView ivOrigin, ImageView ivOriginAndDestinationSeparator,
      TextView textView60, TextView textView74, TextView textView75, TextView textView76) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDestination = ivDestination;
    this.ivOrigin = ivOrigin;
    this.ivOriginAndDestinationSeparator = ivOriginAndDestinationSeparator;
    this.textView60 = textView60;
    this.textView74 = textView74;
    this.textView75 = textView75;
    this.textView76 = textView76;
  }

  /**
   * This is declared abstract here, so storing the value and any view refresh are done by the
   * generated subclass.
   */
  public abstract void setFragment(@Nullable RideListFragment fragment);

  @Nullable
  public RideListFragment getFragment() {
    return mFragment;
  }

  public abstract void setTask(@Nullable ChurfferItem task);

  @Nullable
  public ChurfferItem getTask() {
    return mTask;
  }

  @NonNull
  public static RideListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the item view is added to root; otherwise root, if non-null, only
    // provides layout parameters.
    return ViewDataBinding.<RideListItemBinding>inflateInternal(inflater, R.layout.ride_item, root, attachToRoot, component);
  }

  @NonNull
  public static RideListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The item is built with no parent, so it is returned detached and lacks parent layout
    // parameters.
    return ViewDataBinding.<RideListItemBinding>inflateInternal(inflater, R.layout.ride_item, null, false, component);
  }

  public static RideListItemBinding bind(@NonNull View view) {
    // This uses the component installed with DataBindingUtil.setDefaultComponent, or null if none
    // was installed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RideListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only meaningful when view is the root of R.layout.ride_item.
    return (RideListItemBinding)bind(component, view, R.layout.ride_item);
  }
}
