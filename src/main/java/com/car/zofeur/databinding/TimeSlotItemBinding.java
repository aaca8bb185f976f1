/*
 * Declares the data-binding base for one R.layout.tasl_delay_time_item row used with
 * DelayTimeAdapter. Its single TextView, timeName, is a final field. The adapter, the row's
 * LabelKey item and a MutableStateFlow for the selection are bindable fields for a subclass to
 * fill. The static inflate and bind methods delegate to ViewDataBinding with that layout id and
 * cast the result.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.black.DelayTimeAdapter;
import app.black.LabelKey;
import com.car.zofeur.R;

public abstract class TimeSlotItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView timeName;
    @Bindable
    protected DelayTimeAdapter mAdapter;
    @Bindable
    protected LabelKey mItem;
    /**
     * Being a MutableStateFlow, the selection can be written by anyone holding it through
     * getSelected, not only read.
     */
    @Bindable
    protected MutableStateFlow mSelected;

    /**
     * The parameter shares the field's name, so the this. qualifier is what makes the assignment
     * reach the field rather than the parameter itself.
     */
    public TimeSlotItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView timeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeName = timeName;
    }

    @NonNull
    public static TimeSlotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards a null binding component to the four-argument form.
        DataBinderMapperImpl dataBinderMapperImpl = g_2.a;
        return inflate(inflater, root, attachToRoot, (Object) null);
    }

    @Deprecated
    @NonNull
    public static TimeSlotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The row view is added to root only when attachToRoot is true.
        return (TimeSlotItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tasl_delay_time_item, root, attachToRoot, component);
    }

    @NonNull
    public static TimeSlotItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl dataBinderMapperImpl = g_2.a;
        return inflate(inflater, (Object) null);
    }

    @Deprecated
    @NonNull
    public static TimeSlotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the row gets no container layout parameters, and the caller must
        // attach it.
        return (TimeSlotItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tasl_delay_time_item, (ViewGroup) null, false, component);
    }

    /**
     * Wraps a view already inflated from R.layout.tasl_delay_time_item.
     */
    public static TimeSlotItemBinding bind(@NonNull View view) {
        DataBinderMapperImpl dataBinderMapperImpl = g_2.a;
        return bind(view, (Object) null);
    }

    @Deprecated
    public static TimeSlotItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (TimeSlotItemBinding) ViewDataBinding.bind(component, view, R.layout.tasl_delay_time_item);
    }

    @Nullable
    public MutableStateFlow getSelected() {
        return this.mSelected;
    }

    /**
     * selected is an MutableStateFlow, so the subclass can watch it for later changes instead of
     * needing another setSelected call.
     */
    public abstract void setSelected(@Nullable MutableStateFlow selected);

    @Nullable
    public DelayTimeAdapter getAdapter() {
        return this.mAdapter;
    }

    public abstract void setAdapter(@Nullable DelayTimeAdapter delayTimeAdapter);

    /**
     * Returns the stored item directly, with no rebinding; the result is null if none has been
     * set.
     */
    @Nullable
    public LabelKey getItem() {
        return this.mItem;
    }

    public abstract void setItem(@Nullable LabelKey labelKey);
}
