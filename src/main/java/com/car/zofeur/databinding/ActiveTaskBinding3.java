/*
 * Wraps the task_detail layout with three view references filled by the constructor and four
 * bindable variables whose setters a concrete subclass supplies. Static factories inflate or bind
 * that layout and cast the result to this type. Callers inflate or bind first, then set the
 * fragment, map state, time and user.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.black.ActiveTaskMapState;
import com.car.zofeur.fragment.black.ActiveTaskFragment;
import com.car.zofeur.view.CustomToolbar;
import kotlinx.coroutines.flow.StateFlow;
import com.car.zofeur.R;

public abstract class ActiveTaskBinding3 extends ViewDataBinding {

  /**
   * currentLoc, taskList and toolbarApp come from the inflated tree and are never reassigned after
   * construction.
   */
  @NonNull
  public final ImageView currentLoc;

  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public final CustomToolbar toolbarApp;

  @Bindable
  protected ActiveTaskFragment mFragment;

  @Bindable
  protected ActiveTaskMapState mMapUi;

  /**
   * Time and user share the StateFlow type, so passing one to the other's setter still
   * compiles; only the names keep them apart.
   */
  @Bindable
  protected StateFlow mTime;

  @Bindable
  protected StateFlow mUser;

  /**
   * _localFieldCount goes to the library unchanged and must match the number of observable fields
   * the subclass watches.
   */
  public ActiveTaskBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView currentLoc, RecyclerView taskList, CustomToolbar toolbarApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentLoc = currentLoc;
    this.taskList = taskList;
    this.toolbarApp = toolbarApp;
  }

  /**
   * The setter is implemented by the subclass; the getters here read the protected field directly,
   * so each returns null until a value has been written.
   */
  public abstract void setFragment(@Nullable ActiveTaskFragment fragment);

  @Nullable
  public ActiveTaskFragment getFragment() {
    return mFragment;
  }

  public abstract void setMapUi(
      @Nullable ActiveTaskMapState mapUi);

  @Nullable
  public ActiveTaskMapState getMapUi() {
    return mMapUi;
  }

  public abstract void setTime(@Nullable StateFlow time);

  @Nullable
  public StateFlow getTime() {
    return mTime;
  }

  public abstract void setUser(@Nullable StateFlow user);

  @Nullable
  public StateFlow getUser() {
    return mUser;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root; either way the returned
   * binding holds that tree's views.
   */
  @NonNull
  public static ActiveTaskBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure the data binding utility class is initialized.
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActiveTaskBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the library's result, so task_detail must map to a subclass of this type.
    return (ActiveTaskBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.task_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActiveTaskBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure the data binding utility class is initialized.
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActiveTaskBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActiveTaskBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.task_detail, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated task_detail tree.
   */
  public static ActiveTaskBinding3 bind(@NonNull View view) {
    // Reading the mapper makes sure the data binding utility class is initialized.
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static ActiveTaskBinding3 bind(@NonNull View view,
      @Nullable Object component) {
    return (ActiveTaskBinding3)bind(component, view, R.layout.task_detail);
  }
}
