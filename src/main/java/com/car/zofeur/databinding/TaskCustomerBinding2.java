/*
 * Provides the abstract binding for pd_task_item along with its factories. inflate goes through
 * ViewDataBinding.inflateInternal and bind wraps a view already inflated from that layout. The
 * component-free overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones. The
 * four bindable inputs are an adapter, raw StateFlows for distance and task, and a LiveData for
 * the user, and a concrete subclass supplies their setters.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import kotlinx.coroutines.flow.StateFlow;
import app.black.TaskListAdapter2;

import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Base binding for R.layout.pd_task_item, covering customer image, name, task time, the call and
 * message icons, and the map area. The getters return the last value set.
 */
public abstract class TaskCustomerBinding2 extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final ImageView callCustomer;

  /**
   * Typed as CircularImageView from the circularimageview library rather than a platform
   * ImageView.
   */
  @NonNull
  public final CircularImageView customerImage;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final ConstraintLayout mapPart;

  @NonNull
  public final ImageView msgCustomer;

  @NonNull
  public final TextView taskTime;

  @Bindable
  protected TaskListAdapter2 mAdapter;

  /**
   * Because the flows and the LiveData are raw types, nothing here checks what they carry.
   */
  @Bindable
  protected StateFlow mDistance;

  @Bindable
  protected StateFlow mTask;

  @Bindable
  protected androidx.lifecycle.LiveData mUser;

  /**
   * All six views arrive already looked up in the inflated layout; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public TaskCustomerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView callCustomer, @NonNull CircularImageView customerImage,
      @NonNull TextView customerName, @NonNull ConstraintLayout mapPart,
      @NonNull ImageView msgCustomer, @NonNull TextView taskTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callCustomer = callCustomer;
    this.customerImage = customerImage;
    this.customerName = customerName;
    this.mapPart = mapPart;
    this.msgCustomer = msgCustomer;
    this.taskTime = taskTime;
  }

  public abstract void setAdapter(@Nullable TaskListAdapter2 adapter);

  @Nullable
  public TaskListAdapter2 getAdapter() {
    return mAdapter;
  }

  public abstract void setDistance(@Nullable StateFlow distance);

  @Nullable
  public StateFlow getDistance() {
    return mDistance;
  }

  public abstract void setTask(@Nullable StateFlow task);

  @Nullable
  public StateFlow getTask() {
    return mTask;
  }

  public abstract void setUser(@Nullable androidx.lifecycle.LiveData user);

  @Nullable
  public androidx.lifecycle.LiveData getUser() {
    return mUser;
  }

  /**
   * root, when given, supplies layout params, and attachToRoot decides whether the view joins it.
   */
  @NonNull
  public static TaskCustomerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static TaskCustomerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates pd_task_item and returns the binding made for it as a
    // TaskCustomerBinding2.
    return androidx.databinding.ViewDataBinding.<TaskCustomerBinding2>inflateInternal(inflater, com.car.zofeur.R.layout.pd_task_item, root, attachToRoot, component);
  }


  /**
   * No parent: the view is inflated detached and without container layout params.
   */
  @NonNull
  public static TaskCustomerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static TaskCustomerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<TaskCustomerBinding2>inflateInternal(inflater, com.car.zofeur.R.layout.pd_task_item, null, false, component);
  }


  public static TaskCustomerBinding2 bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }


  /**
   * For a view already inflated from pd_task_item; the cast relies on that layout yielding this
   * type.
   */
  @Deprecated
  public static TaskCustomerBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (TaskCustomerBinding2)bind(component, view, com.car.zofeur.R.layout.pd_task_item);
  }
}
