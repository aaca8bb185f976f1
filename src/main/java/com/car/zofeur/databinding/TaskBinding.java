/*
 * Gives typed access to a task list header layout. The three abstract setters are implemented by a
 * subclass, and the getters return the protected fields those setters fill. The inflate overloads
 * all reach ViewDataBinding.inflateInternal with R.layout.task_list_header; the bind overloads
 * cast the binding for a view that already exists. Overloads without a component use
 * DataBindingUtil's default component.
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
import androidx.lifecycle.LiveData;

import com.car.zofeur.R;
import com.mikhaellopez.circularimageview.CircularImageView;

import kotlinx.coroutines.flow.StateFlow;

import app.black.TaskListAdapter4;

/**
 * Base binding for R.layout.task_list_header. callCustomer, nextImage and textView2 are set once in the
 * constructor and are never null. adapter, task and user start null.
 */
public abstract class TaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView callCustomer;

  @NonNull
  public final CircularImageView nextImage;

  @NonNull
  public final TextView textView2;

  @Bindable
  protected TaskListAdapter4 mAdapter;

  /**
   * Raw StateFlow and, below, raw LiveData: neither element type is checked at compile time.
   */
  @Bindable
  protected StateFlow mTask;

  @Bindable
  protected LiveData mUser;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views are
   * assigned by position in this order.
   */
  public TaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView callCustomer, CircularImageView nextImage, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callCustomer = callCustomer;
    this.nextImage = nextImage;
    this.textView2 = textView2;
  }

  public abstract void setAdapter(@Nullable TaskListAdapter4 adapter);

  @Nullable
  public TaskListAdapter4 getAdapter() {
    return mAdapter;
  }

  public abstract void setTask(@Nullable StateFlow task);

  @Nullable
  public StateFlow getTask() {
    return mTask;
  }

  public abstract void setUser(@Nullable LiveData user);

  @Nullable
  public LiveData getUser() {
    return mUser;
  }

  @NonNull
  public static TaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskBinding>inflateInternal(inflater, R.layout.task_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static TaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root element's layout attributes have nothing to resolve against.
    return ViewDataBinding.<TaskBinding>inflateInternal(inflater, R.layout.task_list_header, null, false, component);
  }

  /**
   * The view must be the root of R.layout.task_list_header, because the result is cast to this type.
   */
  public static TaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskBinding bind(@NonNull View view, @Nullable Object component) {
    // A view inflated from another layout fails this cast.
    return (TaskBinding)bind(component, view, R.layout.task_list_header);
  }
}
