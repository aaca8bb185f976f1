/*
 * Maps six views, then updates the four text and image views from the bound TaskItem whenever the
 * task is set or all bindings are invalidated. The setters for adapter, fragment, list and task
 * each set their own bit in mDirtyFlags and request a rebind. Only the task bit and the
 * full-invalidate bit reach views in executeBindings. The fragment is read only at tap time, where
 * it supplies the NavController. No observable fields are registered, so a changed TaskItem shows
 * only after setTask or invalidateAll.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.black.TaskListAdapter;
import com.car.zofeur.BR;
import com.car.zofeur.data.TaskCustomer;
import com.car.zofeur.data.TaskItem;
import com.car.zofeur.data_binding.ViewBinding;
import com.car.zofeur.fragment.black.BlackDashboardFragment;
import com.car.zofeur.util.ConstantKeys;
import com.car.zofeur.util.TimeUtils;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.Pair;
import kotlinx.coroutines.flow.StateFlow;
import com.car.zofeur.R;

/**
 * Binds one task row of the task dashboard: the customer's image and name, the start address and
 * the pickup time; a tap on the card opens the task.
 */
public class TaskListItemBindingImpl extends TaskItemBinding4 implements callback.BindingCallbackListener {

    /**
     * Both are null, so every view is found through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.view.View mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public TaskListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six bound views in bindings order: 0 root, 1 rideTotal, 2 taskCard, 3 taskImage, 4
        // taskTime, 5 textView2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TaskListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.rideTotal.setTag(null);
        this.taskCard.setTag(null);
        this.taskImage.setTag(null);
        this.taskTime.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.BindingClickListener(this, 1);
        // Sets only the 0x10 bit, so the first pass binds all views and attaches the card
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, because bit 0x10 alone covers every branch in
                // executeBindings.
                mDirtyFlags = 0x10L;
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
        // The ids come from BR. An unknown id returns false and the variable is never cast.
        if (BR.adapter == variableId) {
            setAdapter((TaskListAdapter) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((BlackDashboardFragment) variable);
        }
        else if (BR.list == variableId) {
            setList((StateFlow) variable);
        }
        else if (BR.task == variableId) {
            setTask((TaskItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable TaskListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // No branch in executeBindings tests 0x1, so this only schedules a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    public void setFragment(@Nullable BlackDashboardFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Only the click handler uses the fragment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    public void setList(@Nullable StateFlow List) {
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.list);
        super.requestRebind();
    }

    public void setTask(@Nullable TaskItem Task) {
        this.mTask = Task;
        synchronized(this) {
            // 0x8 is the only setter bit that changes views. The task object itself is not
            // observed, so changes inside it show only after another setTask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.task);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a setter that runs during this pass
            // requests a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskItem task = mTask;
        String taskStartAddress = null;
        String taskPickupTime = null;
        String customerName = null;
        String customerImage = null;

        // 0x18 is the task (0x8) or a full invalidate (0x10).
        if ((dirtyFlags & 0x18L) != 0) {
            TaskCustomer customer = null;
            if (task != null) {
                taskStartAddress = task.startAddress();
                customer = task.getCustomer();
            }
            // Called even with a null task, because it sits outside the null check.
            taskPickupTime = TimeUtils.taskPickupTimeText(task);
            // Example: a task with a null customer gets its address and time, but a null name and
            // a null image, so the placeholder shows.
            if (customer != null) {
                customerName = customer.userName();
                customerImage = customer.getImage();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // rideTotal is given the task's start address.
            TextViewBindingAdapter.setText(this.rideTotal, taskStartAddress);
            ViewBinding.serverImage(this.taskImage, customerImage, AppCompatResources.getDrawable(this.taskImage.getContext(), R.drawable.placeholder_customer));
            TextViewBindingAdapter.setText(this.taskTime, taskPickupTime);
            TextViewBindingAdapter.setText(this.textView2, customerName);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full invalidate. The listener reads mTask and mFragment when tapped,
            // so later setters need no re-attach.
            this.taskCard.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        TaskItem task = mTask;
        // Read once into locals so the null check and the navigation see the same values.
        BlackDashboardFragment fragment = mFragment;
        // With no fragment or no task, the tap does nothing.
        if (fragment != null && task != null) {
            // opens the task with the tapped item, as the upcoming list does
            Pair[] pairs = new Pair[1];
            // The TaskItem itself goes into the bundle, while the header binding passes only an
            // id.
            pairs[0] = new Pair<>(ConstantKeys.INSTANCE.getTaskItem(), task);
            // Navigates to the accepted multi-route fragment through the bound fragment's
            // NavController.
            NavHostFragment.findNavController(fragment).navigate(R.id.acceptedMultiRouteFragment, BundleKt.bundleOf(pairs), null);
        }
    }
    // Local field listeners
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): fragment
        flag 2 (0x4L): list
        flag 3 (0x8L): task
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
