/*
 * Declares the abstract binding for the fragment_pd_commission_list layout. It exposes the list
 * and toolbar views and two bindable variables, a fragment and a title StateFlow. Concrete
 * subclasses implement the setters. The static inflate and bind overloads resolve to
 * inflateInternal or the inherited bind with this layout id, and use the default component when
 * none is passed.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.busdriver.PdCommissionFragment;

import com.car.zofeur.view.CustomToolbar;
import com.car.zofeur.R;

public abstract class CommissionListBinding2 extends ViewDataBinding {

    @NonNull
    public final RecyclerView commissionList;
    @NonNull
    public final CustomToolbar toolbarApp;

    /**
     * Protected so the subclass setter can store it. The getter returns null until a value is set.
     */
    @Bindable
    protected PdCommissionFragment mFragment;

    @Bindable
    protected kotlinx.coroutines.flow.StateFlow mTitle;

    /**
     * _localFieldCount tells the base class how many observable variables the subclass tracks.
     */
    public CommissionListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                  RecyclerView commissionList, CustomToolbar toolbarApp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commissionList = commissionList;
        this.toolbarApp = toolbarApp;
    }

    public abstract void setFragment(@Nullable PdCommissionFragment Fragment);

    @Nullable
    public PdCommissionFragment getFragment() {
        return mFragment;
    }

    public abstract void setTitle(@Nullable kotlinx.coroutines.flow.StateFlow Title);

    @Nullable
    public kotlinx.coroutines.flow.StateFlow getTitle() {
        return mTitle;
    }

    @NonNull
    public static CommissionListBinding2 inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, and attaches to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated()
    public static CommissionListBinding2 inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only when the framework returns a subclass of this type for this
        // layout.
        return (CommissionListBinding2)
                inflateInternal(inflater, R.layout.fragment_pd_commission_list, root, attachToRoot, component);
    }

    @NonNull
    public static CommissionListBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated()
    public static CommissionListBinding2 inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Passes a null parent and false for attach, so the caller must add the returned root view
        // itself.
        return (CommissionListBinding2)
                inflateInternal(inflater, R.layout.fragment_pd_commission_list, null, false, component);
    }

    @NonNull
    public static CommissionListBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    public static CommissionListBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout instead of inflating one, with the component
        // passed first to the inherited bind.
        return (CommissionListBinding2) bind(component, view, R.layout.fragment_pd_commission_list);
    }
}
