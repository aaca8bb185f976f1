/*
 * Binds the fragment_manual_booking layout and exposes its pickup RecyclerView, search CardView
 * and CustomToolbar as final fields set in the constructor. The variables cover a
 * VallaRixFragment, a VallaRixMapUtil, a VallaRixModel, two LiveData values, and a search list
 * held as a kotlinx StateFlow. Each variable is stored in a protected @Bindable field that its
 * getter returns unchanged. Static inflate and bind methods either create the binding or attach it
 * to an existing view; shorter overloads delegate to longer ones, and every path names
 * R.layout.fragment_manual_booking.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.fragment.manual_booking.VallaRixFragment;
import com.car.zofeur.fragment.manual_booking.VallaRixModel;
import com.car.zofeur.map.VallaRixMapUtil;
import com.car.zofeur.view.CustomToolbar;

import kotlinx.coroutines.flow.StateFlow;
import com.car.zofeur.R;

/**
 * Screen binding with a pickup list, a search card, a custom toolbar and six variables.
 * hourlyBooking and metaConfig share the LiveData type, so passing one in place of the other still
 * compiles.
 */
public abstract class VallaRixBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView pickupList;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final CustomToolbar toolbarApp;

  @Bindable
  protected VallaRixFragment mFragment;

  @Bindable
  protected LiveData mHourlyBooking;

  @Bindable
  protected VallaRixMapUtil mMapUtil;

  @Bindable
  protected LiveData mMetaConfig;

  @Bindable
  protected VallaRixModel mModel;

  /**
   * Raw StateFlow, so the element type of the search list is not checked. getSearchList hands back
   * this field without reading the flow's value.
   */
  @Bindable
  protected StateFlow mSearchList;

  public VallaRixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView pickupList, CardView searchCard, CustomToolbar toolbarApp) {
    // The base constructor runs first, then pickupList, searchCard and toolbarApp are stored; all
    // three are declared non-null.
    super(_bindingComponent, _root, _localFieldCount);
    this.pickupList = pickupList;
    this.searchCard = searchCard;
    this.toolbarApp = toolbarApp;
  }

  public abstract void setFragment(@Nullable VallaRixFragment fragment);

  @Nullable
  public VallaRixFragment getFragment() {
    return mFragment;
  }

  public abstract void setHourlyBooking(@Nullable LiveData hourlyBooking);

  @Nullable
  public LiveData getHourlyBooking() {
    return mHourlyBooking;
  }

  public abstract void setMapUtil(@Nullable VallaRixMapUtil mapUtil);

  @Nullable
  public VallaRixMapUtil getMapUtil() {
    return mMapUtil;
  }

  public abstract void setMetaConfig(@Nullable LiveData metaConfig);

  @Nullable
  public LiveData getMetaConfig() {
    return mMetaConfig;
  }

  public abstract void setModel(@Nullable VallaRixModel model);

  @Nullable
  public VallaRixModel getModel() {
    return mModel;
  }

  public abstract void setSearchList(@Nullable StateFlow searchList);

  @Nullable
  public StateFlow getSearchList() {
    return mSearchList;
  }

  @NonNull
  public static VallaRixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds a null component and passes parent and attachToParent unchanged to the four-argument
    // inflate.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static VallaRixBinding inflate(@NonNull LayoutInflater inflater) {
    // The null resolves to the (inflater, component) overload, so the view is inflated with no
    // parent and is not attached. The call ends as inflateInternal(inflater,
    // R.layout.fragment_manual_booking, null, false, null).
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static VallaRixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VallaRixBinding>inflateInternal(inflater, R.layout.fragment_manual_booking, null, false, component);
  }

  @NonNull
  @Deprecated
  public static VallaRixBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<VallaRixBinding>inflateInternal(inflater, R.layout.fragment_manual_booking, parent, attachToParent, component);
  }

  @NonNull
  public static VallaRixBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_manual_booking, passing a null component to the
    // two-argument bind.
    return bind(view, null);
  }

  @Deprecated
  @Nullable
  public static VallaRixBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type that ViewDataBinding.bind returns to VallaRixBinding.
    return (VallaRixBinding) ViewDataBinding.bind(component, view, R.layout.fragment_manual_booking);
  }
}
