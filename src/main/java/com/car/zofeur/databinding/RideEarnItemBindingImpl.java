/*
 * Binds one ride earnings row: it takes a booking (`BookingTips`) and a fragment, and writes
 * formatted fare, tip, payment, address, date and ride-id text into the row's views. The setters
 * store a variable, OR a bit into `mDirtyFlags` and request a rebind. Later, `executeBindings`
 * snapshots those bits and recomputes only the view groups whose masks match. The fragment is
 * passed to every currency formatting call, so replacing it re-runs the fare block as well as the
 * divider styling. Choosing between the card amount and the cash amount sets extra bits (0x20 or
 * 0x10) in the local snapshot. Those bits decide which booking getter feeds the tip-amount view.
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

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.support.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

import com.car.zofeur.data.BookingService;
import com.car.zofeur.data.BookingTips;
import com.car.zofeur.data.RideFareDetail;
import com.car.zofeur.data_binding.ViewBinding;
import com.car.zofeur.fragment.ride.RideEarnDtailFragment;
import com.car.zofeur.util.DataUtils;
import com.car.zofeur.R;

public final class RideEarnItemBindingImpl extends RideEarnDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have an id but no binding expression, mapped to their slot in the bindings
     * array. Slots 13–17 come after slots 0–12, which hold the root and the bound views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivOrigin, 13);
        sViewsWithIds.put(R.id.ivOriginAndDestinationSeparator, 14);
        sViewsWithIds.put(R.id.ivDestination, 15);
        sViewsWithIds.put(R.id.tvDriverAmount, 16);
        sViewsWithIds.put(R.id.tvRateTheTrip, 17);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public RideEarnItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the inflated tree into an 18-slot array, sized for the highest slot,
        // 17, used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RideEarnItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 is the number of observable local fields the base class tracks; only local
        // field id 0 is handled in `onFieldChange`. The array casts must follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (TextView) bindings[10]
            , (ImageView) bindings[15]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[17]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            );
        // Clears the binding tag each bound view carries from layout inflation, now that the view
        // has been mapped into a field.
        this.drierEarnAmount.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbRating.setTag(null);
        this.rideText.setTag(null);
        this.rideTotal.setTag(null);
        this.total.setTag(null);
        this.totalText.setTag(null);
        this.tvFromOrigin.setTag(null);
        this.tvRideDateAndTime.setTag(null);
        this.tvRideType.setTag(null);
        this.tvTipAdded.setTag(null);
        this.tvTipAmount.setTag(null);
        this.tvToDestination.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first binding pass has all targets
        // available.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means full rebind. It is contained in all three masks `executeBindings`
                // tests (0xe, 0xc, 0xa), so every view group is rewritten.
                mDirtyFlags = 0x8L;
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
        // Dispatches by variable id. Any other id returns false, which tells the caller that this
        // binding has no such variable.
        if (43 == variableId) {
            setFragment((RideEarnDtailFragment) variable);
        }
        else if (7 == variableId) {
            setBooking((BookingTips) variable);
        }
        else if (114 == variableId) {
            setService((androidx.databinding.ObservableArrayMap) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable RideEarnDtailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 falls within masks 0xe and 0xa. A fragment change therefore reformats every
            // amount and restyles `totalText`, but leaves the address, date and ride-id group
            // (0xc) untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setBooking(@Nullable BookingTips Booking) {
        this.mBooking = Booking;
        synchronized(this) {
            // Bit 0x4 falls within masks 0xe and 0xc, so a new booking refreshes both the amount
            // group and the address, date and ride-id group.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setService(@Nullable androidx.databinding.ObservableArrayMap Service) {
            // Only stores the reference; it sets no dirty bit, sends no notification and requests
            // no rebind.
            this.mService = Service;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeService((androidx.databinding.ObservableArrayMap) object, fieldId);
        }
        return false;
    }
    private boolean onChangeService(androidx.databinding.ObservableArrayMap Service, int fieldId) {
        // A field id of 0 is the generic "whole object changed" id; any other field id is ignored
        // and reports no change.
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
            // Reads and clears the bits under the lock. A setter that runs during binding then
            // sets fresh bits, which schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RideEarnDtailFragment fragment = this.mFragment;
        BookingTips booking = this.mBooking;
        // 0xe combines fragment (0x2), booking (0x4) and full rebind (0x8); only the service bit
        // 0x1 is excluded.
        long fareDirtyFlags = dirtyFlags & 0xeL;
        boolean paidByCard = false;
        String paymentType;
        String currencyPrefix;
        String tipFeeText;
        String totalFareText;
        String rideIdText;
        String rideEndAddress;
        String serviceTitle;
        String rideStartAddress;
        String totalSumText;
        String driverAmountText;
        String date;
        if (fareDirtyFlags != 0) {
            // The address, date, type and ride-id text depend only on the booking, so a
            // fragment-only change (0x2) skips this block.
            if ((dirtyFlags & 0xcL) != 0) {
                BookingService bookingService;
                Integer requestAcceptedTime;
                int id;
                if (booking != null) {
                    rideEndAddress = booking.getRideEndAddress();
                    bookingService = booking.getBookingService();
                    requestAcceptedTime = booking.getRequestAcceptedTime();
                    rideStartAddress = booking.getRideStartAddress();
                    id = booking.getId();
                    paymentType = booking.paymentType();
                } else {
                    // With no booking, the id defaults to 0, so `rideIdText` is still built from 0
                    // rather than left null.
                    id = 0;
                    paymentType = null;
                    rideEndAddress = null;
                    bookingService = null;
                    requestAcceptedTime = null;
                    rideStartAddress = null;
                }
                serviceTitle = (bookingService != null) ? bookingService.getTitle() : null;
                // `safeUnbox` turns a null accepted time into 0, so `DataUtils.getDate` always
                // receives a primitive int.
                int acceptedTime = ViewDataBinding.safeUnbox(requestAcceptedTime);
                rideIdText = com.google.android.libraries.places.internal.b_2.g(id, "RIDE ID:");
                date = DataUtils.getDate(acceptedTime);
            } else {
                date = null;
                rideIdText = null;
                paymentType = null;
                rideEndAddress = null;
                serviceTitle = null;
                rideStartAddress = null;
            }
            Float driverAmount;
            float totalSum;
            Integer paymentSource;
            Float totalAmount;
            RideFareDetail rideFair;
            // These values are read whenever the fragment or the booking changed, because every
            // formatted amount depends on both.
            if (booking != null) {
                driverAmount = booking.getDriverAmount();
                totalSum = booking.totalSum();
                paymentSource = booking.getPaymentSource();
                totalAmount = booking.getTotal();
                rideFair = booking.getRideFair();
            } else {
                totalSum = 0.0F;
                driverAmount = null;
                totalAmount = null;
                rideFair = null;
                paymentSource = null;
            }
            String driverAmountValue = DataUtils.formatCurrency(driverAmount, fragment);
            String totalSumValue = DataUtils.formatCurrency(totalSum, fragment);
            int paymentSourceValue = ViewDataBinding.safeUnbox(paymentSource);
            String totalValue = DataUtils.formatCurrency(totalAmount, fragment);
            Float tipFee;
            String currency;
            if (rideFair != null) {
                currency = rideFair.getCurrency();
                tipFee = rideFair.getTipFee();
            } else {
                tipFee = null;
                currency = null;
            }
            currencyPrefix = CommonUtils.concatTwo(currency, " ");
            // Kotlin's `stringPlus` renders a null currency as "null". With no fare detail, the
            // label becomes "Total Fare:null".
            String totalFareLabel = Intrinsics.stringPlus("Total Fare:", currency);
            String tipFeeValue = DataUtils.formatCurrency(tipFee, fragment);
            // Only a payment source of 1 selects the card branch. A null source unboxes to 0 and
            // falls to the cash branch.
            if (paymentSourceValue == 1) {
                paidByCard = true;
            }
            driverAmountText = CommonUtils.concatTwo(currencyPrefix, driverAmountValue);
            totalSumText = CommonUtils.concatTwo(currencyPrefix, totalSumValue);
            String totalFarePrefix = CommonUtils.concatTwo(totalFareLabel, " ");
            tipFeeText = CommonUtils.concatTwo(currencyPrefix, tipFeeValue);
            if (fareDirtyFlags != 0) {
                // 0x20 reads the card amount below, 0x10 the cash received
                if (paidByCard) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            totalFareText = CommonUtils.concatTwo(totalFarePrefix, totalValue);
        } else {
            totalFareText = null;
            date = null;
            driverAmountText = null;
            totalSumText = null;
            rideIdText = null;
            rideEndAddress = null;
            tipFeeText = null;
            serviceTitle = null;
            currencyPrefix = null;
            rideStartAddress = null;
            paymentType = null;
        }
        // The 0x10 and 0x20 bits exist only in the local snapshot and are set only inside the fare
        // branch. When that branch is skipped, both amounts stay null.
        Float cashReceived = ((dirtyFlags & 0x10L) != 0 && booking != null) ? booking.getCashReceived() : null;
        Float ccAmount = ((dirtyFlags & 0x20L) != 0 && booking != null) ? booking.getCcAmount() : null;
        // Example: source 1 sets bit 0x20, so `getCcAmount` is formatted. Source 2 sets 0x10, so
        // `getCashReceived` is used instead.
        String tipAmountText = (fareDirtyFlags != 0)
                ? CommonUtils.concatTwo(currencyPrefix, DataUtils.formatCurrency(paidByCard ? ccAmount : cashReceived, fragment))
                : null;
        // View writes are grouped by the same masks used above. Views outside the changed group
        // keep their current text.
        if (fareDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.drierEarnAmount, driverAmountText);
            TextViewBindingAdapter.setText(this.rbRating, tipFeeText);
            TextViewBindingAdapter.setText(this.rideTotal, totalFareText);
            TextViewBindingAdapter.setText(this.total, totalSumText);
            TextViewBindingAdapter.setText(this.tvTipAmount, tipAmountText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.rideText, rideIdText);
            TextViewBindingAdapter.setText(this.tvFromOrigin, rideStartAddress);
            TextViewBindingAdapter.setText(this.tvRideDateAndTime, date);
            TextViewBindingAdapter.setText(this.tvRideType, serviceTitle);
            TextViewBindingAdapter.setText(this.tvTipAdded, paymentType);
            TextViewBindingAdapter.setText(this.tvToDestination, rideEndAddress);
        }
        // 0xa (fragment or full rebind) re-applies `bottomTopDarkLine` to `totalText` whenever the
        // fragment it receives may have changed.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBinding.bottomTopDarkLine(this.totalText, fragment);
        }
    }
    /**
     * The all-ones start value is replaced by 0x8 when the constructor calls `invalidateAll`,
     * before any binding pass reads it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
