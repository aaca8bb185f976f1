/*
 * Abstract view binding for the fragment_profile_map layout, exposing its CustomToolbar and
 * declaring three variables, a ProfileMapFragment, a StateFlow and a ProfileMapViewModel, whose
 * setters a concrete subclass implements. The getters only return the protected fields. Each bind
 * or inflate overload ends in ViewDataBinding.bind or inflateInternal with fragment_profile_map
 * and casts the result to this class.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.fragment.home.ProfileMapFragment;
import com.car.zofeur.fragment.home.ProfileMapViewModel;
import com.car.zofeur.view.CustomToolbar;
import com.car.zofeur.R;

public abstract class ProfileMapBinding2 extends ViewDataBinding {
    public final CustomToolbar toolbarApp;

    /**
     * Returned by getFragment and, like the other two variable fields, null until assigned.
     */
    protected ProfileMapFragment mFragment;

    /**
     * Raw StateFlow, so its value has no element type when read through getLocDetail.
     */
    protected kotlinx.coroutines.flow.StateFlow mLocDetail;

    protected ProfileMapViewModel mModel;

    /**
     * The toolbar is the only view this class keeps; localFieldCount passes straight to
     * ViewDataBinding.
     */
    public ProfileMapBinding2(Object obj, View view, int localFieldCount, CustomToolbar toolbarApp) {
        super(obj, view, localFieldCount);
        this.toolbarApp = toolbarApp;
    }

    public abstract void setFragment(ProfileMapFragment profileMapFragment);

    public abstract void setLocDetail(kotlinx.coroutines.flow.StateFlow observableValue);

    public abstract void setModel(ProfileMapViewModel profileMapViewModel);

    public static ProfileMapBinding2 bind(View view) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.g_2.a;
        return bind(view, (Object) null);
    }

    /**
     * attachToParent true adds the root to viewGroup; false uses a non-null viewGroup only for
     * layout parameters.
     */
    public static ProfileMapBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.g_2.a;
        return inflate(layoutInflater, viewGroup, attachToParent, (Object) null);
    }

    @Deprecated
    public static ProfileMapBinding2 bind(View view, Object obj) {
        // The cast only holds for a view inflated from fragment_profile_map.
        return (ProfileMapBinding2) ViewDataBinding.bind(obj, view, R.layout.fragment_profile_map);
    }

    @Deprecated
    public static ProfileMapBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (ProfileMapBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_profile_map, viewGroup, attachToParent, obj);
    }

    public kotlinx.coroutines.flow.StateFlow getLocDetail() {
        return this.mLocDetail;
    }

    public ProfileMapViewModel getModel() {
        return this.mModel;
    }

    public ProfileMapFragment getFragment() {
        return this.mFragment;
    }

    /**
     * No parent is given, so the root is detached and gets no layout parameters from a container.
     */
    public static ProfileMapBinding2 inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.g_2.a;
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static ProfileMapBinding2 inflate(LayoutInflater layoutInflater, Object obj) {
        return (ProfileMapBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_profile_map, (ViewGroup) null, false, obj);
    }
}
