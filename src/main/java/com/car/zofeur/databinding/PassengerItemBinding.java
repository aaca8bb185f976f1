/*
 * Abstract binding for the passenger_image layout. It holds one circular image view and three
 * bindable variables: an adapter, a fragment and a passenger. Subclasses implement the three
 * setters and write the protected fields, and the getters return those fields unchanged. Callers
 * get an instance through inflate or bind. The overloads without a component use the default
 * component and delegate to the deprecated ones, which pass the layout id to the library.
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

import app.busdriver.PassengerAdapter;

import com.car.zofeur.data.Passenger;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.car.zofeur.R;

public abstract class PassengerItemBinding extends ViewDataBinding {

  /**
   * The passenger image.
   */
  @NonNull
  public final CircularImageView imageView5;

  /**
   * The passenger adapter.
   */
  @Bindable
  protected PassengerAdapter mAdapter;

  /**
   * The fragment.
   */
  @Bindable
  protected androidx.fragment.app.Fragment mFragment;

  /**
   * The passenger model.
   */
  @Bindable
  protected Passenger mPassenger;

  public PassengerItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CircularImageView imageView5) {
    // _localFieldCount is forwarded so the library can size its observer table for the subclass's
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView5 = imageView5;
  }

  public abstract void setAdapter(@Nullable PassengerAdapter adapter);

  public abstract void setFragment(@Nullable androidx.fragment.app.Fragment Fragment);

  public abstract void setPassenger(@Nullable Passenger passenger);

  /**
   * The getters see a value only after a subclass setter has written the matching protected field.
   * Until then they return null.
   */
  @Nullable
  public PassengerAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public androidx.fragment.app.Fragment getFragment() {
    return mFragment;
  }

  @Nullable
  public Passenger getPassenger() {
    return mPassenger;
  }

  @NonNull
  public static PassengerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is not attached to any view group.
    return PassengerItemBinding.inflate(inflater,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PassengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return PassengerItemBinding.inflate(inflater, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PassengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates passenger_image and returns the binding typed to this class.
    return ViewDataBinding.<PassengerItemBinding>inflateInternal(inflater, R.layout.passenger_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PassengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PassengerItemBinding>inflateInternal(inflater, R.layout.passenger_image, null, false, component);
  }

  public static PassengerItemBinding bind(@NonNull View view) {
    return PassengerItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PassengerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a passenger_image layout.
    return (PassengerItemBinding)bind(component, view, R.layout.passenger_image);
  }
}
