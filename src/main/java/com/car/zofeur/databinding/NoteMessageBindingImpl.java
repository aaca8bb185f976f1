/*
 * Binds a note row. The location item's pickup location and tag fill two text views, and the root
 * gets a bottom border plus a click that opens a notes dialog through the adapter's fragment.
 * Dirty bits are 1 booking, 2 adapter, 4 location item and 8 full refresh. setAdapter and
 * setLocItem set their bits and request a rebind, while setBooking only stores its value.
 * executeBindings takes the bits under the lock, rewrites the texts when bit 4 or 8 is set, and
 * wires the root only on bit 8.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import adapter.ActiveBookingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingCallbackListener;
import callback.BindingClickListener;
import app.booking.ui.BookingDialogFragment;

import com.car.zofeur.data.ItemData;
import com.car.zofeur.data_binding.ViewBinding;
import com.car.zofeur.map.BookingMapOperation;
import com.car.zofeur.R;

public final class NoteMessageBindingImpl extends NotesBinding implements BindingCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.messagePin to slot 3, so mapBindings fills that slot with the view found by its
     * id.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback286;
    private final TextView mboundView2;
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.messagePin, 3);
    }

    public NoteMessageBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 4 slots: 0 is the root, 1 and 3 are passed to the superclass, and 2 is the text view
        // held here.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 0x4, sIncludes, sViewsWithIds));
    }

    private NoteMessageBindingImpl(DataBindingComponent dataBindingComponent, View view, Object aobj[]) {
        super(dataBindingComponent, view, 1, (ImageView) aobj[3], (TextView) aobj[1]);
        mboundView0 = (ConstraintLayout) aobj[0];
        mboundView0.setTag(null);
        mboundView2 = (TextView) aobj[2];
        mboundView2.setTag(null);
        notesHeading.setTag(null);
        setRootTag(view);
        // Click source id 1; the root view is given this listener once bit 8 is bound.
        mCallback286 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeBooking(androidx.lifecycle.LiveData booking, int i) {
        // Only field id 0 marks the booking dirty.
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // A null adapter makes the click do nothing. The adapter's fragment and mapOperation are
        // used without a null check, so they must be set whenever the adapter is.
        ActiveBookingAdapter activebookingadapter = mAdapter;
        if (activebookingadapter != null) {
            Fragment fragment = activebookingadapter.fragment;
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            BookingMapOperation mapOperation = activebookingadapter.mapOperation;
            // Show the notes dialog only if it is not already showing
            if (childFragmentManager.findFragmentByTag(mapOperation.getShowNotes()) == null) {
                // The same getShowNotes string serves as the lookup tag and the show tag, which
                // lets the check above find a dialog that an earlier click added.
                new BookingDialogFragment().show(fragment.getChildFragmentManager(), mapOperation.getShowNotes());
            }
        }
    }

    @Override
    public void executeBindings() {
        long l;
        ItemData itemdata;
        String s1;
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String s = null;
        String s2 = null;
        String s3 = null;
        itemdata = mLocItem;
        // 0xc is bits 4 and 8, so the texts are refreshed when the location item changes or on a
        // full refresh; a null item writes null into both texts.
        if ((l & 0xc) != 0L) {
            if (itemdata != null) {
                s2 = itemdata.getPickupLocation();
                s3 = itemdata.getLocTag();
            }
            s = s2;
            s1 = s3;
        } else {
            s1 = null;
        }
        if ((l & 8) != 0L) {
            mboundView0.setOnClickListener(mCallback286);
            // Draws the bottom border using the border_width dimension from resources, only on a
            // full refresh together with the listener.
            ViewBinding.bottomLine(mboundView0, mboundView0.getResources().getDimension(R.dimen.border_width));
        }
        if ((l & 0xc) != 0L) {
            TextViewBindingAdapter.setText(mboundView2, s);
            TextViewBindingAdapter.setText(notesHeading, s1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits with 8, which also passes the 0xc check, so every view is
            // rewritten.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int j) {
        switch (i) {
            default:
                return false;

            case 0:
                return onChangeBooking((androidx.lifecycle.LiveData) obj, j);
        }
    }

    @Override
    public void setAdapter(ActiveBookingAdapter activebookingadapter) {
        // The click handler reads mAdapter directly, so a new adapter takes effect on the next
        // click.
        mAdapter = activebookingadapter;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setBooking(androidx.lifecycle.LiveData booking) {
        // Stored only; no bit, notification or rebind follows.
        mBooking = booking;
    }

    @Override
    public void setLocItem(ItemData itemdata) {
        mLocItem = itemdata;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Ids 2, 7 and 68 select adapter, booking and location item; setAdapter and setLocItem
        // notify with those same ids.
        if (2 == i) {
            setAdapter((ActiveBookingAdapter) obj);
        } else if (7 == i) {
            setBooking((androidx.lifecycle.LiveData) obj);
        } else if (68 == i) {
            setLocItem((ItemData) obj);
        } else {
            return false;
        }
        return true;
    }

}
