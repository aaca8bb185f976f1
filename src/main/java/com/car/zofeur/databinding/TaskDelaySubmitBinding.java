/*
 * Wires the task-delay layout to its view model. It keeps a bitmask of pending changes, sets bits
 * from the variable setters and from flow emissions, and clears the mask in executeBindings, where
 * it enables or disables the submit view and attaches its click handler. Bits 0x1, 0x2, 0x4 and
 * 0x8 track delayReason, the included toolbar binding, delayTime and disabled; 0x10 and 0x20 track
 * the model and fragment; 0x40 marks a full refresh from invalidateAll. The included toolbar is
 * invalidated, rebound and given the lifecycle owner together with this binding. A click on the
 * submit view calls submit on the model with the current fragment.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import callback.BindingCallbackListener;
import callback.BindingClickListener;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.black.TaskDelayFragment;

import com.car.zofeur.fragment.black.TaskDelayViewModel;
import com.car.zofeur.R;

public final class TaskDelaySubmitBinding extends TaskDelayBinding implements BindingCallbackListener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback35;
    private long mDirtyFlags = -1L;

    static {
        // Declares one include, the toolbar layout, under the root view at index 0; mapBindings
        // places its binding in slot 2 of the four-slot bindings array.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // The delay list has an id but no expressions, so it is only mapped into slot 3 for the
        // constructor to hand to the superclass.
        sViewsWithIds.put(R.id.delayList, 3);
    }

    public TaskDelaySubmitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TaskDelaySubmitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the static tables: 0 is the root, 1 the submit view, 2 the toolbar include
        // and 3 the delay list, while the 4 here is the number of local observable fields.
        super(bindingComponent, root, 4, (RecyclerView) bindings[3], (TextView) bindings[1], (AppToolbarBinding) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitReason.setTag(null);
        // Registers the toolbar as a child binding, so its changes and pending state count toward
        // this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        this.mCallback35 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The binding still reports pending work while the included toolbar has unflushed changes,
        // even if its own mask is zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x40 on its own makes executeBindings redo every
            // expression, including attaching the click listener.
            mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    private boolean onChangeDelayReason(StateFlow delayReason, int fieldId) {
        // Flow emissions arrive as field 0; any other field id is ignored and false reports that
        // nothing changed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeToolbar(AppToolbarBinding toolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeDelayTime(StateFlow delayTime, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeDisabled(StateFlow disabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown variable ids leave the binding untouched and return false; 84, 43 and 33 are
        // also the ids the setters pass to notifyPropertyChanged.
        if (84 == variableId) {
            setModel((TaskDelayViewModel) variable);
        } else if (30 == variableId) {
            setDelayReason((StateFlow) variable);
        } else if (43 == variableId) {
            setFragment((TaskDelayFragment) variable);
        } else if (31 == variableId) {
            setDelayTime((StateFlow) variable);
        } else if (33 == variableId) {
            setDisabled((StateFlow) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable TaskDelayViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    public void setDelayReason(@Nullable StateFlow DelayReason) {
        this.mDelayReason = DelayReason;
    }

    public void setFragment(@Nullable TaskDelayFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public void setDelayTime(@Nullable StateFlow DelayTime) {
        this.mDelayTime = DelayTime;
    }

    public void setDisabled(@Nullable StateFlow Disabled) {
        // Subscribing under local field 3 makes each later emission arrive in onFieldChange case
        // 3, which sets bit 0x8 again.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, Disabled);
        this.mDisabled = Disabled;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDelayReason((StateFlow) object, fieldId);
            case 1:
                return onChangeToolbar((AppToolbarBinding) object, fieldId);
            case 2:
                return onChangeDelayTime((StateFlow) object, fieldId);
            case 3:
                return onChangeDisabled((StateFlow) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        StateFlow disabled;
        boolean boolean_ = false;
        Boolean disabledBoolean0 = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        disabled = this.mDisabled;
        // The flow is read only when bit 0x8 (disabled changed) or 0x40 (full refresh) is set; for
        // example, a true emission sets 0x8, so the value is read and the submit view gets
        // disabled.
        if ((dirtyFlags & 0x48L) != 0
                && disabled != null) {
            disabledBoolean0 = (Boolean) disabled.getValue();
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // safeUnbox turns a null value, or the null left by a missing flow, into false, so the
            // submit view stays enabled until the flow reports true.
            boolean_ = ViewDataBinding.safeUnbox(disabledBoolean0);
        }
        boolean booleanEnabled = !boolean_;

        if ((dirtyFlags & 0x48L) != 0L) {
            com.car.zofeur.data_binding.ViewBinding.isEnabled(this.submitReason, booleanEnabled);
        }
        // The listener is attached only on a full refresh, since mCallback35 never changes after
        // construction.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.submitReason.setOnClickListener(mCallback35);
        }
        // Flushes the toolbar's pending bindings after this layout's own, on every pass.
        executeBindingsOn(toolbar);
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        TaskDelayViewModel viewModel = this.mModel;
        TaskDelayFragment fragment = this.mFragment;
        // Without a model the click does nothing, and the fragment is passed on even when it is
        // null.
        if (viewModel != null) {
            viewModel.submit(fragment);
        }
    }

}
