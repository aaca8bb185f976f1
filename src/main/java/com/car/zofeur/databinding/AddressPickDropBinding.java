/*
 * Binds a layout with an included toolbar, a recycler view and a text view that acts as a button.
 * The button is enabled only while an observed LiveData address item holds a non-null value, and a
 * click on it goes to the view model's needDriver. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. The included toolbar binding is kept in step
 * through hasPendingBindings, invalidateAll, executeBindingsOn and setLifecycleOwner.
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
import androidx.recyclerview.widget.RecyclerView;

import callback.BindingCallbackListener;
import callback.BindingClickListener;

import com.car.zofeur.R;

public final class AddressPickDropBinding extends SearchPdPickDropBinding implements BindingCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has four slots: the root at slot 0, the tagged text view at slot 1,
        // the toolbar layout included inside the root at slot 2, and the view with id recyclerView
        // at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] { "toolbar" }, new int[] { 2 }, new int[] { R.layout.toolbar });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback232;

    public AddressPickDropBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddressPickDropBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 for the address item LiveData and id
        // 1 for the toolbar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            , (com.car.zofeur.databinding.AppToolbarBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings found these views by their tags; the tags are cleared once the views are
        // held in fields.
        this.mboundView0.setTag(null);
        this.textView79.setTag(null);
        // Makes the toolbar binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback232 = new BindingClickListener(this, 1);
        // Replaces the all-ones initial flags with the 0x8 full-rebind bit, so the first
        // executeBindings both attaches the click listener and computes the enabled state.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending state counts as well, because its views are bound from
        // executeBindings through executeBindingsOn.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell that this layout has no such
        // variable.
        if (84 == variableId) {
            setModel((com.car.zofeur.fragment.home.SearchPdPickDropViewModel) variable);
        }
        else if (3 == variableId) {
            setAddressItem((androidx.lifecycle.MutableLiveData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.car.zofeur.fragment.home.SearchPdPickDropViewModel Model) {
        // The model is read at click time in _internalCallbackOnClick, so a replaced model takes
        // effect on the next click.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setAddressItem(@Nullable androidx.lifecycle.MutableLiveData AddressItem) {
        // Moves the observation under local field id 0 from any previous LiveData to this one, so
        // later value changes arrive through onFieldChange; with null, no address item is
        // observed.
        updateLiveDataRegistration(0, AddressItem);
        this.mAddressItem = AddressItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x8 makes executeBindings refresh every view
                // it binds, which covers any bits set earlier.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given at registration; returning true tells the caller that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressItem((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeToolbar((com.car.zofeur.databinding.AppToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressItem(androidx.lifecycle.MutableLiveData AddressItem, int fieldId) {
        // Only fieldId 0 marks the address item dirty; any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.car.zofeur.databinding.AppToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object addressItemGetValue = null;
        boolean hasAddress = false;
        androidx.lifecycle.LiveData addressItem = mAddressItem;

        // Mask 0x9 is the address bit 0x1 or the full-rebind bit 0x8. Example: the LiveData goes
        // from null to an address, so onChangeAddressItem sets 0x1. Then 0x1 & 0x9 is non-zero,
        // hasAddress becomes true and the view is enabled. Because 0x1 & 0x8 is zero, the listener
        // is not set again.
        if ((dirtyFlags & 0x9L) != 0) {
                // read the current value of the address item
                addressItemGetValue = (addressItem == null) ? null : addressItem.getValue();

                // the button is only enabled once an address is present
                hasAddress = (addressItemGetValue) != (null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.textView79.setEnabled(hasAddress);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.textView79.setOnClickListener(mCallback232);
        }
        // Runs the toolbar's pending bindings now, after this layout's own views.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.car.zofeur.fragment.home.SearchPdPickDropViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // A null model makes the click do nothing; sourceId is not checked because this binding
        // creates only one callback.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.needDriver(callbackArg_0);
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included toolbar binding uses the same lifecycle owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
