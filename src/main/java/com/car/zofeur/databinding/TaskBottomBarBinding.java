/*
 * Creates the new_task_info binding either by inflating the layout through
 * ViewDataBinding.inflateInternal or by wrapping a view already inflated from it through bind. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * forms, and setTaskInfo is left to a concrete subclass.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Base binding for R.layout.new_task_info. It exposes the barrier and two text views, and
 * mTaskInfo holds the last value given to setTaskInfo.
 */
public abstract class TaskBottomBarBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final Barrier bottomBar;

  @NonNull
  public final TextView rideTotal;

  @NonNull
  public final TextView textView2;

  /**
   * A raw StateFlow, so the type of the task info it carries is not fixed here.
   */
  @Bindable
  protected StateFlow mTaskInfo;

  /**
   * The three views arrive already looked up by the concrete binding; _localFieldCount is passed
   * on to ViewDataBinding unchanged.
   */
  public TaskBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Barrier bottomBar, @NonNull TextView rideTotal, @NonNull TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.rideTotal = rideTotal;
    this.textView2 = textView2;
  }

  public abstract void setTaskInfo(@Nullable StateFlow taskInfo);

  @Nullable
  public StateFlow getTaskInfo() {
    return mTaskInfo;
  }

  /**
   * root, if not null, supplies layout params; attachToRoot decides whether the view is added to
   * it.
   */
  @NonNull
  public static TaskBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static TaskBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<TaskBottomBarBinding>inflateInternal(inflater, com.car.zofeur.R.layout.new_task_info, root, attachToRoot, component);
  }


  @NonNull
  public static TaskBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }


  /**
   * Inflates new_task_info with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static TaskBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<TaskBottomBarBinding>inflateInternal(inflater, com.car.zofeur.R.layout.new_task_info, null, false, component);
  }


  public static TaskBottomBarBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }


  /**
   * The cast assumes the view came from new_task_info.
   */
  @Deprecated
  public static TaskBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaskBottomBarBinding)bind(component, view, com.car.zofeur.R.layout.new_task_info);
  }
}
