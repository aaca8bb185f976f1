/*
 * Declares the binding for the document list item layout: two public views, a name text and a
 * sub-list RecyclerView, plus protected slots for a document adapter, the fragment, an image name
 * and a model that a subclass fills through the abstract setters. The static inflate and bind
 * methods each end in a ViewDataBinding call with R.layout.docs_list_item and cast the result to
 * this type.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapter.CarImageListAdapter;
import com.car.zofeur.R;
import com.car.zofeur.fragment.booking.model.DocumentUploadModel;
import app.booking.ui.DocumentUploadFragment;

/**
 * Base binding for R.layout.docs_list_item. Subclasses implement the setters; each getter returns
 * the last value set, which is null until then.
 */
public abstract class DocumentUploadBinding extends ViewDataBinding {
    public final TextView docListName;
    public final RecyclerView docSubList;
    /**
     * Protected so subclass setters can store into them and the getters below can return them.
     */
    protected CarImageListAdapter mDocAdapter;
    protected DocumentUploadFragment mFragment;
    protected String mImageName;
    protected DocumentUploadModel mModel;

    public abstract void setDocAdapter(CarImageListAdapter carImageListAdapter);

    public abstract void setFragment(DocumentUploadFragment documentUploadFragment);

    public abstract void setImageName(String str);

    public abstract void setModel(DocumentUploadModel documentUploadModel);

    public static DocumentUploadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DocumentUploadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root can still
        // supply layout parameters.
        return (DocumentUploadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.docs_list_item, root, attachToRoot, component);
    }

    public static DocumentUploadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DocumentUploadBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the view is not attached and gets no layout parameters from a
        // container.
        return (DocumentUploadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.docs_list_item, null, false, component);
    }

    public static DocumentUploadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DocumentUploadBinding bind(View view, Object component) {
        // The view must have been inflated from R.layout.docs_list_item for this binding to apply.
        return (DocumentUploadBinding) ViewDataBinding.bind(component, view, R.layout.docs_list_item);
    }

    public DocumentUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView docListName, RecyclerView docSubList) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.docListName = docListName;
        this.docSubList = docSubList;
    }

    public DocumentUploadFragment getFragment() {
        return this.mFragment;
    }

    public CarImageListAdapter getDocAdapter() {
        return this.mDocAdapter;
    }

    public DocumentUploadModel getModel() {
        return this.mModel;
    }

    public String getImageName() {
        return this.mImageName;
    }
}
