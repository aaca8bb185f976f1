/*
 * Gives a confirmation dialog typed access to its cancel, message and action text views, and to
 * two bindable variables: a confirm-type flow and the TaskFragment behind the dialog. Every
 * factory routes through ViewDataBinding with the task_delay_alert_binding layout id, either
 * inflating that layout or wrapping an existing view of it.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.TaskFragment;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.car.zofeur.R;

public abstract class ConfirmDialogBinding3 extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView cancel;
    /**
     * This is a raw type, so what the flow carries is not declared here and readers of
     * getConfirmType must cast its value.
     */
    @Bindable
    protected MutableStateFlow mConfirmType;
    public final android.widget.TextView dialogMessage;
    public final android.widget.TextView doAction;
    /**
     * The fragment is exposed as a variable so the layout can reach it, and null is accepted.
     */
    @Bindable
    protected TaskFragment mFragment;

    public MutableStateFlow getConfirmType() {
        return mConfirmType;
    }
    public TaskFragment getFragment() {
        return mFragment;
    }
    /**
     * These are abstract, so the subclass decides how each value reaches the three views.
     */
    public abstract void setConfirmType(@Nullable MutableStateFlow ConfirmType);
    public abstract void setFragment(@Nullable TaskFragment Fragment);

    /**
     * The three views found in the layout are stored in final fields, so a binding never switches
     * to different views.
     */
    public ConfirmDialogBinding3(@Nullable java.lang.Object _bindingComponent,
            @NonNull View _root,
            int _localFieldCount,
            @NonNull android.widget.TextView cancel,
            @NonNull android.widget.TextView dialogMessage,
            @NonNull android.widget.TextView doAction
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.dialogMessage = dialogMessage;
        this.doAction = doAction;
    }
    //  Factories

    @NonNull
    public static ConfirmDialogBinding3 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This fills in the default binding component. The four-argument overload it calls is
        // deprecated, so callers should use this one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConfirmDialogBinding3 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return ViewDataBinding.<ConfirmDialogBinding3>inflateInternal(inflater, R.layout.task_delay_alert_binding, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ConfirmDialogBinding3 inflate(@NonNull android.view.LayoutInflater inflater) {
        // This inflates with no parent and without attaching, for content that is placed by the
        // caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConfirmDialogBinding3 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return ViewDataBinding.<ConfirmDialogBinding3>inflateInternal(inflater, R.layout.task_delay_alert_binding, null, false, bindingComponent);
    }

    @NonNull
    public static ConfirmDialogBinding3 bind(@NonNull View view) {
        // This wraps an existing root view of task_delay_alert_binding using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConfirmDialogBinding3 bind(@NonNull View view, @Nullable java.lang.Object bindingComponent) {
        return (ConfirmDialogBinding3)bind(bindingComponent, view, R.layout.task_delay_alert_binding);
    }
}
