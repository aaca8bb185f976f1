/*
 * Binds the active task screen. The bottom sheet's peek height follows the fragment's layoutState
 * size, the title shows a minutes count from the time flow, the toolbar margin comes from the
 * fragment, and a current-location button rebuilds the route. layoutState is observed at slot 0
 * and is re-registered whenever the fragment changes; time is observed at slot 2, and slot 1 is
 * reserved for user. The dirty bits are 0x1 layoutState, 0x2 user, 0x4 time, 0x8 fragment, 0x10
 * mapUi and 0x20 full invalidate, and executeBindings updates only the views whose masks overlap
 * the set bits. mapUi is read only by the click handler.
 */
package com.car.zofeur.databinding;

import android.util.Size;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.BR;
import com.car.zofeur.R;
import com.car.zofeur.data.TaskItem;
import com.car.zofeur.data_binding.ViewBinding;
import com.car.zofeur.fragment.black.ActiveTaskFragment;
import com.car.zofeur.view.CustomToolbar;

import java.util.List;

import app.black.ActiveTaskMapState;
import app.black.RouteMarkerBuilder;
import callback.BindingCallbackListener;
import callback.BindingClickListener;

public final class TaskDetailBindingImpl extends ActiveTaskBinding3
        implements BindingCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // map_container is found by id into slot 5 and passed to the superclass as the
        // RecyclerView; the other slots come from the layout's tagged views.
        sViewsWithIds.put(R.id.map_container, 5);
    }

    private final CoordinatorLayout rootLayout;
    private final TextView titleView;
    private final ConstraintLayout sheetLayout;

    private final View.OnClickListener mCallback252;
    private long mDirtyFlags = -1L;

    public TaskDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TaskDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots: 0 for layoutState, 1 for user and 2 for time.
        super(bindingComponent, root, 3
                , (ImageView) bindings[4]
                , (RecyclerView) bindings[5]
                , (CustomToolbar) bindings[1]
        );
        this.currentLoc.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.sheetLayout = (ConstraintLayout) bindings[3];
        this.sheetLayout.setTag(null);
        this.toolbarApp.setTag(null);
        // setRootTag links the root view back to this binding, so a binding lookup from that view
        // finds this instance.
        setRootTag(root);

        mCallback252 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, which matches every mask in executeBindings, so a full invalidate
            // refreshes every view and attaches the click listener.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 43, 71, 130 and 124 select fragment, mapUi, user and time; an unknown id returns
        // false, and a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (43 == variableId) {
            setFragment((ActiveTaskFragment) variable);
        } else if (71 == variableId) {
            setMapUi((ActiveTaskMapState) variable);
        } else if (130 == variableId) {
            setUser((kotlinx.coroutines.flow.StateFlow) variable);
        } else if (124 == variableId) {
            setTime((kotlinx.coroutines.flow.StateFlow) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(ActiveTaskFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setMapUi(ActiveTaskMapState MapUi) {
        this.mMapUi = MapUi;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setUser(kotlinx.coroutines.flow.StateFlow User) {
        this.mUser = User;
    }

    @Override
    public void setTime(kotlinx.coroutines.flow.StateFlow Time) {
        // Points observer slot 2 at the new flow, so its later emissions arrive as
        // onFieldChange(2) and set 0x4.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, Time);
        this.mTime = Time;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFragmentSheetSize((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1:
                return onChangeUser((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2:
                return onChangeTime((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFragmentSheetSize(kotlinx.coroutines.flow.StateFlow FragmentSheetSize, int fieldId) {
        // BR._all is the field id that a StateFlow emission reports; any other field id leaves the
        // flags unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUser(kotlinx.coroutines.flow.StateFlow User, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTime(kotlinx.coroutines.flow.StateFlow Time, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // Callback to handle click
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ActiveTaskMapState mMapUi = this.mMapUi;
        if (mMapUi != null) {
            // The fragment comes from the map state rather than from mFragment, so nothing happens
            // until setMapUi has supplied a state.
            ActiveTaskFragment mMapUiFragment = mMapUi.fragment;
            // Fragment.activeTask.value
            TaskItem mMapUiFragmentActiveTaskValue =
                    (TaskItem) ((kotlinx.coroutines.flow.MutableStateFlow) mMapUiFragment.getViewModel().getActiveTask()).getValue();
            // With no active task there is no route to build, so the tap does nothing; the
            // launched job belongs to the fragment's lifecycleScope and is cancelled when that
            // lifecycle is destroyed.
            if (mMapUiFragmentActiveTaskValue != null) {
                List mMapUiPoints = mMapUi.points;
                // Runs the route update off the main thread in the fragment's lifecycle scope
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mMapUiFragment), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new RouteMarkerBuilder(mMapUi, mMapUiFragmentActiveTaskValue, mMapUiPoints, true, null));
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Data
        ActiveTaskFragment mFragment = this.mFragment;
        kotlinx.coroutines.flow.StateFlow mTime = this.mTime;
        Size fragmentStateSizeValue = null;
        // 0x29 is 0x20|0x8|0x1: a full invalidate, a new fragment or a layoutState emission.
        // Example: setFragment alone gives 0x8, which recomputes the sheet size and the toolbar
        // margin but not the title.
        long dirtyFlagsLocal = dirtyFlags & 0x29L;
        boolean dataBindingInt0 = false;
        if (dirtyFlagsLocal != 0) {
            // Fragment.layoutState
            kotlinx.coroutines.flow.MutableStateFlow fragmentStateSize = null;
            if (mFragment != null) {
                fragmentStateSize = mFragment.layoutState;
            }
            // Runs even when the flow is null, so the slot-0 observer follows the new fragment's
            // layoutState, or is dropped when there is no fragment.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, fragmentStateSize);
            if (fragmentStateSize != null) {
                // Fragment.layoutState.value
                fragmentStateSizeValue = (Size) fragmentStateSize.getValue();
            }
        }

        // 0x24 is 0x20|0x4: a full invalidate, or a new or emitting time flow.
        long dirtyFlagsLocalLocal = dirtyFlags & 0x24L;
        Integer timeValue = null;
        if (dirtyFlagsLocalLocal != 0) {
            if (mTime != null) {
                // Time.value
                timeValue = (Integer) ((kotlinx.coroutines.flow.MutableStateFlow) mTime).getValue();
            }
            // Time.value == null
            boolean timeNumberValueNull = timeValue == null;

            // safeUnbox turns a null time into 0, so null and 0 both count as not positive.
            int dataBindingInt = ViewDataBinding.safeUnbox(timeValue);
            if (dirtyFlagsLocalLocal != 0) {
                // These extra bits go only into the local copy and never reach mDirtyFlags.
                dirtyFlags |= timeNumberValueNull
                        ? 0x80L
                        : 0x40L;
            }
            dataBindingInt0 = dataBindingInt > 0;
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= dataBindingInt0
                        ? 0x200L
                        : 0x100L;
            }
        }
        long dirtyFlagsLocalLocalLocal = dirtyFlags & 0x24L;
        int dataBindingInt0Int8Int0 = 0;
        String titleViewResourcesGetStringViewsTaskTimeInt0FormatTimeValue = null;
        if (dirtyFlagsLocalLocalLocal != 0) {
            // Time.value, or 0 when null
            int timeNumberValueValue0 = timeValue == null ? 0 : timeValue;

            titleViewResourcesGetStringViewsTaskTimeInt0FormatTimeValue = titleView.getResources()
                    .getString(R.string.task_time_minutes,
                            timeNumberValueValue0);
            // dataBindingInt0 ? 0 : 8
            dataBindingInt0Int8Int0 = dataBindingInt0 ? 0 : 8;
        }

        if ((dirtyFlags & 0x20L) != 0) {
            this.currentLoc.setOnClickListener(mCallback252);
        }

        if (dirtyFlagsLocalLocalLocal != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewResourcesGetStringViewsTaskTimeInt0FormatTimeValue);
            // 0 is View.VISIBLE and 8 is View.GONE, so a time that is not positive removes the
            // title from the layout.
            this.titleView.setVisibility(dataBindingInt0Int8Int0);
        }

        if ((dirtyFlags & 0x29L) != 0) {
            // This also runs with a null size when the fragment or its layoutState is missing, and
            // taskPeekHeight then receives null.
            ViewBinding.taskPeekHeight(this.sheetLayout, fragmentStateSizeValue);
        }

        if ((dirtyFlags & 0x28L) != 0) {
            // 0x28 is 0x20|0x8, so only a new fragment or a full invalidate updates the toolbar
            // margin.
            ViewBinding.toolBarMargin(this.toolbarApp, mFragment, null);
        }
    }
}
