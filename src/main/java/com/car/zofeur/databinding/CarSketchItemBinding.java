/*
 * Declares the abstract binding for the item_damage_preview_list layout. It holds final references
 * to six views and four bindable variables with getters. Its abstract setters are implemented by a
 * concrete subclass, which pushes the values into the views. The static inflate and bind overloads
 * all end in inflateInternal or the inherited bind with that layout id. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import adapter.CarSketchAdapter;
import app.booking.active.BookingPreviewFragment;

import com.car.zofeur.data.CarSketch;
import com.google.android.material.card.MaterialCardView;
import com.car.zofeur.R;

public abstract class CarSketchItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView buttonConfirm;
    @NonNull
    public final ImageView imageViewRemove;
    @NonNull
    public final MaterialCardView materialCard;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final TextView textViewCategoryName;
    @NonNull
    public final TextView textViewMarkings;

    /**
     * The bindable variables are protected so the subclass setters can assign them. Each getter
     * returns the last value set, or null before any set.
     */
    @Bindable
    protected CarSketchAdapter mAdapter;

    @Bindable
    protected BookingPreviewFragment mFragment;

    @Bindable
    protected kotlinx.coroutines.flow.StateFlow mBooking;

    @Bindable
    protected CarSketch mImageItem;

    /**
     * The subclass passes the views in after mapping the inflated tree. _localFieldCount is the
     * number of observable variables that subclass tracks.
     */
    public CarSketchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView buttonConfirm, ImageView imageViewRemove, MaterialCardView materialCard,
                                ImageView previewImage, TextView textViewCategoryName,
                                TextView textViewMarkings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonConfirm = buttonConfirm;
        this.imageViewRemove = imageViewRemove;
        this.materialCard = materialCard;
        this.previewImage = previewImage;
        this.textViewCategoryName = textViewCategoryName;
        this.textViewMarkings = textViewMarkings;
    }

    public abstract void setAdapter(@Nullable CarSketchAdapter Adapter);

    @Nullable
    public CarSketchAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setFragment(@Nullable BookingPreviewFragment Fragment);

    @Nullable
    public BookingPreviewFragment getFragment() {
        return mFragment;
    }

    public abstract void setBooking(@Nullable kotlinx.coroutines.flow.StateFlow Booking);

    @Nullable
    public kotlinx.coroutines.flow.StateFlow getBooking() {
        return mBooking;
    }

    public abstract void setImageItem(@Nullable CarSketch ImageItem);

    @Nullable
    public CarSketch getImageItem() {
        return mImageItem;
    }

    /**
     * The root, when given, supplies layout params, and the view is attached to it only if
     * attachToRoot is true.
     */
    @NonNull
    public static CarSketchItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated()
    public static CarSketchItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the framework maps this layout to a subclass of this type.
        return (CarSketchItemBinding)
                inflateInternal(inflater, R.layout.item_damage_preview_list, root, attachToRoot, component);
    }

    @NonNull
    public static CarSketchItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params on the root of the XML are not applied until the view
        // is added to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated()
    public static CarSketchItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        return (CarSketchItemBinding)
                inflateInternal(inflater, R.layout.item_damage_preview_list, null, false, component);
    }

    @NonNull
    public static CarSketchItemBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    public static CarSketchItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind takes the component first and the view second, the reverse of this
        // method's parameters.
        return (CarSketchItemBinding) bind(component, view, R.layout.item_damage_preview_list);
    }
}
