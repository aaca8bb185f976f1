/*
 * Binds an active task's drop-off card: the end address, an address-details line shown only when
 * it has more than one character, a fixed "Drop off Location" label, and card sizing from the
 * list, data and fragment. taskInfo and list are StateFlows registered as local fields 0 and 1.
 * Their value changes therefore set dirty bits through onFieldChange, just as their setters do.
 * executeBindings groups its work by mask: 0x21 for the taskInfo text and visibility, 0x2e for the
 * card size and 0x20 for the one-time listener and label. Tapping imageView6 opens the task map at
 * the task's end coordinates.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.car.zofeur.R;

import callback.BindingCallbackListener;
import callback.BindingClickListener;
import app.adapter.TextBindingAdapter;
import kotlinx.coroutines.flow.StateFlow;
import app.black.TaskListAdapter;

public final class TaskLocationDropActiveBindingImpl extends ActiveTaskItemBinding2 implements BindingCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // constraintLayout30 carries no binding expression, so it is located by id and stored at
        // index 5 rather than found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout30, 5);
    }
    /**
     * Bits are 0x1 taskInfo, 0x2 list, 0x4 fragment, 0x8 data and 0x20 full invalidate. 0x40 and
     * 0x80 only mark the visibility branch inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    /**
     * Attached to imageView6 in executeBindings. _internalCallbackOnClick ignores its source id.
     */
    private final android.view.View.OnClickListener mCallback;

    public TaskLocationDropActiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 the card root, 1 textView2, 2 rideTotal, 3 shortAddress, 4 imageView6, 5
        // constraintLayout30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TaskLocationDropActiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 means two local fields, taskInfo (0) and list (1), matching the registration ids
        // used in the setters.
        super(bindingComponent, root, 2
                , (android.view.View) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.imageView6.setTag(null);
        this.rideTotal.setTag(null);
        this.shortAddress.setTag(null);
        this.taskCard.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new BindingClickListener(this, 1);
        // Sets only 0x20, replacing the -1 start value.
        invalidateAll();
    }
    /**
     * Callback Dispatch methods
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the registrations made in setTaskInfo and setList. Any other id
        // changes nothing.
        switch (localFieldId) {
            case 0 : {
                return onChangeTaskInfo((StateFlow) object, fieldId);
            }
            case 1 : {
                return onChangeList((StateFlow) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeTaskInfo(StateFlow TaskInfo, int fieldId) {
        // fieldId 0 means the flow's value changed; other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeList(StateFlow List, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // This is the same bit setList uses, so both a new list value and a new
                        // list flow rerun the 0x2e branch.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Update methods
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapped under the lock so that setters called during binding trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dropoffAdressVisible = 0;
        com.car.zofeur.data.TaskItem taskItem = null;
        com.car.zofeur.data.TaskAddress taskInfoValueDropofAddress = null;
        java.lang.String rideTotalTextViewAndroidTextValue = null;
        java.lang.String dropoffAdressDetails = null;
        com.car.zofeur.fragment.black.ActiveTaskFragment fragment = mFragment;
        StateFlow taskInfo = mTaskInfo;
        com.car.zofeur.data.PairData<java.lang.Integer, java.lang.String> data = mData;
        StateFlow list = mList;
        java.util.List<com.car.zofeur.data.TaskItem> listValue = null;
        boolean dropoffAdressDetailsLengthGreaterThan1 = false;

        // 0x2e is list 0x2, fragment 0x4, data 0x8 and full 0x20, which covers every input of the
        // card sizing.
        if ((dirtyFlags & 0x2eL) != 0) {
            // read list.value
            listValue = (list != null) ? (java.util.List<com.car.zofeur.data.TaskItem>) list.getValue() : null;
        }
        // 0x21 is taskInfo 0x1 plus full 0x20.
        if ((dirtyFlags & 0x21L) != 0) {

                // read taskInfo.value
                taskItem = (taskInfo != null) ? (com.car.zofeur.data.TaskItem) taskInfo.getValue() : null;


            // With no taskInfo, no value or no drop-off address, the texts stay null and the
            // details line is hidden.
            if (taskItem != null) {
                // read taskInfo.value.dropofAddress
                taskInfoValueDropofAddress = taskItem.getDropofAddress();
                // read taskInfo.value.endAddress()
                rideTotalTextViewAndroidTextValue = taskItem.endAddress();
            }


            if (taskInfoValueDropofAddress != null) {
                // read taskInfo.value.dropofAddress.addressDetails
                dropoffAdressDetails = taskInfoValueDropofAddress.getAddressDetails();
            }


            // read ((taskInfo.value.dropofAddress.addressDetails) != null) ? ((taskInfo.value.dropofAddress.addressDetails).length() > 1) : (false)
            dropoffAdressDetailsLengthGreaterThan1 = ((dropoffAdressDetails) != (null)) ? (dropoffAdressDetails.length() > 1) : (false);

            // Example: details "AB" have length 2, so shortAddress becomes VISIBLE, while "A" or
            // null gives GONE.
            if((dirtyFlags & 0x21L) != 0) {
                if(dropoffAdressDetailsLengthGreaterThan1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read ((taskInfo.value.dropofAddress.addressDetails) != null) && ((taskInfo.value.dropofAddress.addressDetails).length() > 1) ? View.VISIBLE : View.GONE
            dropoffAdressVisible = ((dropoffAdressDetailsLengthGreaterThan1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only on a full invalidate, since the listener and the fixed label depend on no
        // variable.
        if ((dirtyFlags & 0x20L) != 0) {
            this.imageView6.setOnClickListener(mCallback);
            TextBindingAdapter.setHTMLText(this.textView2, "Drop off Location");
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextBindingAdapter.setHTMLText(this.rideTotal, rideTotalTextViewAndroidTextValue);
            // Visibility is set before the text, and the text is still assigned while the view is
            // GONE.
            this.shortAddress.setVisibility(dropoffAdressVisible);
            TextBindingAdapter.setHTMLText(this.shortAddress, dropoffAdressDetails);
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            // listValue is null when list or its value is null. data and fragment are passed as
            // last set.
            com.car.zofeur.data_binding.SizeBinding.maxTopSize(this.taskCard, data, (java.util.List) listValue, fragment);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // taskInfo
        StateFlow taskInfo = mTaskInfo;
        // taskInfo != null
        boolean taskInfoJavaLangObjectNull = false;
        // taskInfo.value
        com.car.zofeur.data.TaskItem taskInfoValue = null;


        // Reads the flow's current value at tap time, so the map uses the latest task.
        taskInfoJavaLangObjectNull = (taskInfo) != (null);
        if (taskInfoJavaLangObjectNull) {


            taskInfoValue = (com.car.zofeur.data.TaskItem) taskInfo.getValue();


            // With no task value the tap does nothing. Otherwise the map opens at endLatLong, with
            // false as the last argument.
            if ((taskInfoValue) != (null)) {

                // read taskInfo.value.endLatLong()
                com.car.zofeur.util.ViewUtils.showTaskMap(callbackArg_0, taskInfoValue, taskInfoValue.endLatLong(), false);
            }
        }
    }
    @Override
    public void setFragment(com.car.zofeur.fragment.black.ActiveTaskFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The property ids used here (43, 121, 27, 65) match those that setVariable dispatches on.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setTaskInfo(StateFlow TaskInfo) {
        // Replaces any earlier registration at id 0, so only the new flow drives onChangeTaskInfo.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, TaskInfo);
        this.mTaskInfo = TaskInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setAdapter(TaskListAdapter Adapter) {
        // Sets no dirty bit and requests no rebind, since nothing in this binding reads mAdapter.
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(com.car.zofeur.data.PairData<java.lang.Integer, java.lang.String> data) {
        this.mData = data;
        synchronized(this) {
            // data reaches the views only through the card sizing in the 0x2e branch.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setList(StateFlow List) {
        // Registers the list flow as local field 1, which feeds onChangeList.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, List);
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false without casting the value.
        if (43 == variableId) {
            setFragment((com.car.zofeur.fragment.black.ActiveTaskFragment) variable);
        }
        else if (121 == variableId) {
            setTaskInfo((StateFlow) variable);
        }
        else if (2 == variableId) {
            setAdapter((TaskListAdapter) variable);
        }
        else if (27 == variableId) {
            setData((com.car.zofeur.data.PairData<java.lang.Integer, java.lang.String>) variable);
        }
        else if (65 == variableId) {
            setList((StateFlow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
