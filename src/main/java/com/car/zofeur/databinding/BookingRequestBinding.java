/*
 * Declares the binding for the fragment_request_dialog layout. The constructor stores the row's
 * views in public final fields, and five bindable variables (adapter, data, fragment, request,
 * service) sit in protected fields. Every factory method ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id and casts the result to this type. The getters only
 * read the protected fields, while writing them is left to the abstract setters of a concrete
 * subclass.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import adapter.BookingRequestAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableArrayMap;

import app.booking.ui.RequestListFragment2;

import com.car.zofeur.data.BookingRequest;
import com.car.zofeur.view.SwapButton;
import com.car.zofeur.R;

/**
 * Abstract base for a booking request row. Data and service share the ObservableArrayMap type, so a subclass must
 * not swap them.
 */
public abstract class BookingRequestBinding extends ViewDataBinding {

    @NonNull
    public final SwapButton acceptButton;
    @NonNull
    public final TextView bookingHours;
    @NonNull
    public final Barrier border1;
    @NonNull
    public final Barrier border2;
    @NonNull
    public final Barrier border3;
    @NonNull
    public final TextView carType;
    @NonNull
    public final TextView declineButton;
    @NonNull
    public final TextView disDur;
    @NonNull
    public final TextView requestHead;
    @NonNull
    public final TextView textView29;
    @NonNull
    public final TextView textView30;
    @NonNull
    public final TextView textView31;
    @NonNull
    public final TextView textView32;
    @NonNull
    public final TextView textView33;
    @NonNull
    public final TextView textView34;
    @NonNull
    public final View view4;
    @NonNull
    public final View view5;
    /**
     * Protected so the concrete subclass can write them. Each starts out null like any object
     * field, so every getter below may return null.
     */
    @Bindable
    protected BookingRequestAdapter mAdapter;
    @Bindable
    protected ObservableArrayMap mData;
    @Bindable
    protected RequestListFragment2 mFragment;
    @Bindable
    protected BookingRequest mRequest;
    @Bindable
    protected ObservableArrayMap mService;

    /**
     * Views are assigned purely by position, so callers must pass them in exactly this order;
     * swapping two TextView arguments still compiles but puts the wrong view behind a field.
     * _localFieldCount goes to the superclass as the number of observable fields a subclass may
     * register.
     */
    public BookingRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, SwapButton swapButton, TextView textView, Barrier barrier, Barrier barrier2, Barrier barrier3, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, View view, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = swapButton;
        this.bookingHours = textView;
        this.border1 = barrier;
        this.border2 = barrier2;
        this.border3 = barrier3;
        this.carType = textView2;
        this.declineButton = textView3;
        this.disDur = textView4;
        this.requestHead = textView5;
        this.textView29 = textView6;
        this.textView30 = textView7;
        this.textView31 = textView8;
        this.textView32 = textView9;
        this.textView33 = textView10;
        this.textView34 = textView11;
        this.view4 = view;
        this.view5 = view2;
    }

    @NonNull
    public static BookingRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with a null binding component, so both paths
        // inflate the layout the same way.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static BookingRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object v5) {
        // Inflates fragment_request_dialog into root only when attachToRoot is true; otherwise
        // root just supplies layout parameters. The cast holds only while that layout generates
        // this binding type.
        return (BookingRequestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_request_dialog, root, attachToRoot, v5);
    }

    @NonNull
    public static BookingRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the two-argument Object overload below, because no other two-argument
        // inflate exists.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static BookingRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object v2) {
        // Uses a null parent and attach false, so the caller must add the returned root view to a
        // container itself.
        return (BookingRequestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_request_dialog, null, false, v2);
    }

    public static BookingRequestBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static BookingRequestBinding bind(@NonNull View view, @Nullable Object v) {
        // Wraps views already inflated from fragment_request_dialog instead of inflating new ones,
        // so view must come from that layout.
        return (BookingRequestBinding) ViewDataBinding.bind(v, view, R.layout.fragment_request_dialog);
    }

    @Nullable
    public BookingRequestAdapter getAdapter() {
        return this.mAdapter;
    }

    @Nullable
    public ObservableArrayMap getData() {
        return this.mData;
    }

    @Nullable
    public RequestListFragment2 getFragment() {
        return this.mFragment;
    }

    @Nullable
    public BookingRequest getRequest() {
        return this.mRequest;
    }

    @Nullable
    public ObservableArrayMap getService() {
        return this.mService;
    }

    /**
     * Abstract, so storing each value and reacting to it are decided by the concrete subclass; the
     * getters above only return what it stored.
     */
    public abstract void setAdapter(@Nullable BookingRequestAdapter adapter);

    public abstract void setData(@Nullable ObservableArrayMap str);

    public abstract void setFragment(@Nullable RequestListFragment2 requestListFragment2);

    public abstract void setRequest(@Nullable BookingRequest bookingRequest);

    public abstract void setService(@Nullable ObservableArrayMap service);
}
