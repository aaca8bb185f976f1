/*
 * Defines the binding base for the car_image_item layout. It exposes the layout's single
 * AppCompatImageView and stores a fragment and an image-sketch view model as bindable variables,
 * whose setters a subclass implements. Inflation and binding go through static overloads that add
 * DataBindingUtil's default component and then call ViewDataBinding with R.layout.car_image_item.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.car.zofeur.fragment.booking.BookingCarImageSketchFragment;
import com.car.zofeur.fragment.booking.model.ImageSketchUploadModel;
import com.car.zofeur.R;

public abstract class CarImageSketchBinding2 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView cameraImageList;
    @Bindable
    protected BookingCarImageSketchFragment mFragment;
    @Bindable
    protected ImageSketchUploadModel mViewModel;
    /**
     * Stores the image view passed in by the caller after handing the shared arguments to
     * ViewDataBinding.
     */
    public CarImageSketchBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView cameraImageList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraImageList = cameraImageList;
    }
        /**
         * Only declared here; how a new fragment triggers a rebind is up to the subclass.
         * getFragment returns whatever was last stored, or null.
         */
        public abstract void setFragment(@Nullable BookingCarImageSketchFragment fragment);
        @Nullable
        public BookingCarImageSketchFragment getFragment() {
            return mFragment;
        }

        public abstract void setViewModel(@Nullable ImageSketchUploadModel viewModel);
        @Nullable
        public ImageSketchUploadModel getViewModel() {
            return mViewModel;
        }

    @NonNull
    public static CarImageSketchBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarImageSketchBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate variant ends here or in the parentless overload below, both naming
        // car_image_item.
        return androidx.databinding.ViewDataBinding.<CarImageSketchBinding2>inflateInternal(inflater, R.layout.car_image_item, root, attachToRoot, component);
    }
    @NonNull
    public static CarImageSketchBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarImageSketchBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root has no layout parameters from a
        // container until it is attached.
        return androidx.databinding.ViewDataBinding.<CarImageSketchBinding2>inflateInternal(inflater, R.layout.car_image_item, null, false, component);
    }
    @NonNull
    public static CarImageSketchBinding2 bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarImageSketchBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the cast assumes the view belongs to car_image_item.
        return (CarImageSketchBinding2)bind(component, view, R.layout.car_image_item);
    }
}
