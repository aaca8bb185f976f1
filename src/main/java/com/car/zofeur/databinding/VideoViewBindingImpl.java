/*
 * Binds a tutorial row made of a root ConstraintLayout, a TextView slot named customerLocation and
 * the play_tutorial image. Six variables are accepted through setVariable and stored: navigation
 * and booking helpers, a fragment, a view model and two LiveData values. executeBindings writes
 * one thing only, the fixed text "Play Tutorial", and only on a full refresh (bit 0x40).
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.R;
import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.fragment.booking.model.RequestViewModel;
import com.car.zofeur.util.NavigationUtils;

public final class VideoViewBindingImpl extends com.car.zofeur.databinding.BookingLocationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // play_tutorial has an id and takes slot 2. Slot 1, the text view, is found by its binding
        // tag, and slot 0 is the root, giving 3 slots.
        sViewsWithIds.put(R.id.play_tutorial, 2);
    }
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public VideoViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for booking and 1 for customer, matching onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.customerLocation.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the only bit executeBindings tests, so this is what puts the tutorial text
            // on screen.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids are matched one at a time. An unknown id returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (85 == variableId) {
            setNavUtils((NavigationUtils) variable);
        }
        else if (43 == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else if (9 == variableId) {
            setBookingUtils((BookingUtils) variable);
        }
        else if (7 == variableId) {
            setBooking((androidx.lifecycle.LiveData) variable);
        }
        else if (138 == variableId) {
            setViewModel((RequestViewModel) variable);
        }
        else if (24 == variableId) {
            setCustomer((androidx.lifecycle.LiveData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomer(androidx.lifecycle.LiveData customer) {
        // Each setter only stores the reference. It sets no dirty bit, requests no rebind and does
        // not register the LiveData, so setting a variable changes nothing on screen by itself.
        this.mCustomer = customer;
    }
    @Override
    public void setBooking(androidx.lifecycle.LiveData booking) {
        this.mBooking = booking;
    }
    @Override
    public void setViewModel(RequestViewModel viewModel) {
        this.mViewModel = viewModel;
    }
    @Override
    public void setBookingUtils(BookingUtils bookingUtils) {
        this.mBookingUtils = bookingUtils;
    }
    @Override
    public void setFragment(androidx.fragment.app.Fragment fragment) {
        this.mFragment = fragment;
    }
    @Override
    public void setNavUtils(NavigationUtils navUtils) {
        this.mNavUtils = navUtils;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is booking and slot 1 is customer. fieldId 0 sets the matching bit and returns
        // true to ask for a rebind; any other slot or field returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeBooking((androidx.lifecycle.LiveData) object, fieldId);
            }
            case 1: {
                return onChangeCustomer((androidx.lifecycle.LiveData) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeBooking(androidx.lifecycle.LiveData booking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomer(androidx.lifecycle.LiveData customer, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so changes made during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerLocation, "Play Tutorial");
        }
    }
}
