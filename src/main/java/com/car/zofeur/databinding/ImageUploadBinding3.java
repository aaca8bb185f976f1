/*
 * Ties the views of the booking_rental_image_name layout to an adapter, a view model, a car sketch
 * and three observable streams of damage and image state. An instance comes only from the static
 * inflate or bind methods, which hand the layout id to ViewDataBinding. Callers then push values
 * through the setters, and the subclass stores each value in its protected field and refreshes the
 * views. The getters only read those fields back.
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
import com.car.zofeur.data.CarSketch;
import com.car.zofeur.fragment.booking.model.ImageSketchUploadModel;
import com.google.android.material.card.MaterialCardView;
import kotlinx.coroutines.flow.StateFlow;
import app.booking.ui.SketchAdapter;

/**
 * Abstract binding for R.layout.booking_rental_image_name. Subclasses implement the six setters, and every
 * variable may be null.
 */
public abstract class ImageUploadBinding3 extends ViewDataBinding {
  /**
   * The four view fields are set once, through the constructor, so they stay fixed for the life of
   * the binding.
   */
  @NonNull
  public final TextView imageText;

  @NonNull
  public final MaterialCardView materialCard;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView textViewMarkings;

  @Bindable
  protected SketchAdapter mAdapter;

  /**
   * Typed as androidx.lifecycle.LiveData, while the damage list and selected image use StateFlow.
   */
  @Bindable
  protected androidx.lifecycle.LiveData mDamageCount;

  /**
   * Held as a raw StateFlow, so no element type is checked when a stream is passed to
   * setDamageList.
   */
  @Bindable
  protected StateFlow mDamageList;

  @Bindable
  protected CarSketch mImageName;

  @Bindable
  protected StateFlow mSelectedImage;

  @Bindable
  protected ImageSketchUploadModel mViewModel;

  public ImageUploadBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imageText, MaterialCardView materialCard, ImageView previewImage,
      TextView textViewMarkings) {
    // The local field count tells ViewDataBinding how many observable fields it must track change
    // listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageText = imageText;
    this.materialCard = materialCard;
    this.previewImage = previewImage;
    this.textViewMarkings = textViewMarkings;
  }

  public abstract void setAdapter(@Nullable SketchAdapter adapter);

  @Nullable
  public SketchAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setDamageCount(@Nullable androidx.lifecycle.LiveData damageCount);

  @Nullable
  public androidx.lifecycle.LiveData getDamageCount() {
    return mDamageCount;
  }

  public abstract void setDamageList(@Nullable StateFlow damageList);

  @Nullable
  public StateFlow getDamageList() {
    return mDamageList;
  }

  public abstract void setImageName(@Nullable CarSketch imageName);

  @Nullable
  public CarSketch getImageName() {
    return mImageName;
  }

  public abstract void setSelectedImage(@Nullable StateFlow selectedImage);

  @Nullable
  public StateFlow getSelectedImage() {
    return mSelectedImage;
  }

  public abstract void setViewModel(@Nullable ImageSketchUploadModel viewModel);

  @Nullable
  public ImageSketchUploadModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ImageUploadBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The two short inflate forms fill in DataBindingUtil's default component and fall through to
    // the deprecated overloads below, which do the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageUploadBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageUploadBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageUploadBinding3>inflateInternal(inflater, R.layout.booking_rental_image_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImageUploadBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated unattached, so the caller must
    // add getRoot() to a parent itself.
    return ViewDataBinding.<ImageUploadBinding3>inflateInternal(inflater, R.layout.booking_rental_image_name, null, false, component);
  }

  public static ImageUploadBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageUploadBinding3 bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (ImageUploadBinding3)bind(component, view, R.layout.booking_rental_image_name);
  }
}
