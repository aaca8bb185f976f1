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

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingClickListener;
import callback.BindingCallbackListener;
import androidx.appcompat.content.res.AppCompatResources;
import app.black.TaskListAdapter4;

import com.car.zofeur.data.PairData;
import com.car.zofeur.data.TaskCustomer;
import com.car.zofeur.data.TaskItem;
import com.car.zofeur.data.TaskMember;
import com.car.zofeur.data_binding.ViewBinding;
import com.car.zofeur.util.ConstantKeys;
import com.car.zofeur.util.DataUtils;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.Map;

import kotlin.Pair;
import com.car.zofeur.R;

/**
 * Dirty bits: 0x1 message count, 0x2 task info, 0x4 list, 0x8 customer, 0x20 adapter, 0x40 full
 * refresh. setData sets no bit.
 */
public final class TaskCustomerHeaderBindingImpl extends CustomerInfoBinding implements BindingCallbackListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener mCallback140;
    private final View.OnClickListener mCallback141;
    // holder for fields
    private long mDirtyFlags;

    // views
    private final ConstraintLayout mboundView0;
    private final View mboundView6;

    // bind
    public TaskCustomerHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven views are mapped. Index 0 is the root and 6 is the unread marker; the other five
        // go to the parent constructor in the order it expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TaskCustomerHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable local fields, ids 0 to 3, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (ImageView) bindings[4]
                , (CircularImageView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[5]
                , (TextView) bindings[1]
        );
        // -1 marks everything dirty only until invalidateAll below narrows it to 0x40.
        mDirtyFlags = -1;

        // binding
        this.callCustomer.setTag(null);
        this.customerImage.setTag(null);
        this.customerName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.msgCustomer.setTag(null);
        this.packageDelivery.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 select the branch in _internalCallbackOnClick: 1 calls the customer,
        // 2 opens the chat.
        this.mCallback140 = new BindingClickListener(this, 1);
        this.mCallback141 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone is enough, since every block in executeBindings tests it, so all views
            // refresh.
            mDirtyFlags = 64;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing.
        if (78 == variableId) {
            setMessageCount((kotlinx.coroutines.flow.StateFlow) variable);
        } else if (121 == variableId) {
            setTaskInfo((kotlinx.coroutines.flow.StateFlow) variable);
        } else if (27 == variableId) {
            setData((PairData<Integer, String>) variable);
        } else if (65 == variableId) {
            setList((kotlinx.coroutines.flow.StateFlow) variable);
        } else if (24 == variableId) {
            setCustomer((kotlinx.coroutines.flow.StateFlow) variable);
        } else if (2 == variableId) {
            setAdapter((TaskListAdapter4) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessageCount(kotlinx.coroutines.flow.StateFlow MessageCount) {
        // Local field id 0 here must match case 0 in onFieldChange. Ids 1 and 3 below pair up the
        // same way.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, MessageCount);
        this.mMessageCount = MessageCount;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setTaskInfo(kotlinx.coroutines.flow.StateFlow TaskInfo) {
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, TaskInfo);
        this.mTaskInfo = TaskInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public void setData(PairData<Integer, String> Data) {
        // Stored with no dirty bit and no notification, so a new value alone does not rebind.
        // setList behaves the same.
        this.mData = Data;
    }

    @Override
    public void setList(kotlinx.coroutines.flow.StateFlow List) {
        this.mList = List;
    }

    @Override
    public void setCustomer(kotlinx.coroutines.flow.StateFlow Customer) {
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, Customer);
        this.mCustomer = Customer;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setAdapter(TaskListAdapter4 Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMessageCount((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1:
                return onChangeTaskInfo((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2:
                return onChangeList((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 3:
                return onChangeCustomer((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 dirties the binding. Any other id returns false and is ignored.
     */
    private boolean onChangeMessageCount(kotlinx.coroutines.flow.StateFlow MessageCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTaskInfo(kotlinx.coroutines.flow.StateFlow TaskInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeList(kotlinx.coroutines.flow.StateFlow List, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCustomer(kotlinx.coroutines.flow.StateFlow Customer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives mid-pass then sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        kotlinx.coroutines.flow.StateFlow messageCount = this.mMessageCount;
        kotlinx.coroutines.flow.StateFlow taskInfo = this.mTaskInfo;
        kotlinx.coroutines.flow.StateFlow customer = this.mCustomer;
        int packageVisibility = 0;
        String imagePath = null;
        int unreadVisibility;
        // 0x49 is full refresh, customer or message count. The unread marker depends on both
        // values.
        long unreadFlags = dirtyFlags & 0x49L;
        if (unreadFlags != 0) {
            Map map = null;
            if (messageCount != null) {
                map = (Map) ((kotlinx.coroutines.flow.MutableStateFlow) messageCount).getValue();
            }
            TaskMember taskMember = null;
            if (customer != null) {
                taskMember = (TaskMember) ((kotlinx.coroutines.flow.MutableStateFlow) customer).getValue();
            }
            String channelName = taskMember != null ? taskMember.getSendbirdChannelName() : null;
            // With map {channel: 3}, 3 > 0 shows the marker. A missing channel, null map or null
            // customer unboxes to 0 and sets it to 0x4 (INVISIBLE), which keeps its space.
            boolean hasUnread = ViewDataBinding.safeUnbox(map != null ? (Integer) map.get(channelName) : null) > 0;
            if (unreadFlags != 0) {
                dirtyFlags |= hasUnread ? 0x100L : 0x80L;
            }
            // the unread marker stays hidden while there is nothing unread
            unreadVisibility = hasUnread ? 0 : 0x4;
        } else {
            // This value is unused here, because the marker block at the end tests the same 0x49
            // mask.
            unreadVisibility = 0;
        }

        // 0x42 is full refresh or task info. Name, image and package view all come from the task.
        long taskFlags = dirtyFlags & 0x42L;
        String userName;
        if (taskFlags != 0) {
            TaskItem taskItem = null;
            if (taskInfo != null) {
                taskItem = (TaskItem) ((kotlinx.coroutines.flow.MutableStateFlow) taskInfo).getValue();
            }
            Integer taskMode = null;
            TaskCustomer taskCustomer = null;
            if (taskItem != null) {
                taskMode = taskItem.getTaskMode();
                taskCustomer = taskItem.getCustomer();
            }
            // A null task or mode unboxes to 0, which is not 2, so the package view is hidden.
            int taskModeValue = ViewDataBinding.safeUnbox(taskMode);
            String customerUserName = null;
            if (taskCustomer != null) {
                customerUserName = taskCustomer.userName();
                imagePath = taskCustomer.getImage();
            }
            boolean isTaskMode2 = taskModeValue == 2;
            if (taskFlags != 0) {
                dirtyFlags |= isTaskMode2 ? 0x400L : 0x200L;
            }
            // the package delivery view is shown only for task mode 2
            if (!isTaskMode2) {
                // 0x8 is GONE: unlike the unread marker, the package view gives up its space.
                packageVisibility = 0x8;
            }
            userName = customerUserName;
        } else {
            userName = null;
        }

        // Listeners are attached only on a full refresh. They read the adapter at click time, so a
        // later setAdapter needs no reattach.
        if ((dirtyFlags & 0x40) != 0) {
            callCustomer.setOnClickListener(this.mCallback140);
            msgCustomer.setOnClickListener(this.mCallback141);
        }
        if ((dirtyFlags & 0x42) != 0) {
            // A null image path is still passed on, together with the fallback drawable.
            ViewBinding.serverImage(customerImage, imagePath,
                    AppCompatResources.getDrawable(customerImage.getContext(), R.drawable.placeholder_customer));
            TextViewBindingAdapter.setText(customerName, userName);
            this.packageDelivery.setVisibility(packageVisibility);
        }
        if ((dirtyFlags & 0x49) != 0) {
            this.mboundView6.setVisibility(unreadVisibility);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 2: {
                // open the chat with the task's customer
                TaskListAdapter4 adapter = this.mAdapter;
                // Each null ends the click without navigating: adapter, active task, customer,
                // customer id or stored member.
                if (adapter != null) {
                    TaskItem taskItem = (TaskItem) ((kotlinx.coroutines.flow.MutableStateFlow) adapter.activeTask).getValue();

                    if (taskItem != null) {
                        TaskCustomer taskCustomerCustomerInfo = taskItem.getCustomer();

                        if (taskCustomerCustomerInfo != null) {
                            Integer pdCustomer = taskCustomerCustomerInfo.getCustomerId();

                            if (pdCustomer != null) {
                                // The member is looked up through the adapter's DAO by customer
                                // id, not taken from the bound customer value.
                                TaskMember taskMemberTaskMember = adapter.taskListDao.taskMember(pdCustomer);

                                if (taskMemberTaskMember != null) {
                                    NavHostFragment.findNavController(adapter.fragment).navigate(
                                            ConstantKeys.INSTANCE.getTaskChatFragment(),
                                            BundleKt.bundleOf(new Pair[]{
                                                    new Pair(ConstantKeys.INSTANCE.getTaskMember(), taskMemberTaskMember)}),
                                            null);
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                // call the customer
                TaskListAdapter4 adapter = this.mAdapter;
                if (adapter != null) {

                    // The call uses the view model's task member, not the bound customer value.
                    // Nothing happens while it is null.
                    TaskMember taskMemberTaskMember =
                            (TaskMember) ((kotlinx.coroutines.flow.MutableStateFlow) adapter.viewModel.getTaskMember()).getValue();

                    if (taskMemberTaskMember != null) {
                        DataUtils.INSTANCE.callCustomer(adapter.fragment,
                                true, taskMemberTaskMember);
                    }
                }
                break;
            }
        }
    }
}
