/*
 * Declares the binding for the chat_template_heading layout. It exposes no views as fields, only
 * two bindable variables, a ChatTemplateAdapter and a message String, whose setters a subclass
 * implements. The static factories either inflate the layout or bind an existing view, passing the
 * layout id to ViewDataBinding.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.booking.ui.ChatTemplateAdapter;
import com.car.zofeur.R;

public abstract class MessageBinding extends androidx.databinding.ViewDataBinding {

    /**
     * No view fields are stored, so only the superclass state is set up here.
     */
    public MessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent,  _root,  _localFieldCount);

    }

    @NonNull
    public static MessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static MessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates chat_template_heading into root when attachToRoot is true and casts the
        // resulting binding to this type.
        return (MessageBinding)androidx.databinding.ViewDataBinding
            .inflateInternal(inflater, R.layout.chat_template_heading, root, attachToRoot, component);
            
    }
    
    @NonNull
    public static MessageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static MessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is not yet in any hierarchy.
        return (MessageBinding)androidx.databinding.ViewDataBinding
            .inflateInternal(inflater, R.layout.chat_template_heading, null, false, component);
            
    }
    
    @NonNull
    public static MessageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static MessageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated chat_template_heading view, using the layout id to pick the
        // binding.
        return (MessageBinding)bind(component, view, R.layout.chat_template_heading);
    }

    

    /**
     * Both getters return fields that stay null until a subclass setter assigns them.
     */
    @Nullable public ChatTemplateAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setAdapter(@Nullable ChatTemplateAdapter adapter);
    @Nullable public String getMessage() {
        return mMessage;
    }
    public abstract void setMessage(@Nullable String message);
    @Nullable protected ChatTemplateAdapter mAdapter;
    @Nullable protected String mMessage;
}
