/*
 * Binds the active-booking screen's views to booking, customer, car, inbox, location, config and
 * controller data held in LiveData and StateFlow values. Each setter stores its value, registers
 * an observer for observable ones, sets a dirty bit and requests a rebind; observer callbacks
 * arrive through onFieldChange and set the same bits. executeBindings snapshots and clears the
 * bits, recomputes texts and visibilities only for sections whose bits are set, writes them to the
 * views and then binds the included play-button layout. Clicks on five views go through
 * BindingClickListener instances into _internalCallbackOnClick, which dispatches by source id to
 * ViewUtils or the fragment's view model. Dirty bits are read and written only under the object's
 * lock.
 */
package com.car.zofeur.databinding;

import android.location.Location;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.car.zofeur.BR;
import com.car.zofeur.R;
import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.data.ActiveRequestBooking;
import com.car.zofeur.data.BookingCustomer;
import com.car.zofeur.data.CarBrand;
import com.car.zofeur.data.CarModel;
import com.car.zofeur.data.CustomerCar;
import com.car.zofeur.data.MetaConfig;
import com.car.zofeur.data_binding.ViewBinding;
import com.car.zofeur.fragment.booking.ActiveBookingFragment;
import com.car.zofeur.fragment.booking.model.RequestViewModel;
import com.car.zofeur.util.NavigationUtils;
import com.car.zofeur.util.ViewUtils;
import com.mikhaellopez.circularimageview.CircularImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingCallbackListener;
import callback.BindingClickListener;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.booking.active.ActiveBookingController;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements BindingCallbackListener so that it can be handed to the five BindingClickListener
 * instances as their callback target.
 */
public final class ActiveBookingBindingImpl extends ActiveBookingBinding2 implements BindingCallbackListener {

    /**
     * Describes the one included layout: the root at slot 0 includes video_view, whose binding
     * lands in slot 22 and is passed to the superclass as playButton (cast to
     * BookingLocationBinding).
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no binding expressions to slots 23 to 26, so mapBindings still
     * returns them: the two lines and two barriers passed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // 27 is the total slot count and matches the size given to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, new String[]{"video_view"}, new int[]{22}, new int[]{R.layout.video_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line6, 23);
        sViewsWithIds.put(R.id.line7, 24);
        sViewsWithIds.put(R.id.booklyLabel, 25);
        sViewsWithIds.put(R.id.lblSupport, 26);
    }

    /**
     * Bits 0x1 metaConfig, 0x2 service, 0x4 userCar, 0x8 playButton, 0x10 booking, 0x20 customer,
     * 0x40 controller loading flow, 0x80 inbox, 0x100 last location, 0x400 fragment, 0x1000
     * controller and 0x4000 full invalidation. Higher bits are set inside executeBindings to
     * record which branch a value took. The all-ones start value is replaced by invalidateAll in
     * the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Root ConstraintLayout from slot 0; it gets the bottomTopSheet binding whenever the fragment
     * changes.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * View at slot 16 whose visibility follows the inbox count.
     */
    private final android.view.View mboundView16;
    /**
     * Groups at slots 18 to 20: 18 follows the no-vendor visibility, 19 the vendor-group
     * visibility and 20 the driver-group visibility, all derived from the booking.
     */
    private final androidx.constraintlayout.widget.Group mboundView18;
    private final androidx.constraintlayout.widget.Group mboundView19;
    private final androidx.constraintlayout.widget.Group mboundView20;
    /**
     * Created once in the constructor. The numeric suffixes differ from the source ids 1 to 5 the
     * listeners were built with; for example, mCallback198 carries id 5, the play button.
     */
    private final android.view.View.OnClickListener mCallback198;
    private final android.view.View.OnClickListener mCallback196;
    private final android.view.View.OnClickListener mCallback197;
    private final android.view.View.OnClickListener mCallback194;
    private final android.view.View.OnClickListener mCallback195;

    public ActiveBookingBindingImpl(
            @androidx.annotation.NonNull final DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull final View view) {
        // Resolves all 27 slots from the inflated view tree first, so the private constructor only
        // has to cast and store them.
        this(
            bindingComponent,
            view,
            ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                27,
                sIncludes,
                sViewsWithIds));
    }

    private ActiveBookingBindingImpl(
            final DataBindingComponent bindingComponent,
            final View view,
            final Object[] bindings) {
        // The 9 is the count of observable local fields and matches local ids 0 to 8 in
        // onFieldChange; the remaining arguments are the bound views, picked by slot.
        super(
            bindingComponent,
            view,
            9,
            (Barrier) bindings[26],
            (ImageView) bindings[1],
            (TextView) bindings[10],
            (Barrier) bindings[25],
            (CircularImageView) bindings[21],
            (ImageView) bindings[2],
            (ImageView) bindings[4],
            (View) bindings[23],
            (View) bindings[24],
            (View) bindings[17],
            (ImageView) bindings[3],
            (TextView) bindings[9],
            (BookingLocationBinding) bindings[22],
            (TextView) bindings[12],
            (TextView) bindings[14],
            (TextView) bindings[7],
            (TextView) bindings[6],
            (TextView) bindings[13],
            (TextView) bindings[8],
            (TextView) bindings[11],
            (View) bindings[15],
            (TextView) bindings[5]);
        // Clearing each tag removes the marker that mapBindings used to find the view, which
        // leaves the tag free for other uses.
        this.callCustomer.setTag(null);
        this.carLineBreak.setTag(null);
        this.imageView.setTag(null);
        this.imageView2.setTag(null);
        this.imageView6.setTag(null);
        this.line3.setTag(null);
        this.mapIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (Group) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (Group) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (Group) bindings[20];
        this.mboundView20.setTag(null);
        this.pickupInfo.setTag(null);
        // The included layout is not tagged; instead it is marked as contained by this binding.
        setContainedBinding(this.playButton);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView13.setTag(null);
        this.textView28.setTag(null);
        this.textView57.setTag(null);
        this.textView72.setTag(null);
        this.textViewTransmission.setTag(null);
        this.topLine.setTag(null);
        this.userName.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(view);
        // listeners
        mCallback198 = new BindingClickListener(this, 5);
        mCallback196 = new BindingClickListener(this, 3);
        mCallback197 = new BindingClickListener(this, 4);
        mCallback194 = new BindingClickListener(this, 1);
        mCallback195 = new BindingClickListener(this, 2);
        // Sets the full-invalidation bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4000 is part of every section mask in
                // executeBindings, so this bit alone recomputes everything.
                mDirtyFlags = 0x4000L;
        }
        // The included layout is invalidated as well, so its own bindings rerun when
        // executeBindingsOn is reached.
        this.playButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit set or the included layout reports
            // pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (playButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @androidx.annotation.Nullable final Object variable)  {
        // Each BR id maps to one setter. An unknown id changes no field and returns false, so the
        // caller can tell the variable is not supported.
        boolean variableSet = true;
        if (82 == variableId) {
            setMetaConfig((androidx.lifecycle.LiveData) variable);
        }
        else if (114 == variableId) {
            setService((androidx.databinding.ObservableArrayMap) variable);
        }
        else if (131 == variableId) {
            setUserCar((androidx.lifecycle.LiveData) variable);
        }
        else if (85 == variableId) {
            setNavUtils((com.car.zofeur.util.NavigationUtils) variable);
        }
        else if (43 == variableId) {
            setFragment((com.car.zofeur.fragment.booking.ActiveBookingFragment) variable);
        }
        else if (7 == variableId) {
            setBooking((androidx.lifecycle.LiveData) variable);
        }
        else if (9 == variableId) {
            setBookingUtils((com.car.zofeur.booking_util.BookingUtils) variable);
        }
        else if (24 == variableId) {
            setCustomer((androidx.lifecycle.LiveData) variable);
        }
        else if (73 == variableId) {
            setMapUtils((ActiveBookingController) variable);
        }
        else if (52 == variableId) {
            setInboxCount((androidx.lifecycle.LiveData) variable);
        }
        else if (62 == variableId) {
            setLastLocation((StateFlow) variable);
        }
        else if (138 == variableId) {
            setViewModel((com.car.zofeur.fragment.booking.model.RequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMetaConfig(@androidx.annotation.Nullable final androidx.lifecycle.LiveData MetaConfig) {
        // Registering at local id 0 makes later value changes arrive in onFieldChange as case 0;
        // passing a different LiveData replaces the previous observation.
        updateLiveDataRegistration(0, MetaConfig);
        this.mMetaConfig = MetaConfig;
        synchronized(this) {
            // 0x1 only takes part in the 0x4511 mask, so a config change redoes just
            // showBookingInfo.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setService(@androidx.annotation.Nullable final androidx.databinding.ObservableArrayMap Service) {
        this.mService = Service;
    }
    @Override
    public void setUserCar(@androidx.annotation.Nullable final androidx.lifecycle.LiveData UserCar) {
        // Local id 2. The 0x4 bit reruns the car texts and logo, and through the 0x4014 and 0x4515
        // masks it also reruns the car-logo decision that depends on the booking.
        updateLiveDataRegistration(2, UserCar);
        this.mUserCar = UserCar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setNavUtils(@androidx.annotation.Nullable final com.car.zofeur.util.NavigationUtils NavUtils) {
        this.mNavUtils = NavUtils;
    }
    @Override
    public void setFragment(@androidx.annotation.Nullable final com.car.zofeur.fragment.booking.ActiveBookingFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The fragment is not observed, so only this setter marks it dirty. 0x400 reruns
            // bottomTopSheet on the root and showBookingInfo.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setBooking(@androidx.annotation.Nullable final androidx.lifecycle.LiveData Booking) {
        // Local id 4. 0x10 is part of most booking-derived masks (0x4010, 0x4014 and 0x4515).
        updateLiveDataRegistration(4, Booking);
        this.mBooking = Booking;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setBookingUtils(@androidx.annotation.Nullable final com.car.zofeur.booking_util.BookingUtils BookingUtils) {
        this.mBookingUtils = BookingUtils;
    }
    @Override
    public void setCustomer(@androidx.annotation.Nullable final androidx.lifecycle.LiveData Customer) {
        // Local id 5; 0x20 reruns the customer picture and name.
        updateLiveDataRegistration(5, Customer);
        this.mCustomer = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setMapUtils(@androidx.annotation.Nullable final ActiveBookingController MapUtils) {
        // The controller itself is not observed. Its loading flow is registered later at local id
        // 6 inside executeBindings, which is why 0x1000 appears in the 0x5040 mask.
        this.mMapUtils = MapUtils;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setInboxCount(@androidx.annotation.Nullable final androidx.lifecycle.LiveData InboxCount) {
        // Local id 7; 0x80 reruns only the inbox badge visibility.
        updateLiveDataRegistration(7, InboxCount);
        this.mInboxCount = InboxCount;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setLastLocation(@androidx.annotation.Nullable final StateFlow LastLocation) {
        // Registers the StateFlow at local id 8, with collection tied to the binding's lifecycle
        // owner; its emissions arrive as case 8 of onFieldChange.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, LastLocation);
        this.mLastLocation = LastLocation;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable final com.car.zofeur.fragment.booking.model.RequestViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable final LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included layout's observers follow the same lifecycle as
        // this binding's LiveData and StateFlow registrations.
        super.setLifecycleOwner(lifecycleOwner);
        playButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the id given at registration. Each handler marks its bit and returns
        // true only for a whole-object change (BR._all); a true result makes the caller schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMetaConfig((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeService((androidx.databinding.ObservableArrayMap) object, fieldId);
            case 2 :
                return onChangeUserCar((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangePlayButton((BookingLocationBinding) object, fieldId);
            case 4 :
                return onChangeBooking((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeCustomer((androidx.lifecycle.LiveData) object, fieldId);
            case 6 :
                return onChangeMapUtilsShowVideoButton((StateFlow) object, fieldId);
            case 7 :
                return onChangeInboxCount((androidx.lifecycle.LiveData) object, fieldId);
            case 8 :
                return onChangeLastLocation((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMetaConfig(androidx.lifecycle.LiveData MetaConfig, int fieldId) {
        // Only a whole-object change marks the bit; any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeService(androidx.databinding.ObservableArrayMap Service, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserCar(androidx.lifecycle.LiveData UserCar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayButton(BookingLocationBinding PlayButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBooking(androidx.lifecycle.LiveData Booking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomer(androidx.lifecycle.LiveData Customer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapUtilsShowVideoButton(StateFlow MapUtilsShowVideoButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInboxCount(androidx.lifecycle.LiveData InboxCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLastLocation(StateFlow LastLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshotting and clearing under the lock means a change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so that the whole pass works on one set of references even
        // if a setter runs at the same time.
        androidx.lifecycle.LiveData metaConfig = mMetaConfig;
        androidx.lifecycle.LiveData userCar = mUserCar;
        ActiveBookingFragment fragment = mFragment;
        androidx.lifecycle.LiveData bookingData = mBooking;
        androidx.lifecycle.LiveData customerData = mCustomer;
        ActiveBookingController mapUtils = mMapUtils;
        androidx.lifecycle.LiveData inboxCount = mInboxCount;
        StateFlow lastLocation = mLastLocation;
        MetaConfig config;
        Location location;
        // 0x4511 covers full invalidation, fragment, last location, booking and config, which are
        // exactly the inputs of showBookingInfo at the end.
        if ((dirtyFlags & 0x4511L) != 0) {
            config = (metaConfig != null) ? (MetaConfig) metaConfig.getValue() : null;
            location = (lastLocation != null) ? (Location) ((StateFlow) lastLocation).getValue() : null;
        } else {
            config = null;
            location = null;
        }

        // 0x4004 means the user car changed or the binding was fully invalidated.
        long userCarFlags = dirtyFlags & 0x4004L;
        CarBrand carBrand;
        boolean userCarNull;
        String transmissionText;
        CustomerCar car;
        String logo;
        if (userCarFlags != 0) {
            car = (userCar != null) ? (CustomerCar) userCar.getValue() : null;
            Integer transmissionType;
            if (car != null) {
                carBrand = car.getCarBrand();
                transmissionType = car.getTransmissionType();
            } else {
                carBrand = null;
                transmissionType = null;
            }
            userCarNull = car == null;
            if (userCarFlags != 0) {
                // Records which branch was taken: 0x2000000 (car present) later enables the
                // brand-and-model title, while 0x4000000 (no car) leaves the title empty.
                dirtyFlags |= userCarNull ? 0x4000000L : 0x2000000L;
            }
            logo = (carBrand != null) ? carBrand.getLogo() : null;
            // safeUnbox turns a null type into 0. A type of 1 gives "Automatic Car"; null, 0 or
            // any other value gives "Manual Car".
            boolean automaticTransmission = ViewDataBinding.safeUnbox(transmissionType) == 1;
            if ((dirtyFlags & 0x4004L) != 0) {
                dirtyFlags |= automaticTransmission ? 0x1000000L : 0x800000L;
            }
            transmissionText = automaticTransmission ? "Automatic Car" : "Manual Car";
        } else {
            userCarNull = false;
            transmissionText = null;
            logo = null;
            car = null;
            carBrand = null;
        }

        Integer vendorId;
        boolean vendorNameNull;
        boolean hasVendorName;
        boolean hasVendor;
        boolean noUploadDocs;
        boolean uploadDocsRequired;
        int driverGroupVisibility;
        Long scheduledDatetime;
        int vendorGroupVisibility;
        int noVendorVisibility;
        String serviceType;
        String vendorName;
        ActiveRequestBooking booking;
        // 0x4515 also includes the user-car bit because the car-logo decision below combines the
        // booking's upload documents with the car's logo.
        if ((dirtyFlags & 0x4515L) != 0) {
            booking = (bookingData != null) ? (ActiveRequestBooking) bookingData.getValue() : null;
            // 0x4010 means the booking changed or the binding was fully invalidated. The vendor,
            // service and schedule values are read only on this path.
            long bookingFlags = dirtyFlags & 0x4010L;
            if (bookingFlags != 0) {
                Integer createdByDriverId;
                if (booking != null) {
                    vendorId = booking.getVendorId();
                    vendorName = booking.getVendorName();
                    serviceType = booking.getServiceType();
                    scheduledDatetime = booking.getScheduledDatetime();
                    createdByDriverId = booking.getCreatedByDriverId();
                } else {
                    vendorId = null;
                    vendorName = null;
                    serviceType = null;
                    scheduledDatetime = null;
                    createdByDriverId = null;
                }
                // A null vendor id unboxes to 0, which counts as no vendor.
                int vendorIdValue = ViewDataBinding.safeUnbox(vendorId);
                vendorNameNull = vendorName == null;
                hasVendorName = vendorName != null;
                boolean createdByDriver = createdByDriverId != null;
                if (bookingFlags != 0) {
                    // 0x100000 (vendor name null) later enables the booking-hours text, and
                    // 0x8000000000 (no vendor name) enables the ride-hours check.
                    dirtyFlags |= vendorNameNull ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x4010L) != 0) {
                    dirtyFlags |= hasVendorName ? 0x10000000000L : 0x8000000000L;
                }
                if ((dirtyFlags & 0x4010L) != 0) {
                    dirtyFlags |= createdByDriver ? 0x40000L : 0x20000L;
                }
                // For example, vendor id 5 sets imageView2 and group 18 to GONE and group 19 to
                // INVISIBLE, so group 19 keeps its space. Vendor id null or 0 shows all three. A
                // non-null createdByDriverId hides group 20.
                hasVendor = vendorIdValue > 0;
                driverGroupVisibility = createdByDriver ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x4010L) != 0) {
                    dirtyFlags |= hasVendor ? 281543696187392L : 140771848093696L;
                }
                noVendorVisibility = hasVendor ? View.GONE : View.VISIBLE;
                vendorGroupVisibility = hasVendor ? View.INVISIBLE : View.VISIBLE;
            } else {
                hasVendor = false;
                driverGroupVisibility = 0;
                noVendorVisibility = 0;
                vendorNameNull = false;
                hasVendorName = false;
                vendorGroupVisibility = 0;
                vendorId = null;
                vendorName = null;
                serviceType = null;
                scheduledDatetime = null;
            }
            // 0x4014 means the booking or the user car changed, or the binding was fully
            // invalidated.
            long uploadFlags = dirtyFlags & 0x4014L;
            if (uploadFlags != 0) {
                int uploadDocs = ViewDataBinding.safeUnbox((booking != null) ? booking.getUploadDocs() : null);
                // uploadDocs 0 (or null) sets 0x4000000000, which enables the vendor-id check for
                // the car logo. uploadDocs 1 marks upload as required, which later forces the
                // images button visible.
                noUploadDocs = uploadDocs == 0;
                if (uploadFlags != 0) {
                    dirtyFlags |= noUploadDocs ? 0x4000000000L : 0x2000000000L;
                }
                long uploadBookingFlags = dirtyFlags & 0x4010L;
                if (uploadBookingFlags != 0) {
                    uploadDocsRequired = uploadDocs == 1;
                    if (uploadBookingFlags != 0) {
                        dirtyFlags |= uploadDocsRequired ? 0x40000000L : 0x20000000L;
                    }
                } else {
                    uploadDocsRequired = false;
                }
            } else {
                uploadDocsRequired = false;
                noUploadDocs = false;
            }
        } else {
            driverGroupVisibility = 0;
            vendorGroupVisibility = 0;
            noVendorVisibility = 0;
            uploadDocsRequired = false;
            noUploadDocs = false;
            hasVendor = false;
            vendorNameNull = false;
            hasVendorName = false;
            scheduledDatetime = null;
            serviceType = null;
            vendorId = null;
            vendorName = null;
            booking = null;
        }

        // 0x4020 means the customer changed or the binding was fully invalidated; a present
        // customer sets 0x80000000000, which enables the name step.
        long customerFlags = dirtyFlags & 0x4020L;
        BookingCustomer customer;
        boolean customerNull;
        String picture;
        if (customerFlags != 0) {
            customer = (customerData != null) ? (BookingCustomer) customerData.getValue() : null;
            customerNull = customer == null;
            if (customerFlags != 0) {
                dirtyFlags |= customerNull ? 0x100000000000L : 0x80000000000L;
            }
            picture = (customer != null) ? customer.getPicture() : null;
        } else {
            customerNull = false;
            picture = null;
            customer = null;
        }

        // 0x5040 means the controller was replaced, its loading flow emitted, or the binding was
        // fully invalidated.
        long videoFlags = dirtyFlags & 0x5040L;
        int playButtonVisibility;
        if (videoFlags != 0) {
            StateFlow showVideoButton = (mapUtils != null) ? mapUtils.loading : null;
            // Re-registers local id 6 on every pass, so a new controller's flow replaces the old
            // one; a null controller registers null in its place.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, showVideoButton);
            boolean showVideo = ViewDataBinding.safeUnbox((showVideoButton != null) ? (Boolean) showVideoButton.getValue() : null);
            if (videoFlags != 0) {
                dirtyFlags |= showVideo ? 0x400000000000L : 0x200000000000L;
            }
            // The play button shows only while the flow holds true. A null controller or a null
            // value unboxes to false and gives GONE.
            playButtonVisibility = !showVideo ? View.GONE : View.VISIBLE;
        } else {
            playButtonVisibility = 0;
        }

        long inboxFlags = dirtyFlags & 0x4080L;
        int inboxBadgeVisibility;
        if (inboxFlags != 0) {
            // For example, a count of 3 shows the badge. 0, null or a missing LiveData leaves it
            // INVISIBLE, so it keeps its space.
            boolean hasInboxMessages = ViewDataBinding.safeUnbox((inboxCount != null) ? (Integer) inboxCount.getValue() : null) > 0;
            if (inboxFlags != 0) {
                dirtyFlags |= hasInboxMessages ? 0x100000000L : 0x80000000L;
            }
            inboxBadgeVisibility = hasInboxMessages ? View.VISIBLE : View.INVISIBLE;
        } else {
            inboxBadgeVisibility = 0;
        }

        String carTitle;
        // Runs only when a car was present. The title is the brand, a space and the model name.
        // Intrinsics.stringPlus writes a null part as the text null, so a brand with a null model
        // name gives the brand followed by " null".
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (userCar != null) {
                car = (CustomerCar) userCar.getValue();
            }
            CarModel carModel;
            if (car != null) {
                carBrand = car.getCarBrand();
                carModel = car.getCarModel();
            } else {
                carModel = null;
            }
            String brand = (carBrand != null) ? carBrand.getBrand() : null;
            String name = (carModel != null) ? carModel.getName() : null;
            carTitle = Intrinsics.stringPlus(Intrinsics.stringPlus(brand, " "), name);
        } else {
            carTitle = null;
        }

        boolean vendorIdNull;
        boolean hasRideHours;
        String rideHoursText;
        // Entered when the vendor name is null or when no upload documents are required; the
        // values read here feed the booking-hours text and the car-logo check.
        if ((dirtyFlags & 0xc000100000L) != 0) {
            if (bookingData != null) {
                booking = (ActiveRequestBooking) bookingData.getValue();
            }
            long noUploadFlags = dirtyFlags & 0x4000000000L;
            if (noUploadFlags != 0) {
                if (booking != null) {
                    vendorId = booking.getVendorId();
                }
                vendorIdNull = vendorId == null;
                // 0x20000000000 (vendor id present) lets the later check test for a negative id.
                if (noUploadFlags != 0) {
                    dirtyFlags |= vendorIdNull ? 0x40000000000L : 0x20000000000L;
                }
            } else {
                vendorIdNull = false;
            }
            if ((dirtyFlags & 0x8000100000L) != 0) {
                Integer rideHours = (booking != null) ? booking.getRideHours() : null;
                if ((dirtyFlags & 0x100000L) != 0) {
                    // For example, ride hours 3 gives "Booking hours-3"; a null value is appended
                    // as the text null.
                    rideHoursText = "Booking hours-" + rideHours;
                } else {
                    rideHoursText = null;
                }
                if ((dirtyFlags & 0x8000000000L) != 0) {
                    // Ride hours above 0 make the vendor-name view visible even when there is no
                    // vendor name.
                    hasRideHours = ViewDataBinding.safeUnbox(rideHours) > 0;
                } else {
                    hasRideHours = false;
                }
            } else {
                hasRideHours = false;
                rideHoursText = null;
            }
        } else {
            hasRideHours = false;
            vendorIdNull = false;
            rideHoursText = null;
        }

        long imagesFlags = dirtyFlags & 0x4010L;
        int imagesButtonVisibility;
        if (imagesFlags != 0) {
            // The images button shows when the booking has a positive vendor id or uploadDocs is
            // 1; for example, vendor id 0 with uploadDocs 1 still shows it.
            if (uploadDocsRequired) {
                hasVendor = true;
            }
            if (imagesFlags != 0) {
                dirtyFlags |= hasVendor ? 0x10000000L : 0x8000000L;
            }
            imagesButtonVisibility = !hasVendor ? View.GONE : View.VISIBLE;
        } else {
            imagesButtonVisibility = 0;
        }

        long customerNameFlags = dirtyFlags & 0x80000000000L;
        String lastName;
        boolean firstNameNull;
        boolean lastNameNull;
        String firstName;
        // Each null name part is replaced by empty text before joining, so a customer with only a
        // first name gets that name followed by a trailing space.
        if (customerNameFlags != 0) {
            if (customerData != null) {
                customer = (BookingCustomer) customerData.getValue();
            }
            if (customer != null) {
                firstName = customer.getFirstName();
                lastName = customer.getLastName();
            } else {
                firstName = null;
                lastName = null;
            }
            firstNameNull = firstName == null;
            lastNameNull = lastName == null;
            if (customerNameFlags != 0) {
                dirtyFlags |= firstNameNull ? 0x400000000L : 0x200000000L;
            }
            if ((dirtyFlags & 0x80000000000L) != 0) {
                dirtyFlags |= lastNameNull ? 0x4000000000000L : 0x2000000000000L;
            }
        } else {
            firstNameNull = false;
            lastNameNull = false;
            firstName = null;
            lastName = null;
        }

        long vendorNameFlags = dirtyFlags & 0x4010L;
        int vendorNameVisibility;
        if (vendorNameFlags != 0) {
            // without a vendor name the booking hours are shown instead
            if (vendorNameNull) {
                vendorName = rideHoursText;
            }
            // A vendor name always makes the view visible. Without one, visibility depends on ride
            // hours being above 0; for example, no name and 0 hours gives GONE.
            if (hasVendorName) {
                hasRideHours = true;
            }
            if (vendorNameFlags != 0) {
                dirtyFlags |= hasRideHours ? 0x10000000000000L : 0x8000000000000L;
            }
            vendorNameVisibility = hasRideHours ? View.VISIBLE : View.GONE;
        } else {
            vendorNameVisibility = 0;
            vendorName = null;
        }

        String carTitleText;
        if ((dirtyFlags & 0x4004L) != 0) {
            // With no car the title text is empty; otherwise it is the brand-and-model string
            // built above.
            carTitleText = userCarNull ? "" : carTitle;
        } else {
            carTitleText = null;
        }

        boolean showCarLogo;
        // The car logo starts as allowed for a negative vendor id. The bit tested here is only set
        // on the no-upload branch.
        if ((dirtyFlags & 0x20000000000L) != 0 && ViewDataBinding.safeUnbox(vendorId) < 0) {
            showCarLogo = true;
        } else {
            showCarLogo = false;
        }

        String customerName;
        if ((dirtyFlags & 0x80000000000L) != 0) {
            String lastNameText = lastNameNull ? "" : lastName;
            customerName = Intrinsics.stringPlus(Intrinsics.stringPlus(firstNameNull ? "" : firstName, " "), lastNameText);
        } else {
            customerName = null;
        }

        // With no upload documents, a null vendor id also allows the logo; when that bit is not
        // set, the logo is ruled out.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (vendorIdNull) {
                showCarLogo = true;
            }
        } else {
            showCarLogo = false;
        }

        // A missing customer shows empty text in place of the name; outside the customer mask the
        // name is not written at all.
        if ((dirtyFlags & 0x4020L) != 0) {
            if (customerNull) {
                customerName = "";
            }
        } else {
            customerName = null;
        }

        long carLogoFlags = dirtyFlags & 0x4014L;
        if (carLogoFlags != 0) {
            // Any value of uploadDocs other than 0 suppresses the car logo, whatever the vendor
            // id.
            if (!noUploadDocs) {
                showCarLogo = false;
            }
            if (carLogoFlags != 0) {
                dirtyFlags |= showCarLogo ? 0x400000L : 0x200000L;
            }
        } else {
            showCarLogo = false;
        }

        // Runs only when the logo is allowed (0x400000). The logo view is VISIBLE when the brand's
        // logo string has at least one character, and GONE otherwise.
        long logoFlags = dirtyFlags & 0x400000L;
        int logoVisibility;
        if (logoFlags != 0) {
            if (userCar != null) {
                car = (CustomerCar) userCar.getValue();
            }
            if (car != null) {
                carBrand = car.getCarBrand();
            }
            if (carBrand != null) {
                logo = carBrand.getLogo();
            }
            boolean hasLogo = ((logo != null) ? logo.length() : 0) > 0;
            if (logoFlags != 0) {
                dirtyFlags |= hasLogo ? 0x10000L : 0x8000L;
            }
            logoVisibility = hasLogo ? View.VISIBLE : View.GONE;
        } else {
            logoVisibility = 0;
        }

        long carImageFlags = dirtyFlags & 0x4014L;
        // For example, uploadDocs 0, vendor id null and a brand logo present give VISIBLE; vendor
        // id 4 or uploadDocs 1 give GONE.
        int carLogoVisibility = (carImageFlags != 0) ? (showCarLogo ? logoVisibility : View.GONE) : 0;

        // Listeners and the top and bottom lines are applied only on a full invalidation, since
        // nothing else changes them. The lines use the x1 dimension, which getDimension returns in
        // pixels.
        if ((dirtyFlags & 0x4000L) != 0) {
                this.callCustomer.setOnClickListener(mCallback194);
                ViewBinding.topLine(this.carLineBreak, this.carLineBreak.getResources().getDimension(R.dimen.x1));
                this.imageView2.setOnClickListener(mCallback195);
                ViewBinding.bottomLine(this.line3, this.line3.getResources().getDimension(R.dimen.x1));
                this.mapIcon.setOnClickListener(mCallback196);
                ViewBinding.topLine(this.pickupInfo, this.pickupInfo.getResources().getDimension(R.dimen.x1));
                this.playButton.getRoot().setOnClickListener(mCallback198);
                this.textView57.setOnClickListener(mCallback197);
                ViewBinding.bottomLine(this.topLine, this.topLine.getResources().getDimension(R.dimen.x1));
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            // Loads the customer picture into imageView, using the user-car placeholder drawable.
            ViewBinding.serverImage(this.imageView, picture, AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.placeholder_user_car));
            TextViewBindingAdapter.setText(this.userName, customerName);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
            // All booking-derived texts and visibilities are written together under 0x4010, so the
            // views always reflect a single booking value.
            this.imageView2.setVisibility(noVendorVisibility);
            this.mboundView18.setVisibility(noVendorVisibility);
            this.mboundView19.setVisibility(vendorGroupVisibility);
            this.mboundView20.setVisibility(driverGroupVisibility);
            ViewBinding.showScheduledTime(this.pickupInfo, scheduledDatetime);
            TextViewBindingAdapter.setText(this.textView13, vendorName);
            this.textView13.setVisibility(vendorNameVisibility);
            TextViewBindingAdapter.setText(this.textView28, serviceType);
            this.textView57.setVisibility(imagesButtonVisibility);
        }
        if (carImageFlags != 0) {
            // carImageFlags is 0x4014, so the logo visibility also updates when only the car
            // changes.
            this.imageView6.setVisibility(carLogoVisibility);
        }
        if ((dirtyFlags & 0x4004L) != 0) {
            // The brand logo is loaded with no placeholder drawable.
            ViewBinding.serverImage(this.imageView6, logo, null);
            TextViewBindingAdapter.setText(this.textView10, carTitleText);
            ViewBinding.userCarDetail(this.textView11, car);
            TextViewBindingAdapter.setText(this.textViewTransmission, transmissionText);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
                ViewBinding.bottomTopSheet(this.mboundView0, fragment);
        }
            if ((dirtyFlags & 0x4080L) != 0) {
                this.mboundView16.setVisibility(inboxBadgeVisibility);
            }
        if ((dirtyFlags & 0x5040L) != 0) {
                this.playButton.getRoot().setVisibility(playButtonVisibility);
        }
        if ((dirtyFlags & 0x4511L) != 0) {
                ViewBinding.showBookingInfo(this.textView72, booking, location, config, fragment);
        }
        // The included play-button layout is bound last, after its root's click listener and
        // visibility were set above.
        ViewDataBinding.executeBindingsOn(playButton);
    }

    // dispatches clicks of the bound views by the listener's source id
    @Override
    public final void _internalCallbackOnClick(final int sourceId , final android.view.View callbackArg_0) {
        // Source ids match those given to the BindingClickListener instances in the constructor.
        switch(sourceId) {
            case 5: {
                // Case 5 (play button root) passes the clicked view itself.
                com.car.zofeur.util.ViewUtils.videoView(callbackArg_0);
                break;
            }
            case 4: {
                // Case 4 (images button) does nothing if the fragment or its request view model is
                // null.
                com.car.zofeur.fragment.booking.ActiveBookingFragment fragment = mFragment;
                if (fragment != null) {
                    com.car.zofeur.fragment.booking.model.RequestViewModel viewModel = fragment.getRequestViewModel();
                    if (viewModel != null) {
                        viewModel.showImages(fragment);
                    }
                }
                break;
            }
            case 3: {
                // Cases 3 and 1 pass the fragment exactly as last stored by setFragment, with no
                // null check here.
                com.car.zofeur.fragment.booking.ActiveBookingFragment fragment = mFragment;

                ViewUtils.showBookingDirection(fragment);
                break;
            }
            case 2: {
                com.car.zofeur.util.ViewUtils.bookingChat(callbackArg_0);
                break;
            }
            case 1: {
                com.car.zofeur.fragment.booking.ActiveBookingFragment fragment = mFragment;

                com.car.zofeur.util.ViewUtils.callUser(fragment, true);
                break;
            }
        }
    }
}
