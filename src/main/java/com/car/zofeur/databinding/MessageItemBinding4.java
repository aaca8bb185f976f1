/*
 * Abstract data-binding base for the outbox_message_time layout of a chat message row. It exposes
 * the message body text, the card, the read-status image and a second text view as final fields,
 * and it holds three bindable variables: the ChatMessageAdapter, the message being shown and a
 * StateFlow of read time. The concrete binding implements the setters. The bind and inflate
 * overloads all resolve to ViewDataBinding calls with R.layout.outbox_message_time. The getters
 * only return what the setters stored.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.booking.chat.ChatMessageAdapter;

import com.car.zofeur.R;
import com.google.android.material.card.MaterialCardView;

public abstract class MessageItemBinding4 extends ViewDataBinding {

    @Bindable
    protected ChatMessageAdapter mAdapter;

    @Bindable
    protected com.sendbird.android.message.BaseMessage mMessage;

    /**
     * The read time is held as a StateFlow, so the concrete binding can observe it and rebind when
     * it emits.
     */
    @Bindable
    protected kotlinx.coroutines.flow.StateFlow mReadTime;
    /**
     * These four views are filled once in the constructor and never reassigned, so they are valid
     * for the whole life of the binding.
     */
    public final TextView messageBody;
    public final MaterialCardView messageCard;
    public final ImageView readStatus;
    public final TextView textView78;

    public abstract void setAdapter(ChatMessageAdapter chatMessageAdapter);

    public abstract void setMessage(com.sendbird.android.message.BaseMessage baseMessage);

    /**
     * The parameter is a StateFlow despite its name, and passing null leaves no read time to
     * observe.
     */
    public abstract void setReadTime(kotlinx.coroutines.flow.StateFlow observableValue);

    @Deprecated
    public static MessageItemBinding4 bind(View view, Object obj) {
        // The result is cast to this type, so the view must come from R.layout.outbox_message_time.
        return (MessageItemBinding4) ViewDataBinding.bind(obj, view, R.layout.outbox_message_time);
    }

    public static MessageItemBinding4 bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // Delegates with a null component, so the default binding component is used.
        return bind(view, (Object) null);
    }

    public static MessageItemBinding4 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    @Deprecated
    public static MessageItemBinding4 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // viewGroup supplies the layout params, and z decides whether the inflated root is
        // attached to it right away.
        return (MessageItemBinding4) ViewDataBinding.inflateInternal(layoutInflater, R.layout.outbox_message_time, viewGroup, z, obj);
    }

    public static MessageItemBinding4 inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static MessageItemBinding4 inflate(LayoutInflater layoutInflater, Object obj) {
        // No parent is given, so the caller must add the returned root to a container itself.
        return (MessageItemBinding4) ViewDataBinding.inflateInternal(layoutInflater, R.layout.outbox_message_time, (ViewGroup) null, false, obj);
    }

    /**
     * The constructor arguments follow the order of the fields: body text, card, read-status
     * image, then textView78.
     */
    public MessageItemBinding4(Object obj, View view, int i, TextView textView, MaterialCardView materialCardView, ImageView imageView, TextView textView2) {
        super(obj, view, i);
        this.messageBody = textView;
        this.messageCard = materialCardView;
        this.readStatus = imageView;
        this.textView78 = textView2;
    }

    public ChatMessageAdapter getAdapter() {
        return this.mAdapter;
    }

    public com.sendbird.android.message.BaseMessage getMessage() {
        return this.mMessage;
    }

    public kotlinx.coroutines.flow.StateFlow getReadTime() {
        return this.mReadTime;
    }
}
