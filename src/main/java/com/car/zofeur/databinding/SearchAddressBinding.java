/*
 * Links the single search text view of the text_address layout to a fragment, a location item and
 * a view model supplied by the caller. Callers get an instance from inflate or bind and set the
 * three variables through the setters. The getters return whatever was last stored.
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

import com.car.zofeur.R;
import com.car.zofeur.fragment.manual_booking.VallaRixSearchAddressFragment;
import com.car.zofeur.fragment.manual_booking.VallaRixSearchAddressViewModel;
import app.vallarix.LocationItem;

/**
 * Abstract binding for R.layout.text_address. It exposes the fragment, the location item and the
 * view model as nullable bindable variables.
 */
public abstract class SearchAddressBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so the same view is used for the whole life of the
   * binding.
   */
  @NonNull
  public final TextView searchText;

  /**
   * These fields start as null and are written only by the setters, so getFragment, getItem and
   * getModel return null before any set call.
   */
  @Bindable
  protected VallaRixSearchAddressFragment mFragment;

  @Bindable
  protected LocationItem mItem;

  @Bindable
  protected VallaRixSearchAddressViewModel mModel;

  public SearchAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView searchText) {
    // The local field count goes straight to ViewDataBinding, which uses it to track observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchText = searchText;
  }

  public abstract void setFragment(@Nullable VallaRixSearchAddressFragment fragment);

  @Nullable
  public VallaRixSearchAddressFragment getFragment() {
    return mFragment;
  }

  public abstract void setItem(@Nullable LocationItem item);

  @Nullable
  public LocationItem getItem() {
    return mItem;
  }

  public abstract void setModel(@Nullable VallaRixSearchAddressViewModel model);

  @Nullable
  public VallaRixSearchAddressViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static SearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchAddressBinding>inflateInternal(inflater, R.layout.text_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchAddressBinding>inflateInternal(inflater, R.layout.text_address, null, false, component);
  }

  public static SearchAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the text_address layout id to ViewDataBinding.bind and casts the result to
    // SearchAddressBinding.
    return (SearchAddressBinding)bind(component, view, R.layout.text_address);
  }
}
