/*
 * Declares the typed binding base for the active_task layout: it exposes the two views that have
 * ids and holds the seven variables the layout's expressions read. Each static inflate and bind
 * overload passes R.layout.active_task to ViewDataBinding and casts the result to this class, so
 * the binding registered for that layout must extend it. Setters are abstract and left to a
 * concrete subclass, while the getters only return the protected fields.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.black.TaskListAdapter4;
import kotlinx.coroutines.flow.StateFlow;
import app.task.TaskStatusHelper;

import com.car.zofeur.R;
import com.car.zofeur.fragment.black.ActiveTaskViewModel;
import com.car.zofeur.view.SwapButton;

public abstract class ActiveTaskBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView swapButton;
    @NonNull
    public final SwapButton swapButtonTop;
    /**
     * Each bindable field stays null until its setter is called, so every getter below can return
     * null.
     */
    @Bindable
    protected TaskListAdapter4 mAdapter;
    @Bindable
    protected StateFlow mButtonEnable;
    @Bindable
    protected ActiveTaskViewModel mModel;
    @Bindable
    protected StateFlow mTaskConflict;
    @Bindable
    protected StateFlow mTaskInfo;
    @Bindable
    protected TaskStatusHelper mTaskUtils;
    @Bindable
    protected StateFlow mTextMap;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields to track, and the two views
     * arrive already found in the inflated tree.
     */
    public ActiveTaskBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView swapButton, SwapButton swapButtonTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swapButton = swapButton;
        this.swapButtonTop = swapButtonTop;
    }

    @NonNull
    public static ActiveTaskBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        // Delegates to the four-argument form with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ActiveTaskBinding2 inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the binding made for active_task is a subclass of this class;
        // otherwise it throws ClassCastException.
        return (ActiveTaskBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.active_task, root, attachToRoot, component);
    }

    @NonNull
    public static ActiveTaskBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the LayoutInflater-and-Object overload, which inflates with no parent and
        // does not attach.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ActiveTaskBinding2 inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
        return (ActiveTaskBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.active_task, null, false, component);
    }

    public static ActiveTaskBinding2 bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ActiveTaskBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of inflating a new one, so the view must
        // be the root of an active_task layout.
        return (ActiveTaskBinding2) bind(component, view, R.layout.active_task);
    }

    /**
     * Abstract, like every setter here, so storing the flow and refreshing views depend on the
     * subclass.
     */
    public abstract void setButtonEnable(@Nullable StateFlow ButtonEnable);

    @Nullable
    public StateFlow getButtonEnable() {
        return mButtonEnable;
    }

    public abstract void setTextMap(@Nullable StateFlow TextMap);

    @Nullable
    public StateFlow getTextMap() {
        return mTextMap;
    }

    public abstract void setTaskInfo(@Nullable StateFlow TaskInfo);

    @Nullable
    public StateFlow getTaskInfo() {
        return mTaskInfo;
    }

    public abstract void setAdapter(@Nullable TaskListAdapter4 Adapter);

    @Nullable
    public TaskListAdapter4 getAdapter() {
        return mAdapter;
    }

    public abstract void setModel(@Nullable ActiveTaskViewModel Model);

    @Nullable
    public ActiveTaskViewModel getModel() {
        return mModel;
    }

    public abstract void setTaskUtils(@Nullable TaskStatusHelper TaskUtils);

    @Nullable
    public TaskStatusHelper getTaskUtils() {
        return mTaskUtils;
    }

    public abstract void setTaskConflict(@Nullable StateFlow TaskConflict);

    @Nullable
    public StateFlow getTaskConflict() {
        return mTaskConflict;
    }
}
