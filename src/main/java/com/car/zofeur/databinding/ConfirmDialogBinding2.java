/*
 * Declares the typed binding base for the dialog_offline_type layout: four views with ids (two
 * LinearLayouts and two TextViews) plus two bindable variables, a StateFlow and a SyncFragment.
 * Each inflate and bind overload ends in a ViewDataBinding call with R.layout.dialog_offline_type
 * and casts the result to this class. Setters are abstract, and the getters only return the
 * protected fields.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.R;

import app.dialog.SyncFragment;
import kotlinx.coroutines.flow.StateFlow;

public abstract class ConfirmDialogBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout cancel;
    @NonNull
    public final TextView dialogMessage;
    @NonNull
    public final LinearLayout doAction;
    @NonNull
    public final TextView title;
    @Bindable
    protected StateFlow mConfirmType;
    @Bindable
    protected SyncFragment mFragment;

    /**
     * Views arrive already located by the subclass and are stored in the order given, so callers
     * must pass them in this same order.
     */
    public ConfirmDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout cancel,
                                 TextView dialogMessage, LinearLayout doAction, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.dialogMessage = dialogMessage;
        this.doAction = doAction;
        this.title = title;
    }

    @NonNull
    public static ConfirmDialogBinding2 inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // A null component makes this the same as the deprecated overload with no component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ConfirmDialogBinding2 inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        // The layout inflated is dialog_offline_type, whatever the class name suggests, so layout
        // changes must keep the four ids these fields expect.
        return (ConfirmDialogBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_offline_type, root, attachToRoot, component);
    }

    @NonNull
    public static ConfirmDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ConfirmDialogBinding2 inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // itself.
        return (ConfirmDialogBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_offline_type, null, false, component);
    }

    public static ConfirmDialogBinding2 bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ConfirmDialogBinding2 bind(@NonNull View view,
                                             @Nullable Object component) {
        // Reuses a view that is already inflated, so it must be the root of dialog_offline_type or
        // the cast fails.
        return (ConfirmDialogBinding2) bind(component, view, R.layout.dialog_offline_type);
    }

    /**
     * Abstract, so the subclass decides how a new flow reaches the views.
     */
    public abstract void setConfirmType(@Nullable StateFlow ConfirmType);

    @Nullable
    public StateFlow getConfirmType() {
        return mConfirmType;
    }

    /**
     * Until this is called, getFragment returns null.
     */
    public abstract void setFragment(@Nullable SyncFragment Fragment);

    @Nullable
    public SyncFragment getFragment() {
        return mFragment;
    }
}
