/*
 * Binds the customer header of a task: customer image, name, a name-at-pickup-time label, a
 * task-time text, and call and message buttons. The distance and task StateFlows are collected
 * through StateFlow registrations, so an emission sets a dirty bit via onFieldChange, and the
 * matching setters set the same bits and request a rebind. executeBindings takes and clears the
 * bits and recomputes only the views whose bits are set. Button clicks go through
 * _internalCallbackOnClick, which reads the adapter's current task, looks up the customer's member
 * record and either places a call or opens the chat screen.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingClickListener;
import callback.BindingCallbackListener;
import kotlinx.coroutines.flow.StateFlow;
import androidx.navigation.NavController;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.internal.Intrinsics;
import app.black.TaskListAdapter2;

import com.car.zofeur.data.TaskCustomer;
import com.car.zofeur.data.TaskItem;
import com.car.zofeur.data.TaskMember;
import com.car.zofeur.data_binding.ViewBinding;
import com.car.zofeur.util.ConstantKeys;
import com.car.zofeur.util.DataUtils;
import com.car.zofeur.util.TimeUtils;
import com.mikhaellopez.circularimageview.CircularImageView;

import kotlin.Pair;
import com.car.zofeur.R;

public final class TaskCustomerBindingImpl extends TaskCustomerBinding2 implements BindingCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback237;
    private final View.OnClickListener mCallback238;
    /**
     * Bits: 1 distance, 2 user, 4 task, 8 adapter, 16 full rebind. executeBindings reads only
     * masks built from bits 1, 4 and 16.
     */
    private long mDirtyFlags;
    /**
     * The label at array index 1 that shows the customer name followed by the pickup time.
     */
    private final TextView mboundView1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TaskCustomerBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Seven views are mapped from the layout; the private constructor picks them out of the
        // array by index.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private TaskCustomerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 3 is the count of observed fields: local ids 0 distance, 1 user, 2 task.
        super(dataBindingComponent, view, 3, (ImageView) objArr[5], (CircularImageView) objArr[3], (TextView) objArr[4], (ConstraintLayout) objArr[0], (ImageView) objArr[6], (TextView) objArr[2]);
        this.mDirtyFlags = -1;
        this.callCustomer.setTag(null);
        this.customerImage.setTag(null);
        this.customerName.setTag(null);
        this.mapPart.setTag(null);
        TextView textView = (TextView) objArr[1];
        this.mboundView1 = textView;
        textView.setTag(null);
        this.msgCustomer.setTag(null);
        this.taskTime.setTag(null);
        setRootTag(view);
        // Both listeners hand clicks to this binding and are attached only on a full rebind.
        this.mCallback237 = new BindingClickListener(this, 1);
        this.mCallback238 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    private boolean onChangeDistance(StateFlow observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeTask(StateFlow observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeUser(androidx.lifecycle.LiveData observableUser, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Id 1 is the call button and id 2 is the message button, matching the BindingClickListener ids
        // in the constructor.
        if (i == 1) {
            TaskListAdapter2 taskCustomerAdapter = this.mAdapter;
            if (taskCustomerAdapter != null) {
                TaskItem value = (TaskItem) ((StateFlow) taskCustomerAdapter.taskDetail).getValue();
                // A missing customer or customer id leaves -1, and the member lookup still runs
                // with it; only a found member leads to the call.
                int i2 = -1;
                if (value != null) {
                    TaskCustomer customer = value.getCustomer();
                    if (customer != null) {
                        Integer customerId = customer.getCustomerId();
                        if (customerId != null) {
                            i2 = customerId.intValue();
                        }
                    }
                    TaskMember taskMember = taskCustomerAdapter.taskListDao.taskMember(i2);
                    DataUtils dataUtils = DataUtils.INSTANCE;
                    if (taskMember != null) {
                        dataUtils.callCustomer(taskCustomerAdapter.fragment, true, taskMember);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        if (i != 2) {
            return;
        }
        // Unlike the call path, a missing task, customer or customer id here ends the click before
        // any lookup.
        TaskListAdapter2 taskCustomerAdapter2 = this.mAdapter;
        if (taskCustomerAdapter2 != null) {
            TaskItem value2 = (TaskItem) ((StateFlow) taskCustomerAdapter2.taskDetail).getValue();
            if (value2 != null) {
                TaskCustomer customer2 = value2.getCustomer();
                if (customer2 != null) {
                    Integer customerId2 = customer2.getCustomerId();
                    if (customerId2 != null) {
                        int intValue = customerId2.intValue();
                        TaskMember taskMember2 = taskCustomerAdapter2.taskListDao.taskMember(intValue);
                        if (taskMember2 != null) {
                            // Navigates from the adapter's fragment to the task chat destination,
                            // passing the member in a bundle under the task-member key.
                            NavController navigationController = NavHostFragment.findNavController(taskCustomerAdapter2.fragment);
                            ConstantKeys constantKeys = ConstantKeys.INSTANCE;
                            navigationController.navigate(constantKeys.getTaskChatFragment(), BundleKt.bundleOf(new Pair[]{new Pair(constantKeys.getTaskMember(), taskMember2)}), null);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        int i;
        Integer obj;
        String str;
        Pair pair;
        String str2;
        String str4;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        StateFlow observableValue = this.mDistance;
        StateFlow observableValue2 = this.mTask;
        // 17 is the distance bit plus the full bit.
        long j2 = j & 17;
        String str5 = null;
        int i2 = 0;
        if (j2 != 0) {
            if (observableValue != null) {
                // The distance flow holds a Pair whose first element is the Integer shown in the
                // task-time text.
                pair = (Pair) ((StateFlow) observableValue).getValue();
            } else {
                pair = null;
            }
            if (pair != null) {
                obj = (Integer) pair.getFirst();
            } else {
                obj = null;
            }
            // No value hides the text: i2 becomes 8 (View.GONE), while a value keeps it at 0
            // (View.VISIBLE). Example: a Pair whose first element is 12 formats 12 into
            // task_time_format and shows it.
            if (obj == null) {
                i = 1;
            } else {
                i = 0;
            }
            str = this.taskTime.getResources().getString(R.string.task_time_format, obj);
            if (j2 != 0) {
                if (i != 0) {
                    j |= 64;
                } else {
                    j |= 32;
                }
            }
            if (i != 0) {
                i2 = 8;
            }
        } else {
            str = null;
        }
        // 20 is the task bit plus the full bit.
        long j3 = j & 20;
        if (j3 != 0) {
            TaskItem value;
            if (observableValue2 != null) {
                value = (TaskItem) ((StateFlow) observableValue2).getValue();
            } else {
                value = null;
            }
            String pickupTimeText = TimeUtils.taskPickupTimeText(value);
            TaskCustomer customer;
            if (value != null) {
                customer = value.getCustomer();
            } else {
                customer = null;
            }
            if (customer != null) {
                str4 = customer.getImage();
                // Without a customer the image and name stay null.
                str5 = customer.userName();
            } else {
                str4 = null;
            }
            // Builds the name, then " at ", then the pickup text. A null name or pickup text is
            // rendered as the word null by this concatenation.
            str2 = Intrinsics.stringPlus(Intrinsics.stringPlus(str5, " at "), pickupTimeText);
        } else {
            str2 = null;
            str4 = null;
        }
        // Listeners are set only on a full rebind; they read the adapter when clicked, so a later
        // adapter change needs no rebind.
        if ((j & 16) != 0) {
            this.callCustomer.setOnClickListener(this.mCallback237);
            this.msgCustomer.setOnClickListener(this.mCallback238);
        }
        if (j3 != 0) {
            CircularImageView customerImage = this.customerImage;
            // The image string may be null; it is passed with the placeholder_customer drawable
            // loaded from the view's context.
            ViewBinding.serverImage(customerImage, str4, AppCompatResources.getDrawable(customerImage.getContext(), R.drawable.placeholder_customer));
            TextViewBindingAdapter.setText(this.customerName, str5);
            TextViewBindingAdapter.setText(this.mboundView1, str2);
        }
        if ((j & 17) != 0) {
            TextViewBindingAdapter.setText(this.taskTime, str);
            this.taskTime.setVisibility(i2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which is part of both masks in executeBindings and
            // also triggers the listener setup.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local ids match the registrations: 0 distance flow, 1 user, 2 task flow.
        if (i == 0) {
            return onChangeDistance((StateFlow) obj, i2);
        }
        if (i == 1) {
            return onChangeUser((androidx.lifecycle.LiveData) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeTask((StateFlow) obj, i2);
    }

    @Override
    public void setAdapter(TaskListAdapter2 taskCustomerAdapter) {
        this.mAdapter = taskCustomerAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setDistance(StateFlow observableValue) {
        // Replaces any previous collection under local id 0 with one on the new flow, so its
        // emissions call onChangeDistance.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, observableValue);
        this.mDistance = observableValue;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setTask(StateFlow observableValue) {
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, observableValue);
        this.mTask = observableValue;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    /**
     * Only stored: no registration, dirty bit or rebind, and executeBindings does not read it.
     */
    @Override
    public void setUser(androidx.lifecycle.LiveData observableUser) {
        this.mUser = observableUser;
    }

    /**
     * Dispatches by generated variable id and returns false for an id this layout does not
     * declare.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        if (34 == i) {
            setDistance((StateFlow) obj);
        } else if (130 == i) {
            setUser((androidx.lifecycle.LiveData) obj);
        } else if (2 == i) {
            setAdapter((TaskListAdapter2) obj);
        } else if (119 != i) {
            return false;
        } else {
            setTask((StateFlow) obj);
        }
        return true;
    }
}
