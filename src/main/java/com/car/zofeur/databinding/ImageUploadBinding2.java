/*
 * Gives typed access to the booking_image_name layout, with a ConstraintLayout and an imageText
 * view, and to five bindable variables: an images adapter, a fragment, an ImageItem, a raw
 * StateFlow for the selected image and an upload view model. Inflate builds the views from that
 * layout, and bind attaches to a tree already inflated from it. Both reach ViewDataBinding with
 * the booking_image_name id. Values are read here and written through abstract setters that a
 * subclass implements.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.data.ImageItem;
import com.car.zofeur.fragment.booking.BookingImageFragment;
import com.car.zofeur.fragment.booking.model.ImageUploadModel;

import adapter.BookingImagesAdapter;
import kotlinx.coroutines.flow.StateFlow;
import com.car.zofeur.R;

public abstract class ImageUploadBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView imageText;

  @Bindable
  protected BookingImagesAdapter mAdapter;

  @Bindable
  protected BookingImageFragment mFragment;

  @Bindable
  protected ImageItem mImageName;

  /**
   * Raw StateFlow, so its value type is unchecked here; readers of getSelectedImage must cast what
   * they collect.
   */
  @Bindable
  protected StateFlow mSelectedImage;

  @Bindable
  protected ImageUploadModel mViewModel;

  /**
   * The two view references are fixed at construction; _localFieldCount goes to ViewDataBinding
   * for observable-field tracking.
   */
  public ImageUploadBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TextView imageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imageText = imageText;
  }

  /**
   * Uses the default binding component; a non-null root supplies layout parameters, and
   * attachToRoot decides whether the tree is added to it.
   */
  @NonNull
  public static ImageUploadBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageUploadBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageUploadBinding2>inflateInternal(inflater, R.layout.booking_image_name, root, attachToRoot, component);
  }

  @NonNull
  public static ImageUploadBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root is returned detached.
   */
  @NonNull
  @Deprecated
  public static ImageUploadBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageUploadBinding2>inflateInternal(inflater, R.layout.booking_image_name, null, false, component);
  }

  public static ImageUploadBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed should come from booking_image_name, the layout id this call binds against
   * before casting.
   */
  @Deprecated
  public static ImageUploadBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (ImageUploadBinding2)bind(component, view, R.layout.booking_image_name);
  }

  @Nullable
  public BookingImagesAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public BookingImageFragment getFragment() {
    return mFragment;
  }

  @Nullable
  public ImageItem getImageName() {
    return mImageName;
  }

  @Nullable
  public StateFlow getSelectedImage() {
    return mSelectedImage;
  }

  @Nullable
  public ImageUploadModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract; the subclass must store each value and schedule the view update, or the getters
   * above keep the old value.
   */
  public abstract void setAdapter(@Nullable BookingImagesAdapter adapter);

  public abstract void setFragment(@Nullable BookingImageFragment fragment);

  public abstract void setImageName(@Nullable ImageItem imageName);

  public abstract void setSelectedImage(@Nullable StateFlow selectedImage);

  public abstract void setViewModel(@Nullable ImageUploadModel viewModel);
}
