/*
 * Abstract data-binding base for the image_place_holder_name layout. It holds the layout's
 * ConstraintLayout and ImageView, plus five @Bindable variables: an adapter, a fragment, an
 * ImageItem, a StateFlow for the selected image and an upload view model. A concrete subclass
 * implements the five setters, and the getters read the protected fields back. Instances come from
 * the static inflate overloads or from bind, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that do the work.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import adapter.BookingImagesAdapter;
import kotlinx.coroutines.flow.StateFlow;

import com.car.zofeur.data.ImageItem;
import com.car.zofeur.fragment.booking.BookingImageFragment;
import com.car.zofeur.fragment.booking.model.ImageUploadModel;

public abstract class BookingImageItemBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageAd;

  @Bindable
  protected BookingImagesAdapter mAdapter;

  @Bindable
  protected BookingImageFragment mFragment;

  @Bindable
  protected ImageItem mImageName;

  /**
   * Kept as a raw StateFlow, so nothing here fixes the type of the value it holds.
   */
  @Bindable
  protected StateFlow mSelectedImage;

  @Bindable
  protected ImageUploadModel mViewModel;

  /**
   * Receives the two views already located in the inflated layout, plus the count of observed
   * fields, which is passed on to ViewDataBinding.
   */
  public BookingImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imageAd = imageAd;
  }

  public abstract void setAdapter(@Nullable BookingImagesAdapter adapter);

  @Nullable
  public BookingImagesAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setFragment(@Nullable BookingImageFragment fragment);

  @Nullable
  public BookingImageFragment getFragment() {
    return mFragment;
  }

  public abstract void setImageName(@Nullable ImageItem imageName);

  @Nullable
  public ImageItem getImageName() {
    return mImageName;
  }

  public abstract void setSelectedImage(@Nullable StateFlow selectedImage);

  @Nullable
  public StateFlow getSelectedImage() {
    return mSelectedImage;
  }

  public abstract void setViewModel(@Nullable ImageUploadModel viewModel);

  @Nullable
  public ImageUploadModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; root, when given, supplies layout params, and attachToRoot decides
   * whether the new view is added to it.
   */
  @NonNull
  public static BookingImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static BookingImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates image_place_holder_name through ViewDataBinding.inflateInternal, which returns the
    // binding created for that layout.
    return androidx.databinding.ViewDataBinding.<BookingImageItemBinding>inflateInternal(inflater, com.car.zofeur.R.layout.image_place_holder_name, root, attachToRoot, component);
  }


  @NonNull
  public static BookingImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static BookingImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation, with no parent and no attachment.
    return androidx.databinding.ViewDataBinding.<BookingImageItemBinding>inflateInternal(inflater, com.car.zofeur.R.layout.image_place_holder_name, null, false, component);
  }


  public static BookingImageItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }


  /**
   * For a view already inflated from image_place_holder_name; the result is cast to this type.
   */
  @Deprecated
  public static BookingImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookingImageItemBinding)bind(component, view, com.car.zofeur.R.layout.image_place_holder_name);
  }
}
