/*
 * Concrete data binding for a layout with a CustomToolbar and a RecyclerView. Its only bound input
 * is a StateFlow title, which setTitle registers as observed slot 0, so each emitted value sets
 * bit 0x1 and leads to executeBindings. There the title is handed, with the toolbar, to
 * ViewBinding.showHideBackButton. setFragment only stores the fragment, and the RecyclerView is
 * looked up but never written.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.busdriver.PdCommissionFragment;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.car.zofeur.BR;
import com.car.zofeur.R;

public final class TitleToolbarBinding extends CommissionListBinding2 {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;

    public TitleToolbarBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 views in total: 0 the root, 1 the tagged toolbar, 2 the recycler from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot, used by the title flow.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.car.zofeur.view.CustomToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views get their tag cleared; the recycler was found by id and keeps its
        // tag.
        this.toolbarApp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks full invalidation; together with 0x1 for the title, the mask 0x5
                // used in executeBindings covers both.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // BR id 125 sets the title and 43 the fragment; any other id returns false.
        if (125 == variableId) {
            setTitle((StateFlow) variable);
        }
        else if (43 == variableId) {
            setFragment((PdCommissionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@androidx.annotation.Nullable StateFlow Title) {
        // Registering before storing means a replaced flow stops notifying and the new one starts;
        // null unregisters slot 0.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, Title);
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    public void setFragment(@androidx.annotation.Nullable PdCommissionFragment Fragment) {
        // Stores the fragment without marking dirty or requesting a rebind; nothing in
        // executeBindings reads it.
        this.mFragment = Fragment;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(StateFlow Title, int fieldId) {
        // Only a whole-value change sets the title bit; the true result asks ViewDataBinding for a
        // rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateFlow title = mTitle;
        java.lang.String titleGetValue = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // The cast requires the flow to hold a String or null; with no flow, null is
                // passed on.
                if (title != null) {
                    // read title.value
                    titleGetValue = (java.lang.String) title.getValue();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs on the first pass and after every title change, also with a null title.
            com.car.zofeur.data_binding.ViewBinding.showHideBackButton(this.toolbarApp, titleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
