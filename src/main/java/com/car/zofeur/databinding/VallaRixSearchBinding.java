/*
 * Wraps the fragment_manaul_address layout: an address RecyclerView, a selectAddress TextView and
 * the binding of an included toolbar layout. It also holds two bindable variables, the fragment
 * and a MutableLiveData named validSelection. The static factories inflate or bind that layout and
 * cast the result, and a concrete subclass implements both setters.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.fragment.manual_booking.VallaRixSearchAddressFragment;
import com.car.zofeur.R;

public abstract class VallaRixSearchBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView searchAddress;

  @NonNull
  public final TextView selectAddress;

  /**
   * toolbar is itself a binding for an included layout rather than a View; its views are reached
   * through it.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  @Bindable
  protected VallaRixSearchAddressFragment mFragment;

  /**
   * As a MutableLiveData, this value can be written by any code that holds it, not only observed.
   */
  @Bindable
  protected MutableLiveData mValidSelection;

  /**
   * The three view arguments come from one inflated tree; _localFieldCount passes to the library
   * unchanged.
   */
  public VallaRixSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView searchAddress, TextView selectAddress, AppToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchAddress = searchAddress;
    this.selectAddress = selectAddress;
    this.toolbar = toolbar;
  }

  public abstract void setFragment(@Nullable VallaRixSearchAddressFragment fragment);

  @Nullable
  public VallaRixSearchAddressFragment getFragment() {
    return mFragment;
  }

  public abstract void setValidSelection(@Nullable MutableLiveData validSelection);

  @Nullable
  public MutableLiveData getValidSelection() {
    return mValidSelection;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static VallaRixSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure the data binding utility class is initialized.
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static VallaRixSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast requires fragment_manaul_address to map to a subclass of this type.
    return (VallaRixSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manaul_address, root, attachToRoot, component);
  }

  @NonNull
  public static VallaRixSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure the data binding utility class is initialized.
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static VallaRixSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VallaRixSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manaul_address, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_manaul_address tree.
   */
  public static VallaRixSearchBinding bind(@NonNull View view) {
    // Reading the mapper makes sure the data binding utility class is initialized.
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static VallaRixSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VallaRixSearchBinding)bind(component, view, R.layout.fragment_manaul_address);
  }
}
