/*
 * Abstract data binding for R.layout.black_menu_item, holding the menu icon and name views plus
 * protected fields for a MenuData item and a selected-page flow. A generated subclass implements
 * the two setters, and the getters just return the fields, which stay null until set. Instances
 * come from inflate, which builds the layout with its binding, or from bind on an already inflated
 * root. The overloads without a component delegate with DataBindingUtil's default component.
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

import com.car.zofeur.R;
import com.car.zofeur.data.MenuData;

import kotlinx.coroutines.flow.StateFlow;

public abstract class MenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuName;

  @Bindable
  protected MenuData mMenuItem;

  /**
   * A raw StateFlow, so the element type is unchecked here, and code reading it must know what it
   * emits.
   */
  @Bindable
  protected StateFlow mSelectedPage;

  /**
   * Both views are stored exactly as passed, with no null checks.
   */
  public MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView menuIcon, TextView menuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuIcon = menuIcon;
    this.menuName = menuName;
  }

  public abstract void setMenuItem(@Nullable MenuData menuItem);

  @Nullable
  public MenuData getMenuItem() {
    return mMenuItem;
  }

  public abstract void setSelectedPage(@Nullable StateFlow selectedPage);

  @Nullable
  public StateFlow getSelectedPage() {
    return mSelectedPage;
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MenuItemBinding>inflateInternal(inflater, R.layout.black_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuItemBinding>inflateInternal(inflater, R.layout.black_menu_item, null, false, component);
  }

  public static MenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the mapper entry for black_menu_item, and the cast relies on that
    // entry producing a MenuItemBinding subclass for view.
    return (MenuItemBinding)bind(component, view, R.layout.black_menu_item);
  }
}
