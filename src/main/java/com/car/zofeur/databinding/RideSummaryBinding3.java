/*
 * Ties the next_task_location_drop layout to a NextTaskDialog, a TaskListAdapter, a PairData of
 * Integer and String, and two StateFlow values. inflate and bind hand that layout id to
 * ViewDataBinding. The four views are fixed at construction, and each variable has an abstract
 * setter with a getter on its protected field.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.black.NextTaskDialog;
import app.black.TaskListAdapter;
import com.car.zofeur.data.PairData;
import kotlinx.coroutines.flow.StateFlow;
import com.car.zofeur.R;

/**
 * Binding for a ride summary layout driven by NextTaskDialog and TaskListAdapter. list and
 * taskInfo are both StateFlow, so only the setter name tells them apart.
 */
public abstract class RideSummaryBinding3 extends ViewDataBinding {
  /**
   * The view fields are final and set only in the constructor from the views passed in.
   */
  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView rideTotal;

  @NonNull
  public final TextView shortAddress;

  @NonNull
  public final TextView textView2;

  protected TaskListAdapter mAdapter;

  /**
   * mData is the only variable with type arguments, so the compiler checks Integer and String
   * here, unlike for the raw StateFlow fields.
   */
  protected PairData<Integer, String> mData;

  protected NextTaskDialog mFragment;

  /**
   * Raw StateFlow: its value can change after setList without another call.
   */
  protected StateFlow mList;

  protected StateFlow mTaskInfo;

  /**
   * Forwards the component, root and observed-field count to ViewDataBinding, then stores the four
   * views.
   */
  public RideSummaryBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView6, TextView rideTotal, TextView shortAddress, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView6 = imageView6;
    this.rideTotal = rideTotal;
    this.shortAddress = shortAddress;
    this.textView2 = textView2;
  }

  public abstract void setAdapter(@Nullable TaskListAdapter adapter);

  public abstract void setData(@Nullable PairData<Integer, String> data);

  public abstract void setFragment(@Nullable NextTaskDialog fragment);

  public abstract void setList(@Nullable StateFlow list);

  public abstract void setTaskInfo(@Nullable StateFlow taskInfo);

  @Nullable
  public TaskListAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public PairData<Integer, String> getData() {
    return mData;
  }

  @Nullable
  public NextTaskDialog getFragment() {
    return mFragment;
  }

  @Nullable
  public StateFlow getList() {
    return mList;
  }

  @Nullable
  public StateFlow getTaskInfo() {
    return mTaskInfo;
  }

  /**
   * Fills in the default component. When root is null, the inflater ignores attachToRoot.
   */
  @NonNull
  public static RideSummaryBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RideSummaryBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates next_task_location_drop with no parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static RideSummaryBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RideSummaryBinding3>inflateInternal(inflater, R.layout.next_task_location_drop, null, false, component);
  }

  @NonNull
  public static RideSummaryBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of next_task_location_drop. The binding found for that layout id is cast
   * to this class.
   */
  @Deprecated
  public static RideSummaryBinding3 bind(@NonNull View view, @Nullable Object component) {
    return (RideSummaryBinding3)bind(component, view, R.layout.next_task_location_drop);
  }

  /**
   * The three-argument overload ends here, and root and attachToRoot reach inflateInternal
   * unchanged.
   */
  @Deprecated
  public static RideSummaryBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RideSummaryBinding3>inflateInternal(inflater, R.layout.next_task_location_drop, root, attachToRoot, component);
  }
}
