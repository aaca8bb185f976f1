/*
 * Declares the abstract binding for the new_address layout. It exposes a container, a search icon
 * and a text field, plus four bindable variables: a fragment, an observable map, a location item
 * and a view model. Concrete subclasses implement the setters and push values into the views. The
 * static inflate and bind overloads all resolve to inflateInternal or the inherited bind with this
 * layout id, filling in the default component when none is given.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vallarix.LocationItem;

import com.car.zofeur.fragment.manual_booking.VallaRixSearchAddressFragment;
import com.car.zofeur.fragment.manual_booking.VallaRixSearchAddressViewModel;
import com.car.zofeur.R;

public abstract class SearchAddressBinding3 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout newAddress;
    @NonNull
    public final ImageView searchAction;
    @NonNull
    public final EditText searchText;

    /**
     * The bindable variables are protected so the subclass setters can assign them. Each getter
     * returns null until a value is set.
     */
    @Bindable
    protected VallaRixSearchAddressFragment mFragment;

    /**
     * Raw type, so the compiler checks neither key nor value types on reads from this map.
     */
    @Bindable
    protected androidx.databinding.ObservableArrayMap mSearchMap;

    @Bindable
    protected LocationItem mItem;

    @Bindable
    protected VallaRixSearchAddressViewModel mModel;

    /**
     * The subclass passes the views in after mapping the inflated tree. _localFieldCount is how
     * many observable variables it tracks.
     */
    public SearchAddressBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                 ConstraintLayout newAddress, ImageView searchAction, EditText searchText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newAddress = newAddress;
        this.searchAction = searchAction;
        this.searchText = searchText;
    }

    public abstract void setFragment(@Nullable VallaRixSearchAddressFragment Fragment);

    @Nullable
    public VallaRixSearchAddressFragment getFragment() {
        return mFragment;
    }

    public abstract void setSearchMap(@Nullable androidx.databinding.ObservableArrayMap SearchMap);

    @Nullable
    public androidx.databinding.ObservableArrayMap getSearchMap() {
        return mSearchMap;
    }

    public abstract void setItem(@Nullable LocationItem Item);

    @Nullable
    public LocationItem getItem() {
        return mItem;
    }

    public abstract void setModel(@Nullable VallaRixSearchAddressViewModel Model);

    @Nullable
    public VallaRixSearchAddressViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static SearchAddressBinding3 inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, and attaches to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated()
    public static SearchAddressBinding3 inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only when the framework returns a subclass of this type for
        // new_address.
        return (SearchAddressBinding3)
                inflateInternal(inflater, R.layout.new_address, root, attachToRoot, component);
    }

    @NonNull
    public static SearchAddressBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated()
    public static SearchAddressBinding3 inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // No parent is given, so layout params on the root of the XML are not applied until the
        // view is added somewhere.
        return (SearchAddressBinding3)
                inflateInternal(inflater, R.layout.new_address, null, false, component);
    }

    @NonNull
    public static SearchAddressBinding3 bind(@NonNull View view) {
        // Binds a view already inflated from new_address instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    public static SearchAddressBinding3 bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind takes the component first, then the view and this layout id.
        return (SearchAddressBinding3) bind(component, view, R.layout.new_address);
    }
}
