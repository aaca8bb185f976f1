/*
 * Binds the activity_main layout, exposing its DrawerLayout, FragmentContainerView and menu
 * RecyclerView. It holds two variables: the MainActivity and a user StateFlow. A caller inflates
 * or binds the layout, then passes both variables through the abstract setters; the getters return
 * the stored fields, which are null until set.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.MainActivity;
import com.car.zofeur.R;

import kotlinx.coroutines.flow.StateFlow;

public abstract class MainDrawerBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView fragmentView;

  @NonNull
  public final RecyclerView menuView;

  @Bindable
  protected MainActivity mActivity;

  /**
   * Raw StateFlow with no element type; data binding collects a StateFlow only while a
   * LifecycleOwner is set on the binding, so without setLifecycleOwner later emissions do not
   * reach the views.
   */
  @Bindable
  protected StateFlow mUser;

  /**
   * The three view references are assigned once and never change.
   */
  public MainDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, FragmentContainerView fragmentView, RecyclerView menuView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.fragmentView = fragmentView;
    this.menuView = menuView;
  }

  public abstract void setActivity(@Nullable MainActivity activity);

  @Nullable
  public MainActivity getActivity() {
    return mActivity;
  }

  public abstract void setUser(@Nullable StateFlow user);

  @Nullable
  public StateFlow getUser() {
    return mUser;
  }

  @NonNull
  public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both overloads that take a component route to inflateInternal with R.layout.activity_main; the
   * other overloads only add DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainDrawerBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainDrawerBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static MainDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Assumes the view was inflated from R.layout.activity_main, since the result is cast to this
   * type.
   */
  @Deprecated
  public static MainDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainDrawerBinding)bind(component, view, R.layout.activity_main);
  }
}
