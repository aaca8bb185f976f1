/*
 * Provides the abstract binding for dialog_search_location, with a search list, a SearchView
 * toolbar, a view model and a MutableLiveData for an address item. Static factories inflate the
 * layout through ViewDataBinding.inflateInternal or wrap an existing view through bind. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for R.layout.dialog_search_location. Subclasses implement the two setters and
 * keep mModel and mAddressItem current, so the getters return whatever was last set.
 */
public abstract class UserDefaultLocationSearchBinding2 extends androidx.databinding.ViewDataBinding {

  @Nullable
  public final androidx.recyclerview.widget.RecyclerView searchList;

  @Nullable
  public final androidx.appcompat.widget.SearchView toolbar;

  @Bindable
  protected com.car.zofeur.fragment.home.UserDefaultLocationSearchViewModel mModel;

  /**
   * A raw MutableLiveData, so the address item's type is not fixed here.
   */
  @Bindable
  protected androidx.lifecycle.MutableLiveData mAddressItem;

  /**
   * The views may arrive as null; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public UserDefaultLocationSearchBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.recyclerview.widget.RecyclerView searchList,
      androidx.appcompat.widget.SearchView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchList = searchList;
    this.toolbar = toolbar;
  }

  public abstract void setModel(
      @Nullable com.car.zofeur.fragment.home.UserDefaultLocationSearchViewModel model);

  @Nullable
  public com.car.zofeur.fragment.home.UserDefaultLocationSearchViewModel getModel() {
    return mModel;
  }

  public abstract void setAddressItem(@Nullable androidx.lifecycle.MutableLiveData addressItem);

  @Nullable
  public androidx.lifecycle.MutableLiveData getAddressItem() {
    return mAddressItem;
  }

  /**
   * root, when not null, supplies layout params, and attachToRoot decides whether the view is
   * added to it.
   */
  @NonNull
  public static UserDefaultLocationSearchBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static UserDefaultLocationSearchBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_search_location and returns its binding typed as this class.
    return androidx.databinding.ViewDataBinding.<UserDefaultLocationSearchBinding2>inflateInternal(inflater, com.car.zofeur.R.layout.dialog_search_location, root, attachToRoot, component);
  }


  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static UserDefaultLocationSearchBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static UserDefaultLocationSearchBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<UserDefaultLocationSearchBinding2>inflateInternal(inflater, com.car.zofeur.R.layout.dialog_search_location, null, false, component);
  }


  public static UserDefaultLocationSearchBinding2 bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }


  /**
   * For a view already inflated from dialog_search_location; the cast relies on that.
   */
  @Deprecated
  public static UserDefaultLocationSearchBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (UserDefaultLocationSearchBinding2)bind(component, view, com.car.zofeur.R.layout.dialog_search_location);
  }
}
