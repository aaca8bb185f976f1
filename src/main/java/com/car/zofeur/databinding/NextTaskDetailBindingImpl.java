/*
 * Binds a task-list layout with a navigation image and a RecyclerView found by id, and wires a
 * click listener on the image. Two variables arrive through setVariable: user, a StateFlow that is
 * only stored without any registration or dirty flag, and fragment, a NextTaskDialog that sets bit
 * 0x2 and requests a rebind. executeBindings only attaches the click listener, and does so only on
 * a full rebind. The click reads whatever fragment is current at that moment.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.black.NextTaskDialog;
import callback.BindingCallbackListener;
import callback.BindingClickListener;
import app.black.NextTaskDialog;
import kotlinx.coroutines.flow.StateFlow;

import com.car.zofeur.BR;
import com.car.zofeur.R;

public final class NextTaskDetailBindingImpl extends com.car.zofeur.databinding.TaskListBinding2 implements BindingCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rvTask has no binding tag, so it is located by id into slot 2.
        sViewsWithIds.put(R.id.rvTask, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback255;

    public NextTaskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the root at 0, the tagged navImage ImageView at 1 and rvTask at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NextTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local-field slot is reserved, and onFieldChange maps slot 0 to onChangeUser, which
        // sets bit 0x1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback255 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, while 0x1 belongs to user and 0x2 to fragment.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 130 selects user and 43 selects fragment, and setFragment passes 43 to
        // notifyPropertyChanged as well.
        if (130 == variableId) {
            setUser((StateFlow) variable);
        }
        else if (43 == variableId) {
            setFragment((NextTaskDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable StateFlow User) {
        // Unlike setFragment, this only stores the reference: it sets no flag, notifies no
        // property change and requests no rebind.
        this.mUser = User;
    }
    @Override
    public void setFragment(@Nullable NextTaskDialog Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(StateFlow User, int fieldId) {
        // Only whole-object notifications set bit 0x1, and other field ids are reported as not
        // handled.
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
        // Only bit 0x4 is checked, so a change to fragment or user alone runs a pass that writes
        // nothing. The listener reads mFragment at click time instead.
        if ((dirtyFlags & 0x4L) != 0) {

            this.navImage.setOnClickListener(mCallback255);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View view) {
        // localize variables for thread safety
        // fragment
        NextTaskDialog fragment = mFragment;
        // A null fragment makes the click do nothing.
        if(fragment != null) {
            // read fragment::ensureInitialized()
            fragment.getClass();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
