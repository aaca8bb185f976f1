/*
 * Exposes the fragment_invoice layout's custom toolbar and RecyclerView, together with four
 * bindable variables: the invoice fragment, a raw LiveData, an invoice view model and a raw
 * StateFlow for the ride. Inflate creates the views from fragment_invoice, and bind maps an
 * existing tree against the same id. Reads go through the getters; writes go through the abstract
 * setters, which a subclass implements to push changes into the views.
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.fragment.booking.InvoiceFragment;
import com.car.zofeur.fragment.booking.model.InvoiceViewModel;
import com.car.zofeur.view.CustomToolbar;

import kotlinx.coroutines.flow.StateFlow;
import com.car.zofeur.R;

public abstract class InvoiceBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar toolbarApp;

  @NonNull
  public final RecyclerView viewList;

  @Bindable
  protected InvoiceFragment mFragment;

  /**
   * Raw LiveData, so getJsonArray callers must cast whatever value it holds; mRide below is an
   * untyped StateFlow in the same way.
   */
  @Bindable
  protected LiveData mJsonArray;

  @Bindable
  protected InvoiceViewModel mModel;

  @Bindable
  protected StateFlow mRide;

  /**
   * toolbarApp and viewList are stored once; _localFieldCount goes to ViewDataBinding for
   * observable-field tracking.
   */
  public InvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbar toolbarApp, RecyclerView viewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarApp = toolbarApp;
    this.viewList = viewList;
  }

  /**
   * Uses the default binding component; root supplies layout parameters when non-null, and
   * attachToRoot decides whether the tree is added to it.
   */
  @NonNull
  public static InvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InvoiceBinding>inflateInternal(inflater, R.layout.fragment_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static InvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and attachToRoot false, so the invoice root comes back unattached.
   */
  @NonNull
  @Deprecated
  public static InvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InvoiceBinding>inflateInternal(inflater, R.layout.fragment_invoice, null, false, component);
  }

  public static InvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (InvoiceBinding)bind(component, view, R.layout.fragment_invoice);
  }

  @Nullable
  public InvoiceFragment getFragment() {
    return mFragment;
  }

  @Nullable
  public LiveData getJsonArray() {
    return mJsonArray;
  }

  @Nullable
  public InvoiceViewModel getModel() {
    return mModel;
  }

  @Nullable
  public StateFlow getRide() {
    return mRide;
  }

  /**
   * A subclass must assign the field and request a rebind for the view model, ride and list data
   * to reach the views.
   */
  public abstract void setFragment(@Nullable InvoiceFragment fragment);

  public abstract void setJsonArray(@Nullable LiveData jsonArray);

  public abstract void setModel(@Nullable InvoiceViewModel model);

  public abstract void setRide(@Nullable StateFlow ride);
}
