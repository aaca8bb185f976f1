/*
 * Declares the typed binding base for the ride_invoice_data layout: a ConstraintLayout Barrier,
 * eight TextViews, a plain View and two bindable variables, an InvoiceFragment and a StateFlow.
 * Each inflate and bind overload passes R.layout.ride_invoice_data to ViewDataBinding and casts
 * the result to this class. The subclass implements both setters and fills the protected fields,
 * and the getters only return them.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.R;
import com.car.zofeur.fragment.booking.InvoiceFragment;

import kotlinx.coroutines.flow.StateFlow;

public abstract class InvoiceFragmentBinding extends ViewDataBinding {
    /**
     * A Barrier positions other views and shows no content of its own.
     */
    @NonNull
    public final Barrier leftBorder;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView textView233;
    @NonNull
    public final TextView textView244;
    /**
     * Typed as View rather than a widget, so only View members are available on it.
     */
    @NonNull
    public final View view4;
    @Bindable
    protected InvoiceFragment mFragment;
    @Bindable
    protected StateFlow mRide;

    /**
     * The ten views must be passed in this exact order, because each is stored in the field of the
     * same position.
     */
    public InvoiceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier leftBorder,
                                  TextView textView15, TextView textView16, TextView textView17, TextView textView18,
                                  TextView textView19, TextView textView20, TextView textView233, TextView textView244, View view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftBorder = leftBorder;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView233 = textView233;
        this.textView244 = textView244;
        this.view4 = view4;
    }

    @NonNull
    public static InvoiceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // Passes a null binding component on to the deprecated overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static InvoiceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        // The layout inflated is ride_invoice_data, so renaming or removing a view id there breaks
        // the fields above.
        return (InvoiceFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ride_invoice_data, root, attachToRoot, component);
    }

    @NonNull
    public static InvoiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the LayoutInflater-and-Object overload, which inflates without a parent and
        // does not attach.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static InvoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // With no parent, the caller adds the root to the view hierarchy.
        return (InvoiceFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ride_invoice_data, null, false, component);
    }

    public static InvoiceFragmentBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static InvoiceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing ride_invoice_data root, and the cast fails for a view from any other
        // layout.
        return (InvoiceFragmentBinding) bind(component, view, R.layout.ride_invoice_data);
    }

    /**
     * Abstract, so how the fragment reaches the layout's expressions depends on the subclass.
     */
    public abstract void setFragment(@Nullable InvoiceFragment Fragment);

    @Nullable
    public InvoiceFragment getFragment() {
        return mFragment;
    }

    /**
     * StateFlow is raw here, so the type of ride data it carries is not checked at compile time.
     */
    public abstract void setRide(@Nullable StateFlow Ride);

    @Nullable
    public StateFlow getRide() {
        return mRide;
    }
}
