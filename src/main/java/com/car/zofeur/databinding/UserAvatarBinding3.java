/*
 * Gives typed access to the nav_header_main layout. The circular avatar and the name label are
 * final fields, and two bindable variables, a StateFlow of LoginUser and a MenuAdapter, are held
 * for a subclass that implements their setters. Every static inflate or bind overload ends in
 * ViewDataBinding with R.layout.nav_header_main and casts the result to this type. When no
 * component is given, the default component is used.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.MenuAdapter;
import kotlinx.coroutines.flow.StateFlow;
import com.car.zofeur.data.LoginUser;

import com.car.zofeur.R;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Holds the avatar image and name views of R.layout.nav_header_main, plus user and adapter variables.
 * Subclasses implement the setters.
 */
public abstract class UserAvatarBinding3 extends ViewDataBinding {
    @NonNull
    public final CircularImageView imageView;
    @NonNull
    public final TextView userName;
    /**
     * Written by the subclass's setUser. getUser returns it unchanged, so it is null until a flow
     * is set.
     */
    @Bindable
    protected StateFlow<LoginUser> mUser;
    @Bindable
    protected MenuAdapter mAdapter;

    /**
     * _localFieldCount is passed on to ViewDataBinding as the number of observable slots the
     * subclass uses.
     */
    public UserAvatarBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        CircularImageView imageView, TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.userName = userName;
    }

    public abstract void setUser(@Nullable StateFlow<LoginUser> user);

    @Nullable
    public StateFlow<LoginUser> getUser() {
        return mUser;
    }

    public abstract void setAdapter(@Nullable MenuAdapter adapter);

    @Nullable
    public MenuAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static UserAvatarBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserAvatarBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated header is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<UserAvatarBinding3>inflateInternal(inflater, R.layout.nav_header_main, root, attachToRoot, component);
    }

    @NonNull
    public static UserAvatarBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserAvatarBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root view itself.
        return ViewDataBinding.<UserAvatarBinding3>inflateInternal(inflater, R.layout.nav_header_main, null, false, component);
    }

    public static UserAvatarBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserAvatarBinding3 bind(@NonNull View view,
            @Nullable Object component) {
        // The view is expected to be the root of R.layout.nav_header_main.
        return (UserAvatarBinding3)ViewDataBinding.bind(component, view, R.layout.nav_header_main);
    }
}
