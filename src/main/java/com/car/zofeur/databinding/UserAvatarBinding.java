/*
 * Abstract data binding for the nav_black_header_main layout, holding its CircularImageView plus a
 * bindable MenuAdapter and a user StateFlow that concrete subclasses set. Every non-deprecated
 * inflate and bind overload reads DataBindingUtil.getDefaultComponent() and passes it to a
 * deprecated overload, which calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id and casts the result.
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

import app.black.MenuAdapter;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.car.zofeur.R;

public abstract class UserAvatarBinding extends ViewDataBinding {
    @NonNull
    public final CircularImageView imageView;
    @Bindable
    protected MenuAdapter mAdapter;
    /**
     * Typed as a raw StateFlow, so nothing here constrains what value type the flow carries.
     */
    @Bindable
    protected kotlinx.coroutines.flow.StateFlow mUser;

    public abstract void setAdapter(@Nullable MenuAdapter menuAdapter);

    /**
     * Left to subclasses, as is setAdapter; the getters return the stored fields, which are null
     * until set.
     */
    public abstract void setUser(@Nullable kotlinx.coroutines.flow.StateFlow user);

    /**
     * localFieldCount is forwarded to ViewDataBinding to size its observed local fields; the only
     * view kept is the avatar image.
     */
    public UserAvatarBinding(Object obj, View view, int localFieldCount, CircularImageView circularImageView) {
        super(obj, view, localFieldCount);
        this.imageView = circularImageView;
    }

    @Nullable
    public MenuAdapter getAdapter() {
        return this.mAdapter;
    }

    @Nullable
    public kotlinx.coroutines.flow.StateFlow getUser() {
        return this.mUser;
    }

    @NonNull
    public static UserAvatarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // The default component is read and passed on to the overload.
        Object mapper = DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToRoot, mapper);
    }

    @NonNull
    @Deprecated
    public static UserAvatarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object obj) {
        // attachToRoot decides whether the inflated root is added to viewGroup; the cast fails if
        // another binding type is mapped to this layout.
        return (UserAvatarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.nav_black_header_main, viewGroup, attachToRoot, obj);
    }

    @NonNull
    public static UserAvatarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        Object mapper = DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, mapper);
    }

    @NonNull
    @Deprecated
    public static UserAvatarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With a null parent and attachToRoot false, the root comes back detached.
        return (UserAvatarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.nav_black_header_main, null, false, obj);
    }

    /**
     * Use this for a view already inflated from this layout. The default component object goes to the
     * deprecated overload.
     */
    public static UserAvatarBinding bind(@NonNull View view) {
        Object mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, mapper);
    }

    @Deprecated
    public static UserAvatarBinding bind(@NonNull View view, @Nullable Object obj) {
        // Uses the same layout id as the inflate overloads; the id given here selects which
        // binding the mapper creates for the view.
        return (UserAvatarBinding) ViewDataBinding.bind(obj, view, R.layout.nav_black_header_main);
    }
}
