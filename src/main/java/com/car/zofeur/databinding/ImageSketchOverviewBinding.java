/*
 * Gives typed access to a sketch preview layout. A concrete subclass implements the four abstract
 * setters, and the getters just return the protected fields those setters fill. The inflate
 * overloads build the layout through ViewDataBinding.inflateInternal with this layout id; the bind
 * overloads wrap a view that has already been inflated. Overloads that take no component pass
 * DataBindingUtil's default component.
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
import com.car.zofeur.fragment.booking.ImageSketchOverviewViewModel;
import com.google.android.material.card.MaterialCardView;

import kotlinx.coroutines.flow.StateFlow;

import app.booking.ui.SketchPreviewAdapter;

/**
 * Base binding for R.layout.booking_rental_image_name_overview. The four view fields are set once in the
 * constructor and are never null. The bindable variables start null until a setter runs.
 */
public abstract class ImageSketchOverviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView imageText;

  @NonNull
  public final MaterialCardView materialCard;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView textViewMarkings;

  @Bindable
  protected SketchPreviewAdapter mAdapter;

  @Bindable
  protected CarSketch mImageName;

  /**
   * Raw StateFlow: the element type is not checked at compile time, so whatever reads it must know
   * what the flow emits.
   */
  @Bindable
  protected StateFlow mSelectedImage;

  @Bindable
  protected ImageSketchOverviewViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the four views must
   * arrive in this parameter order.
   */
  public ImageSketchOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imageText, MaterialCardView materialCard, ImageView previewImage,
      TextView textViewMarkings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageText = imageText;
    this.materialCard = materialCard;
    this.previewImage = previewImage;
    this.textViewMarkings = textViewMarkings;
  }

  public abstract void setAdapter(@Nullable SketchPreviewAdapter adapter);

  @Nullable
  public SketchPreviewAdapter getAdapter() {
    return mAdapter;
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

  public abstract void setViewModel(@Nullable ImageSketchOverviewViewModel viewModel);

  @Nullable
  public ImageSketchOverviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ImageSketchOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageSketchOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageSketchOverviewBinding>inflateInternal(inflater, R.layout.booking_rental_image_name_overview, root, attachToRoot, component);
  }

  @NonNull
  public static ImageSketchOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageSketchOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root element's layout attributes have nothing to resolve against.
    return ViewDataBinding.<ImageSketchOverviewBinding>inflateInternal(inflater, R.layout.booking_rental_image_name_overview, null, false, component);
  }

  /**
   * The view must be the root of R.layout.booking_rental_image_name_overview, because the result is cast to
   * this type.
   */
  public static ImageSketchOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageSketchOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // A view inflated from another layout fails this cast.
    return (ImageSketchOverviewBinding)bind(component, view, R.layout.booking_rental_image_name_overview);
  }
}
