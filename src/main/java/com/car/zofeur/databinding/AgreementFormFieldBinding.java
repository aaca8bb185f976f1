/*
 * Binds one agreement form row to a layout whose single text view shows the form's text and a
 * selected state. Setters store a variable, set its dirty bit and request a rebind, and the
 * observed LiveData and map set bits through onFieldChange. executeBindings later copies and
 * clears the bits, then updates only the views whose inputs changed. The selected state comes from
 * looking up the parent form's text in the input map and handing that value, with the row's form,
 * to the adapter. A click passes the row's form to the adapter.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapter.AgreementFormAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.booking.active.AgreementInput;
import callback.BindingCallbackListener;
import callback.BindingClickListener;

import com.car.zofeur.data_binding.ViewBinding;
import com.car.zofeur.fragment.booking.BookingAgreementFormFragment;
import com.car.zofeur.fragment.booking.model.AgreementFormModel;

/**
 * Implementing BindingCallbackListener lets the BindingClickListener created in the constructor
 * call back into _internalCallbackOnClick.
 */
public final class AgreementFormFieldBinding extends AgreementFormBinding7 implements BindingCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout formLayout;

    @Nullable
    private final View.OnClickListener clickCallback;

    /**
     * Bit meanings: 0x1 parent form, 0x2 input map, 0x8 adapter, 0x10 form, 0x40 full rebind. No
     * setter here sets 0x4 or 0x20, and zero means nothing is pending.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AgreementFormFieldBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 2 views found by their binding tags: index 0 is the
        // ConstraintLayout and index 1 is the text view passed to the base class as modelText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AgreementFormFieldBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                      Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for the parent form LiveData and
        // slot 1 for the input map, matching onFieldChange.
        super(bindingComponent, root, 2, (TextView) bindings[1]);
        mDirtyFlags = -1L;
        this.formLayout = (ConstraintLayout) bindings[0];
        this.formLayout.setTag(null);
        this.modelText.setTag(null);
        setRootTag(root);
        // Source id 1 is the only callback, and _internalCallbackOnClick does not look at the id.
        this.clickCallback = new BindingClickListener(this, 1);
        // Replaces the -1 above with only the full-rebind bit 0x40 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Reached through onFieldChange slot 1. Field id 0 marks the map dirty with bit 0x2, and
     * returning true makes the framework schedule a rebind.
     */
    private boolean onChangeInputText(@Nullable androidx.databinding.ObservableMap InputText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same as the map handler but for slot 0, setting bit 0x1 when the LiveData value changes.
     */
    private boolean onChangeParentForm(@Nullable androidx.lifecycle.MutableLiveData ParentForm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A null adapter drops the click, while a null form is still passed on to onItemSelected.
        AgreementFormAdapter localAdapter = mAdapter;
        AgreementInput Form = mForm;

        if (localAdapter != null) {
            localAdapter.onItemSelected(Form);
        }
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means changes that arrive during this pass
        // set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AgreementFormAdapter adapter = mAdapter;
        boolean booleanAdapterContainsSelectedTextFormParentForm = false;
        AgreementInput Form = mForm;
        LiveData ParentForm = mParentForm;
        String modelTextText = null;
        AgreementInput parentFormValue = null;
        String parentFormModelText = null;
        androidx.databinding.ObservableMap InputText = mInputText;
        String inputTextInputText = null;

        // 0x5b covers every input of the selected state: full rebind, form, adapter, input map and
        // parent form. Example: after setForm alone the flags are 0x10, so this block runs. The
        // text is reset because 0x10 & 0x50 is nonzero, and the listener is left alone because
        // 0x10 & 0x40 is zero.
        if ((dirtyFlags & 0x5bL) != 0) {
            if ((dirtyFlags & 0x50L) != 0) {
                // The text depends only on the form, so it is read only for a form change or a
                // full rebind.
                if ((Form) != (null)) {
                    // read Form.text
                    modelTextText = Form.getText();
                }
            }
            if ((ParentForm) != (null)) {
                // read ParentForm.getValue()
                parentFormValue = (AgreementInput) ParentForm.getValue();
            }
            // Each step tolerates a null from the step before. A missing LiveData, value or text
            // leaves the key null, and the map is then queried with null. With no adapter the row
            // shows as not selected.
            if (parentFormValue != null) {
                // read ParentForm.getValue().text
                parentFormModelText = parentFormValue.getText();
            }
            if (InputText != null) {
                // read InputText.get(ParentForm.getValue().text)
                inputTextInputText = (String) InputText.get(parentFormModelText);
            }
            if (adapter != null) {
                // read adapter.containsSelectedText(Form, InputText.get(ParentForm.getValue().text))
                booleanAdapterContainsSelectedTextFormParentForm = adapter.containsSelectedText(Form, inputTextInputText);
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.modelText, modelTextText);
        }
        if ((dirtyFlags & 0x5bL) != 0) {
            ViewBinding.hasSelected(this.modelText, booleanAdapterContainsSelectedTextFormParentForm);
        }
        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.modelText.setOnClickListener(clickCallback);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id is sent to its typed setter. A cast throws ClassCastException if the object has
        // another type, and any other id returns false.
        if (43 == variableId) {
            setFragment((BookingAgreementFormFragment) variable);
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
        else if (88 == variableId) {
            setParentForm((androidx.lifecycle.MutableLiveData) variable);
        }
        else if (54 == variableId) {
            setInputText((androidx.databinding.ObservableMap) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable AgreementFormAdapter Adapter) {
        // Bit 0x8 feeds only the selected state, so an adapter change leaves the text untouched.
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setForm(@Nullable AgreementInput Form) {
        this.mForm = Form;
        synchronized (this) {
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable BookingAgreementFormFragment Fragment) {
        // Stored with no dirty bit or rebind request, because executeBindings never reads it.
        this.mFragment = Fragment;
    }

    @Override
    public void setInputText(@Nullable androidx.databinding.ObservableMap InputText) {
        // Moves the slot 1 observer from the previous map to this one before storing it, so later
        // map edits reach onChangeInputText.
        updateRegistration(1, InputText);
        this.mInputText = InputText;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setParentForm(@Nullable androidx.lifecycle.MutableLiveData ParentForm) {
        // Moves the slot 0 observer to this LiveData, so its value changes reach
        // onChangeParentForm and set bit 0x1.
        updateLiveDataRegistration(0, ParentForm);
        this.mParentForm = ParentForm;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AgreementFormModel ViewModel) {
        // Stored only, because no binding step here reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes observer callbacks by slot: 0 is the parent form and 1 is the input map. Any
        // other slot returns false and asks for no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeParentForm((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeInputText((androidx.databinding.ObservableMap) object, fieldId);
        }
        return false;
    }

}
