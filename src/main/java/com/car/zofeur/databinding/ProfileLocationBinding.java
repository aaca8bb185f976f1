/*
 * Abstract binding for the profile_location layout. It holds the search card view and the two
 * bindable variables, the location flow and the map fragment, and leaves their setters to a
 * subclass. Each static inflate and bind overload either uses DataBindingUtil's default component
 * or passes a component on, and inflateInternal or bind then picks the concrete binding for
 * R.layout.profile_location.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.fragment.home.ProfileMapFragment;

import kotlinx.coroutines.flow.StateFlow;
import com.car.zofeur.R;

public abstract class ProfileLocationBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected StateFlow mLocDetail;

  @Bindable
  protected ProfileMapFragment mFragment;

  @NonNull
  public final CardView searchCard;

  /**
   * localFieldCount tells the base class how many observable slots this binding keeps.
   */
  public ProfileLocationBinding(Object bindingComponent, View root, int localFieldCount,
      CardView searchCard) {
    super(bindingComponent, root, localFieldCount);
    this.searchCard = searchCard;
  }

  public abstract void setLocDetail(@Nullable StateFlow locDetail);

  @Nullable
  public StateFlow getLocDetail() {
    return this.mLocDetail;
  }

  public abstract void setFragment(@Nullable ProfileMapFragment fragment);

  @Nullable
  public ProfileMapFragment getFragment() {
    return this.mFragment;
  }

  /**
   * This overload delegates with the default component.
   */
  public static ProfileLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileLocationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.profile_location and returns the binding created for that
    // layout id.
    return ViewDataBinding.<ProfileLocationBinding>inflateInternal(inflater, R.layout.profile_location, root, attachToRoot, component);
  }

  public static ProfileLocationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileLocationBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached.
    return ViewDataBinding.<ProfileLocationBinding>inflateInternal(inflater, R.layout.profile_location, null, false, component);
  }

  public static ProfileLocationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileLocationBinding bind(View view, Object component) {
    // The view must come from R.layout.profile_location, because that layout id decides which
    // binding is returned.
    return (ProfileLocationBinding)bind(component, view, R.layout.profile_location);
  }
}
