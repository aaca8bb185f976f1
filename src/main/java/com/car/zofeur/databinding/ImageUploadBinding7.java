/*
 * Declares the abstract binding for R.layout.image_upload, exposing the ImageView imageNameView
 * and the TextView imageValue. It holds five bindable variables: an adapter, a fragment, a String
 * image name, a LiveData image value and a view model. The inflate and bind methods go through
 * ViewDataBinding and use the default DataBindingUtil component unless one is passed. Every getter
 * reads a protected field that only a subclass setter assigns, so each returns null until then.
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
import androidx.lifecycle.LiveData;

import com.car.zofeur.R;
import com.car.zofeur.fragment.booking.BookingImageFragment;
import com.car.zofeur.fragment.booking.model.ImageUploadModel;

import adapter.BookingImageAdapter;

public abstract class ImageUploadBinding7 extends ViewDataBinding {
  @NonNull
  public final ImageView imageNameView;

  @NonNull
  public final TextView imageValue;

  @Bindable
  protected BookingImageAdapter mAdapter;

  @Bindable
  protected BookingImageFragment mFragment;

  /**
   * A plain String, unlike the image value, which is held as LiveData.
   */
  @Bindable
  protected String mImageName;

  /**
   * Do not confuse this with the TextView field imageValue: getImageValue returns this LiveData,
   * while the view is read from the public field.
   */
  @Bindable
  protected LiveData mImageValue;

  @Bindable
  protected ImageUploadModel mViewModel;

  public ImageUploadBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageNameView, TextView imageValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNameView = imageNameView;
    this.imageValue = imageValue;
  }

  @NonNull
  public static ImageUploadBinding7 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageUploadBinding7 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the view is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageUploadBinding7 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ImageUploadBinding7>inflateInternal(inflater, R.layout.image_upload, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImageUploadBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageUploadBinding7>inflateInternal(inflater, R.layout.image_upload, null, false, component);
  }

  public static ImageUploadBinding7 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageUploadBinding7 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from image_upload.
    return (ImageUploadBinding7)bind(component, view, R.layout.image_upload);
  }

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
   * The setters are abstract; this class declares the fields but never assigns them.
   */
  public abstract void setAdapter(@Nullable BookingImageAdapter adapter);

  public abstract void setFragment(@Nullable BookingImageFragment fragment);

  public abstract void setImageName(@Nullable String imageName);

  public abstract void setImageValue(@Nullable LiveData imageValue);

  public abstract void setViewModel(@Nullable ImageUploadModel viewModel);
}
