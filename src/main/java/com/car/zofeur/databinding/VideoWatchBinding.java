/*
 * Connects the booking video dialog's layout to a VideoDialogFragment and three data holders: a
 * booking flow, a meta flow and a list held in LiveData. The indicator, counters, texts and image
 * view are final fields fixed at construction, while the variables are set later through the
 * abstract setters. Instances come from inflate, which builds booking_video_dialog, or from bind
 * on a view of that layout.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.booking.ui.VideoDialogFragment;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.car.zofeur.R;

public abstract class VideoWatchBinding extends androidx.databinding.ViewDataBinding {

    /**
     * This is a custom CircleIndicator from the app's own view package.
     */
    public final com.car.zofeur.view.CircleIndicator circleCount;
    public final android.widget.TextView completeWatchTxt;
    /**
     * Booking and meta are StateFlows while list is LiveData. All three are raw types, so values
     * read from them need casts.
     */
    @Bindable
    protected MutableStateFlow mBooking;
    @Bindable
    protected VideoDialogFragment mFragment;
    /**
     * Like the flows, this LiveData is only observed while the binding has a lifecycle owner, set
     * with setLifecycleOwner.
     */
    @Bindable
    protected MutableLiveData mList;
    @Bindable
    protected MutableStateFlow mMeta;
    public final android.widget.ImageView vendorName;
    public final android.widget.TextView watchCount;
    public final android.widget.TextView watchText;

    public MutableStateFlow getBooking() {
        return mBooking;
    }
    public VideoDialogFragment getFragment() {
        return mFragment;
    }
    public MutableLiveData getList() {
        return mList;
    }
    public MutableStateFlow getMeta() {
        return mMeta;
    }
    /**
     * Each of these abstract setters accepts null.
     */
    public abstract void setBooking(@Nullable MutableStateFlow Booking);
    public abstract void setFragment(@Nullable VideoDialogFragment Fragment);
    public abstract void setList(@Nullable MutableLiveData List);
    public abstract void setMeta(@Nullable MutableStateFlow Meta);

    /**
     * The five views must be passed in parameter order, which is alphabetical by id, so that each
     * lands in its matching field.
     */
    public VideoWatchBinding(@Nullable java.lang.Object _bindingComponent,
            @NonNull View _root,
            int _localFieldCount,
            @NonNull com.car.zofeur.view.CircleIndicator circleCount,
            @NonNull android.widget.TextView completeWatchTxt,
            @NonNull android.widget.ImageView vendorName,
            @NonNull android.widget.TextView watchCount,
            @NonNull android.widget.TextView watchText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleCount = circleCount;
        this.completeWatchTxt = completeWatchTxt;
        this.vendorName = vendorName;
        this.watchCount = watchCount;
        this.watchText = watchText;
    }
    //  Factories

    @NonNull
    public static VideoWatchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoWatchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // This inflates booking_video_dialog with root as its parent, and whether it is attached
        // is up to the caller.
        return ViewDataBinding.<VideoWatchBinding>inflateInternal(inflater, R.layout.booking_video_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VideoWatchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // This returns a detached view with no parent, for example for a dialog's content.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoWatchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return ViewDataBinding.<VideoWatchBinding>inflateInternal(inflater, R.layout.booking_video_dialog, null, false, bindingComponent);
    }

    @NonNull
    public static VideoWatchBinding bind(@NonNull View view) {
        // The view must be the root of booking_video_dialog.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoWatchBinding bind(@NonNull View view, @Nullable java.lang.Object bindingComponent) {
        return (VideoWatchBinding)bind(bindingComponent, view, R.layout.booking_video_dialog);
    }
}
