/*
 * Binds a layout holding a RecyclerView and one clickable TextView to a language-list dialog
 * fragment. executeBindings subscribes to the fragment's selectedLanguage StateFlow and enables
 * the TextView unless that list is empty. Each emitted change arrives in onFieldChange, sets dirty
 * bit 1 and schedules another pass. Tapping the TextView publishes the current selection as a
 * string array through the fragment result API, then dismisses the dialog. The bits are 1 for a
 * selection change, 2 for a fragment change and 4 for a full rebind.
 */
package com.car.zofeur.databinding;

import android.os.Bundle;
import androidx.core.os.BundleKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.BindingCallbackListener;
import callback.BindingClickListener;
import app.dialog.LanguageListFragment;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import androidx.fragment.app.FragmentKt;

import com.car.zofeur.R;
import com.car.zofeur.util.ConstantKeys;

import java.util.List;

public final class LanguageListBinding2 extends LanguageListBinding implements BindingCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final TextView mboundView1;
    /**
     * The only click listener, created with id 1; _internalCallbackOnClick never checks the id.
     */
    private final View.OnClickListener mCallback94;
    private long mDirtyFlags;

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        LanguageListFragment languageListFragment = this.mFragment;
        if (languageListFragment != null) {
            List list = (List) languageListFragment.selectedLanguage.getValue();
            if (list != null) {
                // toArray with a zero-length array returns a new String array sized to the list.
                String[] strArr = (String[]) list.toArray(new String[0]);
                if (strArr != null) {
                    Bundle b = BundleKt.bundleOf();
                    b.putStringArray(ConstantKeys.INSTANCE.getLanguageList(), strArr);
                    FragmentKt.setFragmentResult(languageListFragment, ConstantKeys.INSTANCE.getDialogResponse(), b);
                    languageListFragment.dismiss();
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long j;
        boolean z = false;
        // Taking and clearing the mask atomically keeps changes that arrive during this pass for
        // the next one.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LanguageListFragment languageListFragment = this.mFragment;
        // 7 is 1 plus 2 plus 4, so a new selection, a new fragment or a full rebind all recompute
        // the enabled state.
        if ((j & 7) != 0) {
            MutableStateFlow observableValue = languageListFragment != null ? languageListFragment.selectedLanguage : null;
            // Points the observer on local field 0 at the current fragment's flow, so later
            // emissions come back through onFieldChange.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, observableValue);

            List list = observableValue != null ? (List) observableValue.getValue() : null;
            // enabled unless the list is present and empty
            if (list != null) {
                // Examples: a null list leaves z false, so the view ends enabled; an empty list
                // gives true, so it ends disabled; a one-item list gives false, so it ends
                // enabled.
                z = list.isEmpty();
            }
            z = !z;
        }

        // Bit 4 is set only by invalidateAll, so the listener is attached on the first pass and
        // after any later full rebind.
        if ((j & 4) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback94);
        }

        if ((j & 7) != 0) {
            this.mboundView1.setEnabled(z);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the constructor's -1 with the full-rebind bit, which falls inside both
            // masks executeBindings tests.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeFragmentDataList((StateFlow) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public void setFragment(@Nullable LanguageListFragment languageListFragment) {
        this.mFragment = languageListFragment;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // 43 is the fragment variable id, the same one passed to notifyPropertyChanged; any other
        // id is refused with false.
        if (43 != i) {
            return false;
        }
        setFragment((LanguageListFragment) obj);
        return true;
    }

    static {
        // Only the RecyclerView is found by id and lands in slot 2; slots 0 and 1 come from
        // binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.language_recycler, 2);
    }

    public LanguageListBinding2(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root, the clickable TextView and the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LanguageListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[2]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        setRootTag(root);
        this.mCallback94 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeFragmentDataList(StateFlow observableValue, int i) {
        // Only a change with property id 0 sets bit 1 and reports a change; any other id is
        // ignored.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
