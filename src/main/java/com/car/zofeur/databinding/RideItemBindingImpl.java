/*
 * Fills one ride list row from a ChurfferItem: request type, driver name, start address and end
 * address go into four text views, and the root view is passed with the list fragment to
 * ViewBinding.bottomLine. setFragment sets bit 0x1, setTask sets 0x2 and invalidateAll sets 0x4.
 * executeBindings takes and clears the bits, rewrites the texts when the task or a full rebind
 * changed (mask 0x6) and calls bottomLine again when the fragment or a full rebind changed (mask
 * 0x5). Nothing is observed, so a change inside the same item shows only after setTask is called
 * again or the binding is invalidated.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.support.CommonUtils;
import com.car.zofeur.data.ChurfferItem;
import com.car.zofeur.data_binding.ViewBinding;
import com.car.zofeur.fragment.ride.RideListFragment;
import com.car.zofeur.R;

public final class RideItemBindingImpl extends RideListItemBinding {
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with these ids land at indices 5, 6 and 7 of the bindings array.
        sViewsWithIds.put(R.id.ivOrigin, 5);
        sViewsWithIds.put(R.id.ivOriginAndDestinationSeparator, 6);
        sViewsWithIds.put(R.id.ivDestination, 7);
    }
    public RideItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root, four bound text views and the three image views listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RideItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, matching onFieldChange returning false for every call.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings matched these views by.
        this.textView60.setTag(null);
        this.textView74.setTag(null);
        this.textView75.setTag(null);
        this.textView76.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, meaning the variable does not belong to this row layout.
        if (43 == variableId) {
            setFragment((RideListFragment) variable);
        }
        else if (119 == variableId) {
            setTask((ChurfferItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable RideListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x1 lies in mask 0x5, so only bottomLine runs again for a new fragment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setTask(@Nullable ChurfferItem Task) {
        this.mTask = Task;
        synchronized(this) {
            // 0x2 lies in mask 0x6, so a new task rewrites all four texts but does not call
            // bottomLine again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits together under the lock lets a change made during this pass
        // schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RideListFragment fragment = mFragment;
        ChurfferItem task = mTask;
        java.lang.String taskRideTypeJavaLangString = null;
        java.lang.String taskEndAddressJavaLangString = null;
        java.lang.String taskStarAddressJavaLangString = null;
        java.lang.String taskDriverNameJavaLangString = null;
        java.lang.String commonUtilsConcatTaskDriverNameCommonUtilsConcatTask = null;
        java.lang.String taskDriverLastNameJavaLangString = null;
        java.lang.String taskDriverFirstNameJavaLangString = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null task every string stays null, and the name is still built by
                // concatTwo from those null parts.
                if (task != null) {
                    taskRideTypeJavaLangString = task.getRequestType();
                    taskEndAddressJavaLangString = task.getReqEndAddress();
                    taskStarAddressJavaLangString = task.getReqStartAddress();
                    taskDriverLastNameJavaLangString = task.getDriverLastName();
                    taskDriverFirstNameJavaLangString = task.getDriverFirstName();
                }
                // driver's full name: first name, a space, last name
                commonUtilsConcatTaskDriverNameCommonUtilsConcatTask = CommonUtils.concatTwo(taskDriverFirstNameJavaLangString, " ");
                taskDriverNameJavaLangString = CommonUtils.concatTwo(commonUtilsConcatTaskDriverNameCommonUtilsConcatTask, taskDriverLastNameJavaLangString);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Runs with whatever fragment is set, including null before setFragment is called.
                ViewBinding.bottomLine(this.mboundView0, fragment);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The texts are written only on task or full-rebind passes, so setting just the
                // fragment leaves them as they were.
                TextViewBindingAdapter.setText(this.textView60, taskRideTypeJavaLangString);
                TextViewBindingAdapter.setText(this.textView74, taskDriverNameJavaLangString);
                TextViewBindingAdapter.setText(this.textView75, taskStarAddressJavaLangString);
                TextViewBindingAdapter.setText(this.textView76, taskEndAddressJavaLangString);
        }
    }
}
