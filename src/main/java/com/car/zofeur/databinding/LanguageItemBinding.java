/*
 * Declares the binding for the language_item layout, which exposes one MaterialCheckBox and three
 * bindable variables: a SearchAdapter, a StateFlow and a SearchInput item. Instances come from the
 * static inflate and bind factories, which pass the layout id to ViewDataBinding. Subclasses
 * implement the setters and fill the protected fields that the getters read.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.car.zofeur.data.SearchInput;
import com.google.android.material.checkbox.MaterialCheckBox;

import app.handlers.SearchAdapter;
import kotlinx.coroutines.flow.StateFlow;
import com.car.zofeur.R;

public abstract class LanguageItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox languageItem;

    /**
     * languageItem is final, so the checkbox instance stays fixed for the life of the binding;
     * _localFieldCount passes straight to ViewDataBinding.
     */
    public LanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,MaterialCheckBox languageItem) {
        super(_bindingComponent,  _root,  _localFieldCount);

        this.languageItem = languageItem;
    }

    @NonNull
    public static LanguageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static LanguageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; the result is the
        // binding created for language_item, cast to this type.
        return (LanguageItemBinding)androidx.databinding.ViewDataBinding
            .inflateInternal(inflater, R.layout.language_item, root, attachToRoot, component);
            
    }
    
    @NonNull
    public static LanguageItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static LanguageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment: the caller must place the returned root view itself.
        return (LanguageItemBinding)androidx.databinding.ViewDataBinding
            .inflateInternal(inflater, R.layout.language_item, null, false, component);
            
    }
    
    @NonNull
    public static LanguageItemBinding bind(@NonNull android.view.View view) {
        // Uses the default component for an already inflated view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static LanguageItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from language_item; the layout id selects the binding
        // class.
        return (LanguageItemBinding)bind(component, view, R.layout.language_item);
    }

    

    /**
     * Getters return the protected fields below, null until a subclass sets them.
     */
    @Nullable public SearchAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setAdapter(@Nullable SearchAdapter adapter);
    @Nullable public StateFlow getData() {
        return mData;
    }
    public abstract void setData(@Nullable StateFlow data);
    @Nullable public SearchInput getItem() {
        return mItem;
    }
    public abstract void setItem(@Nullable SearchInput item);
    @Nullable protected SearchAdapter mAdapter;
    /**
     * Raw StateFlow, so whatever it emits is read as Object.
     */
    @Nullable protected StateFlow mData;
    @Nullable protected SearchInput mItem;
}
