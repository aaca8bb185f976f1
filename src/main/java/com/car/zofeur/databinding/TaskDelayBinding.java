/*
 * Binds the fragment_task_delay screen to a fragment, a view model and three StateFlows for delay
 * reason, delay time and disabled state. It exposes a delay RecyclerView, a submit TextView and an
 * included toolbar binding. Every inflate and bind factory resolves to that layout. A concrete
 * subclass implements the five setters, and each getter returns the matching @Bindable field,
 * which is null until set.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.black.TaskDelayFragment;

import com.car.zofeur.fragment.black.TaskDelayViewModel;

import kotlinx.coroutines.flow.StateFlow;
import com.car.zofeur.R;

public abstract class TaskDelayBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView delayList;

  @NonNull
  public final TextView submitReason;

  /**
   * The binding of the included toolbar layout, so the toolbar's views are reached through this
   * object.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  /**
   * The three StateFlow fields are raw, so only the code that produces and reads them fixes their
   * element types.
   */
  @Bindable
  protected StateFlow mDelayReason;

  @Bindable
  protected StateFlow mDelayTime;

  @Bindable
  protected StateFlow mDisabled;

  @Bindable
  protected TaskDelayFragment mFragment;

  @Bindable
  protected TaskDelayViewModel mModel;

  public TaskDelayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView delayList, TextView submitReason, AppToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delayList = delayList;
    this.submitReason = submitReason;
    this.toolbar = toolbar;
  }

  @NonNull
  public static TaskDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TaskDelayBinding>inflateInternal(inflater, R.layout.fragment_task_delay, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TaskDelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<TaskDelayBinding>inflateInternal(inflater, R.layout.fragment_task_delay, null, false, bindingComponent);
  }

  public static TaskDelayBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskDelayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an inflated fragment_task_delay layout for this cast to hold.
    return (TaskDelayBinding)bind(bindingComponent, view, R.layout.fragment_task_delay);
  }

  public abstract void setDelayReason(@Nullable StateFlow delayReason);

  @Nullable
  public StateFlow getDelayReason() {
    return mDelayReason;
  }

  public abstract void setDelayTime(@Nullable StateFlow delayTime);

  @Nullable
  public StateFlow getDelayTime() {
    return mDelayTime;
  }

  public abstract void setDisabled(@Nullable StateFlow disabled);

  @Nullable
  public StateFlow getDisabled() {
    return mDisabled;
  }

  public abstract void setFragment(@Nullable TaskDelayFragment fragment);

  @Nullable
  public TaskDelayFragment getFragment() {
    return mFragment;
  }

  public abstract void setModel(@Nullable TaskDelayViewModel model);

  @Nullable
  public TaskDelayViewModel getModel() {
    return mModel;
  }
}
