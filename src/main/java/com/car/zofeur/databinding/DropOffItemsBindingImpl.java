/*
 * Binds one pickup or drop-off row of an active booking to its views: a pickup/drop label, the
 * address, a distance line, a map icon and a call button. Each setter stores its value, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then reads and clears those bits and
 * refreshes only the views whose inputs changed. The booking LiveData and the address map are
 * observed, so their later changes re-enter through onFieldChange. Clicks on the map icon and call
 * button come back through _internalCallbackOnClick, which reads the fragment, item and booking at
 * click time.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingCallbackListener;
import callback.BindingClickListener;
import adapter.ActiveBookingAdapter;

import com.car.zofeur.R;
import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.data.ActiveRequestBooking;
import com.car.zofeur.data.ItemData;
import com.car.zofeur.data.PairData;
import com.car.zofeur.data_binding.ViewBinding;
import com.car.zofeur.fragment.booking.ActiveBookingFragment;
import com.car.zofeur.fragment.booking.model.RequestViewModel;
import com.car.zofeur.util.ViewUtils;

public final class DropOffItemsBindingImpl extends ActiveBookingBinding implements BindingCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    private final View.OnClickListener mCallback216;

    private final View.OnClickListener mCallback215;

    /**
     * Bits 1, 2, 4, 16, 32 and 128 mark changes to booking, data, customer, fragment, booking
     * helper and item, and 256 marks a full rebind. Bits from 512 upward are set and read only
     * inside executeBindings, to record which branch each derived boolean took.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The barrier gets slot 6 by id; no expression in executeBindings writes to it.
        sparseIntArray.put(R.id.barrier, 6);
    }

    public DropOffItemsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills seven slots: slot 0 is the root layout, slot 6 the barrier, and slots
        // 1 to 5 feed the base class's image and text view fields.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private DropOffItemsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 3 is the count of observable local fields, matching ids 0 to 2 in onFieldChange.
        super(dataBindingComponent, view, 3, (Barrier) objArr[6], (ImageView) objArr[2], (ImageView) objArr[1], (TextView) objArr[4], (TextView) objArr[3], (TextView) objArr[5]);
        this.callCustomer.setTag(null);
        this.imageView6.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.textView12.setTag(null);
        this.textView13.setTag(null);
        this.textView14.setTag(null);
        setRootTag(view);
        // Ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on: 1 for the map
        // icon, 2 for the call button.
        this.mCallback215 = new BindingClickListener(this, 1);
        this.mCallback216 = new BindingClickListener(this, 2);
        // Leaves only the full-rebind bit, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    /**
     * Local field 0 is the booking LiveData. Only property id 0 marks bit 1; any other id returns
     * false and leaves the flags unchanged.
     */
    private boolean onChangeBooking(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Local field 1 is the address map. Property id 0 sets bit 2, which reaches the distance line
     * through the 386 mask.
     */
    private boolean onChangeData(ObservableArrayMap observableArrayMap, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeCustomer(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override // callback.BindingCallbackListener
    public final void _internalCallbackOnClick(int i, View view) {
        // Id 2 (call button) needs both the booking value and the item, and id 1 (map icon) needs
        // only the item. Any other id does nothing.
        if (i != 1) {
            if (i == 2) {
                ActiveBookingFragment activeBookingFragment = this.mFragment;
                ItemData itemData = this.mLocItem;
                LiveData bookingLiveData = this.mBooking;
                BookingUtils bookingUtils = this.mBookingUtils;
                if (bookingLiveData != null) {
                    ActiveRequestBooking booking = (ActiveRequestBooking) bookingLiveData.getValue();
                    if (booking != null && itemData != null) {
                        // The boolean says whether this row has a pickup location;
                        // isVendorCallNumber derives the number from it and the booking helper,
                        // and the result goes to callUser with the fragment.
                        ViewUtils.callUser(activeBookingFragment, booking.isVendorCallNumber(bookingUtils, itemData.getPickupLocation() != null));
                    }
                }
            }
        } else {
            ActiveBookingFragment activeBookingFragment = this.mFragment;
            ItemData itemData = this.mLocItem;
            if (itemData != null) {
                // Passes true when the item has a pickup location and false for a drop row.
                ViewUtils.showBookingMap(activeBookingFragment, itemData.getPickupLocation() != null);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LiveData bookingLiveData = this.mBooking;
        BookingUtils bookingUtils = this.mBookingUtils;
        ObservableArrayMap addressPairMap = this.mData;
        ItemData itemData = this.mLocItem;
        int callVisibility = 0;
        boolean noVendor;
        ActiveRequestBooking activeRequestBooking;
        // 417 = 256 | 128 | 32 | 1, that is full rebind, item, booking helper or booking. A null
        // vendor id counts as no vendor, because safeUnbox turns null into 0.
        if ((dirtyFlags & 417L) != 0) {
            activeRequestBooking = bookingLiveData != null ? (ActiveRequestBooking) bookingLiveData.getValue() : null;
            noVendor = ViewDataBinding.safeUnbox(activeRequestBooking != null ? activeRequestBooking.getVendorId() : null) == 0;
            if ((dirtyFlags & 417L) != 0) {
                // 16384 means no vendor and 8192 means a vendor exists; only the 8192 branch goes
                // on to check whether the ride ended.
                dirtyFlags |= noVendor ? 16384L : 8192L;
            }
        } else {
            noVendor = false;
            activeRequestBooking = null;
        }
        String pickupLocation;
        boolean pickupMissing;
        boolean hasPickup;
        String locationLabel;
        PairData pairData;
        // 419 adds the data bit 2 to 417, so this block runs when either the visibility inputs or
        // the distance inputs changed.
        if ((dirtyFlags & 419L) != 0) {
            if ((dirtyFlags & 417L) != 0) {
                pickupLocation = itemData != null ? itemData.getPickupLocation() : null;
                // 384 = 256 | 128, because the label and address depend only on the item.
                if ((dirtyFlags & 384L) != 0) {
                    pickupMissing = pickupLocation == null;
                    if ((dirtyFlags & 384L) != 0) {
                        // 4096 means the drop address must be read and 2048 the pickup address;
                        // the 6144 block below reads the matching one.
                        dirtyFlags |= pickupMissing ? 4096L : 2048L;
                    }
                } else {
                    pickupMissing = false;
                }
                hasPickup = pickupLocation != null;
                if ((dirtyFlags & 417L) != 0) {
                    // Setting 65536 makes the 327680 mask below ask the booking helper whether the
                    // ride started.
                    dirtyFlags |= hasPickup ? 65536L : 32768L;
                }
                if ((dirtyFlags & 384L) != 0) {
                    dirtyFlags |= hasPickup ? 16777216L : 8388608L;
                }
                // The label reads pickup when a pickup exists, otherwise drop.
                locationLabel = (dirtyFlags & 384L) != 0 ? this.textView12.getResources().getString(hasPickup ? R.string.pickup : R.string.drop) : null;
            } else {
                hasPickup = false;
                pickupMissing = false;
                pickupLocation = null;
                locationLabel = null;
            }
            // 386 = 256 | 128 | 2. The item's locTag is the key into the address map: a tag
            // present in the map yields its PairData, while an absent tag or a null map yields
            // null.
            if ((dirtyFlags & 386L) != 0) {
                String locTag = itemData != null ? itemData.getLocTag() : null;
                pairData = addressPairMap != null ? (PairData) addressPairMap.get(locTag) : null;
            } else {
                pairData = null;
            }
        } else {
            hasPickup = false;
            pickupMissing = false;
            pairData = null;
            pickupLocation = null;
            locationLabel = null;
        }
        boolean rideEnded;
        // Reached only when a vendor exists. A ride counts as ended when its end latitude is above
        // 0; a missing booking gives 0.0, which counts as not ended.
        if ((dirtyFlags & 8192L) != 0) {
            if (bookingLiveData != null) {
                activeRequestBooking = (ActiveRequestBooking) bookingLiveData.getValue();
            }
            rideEnded = (activeRequestBooking != null ? activeRequestBooking.getRideEndLat() : 0.0d) > 0.0d;
            if ((dirtyFlags & 8192L) != 0) {
                dirtyFlags |= rideEnded ? 4194304L : 2097152L;
            }
        } else {
            rideEnded = false;
        }
        String dropLocation;
        if ((dirtyFlags & 6144L) != 0) {
            if ((dirtyFlags & 2048L) != 0 && itemData != null) {
                pickupLocation = itemData.getPickupLocation();
            }
            dropLocation = ((dirtyFlags & 4096L) != 0 && itemData != null) ? itemData.getDropLocation() : null;
        } else {
            dropLocation = null;
        }
        String location = (dirtyFlags & 384L) != 0 ? (pickupMissing ? dropLocation : pickupLocation) : null;
        // After a ride end, hasPickup is read again from the item, so the flag bits below and
        // endedWithPickup use the item's current value.
        if ((dirtyFlags & 4194304L) != 0) {
            hasPickup = (itemData != null ? itemData.getPickupLocation() : pickupLocation) != null;
            if ((dirtyFlags & 417L) != 0) {
                dirtyFlags |= hasPickup ? 65536L : 32768L;
            }
            if ((dirtyFlags & 384L) != 0) {
                dirtyFlags |= hasPickup ? 16777216L : 8388608L;
            }
        }
        boolean endedWithPickup;
        if ((dirtyFlags & 8192L) != 0) {
            // Example: a vendor is present, the end latitude is 12.5 and a pickup is set, so this
            // is true, 262144 is set, and hiding the call button then follows rideStarted.
            endedWithPickup = rideEnded && hasPickup;
            if ((dirtyFlags & 8192L) != 0) {
                dirtyFlags |= endedWithPickup ? 262144L : 131072L;
            }
        } else {
            endedWithPickup = false;
        }
        boolean rideStarted;
        // 327680 = 262144 | 65536, so the helper is asked only for a pickup row or a ride that
        // ended with a pickup. Otherwise, or with no helper, the ride counts as not started.
        if ((dirtyFlags & 327680L) != 0 && bookingUtils != null) {
            rideStarted = bookingUtils.isRideStarted(activeRequestBooking);
        } else {
            rideStarted = false;
        }
        int mapVisibility;
        if ((dirtyFlags & 417L) != 0) {
            // The map icon is hidden (8, View.GONE) only for a pickup row whose ride has started;
            // every other case shows it (0, View.VISIBLE).
            boolean hideMap = hasPickup && rideStarted;
            if ((dirtyFlags & 417L) != 0) {
                dirtyFlags |= hideMap ? 1024L : 512L;
            }
            mapVisibility = hideMap ? 8 : 0;
        } else {
            mapVisibility = 0;
        }
        boolean hideCall = rideStarted;
        // The call button hides when a vendor exists and the ride both ended with a pickup and
        // started, or when there is no vendor. Example: vendor id 0 hides it whatever the ride
        // state, while vendor 5 with end latitude 0 keeps it visible.
        if ((dirtyFlags & 8192L) == 0 || !endedWithPickup) {
            hideCall = false;
        }
        if ((dirtyFlags & 417L) != 0) {
            if (noVendor) {
                hideCall = true;
            }
            if ((dirtyFlags & 417L) != 0) {
                dirtyFlags |= hideCall ? 1048576L : 524288L;
            }
            if (hideCall) {
                callVisibility = 8;
            }
        }
        if ((dirtyFlags & 417L) != 0) {
            this.callCustomer.setVisibility(callVisibility);
            this.imageView6.setVisibility(mapVisibility);
        }
        // With bit 256 alone, the listeners, the bottom line and the fixed separator text are
        // applied only on a full rebind, never on later field changes.
        if ((dirtyFlags & 256L) != 0) {
            this.callCustomer.setOnClickListener(this.mCallback216);
            this.imageView6.setOnClickListener(this.mCallback215);
            ViewBinding.bottomLine(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.call_layout_height));
            // userDitance below runs later in the same pass, because 386 includes 256.
            ViewBinding.seperatorColor(this.textView14, "12 MIN | 6 KM");
        }
        if ((dirtyFlags & 384L) != 0) {
            TextViewBindingAdapter.setText(this.textView12, locationLabel);
            TextViewBindingAdapter.setText(this.textView13, location);
        }
        if ((dirtyFlags & 386L) != 0) {
            ViewBinding.userDitance(this.textView14, pairData);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping pending bits, since 256 alone already passes every
            // input mask in executeBindings.
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeBooking((LiveData) obj, i2);
        }
        if (i == 1) {
            return onChangeData((ObservableArrayMap) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeCustomer((LiveData) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (84 == i) {
            setModel((RequestViewModel) obj);
        } else if (43 == i) {
            setFragment((ActiveBookingFragment) obj);
        } else if (7 == i) {
            setBooking((LiveData) obj);
        } else if (9 == i) {
            setBookingUtils((BookingUtils) obj);
        } else if (27 == i) {
            setData((ObservableArrayMap) obj);
        } else if (24 == i) {
            setCustomer((LiveData) obj);
        } else if (2 == i) {
            setAdapter((ActiveBookingAdapter) obj);
        } else {
            if (68 != i) {
                return false;
            }
            setLocItem((ItemData) obj);
        }
        return true;
    }

    @Override // com.car.zofeur.databinding.ActiveBookingBinding
    public void setAdapter(ActiveBookingAdapter activeBookingAdapter) {
        this.mAdapter = activeBookingAdapter;
    }

    @Override // com.car.zofeur.databinding.ActiveBookingBinding
    public void setBooking(LiveData liveData) {
        // Registering under local field 0 swaps out any earlier booking observer, so only the
        // current LiveData triggers onChangeBooking.
        updateLiveDataRegistration(0, liveData);
        this.mBooking = liveData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override // com.car.zofeur.databinding.ActiveBookingBinding
    public void setBookingUtils(BookingUtils bookingUtils) {
        this.mBookingUtils = bookingUtils;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override // com.car.zofeur.databinding.ActiveBookingBinding
    public void setCustomer(LiveData liveData) {
        this.mCustomer = liveData;
    }

    @Override // com.car.zofeur.databinding.ActiveBookingBinding
    public void setData(ObservableArrayMap observableArrayMap) {
        // Registers the map as local field 1, so later map changes arrive through onChangeData.
        updateRegistration(1, observableArrayMap);
        this.mData = observableArrayMap;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override // com.car.zofeur.databinding.ActiveBookingBinding
    public void setFragment(ActiveBookingFragment activeBookingFragment) {
        this.mFragment = activeBookingFragment;
        synchronized (this) {
            // Bit 16 is in no executeBindings mask; the fragment is read only when a click
            // arrives.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override // com.car.zofeur.databinding.ActiveBookingBinding
    public void setLocItem(ItemData itemData) {
        this.mLocItem = itemData;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override // com.car.zofeur.databinding.ActiveBookingBinding
    public void setModel(RequestViewModel requestViewModel) {
        this.mModel = requestViewModel;
    }
}
