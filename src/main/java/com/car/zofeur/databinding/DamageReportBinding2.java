/*
 * Abstract data-binding base for the signature_car_exterior layout. It holds references to the
 * layout's text views, two image lists, an embedded sketch panel and a toolbar, plus two bound
 * variables: a fragment and a booking StateFlow. A layout-specific subclass must implement the
 * abstract setters, which store the values and schedule a rebind. The static inflate and bind
 * factories all resolve to the same layout id, so each returns a binding of this type for that
 * layout.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.ui.ImageSketchOverviewFragment;
import kotlinx.coroutines.flow.StateFlow;
import com.car.zofeur.R;

public abstract class DamageReportBinding2 extends ViewDataBinding {
  public final TextView buttonConfirm;

  public final TextView headingText;

  public final TextView headingTextNewDamages;

  /**
   * Binding of an included layout, kept as its own binding object so its views are reached through
   * it rather than directly.
   */
  public final SketchPanelBinding includedLayout;

  public final TextView labelHeading;

  public final TextView labelText;

  public final RecyclerView previewImages;

  public final RecyclerView previewImagesAfterRide;

  public final AppToolbarBinding toolbarLayout;

  /**
   * Protected so the implementing subclass can store the value; getFragment only returns what is
   * held here, null until a setter has run.
   */
  protected ImageSketchOverviewFragment mFragment;

  /**
   * Observable booking state read by getChildBooking; a StateFlow variable lets the subclass
   * register for emissions and rebind when the value changes.
   */
  protected StateFlow mChildBooking;

  public DamageReportBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonConfirm, TextView headingText, TextView headingTextNewDamages,
      SketchPanelBinding includedLayout, TextView labelHeading, TextView labelText,
      RecyclerView previewImages, RecyclerView previewImagesAfterRide,
      AppToolbarBinding toolbarLayout) {
    // The local field count tells the base class how many observable variables the subclass tracks
    // for change callbacks.
    super((Object) _bindingComponent, (View) _root, (int) _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.headingText = headingText;
    this.headingTextNewDamages = headingTextNewDamages;
    this.includedLayout = includedLayout;
    this.labelHeading = labelHeading;
    this.labelText = labelText;
    this.previewImages = previewImages;
    this.previewImagesAfterRide = previewImagesAfterRide;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setFragment(ImageSketchOverviewFragment fragment);

  public ImageSketchOverviewFragment getFragment() {
    return mFragment;
  }

  public abstract void setChildBooking(StateFlow parentBooking);

  public StateFlow getChildBooking() {
    return mChildBooking;
  }

  public static DamageReportBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component, so callers get
    // the same result as the deprecated variants with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DamageReportBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Cast is needed because inflateInternal is generic over ViewDataBinding; with attachToRoot
    // false the parent only supplies layout parameters.
    return (DamageReportBinding2)ViewDataBinding.<DamageReportBinding2>inflateInternal(inflater, R.layout.signature_car_exterior, root, attachToRoot, component);
  }

  public static DamageReportBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DamageReportBinding2 inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the root view gets no parent-derived layout parameters and is not
    // attached anywhere.
    return (DamageReportBinding2)ViewDataBinding.<DamageReportBinding2>inflateInternal(inflater, R.layout.signature_car_exterior, null, false, component);
  }

  public static DamageReportBinding2 bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DamageReportBinding2 bind(View view, Object component) {
    // Binds an already inflated view; the layout id tells the binding machinery which binding
    // class to create for it.
    return (DamageReportBinding2)bind(component, view, R.layout.signature_car_exterior);
  }
}
