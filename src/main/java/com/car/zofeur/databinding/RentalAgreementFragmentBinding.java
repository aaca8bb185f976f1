/*
 * Abstract binding base for the agreement_rental_page_header layout. It holds the page title
 * TextView and five binding variables whose setters a concrete subclass must implement. The static
 * bind and inflate overloads without a component pass null and end in ViewDataBinding.bind or
 * inflateInternal with that layout id, then cast the result to this type. The getters return the
 * protected fields that the subclass setters assign.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.car.zofeur.data.RentalAgreementDocument;
import com.car.zofeur.fragment.booking.RentalAgreementFragment;
import com.car.zofeur.fragment.booking.model.RentalAgreementViewModel;

import adapter.RentalAgreementAdapter;
import com.car.zofeur.R;

public abstract class RentalAgreementFragmentBinding extends ViewDataBinding {

    /**
     * Each field is written by the matching abstract setter in a subclass and read back by its
     * getter; each starts as null.
     */
    protected RentalAgreementDocument mItem;
    protected RentalAgreementFragment mFragment;
    protected RentalAgreementViewModel mModel;
    protected kotlinx.coroutines.flow.StateFlow mViewList;
    protected RentalAgreementAdapter mAdapter;

    public RentalAgreementFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView pageTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageTitle = pageTitle;
    }

    public static RentalAgreementFragmentBinding bind(View view) {
        return bind(view, null);
    }

    public static RentalAgreementFragmentBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static RentalAgreementFragmentBinding bind(View view, Object component) {
        // The cast succeeds only if the binding created for this view is an instance of this type;
        // otherwise it throws ClassCastException.
        return (RentalAgreementFragmentBinding) bind(component, view, R.layout.agreement_rental_page_header);
    }

    @Deprecated
    public static RentalAgreementFragmentBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot, Object component) {
        return (RentalAgreementFragmentBinding) inflateInternal(inflater, R.layout.agreement_rental_page_header,
                root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    public static RentalAgreementFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    public static RentalAgreementFragmentBinding inflate(LayoutInflater inflater, Object component) {
        return (RentalAgreementFragmentBinding) inflateInternal(inflater, R.layout.agreement_rental_page_header, null,
                false, component);
    }

    public abstract void setItem(RentalAgreementDocument Item);

    public RentalAgreementDocument getItem() {
        return mItem;
    }

    public abstract void setFragment(RentalAgreementFragment Fragment);

    public RentalAgreementFragment getFragment() {
        return mFragment;
    }

    public abstract void setModel(RentalAgreementViewModel Model);

    public RentalAgreementViewModel getModel() {
        return mModel;
    }

    public abstract void setViewList(kotlinx.coroutines.flow.StateFlow ViewList);

    public kotlinx.coroutines.flow.StateFlow getViewList() {
        return mViewList;
    }

    public abstract void setAdapter(RentalAgreementAdapter Adapter);

    public RentalAgreementAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Assigned once in the constructor, from the view the subclass supplies.
     */
    public final TextView pageTitle;
}
