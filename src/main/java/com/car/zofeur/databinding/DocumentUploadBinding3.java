/*
 * Provides typed access to the doc_item layout, whose one named view is docImage. It carries four
 * variables: an ImageItemAdapter, a Fragment, an ImageItem and a DocumentUploadModel. The static
 * inflate and bind factories all reach ViewDataBinding with R.layout.doc_item, either inflating
 * fresh views or binding an existing tree. Each variable has an abstract setter for a concrete
 * subclass and a getter that returns the matching protected field.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import adapter.ImageItemAdapter;
import com.car.zofeur.data.ImageItem;
import com.car.zofeur.fragment.booking.model.DocumentUploadModel;
import com.car.zofeur.R;

public abstract class DocumentUploadBinding3 extends ViewDataBinding {

    /**
     * Inflates doc_item under root, attaching it only when attachToRoot is true, with a null
     * binding component.
     */
    @NonNull
    public static DocumentUploadBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialised
        DataBinderMapperImpl mapper = null;
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static DocumentUploadBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DocumentUploadBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.doc_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Returns a binding whose root has no parent. The caller must add it to a container.
     */
    @NonNull
    public static DocumentUploadBinding3 inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialised
        DataBinderMapperImpl mapper = null;
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DocumentUploadBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DocumentUploadBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.doc_item, null, false, bindingComponent);
    }

    /**
     * Binds views that already exist from a doc_item inflation instead of creating new ones.
     */
    public static DocumentUploadBinding3 bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialised
        DataBinderMapperImpl mapper = null;
        return bind(view, null);
    }

    @Deprecated
    public static DocumentUploadBinding3 bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DocumentUploadBinding3) ViewDataBinding.bind(bindingComponent, view, R.layout.doc_item);
    }

    public final ImageView docImage;
    protected ImageItemAdapter mAdapter;
    /**
     * Held as the general AndroidX Fragment type, not a particular fragment subclass, so any
     * fragment can be stored here.
     */
    protected androidx.fragment.app.Fragment mFragment;
    protected ImageItem mImage;
    protected DocumentUploadModel mModel;
    /**
     * Stores docImage as given. _localFieldCount is handed to the base class, which uses it to
     * track observable fields.
     */
    public DocumentUploadBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView docImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.docImage = docImage;
    }
    /**
     * The setters are abstract, so storing a variable and updating any view is left to the
     * concrete subclass. The getters only read the fields.
     */
    public abstract void setAdapter(@Nullable ImageItemAdapter adapter);
    @Nullable
    public ImageItemAdapter getAdapter() { return mAdapter; }
    public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);
    @Nullable
    public androidx.fragment.app.Fragment getFragment() { return mFragment; }
    public abstract void setImage(@Nullable ImageItem image);
    @Nullable
    public ImageItem getImage() { return mImage; }
    /**
     * getModel returns null until a model has been stored in mModel.
     */
    public abstract void setModel(@Nullable DocumentUploadModel model);
    @Nullable
    public DocumentUploadModel getModel() { return mModel; }
}
