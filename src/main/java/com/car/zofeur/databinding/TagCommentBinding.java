/*
 * Binds the comment_item layout to three variables: a RatingCommentsAdapter, a comment string and
 * a tag-list flow. No child views are exposed as fields, so callers can drive the screen only
 * through these variables, which the concrete subclass applies. Instances come from the inflate
 * and bind factories.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import adapter.RatingCommentsAdapter;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.car.zofeur.R;

public abstract class TagCommentBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected RatingCommentsAdapter mAdapter;
    /**
     * This is a plain String, not an observable, so a new comment reaches the binding only when
     * setComment is called again.
     */
    @Bindable
    protected java.lang.String mComment;
    /**
     * This is a raw flow type, so the element type of the tags is not stated and reads need a
     * cast.
     */
    @Bindable
    protected MutableStateFlow mTagList;

    public RatingCommentsAdapter getAdapter() {
        return mAdapter;
    }
    public java.lang.String getComment() {
        return mComment;
    }
    public MutableStateFlow getTagList() {
        return mTagList;
    }
    public abstract void setAdapter(@Nullable RatingCommentsAdapter Adapter);
    public abstract void setComment(@Nullable java.lang.String Comment);
    public abstract void setTagList(@Nullable MutableStateFlow TagList);

    /**
     * The constructor takes only the base arguments, because with no child view fields there is
     * nothing else to store.
     */
    public TagCommentBinding(@Nullable java.lang.Object _bindingComponent,
            @NonNull View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    //  Factories

    @NonNull
    public static TagCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This uses the default component, and the caller chooses the parent and the attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TagCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return ViewDataBinding.<TagCommentBinding>inflateInternal(inflater, R.layout.comment_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TagCommentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TagCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // This inflates with no parent and does not attach.
        return ViewDataBinding.<TagCommentBinding>inflateInternal(inflater, R.layout.comment_item, null, false, bindingComponent);
    }

    @NonNull
    public static TagCommentBinding bind(@NonNull View view) {
        // The view must be the root of comment_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TagCommentBinding bind(@NonNull View view, @Nullable java.lang.Object bindingComponent) {
        return (TagCommentBinding)bind(bindingComponent, view, R.layout.comment_item);
    }
}
