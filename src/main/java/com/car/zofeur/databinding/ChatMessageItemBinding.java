/*
 * Binds one chat message row. It holds the row's text, card and read-status views, plus three
 * bindable variables: an adapter, a Sendbird message and a read-time flow. Callers get an instance
 * from inflate, which builds the outbox_senbird_message layout, or from bind, which wraps a view
 * of that layout that already exists. The view fields are fixed once in the constructor, and the
 * variables are set afterwards through the setters.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.booking.chat.ChatMessageAdapter;
import com.sendbird.android.message.BaseMessage;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.car.zofeur.R;

public abstract class ChatMessageItemBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected ChatMessageAdapter mAdapter;
    @Bindable
    protected BaseMessage mMessage;
    public final android.widget.TextView messageBody;
    public final com.google.android.material.card.MaterialCardView messageCard;
    /**
     * This is a raw MutableStateFlow, so the value type is not fixed here and code that reads it
     * must cast whatever the flow emits.
     */
    @Bindable
    protected MutableStateFlow mReadTime;
    public final android.widget.ImageView readStatus;

    public ChatMessageAdapter getAdapter() {
        return mAdapter;
    }
    public BaseMessage getMessage() {
        return mMessage;
    }
    public MutableStateFlow getReadTime() {
        return mReadTime;
    }
    /**
     * These setters are abstract, so how a new value reaches the views is up to the concrete
     * subclass. The getters above return only what was last stored in the protected fields.
     */
    public abstract void setAdapter(@Nullable ChatMessageAdapter Adapter);
    public abstract void setMessage(@Nullable BaseMessage Message);
    public abstract void setReadTime(@Nullable MutableStateFlow ReadTime);

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable variables it
     * tracks. The three views must be the ones found in the inflated layout, because they are
     * final and are never reassigned.
     */
    public ChatMessageItemBinding(@Nullable java.lang.Object _bindingComponent,
            @NonNull View _root,
            int _localFieldCount,
            @NonNull android.widget.TextView messageBody,
            @NonNull com.google.android.material.card.MaterialCardView messageCard,
            @NonNull android.widget.ImageView readStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageBody = messageBody;
        this.messageCard = messageCard;
        this.readStatus = readStatus;
    }
    //  Factories

    @NonNull
    public static ChatMessageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This passes the default binding component, so callers only choose the parent and whether
        // to attach. When attachToRoot is true, the row is added to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatMessageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return ViewDataBinding.<ChatMessageItemBinding>inflateInternal(inflater, R.layout.outbox_senbird_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ChatMessageItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // This inflates with no parent, so the row's root gets no layout params from a container
        // until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatMessageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return ViewDataBinding.<ChatMessageItemBinding>inflateInternal(inflater, R.layout.outbox_senbird_message, null, false, bindingComponent);
    }

    @NonNull
    public static ChatMessageItemBinding bind(@NonNull View view) {
        // The view must be the root of outbox_senbird_message, because that layout id is what the
        // call below binds against.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatMessageItemBinding bind(@NonNull View view, @Nullable java.lang.Object bindingComponent) {
        return (ChatMessageItemBinding)bind(bindingComponent, view, R.layout.outbox_senbird_message);
    }
}
