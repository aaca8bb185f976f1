/*
 * Binds a row layout holding a text view and a recycler view to an agreement form input, and
 * copies the form's text into the text view. Setters store variables and raise bits in mDirtyFlags
 * under the instance lock. executeBindings then takes and clears those bits and updates views only
 * for the bits it finds. The constructor's invalidateAll call schedules the first full bind.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public  final class AgreementOptionBindingImpl extends AgreementFormBinding6 {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // mapBindings puts the recycler view at index 2 of the bindings array, which is the slot
        // the constructor passes to the superclass.
        sViewsWithIds.put(com.car.zofeur.R.id.recycler_view_option, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x10
     * before any bind runs.
     */
    private long mDirtyFlags = -1L;

    public AgreementOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AgreementOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observable values, so the empty switch in
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id not listed falls through to the else branch and returns false, so a caller can
        // tell that the variable was not taken by this layout.
        if (43 == variableId) {
            setFragment((com.car.zofeur.fragment.booking.BookingAgreementFormFragment) variable);
        }
        else if (2 == variableId) {
            setAdapter((app.booking.ui.AgreementFormAdapter) variable);
        }
        else if (42 == variableId) {
            setForm((app.booking.active.AgreementInput) variable);
        }
        else if (138 == variableId) {
            setViewModel((com.car.zofeur.fragment.booking.model.AgreementFormModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.car.zofeur.fragment.booking.model.AgreementFormModel ViewModel) {
        // Only setForm raises a dirty bit; the view model, adapter and fragment are stored without
        // scheduling a rebind, and executeBindings reads none of them.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setForm(@Nullable app.booking.active.AgreementInput Form) {
        this.mForm = Form;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable app.booking.ui.AgreementFormAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setFragment(@Nullable com.car.zofeur.fragment.booking.BookingAgreementFormFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags in one locked step means a setter that runs during
            // this bind raises bits for the next pass rather than losing them.
            mDirtyFlags = 0;
        }
        app.booking.active.AgreementInput form = mForm;
        java.lang.String formText = null;

        // 0x14 combines 0x10 from invalidateAll and 0x4 from setForm, so a full invalidation or a
        // new form refreshes the text; for example, 0x4 & 0x14 = 0x4, which is non-zero.
        if ((dirtyFlags & 0x14L) != 0) {



                // A null form leaves formText null, and that null is still passed to setText
                // below.
                if (form != null) {
                    // read form.text
                    formText = form.getText();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionName, formText);
        }
    }
}
