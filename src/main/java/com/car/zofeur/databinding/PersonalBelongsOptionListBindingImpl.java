/*
 * Binds one agreement option row. A text view shows the form's text, and a recycler view is filled
 * by ViewBinding.formOptionList from the form and the fragment. The setters for fragment and form
 * record which input changed as bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and refreshes only the views whose inputs changed.
 * setVariable sends generic variable ids to the typed setters.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.booking.ui.AgreementFormAdapter;
import app.booking.active.AgreementInput;

import com.car.zofeur.data_binding.ViewBinding;
import com.car.zofeur.fragment.booking.BookingAgreementFormFragment;
import com.car.zofeur.fragment.booking.model.AgreementFormModel;

public final class PersonalBelongsOptionListBindingImpl extends AgreementOptionBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final ConstraintLayout mboundView0;

    /**
     * Each bit marks one changed input: 0x1 fragment, 0x4 form, and 0x10 a full rebind. The
     * constructor's invalidateAll replaces the initial all-ones value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public PersonalBelongsOptionListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 3 views from root into an array by index: 0 is the root layout, 1
        // the option name text and 2 the option list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PersonalBelongsOptionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionList.setTag(null);
        this.optionName.setTag(null);
        setRootTag(root);
        // Nothing has been set yet, so the first executeBindings must update every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x10 alone matches both masks in executeBindings, so
            // every view is refreshed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id not listed here returns false, and nothing is stored.
        if (43 == variableId) {
            setFragment((BookingAgreementFormFragment) variable);
        } else if (2 == variableId) {
            setAdapter((AgreementFormAdapter) variable);
        } else if (42 == variableId) {
            setForm((AgreementInput) variable);
        } else if (138 == variableId) {
            setViewModel((AgreementFormModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(BookingAgreementFormFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        // The rebind is only requested here. Several setter calls can therefore share one later
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void setAdapter(AgreementFormAdapter Adapter) {
        // This only stores the value, with no dirty bit or rebind, and executeBindings never reads
        // it. The same holds for setViewModel.
        this.mAdapter = Adapter;
    }

    @Override
    public void setForm(AgreementInput Form) {
        this.mForm = Form;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setViewModel(AgreementFormModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable field is registered that could report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter called during binding marks bits
            // for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.car.zofeur.fragment.booking.BookingAgreementFormFragment fragment = mFragment;
        final AgreementInput form = mForm;
        java.lang.String optionNameTextForm = null;

        // 0x14 is the form bit (0x4) or the full-rebind bit (0x10).
        if ((dirtyFlags & 0x14L) != 0) {

            optionNameTextForm = form != null ? form.getText() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            // 0x15 adds the fragment bit. For example, setFragment alone leaves 0x1, which
            // rebuilds the list but leaves the option text as it was.
            com.car.zofeur.data_binding.ViewBinding.formOptionList(this.optionList, form, null, fragment);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null form gives null text here.
            TextViewBindingAdapter.setText(this.optionName, optionNameTextForm);
        }
    }
}
