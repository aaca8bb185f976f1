/*
 * Takes the current LoginUser from a StateFlow and passes its online status to
 * ViewBinding.onlineStatus for the single text view; a click hands that view to
 * DataUtils.updateDriverStatus. The flow is registered under local id 0. setUser and the flow's
 * change events set dirty bit 0x1, and invalidateAll sets 0x2 for the first full bind.
 * executeBindings recomputes the status on either bit, but sets the tag and the click listener
 * only on 0x2.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.car.zofeur.util.DataUtils;

import callback.BindingClickListener;
import callback.BindingCallbackListener;

/**
 * Shows the user's online status in textView2 and routes its clicks through BindingCallbackListener.
 */
public final class OnlineItemBindingImpl extends UserNameBinding implements BindingCallbackListener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback193;

    public OnlineItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: 0 is the root layout and 1 is the text view passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OnlineItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback193 = new BindingClickListener(this, 1);
        // mDirtyFlags is initialized to all ones before this body runs, and invalidateAll replaces
        // it with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 130 is the user variable id, the same id setUser notifies with; any other id returns
        // false.
        if (130 == variableId) {
            setUser((kotlinx.coroutines.flow.StateFlow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable kotlinx.coroutines.flow.StateFlow User) {
        // Moves the observer to the new flow under local id 0 so its updates reach onChangeUser,
        // then marks 0x1 and requests a rebind to show the new flow's current value.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(kotlinx.coroutines.flow.StateFlow User, int fieldId) {
        // Only field id 0 marks the user dirty.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow user = mUser;
        int userOnlineStatus = 0;
        com.car.zofeur.data.LoginUser userGet = null;

        // 0x3 covers a user change and a full refresh; with no flow or no user, the status passed
        // on is 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (user != null) {
                    // read user.get()
                    userGet = (com.car.zofeur.data.LoginUser) user.getValue();
                }


                if (userGet != null) {
                    // read user.get().onlineStatus
                    userOnlineStatus = userGet.getOnlineStatus();
                }
            com.car.zofeur.data_binding.ViewBinding.onlineStatus(this.textView2, userOnlineStatus);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Gives the view the ConstantKeys.PD_NOT_NEED tag in place of the one the constructor
            // cleared; this is written only on a full refresh, together with the listener.
            this.textView2.setTag(com.car.zofeur.util.ConstantKeys.PD_NOT_NEED);
            this.textView2.setOnClickListener(mCallback193);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is not checked, since this layout registers only the one click callback; the
        // clicked view is passed on as is.
        DataUtils.updateDriverStatus(callbackArg_0);

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
    flag mapping end*/
}
