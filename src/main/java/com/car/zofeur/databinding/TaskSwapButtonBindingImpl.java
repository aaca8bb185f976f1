/*
 * Binds the active-task layout made of a swap button, its top view and a "Report a delay" text.
 * Each StateFlow setter registers its flow as an observed local field and marks a dirty bit. Later
 * emissions come back through onFieldChange and set the same bits, and executeBindings redoes only
 * the blocks whose masks overlap those bits. The label shown on swapButton is looked up in the
 * text map by the model's current status value, and the delay text is hidden once the driver is
 * ready. A short click and a long press on the top view go to the model, and a click on the delay
 * text navigates with the active task's id.
 */
package com.car.zofeur.databinding;

import android.os.Bundle;
import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.car.zofeur.data.TaskItem;
import com.car.zofeur.data_binding.TextBinding;
import com.car.zofeur.fragment.black.ActiveTaskViewModel;
import com.car.zofeur.util.ConstantKeys;

import java.util.Map;

import app.black.TaskListAdapter4;
import callback.BindingCallbackListener;
import callback.BindingClickListener;
import callback.ClickCallbackHandler;
import callback.LongClickCallback;
import kotlin.Pair;
import app.task.TaskPointUpdater;
import app.task.TaskStatusHelper;

public final class TaskSwapButtonBindingImpl extends ActiveTaskBinding2 implements BindingCallbackListener, ClickCallbackHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;

    @NonNull
    private final android.view.View.OnClickListener mCallback213;
    @NonNull
    private final android.view.View.OnLongClickListener mCallback211;
    @NonNull
    private final android.view.View.OnClickListener mCallback212;

    /**
     * Bits 0x01 to 0x10 track the five observed flows: buttonEnable, status text, textMap,
     * taskInfo and taskConflict. Bits 0x20, 0x40 and 0x80 track the model, the task helper and the
     * adapter, and 0x100 marks a full rebind. executeBindings adds 0x200 to 0x1000 to its local
     * copy only.
     */
    private long mDirtyFlags = -1L;

    public TaskSwapButtonBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TaskSwapButtonBindingImpl(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root,
            @NonNull Object[] bindings
    ) {
        // 5 is the number of observed local fields, ids 0 to 4, shared by onFieldChange and the
        // updateStateFlowRegistration calls.
        super(
                bindingComponent,
                root,
                5,
                (TextView) bindings[1],
                (com.car.zofeur.view.SwapButton) bindings[2]
        );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);

        this.swapButton.setTag(null);
        this.swapButtonTop.setTag(null);

        setRootTag(root);

        // The ids given here select the handler branches: 3 is the delay text click, 1 the long
        // press and 2 the short click on swapButtonTop.
        this.mCallback213 = new BindingClickListener(this, 3);
        this.mCallback211 = new LongClickCallback(this, 1);
        this.mCallback212 = new BindingClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object model) {
        // An unrecognised id leaves every field alone and returns false; a value of the wrong type
        // throws at its cast.
        boolean handled = true;
        if (84 == variableId) {
            setModel((ActiveTaskViewModel) model);
        } else if (11 == variableId) {
            setButtonEnable((kotlinx.coroutines.flow.StateFlow) model);
        } else if (123 == variableId) {
            setTextMap((kotlinx.coroutines.flow.StateFlow) model);
        } else if (122 == variableId) {
            setTaskUtils((TaskStatusHelper) model);
        } else if (121 == variableId) {
            setTaskInfo((kotlinx.coroutines.flow.StateFlow) model);
        } else if (120 == variableId) {
            setTaskConflict((kotlinx.coroutines.flow.StateFlow) model);
        } else if (2 == variableId) {
            setAdapter((TaskListAdapter4) model);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setModel(@Nullable ActiveTaskViewModel model) {
        this.mModel = model;
        synchronized (this) {
            // 0x20 is inside the 0x126 mask, so the next pass fetches this model's status-text
            // flow and registers it as local field 1.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setTaskUtils(@Nullable TaskStatusHelper taskUtils) {
        this.mTaskUtils = taskUtils;
        synchronized (this) {
            // 0x40 is inside the 0x148 mask, which recomputes the driver-ready state and the delay
            // text's visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable TaskListAdapter4 adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            // 0x80 is in no mask of executeBindings; the adapter is read only when the delay text
            // is clicked.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed flow reports under its own local id, and the matching handler sets that
        // flow's bit so the next pass redoes only the blocks that read it.
        switch (localFieldId) {
            case 0:
                return onChangeButtonEnable((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1:
                return onChangeModelStatusText((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2:
                return onChangeTextMap((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 3:
                return onChangeTaskInfo((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 4:
                return onChangeTaskConflict((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, @Nullable android.view.View view) {
        ActiveTaskViewModel viewModel = mModel;
        // With no model the long press returns false and stays unconsumed; otherwise the model's
        // result decides.
        return viewModel != null && viewModel.updateNotificationStatus(true, view);
    }

    @Override
    public final void _internalCallbackOnClick(int id, @Nullable android.view.View view) {
        switch (id) {
            case 2: {
                ActiveTaskViewModel viewModel = mModel;
                if (viewModel != null) {
                    // The short click passes false where the long press passes true; with no
                    // model, nothing happens.
                    viewModel.updateNotificationStatus(false, view);
                }
                break;
            }
            case 3: {
                if (mAdapter == null) {
                    break;
                }

                // Expects the adapter's activeTask to be a MutableStateFlow that holds a TaskItem
                // or null; a null task stops before any navigation.
                TaskItem task = (TaskItem) ((kotlinx.coroutines.flow.MutableStateFlow) mAdapter.activeTask).getValue();

                if (task == null) {
                    break;
                }

                // The controller comes from the adapter's fragment, which must sit inside a
                // navigation host when the click arrives, or findNavController throws.
                androidx.navigation.NavController nav = NavHostFragment.findNavController(mAdapter.fragment);

                ConstantKeys keys = ConstantKeys.INSTANCE;
                int destinationId = keys.getTaskDelayFragment();
                String idKey = keys.getTask_ID();
                Integer idValue = task.getId();

                // The bundle holds one entry, the task id under the Task_ID key, and the delay
                // destination receives it as its arguments.
                Bundle bundle = BundleKt.bundleOf(
                        new Pair<>(idKey, idValue)
                );

                nav.navigate(destinationId, bundle, null);

                break;
            }
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flow callbacks may set bits while this pass runs; because the snapshot and the reset
            // happen together under the lock, those bits start another pass and are not erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        kotlinx.coroutines.flow.StateFlow tooltipText = null;
        String tooltipResolvedText = null;

        kotlinx.coroutines.flow.StateFlow taskConflictLiveData = mTaskConflict;
        ActiveTaskViewModel viewModel = mModel;
        kotlinx.coroutines.flow.StateFlow buttonEnableLiveData = mButtonEnable;
        kotlinx.coroutines.flow.StateFlow textMapLiveData = mTextMap;
        TaskStatusHelper taskUtils = mTaskUtils;
        kotlinx.coroutines.flow.StateFlow taskInfoLiveData = mTaskInfo;

        boolean buttonEnabled = false;
        boolean conflictEnabled = false;

        int delayTextVisibility = 0;

        // 0x126 covers a full rebind, a new model, a textMap change and a status-text change,
        // since each one means the label must be resolved again.
        if ((dirtyFlags & 0x126L) != 0) {

            if (viewModel != null) {
                tooltipText = viewModel.getStatusText();
            }

            // Runs on every such pass, so local field 1 always follows the current model's status
            // flow.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, tooltipText);

            Object statusText = null;

            Map<String, String> map = null;

            if (textMapLiveData != null) {
                map = (Map<String, String>) ((kotlinx.coroutines.flow.MutableStateFlow) textMapLiveData).getValue();
            }

            if (tooltipText != null) {
                statusText = ((kotlinx.coroutines.flow.MutableStateFlow) tooltipText).getValue();
            }

            if (map != null) {
                // The label is the map's entry for the current status. With status "late" and a
                // map holding "late" to "Running late", swapButton shows "Running late"; a missing
                // key, or a null text-map flow, leaves the label null.
                tooltipResolvedText = map.get(statusText);
            }
        }

        // 0x111 covers a full rebind and changes to buttonEnable or taskConflict, the two inputs
        // of the enabled state.
        if ((dirtyFlags & 0x111L) != 0) {

            Object buttonEnableObj = null;

            if (buttonEnableLiveData != null) {
                buttonEnableObj = ((kotlinx.coroutines.flow.MutableStateFlow) buttonEnableLiveData).getValue();
            }

            // A null flow or a null value unboxes to false.
            buttonEnabled = ViewDataBinding.safeUnbox((Boolean) buttonEnableObj);

            if ((dirtyFlags & 0x111L) != 0) {
                if (buttonEnabled) {
                    // These derived bits live only in the local copy; 0x400 gates the conflict
                    // read below.
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }

        if ((dirtyFlags & 0x148L) != 0) {

            Object taskInfoValue = null;

            if (taskInfoLiveData != null) {
                taskInfoValue = ((kotlinx.coroutines.flow.MutableStateFlow) taskInfoLiveData).getValue();
            }

            boolean driverReady = false;

            if (taskUtils != null) {
                // Evaluated only when a task helper is set; without one, driverReady stays false.
                driverReady = TaskPointUpdater.Companion.isDriverReady((TaskItem) taskInfoValue);
            }

            if ((dirtyFlags & 0x148L) != 0) {
                if (driverReady) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            if (driverReady) {
                // Otherwise the visibility stays 0, which is View.VISIBLE, so the delay link shows
                // until the driver is ready.
                delayTextVisibility = View.INVISIBLE;
            }
        }

        // The conflict flow is read only when buttonEnabled came out true in this pass, because a
        // false buttonEnabled makes the final flag false whatever the conflict holds.
        if ((dirtyFlags & 0x400L) != 0) {

            Object conflictValue = null;

            if (taskConflictLiveData != null) {
                conflictValue = ((kotlinx.coroutines.flow.MutableStateFlow) taskConflictLiveData).getValue();
            }

            conflictEnabled = ViewDataBinding.safeUnbox((Boolean) conflictValue);
        }

        // The swap button is only enabled when enabling is allowed and the conflict flag is set
        boolean finalButtonEnabled = ((dirtyFlags & 0x111L) != 0 && buttonEnabled) ? conflictEnabled : false;

        // Listeners and the underlined fixed label are set only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView3.setOnClickListener(mCallback213);

            TextBinding.underLineText(this.mboundView3, "Report a delay");

            this.swapButtonTop.setOnLongClickListener(mCallback211);
            this.swapButtonTop.setOnClickListener(mCallback212);
        }

        if ((dirtyFlags & 0x148L) != 0) {
            // Skipped unless the helper, the task info or a full rebind is dirty, so the last
            // visibility stays in place otherwise.
            this.mboundView3.setVisibility(delayTextVisibility);
        }

        if ((dirtyFlags & 0x111L) != 0) {

            // Both views get the same combined flag. With buttonEnable true and taskConflict null,
            // the conflict unboxes to false and the button is disabled; with both true, it is
            // enabled.
            this.swapButton.setEnabled(finalButtonEnabled);
            com.car.zofeur.view.SwapButton.setTextValue(this.swapButtonTop, finalButtonEnabled);
        }

        if ((dirtyFlags & 0x126L) != 0) {
            // Runs whenever the status, the text map or the model changed, and a null label is
            // passed on as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapButton, tooltipResolvedText);
        }
    }

    private boolean onChangeButtonEnable(kotlinx.coroutines.flow.StateFlow liveData, int fieldId) {
        // Only fieldId 0, a new value from the flow, dirties the binding; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelStatusText(kotlinx.coroutines.flow.StateFlow liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextMap(kotlinx.coroutines.flow.StateFlow liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTaskInfo(kotlinx.coroutines.flow.StateFlow liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x08L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTaskConflict(kotlinx.coroutines.flow.StateFlow liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setButtonEnable(@Nullable kotlinx.coroutines.flow.StateFlow buttonEnable) {
        // Registers the flow as local field 0 before storing it, so its later values arrive
        // through onFieldChange case 0. The other flow setters do the same with ids 2, 3 and 4.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, buttonEnable);

        this.mButtonEnable = buttonEnable;

        synchronized (this) {
            mDirtyFlags |= 0x01L;
        }

        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setTextMap(@Nullable kotlinx.coroutines.flow.StateFlow textMap) {
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, textMap);

        this.mTextMap = textMap;

        synchronized (this) {
            mDirtyFlags |= 0x04L;
        }

        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void setTaskInfo(@Nullable kotlinx.coroutines.flow.StateFlow taskInfo) {
        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, taskInfo);

        this.mTaskInfo = taskInfo;

        synchronized (this) {
            mDirtyFlags |= 0x08L;
        }

        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public void setTaskConflict(@Nullable kotlinx.coroutines.flow.StateFlow taskConflict) {
        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, taskConflict);

        this.mTaskConflict = taskConflict;

        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }

        notifyPropertyChanged(120);
        super.requestRebind();
    }
}
