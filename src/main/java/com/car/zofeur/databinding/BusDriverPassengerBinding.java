/*
 * Gives typed access to the pd_header layout. The constructor keeps four located views, one of
 * which is itself a BusDriverItemBinding for a nested layout, and seven @Bindable variables sit in
 * protected fields behind abstract setters that a concrete subclass implements. Getters only read
 * those fields. All static factories inflate or bind through ViewDataBinding with the pd_header
 * layout id and cast to this type, so that layout must map to a subclass of it.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.busdriver.RequestAdapter;

import com.car.zofeur.data.ChurfferItem;
import com.car.zofeur.fragment.bus_driver.BusDriverFragment;
import com.car.zofeur.fragment.bus_driver.PdModel;
import com.car.zofeur.R;

public abstract class BusDriverPassengerBinding extends ViewDataBinding {
  /**
   * chuafrInfo is a nested binding, not a plain view: its own views and variables are reached
   * through it, and it is fixed at construction like the other fields.
   */
  @NonNull
  public final BusDriverItemBinding chuafrInfo;

  @NonNull
  public final ConstraintLayout lastPart;

  @NonNull
  public final RecyclerView passengerList;

  @NonNull
  public final TextView textView51;

  @Bindable
  protected RequestAdapter mAdapter;

  /**
   * mButtonEnable and mMessageCount are raw ObservableMap values, so key and value types are not
   * checked here; code reading them must know what they hold.
   */
  @Bindable
  protected androidx.databinding.ObservableMap mButtonEnable;

  @Bindable
  protected BusDriverFragment mFragment;

  @Bindable
  protected ChurfferItem mItem;

  @Bindable
  protected androidx.databinding.ObservableMap mMessageCount;

  @Bindable
  protected PdModel mModel;

  /**
   * mPassengerData is a raw LiveData, so its value type is not checked at compile time.
   */
  @Bindable
  protected LiveData mPassengerData;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its table of observed fields; the count
   * is chosen by the concrete subclass.
   */
  public BusDriverPassengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BusDriverItemBinding chuafrInfo, ConstraintLayout lastPart, RecyclerView passengerList,
      TextView textView51) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chuafrInfo = chuafrInfo;
    this.lastPart = lastPart;
    this.passengerList = passengerList;
    this.textView51 = textView51;
  }

  /**
   * The setters are abstract, so storing a value, registering observers and requesting a rebind
   * are all left to the concrete subclass.
   */
  public abstract void setAdapter(@Nullable RequestAdapter adapter);

  @Nullable
  public RequestAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setButtonEnable(@Nullable androidx.databinding.ObservableMap buttonEnable);

  @Nullable
  public androidx.databinding.ObservableMap getButtonEnable() {
    return mButtonEnable;
  }

  public abstract void setFragment(@Nullable BusDriverFragment fragment);

  @Nullable
  public BusDriverFragment getFragment() {
    return mFragment;
  }

  public abstract void setItem(@Nullable ChurfferItem item);

  @Nullable
  public ChurfferItem getItem() {
    return mItem;
  }

  public abstract void setMessageCount(@Nullable androidx.databinding.ObservableMap messageCount);

  @Nullable
  public androidx.databinding.ObservableMap getMessageCount() {
    return mMessageCount;
  }

  public abstract void setModel(@Nullable PdModel model);

  @Nullable
  public PdModel getModel() {
    return mModel;
  }

  public abstract void setPassengerData(@Nullable LiveData passengerData);

  @Nullable
  public LiveData getPassengerData() {
    return mPassengerData;
  }

  @NonNull
  public static BusDriverPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    // Passing null as the component makes the four-argument overload use the default binding
    // component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static BusDriverPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.pd_header into root, attaching it only if attachToRoot is true; the cast
    // throws if that layout resolves to a binding of another type.
    return (BusDriverPassengerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pd_header, root, attachToRoot, component);
  }

  @NonNull
  public static BusDriverPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    // This resolves to the (LayoutInflater, Object) overload, which inflates with a null parent
    // and attachToRoot false, leaving attachment to the caller.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static BusDriverPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BusDriverPassengerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pd_header, null, false, component);
  }

  public static BusDriverPassengerBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static BusDriverPassengerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind uses the pd_header layout id to choose the binding class, so the view
    // passed in should be the root of that layout.
    return (BusDriverPassengerBinding)bind(component, view, R.layout.pd_header);
  }
}
