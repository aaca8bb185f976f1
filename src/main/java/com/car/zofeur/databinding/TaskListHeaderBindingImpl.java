/*
 * Binds a task header layout to a task StateFlow, showing the customer image and a headline built
 * from the task title and pickup time, and wires a click on the callCustomer view that opens the
 * next task's detail screen. Setters store a variable, set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose inputs changed. setTask also registers the StateFlow as local field 1, so each
 * new flow value arrives through onFieldChange and sets the same task bit. The click handler reads
 * the adapter at tap time, not the bound task.
 */
package com.car.zofeur.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import android.util.SparseIntArray;
import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.black.TaskListAdapter4;
import callback.BindingCallbackListener;
import callback.BindingClickListener;
import app.support.CommonUtils;

import com.car.zofeur.data.TaskCustomer;
import com.car.zofeur.data.TaskItem;
import com.car.zofeur.data_binding.ViewBinding;
import com.car.zofeur.util.ConstantKeys;
import com.car.zofeur.util.TimeUtils;
import com.mikhaellopez.circularimageview.CircularImageView;

import kotlin.Pair;
import com.car.zofeur.R;

public final class TaskListHeaderBindingImpl extends TaskBinding implements BindingCallbackListener {

    /**
     * Both lookup tables are null, so mapBindings finds all four views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The only click handler here, attached to callCustomer. Its source id 1 is passed back into
     * _internalCallbackOnClick, which ignores it.
     */
    @Nullable
    private final View.OnClickListener mCallback32;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bits are 1 user, 2 task, 4 adapter and 8 full invalidate. Setters and field listeners set
     * them under this lock, and executeBindings clears them.
     */
    private long mDirtyFlags;

    public TaskListHeaderBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Index 0 is the root ConstraintLayout, 1 the circular image, 2 the headline text and 3
        // callCustomer, matching the casts in the private constructor.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TaskListHeaderBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 2 is the number of observable local fields, user (id 0) and task (id 1), as routed
        // in onFieldChange.
        super(dataBindingComponent, root, 2, (ImageView) bindings[3], (CircularImageView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        // Clears the tags that mapBindings used to locate each view.
        this.callCustomer.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.nextImage.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        this.mCallback32 = new BindingClickListener(this, 1);
        // Replaces the -1 set above with the full-invalidate bit alone, so the first
        // executeBindings binds everything.
        invalidateAll();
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
            // This assigns rather than ORs, because bit 8 alone already makes every branch of
            // executeBindings run.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeUser((androidx.lifecycle.LiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeTask((kotlinx.coroutines.flow.StateFlow) object, fieldId);
    }

    private boolean onChangeUser(androidx.lifecycle.LiveData user, int fieldId) {
        // fieldId 0 means the LiveData or flow value itself changed. Both handlers ignore other
        // ids.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // executeBindings reads no user value, so this bit only schedules a pass.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeTask(kotlinx.coroutines.flow.StateFlow task, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags together means a change made during binding schedules
            // a fresh pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow task = this.mTask;
        // 10 is task (2) plus full invalidate (8).
        long taskDirty = dirtyFlags & 10;
        boolean noTitle = false;
        String headline = null;
        String taskPickupTimeText;
        String title;
        String image;
        if (taskDirty != 0) {
            TaskItem taskItem;
            if (task != null) {
                // The flow must be a MutableStateFlow at runtime, or this cast throws
                // ClassCastException.
                taskItem = (TaskItem) ((kotlinx.coroutines.flow.MutableStateFlow) task).getValue();
            } else {
                taskItem = null;
            }
            // Called even when taskItem is null.
            taskPickupTimeText = TimeUtils.taskPickupTimeText(taskItem);
            TaskCustomer taskCustomer;
            if (taskItem != null) {
                title = taskItem.getTitle();
                taskCustomer = taskItem.getCustomer();
            } else {
                taskCustomer = null;
                title = null;
            }
            if (title == null) {
                noTitle = true;
            }
            if (taskDirty != 0) {
                if (noTitle) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            image = taskCustomer != null ? taskCustomer.getImage() : null;
        } else {
            image = null;
            taskPickupTimeText = null;
            title = null;
        }
        long textDirty = 10 & dirtyFlags;
        if (textDirty != 0) {
            // Example: a null task or null title with pickup text T passes "Next task", " at " and
            // T through concatTwo. A titled task puts its title in place of "Next task".
            headline = CommonUtils.concatTwo(CommonUtils.concatTwo(noTitle ? "Next task" : title, " at "), taskPickupTimeText);
        }
        if ((dirtyFlags & 8) != 0) {
            // Runs only on a full invalidate, so the listener is attached once per invalidateAll.
            this.callCustomer.setOnClickListener(this.mCallback32);
        }
        if (textDirty != 0) {
            // A null image, from no task or no customer, is passed along with the customer
            // placeholder drawable.
            ViewBinding.serverImage(this.nextImage, image, AppCompatResources.getDrawable(this.nextImage.getContext(), R.drawable.placeholder_customer));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, headline);
        }
    }

    @Override
    public void setUser(@Nullable androidx.lifecycle.LiveData user) {
        this.mUser = user;
    }

    @Override
    public void setAdapter(@Nullable TaskListAdapter4 taskListAdapter4) {
        this.mAdapter = taskListAdapter4;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // 2 is the adapter's variable id, the same one setVariable dispatches on.
        notifyPropertyChanged(2);
        // No view depends on the adapter; _internalCallbackOnClick reads mAdapter when the tap
        // happens.
        super.requestRebind();
    }

    @Override
    public void setTask(@Nullable kotlinx.coroutines.flow.StateFlow task) {
        // Registers the flow as local field 1 in place of any earlier one, so its value changes
        // reach onChangeTask.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, task);
        this.mTask = task;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids are 130 user, 2 adapter and 119 task. Any other id returns false without casting the
        // value.
        if (130 == variableId) {
            setUser((androidx.lifecycle.LiveData) variable);
        } else if (2 == variableId) {
            setAdapter((TaskListAdapter4) variable);
        } else if (119 != variableId) {
            return false;
        } else {
            setTask((kotlinx.coroutines.flow.StateFlow) variable);
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        androidx.navigation.NavController navController;
        TaskListAdapter4 taskListAdapter4 = this.mAdapter;
        if (taskListAdapter4 != null) {
            // Reads the adapter's view-model new-task flow rather than mTask, and that flow must
            // be a MutableStateFlow for this cast.
            TaskItem taskItem = (TaskItem) ((kotlinx.coroutines.flow.MutableStateFlow) taskListAdapter4.viewModel.getNewTask()).getValue();
            if (taskItem != null) {
                navController = NavHostFragment.findNavController(taskListAdapter4.fragment);
                // Sends the task id, boxed as Integer under the next-task-id key, to the
                // next-task-detail destination. A null adapter or null task makes the tap do
                // nothing.
                navController.navigate(ConstantKeys.INSTANCE.getNextTaskDetailFragment(), BundleKt.bundleOf(new Pair[]{new Pair<>(ConstantKeys.INSTANCE.getNextTaskId(), Integer.valueOf(taskItem.getId()))}), null);
            }
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
