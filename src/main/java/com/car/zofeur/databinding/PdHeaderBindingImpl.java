/*
 * Binds a layout whose ConstraintLayout root holds a LinearLayout with an included item layout
 * (chuafrInfo), another ConstraintLayout (lastPart), a passenger RecyclerView and a title text
 * view. Seven variables arrive through setters. Three of them, two ObservableMaps and a LiveData
 * list, are registered so that their changes come back through onFieldChange, and the included
 * binding is watched the same way. Every change ORs a bit into mDirtyFlags. executeBindings
 * snapshots that word, derives the passenger count and title, pushes only the values whose bits
 * are set, and then runs the included binding's own pass. setLifecycleOwner, invalidateAll and
 * hasPendingBindings are forwarded to the included binding as well.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.busdriver.RequestAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

import com.car.zofeur.data.ChurfferItem;
import com.car.zofeur.data_binding.ViewBinding;
import com.car.zofeur.fragment.bus_driver.BusDriverFragment;
import com.car.zofeur.fragment.bus_driver.PdModel;

import java.util.List;
import com.car.zofeur.R;

public final class PdHeaderBindingImpl extends BusDriverPassengerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final LinearLayout mboundView1;
    private long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        // The view at index 1 contains one include, stored in slot 5 and inflated from
        // chauferur_item_near; it becomes the chuafrInfo binding passed to the superclass.
        includedLayouts.setIncludes(1, new String[]{"chauferur_item_near"}, new int[]{5}, new int[]{R.layout.chauferur_item_near});
        sViewsWithIds = null;
    }

    public PdHeaderBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private PdHeaderBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 4 is the count of observed local fields, ids 0 to 3, matching the cases in
        // onFieldChange.
        super(bindingComponent, view, 4, (BusDriverItemBinding) bindings[5], (ConstraintLayout) bindings[2], (RecyclerView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        // Attaches the included binding to this one, so its pending changes are driven from here;
        // onChangeChuafrInfo handles it as local field 3.
        setContainedBinding(this.chuafrInfo);
        this.lastPart.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.mboundView1 = linearLayout;
        linearLayout.setTag(null);
        this.passengerList.setTag(null);
        this.textView51.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeButtonEnable(androidx.databinding.ObservableMap buttonEnable, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the buttonEnable bit; any other
        // field id is ignored and reported as not handled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeChuafrInfo(BusDriverItemBinding busDriverItemBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 records a change in the included binding; that binding's own work runs through
            // executeBindingsOn at the end of executeBindings.
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeMessageCount(androidx.databinding.ObservableMap messageCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangePassengerData(androidx.lifecycle.LiveData passengerData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        String countText;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PdModel pdModel = this.mModel;
        ChurfferItem churfferItem = this.mItem;
        BusDriverFragment busDriverFragment = this.mFragment;
        androidx.databinding.ObservableMap buttonEnable = this.mButtonEnable;
        androidx.databinding.ObservableMap messageCount = this.mMessageCount;
        androidx.lifecycle.LiveData passengerData = this.mPassengerData;
        RequestAdapter requestAdapter = this.mAdapter;
        List list = null;
        int hasPassengers = 0;
        int passengerCount = 0;
        // Flag map: 1 buttonEnable, 2 messageCount, 4 passengerData, 8 included binding, 16 model,
        // 32 item, 64 fragment, 128 adapter and 256 full invalidation, with 512 or 1024 marking an
        // empty or non-empty passenger list. 324 is 256|64|4, so the list is read when the data,
        // the fragment or everything changed, because passengerList needs both the list and the
        // fragment.
        if ((dirtyFlags & 324) != 0) {
            if (passengerData != null) {
                list = (List) passengerData.getValue();
            }
            // 260 is 256|4, so the count and title are recomputed only when the list itself or
            // everything changed, not on a fragment-only change.
            if ((dirtyFlags & 260) != 0) {
                if (list != null) {
                    passengerCount = list.size();
                }
                // A null LiveData, a null value and an empty list all give passengerCount 0 and
                // therefore hasPassengers 0.
                hasPassengers = passengerCount > 0 ? 1 : 0;
                if ((260 & dirtyFlags) != 0) {
                    if (hasPassengers != 0) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
            }
        }
        // Each mask pairs one variable's bit with 256, so a full invalidation pushes every value:
        // 257 for buttonEnable, 258 for messageCount and 384 for adapter.
        long buttonEnableDirty = dirtyFlags & 257;
        long messageCountDirty = dirtyFlags & 258;
        long adapterDirty = dirtyFlags & 384;
        if ((dirtyFlags & 1024) != 0) {
            // countText is built only when the list is non-empty, from the count and a space;
            // otherwise it stays null.
            countText = com.google.android.libraries.places.internal.b_2.g(passengerCount, " ");
        } else {
            countText = null;
        }
        // Example: three passengers set bit 1024, so the title is Passenger(s) followed by the
        // text b_2.g built from 3; an empty or null list sets bit 512, and the title is exactly
        // Passenger(s).
        String passengerTitle = (dirtyFlags & 260) != 0 ? Intrinsics.stringPlus("Passenger(s)", hasPassengers != 0 ? countText : "") : null;
        if (adapterDirty != 0) {
            this.chuafrInfo.setAdapter(requestAdapter);
        }
        if (buttonEnableDirty != 0) {
            this.chuafrInfo.setButtonEnable(buttonEnable);
        }
        if ((dirtyFlags & 320) != 0) {
            this.chuafrInfo.setFragment(busDriverFragment);
            // 320 is 256|64: the fragment goes to the included binding and to the two ViewBinding
            // helpers applied to lastPart and to the root.
            ViewBinding.bottomLine(this.lastPart, busDriverFragment);
            ViewBinding.driverBottomTopSheet(this.mboundView0, busDriverFragment);
        }
        if ((dirtyFlags & 288) != 0) {
            this.chuafrInfo.setItem(churfferItem);
        }
        if (messageCountDirty != 0) {
            this.chuafrInfo.setMessageCount(messageCount);
        }
        if ((dirtyFlags & 272) != 0) {
            this.chuafrInfo.setModel(pdModel);
        }
        if ((324 & dirtyFlags) != 0) {
            // The RecyclerView gets the list together with the fragment, which is why a fragment
            // change alone also re-reads the list above.
            ViewBinding.passengerList(this.passengerList, list, busDriverFragment);
        }
        if ((dirtyFlags & 260) != 0) {
            TextViewBindingAdapter.setText(this.textView51, passengerTitle);
        }
        // Runs the included binding's pending pass on every call, after this pass has handed it
        // new values, so the two stay in step.
        ViewDataBinding.executeBindingsOn(this.chuafrInfo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding too.
        return this.chuafrInfo.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 256 rather than OR-ing replaces any single bits, and 256 is part of every
            // mask, so everything is pushed.
            this.mDirtyFlags = 256;
        }
        // The included binding is invalidated separately because its flags live in its own object.
        this.chuafrInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeButtonEnable((androidx.databinding.ObservableMap) object, fieldId);
            case 1:
                return onChangeMessageCount((androidx.databinding.ObservableMap) object, fieldId);
            case 2:
                return onChangePassengerData((androidx.lifecycle.LiveData) object, fieldId);
            case 3:
                return onChangeChuafrInfo((BusDriverItemBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setAdapter(RequestAdapter requestAdapter) {
        this.mAdapter = requestAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        // The id passed to notifyPropertyChanged is the same one that setVariable maps to this
        // setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setButtonEnable(androidx.databinding.ObservableMap buttonEnable) {
        // Registers the map as local field 0, replacing any earlier one, so its changes arrive
        // through onFieldChange case 0.
        updateRegistration(0, buttonEnable);
        this.mButtonEnable = buttonEnable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setFragment(BusDriverFragment busDriverFragment) {
        this.mFragment = busDriverFragment;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setItem(ChurfferItem churfferItem) {
        this.mItem = churfferItem;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so LiveData inside it is observed on the same
        // lifecycle.
        this.chuafrInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setMessageCount(androidx.databinding.ObservableMap messageCount) {
        updateRegistration(1, messageCount);
        this.mMessageCount = messageCount;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setModel(PdModel pdModel) {
        this.mModel = pdModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setPassengerData(androidx.lifecycle.LiveData passengerData) {
        // LiveData is registered through the lifecycle-aware path as local field 2; it is only
        // observed once a lifecycle owner is set.
        updateLiveDataRegistration(2, passengerData);
        this.mPassengerData = passengerData;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The numeric ids are those used in the setters' notifyPropertyChanged calls; any id not
        // listed returns false.
        if (84 == variableId) {
            setModel((PdModel) variable);
        } else if (57 == variableId) {
            setItem((ChurfferItem) variable);
        } else if (43 == variableId) {
            setFragment((BusDriverFragment) variable);
        } else if (11 == variableId) {
            setButtonEnable((androidx.databinding.ObservableMap) variable);
        } else if (78 == variableId) {
            setMessageCount((androidx.databinding.ObservableMap) variable);
        } else if (90 == variableId) {
            setPassengerData((androidx.lifecycle.LiveData) variable);
        } else {
            if (2 != variableId) {
                return false;
            }
            setAdapter((RequestAdapter) variable);
        }
        return true;
    }
}
