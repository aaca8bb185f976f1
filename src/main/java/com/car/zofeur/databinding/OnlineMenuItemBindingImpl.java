/*
 * Presents a logged-in user's online status on one text view and reacts to taps on that view.
 * setUser registers the user StateFlow in observer slot 0 and sets dirty bit 0x1; later emissions
 * come back through onFieldChange, which sets the same bit. executeBindings takes and clears the
 * dirty bits under the lock, reads the flow's current LoginUser and passes its onlineStatus to
 * ViewBinding.onlineStatusMenu. Only a full rebind (bit 0x2) attaches the click listener, whose
 * taps pass true to DataUtils.setonlineStatus.
 */
package com.car.zofeur.databinding;

public final class OnlineMenuItemBindingImpl extends com.car.zofeur.databinding.UserInfoBinding implements callback.BindingCallbackListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Created once in the constructor and attached to the text view on each full rebind.
     */
    private final android.view.View.OnClickListener mCallback;

    /**
     * Bit 0x1 means the user flow changed and bit 0x2 means a full rebind. The value -1 sets every
     * bit, so the first pass refreshes everything.
     */
    private long mDirtyFlags = -1;

    public OnlineMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings fills 2 slots. Index 0 is the root ConstraintLayout and index 1 is the text
        // view handed to the superclass.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private OnlineMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 1 is the number of observed local fields. Only slot 0, the user flow, is used.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags served only to locate views during mapping, so they are cleared afterwards.
        this.rootLayout.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new callback.BindingClickListener(this, 1);
        // Schedules the first pass, which attaches the click listener and draws the status.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x2. The masks in executeBindings include 0x2, so the status is recomputed
            // as well.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 130 is the id of the user flow. Any other id returns false so that the caller knows it
        // was not handled.
        if (130 == variableId) {
            setUser((kotlinx.coroutines.flow.StateFlow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@androidx.annotation.Nullable kotlinx.coroutines.flow.StateFlow User) {
        // Moves observer slot 0 to the new flow before the field is replaced, so emissions from a
        // previous flow no longer mark this binding dirty.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, User);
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
        // Only field id 0 counts as a change. Any other id returns false and requests nothing.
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
            // Copying and zeroing together under the lock means bits set while views update are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.car.zofeur.data.LoginUser updateDrawableRes = null;
        kotlinx.coroutines.flow.StateFlow user = mUser;
        int onlineUpdate0 = 0;

        // Mask 0x3 matches a user change or a full rebind. If the flow or its current value is
        // null, onlineUpdate0 stays 0 and 0 is what the view receives.
        if ((dirtyFlags & 0x3L) != 0) {



                if (user != null) {
                    // read user.getValue()
                    updateDrawableRes = (com.car.zofeur.data.LoginUser) user.getValue();
                }


                if (updateDrawableRes != null) {
                    // read user.onlineStatus
                    onlineUpdate0 = updateDrawableRes.getOnlineStatus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.car.zofeur.data_binding.ViewBinding.onlineStatusMenu(this.textView2, onlineUpdate0);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when bit 0x2 is set. A plain user change (0x1) leaves the listener as it
            // is.
            this.textView2.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is ignored, so every tap gives the same call.
        com.car.zofeur.util.DataUtils.setonlineStatus(callbackArg_0, true);
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
