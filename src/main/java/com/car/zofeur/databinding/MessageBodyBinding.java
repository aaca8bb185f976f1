/*
 * Declares the binding for the row_message_item_incoming layout, holding its two TextViews and no
 * bindable variables. Callers create it through the static inflate overloads, or use bind on a row
 * that is already inflated. Every path ends in ViewDataBinding with this layout id.
 */
package com.car.zofeur.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.car.zofeur.R;

public abstract class MessageBodyBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView messageBody;
    @NonNull
    public final android.widget.TextView textView78;

    /**
     * Stores the two text views resolved by the subclass as final fields, so they cannot be
     * swapped later.
     */
    public MessageBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,TextView messageBody, TextView textView78) {
        super(_bindingComponent,  _root,  _localFieldCount);

        this.messageBody = messageBody;
        this.textView78 = textView78;
    }

    @NonNull
    public static MessageBodyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static MessageBodyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates row_message_item_incoming, attaching it to root only when attachToRoot is true,
        // and casts the binding.
        return (MessageBodyBinding)androidx.databinding.ViewDataBinding
            .inflateInternal(inflater, R.layout.row_message_item_incoming, root, attachToRoot, component);
            
    }
    
    @NonNull
    public static MessageBodyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static MessageBodyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the caller must add the returned view to a list or
        // container itself.
        return (MessageBodyBinding)androidx.databinding.ViewDataBinding
            .inflateInternal(inflater, R.layout.row_message_item_incoming, null, false, component);
            
    }
    
    @NonNull
    public static MessageBodyBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static MessageBodyBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a row view already inflated from row_message_item_incoming; the layout id selects
        // the binding class.
        return (MessageBodyBinding)bind(component, view, R.layout.row_message_item_incoming);
    }

    

}
