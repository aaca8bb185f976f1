/*
 * Defines the binding base for the need_driver layout. It exposes four TextViews and five bindable
 * variables: three raw LiveData holders, the NeedBusDialog fragment and a nullable Boolean. A
 * concrete subclass implements the abstract setters, while the getters return the stored fields.
 * The static inflate and bind overloads supply DataBindingUtil's default component when none is
 * given, then call ViewDataBinding with R.layout.need_driver.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.car.zofeur.fragment.booking.NeedBusDialog;
import com.car.zofeur.R;

public abstract class NeedBusDialogBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Public and final, so callers can reach this view directly without going through a bound
     * variable.
     */
    @NonNull
    public final android.widget.TextView alreayinCar;
    @NonNull
    public final android.widget.TextView textView43;
    @NonNull
    public final android.widget.TextView textView44;
    @NonNull
    public final android.widget.TextView textView45;
    /**
     * Declared as raw LiveData, so any value read from these holders has no static type and must
     * be cast by whoever reads it.
     */
    @Bindable
    protected androidx.lifecycle.LiveData mAssignedPD;
    @Bindable
    protected NeedBusDialog mFragment;
    @Bindable
    protected androidx.lifecycle.LiveData mIsPicked;
    @Bindable
    protected androidx.lifecycle.LiveData mLocation;
    /**
     * A Boolean object rather than a primitive, so null, meaning never set, is a third state
     * beside true and false.
     */
    @Bindable
    protected Boolean mVallaRix;
    /**
     * Copies the four views in the order given; callers must pass them in the parameter order
     * alreayinCar, textView43, textView44, textView45.
     */
    public NeedBusDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView alreayinCar
        , android.widget.TextView textView43
        , android.widget.TextView textView44
        , android.widget.TextView textView45
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alreayinCar = alreayinCar;
        this.textView43 = textView43;
        this.textView44 = textView44;
        this.textView45 = textView45;
    }
        /**
         * The subclass decides whether this setter registers the LiveData or only stores it; the
         * getter returns the stored reference, or null before any set.
         */
        public abstract void setAssignedPD(@Nullable androidx.lifecycle.LiveData assignedPD);
        @Nullable
        public androidx.lifecycle.LiveData getAssignedPD() {
            return mAssignedPD;
        }

        public abstract void setFragment(@Nullable NeedBusDialog fragment);
        @Nullable
        public NeedBusDialog getFragment() {
            return mFragment;
        }

        public abstract void setIsPicked(@Nullable androidx.lifecycle.LiveData isPicked);
        @Nullable
        public androidx.lifecycle.LiveData getIsPicked() {
            return mIsPicked;
        }

        public abstract void setLocation(@Nullable androidx.lifecycle.LiveData location);
        @Nullable
        public androidx.lifecycle.LiveData getLocation() {
            return mLocation;
        }

        public abstract void setVallaRix(@Nullable Boolean vallaRix);
        @Nullable
        public Boolean getVallaRix() {
            return mVallaRix;
        }

    @NonNull
    public static NeedBusDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NeedBusDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed to need_driver, so all inflate paths produce the same view tree.
        return androidx.databinding.ViewDataBinding.<NeedBusDialogBinding>inflateInternal(inflater, R.layout.need_driver, root, attachToRoot, component);
    }
    @NonNull
    public static NeedBusDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NeedBusDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned root is not attached anywhere.
        return androidx.databinding.ViewDataBinding.<NeedBusDialogBinding>inflateInternal(inflater, R.layout.need_driver, null, false, component);
    }
    @NonNull
    public static NeedBusDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NeedBusDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the given view to come from need_driver.
        return (NeedBusDialogBinding)bind(component, view, R.layout.need_driver);
    }
}
