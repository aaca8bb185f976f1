/*
 * Binds a booking detail layout in which a car LiveData, a booking LiveData and a date holder fill
 * the model, registration and date text views. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes a snapshot of those bits and
 * refreshes only the views whose bits are set. Bit 0x1 stands for the car, 0x2 for the booking,
 * 0x4 for the date and 0x40 for a full refresh, so each view mask pairs its source bit with 0x40.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.car.zofeur.R;

public final class BookingDetailBinding extends BookingAgreementFormBinding3 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to their slots in the bindings
        // array, 4 to 10, which the private constructor casts back to the toolbar image, labels
        // and barriers; slots 0 to 3 are the root and the three bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.modelText, 5);
        sViewsWithIds.put(R.id.registText, 6);
        sViewsWithIds.put(R.id.dateText, 7);
        sViewsWithIds.put(R.id.endBarrier, 8);
        sViewsWithIds.put(R.id.barrier1, 9);
        sViewsWithIds.put(R.id.barrier2, 10);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flags to 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BookingDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array: the root at 0, three bound text views at 1 to 3,
        // and the id-mapped views at 4 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BookingDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching registration indexes 0 to 2 used by
        // setUserCar, setBooking and setCurrentDate.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        // Binding tags are cleared once the views are mapped, and setRootTag links the root back
        // to this binding; invalidateAll then schedules the first full pass.
        this.dateInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modelInfo.setTag(null);
        this.registInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone matches every mask in executeBindings, so
                // all three views are refreshed on the next pass.
                mDirtyFlags = 0x40L;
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
        if (43 == variableId) {
            setFragment((com.car.zofeur.fragment.booking.BookingAgreementFormFragment) variable);
        }
        else if (131 == variableId) {
            setUserCar((androidx.lifecycle.LiveData) variable);
        }
        else if (7 == variableId) {
            setBooking((androidx.lifecycle.LiveData) variable);
        }
        else if (22 == variableId) {
            setCurrentDate((state.ObservableDate) variable);
        }
        else if (2 == variableId) {
            setAdapter((app.booking.ui.AgreementFormAdapter) variable);
        }
        else if (138 == variableId) {
            setViewModel((com.car.zofeur.fragment.booking.model.AgreementFormModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserCar(@Nullable androidx.lifecycle.LiveData UserCar) {
        // Registers the new LiveData in slot 0 in place of any earlier one, so later value changes
        // arrive through onFieldChange with local id 0.
        updateLiveDataRegistration(0, UserCar);
        this.mUserCar = UserCar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setBooking(@Nullable androidx.lifecycle.LiveData Booking) {
        updateLiveDataRegistration(1, Booking);
        this.mBooking = Booking;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setCurrentDate(@Nullable state.ObservableDate CurrentDate) {
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, CurrentDate);
        this.mCurrentDate = CurrentDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserCar((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeBooking((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeCurrentDate((state.ObservableDate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserCar(androidx.lifecycle.LiveData UserCar, int fieldId) {
        // Only field id 0 marks the car dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBooking(androidx.lifecycle.LiveData Booking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentDate(state.ObservableDate CurrentDate, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while the views are
        // being written sets a fresh bit for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData userCar = mUserCar;
        androidx.lifecycle.LiveData booking = mBooking;
        state.ObservableDate currentDate = mCurrentDate;
        com.car.zofeur.data.CustomerCar userCarGetValue = null;
        com.car.zofeur.data.CarBrand userCarGetCarBrand = null;
        com.car.zofeur.data.CarModel userCarGetCarModel = null;
        java.lang.String userCarGetCarModelGetName = null;
        java.lang.String userCarGetCarBrandGetBrand = null;
        java.lang.String modelInfoText = null;
        com.car.zofeur.data.ActiveRequestBooking bookingGetValue = null;
        java.lang.String bookingGetRegNumber = null;
        java.util.Date currentDateGetValue = null;

        // Runs when the car bit or the full-refresh bit is set. For example, after setBooking
        // alone the flags are 0x2, and 0x2 & 0x41 is 0, so this block and the model text are
        // skipped, while 0x2 & 0x42 refreshes the registration text.
        if ((dirtyFlags & 0x41L) != 0) {
            // read userCar value
            if (userCar != null) {
                userCarGetValue = (com.car.zofeur.data.CustomerCar) userCar.getValue();
            }
            // A null LiveData or a null value leaves the model, the brand and both names null, and
            // the chain stops without throwing.
            if (userCarGetValue != null) {
                // read userCar.getCarModel()
                userCarGetCarModel = userCarGetValue.getCarModel();
                // read userCar.getCarBrand()
                userCarGetCarBrand = userCarGetValue.getCarBrand();
            }
            // read userCar.getCarModel().getName()
            if (userCarGetCarModel != null) {
                userCarGetCarModelGetName = userCarGetCarModel.getName();
            }
            // read userCar.getCarBrand().getBrand()
            if (userCarGetCarBrand != null) {
                userCarGetCarBrandGetBrand = userCarGetCarBrand.getBrand();
            }
            // brand, a space, then the model name
            modelInfoText = app.support.CommonUtils.concatTwo(app.support.CommonUtils.concatTwo(userCarGetCarBrandGetBrand, " "), userCarGetCarModelGetName);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // read booking value
            if (booking != null) {
                bookingGetValue = (com.car.zofeur.data.ActiveRequestBooking) booking.getValue();
            }
            // read booking.getRegNumber()
            if (bookingGetValue != null) {
                bookingGetRegNumber = bookingGetValue.getRegNumber();
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // read currentDate.getValue()
            if (currentDate != null) {
                currentDateGetValue = (java.util.Date) currentDate.getValue();
            }
        }
        // Uses the same mask as the read above, so all values are read before any view is written.
        if ((dirtyFlags & 0x44L) != 0) {

            com.car.zofeur.data_binding.TextBinding.customerFromDate(this.dateInfo, currentDateGetValue);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelInfo, modelInfoText);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registInfo, bookingGetRegNumber);
        }
    }

    /**
     * Only stored: no dirty bit is set and executeBindings never reads the view model, fragment or
     * adapter, so changing them does not update any view.
     */
    @Override
    public void setViewModel(@Nullable com.car.zofeur.fragment.booking.model.AgreementFormModel viewModel) {
        this.mViewModel = viewModel;
    }
    @Override
    public void setFragment(@Nullable com.car.zofeur.fragment.booking.BookingAgreementFormFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Override
    public void setAdapter(@Nullable app.booking.ui.AgreementFormAdapter Adapter) {
        this.mAdapter = Adapter;
    }
}
