/*
 * Declares the data-binding base for R.layout.chauffeur_dialog_confirm. Five TextViews from the
 * layout, among them cancel, dialogMessage and dropChauffeur, become final fields. One bindable
 * Passenger is held in a protected field for a subclass to set. The static inflate and bind
 * methods delegate to ViewDataBinding with that layout id and cast the result to this type.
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

import com.car.zofeur.data.Passenger;
import com.car.zofeur.R;

public abstract class PassengerDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView dialogMessage;
    @NonNull
    public final TextView dropChauffeur;
    @NonNull
    public final TextView textView95;
    @NonNull
    public final TextView textView96;
    @Bindable
    protected Passenger mPassenger;

    /**
     * All five views share the TextView type, so the arguments must follow this parameter order. A
     * swap would still compile and put text in the wrong view.
     */
    public PassengerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel2, TextView dialogMessage2, TextView dropChauffeur2, TextView textView952, TextView textView962) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel2;
        this.dialogMessage = dialogMessage2;
        this.dropChauffeur = dropChauffeur2;
        this.textView95 = textView952;
        this.textView96 = textView962;
    }

    @NonNull
    public static PassengerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards a null binding component to the four-argument form.
        DataBinderMapperImpl dataBinderMapperImpl = g_2.a;
        return inflate(inflater, root, attachToRoot, (Object) null);
    }

    @Deprecated
    @NonNull
    public static PassengerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The dialog layout is added to root only when attachToRoot is true; otherwise root just
        // supplies layout parameters.
        return (PassengerDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chauffeur_dialog_confirm, root, attachToRoot, component);
    }

    @NonNull
    public static PassengerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl dataBinderMapperImpl = g_2.a;
        return inflate(inflater, (Object) null);
    }

    @Deprecated
    @NonNull
    public static PassengerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the caller must attach getRoot() itself.
        return (PassengerDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chauffeur_dialog_confirm, (ViewGroup) null, false, component);
    }

    /**
     * Wraps a view already inflated from R.layout.chauffeur_dialog_confirm.
     */
    public static PassengerDialogBinding bind(@NonNull View view) {
        DataBinderMapperImpl dataBinderMapperImpl = g_2.a;
        return bind(view, (Object) null);
    }

    @Deprecated
    public static PassengerDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (PassengerDialogBinding) ViewDataBinding.bind(component, view, R.layout.chauffeur_dialog_confirm);
    }

    /**
     * Returns the stored Passenger directly, with no rebinding; the result is null if none has
     * been set.
     */
    @Nullable
    public Passenger getPassenger() {
        return this.mPassenger;
    }

    public abstract void setPassenger(@Nullable Passenger passenger);
}
