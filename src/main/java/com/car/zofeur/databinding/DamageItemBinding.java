/*
 * Declares the typed handle for the damage_item_list layout: five public final view references
 * fixed at construction, five bindable variables held in protected fields behind abstract setters,
 * and static inflate and bind helpers that resolve the layout through the data-binding library.
 * The three-argument inflate, the one-argument inflate and the one-argument bind each touch the
 * binding mapper first and then delegate to their overload with a null component.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import com.car.zofeur.R;

public abstract class DamageItemBinding extends androidx.databinding.ViewDataBinding {

    // bindable
    public abstract void setAdapter(app.booking.ui.DamageImageAdapter adapter);
    public app.booking.ui.DamageImageAdapter getAdapter() {
        return mAdapter;
    }
    /**
     * Never assigned in this class, so it stays null until a subclass's setAdapter stores a value;
     * getAdapter returns whatever is held, null included.
     */
    protected app.booking.ui.DamageImageAdapter mAdapter;

    // bindable
    public abstract void setFragment(com.car.zofeur.fragment.booking.DamageFragment fragment);
    public com.car.zofeur.fragment.booking.DamageFragment getFragment() {
        return mFragment;
    }
    protected com.car.zofeur.fragment.booking.DamageFragment mFragment;

    // bindable
    public abstract void setImageData(androidx.databinding.ObservableArrayMap imageData);
    public androidx.databinding.ObservableArrayMap getImageData() {
        return mImageData;
    }
    /**
     * Raw ObservableArrayMap, so neither key nor value type is checked here; like the other
     * bindable fields it starts null.
     */
    protected androidx.databinding.ObservableArrayMap mImageData;

    // bindable
    public abstract void setItem(app.booking.active.NameIndexKey item);
    public app.booking.active.NameIndexKey getItem() {
        return mItem;
    }
    protected app.booking.active.NameIndexKey mItem;

    // bindable
    public abstract void setModel(com.car.zofeur.fragment.booking.model.DamageScreenViewModel model);
    public com.car.zofeur.fragment.booking.model.DamageScreenViewModel getModel() {
        return mModel;
    }
    protected com.car.zofeur.fragment.booking.model.DamageScreenViewModel mModel;


    public final android.widget.ImageView damageImage;
    public final androidx.recyclerview.widget.RecyclerView damageSubList;
    public final android.widget.TextView imageName;
    public final android.widget.ImageView imageNameClick;
    public final android.widget.TextView imageNameDame;

    /**
     * _localFieldCount tells the base class how many observable fields may be registered; the five
     * views are stored as given, with no null check.
     */
    public DamageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView damageImage
        , androidx.recyclerview.widget.RecyclerView damageSubList
        , android.widget.TextView imageName
        , android.widget.ImageView imageNameClick
        , android.widget.TextView imageNameDame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.damageImage = damageImage;
        this.damageSubList = damageSubList;
        this.imageName = imageName;
        this.imageNameClick = imageNameClick;
        this.imageNameDame = imageNameDame;
    }


    /**
     * root and attachToRoot are passed on as with LayoutInflater.inflate: when true the new views
     * are added to root, otherwise root only supplies layout parameters.
     */
    public static DamageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // touches the binding mapper so it is initialized
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static DamageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on R.layout.damage_item_list resolving to a DamageItemBinding; the
        // layout id is the only link from this class to its layout.
        return (DamageItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.damage_item_list, root, attachToRoot, component);
    }

    public static DamageItemBinding inflate(LayoutInflater inflater) {
        // touches the binding mapper so it is initialized
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        return inflate(inflater, null);
    }

    @Deprecated
    public static DamageItemBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attach set to false returns a detached view tree that the caller must
        // add to a parent itself.
        return (DamageItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.damage_item_list, null, false, component);

    }

    public static DamageItemBinding bind(View view) {
        // touches the binding mapper so it is initialized
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        return bind(view, null);
    }

    /**
     * Binds an already inflated view; the component is passed as type Object.
     * @param view The root view of the inflated layout.
     */
    @Deprecated

    public static DamageItemBinding bind(View view, Object component) {
        // Wraps views that already exist instead of inflating new ones; view must be the root of a
        // damage_item_list layout.
        return (DamageItemBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.damage_item_list);
    }
}
