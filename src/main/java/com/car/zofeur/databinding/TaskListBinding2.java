/*
 * Binds the next_task_detail layout, with a navImage and a taskList RecyclerView, plus two
 * variables: a NextTaskDialog fragment and a raw StateFlow for the user. Inflate creates the views
 * from next_task_detail, and bind maps an existing tree against that id. The getters return stored
 * values, and the abstract setters leave storing and rebinding to a subclass.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.black.NextTaskDialog;
import kotlinx.coroutines.flow.StateFlow;
import com.car.zofeur.R;

public abstract class TaskListBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView navImage;

  @NonNull
  public final RecyclerView taskList;

  @Bindable
  protected NextTaskDialog mFragment;

  /**
   * Raw StateFlow, so getUser callers must cast the value they collect.
   */
  @Bindable
  protected StateFlow mUser;

  /**
   * navImage and taskList are fixed at construction; _localFieldCount goes to ViewDataBinding for
   * observable-field tracking.
   */
  public TaskListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView navImage, RecyclerView taskList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navImage = navImage;
    this.taskList = taskList;
  }

  @NonNull
  public static TaskListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskListBinding2>inflateInternal(inflater, R.layout.next_task_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TaskListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is unattached.
   */
  @NonNull
  @Deprecated
  public static TaskListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskListBinding2>inflateInternal(inflater, R.layout.next_task_detail, null, false, component);
  }

  public static TaskListBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskListBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (TaskListBinding2)bind(component, view, R.layout.next_task_detail);
  }

  @Nullable
  public NextTaskDialog getFragment() {
    return mFragment;
  }

  @Nullable
  public StateFlow getUser() {
    return mUser;
  }

  /**
   * A subclass must assign the field and request a rebind; without that, getFragment and getUser
   * keep the previous values.
   */
  public abstract void setFragment(@Nullable NextTaskDialog fragment);

  public abstract void setUser(@Nullable StateFlow user);
}
