/*
 * Abstract data binding for the date_message layout: the constructor receives the three text views
 * found in that layout, and concrete subclasses store a StatusMessage in the bindable mMessage
 * field through setMessage. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.date_message and casts the
 * result, so callers get the binding class the data binding mapper registers for that layout. The
 * non-deprecated overloads hand a null component object to the deprecated ones.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import message.StatusMessage;
import com.car.zofeur.R;

public abstract class MessageItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView endLine;
    @Bindable
    protected StatusMessage mMessage;
    @NonNull
    public final TextView messageDate;
    @NonNull
    public final TextView startLine;

    /**
     * Only concrete subclasses implement this; nothing in this class writes mMessage.
     */
    public abstract void setMessage(@Nullable StatusMessage statusMessage);

    /**
     * localFieldCount goes to ViewDataBinding, which uses it to size its array of observed local
     * fields.
     */
    public MessageItemBinding(Object obj, View view, int localFieldCount, TextView endLine, TextView messageDate, TextView startLine) {
        super(obj, view, localFieldCount);
        this.endLine = endLine;
        this.messageDate = messageDate;
        this.startLine = startLine;
    }

    @Nullable
    public StatusMessage getMessage() {
        return null;
    }

    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Reading the mapper makes sure DataBindingUtil is initialized.
        DataBinderMapperImpl mapper = null;
        return inflate(layoutInflater, viewGroup, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static MessageItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object obj) {
        // attachToRoot decides whether the inflated root is added to viewGroup; the cast throws
        // ClassCastException if the mapper yields another binding type for this layout id.
        return (MessageItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.date_message, viewGroup, attachToRoot, obj);
    }

    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = null;
        return inflate(layoutInflater, null);
    }

    @NonNull
    @Deprecated
    public static MessageItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (MessageItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.date_message, null, false, obj);
    }

    public static MessageItemBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = null;
        return bind(view, null);
    }

    @Deprecated
    public static MessageItemBinding bind(@NonNull View view, @Nullable Object obj) {
        return (MessageItemBinding) ViewDataBinding.bind(obj, view, R.layout.date_message);
    }
}
