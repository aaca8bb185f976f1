/*
 * Shows the car from a StateFlow of TaskCar: the brand logo, a plate line and a brand-and-model
 * line. A click on newCar opens a CarsBottomSheetDialog. setCar registers the flow as observed
 * field 0; once a lifecycle owner is set, each new value reaches onChangeCar, which raises 0x1 and
 * brings executeBindings back to recompute all three displayed values. invalidateAll sets 0x4,
 * which also attaches the single click listener. The listener reads the adapter's active task only
 * when the click happens, and passes that task's car id and task id to the dialog as arguments.
 */
package com.car.zofeur.databinding;

import android.view.View;
import androidx.core.os.BundleKt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.car.zofeur.data.APIKEYS;
import com.car.zofeur.data.CarBrand;
import com.car.zofeur.data.CarModel;
import com.car.zofeur.data.TaskCar;
import com.car.zofeur.data.TaskItem;
import com.car.zofeur.data_binding.ViewBinding;

import kotlin.Pair;

import app.adapter.TextBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.black.CarsBottomSheetDialog;
import app.black.TaskListAdapter4;
import com.car.zofeur.R;

public final class CarSummaryBinding3 extends CarSummaryBinding2 implements callback.BindingCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The barrier has no bound expression, so it is found by id and given slot 5.
        sViewsWithIds.put(R.id.bottomBarrier, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;

    public CarSummaryBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CarSummaryBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the car flow, registered as local field 0 in setCar and dispatched
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These are the views that receive bound values or the listener. Clearing their tags
        // leaves them plain views after mapping.
        this.msgCustomer.setTag(null);
        this.newCar.setTag(null);
        this.rideTotal.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is not tied to any variable. It guards the listener setup and also forces
                // the car values to be recomputed.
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
        // Id 2 is the adapter and id 13 is the car, the same ids each setter passes to
        // notifyPropertyChanged.
        if (2 == variableId) {
            setAdapter((TaskListAdapter4) variable);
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
    public void setAdapter(@Nullable TaskListAdapter4 Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // executeBindings never tests 0x2. The click handler reads mAdapter itself when the
            // click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCar(@Nullable kotlinx.coroutines.flow.StateFlow Car) {
        // The registration replaces whatever flow was previously held in observed slot 0, so only
        // the current car flow drives onChangeCar.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, Car);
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
                // Only observed field 0 exists. Any other id returns false and schedules nothing.
                return onChangeCar((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCar(kotlinx.coroutines.flow.StateFlow Car, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells the framework that the change affects this binding, so a
                // rebind is requested.
                return true;
            }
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
        // localize variables for thread safety
        // car
        kotlinx.coroutines.flow.StateFlow car = mCar;
        // plate code == null
        boolean plateCodeNull = false;
        // plate number == null
        boolean plateNumberNull = false;
        String plateCode = null;
        String plateNumber = null;
        // car brand logo
        String brandLogo = null;
        // brand + " " + model name
        String brandAndModel = null;
        // plate code + " " + plate number
        String plateText = null;

        // 0x5 is the car bit 0x1 combined with the invalidate bit 0x4. After a setAdapter alone,
        // dirtyFlags is 0x2, this block is skipped and the views keep their old text.
        if ((dirtyFlags & 0x5L) != 0) {
            TaskCar carValue = null;
            if (car != null) {
                // read car.getValue()
                carValue = (TaskCar) ((kotlinx.coroutines.flow.MutableStateFlow) car).getValue();
            }
            CarModel carModel = null;
            CarBrand carBrand = null;
            // If the flow or its value is null, the plate parts, model and brand all stay null.
            if (carValue != null) {
                plateCode = carValue.getPlateCode();
                plateNumber = carValue.getPlateNumber();
                carModel = carValue.getCarModel();
                carBrand = carValue.getCarBrand();
            }
            plateCodeNull = (plateCode) == (null);
            plateNumberNull = (plateNumber) == (null);
            if ((dirtyFlags & 0x5L) != 0) {
                if (plateCodeNull) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (plateNumberNull) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            String modelName = null;
            if (carModel != null) {
                modelName = carModel.getName();
            }
            String brandName = null;
            if (carBrand != null) {
                brandName = carBrand.getBrand();
                brandLogo = carBrand.getLogo();
            }
            // The brand name, a space and the model name pass through two nested concatTwo calls.
            // Unlike the plate parts, the brand and model names are not replaced with "" when they
            // are null.
            brandAndModel = TextBindingAdapter.concatTwo(TextBindingAdapter.concatTwo(brandName, " "), modelName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            String shownNumber = plateNumberNull ? "" : plateNumber;
            // A null plate part becomes "" first. For example, a null plateCode with plateNumber
            // "1234" yields concatTwo(concatTwo("", " "), "1234").
            plateText = TextBindingAdapter.concatTwo(TextBindingAdapter.concatTwo(plateCodeNull ? "" : plateCode, " "), shownNumber);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All three views are set under the same mask. A car without a brand still passes its
            // null logo string to serverImage.
            ViewBinding.serverImage(this.msgCustomer, brandLogo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideTotal, plateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, brandAndModel);
        }
        // The listener depends on no data, so it is attached only after a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            this.newCar.setOnClickListener(mCallback89);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // adapter
        TaskListAdapter4 adapter = mAdapter;
        // The dialog opens only when the adapter, its active task, the task's customer car and
        // that car's id are all non-null. Otherwise the click ends without any effect.
        if (adapter != null) {
            // adapter.activeTask must be a MutableStateFlow for this cast to succeed.
            TaskItem activeTask = (TaskItem) ((kotlinx.coroutines.flow.MutableStateFlow) adapter.activeTask).getValue();
            if (activeTask != null) {
                TaskCar customerCar = activeTask.getCustomerCar();
                if (customerCar != null) {
                    Integer carId = customerCar.getCarId();
                    if (carId != null) {
                        CarsBottomSheetDialog dialog = new CarsBottomSheetDialog();
                        // Two arguments are built. The car id goes under APIKEYS.getCAR_ID(), and
                        // the task id goes under getTaskID() even when that id is null.
                        Pair[] pairs = new Pair[2];
                        APIKEYS apikeys = APIKEYS.INSTANCE;
                        String carIdKey = apikeys.getCAR_ID();
                        pairs[0] = new Pair<>(carIdKey, carId);
                        String taskIdKey = apikeys.getTaskID();
                        Integer taskId = activeTask.getId();
                        pairs[1] = new Pair<>(taskIdKey, taskId);
                        dialog.setArguments(BundleKt.bundleOf(pairs));
                        // getChildFragmentManager throws IllegalStateException if the adapter's
                        // fragment is not attached. The dialog is shown with an empty tag.
                        dialog.show(adapter.fragment.getChildFragmentManager(), "");
                    }
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): car
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
