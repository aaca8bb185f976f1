/*
 * Binds the black_online_item layout, which holds one TextView, to a TaskListAdapter and a
 * StateFlow. Both setters are abstract, and the getters only return the protected fields, which
 * are null before a setter runs. Each inflate and bind overload passes black_online_item to
 * ViewDataBinding, with either the given component or DataBindingUtil's default one.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.black.TaskListAdapter;
import kotlinx.coroutines.flow.StateFlow;

import com.car.zofeur.R;

/**
 * Abstract binding for user_adapter, holding a TaskListAdapter and an StateFlow named user.
 */
public abstract class UserAdapterBinding extends ViewDataBinding {
  /**
   * The layout's TextView, found when inflated and assigned once by the constructor.
   */
  @NonNull
  public final TextView textView2;

  @Bindable
  protected TaskListAdapter mAdapter;

  /**
   * Raw StateFlow, so the type of the user value is not fixed by this class.
   */
  @Bindable
  protected StateFlow mUser;

  /**
   * textView2 must come from the inflated black_online_item layout; _localFieldCount goes straight
   * to the base class.
   */
  public UserAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView2 = textView2;
  }

  public abstract void setAdapter(@Nullable TaskListAdapter adapter);

  @Nullable
  public TaskListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Abstract; getUser returns whatever this stores, null if it was never called.
   */
  public abstract void setUser(@Nullable StateFlow user);

  @Nullable
  public StateFlow getUser() {
    return mUser;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static UserAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static UserAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.black_online_item, root, attachToRoot, component);
  }

  /**
   * Receives the binding component as an Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static UserAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.black_online_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from black_online_item.
   */
  @NonNull
  public static UserAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static UserAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast.
    return (UserAdapterBinding)bind(component, view, R.layout.black_online_item);
  }
}
