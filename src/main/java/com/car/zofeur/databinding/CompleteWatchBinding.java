/*
 * Declares the data-binding base for R.layout.booking_video_skip_dialog, used with
 * VideoDialogFragment2. A TextView and a LinearLayout from the layout are final fields. Three
 * bindable variables are held in protected fields for a subclass to set: a StateFlow booking, a
 * raw LiveData list and the dialog fragment. The static inflate and bind methods delegate to
 * ViewDataBinding with that layout id and cast to this type.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import kotlinx.coroutines.flow.StateFlow;
import app.booking.ui.VideoDialogFragment2;
import com.car.zofeur.R;

public abstract class CompleteWatchBinding extends ViewDataBinding {

    @NonNull
    public final TextView completeWatchTxt;
    @NonNull
    public final LinearLayout watchVideo;
    @Bindable
    protected StateFlow mBooking;
    @Bindable
    protected VideoDialogFragment2 mFragment;
    /**
     * mList is a raw LiveData, so code reading getList must cast its contents.
     */
    @Bindable
    protected androidx.lifecycle.LiveData mList;

    /**
     * The views arrive as completeWatchTxt, then watchVideo. Their types differ, so swapped
     * arguments would not compile.
     */
    public CompleteWatchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView completeWatchTxt2, LinearLayout watchVideo2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.completeWatchTxt = completeWatchTxt2;
        this.watchVideo = watchVideo2;
    }

    @NonNull
    public static CompleteWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl dataBinderMapperImpl = g_2.a;
        return inflate(inflater, root, attachToRoot, (Object) null);
    }

    @Deprecated
    @NonNull
    public static CompleteWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated dialog view is added to root. With false, root
        // only supplies layout parameters.
        return (CompleteWatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.booking_video_skip_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static CompleteWatchBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl dataBinderMapperImpl = g_2.a;
        return inflate(inflater, (Object) null);
    }

    @Deprecated
    @NonNull
    public static CompleteWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent gives the view no layout parameters from a container, and the caller must
        // attach getRoot() itself.
        return (CompleteWatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.booking_video_skip_dialog, (ViewGroup) null, false, component);
    }

    /**
     * Expects a view inflated from R.layout.booking_video_skip_dialog, and forwards a null
     * component.
     */
    public static CompleteWatchBinding bind(@NonNull View view) {
        DataBinderMapperImpl dataBinderMapperImpl = g_2.a;
        return bind(view, (Object) null);
    }

    @Deprecated
    public static CompleteWatchBinding bind(@NonNull View view, @Nullable Object component) {
        return (CompleteWatchBinding) ViewDataBinding.bind(component, view, R.layout.booking_video_skip_dialog);
    }

    @Nullable
    public StateFlow getBooking() {
        return this.mBooking;
    }

    /**
     * booking is an StateFlow, so the subclass can follow its later changes without another
     * setBooking call.
     */
    public abstract void setBooking(@Nullable StateFlow booking);

    /**
     * Returns the stored list directly, with no rebinding; the result is null if none has been
     * set.
     */
    @Nullable
    public androidx.lifecycle.LiveData getList() {
        return this.mList;
    }

    public abstract void setList(@Nullable androidx.lifecycle.LiveData observableBoolean);

    @Nullable
    public VideoDialogFragment2 getFragment() {
        return this.mFragment;
    }

    public abstract void setFragment(@Nullable VideoDialogFragment2 videoDialogFragment2);
}
