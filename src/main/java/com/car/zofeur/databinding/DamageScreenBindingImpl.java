/*
 * Binds the damage screen's upload button to a click action. The button gets a listener built
 * around this binding, and the click callback calls filterList on the model with the fragment,
 * using whatever model and fragment are set when the click happens. The model and fragment setters
 * store their value, set a dirty bit and request a rebind. executeBindings acts only on the
 * full-rebind bit 0x4, which installs the listener. The recycler view imageList is found by id and
 * handed to the base binding without being bound here.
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

public final class DamageScreenBindingImpl extends DamageListBinding implements BindingCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // imageList is looked up by id into slot 2 of the three slots that mapBindings fills. The
        // upload button comes from slot 1 and the root from slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageList, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback201;

    public DamageScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DamageScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.uploadButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback201 = new BindingClickListener(this, 1);
        // mCallback201 is created with source id 1 before invalidateAll sets bit 0x4. That is the
        // only bit executeBindings acts on, and it puts the listener on the upload button.
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 84 routes to setModel and id 43 to setFragment. Other ids return false.
        if (84 == variableId) {
            setModel((com.car.zofeur.fragment.booking.model.DamageScreenViewModel) variable);
        }
        else if (43 == variableId) {
            setFragment((com.car.zofeur.fragment.booking.DamageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.car.zofeur.fragment.booking.model.DamageScreenViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 triggers a rebind pass that changes no view. A new model matters only
            // because the click callback reads mModel when it runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable com.car.zofeur.fragment.booking.DamageFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 likewise changes no view, and mFragment is read when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit installs the listener, so it is set once per invalidateAll and
        // not on each setter call.
        if ((dirtyFlags & 0x4L) != 0) {
            this.uploadButton.setOnClickListener(mCallback201);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.car.zofeur.fragment.booking.model.DamageScreenViewModel model = mModel;
        // fragment
        com.car.zofeur.fragment.booking.DamageFragment fragment = mFragment;

        // sourceId is not read. With no model the click does nothing, while a null fragment is
        // still passed on to filterList.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.filterList(fragment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
