/*
 * Binds a pickup location row: the current task's start address, pickup address details shown only
 * when they are long enough, a fixed "Pickup Location" label, and an image click that opens the
 * task map at the start point. The task comes from a StateFlow registered under local id 0.
 * setTaskInfo and the flow's change events set dirty bit 0x1, and invalidateAll sets 0x20 for the
 * first full bind. executeBindings snapshots and clears the bits under the lock and rewrites only
 * the views those bits cover.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.black.TaskListAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingCallbackListener;
import callback.BindingClickListener;
import kotlinx.coroutines.flow.StateFlow;

import com.car.zofeur.BR;
import com.car.zofeur.fragment.black.ActiveTaskFragment;

public final class NextTaskLocationItemBindingImpl extends ActiveTaskBinding implements BindingCallbackListener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private final ConstraintLayout mboundView0;

  private final View.OnClickListener mCallback96;

  /**
   * Bits are 0x1 for task info, 0x2 for list and 0x20 for a full refresh. The field starts as all
   * ones until the constructor's invalidateAll replaces it with 0x20.
   */
  private long mDirtyFlags = -1L;

  public NextTaskLocationItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Gathers 5 views; the private constructor unpacks index 0 as the root and indices 1 to 4 into
    // the superclass view fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private NextTaskLocationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // Tags are cleared once the views are mapped, and the root keeps a binding tag through
    // setRootTag.
    this.imageView6.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rideTotal.setTag(null);
    this.shortAddress.setTag(null);
    this.textView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback96 = new BindingClickListener(this, 1);
    // Queues the first bind with 0x20, so the listener, the label and the task views are all
    // written.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Overwrites all pending bits with 0x20, which also satisfies the 0x21 mask, so the next pass
    // rewrites every view.
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any bit is waiting for executeBindings.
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
    // BR ids route each variable to its setter; an unknown id returns false.
    if (BR.fragment == variableId) {
      setFragment((ActiveTaskFragment) variable);
    }
    else if (BR.taskInfo == variableId) {
      setTaskInfo((StateFlow) variable);
    }
    else if (BR.data == variableId) {
      setData((com.car.zofeur.data.PairData<Integer, java.lang.String>) variable);
    }
    else if (BR.list == variableId) {
      setList((StateFlow) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((TaskListAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Fragment, data, list and adapter are only stored. No dirty bit is set, no rebind is requested,
   * and executeBindings reads none of them.
   */
  @Override
  public void setFragment(@Nullable ActiveTaskFragment Fragment) {
    this.mFragment = Fragment;
  }

  @Override
  public void setTaskInfo(@Nullable StateFlow TaskInfo) {
    // Moves the observer to the new flow under local id 0, then marks 0x1 and requests a rebind so
    // the views show the new flow's value without waiting for an emission.
    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, TaskInfo);
    this.mTaskInfo = TaskInfo;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.taskInfo);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable com.car.zofeur.data.PairData<Integer, java.lang.String> Data) {
    this.mData = Data;
  }

  @Override
  public void setList(@Nullable StateFlow List) {
    this.mList = List;
  }

  @Override
  public void setAdapter(@Nullable TaskListAdapter Adapter) {
    this.mAdapter = Adapter;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the task flow and 1 is the list flow; any other id is not handled.
    switch (localFieldId) {
      case 0 :
        return onChangeTaskInfo((StateFlow) object, fieldId);
      case 1 :
        return onChangeList((StateFlow) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTaskInfo(StateFlow TaskInfo, int fieldId) {
    // Only a whole-object change (BR._all) counts; any other field id returns false and leaves the
    // bits alone.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeList(StateFlow List, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The bits are taken and reset under the lock, so a change during binding marks the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StateFlow taskInfo = mTaskInfo;
    java.lang.String startAddress = null;
    java.lang.String pickupAddressAddressDetails = null;
    // Despite its name, this ends up holding the length of the pickup address details, not of
    // startAddress.
    int startAddressLength = 0;
    com.car.zofeur.data.TaskAddress pickupAddress = null;
    com.car.zofeur.data.TaskItem taskInfoValue = null;
    boolean pickupAddressAddressDetailsLengthGt1 = false;
    int shortAddressVisibility = 0;

    // 0x21 is 0x1 or 0x20, so the task views are recomputed on a task change or a full refresh.
    if ((dirtyFlags & 0x21L) != 0) {



        if (taskInfo != null) {
          // read taskInfo.value
          taskInfoValue = (com.car.zofeur.data.TaskItem) taskInfo.getValue();
        }


        if (taskInfoValue != null) {
          // read taskInfo.value.startAddress()
          startAddress = taskInfoValue.startAddress();
          // read taskInfo.value.getPickupAddress()
          pickupAddress = taskInfoValue.getPickupAddress();
        }


        // Each read stays null when the one before it is null, so a missing task or pickup address
        // ends with a length of 0 and hidden details. For example, details of length 6 pass the
        // test and show the view, while length 1 hides it.
        if (pickupAddress != null) {
          // read taskInfo.value.getPickupAddress().getAddressDetails()
          pickupAddressAddressDetails = pickupAddress.getAddressDetails();
        }


        // read taskInfo.value.getPickupAddress().getAddressDetails().length()
        startAddressLength = androidx.databinding.ViewDataBinding.safeUnbox(pickupAddressAddressDetails != null ? pickupAddressAddressDetails.length() : 0);


        // read taskInfo.value.getPickupAddress().getAddressDetails().length() > 1
        pickupAddressAddressDetailsLengthGt1 = (startAddressLength) > (1);
      if((dirtyFlags & 0x21L) != 0) {
        if(pickupAddressAddressDetailsLengthGt1) {
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x40L;
        }
      }


        // the short address is shown only when the details are longer than one character
        shortAddressVisibility = ((pickupAddressAddressDetailsLengthGt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // 0x20 is set only by invalidateAll, so the listener and the constant label are written once
    // per full refresh.
    if ((dirtyFlags & 0x20L) != 0) {

      this.imageView6.setOnClickListener(mCallback96);
      TextViewBindingAdapter.setText(this.textView2, "Pickup Location");
    }
    if ((dirtyFlags & 0x21L) != 0) {

      // rideTotal shows the start address and shortAddress shows the details; the details text is
      // set even when the view is GONE.
      TextViewBindingAdapter.setText(this.rideTotal, startAddress);
      this.shortAddress.setVisibility(shortAddressVisibility);
      TextViewBindingAdapter.setText(this.shortAddress, pickupAddressAddressDetails);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // taskInfo.value != null
    boolean taskInfoValueNull = false;
    // taskInfo.value
    com.car.zofeur.data.TaskItem taskInfoValue = null;
    // taskInfo != null
    boolean taskInfoNull = false;
    // taskInfo
    StateFlow taskInfo = mTaskInfo;



    // Both nulls are checked because the click can arrive before a task is set or while the flow
    // holds no task; either case makes the click do nothing.
    taskInfoNull = (taskInfo) != (null);
    if (taskInfoNull) {




        taskInfoValue = (com.car.zofeur.data.TaskItem) taskInfo.getValue();


        taskInfoValueNull = (taskInfoValue) != (null);
        if (taskInfoValueNull) {


          // Opens the map at the task's start point with true as the last argument, where the
          // drop-off binding passes false.
          com.car.zofeur.util.ViewUtils.showTaskMap(callbackArg_0, taskInfoValue, taskInfoValue.startLatLong(), true);
        }
    }
  }
}
