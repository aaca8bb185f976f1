/*
 * Declares the binding for the driver_item layout. One check ImageView and four TextViews are
 * fixed at construction, and the bindable adapter, driver (PDUser) and selected-driver LiveData
 * are held for a concrete subclass to write. The static factories all end in inflateInternal or
 * bind with driver_item and cast to this type.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import adapter.PdUserAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.car.zofeur.data.PDUser;
import com.car.zofeur.R;

public abstract class DriverInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checkDriver;
    @NonNull
    public final TextView textView47;
    @NonNull
    public final TextView textView48;
    @NonNull
    public final TextView textView49;
    @NonNull
    public final TextView textView50;
    @Bindable
    protected PdUserAdapter mAdapter;
    @Bindable
    protected PDUser mPdUser;
    /**
     * Raw MutableLiveData with no element type, so nothing here constrains what it holds; code
     * reading its value has to cast.
     */
    @Bindable
    protected MutableLiveData mSelectedPD;

    /**
     * Arguments map by position: imageView becomes checkDriver, and textView through textView4
     * become textView47 through textView50 in that order.
     */
    public DriverInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkDriver = imageView;
        this.textView47 = textView;
        this.textView48 = textView2;
        this.textView49 = textView3;
        this.textView50 = textView4;
    }

    @NonNull
    public static DriverInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static DriverInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object v5) {
        // Attaches to root only when attachToRoot is true; the cast requires driver_item to
        // generate this binding type.
        return (DriverInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.driver_item, root, attachToRoot, v5);
    }

    @NonNull
    public static DriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static DriverInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object v2) {
        // Uses a null parent and attach false, so the returned root view stays detached until the
        // caller adds it.
        return (DriverInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.driver_item, null, false, v2);
    }

    public static DriverInfoBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static DriverInfoBinding bind(@NonNull View view, @Nullable Object v) {
        // Binds views already inflated from driver_item rather than inflating new ones.
        return (DriverInfoBinding) ViewDataBinding.bind(v, view, R.layout.driver_item);
    }

    @Nullable
    public PdUserAdapter getAdapter() {
        return this.mAdapter;
    }

    @Nullable
    public PDUser getPdUser() {
        return this.mPdUser;
    }

    @Nullable
    public MutableLiveData getSelectedPD() {
        return this.mSelectedPD;
    }

    /**
     * All three setters are abstract; the getters above return whatever the subclass stored, which
     * is null by default.
     */
    public abstract void setAdapter(@Nullable PdUserAdapter adapter);

    public abstract void setPdUser(@Nullable PDUser pdUser);

    public abstract void setSelectedPD(@Nullable MutableLiveData selectedPD);
}
