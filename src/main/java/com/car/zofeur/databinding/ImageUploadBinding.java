/*
 * Holds the views of car_image_place_holder (a document image, a remove icon and a constraint
 * layout) and four variables: an adapter, the owning fragment, the image item and a model.
 * Instances are created or looked up through the static bind and inflate overloads, which delegate
 * to ViewDataBinding and cast the result to this type. The setters are abstract, so storing each
 * variable and rebinding is left to the implementing class, and each getter returns the stored
 * field.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapter.BookingImageAdapter;

import com.car.zofeur.data.ImageItem;
import com.car.zofeur.fragment.booking.BookingImageFragment;
import com.car.zofeur.fragment.booking.model.ImageUploadModel;
import com.car.zofeur.R;

public abstract class ImageUploadBinding extends ViewDataBinding {

    /**
     * Views
     */
    @NonNull
    public final ImageView docImage;
    @NonNull
    public final ConstraintLayout imagePart;
    @NonNull
    public final ImageView removeImage;

    /**
     * Data members
     */
    protected BookingImageAdapter mAdapter;
    protected BookingImageFragment mFragment;
    protected ImageItem mImage;
    protected ImageUploadModel mModel;

    /**
     * i is the number of observed fields handed to ViewDataBinding; the three views come in
     * already located.
     */
    public ImageUploadBinding(Object object, View v, int i, ImageView docImage, ConstraintLayout imagePart, ImageView removeImage) {
        super(object, v, i);

        this.docImage = docImage;
        this.imagePart = imagePart;
        this.removeImage = removeImage;
    }

    /**
     * @param v The root view of the inflated layout. Pass it to {@link #bind(View,Object)}, which
     *   will scan and locate all views bound to data elements.
     */
    @NonNull
    public static ImageUploadBinding bind(@NonNull View v) {
        // A null component routes the call through the two-argument overload.
        final DataBindingComponent component = null;
        return bind(v, component);
    }

    /**
     * @param v The root view of the inflated layout. Pass it to {@link #bind(View,Object)}, which
     *   will scan and locate all views bound to data elements.
     * @param bindingComponent The DataBindingComponent used during data binding.
     */
    @Deprecated
    @NonNull
    public static ImageUploadBinding bind(@NonNull View v, @Nullable Object bindingComponent) {
        // The cast holds only when v is the root of car_image_place_holder.
        return (ImageUploadBinding)ViewDataBinding.bind(bindingComponent, v, R.layout.car_image_place_holder);
    }

    public static ImageUploadBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        @Nullable
        final DataBindingComponent component = null;
        // The parent supplies the root's layout params; attachToParent decides whether the root is
        // also added to it.
        return inflate(inflater, parent, attachToParent, component);
    }

    @Deprecated
    public static ImageUploadBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ImageUploadBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.car_image_place_holder, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ImageUploadBinding inflate(@NonNull LayoutInflater inflater) {
        @Nullable
        final DataBindingComponent component = null;
        // With no parent, the root is created on its own and not attached.
        return inflate(inflater, component);
    }

    @Deprecated
    @NonNull
    public static ImageUploadBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object bindingComponent) {
        // Uses a null parent and false, so the caller must add the returned root to a container
        // itself.
        return (ImageUploadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.car_image_place_holder,
                null, false, bindingComponent);
    }

    public abstract void setAdapter(@Nullable BookingImageAdapter adapter);

    public BookingImageAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Accepts null; getImage returns the stored item, which is null until set.
     */
    public abstract void setImage(@Nullable ImageItem image);

    public ImageItem getImage() {
        return mImage;
    }

    public abstract void setFragment(@Nullable BookingImageFragment fragment);

    public BookingImageFragment getFragment() {
        return mFragment;
    }

    /**
     * Accepts null; getModel returns the stored model, which is null until set.
     */
    public abstract void setModel(@Nullable ImageUploadModel model);

    public ImageUploadModel getModel() {
        return mModel;
    }

}
