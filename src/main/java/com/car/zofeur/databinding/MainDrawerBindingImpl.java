/*
 * Keeps the drawer's menu list in step with a logged-in-user flow and the MainActivity. Setting
 * either variable, or an emission from the user flow, sets a bit in mDirtyFlags, and both setters
 * also request a rebind. executeBindings then takes and clears those bits under the object lock,
 * reads the current user, and hands menuView, the user and the activity to
 * RecyclerViewAdapterBinding.dashBoardList. The constructor maps three views out of the root and
 * calls invalidateAll, so the first pass always runs.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.car.zofeur.BR;
import com.car.zofeur.MainActivity;
import com.car.zofeur.R;
import com.car.zofeur.data.LoginUser;
import com.car.zofeur.data_binding.RecyclerViewAdapterBinding;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MainDrawerBindingImpl extends MainDrawerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These are views that have an id but no binding expression. logoutContainer lands in slot 2
     * of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.logoutContainer, 2);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public MainDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 3 views. Slot 0 is the DrawerLayout root,
        // slot 1 is the RecyclerView and slot 2 is logoutContainer.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the user flow is observed, as field 0.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // This clears the tags used while mapping the views. setRootTag then links the root view
        // to this binding.
        this.drawerLayout.setTag(null);
        this.menuView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Assigning it replaces the start value of -1, so
                // only the three known bits are ever set afterwards.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 130 and 1 are the ids for user and activity. Any other id returns false, so a caller can
        // tell the variable does not belong to this layout.
        if (130 == variableId) {
            setUser((MutableStateFlow) variable);
        }
        else if (1 == variableId) {
            setActivity((MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable kotlinx.coroutines.flow.StateFlow User) {
        // This moves observation of local field 0 to the new flow before storing it, so emissions
        // from a replaced flow no longer mark this binding dirty.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 marks the user as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 marks the activity as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, so any other id reports no change.
                return onChangeUser((MutableStateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(MutableStateFlow User, int fieldId) {
        // Only a whole-object change (BR._all) counts. Returning true reports that the binding is
        // now dirty.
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
        // Copying and clearing the flags under the lock means a setter that runs during the pass
        // sets fresh bits for the next pass, so they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow user = mUser;
        MainActivity activity = mActivity;
        LoginUser userGet = null;

        // The mask 0x7 covers all three bits, so any change re-reads the user. For example, after
        // only setActivity the flags are 0x2, and 0x2 & 0x7 = 0x2, which is not zero.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null flow leaves userGet null, and dashBoardList still receives that null.
                if (user != null) {
                    // read user.getValue()
                    userGet = (LoginUser) user.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The user and the activity are always passed together, which is why one mask covers
            // both bits.
            RecyclerViewAdapterBinding.dashBoardList(this.menuView, userGet, activity);
        }
    }
}
