/*
 * Binds an active-booking card that has a name line, a phone line and an images action. Setters
 * store the booking and user-car LiveData, register them as observed local fields and raise bits
 * in mDirtyFlags; later value changes come back through onFieldChange and raise the same bits.
 * executeBindings snapshots and clears the bits. It then uses extra decision bits to choose which
 * name and phone to show, depending on whether the booking is a vendor drop and whether the
 * receiver has a country code. Clicks on the two action views return through
 * _internalCallbackOnClick, keyed by the id given to each BindingClickListener.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.support.CommonUtils;

import com.car.zofeur.R;
import com.car.zofeur.data.ActiveRequestBooking;
import com.car.zofeur.data.BookingCustomer;
import com.car.zofeur.data_binding.ViewBinding;

@SuppressWarnings("unchecked")
public final class BookingCardBindingImpl extends ActiveBookingFragmentBinding implements callback.BindingCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only view47 is looked up by id, at slot 4; slots 0 to 3 hold the root and the views that
        // bound expressions write to.
        sViewsWithIds.put(R.id.view47, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;

    public BookingCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the view tree, and the private constructor
        // splits that array into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BookingCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, ids 0 to 2 (carImages, userCar,
        // booking), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings relied on to find these views.
        this.mboundView0.setTag(null);
        this.textView13.setTag(null);
        this.textView57.setTag(null);
        this.textView77.setTag(null);
        setRootTag(root);
        // Id 2 routes a click to the images action and id 1 to the receiver call; executeBindings
        // attaches both listeners under the invalidate-all bit.
        mCallback99 = new callback.BindingClickListener(this, 2);
        mCallback98 = new callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits instead of ORing them. Nothing is lost, because 0x20
                // is inside the 0x26 mask, so the next pass recomputes every text and reapplies
                // styling and listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or a LiveData change has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids as generated in the BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, so the caller can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
            if (14 == variableId) {
                setCarImages((androidx.lifecycle.LiveData) variable);
            }
            else if (43 == variableId) {
                setFragment((com.car.zofeur.fragment.booking.ActiveBookingFragment) variable);
            }
            else if (131 == variableId) {
                setUserCar((androidx.lifecycle.LiveData) variable);
            }
            else if (7 == variableId) {
                setBooking((androidx.lifecycle.LiveData) variable);
            }
            else if (2 == variableId) {
                setAdapter((adapter.ActiveBookingAdapter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Only stores the reference: no bit is raised, no rebind is requested and the LiveData is not
     * registered, so assigning it alone redraws nothing.
     */
    public void setCarImages(@Nullable androidx.lifecycle.LiveData CarImages) {
        this.mCarImages = CarImages;
    }
    public void setFragment(@Nullable com.car.zofeur.fragment.booking.ActiveBookingFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        // Bit 0x8 is raised here, but no mask in executeBindings contains it, because the fragment
        // is only read at click time.
        super.requestRebind();
    }
    public void setUserCar(@Nullable androidx.lifecycle.LiveData UserCar) {
        // Swaps the observer onto the new LiveData under local field id 1, so later value changes
        // arrive in onFieldChange case 1; booking does the same under id 2.
        updateLiveDataRegistration(1, UserCar);
        this.mUserCar = UserCar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    public void setBooking(@Nullable androidx.lifecycle.LiveData Booking) {
        updateLiveDataRegistration(2, Booking);
        this.mBooking = Booking;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Stored only; nothing in this class reads mAdapter.
     */
    public void setAdapter(@Nullable adapter.ActiveBookingAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration; returning true makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCarImages((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeUserCar((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeBooking((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCarImages(androidx.lifecycle.LiveData object, int fieldId) {
        // Only a whole-value change (fieldId 0) raises the bit; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserCar(androidx.lifecycle.LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBooking(androidx.lifecycle.LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so bits that setters raise during this
        // pass survive for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData userCar = mUserCar;
        androidx.lifecycle.LiveData booking = mBooking;
        // 0x26 combines userCar, booking and invalidate-all, the three inputs that every displayed
        // text depends on.
        long bookingDirty = dirtyFlags & 0x26L;
        boolean receiverNameMissing = false;
        ActiveRequestBooking bookingValue;
        boolean vendorDrop;
        boolean hasCountryCode;
        String recieverCountyCode;
        if (bookingDirty != 0) {
            if (booking != null) {
                bookingValue = (ActiveRequestBooking) booking.getValue();
            } else {
                bookingValue = null;
            }
            if (bookingValue != null) {
                vendorDrop = bookingValue.isVendorDrop();
                recieverCountyCode = bookingValue.getRecieverCountyCode();
            } else {
                vendorDrop = false;
                recieverCountyCode = null;
            }
            // Adds 0x800 or 0x400 to the local copy only, so later blocks know which name source
            // to fetch; 0x80 or 0x40 does the same for the phone.
            if (bookingDirty != 0) {
                if (vendorDrop) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            hasCountryCode = recieverCountyCode != null;
            if ((dirtyFlags & 0x26L) != 0) {
                if (hasCountryCode) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            hasCountryCode = false;
            vendorDrop = false;
            recieverCountyCode = null;
            bookingValue = null;
        }
        BookingCustomer customer;
        String phone;
        String customerName;
        boolean customerNameMissing;
        // 0x840 means the customer is needed, either for a vendor-drop name or for the fallback
        // phone when the receiver has no country code.
        if ((dirtyFlags & 0x840L) != 0) {
            if (userCar != null) {
                customer = (BookingCustomer) userCar.getValue();
            } else {
                customer = null;
            }
            // Example: a booking whose getRecieverCountyCode() is null sets 0x40, so
            // customer.phoneNumber() becomes the candidate phone.
            phone = (dirtyFlags & 0x40L) != 0 && customer != null ? customer.phoneNumber() : null;
            long vendorDropDirty = dirtyFlags & 0x800L;
            if (vendorDropDirty != 0) {
                if (customer != null) {
                    customerName = customer.fullName();
                } else {
                    customerName = null;
                }
                customerNameMissing = customerName == null;
                if (vendorDropDirty != 0) {
                    // 0x200 tells a later block that the vendor-drop name must fall back to the
                    // receiver's name; 0x100 means the customer's name is usable.
                    dirtyFlags |= customerNameMissing ? 0x200L : 0x100L;
                }
            } else {
                customerNameMissing = false;
                customerName = null;
            }
        } else {
            customerNameMissing = false;
            phone = null;
            customer = null;
            customerName = null;
        }
        String recieverPhone;
        String receiverFullname;
        // 0x480 means the booking is re-read, for the receiver phone when a country code is
        // present or for the receiver name when it is not a vendor drop.
        if ((dirtyFlags & 0x480L) != 0) {
            if (booking != null) {
                bookingValue = (ActiveRequestBooking) booking.getValue();
            }
            recieverPhone = (dirtyFlags & 0x80L) != 0 && bookingValue != null ? bookingValue.getRecieverPhone() : null;
            long notVendorDropDirty = dirtyFlags & 0x400L;
            if (notVendorDropDirty != 0) {
                if (bookingValue != null) {
                    receiverFullname = bookingValue.getReceiverFullname();
                } else {
                    receiverFullname = null;
                }
                if (receiverFullname == null) {
                    receiverNameMissing = true;
                }
                if (notVendorDropDirty != 0) {
                    // 0x2000 asks a later block to fetch the customer's name as a fallback; 0x1000
                    // asks for the receiver name.
                    dirtyFlags |= receiverNameMissing ? 0x2000L : 0x1000L;
                }
            } else {
                receiverFullname = null;
            }
        } else {
            recieverPhone = null;
            receiverFullname = null;
        }
        String receiverNumber = (dirtyFlags & 0x80L) != 0 ? CommonUtils.concat(CommonUtils.concat(recieverCountyCode, ""), recieverPhone) : null;
        long textDirty = dirtyFlags & 0x26L;
        if (textDirty != 0) {
            // A present country code replaces the customer phone with receiverNumber; otherwise
            // phone keeps the customer value from the 0x840 block.
            if (hasCountryCode) {
                phone = receiverNumber;
            }
        } else {
            phone = null;
        }
        // 0x2100 means the customer name is needed, either because it is present for a vendor drop
        // or to cover a missing receiver name.
        if ((dirtyFlags & 0x2100L) != 0) {
            if (userCar != null) {
                customer = (BookingCustomer) userCar.getValue();
            }
            if (customer != null) {
                customerName = customer.fullName();
            }
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            if (booking != null) {
                bookingValue = (ActiveRequestBooking) booking.getValue();
            }
            if (bookingValue != null) {
                receiverFullname = bookingValue.getReceiverFullname();
            }
        }
        // vendor drop: customer name, falling back to the receiver name
        String vendorDropName = (dirtyFlags & 0x800L) != 0 ? customerNameMissing ? receiverFullname : customerName : null;
        // otherwise: receiver name, falling back to the customer name
        if ((dirtyFlags & 0x400L) != 0) {
            // Example: not a vendor drop with getReceiverFullname() null sets 0x2000, so
            // customerName was filled from the customer and is kept; a non-null receiver name
            // replaces it.
            if (!receiverNameMissing) {
                customerName = receiverFullname;
            }
        } else {
            customerName = null;
        }
        // Vendor drops show the customer-first name; other bookings show the receiver-first value
        // now held in customerName.
        String userCarBookingText = textDirty != 0 ? vendorDrop ? vendorDropName : customerName : null;
        // Styling and listeners depend on no variable, so they are applied only on a full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewBinding.bottomLine(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.stroke_width));
            ViewBinding.bottomLineDark(this.textView57, this.textView57.getResources().getDimension(R.dimen.stroke_width));
            this.textView57.setOnClickListener(mCallback99);
            this.textView77.setOnClickListener(mCallback98);
            ViewBinding.bottomLineDark(this.textView77, this.textView77.getResources().getDimension(R.dimen.stroke_width));
        }
        // textView77 both shows the phone and carries mCallback98, so tapping the number triggers
        // the receiver call.
        if (textDirty != 0) {
            TextViewBindingAdapter.setText(this.textView13, userCarBookingText);
            TextViewBindingAdapter.setText(this.textView77, phone);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Does nothing while no booking LiveData is set; otherwise it passes the fragment,
                // which may be null, together with the current booking value.
                com.car.zofeur.fragment.booking.ActiveBookingFragment fragment = mFragment;
                androidx.lifecycle.LiveData booking = mBooking;
                if (booking != null) {
                    com.car.zofeur.data.ActiveRequestBooking b = (com.car.zofeur.data.ActiveRequestBooking) booking.getValue();

                    com.car.zofeur.util.ViewUtils.callReciever(fragment, b);

                }
                break;
            }
            case 2: {
                // fragment.getRequestViewModel()
                com.car.zofeur.fragment.booking.model.RequestViewModel callFragmentGetRequestViewModel = null;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.car.zofeur.fragment.booking.ActiveBookingFragment fragment = mFragment;
                // Opens the car images only when both the fragment and its request view model
                // exist.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    callFragmentGetRequestViewModel = fragment.getRequestViewModel();
                    if (callFragmentGetRequestViewModel != null) {
                        callFragmentGetRequestViewModel.showImages(fragment);
                    }
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x20 before
     * any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carImages
        flag 1 (0x2L): userCar
        flag 2 (0x4L): booking
        flag 3 (0x8L): fragment
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): receiver country code missing
        flag 7 (0x80L): receiver country code present
        flag 8 (0x100L): customer name present
        flag 9 (0x200L): customer name missing
        flag 10 (0x400L): not a vendor drop
        flag 11 (0x800L): vendor drop
        flag 12 (0x1000L): receiver name present
        flag 13 (0x2000L): receiver name missing
    flag mapping end*/
}
