/*
 * Binds one agreement option row: a name label and an option list, driven by a form entry, a view
 * model and a fragment. Each setter stores its variable, sets that variable's dirty bit and calls
 * requestRebind. executeBindings takes a snapshot of the bits, clears them and reruns only the
 * view updates whose inputs changed. The label shows the form's text unless that text equals the
 * view model's belongings list, in which case the label is invisible. The same comparison goes to
 * the option list binder along with the form and the fragment.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.booking.active.AgreementInput;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.car.zofeur.fragment.booking.model.AgreementFormModel;

import app.booking.ui.AgreementFormAdapter;

public final class AgreementOptionBinding extends AgreementFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AgreementOptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout maps into three slots: the root layout at 0, the name label at 1 and the
        // option list at 2; no includes or id lookups are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AgreementOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing observable is registered and onFieldChange is
        // never consulted. The views are passed in the superclass's parameter order, with the list
        // first.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionList.setTag(null);
        this.optionName.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting flag value with 0x10, so the first pass runs every
        // view update.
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
            // Each variable id goes to the setter whose notifyPropertyChanged call uses the same
            // id. An unknown id returns false, so the caller can tell it was not accepted.
            if (43 == variableId) {
                setFragment((com.car.zofeur.fragment.booking.BookingAgreementFormFragment) variable);
            }
            else if (2 == variableId) {
                setAdapter((AgreementFormAdapter) variable);
            }
            else if (42 == variableId) {
                setForm((AgreementInput) variable);
            }
            else if (138 == variableId) {
                setViewModel((AgreementFormModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.car.zofeur.fragment.booking.BookingAgreementFormFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable AgreementFormAdapter Adapter) {
        // This only stores the adapter: it sets no dirty bit, sends no notification and asks for
        // no rebind, and executeBindings does not read it.
        this.mAdapter = Adapter;
    }
    @Override
    public void setForm(@Nullable AgreementInput Form) {
        this.mForm = Form;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.car.zofeur.fragment.booking.model.AgreementFormModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public void executeBindings() {
        // The bits are 0x1 fragment, 0x4 form, 0x8 view model and 0x10 full invalidation. Copying
        // and zeroing them under the lock means a setter called during a pass marks a new pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formText = null;
        com.car.zofeur.fragment.booking.BookingAgreementFormFragment fragment = mFragment;
        AgreementInput form = mForm;
        int optionNameVisibility = 0;
        com.car.zofeur.fragment.booking.model.AgreementFormModel viewModel = mViewModel;
        boolean formTextIsBelongingsList = false;
        java.lang.String viewModelGetBelongingsList = null;

        // Mask 0x1d covers every bit, so even a change to the fragment alone recomputes the text
        // and the comparison, because the option list binder needs both.
        if ((dirtyFlags & 0x1dL) != 0) {

            if (form != null) {
                // read form.text
                formText = form.getText();
            }
            if (viewModel != null) {
                // read viewModel.getBelongingsList()
                viewModelGetBelongingsList = viewModel.getBelongingsList();
            }
            // This compares string contents, so equal strings held in different instances count
            // as the same. When form and viewModel are both null, both sides are
            // null, the result is true and the name is hidden.
            formTextIsBelongingsList = android.text.TextUtils.equals(formText, viewModelGetBelongingsList);
            if ((dirtyFlags & 0x1cL) != 0) {
                if(formTextIsBelongingsList) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Mask 0x1c leaves out the fragment bit, so a change to the fragment alone never
            // recomputes or applies the label's visibility.
            if ((dirtyFlags & 0x1cL) != 0) {
                // read form.text == viewModel.getBelongingsList() ? View.INVISIBLE : View.VISIBLE
                optionNameVisibility = ((formTextIsBelongingsList) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Example: setFragment alone leaves the bits at 0x1. Since 0x1 & 0x1d is nonzero, the
            // list is rebound. Since 0x1 & 0x1c and 0x1 & 0x14 are zero, the label's visibility
            // and text stay as they were.
            com.car.zofeur.data_binding.ViewBinding.formOptionList(this.optionList, form, formTextIsBelongingsList, fragment);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.optionName.setVisibility(optionNameVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Mask 0x14 means a form change or full invalidation. A view model change alone can
            // alter the label's visibility but never its text.
            TextViewBindingAdapter.setText(this.optionName, formText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
