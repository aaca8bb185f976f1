/*
 * Binds the booking_gallery_item layout, exposing a docImage ImageView, an imagePart
 * ConstraintLayout and a removeImage ImageView. It carries four variables: a SketchImageAdapter, a
 * BookingCarImageSketchFragment, an ImageItem and an ImageUploadModel. Each variable has an
 * abstract setter for a concrete subclass and a getter over a protected field. All static
 * factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.booking_gallery_item, so the returned object always belongs to that layout.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.booking.ui.SketchImageAdapter;
import com.car.zofeur.data.ImageItem;
import com.car.zofeur.fragment.booking.BookingCarImageSketchFragment;
import com.car.zofeur.fragment.booking.model.ImageUploadModel;
import com.car.zofeur.R;

public abstract class ImageUploadBinding4 extends ViewDataBinding {

    /**
     * Inflates under root. When attachToRoot is false, root only supplies layout parameters, and
     * the caller attaches the view itself.
     */
    @NonNull
    public static ImageUploadBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialised
        DataBinderMapperImpl mapper = null;
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static ImageUploadBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ImageUploadBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.booking_gallery_item, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is given, so the root view comes back with no layout parameters from a container.
     */
    @NonNull
    public static ImageUploadBinding4 inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialised
        DataBinderMapperImpl mapper = null;
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ImageUploadBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ImageUploadBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.booking_gallery_item, null, false, bindingComponent);
    }

    /**
     * Returns the binding for an existing booking_gallery_item view tree, passing a null
     * component.
     */
    public static ImageUploadBinding4 bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialised
        DataBinderMapperImpl mapper = null;
        return bind(view, null);
    }

    /**
     * bindingComponent is typed as Object and goes to ViewDataBinding.bind unchanged.
     */
    @Deprecated
    public static ImageUploadBinding4 bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ImageUploadBinding4) ViewDataBinding.bind(bindingComponent, view, R.layout.booking_gallery_item);
    }

    public final ImageView docImage;
    public final ConstraintLayout imagePart;
    public final ImageView removeImage;
    /**
     * This is the same adapter type that CarSeatLayoutBinding takes, so one SketchImageAdapter
     * instance can be set on both bindings.
     */
    protected SketchImageAdapter mAdapter;
    protected BookingCarImageSketchFragment mFragment;
    protected ImageItem mImage;
    protected ImageUploadModel mModel;
    /**
     * Stores the three views as final fields. _localFieldCount goes to the base class.
     */
    public ImageUploadBinding4(Object _bindingComponent, View _root, int _localFieldCount, ImageView docImage, ConstraintLayout imagePart, ImageView removeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.docImage = docImage;
        this.imagePart = imagePart;
        this.removeImage = removeImage;
    }
    public abstract void setAdapter(@Nullable SketchImageAdapter adapter);
    @Nullable
    public SketchImageAdapter getAdapter() { return mAdapter; }
    /**
     * Takes the concrete BookingCarImageSketchFragment type rather than a general Fragment, so
     * only that fragment can be bound here.
     */
    public abstract void setFragment(@Nullable BookingCarImageSketchFragment Fragment);
    @Nullable
    public BookingCarImageSketchFragment getFragment() { return mFragment; }
    public abstract void setImage(@Nullable ImageItem image);
    @Nullable
    public ImageItem getImage() { return mImage; }
    /**
     * Every getter returns null until its field has been assigned.
     */
    public abstract void setModel(@Nullable ImageUploadModel model);
    @Nullable
    public ImageUploadModel getModel() { return mModel; }
}
