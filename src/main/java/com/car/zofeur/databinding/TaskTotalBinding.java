/*
 * Abstract data-binding base for the task_customer_notes layout. It exposes two text views and one
 * StateFlow variable for task info, with a getter and an abstract setter that a layout-specific
 * subclass implements. The static inflate and bind factories all use that single layout id.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlinx.coroutines.flow.StateFlow;
import com.car.zofeur.R;

public abstract class TaskTotalBinding extends ViewDataBinding {
  public final TextView rideTotal;

  public final TextView textView2;

  /**
   * Null until setTaskInfo runs; being a StateFlow, it lets the subclass observe emissions and
   * rebind.
   */
  protected StateFlow mTaskInfo;

  public TaskTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rideTotal, TextView textView2) {
    super((Object) _bindingComponent, (View) _root, (int) _localFieldCount);
    this.rideTotal = rideTotal;
    this.textView2 = textView2;
  }

  public abstract void setTaskInfo(StateFlow taskInfo);

  public StateFlow getTaskInfo() {
    return mTaskInfo;
  }

  public static TaskTotalBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskTotalBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Cast needed because inflateInternal is generic; the overload without a component passes the
    // default one.
    return (TaskTotalBinding)ViewDataBinding.<TaskTotalBinding>inflateInternal(inflater, R.layout.task_customer_notes, root, attachToRoot, component);
  }

  public static TaskTotalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskTotalBinding inflate(LayoutInflater inflater, Object component) {
    return (TaskTotalBinding)ViewDataBinding.<TaskTotalBinding>inflateInternal(inflater, R.layout.task_customer_notes, null, false, component);
  }

  public static TaskTotalBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskTotalBinding bind(View view, Object component) {
    // Binds an existing view of this layout instead of inflating a new one.
    return (TaskTotalBinding)bind(component, view, R.layout.task_customer_notes);
  }
}
