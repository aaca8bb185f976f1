/*
 * Binds a contact-customer row: it shows or hides a view depending on whether a LiveData count is
 * above zero, and sends clicks on two views to a call action and a chat action. Setters and
 * observed-field callbacks set bits in mDirtyFlags under the object lock. requestRebind then leads
 * to executeBindings, which takes and clears those bits and updates only the views they affect.
 * Click listeners are attached only on a full rebind, which the constructor requests through
 * invalidateAll.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.BindingCallbackListener;
import callback.BindingClickListener;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.car.zofeur.fragment.booking.InvoiceFragment;
import com.car.zofeur.fragment.booking.model.InvoiceViewModel;
import com.car.zofeur.util.ViewUtils;
import com.car.zofeur.R;

public final class RideInvoiceContactCustomerBindingImpl extends InvoiceBinding5 implements BindingCallbackListener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView3;
    @Nullable
    private final View.OnClickListener mCallback164;
    @Nullable
    private final View.OnClickListener mCallback165;
    /**
     * Bit set of pending work: 0x1 ride, 0x2 inbox count, 0x4 json array, 0x10 fragment and 0x20
     * full rebind. It starts at -1, with every bit set, until the constructor's invalidateAll
     * narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills: cntTitle to 4, chatIcon to 5
        // and view4 to 6. Slots 0 to 3 hold the root and the views found by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cntTitle, 4);
        sViewsWithIds.put(R.id.chatIcon, 5);
        sViewsWithIds.put(R.id.view4, 6);
    }

    public RideInvoiceContactCustomerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RideInvoiceContactCustomerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable field slots, which matches localFieldId 0 to 2 in
        // onFieldChange. The casts pick the superclass views out of their slots.
        super(bindingComponent, root, 3, (ImageView) bindings[5], (TextView) bindings[4], (TextView) bindings[1], (ConstraintLayout) bindings[2], (View) bindings[6]);
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.customerCall.setTag(null);
        this.customerMessage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback164 = new BindingClickListener(this, 1);
        this.mCallback165 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for slot 0. Only fieldId 0, a change of the value itself,
     * counts, and returning true tells the framework a rebind is needed.
     */
    private boolean onChangeRide(MutableStateFlow ride, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeInboxCount(androidx.lifecycle.LiveData inboxCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeJsonArray(MutableStateFlow jsonArray, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // This replaces the bits instead of ORing them in. 0x20 alone reaches every branch of
            // executeBindings, because each mask there includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each known id goes to its setter. Any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (84 == variableId) {
            setModel((InvoiceViewModel) variable);
        } else if (43 == variableId) {
            setFragment((InvoiceFragment) variable);
        } else if (103 == variableId) {
            setRide((MutableStateFlow) variable);
        } else if (52 == variableId) {
            setInboxCount((androidx.lifecycle.LiveData) variable);
        } else if (58 == variableId) {
            setJsonArray((MutableStateFlow) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable InvoiceViewModel Model) {
        this.mModel = Model;
    }

    public void setFragment(@Nullable InvoiceFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public void setRide(@Nullable MutableStateFlow Ride) {
        this.mRide = Ride;
    }

    public void setInboxCount(@Nullable androidx.lifecycle.LiveData InboxCount) {
        // Moves the LiveData observer in slot 1 to the new value, so later changes reach
        // onChangeInboxCount through onFieldChange.
        updateLiveDataRegistration(1, InboxCount);

        this.mInboxCount = InboxCount;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    public void setJsonArray(@Nullable MutableStateFlow JsonArray) {
        this.mJsonArray = JsonArray;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRide((MutableStateFlow) object, fieldId);
            case 1:
                return onChangeInboxCount((androidx.lifecycle.LiveData) object, fieldId);
            case 2:
                return onChangeJsonArray((MutableStateFlow) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        androidx.lifecycle.LiveData inboxCount;
        int mboundView3Int0 = 0;
        synchronized (this) {
            // The bits are read and cleared inside the lock, so a setter running meanwhile sets
            // fresh bits and queues another rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        inboxCount = this.mInboxCount;

        if ((dirtyFlags & 0x22L) != 0L) {
            // safeUnbox turns a null LiveData or a null value into 0. For example, a count of 3
            // makes the view VISIBLE, while null gives INVISIBLE, which hides the view but keeps
            // its layout space.
            boolean inboxCountInt0 = ViewDataBinding.safeUnbox(inboxCount != null ? (Integer) inboxCount.getValue() : null) > 0;

            if (inboxCountInt0) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            mboundView3Int0 = inboxCountInt0 ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlags & 0x20L) != 0L) {
            // These listener objects are final, so attaching them once on the full-rebind bit is
            // enough.
            this.customerCall.setOnClickListener(this.mCallback164);
            this.customerMessage.setOnClickListener(this.mCallback165);
        }

        if ((dirtyFlags & 0x22L) != 0L) {
            this.mboundView3.setVisibility(mboundView3Int0);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                InvoiceFragment fragment = this.mFragment;
                // localize variables for thread safety
                ViewUtils.callUser(fragment, true);
                break;
            }
            case 2: {
                // The clicked view itself is passed here, not the fragment.
                ViewUtils.bookingChat(callbackArg_0);
                break;
            }
        }
    }

}
