/*
 * Binds the task_pickup_item layout, exposing a Barrier, an ImageView and two TextViews as final
 * fields plus one bindable variable holding a StateFlow of task info. The inflate overloads create
 * the view tree from that layout, and bind wraps an existing one. Each form without a component
 * delegates with DataBindingUtil's default component. setTaskInfo is abstract, so how the flow's
 * value is pushed into the views is left to a subclass; getTaskInfo returns the stored field.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.R;

public abstract class RideSummaryBinding5 extends ViewDataBinding {
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final ImageView dropLocation;

  @NonNull
  public final TextView rideTotal;

  @NonNull
  public final TextView textView2;

  public RideSummaryBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier bottomBarrier, ImageView dropLocation, TextView rideTotal, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarrier = bottomBarrier;
    this.dropLocation = dropLocation;
    this.rideTotal = rideTotal;
    this.textView2 = textView2;
  }

  /**
   * The StateFlow is a raw type, so nothing here fixes what kind of value it carries.
   */
  public abstract void setTaskInfo(
      @Nullable kotlinx.coroutines.flow.StateFlow taskInfo);

  @Nullable
  public kotlinx.coroutines.flow.StateFlow getTaskInfo() {
    return mTaskInfo;
  }

  /**
   * Declared after the getter that reads it; field order has no effect on behaviour in Java.
   */
  @Bindable
  protected kotlinx.coroutines.flow.StateFlow mTaskInfo;

  @NonNull
  public static RideSummaryBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RideSummaryBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideSummaryBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both detached and attached inflation go through here with the same layout id, so changing
    // the id changes every inflate path at once.
    return ViewDataBinding.<RideSummaryBinding5>inflateInternal(inflater, R.layout.task_pickup_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RideSummaryBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent to take layout parameters from.
    return ViewDataBinding.<RideSummaryBinding5>inflateInternal(inflater, R.layout.task_pickup_item, null, false, component);
  }

  public static RideSummaryBinding5 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RideSummaryBinding5 bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (RideSummaryBinding5)bind(component, view, R.layout.task_pickup_item);
  }
}
