/*
 * Declares the single ImageView and four bound variables of the image_list_item layout: a grid
 * adapter, a form fragment, an image item and an upload model. The static bind and inflate helpers
 * use DataBindingUtil's default component unless one is passed, and cast the generated binding to
 * this type. All setters are left to the concrete subclass.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.booking.ui.ImageGridAdapter;

import com.car.zofeur.R;
import com.car.zofeur.data.ImageItem;
import com.car.zofeur.fragment.booking.BookingAgreementFormFragment;
import com.car.zofeur.fragment.booking.model.ImageUploadModel;

public abstract class ImageUploadBinding6 extends ViewDataBinding {

    /**
     * Set once by the constructor from the mapped layout.
     */
    public final ImageView docImage;
    protected ImageGridAdapter mAdapter;
    protected BookingAgreementFormFragment mFragment;
    protected ImageItem mImage;
    protected ImageUploadModel mModel;

    /**
     * localFieldCount is the number of observed fields the subclass tracks, passed straight to
     * ViewDataBinding.
     */
    public ImageUploadBinding6(java.lang.Object variableId, View root, int localFieldCount, ImageView docImage) {
        super(variableId, root, localFieldCount);
        this.docImage = docImage;
    }

    public static ImageUploadBinding6 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageUploadBinding6 bind(@NonNull View view, @Nullable java.lang.Object component) {
        return (ImageUploadBinding6) bind(component, view, R.layout.image_list_item);
    }

    public static ImageUploadBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // attachToParent false lets container supply layout parameters without adding the item,
        // which suits a RecyclerView that adds its item views itself.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageUploadBinding6 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (ImageUploadBinding6) inflateInternal(layoutInflater, R.layout.image_list_item, root, attachToRoot, component);
    }


    public static ImageUploadBinding6 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageUploadBinding6 inflate(@NonNull LayoutInflater layoutInflater, @Nullable java.lang.Object component) {
        // With no parent, the item root's layout parameters from XML are not applied until it is
        // attached.
        return (ImageUploadBinding6) inflateInternal(layoutInflater, R.layout.image_list_item, (ViewGroup) null, false, component);
    }


    /**
     * The getters return each field as last assigned, or null before that.
     */
    public ImageGridAdapter getAdapter() {
        return this.mAdapter;
    }


    public BookingAgreementFormFragment getFragment() {
        return this.mFragment;
    }


    public ImageItem getImage() {
        return this.mImage;
    }


    public ImageUploadModel getModel() {
        return this.mModel;
    }


    public abstract void setAdapter(@Nullable ImageGridAdapter pageViewHolder);


    public abstract void setFragment(@Nullable BookingAgreementFormFragment bookingAgreementFormFragment);


    public abstract void setImage(@Nullable ImageItem imageItem);


    public abstract void setModel(@Nullable ImageUploadModel imageUploadModel);
}
