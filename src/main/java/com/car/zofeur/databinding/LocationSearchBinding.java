/*
 * Binding type for the search_text_address_dialog layout. It exposes one view, searchText, and
 * three variables: a general Fragment, a LocationItem and a UserDefaultLocationSearchViewModel.
 * Factories either inflate the layout or bind an existing view through ViewDataBinding. The
 * setters are abstract, so a subclass stores each variable, and every getter returns the protected
 * field that subclass fills.
 */
package com.car.zofeur.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.vallarix.LocationItem;

import com.car.zofeur.fragment.home.UserDefaultLocationSearchViewModel;
import com.car.zofeur.R;

public abstract class LocationSearchBinding extends ViewDataBinding {

    @NonNull
    public final TextView searchText;

    /**
     * Keeps the one view located in the inflated layout. The observable-field count goes to
     * ViewDataBinding.
     */
    public LocationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView searchText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchText = searchText;
    }

    /**
     * Typed as the base Fragment class, so any fragment can be set, and the getter gives it back
     * without a narrower type.
     */
    public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

    @Nullable
    public androidx.fragment.app.Fragment getFragment() {
        return mFragment;
    }

    @Nullable
    protected androidx.fragment.app.Fragment mFragment;

    public abstract void setItem(@Nullable LocationItem item);

    @Nullable
    public LocationItem getItem() {
        return mItem;
    }

    @Nullable
    protected LocationItem mItem;

    /**
     * Holds the view model that the dialog's layout expressions read. It stays null until a
     * subclass's setter runs.
     */
    public abstract void setModel(@Nullable UserDefaultLocationSearchViewModel model);

    @Nullable
    public UserDefaultLocationSearchViewModel getModel() {
        return mModel;
    }

    @Nullable
    protected UserDefaultLocationSearchViewModel mModel;

    @NonNull
    public static LocationSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Touches the mapper so its class is initialised
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static LocationSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // Reaches inflateInternal with root null and attachToRoot false, giving a standalone view.
        return inflate(inflater, null);
    }
    @NonNull
    public static LocationSearchBinding bind(@NonNull android.view.View view) {
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // A null component makes ViewDataBinding use its default binding component.
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static LocationSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every path that inflates this dialog's layout ends at this inflateInternal call.
        return ((LocationSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_text_address_dialog, root, attachToRoot, component));
    }
    @Deprecated
    @NonNull
    public static LocationSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((LocationSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_text_address_dialog, null, false, component));
    }
    @Deprecated
    @NonNull
    public static LocationSearchBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from search_text_address_dialog instead of creating a new
        // one.
        return ((LocationSearchBinding)ViewDataBinding.bind(component, view, R.layout.search_text_address_dialog));
    }
}
