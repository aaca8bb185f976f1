/*
 * Declares the views and bindable variables of a menu row: an icon and a name, bound to a MenuData
 * item and a selected-page StateFlow. The setters are left to a concrete subclass. Every static
 * inflate and bind call ends in ViewDataBinding with R.layout.menu_item, and the overloads that
 * take no component pass DataBindingUtil.getDefaultComponent().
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

import com.car.zofeur.data.MenuData;
import kotlinx.coroutines.flow.StateFlow;
import com.car.zofeur.R;

public abstract class MenuItemBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuName;

  @Bindable
  protected MenuData mMenuItem;

  /**
   * Typed as the raw StateFlow, so nothing here fixes what the selected page value holds.
   */
  @Bindable
  protected StateFlow mSelectedPage;

  /**
   * _localFieldCount is the number of observable slots the subclass will track.
   */
  public MenuItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView menuIcon, TextView menuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuIcon = menuIcon;
    this.menuName = menuName;
  }

  /**
   * The concrete class implements this so it can set its own dirty bits, and the getter below
   * returns only the last stored value.
   */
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
  public static MenuItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated row is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuItemBinding3 bind(@NonNull android.view.View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuItemBinding3>inflateInternal(inflater, R.layout.menu_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MenuItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is returned detached, and the caller must
    // add it to a parent.
    return ViewDataBinding.<MenuItemBinding3>inflateInternal(inflater, R.layout.menu_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MenuItemBinding3 bind(@NonNull android.view.View root,
      @Nullable Object component) {
    // bind is given R.layout.menu_item, so the cast depends on the root view having come from that
    // layout.
    return (MenuItemBinding3)bind(component, root, R.layout.menu_item);
  }
}
