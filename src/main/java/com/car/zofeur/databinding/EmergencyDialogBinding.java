/*
 * Binds an emergency-call dialog layout and acts as its own click callback target, extending
 * CallDialogBinding. A dirty mask records what must be rebound: bit 1 is the tasMember LiveData,
 * bit 2 the dialog fragment and bit 4 a full invalidation. Setters set their bit and request a
 * rebind, and executeBindings later takes and clears the mask and applies it. Member changes
 * refresh the call message text. The two click listeners are attached only on a full invalidation
 * and route by id to _internalCallbackOnClick, where id 1 dismisses the dialog and id 2 calls the
 * customer.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.black.MemberDialogFragment;
import callback.BindingCallbackListener;
import callback.BindingClickListener;

import com.car.zofeur.R;
import com.car.zofeur.data.TaskMember;
import com.car.zofeur.data_binding.TextBinding;
import com.car.zofeur.util.DataUtils;

public final class EmergencyDialogBinding extends CallDialogBinding implements BindingCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry ids but no binding expressions, mapped to array slots 4 and 5 of
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_1, 4);
        sViewsWithIds.put(R.id.iv_xlogo, 5);
    }

    /**
     * Starting at -1 (all bits set) makes the binding count as pending until the constructor's
     * invalidateAll narrows the mask to 4.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback63;
    private final View.OnClickListener mCallback62;

    public EmergencyDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        // 6 is the slot count: slot 0 is the root, slots 1 to 3 are bound views, and slots 4 and 5
        // come from sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private EmergencyDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 1, (TextView) objArr[2], (TextView) objArr[4], (TextView) objArr[3], (TextView) objArr[5], (ImageView) objArr[1]);
        // Clearing the tags removes the layout markers that mapBindings used to find these views.
        this.callMessage.setTag(null);
        this.emergencyCall.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.navImage.setTag(null);
        setRootTag(view);
        // The ids 2 and 1 given here are the values _internalCallbackOnClick switches on.
        this.mCallback63 = new BindingClickListener(this, 2);
        this.mCallback62 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone also satisfies the member mask 5 in executeBindings (4 & 5 = 4), so a
            // full invalidation both rebinds the message and attaches the listeners.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.mDirtyFlags != 0;
        }
        return pending;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is read and cleared in one locked step, so changes that arrive during
            // binding set fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveData tasMemberLiveData = this.mTasMember;
        // Mask 5 combines member bit 1 with full bit 4. A setDialog call alone sets bit 2, so the
        // pass neither re-reads the member nor reattaches the listeners.
        long memberDirty = dirtyFlags & 5L;
        // A null LiveData or a null current value reaches callMemberMessage as null.
        TaskMember member = (memberDirty != 0 && tasMemberLiveData != null) ? (TaskMember) tasMemberLiveData.getValue() : null;
        if (memberDirty != 0) {
            TextBinding.callMemberMessage(this.callMessage, member);
        }
        if ((dirtyFlags & 4L) != 0) {
            this.emergencyCall.setOnClickListener(this.mCallback63);
            this.navImage.setOnClickListener(this.mCallback62);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Id 1 dismisses the dialog, id 2 places the call, and any other id does nothing.
        if (i != 1) {
            if (i == 2) {
                LiveData mTasMember = this.mTasMember;
                MemberDialogFragment dialog = this.mDialog;
                if (dialog != null && mTasMember != null) {
                    TaskMember member = (TaskMember) mTasMember.getValue();
                    if (member != null) {
                        // Runs only when the dialog, the LiveData and its current value are all
                        // non-null; otherwise the click is dropped.
                        DataUtils.INSTANCE.callCustomer(dialog, true, member);
                    }
                }
            }
        } else {
            MemberDialogFragment dialog = this.mDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Returning true for field 0 tells the framework that the change was handled and a rebind is
     * needed; the dirty bit set here makes the next pass re-read the member.
     */
    private boolean onChangeTasMember(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // These are the same variable ids that the setters pass to notifyPropertyChanged; an
        // unknown id returns false to report that the variable is not part of this layout.
        if (118 == i) {
            setTasMember((LiveData) obj);
        } else if (32 == i) {
            setDialog((MemberDialogFragment) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTasMember(LiveData liveData) {
        // Registers the LiveData as local field 0 so that its emissions reach onFieldChange;
        // registering a different LiveData replaces the earlier observation.
        updateLiveDataRegistration(0, liveData);
        this.mTasMember = liveData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setDialog(MemberDialogFragment memberDialogFragment) {
        // The dialog is not observed; it is only read at click time, so bit 2 triggers no visible
        // binding work.
        this.mDialog = memberDialogFragment;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeTasMember((LiveData) obj, i2);
    }
}
