/*
 * Abstract binding for R.layout.document_date_simple, a document row with an image, issue and
 * expiry headings and dates, and a Barrier. Four variables feed it: a DocumentAdapter, the
 * Document being shown, the PublishPhotoFragment and a LoginViewModel. Their setters are abstract,
 * and the getters return the m-fields, which this class does not assign. The static inflate and
 * bind overloads pass the layout id to ViewDataBinding, using the default component unless one is
 * given, and cast the result to this type.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.handlers.DocumentAdapter;
import com.car.zofeur.data.Document;
import com.car.zofeur.fragment.login.LoginViewModel;
import com.car.zofeur.fragment.login.PublishPhotoFragment;
import com.car.zofeur.R;

public abstract class DocumentItemBinding extends ViewDataBinding {
    public final ImageView docImage;
    public final TextView expiryDate;
    public final TextView expiryHeading;
    public final TextView issueDate;
    public final TextView issueHeading;
    /**
     * A Barrier places itself at the edge of the widest of the views it references and is never
     * drawn.
     */
    public final Barrier rightBorder;
    protected DocumentAdapter mAdapter;
    /**
     * Holds the Document shown by this row, kept separate from the adapter and fragment
     * references.
     */
    protected Document mDocs;
    protected PublishPhotoFragment mFragment;
    protected LoginViewModel mModel;

    /**
     * Four of the view parameters are TextViews, so swapping issueDate and expiryDate, or the two
     * headings, compiles silently and shows a date under the wrong heading.
     */
    public DocumentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView docImage, TextView expiryDate, TextView expiryHeading, TextView issueDate, TextView issueHeading, Barrier rightBorder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.docImage = docImage;
        this.expiryDate = expiryDate;
        this.expiryHeading = expiryHeading;
        this.issueDate = issueDate;
        this.issueHeading = issueHeading;
        this.rightBorder = rightBorder;
    }

    /**
     * The parameter is named like its type; inside an implementation the simple name
     * DocumentAdapter refers to the variable, so static members of the class need a qualified
     * name.
     */
    public abstract void setAdapter(@Nullable DocumentAdapter DocumentAdapter);

    public abstract void setDocs(@Nullable Document Document);

    public abstract void setFragment(@Nullable PublishPhotoFragment PublishPhotoFragment);

    public abstract void setModel(@Nullable LoginViewModel LoginViewModel);

    @Nullable
    public DocumentAdapter getAdapter() {
        return this.mAdapter;
    }

    @Nullable
    public Document getDocs() {
        return this.mDocs;
    }

    @Nullable
    public PublishPhotoFragment getFragment() {
        return this.mFragment;
    }

    @Nullable
    public LoginViewModel getModel() {
        return this.mModel;
    }

    /**
     * Creates the row with no parent, so the root's layout_* attributes are dropped until it is
     * added to one.
     */
    public static DocumentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DocumentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DocumentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DocumentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.document_date_simple, root, attachToRoot, component);
    }

    @Deprecated
    public static DocumentItemBinding inflate(LayoutInflater inflater, Object component) {
        return (DocumentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.document_date_simple, null, false, component);
    }

    /**
     * Binds an existing document_date_simple view with the default component instead of inflating
     * a new one.
     */
    public static DocumentItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DocumentItemBinding bind(View view, Object component) {
        return (DocumentItemBinding) bind(component, view, R.layout.document_date_simple);
    }
}
