/*
 * Shows a customer's car from a StateFlow of TaskCar: the brand logo passed to
 * ViewBinding.serverImage, a brand-and-model line and a plate line, plus a newCar click target
 * that opens a car dialog. setCar registers the flow as local field 0, so each emission sets bit
 * 0x1 and leads to executeBindings. That method reads the current TaskCar, builds the two strings
 * with CommonUtils.concatTwo and pushes them together with the logo. The click handler goes
 * through the adapter variable instead of the car flow, reading the customer car from the
 * adapter's fragment view model and opening CarsBottomSheetDialog with that car's id.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import androidx.core.os.BundleKt;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.black.CarsBottomSheetDialog;
import app.black.TaskListAdapter2;

import androidx.databinding.adapters.TextViewBindingAdapter;


import callback.BindingCallbackListener;
import callback.BindingClickListener;

import com.car.zofeur.BR;
import com.car.zofeur.R;
import com.car.zofeur.data.APIKEYS;
import com.car.zofeur.data.CarBrand;
import com.car.zofeur.data.CarModel;
import com.car.zofeur.data.TaskCar;

import kotlin.Pair;

import app.support.CommonUtils;

public final class NextTaskCarItemBindingImpl extends RideSummaryBinding implements BindingCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The barrier has no binding tag, so it is located by id and placed in slot 5.
        sViewsWithIds.put(R.id.barrier, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This listener is created once in the constructor and attached to newCar only on a full
     * rebind. Clicks come back through _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback157;

    public NextTaskCarItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots: the root at 0, the tagged views at 1 to 4 and the barrier at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NextTaskCarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgCustomer.setTag(null);
        this.newCar.setTag(null);
        this.rideTotal.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback157 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are laid out as 0x1 car, 0x2 adapter and 0x4 full rebind. Bits 0x8 to
                // 0x40 are set only on the local copy inside executeBindings.
                mDirtyFlags = 0x4L;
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
            // Ids 2 and 13 select the adapter and the car, and the setters pass the same numbers
            // to notifyPropertyChanged.
            if (2 == variableId) {
                setAdapter((TaskListAdapter2) variable);
            }
            else if (13 == variableId) {
                setCar((kotlinx.coroutines.flow.StateFlow) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable TaskListAdapter2 Adapter) {
        // The adapter is read only by the click handler, so changing it sets bit 0x2, which lies
        // outside the 0x5 mask that recomputes the texts.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCar(@Nullable kotlinx.coroutines.flow.StateFlow Car) {
        // This binds the flow to local field 0, so its emissions reach onChangeCar and set bit
        // 0x1, the bit executeBindings checks for the car texts.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, Car);
        this.mCar = Car;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCar((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCar(kotlinx.coroutines.flow.StateFlow Car, int fieldId) {
        // Only whole-value notifications (BR._all) mark the car dirty, and any other field id is
        // reported as not handled.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String plateText = null;
        java.lang.String carBrandModelText = null;
        TaskCar carGetValue = null;
        boolean carPlateCodeIsNull = false;
        java.lang.String carCarModelGetName = null;
        CarModel carCarModel = null;
        java.lang.String plateCodeWithSpace = null;
        boolean carPlateNumberIsNull = false;
        CarBrand carCarBrand = null;
        java.lang.String carPlateCode = null;
        java.lang.String carPlateNumber = null;
        kotlinx.coroutines.flow.StateFlow car = mCar;
        java.lang.String rideTotalCarPlateNumber = null;
        java.lang.String carCarBrandGetLogo = null;
        java.lang.String carCarBrandGetBrand = null;
        java.lang.String rideTotalCarPlateCode = null;

        // 0x5 selects the car bit and the full-rebind bit. If the flow or its value is null, every
        // derived field stays null and the plate parts fall back to "".
        if ((dirtyFlags & 0x5L) != 0) {

            if (car != null) {
                // read car.value
                carGetValue = (TaskCar) ((kotlinx.coroutines.flow.StateFlow) car).getValue();
            }

            if (carGetValue != null) {
                // read car.value.getPlateCode()
                carPlateCode = carGetValue.getPlateCode();
                // read car.value.getPlateNumber()
                carPlateNumber = carGetValue.getPlateNumber();
                // read car.value.getCarModel()
                carCarModel = carGetValue.getCarModel();
                // read car.value.getCarBrand()
                carCarBrand = carGetValue.getCarBrand();
            }

                // read car.value.getPlateCode() == null
                carPlateCodeIsNull = carPlateCode == null;
                // read car.value.getPlateNumber() == null
                carPlateNumberIsNull = carPlateNumber == null;
            // On the local copy, 0x40 or 0x20 records whether the plate code was null, and 0x10 or
            // 0x8 does the same for the plate number.
            if((dirtyFlags & 0x5L) != 0) {
                if(carPlateCodeIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(carPlateNumberIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read car.value.getPlateCode() == null ? "" : car.value.getPlateCode()
            rideTotalCarPlateCode = ((carPlateCodeIsNull) ? ("") : (carPlateCode));
            // read car.value.getPlateNumber() == null ? "" : car.value.getPlateNumber()
            rideTotalCarPlateNumber = ((carPlateNumberIsNull) ? ("") : (carPlateNumber));
            if (carCarModel != null) {
                // read car.value.getCarModel().getName()
                carCarModelGetName = carCarModel.getName();
            }
            if (carCarBrand != null) {
                // read car.value.getCarBrand().getBrand()
                carCarBrandGetBrand = carCarBrand.getBrand();
                // read car.value.getCarBrand().getLogo()
                carCarBrandGetLogo = carCarBrand.getLogo();
            }
            // The brand line is built from two concatTwo calls: with brand B and model M, the
            // inner call gets (B, " ") and the outer call gets that result and M.
            carBrandModelText = CommonUtils.concatTwo(CommonUtils.concatTwo(carCarBrandGetBrand, " "), carCarModelGetName);

            // plate code + " " + plate number
            plateCodeWithSpace = CommonUtils.concatTwo(rideTotalCarPlateCode, " ");
            // The plate line follows the same pattern: with a null plate code and number "123",
            // the calls are concatTwo("", " ") and then concatTwo of that result with "123".
            plateText = CommonUtils.concatTwo(plateCodeWithSpace, rideTotalCarPlateNumber);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The logo and both texts are written in one block from the same carGetValue, so the
            // image and labels come from a single TaskCar value.
            com.car.zofeur.data_binding.ViewBinding.serverImage(this.msgCustomer, carCarBrandGetLogo, null);
            TextViewBindingAdapter.setText(this.rideTotal, plateText);
            TextViewBindingAdapter.setText(this.textView2, carBrandModelText);
        }
        // The listener is attached only when bit 0x4 is set, that is after invalidateAll, because
        // mCallback157 is final and never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.newCar.setOnClickListener(mCallback157);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        TaskListAdapter2 adapter = mAdapter;

        // adapter != null
        boolean adapterJavaLangObjectNull = false;

        adapterJavaLangObjectNull = (adapter) != (null);
        // A null adapter makes the click do nothing.
        if (adapterJavaLangObjectNull) {

            // The car is taken from the customer-car flow of the adapter's fragment view model,
            // not from the bound car flow. A null value or a null car id makes the click do
            // nothing.
            TaskCar value = (TaskCar) ((kotlinx.coroutines.flow.StateFlow) adapter.fragment.getViewModel().getCustomerCar()).getValue();
            if (value != null) {
                Integer carId = value.getCarId();
                if (carId != null) {
                    // opens the car dialog for the customer's car
                    CarsBottomSheetDialog dialog = new CarsBottomSheetDialog();
                    Pair[] pairs = new Pair[1];
                    String carIdKey = APIKEYS.INSTANCE.getCAR_ID();
                    // The arguments bundle holds one entry, keyed by APIKEYS CAR_ID, with the
                    // Integer car id as its value.
                    pairs[0] = new Pair<>(carIdKey, carId);
                    dialog.setArguments(BundleKt.bundleOf(pairs));
                    dialog.show(adapter.fragment.getChildFragmentManager(), "");
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
