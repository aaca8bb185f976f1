/*
 * Declares the abstract binding type for the booking_car_sketch_image layout. It holds that
 * layout's four views as public final fields and five bindable variables: a SketchAdapter, the
 * sketch fragment, an ImageItem, a selected-image StateFlow and an ImageUploadModel. A concrete
 * subclass implements the abstract setters and fills the protected fields that the getters return.
 * Every static inflate and bind overload ends in a ViewDataBinding call for
 * R.layout.booking_car_sketch_image, and casts the result to this type.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;

import app.booking.ui.SketchAdapter;

import com.car.zofeur.data.ImageItem;
import com.car.zofeur.fragment.booking.BookingCarImageSketchFragment;
import com.car.zofeur.fragment.booking.model.ImageUploadModel;
import com.car.zofeur.R;

public abstract class BookingImageBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.TextView imageText;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final com.google.android.material.card.MaterialCardView materialCard;
    /**
     * Nothing in this class assigns the m-prefixed fields; they are protected so the subclass's
     * setters can write them, and each getter returns null until that happens.
     */
    @Bindable
    protected SketchAdapter mAdapter;
    @Bindable
    protected BookingCarImageSketchFragment mFragment;
    @Bindable
    protected ImageItem mImageName;
    /**
     * The flow is a raw StateFlow with no element type, so whoever reads its value has to cast it.
     */
    @Bindable
    protected kotlinx.coroutines.flow.StateFlow mSelectedImage;
    @Bindable
    protected ImageUploadModel mViewModel;

    /**
     * The first three arguments go unchanged to ViewDataBinding, where _localFieldCount sizes the
     * table of observed fields. The views are matched by position, so callers must pass them in
     * the order constraintLayout, imageText, imageView, materialCard.
     */
    public BookingImageBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , android.widget.TextView imageText
        , android.widget.ImageView imageView
        , com.google.android.material.card.MaterialCardView materialCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.imageText = imageText;
        this.imageView = imageView;
        this.materialCard = materialCard;
    }
    public abstract void setAdapter(@Nullable SketchAdapter Adapter);
    @Nullable
    public SketchAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setFragment(@Nullable BookingCarImageSketchFragment Fragment);
    @Nullable
    public BookingCarImageSketchFragment getFragment() {
        return mFragment;
    }
    public abstract void setImageName(@Nullable ImageItem ImageName);
    @Nullable
    public ImageItem getImageName() {
        return mImageName;
    }
    public abstract void setSelectedImage(@Nullable kotlinx.coroutines.flow.StateFlow SelectedImage);
    @Nullable
    public kotlinx.coroutines.flow.StateFlow getSelectedImage() {
        return mSelectedImage;
    }
    public abstract void setViewModel(@Nullable ImageUploadModel ViewModel);
    @Nullable
    public ImageUploadModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static BookingImageBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // reads the shared binder mapper before inflating
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // Passes a null component so the four-argument overload inflates with no explicit binding
        // component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static BookingImageBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout into root, attaching it only when attachToRoot
        // is true. The cast holds only if the binding produced for that layout is a subclass of
        // this type.
        return ((BookingImageBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.booking_car_sketch_image, root, attachToRoot, component));
    }
    @NonNull
    public static BookingImageBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        // reads the shared binder mapper before inflating
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static BookingImageBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((BookingImageBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.booking_car_sketch_image, null, false, component));
    }
    public static BookingImageBinding2 bind(@NonNull android.view.View view) {
        // reads the shared binder mapper before binding
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        return bind(view, null);
    }
    @Deprecated
    public static BookingImageBinding2 bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view that was already inflated, rather than inflating a new one. The view must
        // come from booking_car_sketch_image, or the binding returned for it will not cast to this
        // type.
        return ((BookingImageBinding2)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.booking_car_sketch_image));
    }
}
