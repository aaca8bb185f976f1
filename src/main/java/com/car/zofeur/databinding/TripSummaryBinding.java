/*
 * Binds the fragment_pd_request_detail layout. Fourteen text views, one image view and a nested
 * toolbar binding are handed to the constructor, and two raw StateFlow variables feed them.
 * Callers obtain an instance through inflate or bind and then pass the streams to setItem and
 * setTitle. The subclass keeps each stream in its protected field and updates the views, and the
 * getters return the stored streams.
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
import kotlinx.coroutines.flow.StateFlow;

/**
 * Abstract binding for R.layout.fragment_pd_request_detail. Subclasses implement the setters and update the
 * views. Every view field is non-null and assigned once in the constructor.
 */
public abstract class TripSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView chauffeurDate;

  @NonNull
  public final TextView chauffeurName;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView distanceTitle;

  @NonNull
  public final TextView distanceValue;

  @NonNull
  public final TextView dropInfo;

  @NonNull
  public final TextView eta;

  @NonNull
  public final TextView fareTitle;

  @NonNull
  public final TextView fareValue;

  @NonNull
  public final TextView pickupInfo;

  @NonNull
  public final TextView requestStatus;

  @NonNull
  public final TextView stroke;

  /**
   * The toolbar is itself a binding for an included layout rather than a view, so its own views
   * are reached through its fields.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final ImageView viewLine;

  /**
   * Both StateFlow fields are raw types, so any stream is accepted without an element type check,
   * and each stays null until its setter runs.
   */
  @Bindable
  protected StateFlow mItem;

  @Bindable
  protected StateFlow mTitle;

  public TripSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chauffeurDate, TextView chauffeurName, TextView distance, TextView distanceTitle,
      TextView distanceValue, TextView dropInfo, TextView eta, TextView fareTitle,
      TextView fareValue, TextView pickupInfo, TextView requestStatus, TextView stroke,
      AppToolbarBinding toolbar, TextView totalText, TextView totalValue, ImageView viewLine) {
    // Passes the local field count to ViewDataBinding, which tracks that many observable fields
    // for change listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.chauffeurDate = chauffeurDate;
    this.chauffeurName = chauffeurName;
    this.distance = distance;
    this.distanceTitle = distanceTitle;
    this.distanceValue = distanceValue;
    this.dropInfo = dropInfo;
    this.eta = eta;
    this.fareTitle = fareTitle;
    this.fareValue = fareValue;
    this.pickupInfo = pickupInfo;
    this.requestStatus = requestStatus;
    this.stroke = stroke;
    this.toolbar = toolbar;
    this.totalText = totalText;
    this.totalValue = totalValue;
    this.viewLine = viewLine;
  }

  public abstract void setItem(@Nullable StateFlow item);

  @Nullable
  public StateFlow getItem() {
    return mItem;
  }

  public abstract void setTitle(@Nullable StateFlow title);

  @Nullable
  public StateFlow getTitle() {
    return mTitle;
  }

  @NonNull
  public static TripSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil's default component and delegate to the
    // deprecated ones, which inflate through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TripSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<TripSummaryBinding>inflateInternal(inflater, R.layout.fragment_pd_request_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TripSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TripSummaryBinding>inflateInternal(inflater, R.layout.fragment_pd_request_detail, null, false, component);
  }

  public static TripSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Routes through ViewDataBinding.bind with the fragment_pd_request_detail layout id and casts
    // the result to TripSummaryBinding.
    return (TripSummaryBinding)bind(component, view, R.layout.fragment_pd_request_detail);
  }
}
