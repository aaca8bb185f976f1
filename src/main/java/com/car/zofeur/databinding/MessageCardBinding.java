/*
 * Abstract binding for the chat_template layout, whose root card is exposed as messageCard. It
 * carries one message string and a ChatTemplateAdapter reference. The static inflate and bind
 * methods go through ViewDataBinding with that layout id, and a subclass implements both setters.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.car.zofeur.R;

public abstract class MessageCardBinding extends ViewDataBinding {
    /**
     * The only view field; it is stored once by the constructor.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView messageCard;
    /**
     * Null until setAdapter is called on the subclass.
     */
    @Bindable
    protected app.booking.ui.ChatTemplateAdapter mAdapter;
    /**
     * A plain String, not a flow, so it is bound as set and changes only through setMessage.
     */
    @Bindable
    protected String mMessage;

    public MessageCardBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
                                 final com.google.android.material.card.MaterialCardView messageCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageCard = messageCard;
    }

    @NonNull
    public static MessageCardBinding inflate(@NonNull final android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageCardBinding inflate(@NonNull final android.view.LayoutInflater inflater,
                                             @Nullable final Object bindingComponent) {
        // Inflates chat_template with no parent and attachToRoot false.
        return (MessageCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_template, null, false, bindingComponent);
    }

    @NonNull
    public static MessageCardBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root, final boolean attachToRoot) {
        // Use this overload with the list's parent so the card gets that parent's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageCardBinding inflate(@NonNull final android.view.LayoutInflater inflater,
                                             @Nullable final android.view.ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        return (MessageCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_template, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MessageCardBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageCardBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // Attaches to a view already inflated from chat_template.
        return (MessageCardBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.chat_template);
    }

    @Nullable
    public app.booking.ui.ChatTemplateAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable app.booking.ui.ChatTemplateAdapter Adapter);

    /**
     * Returns the last string given to setMessage, possibly null.
     */
    @Nullable
    public String getMessage() {
        return mMessage;
    }

    public abstract void setMessage(@Nullable String Message);
}
