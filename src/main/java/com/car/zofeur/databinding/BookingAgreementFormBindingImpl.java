/*
 * Keeps one selectable text row of an agreement form in step with its bound variables. Each setter
 * stores its variable, sets its bit in mDirtyFlags and requests a rebind. The parent-form LiveData
 * and the input map are also observed, so their changes set the same bits through onFieldChange.
 * executeBindings later takes and clears the bits under the lock and redraws only what depends on
 * them. The row text comes from the form, and the selected state comes from the adapter, given the
 * form and the map entry keyed by the parent form's text; a click hands the form to the adapter.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapter.AgreementFormAdapter;
import app.booking.active.AgreementInput;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingClickListener;
import callback.BindingCallbackListener;

import com.car.zofeur.fragment.booking.BookingAgreementFormFragment;
import com.car.zofeur.fragment.booking.model.AgreementFormModel;

import java.util.Map;

public final class BookingAgreementFormBindingImpl extends AgreementFormBinding8 implements BindingCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Listener built around this binding with id 1; it is attached to the row only on a full
     * rebind in executeBindings.
     */
    private final View.OnClickListener mCallback160;
    /**
     * Bits: 1 parent form, 2 input map, 8 adapter, 16 form, 64 full rebind. A set bit means the
     * views depending on that variable are recomputed on the next executeBindings.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BookingAgreementFormBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Maps the two views of the layout into an array: index 0 is the root ConstraintLayout and
        // index 1 the row TextView.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private BookingAgreementFormBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 2 passed up is the count of observed fields, matching local ids 0 (parent form) and
        // 1 (input map) used in the setters.
        super(dataBindingComponent, view, 2, (TextView) objArr[1]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        // Clearing the tags removes the markers the binder used to locate these views while
        // mapping the layout.
        constraintLayout.setTag(null);
        this.modelText.setTag(null);
        setRootTag(view);
        this.mCallback160 = new BindingClickListener(this, 1);
        // Overwrites the -1 with the full-rebind bit alone and schedules the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Only change id 0 marks bit 2; any other id is ignored and reported as unhandled by returning
     * false.
     */
    private boolean onChangeInputText(androidx.databinding.ObservableMap observableInputMap, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeParentForm(androidx.lifecycle.MutableLiveData observableForm, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * The callback id is not checked because the row has a single listener. The form is passed on
     * even when null, but nothing happens without an adapter.
     */
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        AgreementFormAdapter agreementFormAdapter = this.mAdapter;
        AgreementInput agreementInput = this.mForm;
        if (agreementFormAdapter != null) {
            agreementFormAdapter.onItemSelected(agreementInput);
        }
    }

    @Override
    public void executeBindings() {
        long j;
        boolean z;
        String str;
        String inputText;
        // Takes and clears the pending bits in one locked step, so a change that arrives during
        // this pass sets fresh bits for the next one instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AgreementFormAdapter agreementFormAdapter = this.mAdapter;
        AgreementInput agreementInput2 = this.mForm;
        androidx.lifecycle.LiveData observableForm = this.mParentForm;
        Map observableInputMap = this.mInputText;
        // 91 covers bits 1, 2, 8, 16 and 64, which is every input the selected state depends on.
        long j2 = j & 91;
        boolean z2 = false;
        if (j2 != 0) {
            // 80 is the form bit plus the full bit. Example: if only the parent form's value
            // changed (bit 1), j & 91 is nonzero so the selection is recomputed, while j & 80 is
            // zero, str stays null and setText below is skipped, leaving the shown text as it was.
            if ((j & 80) == 0 || agreementInput2 == null) {
                str = null;
            } else {
                str = agreementInput2.getText();
            }
            AgreementInput parentForm = observableForm != null ? (AgreementInput) observableForm.getValue() : null;
            String text = parentForm != null ? parentForm.getText() : null;
            // The map key is the parent form's text, so a missing parent form or value looks up a
            // null key.
            if (observableInputMap != null) {
                inputText = (String) observableInputMap.get(text);
            } else {
                inputText = null;
            }
            if (agreementFormAdapter != null) {
                // Without an adapter the row is shown as not selected.
                z2 = agreementFormAdapter.containsSelectedText(agreementInput2, inputText);
            }
            z = z2;
        } else {
            str = null;
            z = false;
        }
        if ((j & 80) != 0) {
            TextViewBindingAdapter.setText(this.modelText, str);
        }
        if (j2 != 0) {
            com.car.zofeur.data_binding.ViewBinding.hasSelected(this.modelText, z);
        }
        // The listener is attached only on a full rebind because it reads the current adapter and
        // form at click time, so later changes to either need no new listener.
        if ((j & 64) != 0) {
            this.modelText.setOnClickListener(this.mCallback160);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local id 0 is the parent-form LiveData and 1 the input map, the same ids used when they
        // are registered in the setters.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeInputText((androidx.databinding.ObservableMap) obj, i2);
        }
        return onChangeParentForm((androidx.lifecycle.MutableLiveData) obj, i2);
    }

    @Override
    public void setAdapter(AgreementFormAdapter agreementFormAdapter) {
        this.mAdapter = agreementFormAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setForm(AgreementInput agreementInput) {
        this.mForm = agreementInput;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Only stored: no dirty bit or rebind, since executeBindings never reads the fragment.
     */
    @Override
    public void setFragment(BookingAgreementFormFragment bookingAgreementFormFragment) {
        this.mFragment = bookingAgreementFormFragment;
    }

    @Override
    public void setInputText(androidx.databinding.ObservableMap observableInputMap) {
        // Moves the observer from any previous map to the new one under local id 1 before storing
        // it.
        updateRegistration(1, observableInputMap);
        this.mInputText = observableInputMap;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setParentForm(androidx.lifecycle.MutableLiveData observableForm) {
        // Registers under local id 0 so later value changes reach onChangeParentForm and set bit
        // 1.
        updateLiveDataRegistration(0, observableForm);
        this.mParentForm = observableForm;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (43 == i) {
            setFragment((BookingAgreementFormFragment) obj);
        } else if (2 == i) {
            setAdapter((AgreementFormAdapter) obj);
        } else if (42 == i) {
            setForm((AgreementInput) obj);
        } else if (138 == i) {
            setViewModel((AgreementFormModel) obj);
        } else if (88 == i) {
            setParentForm((androidx.lifecycle.MutableLiveData) obj);
        } else if (54 != i) {
            return false;
        } else {
            setInputText((androidx.databinding.ObservableMap) obj);
        }
        return true;
    }

    @Override
    public void setViewModel(AgreementFormModel agreementFormModel) {
        this.mViewModel = agreementFormModel;
    }
}
