/*
 * Two-way binds the EditText otherReasonText to a reason holder that may be either a LiveData or a
 * StateFlow of String. On rebind the holder's current value is written into the field. On a full
 * invalidation a text watcher is installed that reports edits through the inverse listener
 * otherReasonTextChanged. setReasonText observes whichever holder it receives as local field 0, so
 * each new value sets bit 0x1 and requests a rebind.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.car.zofeur.BR;

public final class OtherReasonBindingImpl extends com.car.zofeur.databinding.OtherReasonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no views found by id: the root and the EditText in slots 0 and 1
        // are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener otherReasonTextChanged = new OtherReasonChangeListener(this);

    public OtherReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OtherReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otherReasonText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit: it is in the 0x3 mask for the text and is the
                // only bit that installs the watcher.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (98 == variableId) {
            setReasonText(variable);
        }
        else {
            // An unknown id returns false and leaves the holder unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReasonText(@Nullable Object ReasonText) {
        // Registered under local field 0, so value updates reach onChangeReasonText and set 0x1:
        // the delay sheet binds a StateFlow, the reason sheets a LiveData.
        if (ReasonText instanceof androidx.lifecycle.LiveData) updateLiveDataRegistration(0, (androidx.lifecycle.LiveData) ReasonText);
        else ViewDataBindingKtx.updateStateFlowRegistration(this, 0, (StateFlow) ReasonText);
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
                return onChangeReasonText(object, fieldId);
        }
        return false;
    }
    private boolean onChangeReasonText(Object ReasonText, int fieldId) {
        // Only a whole-value change marks the text dirty; other field ids return false.
        if (fieldId == BR._all) {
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
        // Flags are taken and cleared under the lock so bits set during this pass are kept for the
        // next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // reasonText
        Object reasonText = mReasonText;
        // reasonText != null ? reasonText.value : null
        String reasonTextNullReasonTextValueNull = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null holder leaves the text null; otherwise the value is read from whichever
            // holder type was given and cast to String.
            if (reasonText != null) {
                    // read reasonText.getValue()
                    reasonTextNullReasonTextValueNull = (String) (reasonText instanceof androidx.lifecycle.LiveData ? ((androidx.lifecycle.LiveData) reasonText).getValue() : ((MutableStateFlow) reasonText).getValue());
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.otherReasonText, reasonTextNullReasonTextValueNull);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the after-change hook is supplied; the before and on-change hooks are null. A
            // value-only rebind (0x1) skips this step, so the watcher is set once per full
            // invalidation.
            TextViewBindingAdapter.setTextWatcher(this.otherReasonText, null, null, null, otherReasonTextChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
