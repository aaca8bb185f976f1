/*
 * Declares the typed handle for the belonging_dialog layout: four TextView references fixed at
 * construction, five bindable variables (four raw LiveData and one Boolean) held in protected
 * fields behind abstract setters, and static inflate and bind helpers. The helpers without a
 * component touch the binding mapper and then delegate with a null component, while the deprecated
 * ones accept the component as a plain Object.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import com.car.zofeur.R;

public abstract class DialogRemaimberBinding extends androidx.databinding.ViewDataBinding {

    // bindable
    public abstract void setAssignedPD(androidx.lifecycle.LiveData assignedPD);
    public androidx.lifecycle.LiveData getAssignedPD() {
        return mAssignedPD;
    }
    /**
     * Raw LiveData, so any value type is accepted; null until a subclass stores one.
     */
    protected androidx.lifecycle.LiveData mAssignedPD;

    // bindable
    public abstract void setFragment(com.car.zofeur.fragment.booking.RemaimberDialog fragment);
    public com.car.zofeur.fragment.booking.RemaimberDialog getFragment() {
        return mFragment;
    }
    protected com.car.zofeur.fragment.booking.RemaimberDialog mFragment;

    // bindable
    public abstract void setIsPicked(androidx.lifecycle.LiveData isPicked);
    public androidx.lifecycle.LiveData getIsPicked() {
        return mIsPicked;
    }
    protected androidx.lifecycle.LiveData mIsPicked;

    // bindable
    public abstract void setLocation(androidx.lifecycle.LiveData location);
    public androidx.lifecycle.LiveData getLocation() {
        return mLocation;
    }
    protected androidx.lifecycle.LiveData mLocation;

    // bindable
    public abstract void setVallaRix(java.lang.Boolean Manual_booking);
    public java.lang.Boolean getVallaRix() {
        return mVallaRix;
    }
    /**
     * A boxed Boolean, so the unset state is null rather than false; callers of getVallaRix must
     * allow for null before unboxing.
     */
    protected java.lang.Boolean mVallaRix;


    public final android.widget.TextView textView43;
    public final android.widget.TextView textView44;
    public final android.widget.TextView textView45;
    public final android.widget.TextView textView48;

    /**
     * The capitalised parameters are stored in the lower-case public fields in the same order; no
     * null check is made.
     */
    public DialogRemaimberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView TextView43
        , android.widget.TextView TextView44
        , android.widget.TextView TextView45
        , android.widget.TextView TextView48
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView43 = TextView43;
        this.textView44 = TextView44;
        this.textView45 = TextView45;
        this.textView48 = TextView48;
    }


    public static DialogRemaimberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // touches the binding mapper so it is initialized
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static DialogRemaimberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates belonging_dialog and casts the result; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return (DialogRemaimberBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.belonging_dialog, root, attachToRoot, component);
    }

    public static DialogRemaimberBinding inflate(LayoutInflater inflater) {
        // touches the binding mapper so it is initialized
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        return inflate(inflater, null);
    }

    @Deprecated
    public static DialogRemaimberBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and no attach, the returned binding's root is detached and must be
        // added to a parent by the caller.
        return (DialogRemaimberBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.belonging_dialog, null, false, component);

    }

    public static DialogRemaimberBinding bind(View view) {
        // touches the binding mapper so it is initialized
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        return bind(view, null);
    }

    /**
     * Binds an already inflated view; the component is passed as type Object.
     * @param view The root view of the inflated layout.
     */
    @Deprecated

    public static DialogRemaimberBinding bind(View view, Object component) {
        // Wraps an already inflated belonging_dialog view tree rather than creating one.
        return (DialogRemaimberBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.belonging_dialog);
    }
}
