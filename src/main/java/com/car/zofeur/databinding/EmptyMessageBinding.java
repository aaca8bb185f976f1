/*
 * Abstract binding for the empty_list layout. It exposes its single TextView and a StateFlow
 * message variable, which getMessage returns. The concrete subclass implements setMessage. The
 * static bind and inflate overloads forward to ViewDataBinding with this layout's id, using the
 * default binding component when none is given.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlinx.coroutines.flow.StateFlow;
import com.car.zofeur.R;

public abstract class EmptyMessageBinding extends ViewDataBinding {
    public final TextView emptyText;
    protected StateFlow mMessage;

    public static EmptyMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EmptyMessageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // When z is true, the inflated root is attached to viewGroup. Otherwise viewGroup only
        // supplies layout params.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static EmptyMessageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyMessageBinding bind(View view, Object obj) {
        return (EmptyMessageBinding) ViewDataBinding.bind(obj, view, R.layout.empty_list);
    }

    @Deprecated
    public static EmptyMessageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (EmptyMessageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.empty_list, viewGroup, z, obj);
    }

    @Deprecated
    public static EmptyMessageBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (EmptyMessageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.empty_list, null, false, obj);
    }

    public abstract void setMessage(StateFlow message);

    public StateFlow getMessage() {
        return this.mMessage;
    }

    /**
     * The int i is the number of local observable fields the concrete binding tracks.
     */
    public EmptyMessageBinding(Object obj, View view, int i, TextView emptyText) {
        super(obj, view, i);
        this.emptyText = emptyText;
    }
}
