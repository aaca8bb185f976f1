/*
 * Concrete binding for one booking request row: it maps the row's views, fills them from a
 * BookingRequest and an ObservableArrayMap of address data, and routes accept and decline taps to
 * the BookingRequestAdapter. Setters store a variable, set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and recomputes only the
 * views whose inputs changed. The map given to setData is registered as observable local field 0,
 * so edits to it come back through onFieldChange. Bit 0x20 means a full refresh and is the only
 * bit that installs the click listeners.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.BookingRequestAdapter;
import com.car.zofeur.R;

public final class BookingRequestItemBinding extends com.car.zofeur.databinding.BookingRequestBinding implements callback.BindingClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 11 to 18 in the array built
        // by mapBindings. Slots 0 to 10 belong to the tagged views that are bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date, 11);
        sViewsWithIds.put(R.id.preferredDateTime, 12);
        sViewsWithIds.put(R.id.separator, 13);
        sViewsWithIds.put(R.id.selected, 14);
        sViewsWithIds.put(R.id.unselected, 15);
        sViewsWithIds.put(R.id.barrierHelperRight, 16);
        sViewsWithIds.put(R.id.barrierHelper, 17);
        sViewsWithIds.put(R.id.barrier, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView10;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    public BookingRequestItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 19 views, indexed by the
        // slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BookingRequestItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: index 0 for the data map and index 1 for
        // the service map, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.car.zofeur.view.SwapButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            );
        // Binding tags placed on views during inflation are cleared once each view has been taken
        // from the array.
        this.acceptButton.setTag(null);
        this.bookingHours.setTag(null);
        this.carType.setTag(null);
        this.declineButton.setTag(null);
        this.disDur.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.Group) bindings[10];
        this.mboundView10.setTag(null);
        this.requestHead.setTag(null);
        this.textView30.setTag(null);
        this.textView32.setTag(null);
        this.textView33.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new callback.BindingClickListener(this, 2);
        mCallback3 = new callback.BindingClickListener(this, 1);
        // Forces the first executeBindings to run every block, including the one that sets the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs. 0x20 alone satisfies every mask tested in
                // executeBindings (0x20, 0x28, 0x29), so all views are refreshed.
                mDirtyFlags = 0x20L;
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
        // Ids match those the setters pass to notifyPropertyChanged (27 data, 102 request, 2
        // adapter). An unknown id leaves everything untouched and returns false.
        if (43 == variableId) {
            setFragment((app.booking.ui.RequestListFragment2) variable);
        }
        else if (27 == variableId) {
            setData((androidx.databinding.ObservableArrayMap) variable);
        }
        else if (114 == variableId) {
            setService((androidx.databinding.ObservableArrayMap) variable);
        }
        else if (102 == variableId) {
            setRequest((com.car.zofeur.data.BookingRequest) variable);
        }
        else if (2 == variableId) {
            setAdapter((BookingRequestAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable app.booking.ui.RequestListFragment2 Fragment) {
        // Only stores the fragment: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mFragment = Fragment;
    }
    @Override
    public void setData(@Nullable androidx.databinding.ObservableArrayMap Data) {
        // Replaces any earlier listener on local field 0 with one on the new map, so later changes
        // to its contents reach onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setService(@Nullable androidx.databinding.ObservableArrayMap Service) {
        // Stores the map only: it is not registered as local field 1 here, and no dirty bit or
        // rebind is requested.
        this.mService = Service;
    }
    @Override
    public void setRequest(@Nullable com.car.zofeur.data.BookingRequest Request) {
        this.mRequest = Request;
        synchronized(this) {
            // Bit 0x8 marks the request as changed; executeBindings tests it through the 0x28 and
            // 0x29 masks.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable BookingRequestAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 is in no mask tested by executeBindings, so a new adapter triggers a pass
            // that updates no view. Clicks read mAdapter at tap time instead.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration. Returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((androidx.databinding.ObservableArrayMap) object, fieldId);
            case 1 :
                return onChangeService((androidx.databinding.ObservableArrayMap) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(androidx.databinding.ObservableArrayMap Data, int fieldId) {
        // Only fieldId 0 sets the bit; any other field id returns false and leaves the views as
        // they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeService(androidx.databinding.ObservableArrayMap Service, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock. A setter running during this pass
            // therefore sets fresh bits and schedules another pass instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String requestRequestServiceTypeTitle = null;
        java.lang.String bookingHoursJavaLangStringBookingHours__ = null;
        java.lang.Long requestRequestScheduledTime = null;
        java.lang.String utilsDataUtilsUtcToLocalTimeAndroidDatabindingObservableFieldLong = null;
        com.car.zofeur.data.Car requestRequestCar = null;
        com.car.zofeur.data.ServiceType requestRequestServiceType = null;
        java.lang.String utilsConcatTwoServiceTypeTitleConcatTwoRequestHeadRequestRequestServiceTypeTitle = null;
        com.car.zofeur.data.RideDetail requestRequestRideDetail = null;
        java.lang.String requestRequestServiceServiceName = null;
        com.car.zofeur.data.PairData dataAddressTextGetAndroidDatabindingObservableFieldPairData = null;
        boolean ifCarTypeAutomaticCarManualCar = false;
        java.lang.String ifCarTypeAutomaticCarManualCarAutomaticCarManualCar = null;
        java.lang.Integer requestRequestCarTransmissionType = null;
        boolean ifRequestHoursGone = false;
        com.car.zofeur.data.BookingRequest request = mRequest;
        java.lang.Integer hours = null;
        int ifHoursGone = 0;
        androidx.databinding.ObservableArrayMap data = mData;
        java.lang.String requestRequestAddressText = null;
        java.lang.String requestRequestRideStartAddress = null;
        java.lang.String requestRequestRideEndAddress = null;
        com.car.zofeur.data.ServiceType requestRequestService = null;
        boolean requestIsNull = false;
        boolean hasScheduledTime = false;
        boolean isHoursEmpty = false;
        int ifDate = 0;
        java.lang.String scheduledTimeText = null;

        // Mask 0x29 covers a data change (0x1), a request change (0x8) and a full refresh (0x20).
        // The inner 0x28 block skips the request fields when only the data map changed.
        if ((dirtyFlags & 0x29L) != 0) {


            if ((dirtyFlags & 0x28L) != 0) {

                // With a null request every request-derived value stays null, and later reads fall
                // back through null checks and safeUnbox.
                if (request != null) {
                    // read mRequest.serviceType
                    requestRequestServiceType = request.getServiceType();
                    // read mRequest.car
                    requestRequestCar = request.getCar();
                    // read mRequest.rideStartAddress
                    requestRequestRideStartAddress = request.getRideStartAddress();
                    // read mRequest.rideDetail
                    requestRequestRideDetail = request.getRideDetail();
                    // read mRequest.scheduledTime
                    requestRequestScheduledTime = request.getScheduledTime();
                    // read mRequest.rideEndAddress
                    requestRequestRideEndAddress = request.getRideEndAddress();
                    // read mRequest.service
                    requestRequestService = request.getService();
                }


                // read mRequest == null
                requestIsNull = (request) == (null);
                // Bits from 0x40 upward are never set by setters. They are local markers that
                // choose which derived values get computed further down; here 0x400 means the
                // request exists.
                if (requestIsNull) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }


                // read mRequest.serviceType.Title
                requestRequestServiceTypeTitle = (requestRequestServiceType) != null ? requestRequestServiceType.getTitle() : null;
                // read mRequest.car.transmission_type
                requestRequestCarTransmissionType = (requestRequestCar) != null ? requestRequestCar.getTransmission_type() : null;
                // read mRequest.rideDetail.rideHours
                hours = (requestRequestRideDetail) != null ? requestRequestRideDetail.getRideHours() : null;
                // read mRequest.scheduledTime > 0
                hasScheduledTime = (androidx.databinding.ViewDataBinding.safeUnbox(requestRequestScheduledTime)) > (0L);
                // read mRequest.service.Title
                requestRequestServiceServiceName = (requestRequestService) != null ? requestRequestService.getTitle() : null;
                // read mRequest.rideDetail.rideHours == null
                ifRequestHoursGone = (hours) == (null);
                // read ("Booking hours-" + hours)
                bookingHoursJavaLangStringBookingHours__ = ("Booking hours-" + hours);

            // 0x4000 means hours is non-null, which enables the hours-empty check below; 0x8000
            // means it is null.
            if((dirtyFlags & 0x28L) != 0) {
                if(ifRequestHoursGone) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                // safeUnbox turns a null scheduled time into 0. For example, null or 0 leaves the
                // date group gone (8), while 5000 makes it visible (0).
                if(hasScheduledTime) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(requestRequestCarTransmissionType) == 1
                ifCarTypeAutomaticCarManualCar = (androidx.databinding.ViewDataBinding.safeUnbox(requestRequestCarTransmissionType)) == (1);
                // read mRequest.scheduledTime > 0 ? View.VISIBLE : View.GONE
                ifDate = (hasScheduledTime) ? (0) : (8);
                // read (CommonUtils.concatTwo(CommonUtils.concatTwo(requestRequestServiceServiceName," | "), requestRequestServiceTypeTitle))
                utilsConcatTwoServiceTypeTitleConcatTwoRequestHeadRequestRequestServiceTypeTitle = (app.support.CommonUtils.concatTwo((app.support.CommonUtils.concatTwo(requestRequestServiceServiceName," | ")),(requestRequestServiceTypeTitle)));
            if((dirtyFlags & 0x28L) != 0) {
                // safeUnbox maps a null transmission type to 0. Only exactly 1 shows Automatic
                // Car, so 2, 0 or null all show Manual Car.
                if(ifCarTypeAutomaticCarManualCar) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read (ifCarTypeAutomaticCarManualCar) ? ("Automatic Car") : ("Manual Car")
                ifCarTypeAutomaticCarManualCarAutomaticCarManualCar = ((ifCarTypeAutomaticCarManualCar) ? ("Automatic Car") : ("Manual Car"));
            }

                // Read whenever data or request changed, so a data-only change still uses the
                // current request's addressText as the lookup key.
                if (request != null) {
                    // read mRequest.addressText()
                    requestRequestAddressText = request.addressText();
                }


                // The key is null when the request is null. A key absent from the map yields null,
                // which is then what userDitance receives.
                if (data != null) {
                    // read mData[mRequest.addressText()]
                    dataAddressTextGetAndroidDatabindingObservableFieldPairData = (com.car.zofeur.data.PairData) data.get(requestRequestAddressText);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

                // read DataUtils.utcToLocalTime(mRequest.scheduledTime)
                utilsDataUtilsUtcToLocalTimeAndroidDatabindingObservableFieldLong = (com.car.zofeur.util.DataUtils.utcToLocalTime(requestRequestScheduledTime));
        }
        // batch finished
        if((dirtyFlags & 0x4000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(hours) <= 0
                isHoursEmpty = (androidx.databinding.ViewDataBinding.safeUnbox(hours)) <= (0);
        }

        // For a null request the scheduled time text is an empty string. Otherwise it is
        // DataUtils.utcToLocalTime of the scheduled time, computed only under bit 0x400.
        if ((dirtyFlags & 0x28L) != 0) {

                // read (mRequest == null) ? ("") : (DataUtils.utcToLocalTime(mRequest.scheduledTime))
                scheduledTimeText = ((requestIsNull) ? ("") : (utilsDataUtilsUtcToLocalTimeAndroidDatabindingObservableFieldLong));
                // Hours are hidden when null or not positive. Null gives GONE (8); 0 gives GONE
                // because isHoursEmpty is true; 3 gives VISIBLE (0) with the text Booking hours-3.
                boolean hoursGone = ifRequestHoursGone || isHoursEmpty;
            if(hoursGone) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
                // read (ifRequestHoursGone || isHoursEmpty) ? (View.GONE) : (View.VISIBLE)
                ifHoursGone = ((hoursGone) ? (8) : (0));
        }

        // Runs on data changes too, since the distance view depends on both the map contents and
        // the request's address key.
        if ((dirtyFlags & 0x29L) != 0) {
            // api target 1

            com.car.zofeur.data_binding.ViewBinding.userDitance(this.disDur, dataAddressTextGetAndroidDatabindingObservableFieldPairData);
        }
        // The listeners are final, so they are attached only on a full refresh rather than on
        // every request change.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.acceptButton.setOnClickListener(mCallback4);
            this.declineButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingHours, bookingHoursJavaLangStringBookingHours__);
            // When hours is null the text still reads Booking hours-null, but this line hides the
            // view in that case.
            this.bookingHours.setVisibility(ifHoursGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carType, ifCarTypeAutomaticCarManualCarAutomaticCarManualCar);
            // mboundView10 is a ConstraintLayout Group, so this visibility applies to every view
            // the group references.
            this.mboundView10.setVisibility(ifDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestHead, utilsConcatTwoServiceTypeTitleConcatTwoRequestHeadRequestRequestServiceTypeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView30, requestRequestRideStartAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView32, requestRequestRideEndAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView33, scheduledTimeText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Both cases are identical: the adapter receives the tapped view and the current
            // request, so the view is what tells accept from decline. Nothing happens if no
            // adapter is set.
            case 1: {
                // adapter
                BookingRequestAdapter adapter = mAdapter;
                // request
                com.car.zofeur.data.BookingRequest request = mRequest;
                if (adapter != null) {
                    adapter.onRequestClick(callbackArg_0, request);
                }
                break;
            }
            case 2: {
                // adapter
                BookingRequestAdapter adapter = mAdapter;
                // request
                com.car.zofeur.data.BookingRequest request = mRequest;
                if (adapter != null) {
                    adapter.onRequestClick(callbackArg_0, request);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
