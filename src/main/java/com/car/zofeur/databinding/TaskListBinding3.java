/*
 * Holds the RecyclerView and the nested toolbar binding of the fragment_upcomming_task layout and
 * declares no variables. Static factories inflate or bind that layout with the default component
 * through deprecated overloads that fix the resource.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.car.zofeur.R;

public abstract class TaskListBinding3 extends ViewDataBinding {
  @NonNull
  public final RecyclerView taskList;

  /**
   * A binding for an included layout rather than a view; its views are reached through its own
   * fields.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  /**
   * _localFieldCount is passed through to the base class, which uses it to track observables.
   */
  public TaskListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView taskList, AppToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskList = taskList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static TaskListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters and the view is not
    // added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskListBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskListBinding3 bind(@NonNull View view) {
    // The view should be the root of a fragment_upcomming_task layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskListBinding3>inflateInternal(inflater, R.layout.fragment_upcomming_task, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TaskListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskListBinding3>inflateInternal(inflater, R.layout.fragment_upcomming_task, null, false, component);
  }

  @Nullable
  @Deprecated
  public static TaskListBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns the binding for fragment_upcomming_task.
    return (TaskListBinding3)bind(component, view, R.layout.fragment_upcomming_task);
  }
}
