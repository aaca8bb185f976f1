/*
 * Abstract binding for R.layout.fragment_home, holding a ConstraintLayout named blackTag, a
 * RecyclerView named textView2 and a CustomToolbar. It has three variables: the HomeFragment, a
 * LiveData pdDetail and a MutableStateFlow user. Setters are abstract, and getters return the
 * protected m-fields, which are not assigned here. Inflate and bind overloads resolve the layout
 * id through ViewDataBinding, fill in the default component when none is passed, and cast the
 * result.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.fragment.home.HomeFragment;
import com.car.zofeur.view.CustomToolbar;
import com.car.zofeur.R;

public abstract class HomeLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout blackTag;
    /**
     * Typed as a RecyclerView, so callers must give it a layout manager and adapter rather than
     * set text.
     */
    public final RecyclerView textView2;
    public final CustomToolbar toolbarApp;
    protected HomeFragment mFragment;
    /**
     * Fully qualified raw LiveData: read-only to holders of the binding, with its element type
     * unfixed.
     */
    protected androidx.lifecycle.LiveData mPdDetail;
    /**
     * A MutableStateFlow, so anything obtaining it through getUser() can also write a new value
     * into it.
     */
    protected kotlinx.coroutines.flow.MutableStateFlow mUser;

    public HomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout blackTag, RecyclerView textView2, CustomToolbar toolbarApp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blackTag = blackTag;
        this.textView2 = textView2;
        this.toolbarApp = toolbarApp;
    }

    public abstract void setFragment(@Nullable HomeFragment homeFragment);

    public abstract void setPdDetail(@Nullable androidx.lifecycle.LiveData pdDetail);

    public abstract void setUser(@Nullable kotlinx.coroutines.flow.MutableStateFlow observableValue);

    @Nullable
    public HomeFragment getFragment() {
        return this.mFragment;
    }

    @Nullable
    public androidx.lifecycle.LiveData getPdDetail() {
        return this.mPdDetail;
    }

    @Nullable
    public kotlinx.coroutines.flow.MutableStateFlow getUser() {
        return this.mUser;
    }

    public static HomeLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the home layout is added to root immediately or only measured
     * against its LayoutParams.
     */
    public static HomeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (HomeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @Deprecated
    public static HomeLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return (HomeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    /**
     * Binds an existing fragment_home view through the default component; the cast requires that
     * layout's binding to be this class.
     */
    public static HomeLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeLayoutBinding bind(View view, Object component) {
        return (HomeLayoutBinding) bind(component, view, R.layout.fragment_home);
    }
}
