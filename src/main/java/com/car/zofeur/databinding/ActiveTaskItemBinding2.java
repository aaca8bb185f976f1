/*
 * Gives typed access to the task_location_drop_active layout: six views and five @Bindable
 * variables. A concrete subclass passes in the located views, which are kept as final fields, and
 * implements the abstract setters that store each variable and schedule rebinding; the getters
 * only read the protected fields. The static inflate and bind factories all go through
 * ViewDataBinding with the same layout id and cast the result to this type.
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
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.black.TaskListAdapter;

import com.car.zofeur.data.PairData;
import com.car.zofeur.fragment.black.ActiveTaskFragment;
import com.google.android.material.card.MaterialCardView;

import kotlinx.coroutines.flow.StateFlow;
import com.car.zofeur.R;

public abstract class ActiveTaskItemBinding2 extends ViewDataBinding {
  /**
   * The views are final and assigned only in the constructor, so a holder can keep this binding
   * and reuse the same view references for each row it shows.
   */
  @NonNull
  public final View blackLine;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView rideTotal;

  @NonNull
  public final TextView shortAddress;

  @NonNull
  public final MaterialCardView taskCard;

  @NonNull
  public final TextView textView2;

  @Bindable
  protected TaskListAdapter mAdapter;

  /**
   * mData is typed as PairData<Integer, String>, so setData rejects at compile time a pair with
   * other element types, unlike the raw StateFlow fields below.
   */
  @Bindable
  protected PairData<Integer, String> mData;

  @Bindable
  protected ActiveTaskFragment mFragment;

  /**
   * mList and mTaskInfo are raw StateFlow values, so any cast of what they emit happens in the
   * code that reads them.
   */
  @Bindable
  protected StateFlow mList;

  @Bindable
  protected StateFlow mTaskInfo;

  public ActiveTaskItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View blackLine, ImageView imageView6, TextView rideTotal, TextView shortAddress,
      MaterialCardView taskCard, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackLine = blackLine;
    this.imageView6 = imageView6;
    this.rideTotal = rideTotal;
    this.shortAddress = shortAddress;
    this.taskCard = taskCard;
    this.textView2 = textView2;
  }

  /**
   * Setters are abstract; the concrete subclass decides which variables mark the binding dirty and
   * which are only stored.
   */
  public abstract void setAdapter(@Nullable TaskListAdapter adapter);

  @Nullable
  public TaskListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable PairData<Integer, String> data);

  @Nullable
  public PairData<Integer, String> getData() {
    return mData;
  }

  public abstract void setFragment(@Nullable ActiveTaskFragment fragment);

  @Nullable
  public ActiveTaskFragment getFragment() {
    return mFragment;
  }

  public abstract void setList(@Nullable StateFlow list);

  @Nullable
  public StateFlow getList() {
    return mList;
  }

  public abstract void setTaskInfo(@Nullable StateFlow taskInfo);

  @Nullable
  public StateFlow getTaskInfo() {
    return mTaskInfo;
  }

  @NonNull
  public static ActiveTaskItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    // A null component makes the four-argument overload use the default binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActiveTaskItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.task_location_drop_active into root, attaching only if attachToRoot is
    // true; the cast fails if that layout is bound to some other type.
    return (ActiveTaskItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.task_location_drop_active, root, attachToRoot, component);
  }

  @NonNull
  public static ActiveTaskItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    // The two-argument overload inflates with no parent and attachToRoot false, so the caller must
    // attach the returned root itself.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActiveTaskItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActiveTaskItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.task_location_drop_active, null, false, component);
  }

  public static ActiveTaskItemBinding2 bind(@NonNull View view) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static ActiveTaskItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given the task_location_drop_active id to choose the binding class,
    // so the view should be the root of that layout.
    return (ActiveTaskItemBinding2)bind(component, view, R.layout.task_location_drop_active);
  }
}
