/*
 * Fills a monthly commission summary header from one observed StateFlow of
 * PdCommissionOverViewData. It writes a title built from the month, or from a formatted date when
 * the month is missing, plus four labelled totals for rides, on-time rides, distance and earnings.
 * setData registers the flow under local id 0 and marks bit 0x1, and emissions arrive through
 * onFieldChange to mark the same bit. executeBindings reads the flow's current value once per pass
 * and writes all five texts together.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.car.zofeur.data.PdCommissionOverViewData;
import com.car.zofeur.data_binding.TextBinding;
import com.car.zofeur.util.TimeUtils;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.support.CommonUtils;

public final class PdCommissionHeaderBindingImpl extends MonthlySummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    
    public PdCommissionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots, the root plus five text views, all found by binding tags since both tables
        // are null.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PdCommissionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The 1 declares one observed local field, the data flow registered with id 0.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                );
        // views
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monthSummary.setTag(null);
        this.onTimeRides.setTag(null);
        this.totalDistance.setTag(null);
        this.totalEarning.setTag(null);
        this.totalRides.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Every view write sits under mask 0x3, which contains
                // it, so a full rebind recomputes the same values as a data change.
                mDirtyFlags = 0x2L;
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
        // 27 is the id setData notifies; any other id returns false.
        if (27 == variableId) {
            setData((StateFlow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable StateFlow Data) {
        // Registering under id 0 routes this flow's emissions through onFieldChange to
        // onChangeData.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(StateFlow Data, int fieldId) {
        // Only field id 0 marks the data bit. Returning true lets the base schedule a rebind, and
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // The flags are copied and cleared under the lock, so a setData call or emission
            // during this pass sets bits for the next pass.
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String totalRidesTotalRides = null;
        StateFlow data = mData;
        PdCommissionOverViewData dataValue = null;
        java.lang.String dataValueTotalEarnings = null;
        java.lang.String dataValueMonthForm = null;
        boolean dataValueMonthFormJavaLangStringNull = false;
        java.lang.String buildMonthTextSummary = null;
        java.lang.String dataValueOnTimeRidesPercentage = null;
        java.lang.String dataValueTotalDistance = null;
        java.lang.String dataDateListFormatVoid = null;

        // A null flow or null value leaves every string null, and commissionText then receives
        // null values.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // Any StateFlow is read here, and its value must be a
                    // PdCommissionOverViewData.
                    dataValue = (PdCommissionOverViewData) data.getValue();
                }


                if (dataValue != null) {
                    dataValueTotalEarnings = dataValue.getTotalEarnings();
                    dataValueMonthForm = dataValue.getMonthForm();
                    dataValueOnTimeRidesPercentage = dataValue.getOnTimeRidesPercentage();
                    dataValueTotalDistance = dataValue.getTotalDistance();
                    totalRidesTotalRides = dataValue.getTotalRides();
                }
                // dataValueMonthFormJavaLangStringNull is true when a month form exists. It
                // chooses bit 0x8 here and the month branch of the title below.
                dataValueMonthFormJavaLangStringNull = dataValueMonthForm != null;

            if((dirtyFlags & 0x3L) != 0) {
                if (dataValueMonthFormJavaLangStringNull){
                        // Bits 0x8 (month present) and 0x4 (month absent) exist only in this local
                        // copy and match the flag table at the end of the class.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // the formatted date is only needed when there is no month
        if ((dirtyFlags & 0x4L) != 0) {
            // When the value is null, pdCommissionDateListFormat is called with null.
            dataDateListFormatVoid = TimeUtils.pdCommissionDateListFormat(dataValue != null ? dataValue.getDateForm() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a non-null monthForm sets 0x8, so concatTwo receives the month form and "
            // Summary". A null monthForm sets 0x4, so concatTwo receives the formatted date form
            // instead.
            buildMonthTextSummary = CommonUtils.concatTwo(dataValueMonthFormJavaLangStringNull ? dataValueMonthForm : dataDateListFormatVoid, " Summary");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.monthSummary, buildMonthTextSummary);
            // Each total goes to TextBinding.commissionText with its fixed label, and that method
            // combines the label and value.
            TextBinding.commissionText(this.onTimeRides, "On time rides", dataValueOnTimeRidesPercentage);
            TextBinding.commissionText(this.totalDistance, "Total Distance", dataValueTotalDistance);
            TextBinding.commissionText(this.totalEarning, "Total Earnings", dataValueTotalEarnings);
            TextBinding.commissionText(this.totalRides, "Total Rides (P/D)", totalRidesTotalRides);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.getValue().getMonthForm() == null
        flag 3 (0x8L): data.getValue().getMonthForm() != null
    flag mapping end*/
}
