/*
 * Fills four text views of a ride invoice from a RideDetail held in a StateFlow: distance, ride
 * duration, waiting time and engagement id. setRide registers the flow under local field 0 and
 * sets bit 0x1, a later emission of that flow sets the same bit through onFieldChange, and
 * invalidateAll sets 0x4. executeBindings takes and clears the bits under the lock, reads the
 * flow's current value, adds derived bits that choose which texts to format, and writes all four
 * texts whenever 0x1 or 0x4 was set. The fragment is stored but takes no part in these texts.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.car.zofeur.BR;
import com.car.zofeur.R;
import com.car.zofeur.data.RideDetail;
import com.car.zofeur.util.DataUtils;

public final class RideInvoiceDataBindingImpl extends InvoiceFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views with these ids land at indices 5 to 10 of the bindings array; indices 0 to 4 hold
        // the root and the four bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rideDetailWaitTimeBarrier, 5);
        sViewsWithIds.put(R.id.ride_total_label_text, 6);
        sViewsWithIds.put(R.id.discount_label_text, 7);
        sViewsWithIds.put(R.id.surcharge_label_text, 8);
        sViewsWithIds.put(R.id.ride_payment_text, 9);
        sViewsWithIds.put(R.id.paymentDivider, 10);
    }

    public RideInvoiceDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the bindings array: one root, four bound text views and the six views
        // listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RideInvoiceDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings matched these views by.
        this.mboundView0.setTag(null);
        this.textView15.setTag(null);
        this.textView18.setTag(null);
        this.textView20.setTag(null);
        this.textView244.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the texts are written even if no ride is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside the 0x5 mask in executeBindings, so a full rebind is handled like a
            // ride change.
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
            // Any id other than 43 or 103 returns false, telling the caller this layout has no
            // such variable.
            if (43 == variableId) {
                setFragment((com.car.zofeur.fragment.booking.InvoiceFragment) variable);
            }
            else if (103 == variableId) {
                setRide((StateFlow) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.car.zofeur.fragment.booking.InvoiceFragment Fragment) {
        // Only stores the fragment: no bit is set and no rebind is requested.
        this.mFragment = Fragment;
    }
    @Override
    public void setRide(@Nullable StateFlow Ride) {
        // Moves the observer from any previous flow to this one under local id 0, so its later
        // emissions come back through onFieldChange.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, Ride);
        this.mRide = Ride;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRide((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRide(StateFlow ride, int fieldId) {
        // BR._all marks a whole-value change; any other field id returns false and schedules
        // nothing.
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
            // Copying and zeroing the bits together under the lock means a change arriving during
            // this pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateFlow ride = (StateFlow) mRide;
        long dirtyFlagsRide = dirtyFlags & 0x5L;
        boolean engagementIdNull = false;
        String rideDistanceText = null;
        RideDetail rideGet;
        boolean rideNull;
        String engagementId;
        if (dirtyFlagsRide != 0) {
            if (ride != null) {
                rideGet = (RideDetail) ((StateFlow) ride).getValue();
            } else {
                rideGet = null;
            }
            rideNull = rideGet == null;
            // A null ride sets 0x540, which leaves 0x20, 0x80 and 0x200 clear so no formatting
            // runs; a ride sets 0x2a0, selecting waiting time (0x20), duration (0x80) and distance
            // (0x200).
            if (dirtyFlagsRide != 0) {
                // without a ride the text values are left empty, otherwise they are computed below
                dirtyFlags |= rideNull ? 0x540L : 0x2a0L;
            }
            if (rideGet != null) {
                engagementId = rideGet.getEngagementId();
            } else {
                engagementId = null;
            }
            // A ride whose engagement id is null shows "" instead of null.
            engagementIdNull = engagementId == null;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= engagementIdNull ? 0x10L : 0x8L;
            }
        } else {
            rideNull = false;
            rideGet = null;
            engagementId = null;
        }
        long dirtyFlagsText = dirtyFlags & 0x5L;
        if (dirtyFlagsText != 0) {
            if (engagementIdNull) {
                engagementId = "";
            }
        } else {
            engagementId = null;
        }
        // safeUnbox turns a null waiting time into 0, so a ride without that value still shows
        // DataUtils.formatMinutes(0).
        String waitingTimeText = (dirtyFlags & 0x20L) != 0
                ? DataUtils.formatMinutes(ViewDataBinding.safeUnbox(rideGet != null ? rideGet.getWaitingTime() : null))
                : null;
        // The kilometre value from DataUtils.toKm is passed together with " KM" to
        // CommonUtils.concat.
        String distanceText = (dirtyFlags & 0x200L) != 0
                ? app.support.CommonUtils.concat(DataUtils.toKm(ViewDataBinding.safeUnbox(rideGet != null ? rideGet.getRideDistance() : null)), " KM")
                : null;
        String rideDurationText = (dirtyFlags & 0x80L) != 0
                ? DataUtils.formatMinutes(ViewDataBinding.safeUnbox(rideGet != null ? rideGet.getRideDuration() : null))
                : null;
        String rideWaitingTimeText;
        if (dirtyFlagsText != 0) {
            // Example: a flow whose value is null gives "" for distance, duration and waiting
            // time, and the engagement id becomes "" as well.
            rideWaitingTimeText = rideNull ? "" : waitingTimeText;
            if (rideNull) {
                rideDurationText = "";
            }
            rideDistanceText = rideNull ? "" : distanceText;
        } else {
            rideDurationText = null;
            rideWaitingTimeText = null;
        }
        // A fragment change alone never reaches here, since setFragment sets no bit.
        if (dirtyFlagsText != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, rideDistanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, rideDurationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, rideWaitingTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView244, engagementId);
        }
    }
}
