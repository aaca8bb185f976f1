/*
 * Declares the typed handle for the remaining_damage_dialog layout. It has five public views that
 * a concrete subclass passes in, eleven variable slots that the subclass's setters fill, and
 * getters that read those slots back. The static inflate and bind methods create or attach an
 * instance for that layout. The overloads that take no component pass the DataBindingUtil default
 * instead.
 */
package com.car.zofeur.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.car.zofeur.R;

/**
 * Holds the views and variables of the damage confirmation dialog layout.
 */
public abstract class DamageConfirmDialogBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Protected so the subclass's setters can write them; each stays null until its setter runs,
     * which is why every getter is Nullable. The LiveData and StateFlow slots are raw types, so
     * the getters return them without a value type.
     */
    protected java.lang.Boolean mAllCompleted;
    protected java.util.List<java.lang.String> mArray;
    protected androidx.lifecycle.LiveData mAssignedPD;
    protected app.booking.ui.DamageConfirmDialog mFragment;
    protected java.lang.Boolean mHide;
    protected androidx.lifecycle.LiveData mIsPicked;
    protected androidx.lifecycle.LiveData mLocation;
    protected java.lang.Boolean mVallaRix;
    protected kotlinx.coroutines.flow.StateFlow mMessage;
    protected kotlinx.coroutines.flow.StateFlow mTitle;
    protected java.lang.String mTitleMessage;
    /**
     * Final and assigned once in the constructor, these refer to views already present in the
     * inflated hierarchy.
     */
    @NonNull
    public final android.widget.TextView textView43;
    @NonNull
    public final android.widget.TextView textView433;
    @NonNull
    public final android.widget.TextView textView44;
    @NonNull
    public final android.widget.TextView textView45;
    @NonNull
    public final android.widget.LinearLayout warningText;

    public  DamageConfirmDialogBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
    , android.widget.TextView textView43
    , android.widget.TextView textView433
    , android.widget.TextView textView44
    , android.widget.TextView textView45
    , android.widget.LinearLayout warningText
    ) {
        // localFieldCount tells the base binding how many observable slots the subclass will
        // register.
        super(bindingComponent, root_, localFieldCount);
        this.textView43 = textView43;
        this.textView433 = textView433;
        this.textView44 = textView44;
        this.textView45 = textView45;
        this.warningText = warningText;
    }

    /**
     * Each setter is implemented by the concrete subclass, which decides whether the value is
     * observed and whether a rebind follows.
     */
    public abstract void setFragment(@Nullable app.booking.ui.DamageConfirmDialog Fragment);
    public abstract void setArray(@Nullable java.util.List<java.lang.String> Array);
    public abstract void setTitleMessage(@Nullable java.lang.String titleMessage);
    public abstract void setTitle(@Nullable kotlinx.coroutines.flow.StateFlow Title);
    public abstract void setVallaRix(@Nullable java.lang.Boolean VallaRix);
    public abstract void setMessage(@Nullable kotlinx.coroutines.flow.StateFlow Message);
    public abstract void setAssignedPD(@Nullable androidx.lifecycle.LiveData AssignedPD);
    public abstract void setAllCompleted(@Nullable java.lang.Boolean AllCompleted);
    public abstract void setHide(@Nullable java.lang.Boolean Hide);
    public abstract void setIsPicked(@Nullable androidx.lifecycle.LiveData IsPicked);
    public abstract void setLocation(@Nullable androidx.lifecycle.LiveData Location);

    @Nullable
    public app.booking.ui.DamageConfirmDialog getFragment() {
        return mFragment;
    }
    @Nullable
    public java.util.List<java.lang.String> getArray() {
        return mArray;
    }
    @Nullable
    public java.lang.String getTitleMessage() {
        return mTitleMessage;
    }
    @Nullable
    public kotlinx.coroutines.flow.StateFlow getTitle() {
        return mTitle;
    }
    @Nullable
    public java.lang.Boolean getVallaRix() {
        return mVallaRix;
    }
    @Nullable
    public kotlinx.coroutines.flow.StateFlow getMessage() {
        return mMessage;
    }
    @Nullable
    public androidx.lifecycle.LiveData getAssignedPD() {
        return mAssignedPD;
    }
    @Nullable
    public java.lang.Boolean getAllCompleted() {
        return mAllCompleted;
    }
    @Nullable
    public java.lang.Boolean getHide() {
        return mHide;
    }
    @Nullable
    public androidx.lifecycle.LiveData getIsPicked() {
        return mIsPicked;
    }
    @Nullable
    public androidx.lifecycle.LiveData getLocation() {
        return mLocation;
    }

    @NonNull
    public static DamageConfirmDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // This overload and the next two only add the default component before delegating to the
        // deprecated forms below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DamageConfirmDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root_, boolean attachToRoot) {
        return inflate(inflater, root_, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DamageConfirmDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DamageConfirmDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // inflateInternal inflates remaining_damage_dialog and returns its binding; passing null
        // and false leaves the root unattached, so the caller must add it to a parent.
        return androidx.databinding.ViewDataBinding.<DamageConfirmDialogBinding>inflateInternal(inflater, R.layout.remaining_damage_dialog, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static DamageConfirmDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DamageConfirmDialogBinding>inflateInternal(inflater, R.layout.remaining_damage_dialog, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static DamageConfirmDialogBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Attaches to a view already inflated from remaining_damage_dialog; the cast assumes the
        // view came from that layout.
        return (DamageConfirmDialogBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.remaining_damage_dialog);
    }
}
