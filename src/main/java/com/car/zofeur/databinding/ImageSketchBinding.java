/*
 * Abstract view binding for the fragment_rental_booking_image layout. It exposes eight views from
 * that layout, among them two RecyclerViews and a ScrollView, plus the binding of an included
 * toolbar. It declares six variables: two adapters, a BookingCarImageSketchFragment, a MetaConfig,
 * a StateFlow and an ImageSketchUploadModel. Their setters are abstract and left to a concrete
 * subclass, while the getters only return the protected fields, which stay null until assigned.
 * Every bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with
 * fragment_rental_booking_image and casts the result to this class.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.ui.SketchAdapter;
import app.booking.ui.SketchImageAdapter;

import com.car.zofeur.data.MetaConfig;
import com.car.zofeur.fragment.booking.BookingCarImageSketchFragment;
import com.car.zofeur.fragment.booking.model.ImageSketchUploadModel;
import com.car.zofeur.R;

public abstract class ImageSketchBinding extends ViewDataBinding {
    public final TextView cont;
    /**
     * Despite its name this field is a RecyclerView, not an included layout binding.
     */
    public final RecyclerView includedLayout;
    public final ConstraintLayout internalLayout;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View invisibleView;
    public final TextView labelHeading;
    public final TextView labelText;
    public final RecyclerView previewImages;
    public final ScrollView scrollView;
    /**
     * A separate binding object for the included toolbar; its own views are reached through it,
     * not through fields of this class.
     */
    public final AppToolbarBinding toolbarLayout;

    /**
     * Set through setAdapter; the other adapter, of type SketchImageAdapter, is a distinct
     * variable set through setLayoutAdapter.
     */
    protected SketchAdapter mAdapter;

    protected BookingCarImageSketchFragment mFragment;

    protected SketchImageAdapter mLayoutAdapter;

    protected MetaConfig mMetaData;

    /**
     * Raw StateFlow, so the value read through getRideStarted has no element type and needs a
     * cast.
     */
    protected kotlinx.coroutines.flow.StateFlow mRideStarted;

    protected ImageSketchUploadModel mViewModel;

    /**
     * All nine arguments after localFieldCount are stored as passed, with no null checks, and stay
     * fixed for the life of the binding.
     */
    public ImageSketchBinding(Object obj, View view, int localFieldCount, TextView cont, RecyclerView includedLayout, ConstraintLayout internalLayout, View invisibleView, TextView labelHeading, TextView labelText, RecyclerView previewImages, ScrollView scrollView, AppToolbarBinding toolbarLayout) {
        super(obj, view, localFieldCount);
        this.cont = cont;
        this.includedLayout = includedLayout;
        this.internalLayout = internalLayout;
        this.invisibleView = invisibleView;
        this.labelHeading = labelHeading;
        this.labelText = labelText;
        this.previewImages = previewImages;
        this.scrollView = scrollView;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setAdapter(SketchAdapter sketchAdapter);

    public abstract void setFragment(BookingCarImageSketchFragment bookingCarImageSketchFragment);

    public abstract void setLayoutAdapter(SketchImageAdapter sketchImageAdapter);

    public abstract void setMetaData(MetaConfig metaConfig);

    public abstract void setRideStarted(kotlinx.coroutines.flow.StateFlow observableValue);

    public abstract void setViewModel(ImageSketchUploadModel imageSketchUploadModel);

    public static ImageSketchBinding bind(View view) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.g_2.a;
        return bind(view, (Object) null);
    }

    /**
     * With attachToParent false, viewGroup, when non-null, only supplies layout parameters and the
     * root is left unattached.
     */
    public static ImageSketchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.g_2.a;
        return inflate(layoutInflater, viewGroup, attachToParent, (Object) null);
    }

    @Deprecated
    public static ImageSketchBinding bind(View view, Object obj) {
        // The cast holds only for a view inflated from fragment_rental_booking_image.
        return (ImageSketchBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_rental_booking_image);
    }

    @Deprecated
    public static ImageSketchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (ImageSketchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_rental_booking_image, viewGroup, attachToParent, obj);
    }

    public SketchAdapter getAdapter() {
        return this.mAdapter;
    }

    public BookingCarImageSketchFragment getFragment() {
        return this.mFragment;
    }

    public SketchImageAdapter getLayoutAdapter() {
        return this.mLayoutAdapter;
    }

    public MetaConfig getMetaData() {
        return this.mMetaData;
    }

    public kotlinx.coroutines.flow.StateFlow getRideStarted() {
        return this.mRideStarted;
    }

    public ImageSketchUploadModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Passes no parent, so the inflated root is detached and takes no layout parameters from a
     * container.
     */
    public static ImageSketchBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.g_2.a;
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static ImageSketchBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ImageSketchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_rental_booking_image, (ViewGroup) null, false, obj);
    }
}
