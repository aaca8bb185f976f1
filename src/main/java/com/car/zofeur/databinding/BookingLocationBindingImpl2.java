/*
 * Binds the customer booking-location layout. The constructor unpacks five mapped views, clears
 * the tags on the two bare ConstraintLayouts and queues a first bind. Of the variable setters,
 * only the fragment and map-utility ones mark a dirty bit and request a rebind; the rest only
 * store the value. executeBindings then acts per bit: 0x100 attaches the click listener on
 * mboundView1, and 0x100 or 0x20 reapplies the toolbar margin. A click on mboundView1 comes back
 * through _internalCallbackOnClick, which opens the map with the utility stored at that moment.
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

import com.car.zofeur.R;
import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.data_binding.ViewBinding;
import com.car.zofeur.fragment.booking.BookingCustomerLocationFragment;
import com.car.zofeur.fragment.booking.model.RequestViewModel;
import com.car.zofeur.map.CustomerBookingMapUtil;
import com.car.zofeur.view.CustomToolbar;

import java.util.Map;

import callback.BindingCallbackListener;
import callback.BindingClickListener;

public final class BookingLocationBindingImpl2 extends BookingCustomerLocationBinding implements BindingCallbackListener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 and 4 must match the bindings[3] and bindings[4] casts in the private
        // constructor; if one side changes alone, the superclass gets the wrong view or the cast
        // fails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fromLayout, 3);
        sViewsWithIds.put(R.id.fromTextView, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    @NonNull
    private final View.OnClickListener mCallback88;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x100
     * before any bind runs.
     */
    private long mDirtyFlags = -1L;

    public BookingLocationBindingImpl2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BookingLocationBindingImpl2(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {

        // The 3 is the count of observable local fields, which are ids 0 to 2 in onFieldChange.
        super(
                bindingComponent,
                root,
                3,
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (CustomToolbar) bindings[2]
        );

        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        mboundView1 = (ConstraintLayout) bindings[1];
        mboundView1.setTag(null);

        toolbarApp.setTag(null);
        setRootTag(root);

        mCallback88 = new BindingClickListener(this, 1);

        // Must run last, because the pass it schedules needs the views and mCallback88 assigned
        // above.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x100 alone already selects both blocks in
            // executeBindings.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object model) {
        // Ids are tested in turn. An unknown id changes nothing and returns false so the caller
        // can tell; a value of the wrong type throws ClassCastException at its cast.
        boolean handled = true;
        if (84 == variableId) {
            setModel((RequestViewModel) model);
        } else if (73 == variableId) {
            setMapUtils((CustomerBookingMapUtil) model);
        } else if (43 == variableId) {
            setFragment((BookingCustomerLocationFragment) model);
        } else if (8 == variableId) {
            setBookingUtil((BookingUtils) model);
        } else if (7 == variableId) {
            setBooking((androidx.lifecycle.LiveData) model);
        } else if (92 == variableId) {
            setPdDetail((androidx.lifecycle.LiveData) model);
        } else if (10 == variableId) {
            setBtnEnable((androidx.lifecycle.MutableLiveData) model);
        } else if (105 == variableId) {
            setRideTags((Map<String, String>) model);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setModel(@Nullable RequestViewModel model) {
        // Stores the value only: no dirty bit and no rebind follow, so the screen does not change
        // from this call alone.
        this.mModel = model;
    }

    @Override
    public void setMapUtils(@Nullable CustomerBookingMapUtil mapUtils) {
        this.mMapUtils = mapUtils;

        synchronized (this) {
            // Bit 0x10 lies outside both masks in executeBindings, so the new utility only takes
            // effect when a click reads it.
            mDirtyFlags |= 0x10L;
        }

        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable BookingCustomerLocationFragment fragment) {
        this.mFragment = fragment;

        synchronized (this) {
            // 0x20 is inside the 0x120 mask, so the next pass reapplies the toolbar margin with
            // this fragment.
            mDirtyFlags |= 0x20L;
        }

        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setBookingUtil(@Nullable BookingUtils bookingUtil) {
        this.mBookingUtil = bookingUtil;
    }

    @Override
    public void setBooking(@Nullable androidx.lifecycle.LiveData booking) {
        this.mBooking = booking;
    }

    @Override
    public void setPdDetail(@Nullable androidx.lifecycle.LiveData pdDetail) {
        this.mPdDetail = pdDetail;
    }

    @Override
    public void setBtnEnable(@Nullable androidx.lifecycle.MutableLiveData btnEnable) {
        this.mBtnEnable = btnEnable;
    }

    @Override
    public void setRideTags(@Nullable Map<String, String> rideTags) {
        this.mRideTags = rideTags;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are booking, pdDetail and btnEnable. The result tells the caller
        // whether the change dirtied the binding.
        switch (localFieldId) {
            case 0:
                return onChangeBooking((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangePdDetail((androidx.lifecycle.LiveData) object, fieldId);
            case 2:
                return onChangeBtnEnable((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBooking(androidx.lifecycle.LiveData booking, int fieldId) {
        // fieldId 0 means the observed value itself changed; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePdDetail(androidx.lifecycle.LiveData pdDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBtnEnable(androidx.lifecycle.MutableLiveData btnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setter that runs during this
            // pass leaves fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        BookingCustomerLocationFragment fragment = this.mFragment;

        // Only a full rebind attaches the listener, so later variable changes never reattach it.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView1.setOnClickListener(mCallback88);
        }

        if ((dirtyFlags & 0x120L) != 0) {
            // Runs on the first bind or after setFragment. The fragment may be null, and the third
            // argument is always null here.
            ViewBinding.toolBarMargin(this.toolbarApp, fragment, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The utility is read at click time, so one set after binding is used without a rebind; if
        // none is set, the click does nothing.
        CustomerBookingMapUtil mapUtils = this.mMapUtils;
        if (mapUtils != null) {
            mapUtils.openMap();
        }
    }
}
