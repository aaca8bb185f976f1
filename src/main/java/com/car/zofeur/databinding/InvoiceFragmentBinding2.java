/*
 * Binds the ride_invoice_ratting layout, exposing a RecyclerView, a RatingBar, an EditText and
 * three TextViews. It has four variables: an InvoiceFragment, an InvoiceViewModel and two
 * StateFlow values named jsonArray and ride. CarSummaryBinding2 fetches
 * DataBindingUtil.getDefaultComponent and then passes null; the non-deprecated factories here
 * forward the fetched value instead. The setters are abstract and left to a concrete subclass, and
 * the getters return the protected fields.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.fragment.booking.InvoiceFragment;
import com.car.zofeur.fragment.booking.model.InvoiceViewModel;

import kotlinx.coroutines.flow.StateFlow;
import com.car.zofeur.R;

public abstract class InvoiceFragmentBinding2 extends ViewDataBinding {

    /**
     * attachToRoot decides whether the inflated root is added to root or only given root's layout
     * parameters.
     */
    @NonNull
    public static InvoiceFragmentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialised
        Object mapper = DataBindingUtil.getDefaultComponent();
        // The default component is passed on to the binding.
        return inflate(inflater, root, attachToRoot, (Object) mapper);
    }
    /**
     * inflateInternal binds against R.layout.ride_invoice_ratting, which is what makes the cast to
     * this type hold.
     */
    @NonNull
    @Deprecated
    public static InvoiceFragmentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (InvoiceFragmentBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.ride_invoice_ratting, root, attachToRoot, bindingComponent);
    }

    /**
     * Calls the two-argument overload with the default component and no parent, so the root view
     * comes back unattached.
     */
    @NonNull
    public static InvoiceFragmentBinding2 inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialised
        Object mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, mapper);
    }

    @NonNull
    @Deprecated
    public static InvoiceFragmentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (InvoiceFragmentBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.ride_invoice_ratting, null, false, bindingComponent);
    }

    /**
     * Binds an existing ride_invoice_ratting view tree using the default component.
     */
    public static InvoiceFragmentBinding2 bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialised
        Object mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, mapper);
    }

    @Deprecated
    public static InvoiceFragmentBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (InvoiceFragmentBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.ride_invoice_ratting);
    }

    /**
     * This class only holds the RecyclerView reference and sets no adapter on it.
     */
    public final RecyclerView commentList;
    public final RatingBar ratingBar;
    public final TextView rattingInfo;
    public final EditText rideReason;
    public final TextView textView26;
    public final TextView textView27;
    protected InvoiceFragment mFragment;
    /**
     * mJsonArray and mRide are raw StateFlow types, so the types of the values they carry are not
     * checked at compile time.
     */
    protected StateFlow mJsonArray;
    /**
     * Protected fields are visible across the package, so same-package classes can read this field
     * without calling the getter.
     */
    protected InvoiceViewModel mModel;
    protected StateFlow mRide;
    /**
     * Stores the six views as given. _localFieldCount tells the base class how many observed
     * fields to track.
     */
    public InvoiceFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView commentList, RatingBar ratingBar, TextView rattingInfo, EditText rideReason, TextView textView26, TextView textView27) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentList = commentList;
        this.ratingBar = ratingBar;
        this.rattingInfo = rattingInfo;
        this.rideReason = rideReason;
        this.textView26 = textView26;
        this.textView27 = textView27;
    }
    public abstract void setFragment(@Nullable InvoiceFragment Fragment);
    @Nullable
    public InvoiceFragment getFragment() { return mFragment; }
    public abstract void setJsonArray(@Nullable StateFlow jsonArray);
    @Nullable
    public StateFlow getJsonArray() { return mJsonArray; }
    public abstract void setModel(@Nullable InvoiceViewModel model);
    @Nullable
    public InvoiceViewModel getModel() { return mModel; }
    /**
     * getRide returns the stored flow itself, not its current value.
     */
    public abstract void setRide(@Nullable StateFlow ride);
    @Nullable
    public StateFlow getRide() { return mRide; }
}
