/*
 * Abstract data binding for the fragment_booking_image layout that exposes its views as public
 * final fields and holds a view model and a fragment as binding variables. Concrete subclasses
 * implement the two setters. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout and casts the result.
 * Overloads without a bindingComponent pass null.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.R;
import com.car.zofeur.fragment.booking.BookingImageFragment;
import com.car.zofeur.fragment.booking.model.ImageUploadModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ImageUploadBinding5 extends ViewDataBinding {

    public final TextView addNotes;
    public final TextInputLayout addNotesText;
    public final RecyclerView bookingGalleryList;
    public final LinearLayout cameraImageList;
    public final Guideline guideline5;
    public final TextInputEditText imageNotes;
    public final RecyclerView mediaList;
    /**
     * Holds the binding of the included toolbar layout rather than a plain view.
     */
    public final AppToolbarBinding toolbarLayout;
    public final LinearLayout uploadButton;
    /**
     * Protected so subclass setters can store the values; the getters return the last stored
     * value, or null if none has been set.
     */
    protected ImageUploadModel mViewModel;
    protected BookingImageFragment mFragment;

    /**
     * All nine views are assigned once here; localFieldCount goes straight to ViewDataBinding.
     */
    public ImageUploadBinding5(Object bindingComponent, View root, int localFieldCount
        , TextView addNotes, TextInputLayout addNotesText, RecyclerView bookingGalleryList, LinearLayout cameraImageList, Guideline guideline5, TextInputEditText imageNotes, RecyclerView mediaList, AppToolbarBinding toolbarLayout, LinearLayout uploadButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.addNotes = addNotes;
        this.addNotesText = addNotesText;
        this.bookingGalleryList = bookingGalleryList;
        this.cameraImageList = cameraImageList;
        this.guideline5 = guideline5;
        this.imageNotes = imageNotes;
        this.mediaList = mediaList;
        this.toolbarLayout = toolbarLayout;
        this.uploadButton = uploadButton;
    }

    public abstract void setViewModel(ImageUploadModel viewModel);
    public ImageUploadModel getViewModel() {
        return mViewModel;
    }
    public abstract void setFragment(BookingImageFragment fragment);
    public BookingImageFragment getFragment() {
        return mFragment;
    }
    public static ImageUploadBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // attachToRoot is passed through; with true, the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static ImageUploadBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only when the binding class generated for this layout is a subclass of
        // this one; otherwise Java throws ClassCastException.
        return (ImageUploadBinding5) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_booking_image, root, attachToRoot, bindingComponent);
    }
    public static ImageUploadBinding5 inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        return inflate(inflater, null);
    }
    @Deprecated
    public static ImageUploadBinding5 inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and no attach, LayoutInflater ignores the layout params of the
        // layout's root element.
        return (ImageUploadBinding5) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_booking_image, null, false, bindingComponent);
    }
    public static ImageUploadBinding5 bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        return bind(view, null);
    }
    @Deprecated
    public static ImageUploadBinding5 bind(View view, Object bindingComponent) {
        // Wraps a view that is already inflated from this layout instead of inflating a new one.
        return (ImageUploadBinding5) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_booking_image);
    }
}
