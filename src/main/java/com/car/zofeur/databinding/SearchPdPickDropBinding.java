/*
 * Ties the fragment_search_pd_location layout to a SearchPdPickDropViewModel and a MutableLiveData
 * address item. It exposes a RecyclerView, a TextView and a nested AppToolbarBinding. Callers
 * inflate a new tree or bind an existing one through the static methods, then supply the model and
 * address item through abstract setters that a subclass implements. The getters return whatever
 * those setters last stored in the protected fields, or null before that.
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
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.R;
import com.car.zofeur.fragment.home.SearchPdPickDropViewModel;

public abstract class SearchPdPickDropBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final TextView textView79;

  /**
   * The toolbar is itself a binding for a layout included in this one, so its views are reached
   * through this field rather than directly.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  /**
   * Raw MutableLiveData, so the element type is not fixed here; getAddressItem returns the holder
   * itself, not its current value.
   */
  @Bindable
  protected MutableLiveData mAddressItem;

  @Bindable
  protected SearchPdPickDropViewModel mModel;

  /**
   * Only stores the three views; the bindable model and address item start null and are set later
   * through the setters.
   */
  public SearchPdPickDropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView searchList, TextView textView79, AppToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchList = searchList;
    this.textView79 = textView79;
    this.toolbar = toolbar;
  }

  public abstract void setAddressItem(@Nullable MutableLiveData addressItem);

  @Nullable
  public MutableLiveData getAddressItem() {
    return mAddressItem;
  }

  public abstract void setModel(@Nullable SearchPdPickDropViewModel model);

  @Nullable
  public SearchPdPickDropViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static SearchPdPickDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchPdPickDropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchPdPickDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the sibling below, both using
    // fragment_search_pd_location.
    return ViewDataBinding.<SearchPdPickDropBinding>inflateInternal(inflater, R.layout.fragment_search_pd_location, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchPdPickDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchPdPickDropBinding>inflateInternal(inflater, R.layout.fragment_search_pd_location, null, false, component);
  }

  public static SearchPdPickDropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchPdPickDropBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns to this class.
    return (SearchPdPickDropBinding)bind(component, view, R.layout.fragment_search_pd_location);
  }
}
