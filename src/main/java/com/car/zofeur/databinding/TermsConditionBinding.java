/*
 * Binds a simple list layout. Its root view receives a list read from a StateFlow through
 * SizeBinding.blackMenuList, and its single text view shows an underlined Terms and Conditions
 * link. Bit 0x1 marks a list change, set by setList and by each emission of the registered flow,
 * while 0x2 marks a full refresh from invalidateAll. executeBindings passes the current list on
 * when either bit is set, but styles the text and attaches the click listener only on a full
 * refresh. Clicking the text calls DataUtils.openTermsConditionUrl with the clicked view.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import callback.BindingCallbackListener;
import callback.BindingClickListener;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

public final class TermsConditionBinding extends SimpleListBinding implements BindingCallbackListener {

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * With no includes and no id-only views, mapBindings fills just the two slots for the root and
     * the text view.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final View.OnClickListener mCallback171;
    private long mDirtyFlags = -1L;

    public TermsConditionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TermsConditionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local observable field, used for the list flow.
        super(bindingComponent, root, 1, (TextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback171 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 is set, yet the list is reread too, because executeBindings tests the list
            // with mask 0x3, which covers 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private boolean onChangeList(StateFlow list, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (65 == variableId) {
            setList((StateFlow) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setList(@Nullable StateFlow List) {
        // Registering under local field 0 sends each emission to onChangeList, which sets 0x1 so
        // the next pass rereads the list.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, List);
        this.mList = List;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeList((StateFlow) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        StateFlow list;
        List listGet = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        list = this.mList;
        // If no flow is set, listGet stays null and blackMenuList still runs with null.
        if ((dirtyFlags & 0x3L) != 0
                && list != null) {
            listGet = (List) list.getValue();
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            com.car.zofeur.data_binding.SizeBinding.blackMenuList(this.mboundView0, listGet);
        }
        if ((dirtyFlags & 0x2L) != 0L) {
            com.car.zofeur.data_binding.TextBinding.underLineText(this.textView2, "Terms and Conditions");
            this.textView2.setOnClickListener(mCallback171);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Uses no bound variable, so the link works even before setList is called.
        com.car.zofeur.util.DataUtils.openTermsConditionUrl(callbackArg_0);
    }

}
