/*
 * Binds an active task's pickup card. It writes the task's start address and pickup address
 * details into text views, hides the details view for short text, sizes the card through
 * SizeBinding, and opens a task map when the image view is clicked. Each setter stores its
 * variable and ORs a bit into mDirtyFlags; the two StateFlow variables are also registered, so
 * their emissions come back through onFieldChange. executeBindings then takes and clears those
 * bits under the lock and refreshes only the view groups whose masks they hit. The click handler
 * reads the task flow's value at the moment of the click, not a value saved during binding.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.black.TaskListAdapter;

import callback.BindingCallbackListener;
import callback.BindingClickListener;

import com.car.zofeur.R;
import com.car.zofeur.data.PairData;
import com.car.zofeur.data.TaskAddress;
import com.car.zofeur.data.TaskItem;
import com.car.zofeur.data_binding.SizeBinding;
import com.car.zofeur.fragment.black.ActiveTaskFragment;
import com.car.zofeur.util.ViewUtils;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TaskLocationPickupActiveBindingImpl extends ActiveTaskBinding4 implements BindingCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // pickup_card has no binding expression, but it is looked up by id into slot 5 of the
        // six-slot array that mapBindings fills; the constructor then passes it to the superclass
        // as the first view.
        sViewsWithIds.put(R.id.pickup_card, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    
    public TaskLocationPickupActiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TaskLocationPickupActiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the StateFlow slots 0
        // (taskInfo) and 1 (list) used by updateStateFlowRegistration and onFieldChange; the casts
        // fix which array slot becomes which view.
        super(bindingComponent, root, 2
                , (android.view.View) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (android.widget.TextView) bindings[1]
                );
        // views
        this.imageView6.setTag(null);
        // Clears the tags mapBindings used to find these views; setRootTag then ties the root view
        // to this binding.
        this.rideTotal.setTag(null);
        this.shortAddress.setTag(null);
        this.taskCard.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new BindingClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the 0x20 first-pass bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone gives a full refresh because every mask tested in executeBindings
                // contains it; for example 0x20 & 0x2e = 0x20, so the card sizing runs too.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters and executeBindings use, so a bit set on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same one the matching setter passes to notifyPropertyChanged; an unknown
        // id returns false and changes nothing.
        if (43 == variableId) {
            setFragment((com.car.zofeur.fragment.black.ActiveTaskFragment) variable);
        }
        else if (121 == variableId) {
            setTaskInfo((StateFlow) variable);
        }
        else if (27 == variableId) {
            setData((com.car.zofeur.data.PairData<java.lang.Integer, java.lang.String>) variable);
        }
        else if (65 == variableId) {
            setList((StateFlow) variable);
        }
        else if (2 == variableId) {
            setAdapter((TaskListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.car.zofeur.fragment.black.ActiveTaskFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The fragment is read only by the 0x2e group, so a new fragment re-runs the card
            // sizing and nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setTaskInfo(@Nullable StateFlow TaskInfo) {
        // Moves the observer to this flow under local field 0, so its later emissions reach
        // onFieldChange with localFieldId 0.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, TaskInfo);
        this.mTaskInfo = TaskInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.car.zofeur.data.PairData<java.lang.Integer, java.lang.String> Data) {
        this.mData = Data;
        synchronized(this) {
            // Data feeds only the card sizing, through the 0x2e mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setList(@Nullable StateFlow List) {
        // The list uses local field 1, the slot that onFieldChange routes to onChangeList.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, List);
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable TaskListAdapter Adapter) {
        // Unlike the other setters, this one neither sets a dirty bit nor requests a rebind, and
        // executeBindings never reads mAdapter, so no view depends on it.
        this.mAdapter = Adapter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot from the setters: 0 for taskInfo, 1 for list. Any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskInfo((StateFlow) object, fieldId);
            case 1 :
                return onChangeList((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskInfo(StateFlow TaskInfo, int fieldId) {
        // Only fieldId 0 marks taskInfo dirty; returning true tells the caller that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeList(StateFlow List, int fieldId) {
        // Same rule as onChangeTaskInfo, but a list emission sets 0x2, and only the card-sizing
        // group reacts to that bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter running during this
            // pass leaves fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String taskInfoStartAddress = null;
        int taskInfoPickupAddressAddressDetailsJavaLangStringLength = 0;
        ActiveTaskFragment fragment = mFragment;
        java.lang.String taskInfoPickupAddressAddressDetails = null;
        StateFlow taskInfo = mTaskInfo;
        PairData<java.lang.Integer, java.lang.String> data = mData;
        StateFlow list = mList;
        List listValue = null;
        int taskInfoPickupAddressAddressDetailsBooleanGetIntegerJavaLangObjectJavaLangObjectJavaLangStringGetIntegerJavaLangObjectInteger0Void = 0;
        TaskAddress taskInfoPickupAddress = null;
        boolean taskInfoPickupAddressAddressDetailsJavaLangStringLengthInteger1 = false;
        TaskItem taskInfoValue = null;
        
        // 0x2e is list | fragment | data | first pass; the list value is needed only by the card
        // sizing below.
        if ((dirtyFlags & 0x2eL) != 0) {
            if (list != null) {
                listValue = (List) ((MutableStateFlow) list).getValue();
            }
        }
        // 0x21 is taskInfo | first pass. A null flow, a null task or a null pickup address leaves
        // the strings null and the length 0.
        if ((dirtyFlags & 0x21L) != 0) {
            if (taskInfo != null) {
                taskInfoValue = (TaskItem) ((MutableStateFlow) taskInfo).getValue();
            }
    
            if (taskInfoValue != null) {

                taskInfoStartAddress = taskInfoValue.startAddress();

                taskInfoPickupAddress = taskInfoValue.getPickupAddress();
            }
    
            if (taskInfoPickupAddress != null) {

                taskInfoPickupAddressAddressDetails = taskInfoPickupAddress.getAddressDetails();
            }
            if (taskInfoPickupAddressAddressDetails != null) {

                taskInfoPickupAddressAddressDetailsJavaLangStringLength = (taskInfoPickupAddressAddressDetails).length();
            }
            // the short address is only shown when it has more than one character
            taskInfoPickupAddressAddressDetailsJavaLangStringLengthInteger1 = taskInfoPickupAddressAddressDetailsJavaLangStringLength > 1;

            if ((dirtyFlags & 0x21L) != 0) {
                if (taskInfoPickupAddressAddressDetailsJavaLangStringLengthInteger1){
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Null details (length 0) or a one-character string give GONE; "AB" has length 2,
            // which is greater than 1, so it gives VISIBLE.
            taskInfoPickupAddressAddressDetailsBooleanGetIntegerJavaLangObjectJavaLangObjectJavaLangStringGetIntegerJavaLangObjectInteger0Void = ((taskInfoPickupAddressAddressDetailsJavaLangStringLengthInteger1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // The click listener and the fixed heading are set only when invalidateAll has put
            // 0x20 into the flags, because no setter sets that bit.
            imageView6.setOnClickListener(mCallback);
            TextViewBindingAdapter.setText(this.textView2, "Pickup Location");
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // rideTotal shows the start address; shortAddress still receives the details text even
            // while it is GONE.
            TextViewBindingAdapter.setText(this.rideTotal, taskInfoStartAddress);
            this.shortAddress.setVisibility(taskInfoPickupAddressAddressDetailsBooleanGetIntegerJavaLangObjectJavaLangObjectJavaLangStringGetIntegerJavaLangObjectInteger0Void);
            TextViewBindingAdapter.setText(this.shortAddress, taskInfoPickupAddressAddressDetails);
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            // Runs when the list, fragment or data changes and passes the current list value,
            // which is null when no list flow is set.
            SizeBinding.maxTopSize(this.taskCard, data, listValue, fragment);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // taskInfo
        StateFlow taskInfo = mTaskInfo;
        // The flow is read at click time, so the map gets the task that is current then; with no
        // flow or a null value the click does nothing.
        TaskItem taskInfoValue = null;
        // taskInfo != null
        boolean taskInfoJavaLangObjectNull = false;
        
        taskInfoJavaLangObjectNull = (taskInfo) != (null);
        if (taskInfoJavaLangObjectNull) {


            taskInfoValue = (TaskItem) ((MutableStateFlow) taskInfo).getValue();

            if ((taskInfoValue) != (null)) {
                ViewUtils.showTaskMap(callbackArg_0, taskInfoValue, taskInfoValue.startLatLong(), true);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskInfo
        flag 1 (0x2L): list
        flag 2 (0x4L): fragment
        flag 3 (0x8L): data
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
        flag 6 (0x40L): pickup address details length <= 1
        flag 7 (0x80L): pickup address details length > 1
    flag mapping end*/
}
