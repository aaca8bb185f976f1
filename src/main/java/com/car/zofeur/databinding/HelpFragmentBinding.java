/*
 * Binds the fragment_help layout: a ConstraintLayout, five TextViews and an included toolbar
 * exposed as its own AppToolbarBinding, with a HelpFragment as the one variable. The static
 * inflate and bind factories pass R.layout.fragment_help to ViewDataBinding, so each returned
 * object is tied to that layout. setFragment is left to a concrete subclass, and getFragment reads
 * mFragment back.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.fragment.help.HelpFragment;
import com.car.zofeur.R;

public abstract class HelpFragmentBinding extends ViewDataBinding {

    /**
     * Inflates fragment_help under root, and adds it to root only if attachToRoot is true.
     */
    @NonNull
    public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialised
        // A null binding component falls back to the default component.
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * The Object component is passed straight to inflateInternal. The cast relies on that method
     * binding against the same layout id.
     */
    @NonNull
    @Deprecated
    public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HelpFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_help, root, attachToRoot, bindingComponent);
    }

    /**
     * Delegates to the two-argument overload with a null component.
     */
    @NonNull
    public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialised
        // The views come back detached from any parent.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (HelpFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_help, null, false, bindingComponent);
    }

    /**
     * Takes a view inflated from fragment_help and returns its binding, with a null component.
     */
    public static HelpFragmentBinding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialised
        return bind(view, null);
    }

    @Deprecated
    public static HelpFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (HelpFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_help);
    }

    public final ConstraintLayout frameLayout;
    public final TextView textView37;
    public final TextView textView38;
    public final TextView textView39;
    public final TextView textView40;
    public final TextView textView41;
    /**
     * The included toolbar arrives as a nested binding, so its views are reached through this
     * field rather than as fields of this class.
     */
    public final AppToolbarBinding toolbar;
    protected HelpFragment mFragment;
    /**
     * Each view reference is stored once, and all are final, so the binding cannot be pointed at
     * other views later.
     */
    public HelpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout frameLayout, TextView textView37, TextView textView38, TextView textView39, TextView textView40, TextView textView41, AppToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.textView37 = textView37;
        this.textView38 = textView38;
        this.textView39 = textView39;
        this.textView40 = textView40;
        this.textView41 = textView41;
        this.toolbar = toolbar;
    }
    /**
     * getFragment returns mFragment, which is null until a fragment has been stored there.
     */
    public abstract void setFragment(@Nullable HelpFragment Fragment);
    @Nullable
    public HelpFragment getFragment() { return mFragment; }
}
