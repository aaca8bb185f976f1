/*
 * Drives a dialog with three buttons, each of which forwards its clicks to the fragment's
 * onButtonClick. isPicked, location and assignedPD are LiveData registered in observed slots 0, 1
 * and 2, so their changes arrive in onFieldChange. The fragment and vallaRix are plain values.
 * executeBindings first turns vallaRix into helper bits that pick the rule each view follows. From
 * those it works out the button texts, the drop-off background, the in-car button's visibility and
 * whether the pickup and drop-off buttons are enabled.
 */
package com.car.zofeur.databinding;

import android.graphics.drawable.Drawable;
import android.location.Location;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingCallbackListener;
import androidx.appcompat.content.res.AppCompatResources;
import callback.BindingClickListener;

import com.car.zofeur.data.AssignedPdUser;
import com.car.zofeur.fragment.booking.NeedBusDialog;
import com.car.zofeur.R;

/**
 * Binds the three buttons of this layout to the fragment and to isPicked, location, assignedPD and
 * vallaRix. Setters and LiveData changes only set dirty bits, and executeBindings later
 * updates just the views those bits affect.
 */
public final class NeedDriverBindingImpl extends NeedBusDialogBinding implements BindingCallbackListener {

    /**
     * No included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only textView43 is found by id, at index 4; indices 1 to 3 carry binding expressions and
        // are found by their tags.
        sViewsWithIds.put(R.id.textView43, 4);
    }

    private final ConstraintLayout mboundView0;
    /**
     * Click handlers with source ids 2, 3 and 1, each of which sends its clicks to
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback122;
    private final View.OnClickListener mCallback123;
    private final View.OnClickListener mCallback121;
    /**
     * Set to all ones in the constructor, before invalidateAll narrows it to the full-rebind bit.
     */
    private long mDirtyFlags;

    public NeedDriverBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NeedDriverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots, one for each LiveData input.
        super(bindingComponent, root, 3, (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[2]);
        this.alreayinCar.setTag(null);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView44.setTag(null);
        this.textView45.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, so the first rebind can attach them.
        this.mCallback122 = new BindingClickListener(this, 2);
        this.mCallback123 = new BindingClickListener(this, 3);
        this.mCallback121 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    private boolean onChangeIsPicked(LiveData modelIsPicked, int fieldId) {
        // LiveData changes arrive with field id 0. Any other id is ignored and leaves the bits
        // alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLocation(LiveData modelLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAssignedPD(LiveData modelAssignedPD, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits with 0x20 alone. Every mask in executeBindings includes
            // 0x20, so each view is refreshed and the click listeners are reattached.
            this.mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateLiveDataRegistration calls: 0 isPicked, 1 location, 2
        // assignedPD.
        switch (localFieldId) {
            case 0:
                return onChangeIsPicked((LiveData) object, fieldId);
            case 1:
                return onChangeLocation((LiveData) object, fieldId);
            case 2:
                return onChangeAssignedPD((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each known id goes to one setter. Any other id returns false.
        if (55 == variableId) {
            setIsPicked((LiveData) variable);
        } else if (43 == variableId) {
            setFragment((com.car.zofeur.fragment.booking.NeedBusDialog) variable);
        } else if (70 == variableId) {
            setVallaRix((java.lang.Boolean) variable);
        } else if (69 == variableId) {
            setLocation((LiveData) variable);
        } else if (6 == variableId) {
            setAssignedPD((LiveData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsPicked(LiveData IsPicked) {
        // Registers first, so the new LiveData, not the previous one, reports into slot 0.
        updateLiveDataRegistration(0, IsPicked);
        this.mIsPicked = IsPicked;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setFragment(com.car.zofeur.fragment.booking.NeedBusDialog Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // 0x8 appears in no mask of executeBindings, so a new fragment changes no view; clicks
            // read it directly.
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setVallaRix(java.lang.Boolean VallaRix) {
        // A plain Boolean that is not observed, so the mode changes only through this setter.
        this.mVallaRix = VallaRix;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setLocation(LiveData Location) {
        updateLiveDataRegistration(1, Location);
        this.mLocation = Location;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setAssignedPD(LiveData AssignedPD) {
        updateLiveDataRegistration(2, AssignedPD);
        this.mAssignedPD = AssignedPD;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are copied and cleared together under the lock, so changes during the pass wait
            // for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LiveData isPicked = this.mIsPicked;
        java.lang.Boolean vallaRix = this.mVallaRix;
        LiveData location = this.mLocation;
        LiveData assignedPD = this.mAssignedPD;
        // Stays null. It is the fallback when location itself is null.
        Location noLocation = null;
        boolean enabledWhenClean = false;
        boolean vallaRixValue;
        Drawable backgroundDrawable;
        java.lang.String textPickup;
        java.lang.String textDropoff;

        // Dirty bits: 0x1 isPicked, 0x2 location, 0x4 assignedPD, 0x8 fragment, 0x10 vallaRix, 0x20 all
        if ((dirtyFlags & 0x37L) != 0) {
            // A null vallaRix unboxes to false, so the non-manual texts and rules apply.
            vallaRixValue = ViewDataBinding.safeUnbox(vallaRix);
            if ((dirtyFlags & 0x30L) != 0) {
                dirtyFlags |= vallaRixValue ? 41088L : 20544L;
            }
            // On a location, assignedPD, vallaRix or full change, 0x200 selects the manual pickup
            // rule and 0x100 the location rule.
            if ((dirtyFlags & 0x36L) != 0) {
                if (vallaRixValue) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            // On an isPicked, vallaRix or full change, 0x800 makes the isPicked value get read
            // below, and 0x400 leaves it unread.
            if ((dirtyFlags & 0x31L) != 0) {
                if (vallaRixValue) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                // The drop-off background and both button texts depend only on the mode, so they
                // are rebuilt only on a vallaRix change or a full rebind.
                backgroundDrawable = AppCompatResources.getDrawable(this.textView45.getContext(), vallaRixValue ? R.drawable.bg_pickup_vallarix : R.drawable.bg_pickup);
                textPickup = vallaRixValue ? "Pickup":"YES";
                textDropoff = vallaRixValue ? "Drop off":"NO";
            } else {
                backgroundDrawable = null;
                textPickup = null;
                textDropoff = null;
            }
        } else {
            backgroundDrawable = null;
            textPickup = null;
            textDropoff = null;
            vallaRixValue = false;
        }

        // 0x24 means an assignedPD change or a full rebind.
        long assignedPDFlags = dirtyFlags & 0x24L;
        AssignedPdUser assignedUser;
        boolean noAssignedUser;
        int carButtonVisibility;
        if (assignedPDFlags != 0) {
            assignedUser = (assignedPD != null) ? ((AssignedPdUser) assignedPD.getValue()) : (null);
            noAssignedUser = assignedUser == null;

            if (assignedPDFlags != 0) {
                if (noAssignedUser) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so the in-car button shows only while no user
            // is assigned.
            carButtonVisibility = noAssignedUser ? 0 : 8;
        } else {
            assignedUser = null;
            noAssignedUser = false;
            // Unused when the bits are clear, since the visibility call below has the same guard.
            carButtonVisibility = 0;
        }
        // Reads isPicked only in manual mode, and a null LiveData or null value unboxes to false.
        boolean isPickedValue = (dirtyFlags & 0x800L) != 0
                && ViewDataBinding.safeUnbox(isPicked != null ? (java.lang.Boolean) isPicked.getValue() : null);
        // Outside manual mode, pickup is enabled when location holds a non-null value. For
        // example, a null location, or one holding null, gives disabled.
        boolean pickupEnabled = (dirtyFlags & 0x100L) != 0
                && (location != null ? (Location) location.getValue() : noLocation) != null;
        if ((dirtyFlags & 0x200L) != 0) {
            // Re-reads assignedPD because the block above may not have run. If only vallaRix
            // changed (0x10), assignedPDFlags is 0 and noAssignedUser was left false.
            noAssignedUser = (assignedPD != null ? (AssignedPdUser) assignedPD.getValue() : assignedUser) == null;

            if ((dirtyFlags & 0x24L) != 0) {
                if (noAssignedUser) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        long pickupEnabledFlags = dirtyFlags & 0x36L;
        // In manual mode pickup is enabled only while nobody is assigned. For example,
        // vallaRix true with a null assignedPD value gives enabled, and any assigned user
        // disables it.
        if (pickupEnabledFlags != 0) {
            if (vallaRixValue) {
                pickupEnabled = noAssignedUser;
            }
        } else {
            // The value is unused here, since setEnabled below has the same guard.
            pickupEnabled = false;
        }
        long dropoffEnabledFlags = dirtyFlags & 0x31L;
        // Drop-off follows isPicked in manual mode and is always enabled otherwise. For example,
        // vallaRix true with isPicked null gives disabled.
        boolean dropoffEnabled = dropoffEnabledFlags != 0 ? (vallaRixValue ? isPickedValue : true) : enabledWhenClean;

        // Listeners are attached only on a full rebind: id 3 to alreayinCar, id 1 to textView44
        // and id 2 to textView45.
        if ((dirtyFlags & 0x20L) != 0) {
            this.alreayinCar.setOnClickListener(this.mCallback123);
            this.textView44.setOnClickListener(this.mCallback121);
            this.textView45.setOnClickListener(this.mCallback122);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Runs on an assignedPD change or a full rebind, matching where carButtonVisibility
            // was computed.
            this.alreayinCar.setVisibility(carButtonVisibility);
        }
        if (pickupEnabledFlags != 0) {
            this.textView44.setEnabled(pickupEnabled);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.textView44, textPickup);
            this.textView45.setBackground(backgroundDrawable);
            TextViewBindingAdapter.setText(this.textView45, textDropoff);
        }
        if (dropoffEnabledFlags != 0) {
            this.textView45.setEnabled(dropoffEnabled);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // All three ids run the same call, and the fragment tells the buttons apart by the view it
        // receives.
        switch(sourceId) {
            case 1: {

                // Read at click time, so a fragment set after binding is used without a rebind.
                // With no fragment set, the click is dropped.
                com.car.zofeur.fragment.booking.NeedBusDialog fragment = this.mFragment;


                if (fragment != null) {
                    fragment.onButtonClick(callbackArg_0);
                }
                break;
            }
            case 2: {

                com.car.zofeur.fragment.booking.NeedBusDialog fragment = this.mFragment;


                if (fragment != null) {
                    fragment.onButtonClick(callbackArg_0);
                }
                break;
            }
            case 3: {

                com.car.zofeur.fragment.booking.NeedBusDialog fragment = this.mFragment;


                if (fragment != null) {
                    fragment.onButtonClick(callbackArg_0);
                }
                break;
            }
        }
    }

}
