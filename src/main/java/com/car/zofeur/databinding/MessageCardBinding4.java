/*
 * Typed binding for the inbox_message_time layout: it exposes the image card and a text view,
 * keeps the bindable adapter and message, and offers static entry points that inflate or bind that
 * layout. The setters are abstract, so a subclass must store the values and schedule rebinds; the
 * getters here only return the protected fields that subclass writes.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.booking.chat.ChatMessageAdapter;
import message.ChatMessage;
import com.car.zofeur.R;

public abstract class MessageCardBinding4 extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.card.MaterialCardView imageCard;
    @NonNull
    public final android.widget.TextView textView78;

    @Nullable
    public ChatMessageAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable ChatMessageAdapter Adapter);

    @Nullable
    public ChatMessage getMessage() {
        return mMessage;
    }

    public abstract void setMessage(@Nullable ChatMessage Message);

    @Bindable
    protected ChatMessageAdapter mAdapter;

    @Bindable
    protected ChatMessage mMessage;

    public MessageCardBinding4(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull com.google.android.material.card.MaterialCardView imageCard,
            @NonNull android.widget.TextView textView78) {
        // _localFieldCount tells the base class how many observable slots to reserve for
        // listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageCard = imageCard;
        this.textView78 = textView78;
    }


    @NonNull
    public static MessageCardBinding4 inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static MessageCardBinding4 inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.inbox_message_time and returns its binding; with
        // attachToRoot true the new view is added to root.
        return (MessageCardBinding4) ViewDataBinding.<MessageCardBinding4>inflateInternal(inflater, R.layout.inbox_message_time, root, attachToRoot, component);
    }

    @NonNull
    public static MessageCardBinding4 inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static MessageCardBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the inflated view is not attached to any container.
        return (MessageCardBinding4) ViewDataBinding.<MessageCardBinding4>inflateInternal(inflater, R.layout.inbox_message_time, null, false, component);
    }

    public static MessageCardBinding4 bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        return bind(view, null);
    }

    @Deprecated
    public static MessageCardBinding4 bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which binding to build for an existing view.
        return (MessageCardBinding4) bind(component, view, R.layout.inbox_message_time);
    }
}
