package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps the reasonText value and the otherReasonText field in step. The view is updated on value
 * change or full rebind; the listener is attached only on full rebind.
 */
public final class OtherReasonBinding extends OtherReasonBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private InverseBindingListener otherReasonTextAttrChanged = new ReasonTextWatcher(this);

    // bit 0: reasonText changed, bit 1: full rebind pending
    private long mDirtyFlags = -1;
    public OtherReasonBinding(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: the root at index 0 and the edit text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OtherReasonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: slot 0 holds reasonText. It must match case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.otherReasonText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets both the text and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 1 alone is enough because every check in
                // executeBindings masks with 0x3 or 0x2.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 98 is the reasonText variable id. Any other id returns false and nothing is stored.
            if (98 == variableId) {
                setReasonText((androidx.lifecycle.V_2) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setReasonText(androidx.lifecycle.V_2 ReasonText) {
        // Registered at slot 0 before the field is stored, so later changes reach
        // onChangeReasonText.
        updateLiveDataRegistration(0, ReasonText);
        this.mReasonText = ReasonText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReasonText((androidx.lifecycle.V_2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReasonText(androidx.lifecycle.V_2 observable, int fieldId) {
        // Only field id 0 marks the text dirty. Other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change made during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reasonTextGet = null;
        androidx.lifecycle.P_2 reasonText = mReasonText;

        // With no reasonText set, reasonTextGet stays null and null is still passed on below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (reasonText != null) {
                    reasonTextGet = (java.lang.String) reasonText.d();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            H1.f_2.v(this.otherReasonText, reasonTextGet);
        }
        // The listener never changes, so it is passed only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            H1.f_2.w(this.otherReasonText, null, otherReasonTextAttrChanged);
        }
    }
}
