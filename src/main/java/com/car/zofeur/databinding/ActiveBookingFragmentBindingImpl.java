/*
 * Binds a booking screen's views (a ride button, an OK button, a swap button, a bottom sheet, a
 * toolbar and the root coordinator) to a request view model, the hosting fragment, a booking
 * utility and observable booking and button state. Setters and observer callbacks only OR bits
 * into mDirtyFlags and request a rebind; executeBindings later takes a snapshot of those bits and
 * refreshes only the views whose inputs changed. Clicks and long clicks on the buttons come back
 * through numbered callbacks, which forward to the view model together with the fragment.
 * Observable fields are registered under local ids 0 to 4, which onFieldChange maps back to one
 * dirty bit each.
 */
package com.car.zofeur.databinding;

import android.util.Size;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.BindingCallbackListener;
import callback.BindingClickListener;
import callback.ClickCallbackHandler;
import callback.LongClickCallback;

import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.data.ActiveRequestBooking;
import com.car.zofeur.data_binding.ViewBinding;
import com.car.zofeur.fragment.booking.ActiveBookingFragment;
import com.car.zofeur.fragment.booking.model.RequestViewModel;
import com.car.zofeur.map.BookingMapOperation;
import com.car.zofeur.view.CustomToolbar;
import com.car.zofeur.view.SwapButton;

import kotlin.Pair;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.car.zofeur.R;

public final class ActiveBookingFragmentBindingImpl extends ActiveBookingBinding3 implements BindingCallbackListener, ClickCallbackHandler {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, keyed to their slot in the bindings
     * array handed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root view, taken from slot 0 of the bindings array; it receives the screen-size binding.
     */
    private final CoordinatorLayout mboundView0;
    /**
     * Click listeners are built once in the constructor and attached on the first full pass; the
     * number each passes in picks the branch in _internalCallbackOnClick: 1 is the OK button, 2
     * the ride button, 3 the swap button.
     */
    private final View.OnClickListener mCallback256;
    private final View.OnClickListener mCallback257;
    private final View.OnClickListener mCallback258;
    private final View.OnLongClickListener mCallback259;
    /**
     * Bit map of pending work: 1 booking, 2 pdDetail, 4 btnEnable, 8 map size, 16 image uploaded,
     * 32 model, 64 fragment, 128 booking util, and 256 for a full refresh.
     */
    private long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        sIncludes = includedLayouts;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The info list RecyclerView sits in slot 6, which is why the superclass receives
        // bindings[6] for it.
        sparseIntArray.put(R.id.infoList, 6);
    }

    public ActiveBookingFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Seven view slots (0 to 6) are scanned from the inflated hierarchy and passed on to the
        // private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ActiveBookingFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 5 is the number of observable local fields, matching ids 0 to 4 in onFieldChange.
        super(bindingComponent, view, 5, (TextView) bindings[4], (ConstraintLayout) bindings[2], (RecyclerView) bindings[6], (TextView) bindings[3], (SwapButton) bindings[5], (CustomToolbar) bindings[1]);
        // Marks everything dirty until invalidateAll below narrows it to the full-refresh bit.
        this.mDirtyFlags = -1;
        this.OnRide.setTag(null);
        this.bottomSheet.setTag(null);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.mboundView0 = coordinatorLayout;
        coordinatorLayout.setTag(null);
        this.okButton.setTag(null);
        this.swapButton.setTag(null);
        this.toolbarApp.setTag(null);
        setRootTag(view);
        // The long-click callback uses id 4, and _internalCallbackOnLongClick handles it without
        // checking the id.
        this.mCallback259 = new LongClickCallback(this, 4);
        this.mCallback257 = new BindingClickListener(this, 2);
        this.mCallback258 = new BindingClickListener(this, 3);
        this.mCallback256 = new BindingClickListener(this, 1);
        // Sets the full-refresh bit and schedules the first executeBindings, so the listeners are
        // attached and every view is filled.
        invalidateAll();
    }

    /**
     * Observer hook for the booking flow (local id 0); only fieldId 0, meaning the whole value
     * changed, marks the booking bit.
     */
    private boolean onChangeBooking(StateFlow booking, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeBtnEnable(MutableLiveData btnEnable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeFragmentMapOperationMapSize(StateFlow mapSize, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeModelImageUploaded(MutableLiveData imageUploaded, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangePdDetail(LiveData pdDetail, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Sends each click to the view model with the fragment: id 1 cancels the request, id 2 updates
     * the ride status, and id 3 takes an action with true. With no model set, a click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    RequestViewModel requestViewModel = this.mModel;
                    ActiveBookingFragment activeBookingFragment = this.mFragment;
                    if (requestViewModel != null) {
                        requestViewModel.takeAction(view, activeBookingFragment, true);
                        return;
                    }
                    return;
                }
                return;
            }
            RequestViewModel requestViewModel = this.mModel;
            ActiveBookingFragment activeBookingFragment = this.mFragment;
            if (requestViewModel != null) {
                requestViewModel.updateRideStatus(activeBookingFragment);
                return;
            }
            return;
        }
        RequestViewModel requestViewModel = this.mModel;
        ActiveBookingFragment activeBookingFragment = this.mFragment;
        if (requestViewModel != null) {
            requestViewModel.cancelRequest(view, activeBookingFragment);
        }
    }

    /**
     * Only the swap button's long click reaches this method; it runs the same takeAction as id 3
     * but with false, and returns its result so the view knows whether the press was consumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, View view) {
        RequestViewModel requestViewModel = this.mModel;
        ActiveBookingFragment activeBookingFragment = this.mFragment;
        if (requestViewModel != null) {
            return requestViewModel.takeAction(view, activeBookingFragment, false);
        }
        return false;
    }

    /**
     * Reads the current variables, works out new view values only for the groups whose dirty bits
     * are set, and then applies them.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RequestViewModel requestViewModel = this.mModel;
        ActiveBookingFragment activeBookingFragment = this.mFragment;
        BookingUtils bookingUtils = this.mBookingUtil;
        StateFlow observableValue = this.mBooking;
        LiveData btnEnable = this.mBtnEnable;
        Pair pair = null;
        // 305 is 256+32+16+1 (full, model, image uploaded, booking). Re-registering here moves the
        // image-uploaded observer to the current model's LiveData.
        if ((dirtyFlags & 305) != 0) {
            LiveData imageUploaded = requestViewModel != null ? requestViewModel.getImageUploaded() : null;
            updateLiveDataRegistration(4, imageUploaded);
            if (imageUploaded != null) {
                pair = (Pair) imageUploaded.getValue();
            }
        }
        Size size = null;
        // 328 is 256+64+8: a new fragment or a new map size re-reads the map size flow and
        // re-registers it under id 3.
        if ((dirtyFlags & 328) != 0) {
            BookingMapOperation mapOperation = activeBookingFragment != null ? activeBookingFragment.getMapOperation() : null;
            StateFlow mapSize = mapOperation != null ? mapOperation.getMapSize() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, mapSize);
            if (mapSize != null) {
                size = (Size) ((MutableStateFlow) mapSize).getValue();
            }
        }
        // 385 is 256+128+1, so the OK button's visibility is recomputed when the booking or the
        // booking util changes.
        long riderStatusDirty = dirtyFlags & 385;
        int okButtonVisibility = 0;
        // 433 joins the booking, booking util, model and image bits, covering every later use of
        // the booking value.
        ActiveRequestBooking activeRequestBooking = (dirtyFlags & 433) != 0 ? observableValue != null ? (ActiveRequestBooking) ((MutableStateFlow) observableValue).getValue() : null : null;
        if ((dirtyFlags & 433) != 0 && riderStatusDirty != 0) {
            String rideStatus = activeRequestBooking != null ? activeRequestBooking.getRideStatus() : null;
            boolean riderStarted = bookingUtils != null ? bookingUtils.riderStarted(rideStatus) : false;
            if (riderStatusDirty != 0) {
                dirtyFlags |= riderStarted ? 1024L : 512L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE; for example, a ride status that riderStarted
            // accepts hides the OK button, while a null util leaves it visible.
            okButtonVisibility = riderStarted ? 8 : 0;
        }
        // 260 is 256+4. safeUnbox turns a null Boolean into false, so the ride button is disabled
        // until btnEnable holds true.
        long btnEnableDirty = dirtyFlags & 260;
        Boolean btnEnableValue = null;
        boolean safeUnbox = false;
        if (btnEnableDirty != 0) {
            btnEnableValue = btnEnable != null ? (Boolean) btnEnable.getValue() : null;
            safeUnbox = ViewDataBinding.safeUnbox(btnEnableValue);
        }
        if (btnEnableDirty != 0) {
            this.OnRide.setEnabled(safeUnbox);
            SwapButton.setTextValue(this.swapButton, btnEnableValue);
        }
        // Listeners are attached only on a full refresh, because they never change after
        // construction.
        if ((dirtyFlags & 256) != 0) {
            this.OnRide.setOnClickListener(this.mCallback257);
            this.okButton.setOnClickListener(this.mCallback256);
            this.swapButton.setOnClickListener(this.mCallback258);
            this.swapButton.setOnLongClickListener(this.mCallback259);
        }
        if ((dirtyFlags & 305) != 0) {
            ViewBinding.setStatus(this.OnRide, activeRequestBooking, pair, requestViewModel);
        }
        if ((328 & dirtyFlags) != 0) {
            ViewBinding.peekHeight(this.bottomSheet, size);
        }
        // 320 is 256+64: root sizing and toolbar margin depend only on the fragment, not on the
        // map size.
        if ((320 & dirtyFlags) != 0) {
            ViewBinding.bookingScreenSize(this.mboundView0, activeBookingFragment);
            ViewBinding.toolBarMargin(this.toolbarApp, activeBookingFragment, null);
        }
        if ((dirtyFlags & 385) != 0) {
            this.okButton.setVisibility(okButtonVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Replaces all bits with the full-refresh bit alone, which is enough because every group mask
     * includes 256.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    /**
     * Routes an observer change by its registration id (0 booking, 1 pdDetail, 2 btnEnable, 3 map
     * size, 4 image uploaded) to the handler that sets that field's bit; the return value reports
     * whether a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBooking((StateFlow) object, fieldId);
            case 1:
                return onChangePdDetail((LiveData) object, fieldId);
            case 2:
                return onChangeBtnEnable((MutableLiveData) object, fieldId);
            case 3:
                return onChangeFragmentMapOperationMapSize((StateFlow) object, fieldId);
            case 4:
                return onChangeModelImageUploaded((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setBooking(StateFlow observableValue) {
        // Registering before storing moves the observer from the old flow to the new one, so
        // updates to the replaced flow stop marking this binding dirty.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, observableValue);
        this.mBooking = observableValue;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setBookingUtil(BookingUtils bookingUtils) {
        this.mBookingUtil = bookingUtils;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setBtnEnable(MutableLiveData btnEnable) {
        updateLiveDataRegistration(2, btnEnable);
        this.mBtnEnable = btnEnable;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setFragment(ActiveBookingFragment activeBookingFragment) {
        this.mFragment = activeBookingFragment;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setModel(RequestViewModel requestViewModel) {
        this.mModel = requestViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setPdDetail(LiveData pdDetail) {
        this.mPdDetail = pdDetail;
    }

    /**
     * Dispatches on the variable ids that each setter reports through notifyPropertyChanged; it
     * returns false for an id this layout doesn't declare, so the caller can tell the variable was
     * not set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (84 == variableId) {
            setModel((RequestViewModel) variable);
        } else if (43 == variableId) {
            setFragment((ActiveBookingFragment) variable);
        } else if (8 == variableId) {
            setBookingUtil((BookingUtils) variable);
        } else if (7 == variableId) {
            setBooking((StateFlow) variable);
        } else if (92 == variableId) {
            setPdDetail((LiveData) variable);
        } else {
            if (10 != variableId) {
                return false;
            }
            setBtnEnable((MutableLiveData) variable);
        }
        return true;
    }
}
