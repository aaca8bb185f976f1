/*
 * Binds one ride-with-tip row: the rating bar, origin and destination addresses, accepted-time
 * date, service title, total price and tip amount all come from a BookingTips object, and the
 * fragment is passed into currency formatting. Each setter stores its variable, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later copies and clears those flags under the
 * lock, then recomputes and writes only the view groups whose bits are set. The bits are 0x1
 * service, 0x2 fragment, 0x4 booking and 0x8 full invalidation, so a fragment change refreshes
 * only the two currency texts.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

import com.car.zofeur.BR;
import com.car.zofeur.R;
import com.car.zofeur.data.BookingService;
import com.car.zofeur.data.BookingTips;
import com.car.zofeur.data.RideFareDetail;
import com.car.zofeur.fragment.ride.RideListFragment;
import com.car.zofeur.util.DataUtils;

public final class RideTipItemBindingImpl extends RideListItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Views that receive no bound values are mapped by id to slots 8–13 of the bindings array;
        // slots 1–7 hold the views that are written in executeBindings, and slot 0 is the root.
        viewsWithIds.put(R.id.fairPriceAndTipInfoContainer, 8);
        viewsWithIds.put(R.id.fairInfoIcon, 9);
        viewsWithIds.put(R.id.fairInfoInfoIcon, 10);
        viewsWithIds.put(R.id.fairInfoPriceContainer, 11);
        viewsWithIds.put(R.id.ride_rating_label_container, 12);
        viewsWithIds.put(R.id.rating_guide, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RideTipItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array (indexes 0–13) from the layout, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    private RideTipItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single local field id 0 (the
        // service map) that onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[13]
            , (android.widget.RatingBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers from the bound views once they have been
        // mapped.
        this.rootLayout.setTag(null);
        this.rbRating.setTag(null);
        this.tvFromOrigin.setTag(null);
        this.tvRideDateAndTime.setTag(null);
        this.tvRidePrice.setTag(null);
        this.tvRideType.setTag(null);
        this.tvTipAmount.setTag(null);
        this.tvToDestination.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks tested in executeBindings (0xe and 0xc), so every
                // view group is rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidation until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 43, 7 and 114 match the ids the setters notify; any other id returns false, so the
        // caller learns the variable does not belong to this layout.
        if (43 == variableId) {
            setFragment((com.car.zofeur.fragment.ride.RideListFragment) variable);
        }
        else if (7 == variableId) {
            setBooking((com.car.zofeur.data.BookingTips) variable);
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
    public void setFragment(@Nullable com.car.zofeur.fragment.ride.RideListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The 0x2 bit falls only in the 0xe mask, so a new fragment reformats price and tip
            // but leaves the rating, addresses, date and title alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setBooking(@Nullable com.car.zofeur.data.BookingTips Booking) {
        this.mBooking = Booking;
        synchronized(this) {
            // The 0x4 bit is in both 0xe and 0xc, so a new booking refreshes every bound view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setService(@Nullable androidx.databinding.ObservableArrayMap Service) {
        this.mService = Service;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the service map; any other id reports no change.
                return onChangeService((androidx.databinding.ObservableArrayMap) object, fieldId);
        }
        return false;
    }
    private boolean onChangeService(androidx.databinding.ObservableArrayMap Service, int fieldId) {
        // Only a whole-object change (BR._all) sets the 0x1 bit; a change reported for a single
        // property id returns false.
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
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits for a later pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // fragment
        RideListFragment fragment = mFragment;
        // booking
        BookingTips booking = mBooking;
        // booking.customerRating != null ? booking.customerRating : 0
        float bookingCustomerRatingNull = 0;
        String bookingRideEndAddress;
        String bookingServiceGetTitle;
        String ridePriceText;
        String tipAmountText;
        String dataUtilsGetDateBookingTipsGetRequestAcceptedTime;
        String bookingRideStartAddress;

        // 0xe is fragment, booking and invalidation; the inner 0xc test narrows this to booking
        // and invalidation, the only bits that change the booking-derived strings.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                Float bookingCustomerRating;
                Integer bookingRequestAcceptedTime;
                BookingService bookingService;
                if (booking != null) {
                    // read booking.customerRating
                    bookingCustomerRating = booking.getCustomerRating();
                    // read booking.requestAcceptedTime
                    bookingRequestAcceptedTime = booking.getRequestAcceptedTime();
                    // read booking.rideStartAddress
                    bookingRideStartAddress = booking.getRideStartAddress();
                    // read booking.rideEndAddress
                    bookingRideEndAddress = booking.getRideEndAddress();
                    // read booking.bookingService
                    bookingService = booking.getBookingService();
                } else {
                    bookingCustomerRating = null;
                    bookingRequestAcceptedTime = null;
                    bookingRideStartAddress = null;
                    bookingRideEndAddress = null;
                    bookingService = null;
                }
                // safeUnbox turns a null rating into 0f and a null time into 0, so a booking
                // without a rating shows an empty bar and the date is formatted from 0.
                bookingCustomerRatingNull = ViewDataBinding.safeUnbox(bookingCustomerRating);
                int acceptedTime = ViewDataBinding.safeUnbox(bookingRequestAcceptedTime);
                if (bookingService != null) {
                    bookingServiceGetTitle = bookingService.getTitle();
                } else {
                    bookingServiceGetTitle = null;
                }
                dataUtilsGetDateBookingTipsGetRequestAcceptedTime = DataUtils.getDate(acceptedTime);
            } else {
                // These values are written to views only under the 0xc mask, which is clear on
                // this path, so these nulls are never shown.
                dataUtilsGetDateBookingTipsGetRequestAcceptedTime = null;
                bookingRideStartAddress = null;
                bookingRideEndAddress = null;
                bookingServiceGetTitle = null;
            }
            Float bookingTotal;
            RideFareDetail bookingRideFair;
            if (booking != null) {
                // read booking.total
                bookingTotal = booking.getTotal();
                // read booking.rideFair
                bookingRideFair = booking.getRideFair();
            } else {
                bookingRideFair = null;
                bookingTotal = null;
            }
            // Passing the fragment into the formatting is why a fragment change alone reruns the
            // price and tip text.
            String dataUtilsFormatCurrencyBookingTotalFragment = DataUtils.formatCurrency(bookingTotal, fragment);
            String bookingRideFairCurrency;
            Float bookingRideFairTipFee;
            if (bookingRideFair != null) {
                // read booking.rideFair.tipFee
                bookingRideFairTipFee = bookingRideFair.getTipFee();
                // read booking.rideFair.currency
                bookingRideFairCurrency = bookingRideFair.getCurrency();
            } else {
                bookingRideFairCurrency = null;
                bookingRideFairTipFee = null;
            }
            String dataUtilsFormatCurrencyBookingRideFairTipFeefragment = DataUtils.formatCurrency(bookingRideFairTipFee, fragment);
            // currency + " " prefixes both amounts
            String currencyPrefix = Intrinsics.stringPlus(bookingRideFairCurrency, " ");
            // For example, with currency "USD" and a formatted total of "12.50", the price reads
            // "USD 12.50"; the tip text reuses the same prefix.
            ridePriceText = Intrinsics.stringPlus(currencyPrefix, dataUtilsFormatCurrencyBookingTotalFragment);
            tipAmountText = Intrinsics.stringPlus(currencyPrefix, dataUtilsFormatCurrencyBookingRideFairTipFeefragment);
        } else {
            // This path is reached only when no bit other than 0x1 is set, and nothing below is
            // written then.
            dataUtilsGetDateBookingTipsGetRequestAcceptedTime = null;
            tipAmountText = null;
            ridePriceText = null;
            bookingRideStartAddress = null;
            bookingRideEndAddress = null;
            bookingServiceGetTitle = null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            RatingBar rbRating = this.rbRating;
            // Comparing first avoids a redundant setRating when a rebind leaves the rating
            // unchanged.
            if (rbRating.getRating() != bookingCustomerRatingNull) {
                rbRating.setRating(bookingCustomerRatingNull);
            }
            TextViewBindingAdapter.setText(this.tvFromOrigin, bookingRideStartAddress);
            TextViewBindingAdapter.setText(this.tvRideDateAndTime, dataUtilsGetDateBookingTipsGetRequestAcceptedTime);
            TextViewBindingAdapter.setText(this.tvRideType, bookingServiceGetTitle);
            TextViewBindingAdapter.setText(this.tvToDestination, bookingRideEndAddress);
        }
        // Price and tip depend on both the booking and the fragment, hence the wider 0xe mask.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvRidePrice, ridePriceText);
            TextViewBindingAdapter.setText(this.tvTipAmount, tipAmountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): service
        flag 1 (0x2L): fragment
        flag 2 (0x4L): booking
        flag 3 (0x8L): null
    flag mapping end*/
}
