/*
 * Declares five bindable variables for the car_image_more layout and no view fields, so callers
 * reach the views only through getRoot(). Creation goes through inflate or bind with that layout
 * id. Each variable pairs an abstract setter with a getter on its protected field.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapter.BookingImageAdapter;
import com.car.zofeur.fragment.booking.BookingImageFragment;
import com.car.zofeur.fragment.booking.model.ImageUploadModel;
import com.car.zofeur.R;

public abstract class FragmentBookingImageBinding extends ViewDataBinding {
  protected BookingImageAdapter mAdapter;

  protected BookingImageFragment mFragment;

  /**
   * mImageName is a plain String. Unlike mImageValue, it carries no change notifications, so a new
   * name needs another setImageName call.
   */
  protected String mImageName;

  /**
   * Raw LiveData, so any value type can be passed in without a compile-time check.
   */
  protected LiveData mImageValue;

  protected ImageUploadModel mViewModel;

  /**
   * Only forwards to ViewDataBinding; with no view fields there is nothing else to store.
   */
  public FragmentBookingImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable BookingImageAdapter adapter);

  public abstract void setFragment(@Nullable BookingImageFragment fragment);

  public abstract void setImageName(@Nullable String imageName);

  public abstract void setImageValue(@Nullable LiveData imageValue);

  public abstract void setViewModel(@Nullable ImageUploadModel viewModel);

  @Nullable
  public BookingImageAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public BookingImageFragment getFragment() {
    return mFragment;
  }

  @Nullable
  public String getImageName() {
    return mImageName;
  }

  @Nullable
  public LiveData getImageValue() {
    return mImageValue;
  }

  @Nullable
  public ImageUploadModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the default component. With a non-null root and attachToRoot true, the inflated view
   * is added to root.
   */
  @NonNull
  public static FragmentBookingImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookingImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingImageBinding>inflateInternal(inflater, R.layout.car_image_more, null, false, component);
  }

  @NonNull
  public static FragmentBookingImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a car_image_more layout. The binding returned for that layout id is
   * cast to this class.
   */
  @Deprecated
  public static FragmentBookingImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBookingImageBinding)bind(component, view, R.layout.car_image_more);
  }

  /**
   * Passes root and attachToRoot unchanged to inflateInternal with the car_image_more layout id.
   */
  @Deprecated
  public static FragmentBookingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingImageBinding>inflateInternal(inflater, R.layout.car_image_more, root, attachToRoot, component);
  }
}
