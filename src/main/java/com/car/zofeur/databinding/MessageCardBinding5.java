/*
 * Declares the typed views and the message variable for the row_message_item_outgoing layout, and
 * leaves setMessage abstract for an implementing subclass. The static inflate and bind methods
 * create or attach the binding through ViewDataBinding and cast it to this type, and getMessage
 * reads back the field that the implementation assigns.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

public abstract class MessageCardBinding5 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView messageBody;
    @NonNull
    public final com.google.android.material.card.MaterialCardView messageCard;
    @NonNull
    public final android.widget.TextView textView78;
    /**
     * Protected so the implementation's setMessage can store the message; it is null until then.
     */
    protected com.sendbird.android.message.BaseMessage mMessage;

    public MessageCardBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView messageBody
        , com.google.android.material.card.MaterialCardView messageCard
        , android.widget.TextView textView78
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageBody = messageBody;
        this.messageCard = messageCard;
        this.textView78 = textView78;
    }
    /**
     * Abstract: whether a new message refreshes messageBody or the other views is decided by the
     * implementation.
     */
    public abstract void setMessage(@Nullable com.sendbird.android.message.BaseMessage Message);
    @Nullable
    public com.sendbird.android.message.BaseMessage getMessage() {
        return mMessage;
    }
    @NonNull
    public static MessageCardBinding5 inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper initializes the binding utilities
        Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so the default binding component is used.
        return inflate(inflater, null);
    }
    @NonNull
    public static MessageCardBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static MessageCardBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; attachToRoot decides whether the inflated row is added to it.
        return ((MessageCardBinding5)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.car.zofeur.R.layout.row_message_item_outgoing, root, attachToRoot, component));
    }
    @Deprecated
    @NonNull
    public static MessageCardBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the row is attached nowhere and no parent's layout params
        // are applied.
        return ((MessageCardBinding5)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.car.zofeur.R.layout.row_message_item_outgoing, null, false, component));
    }
    public static MessageCardBinding5 bind(@NonNull View view) {
        Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static MessageCardBinding5 bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from row_message_item_outgoing and casts the
        // resulting binding.
        return (MessageCardBinding5)androidx.databinding.ViewDataBinding.bind(component, view, com.car.zofeur.R.layout.row_message_item_outgoing);
    }
}
