/*
 * Binds a car parts card that embeds the interior parts sketch as a child binding. The adapter
 * setter marks a dirty bit and asks for a rebind. executeBindings then forwards the adapter to the
 * child before running the child's own pending bindings. Invalidation, pending checks and the
 * lifecycle owner are passed on to the child. A change reported by the child sets a bit here, so
 * this binding schedules its own pass.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.car.zofeur.BR;
import com.car.zofeur.R;

import java.util.List;

import app.booking.ui.SketchImageAdapter;

/**
 * Binding for the car parts layout, which includes the
 * interior parts sketch.
 */
public final class CarPartsCardBinding extends CarPartsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots in total. The include entry says the view in slot 1 holds the
        // car_interior_parts layout, whose binding goes into slot 2. The three ids below are found
        // by lookup and fill slots 3 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
            , new String[] {"car_interior_parts"}
            , new int[] {2}
            , new int[] {R.layout.car_interior_parts});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.infoText, 3);
        sViewsWithIds.put(R.id.textLabel, 4);
        sViewsWithIds.put(R.id.infoTitle, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public CarPartsCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CarPartsCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the child sketch binding, which
        // onFieldChange handles. The views are passed in superclass order: the card from slot 3,
        // the sketch from slot 2, then the title from slot 5 and the label from slot 4.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.car.zofeur.databinding.CarSketchBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // This registers sketch1 as a contained child of this binding.
        setContainedBinding(this.sketch1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Full invalidation is forwarded, so the child also refreshes all of its views on the next
        // pass.
        sketch1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own bits are
        // zero.
        if (sketch1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (2 == variableId) {
                setAdapter((SketchImageAdapter) variable);
            }
            else if (15 == variableId) {
                // Id 15 accepts any List without checking its element type; ids not listed here
                // return false.
                setCarParts((List) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable SketchImageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCarParts(@Nullable List CarParts) {
        // This only stores the list: it sets no bit, and executeBindings never reads it.
        this.mCarParts = CarParts;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the child observes with the same lifecycle owner.
        this.sketch1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSketch1((com.car.zofeur.databinding.CarSketchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSketch1(com.car.zofeur.databinding.CarSketchBinding Sketch, int fieldId) {
        // Only the whole-object field id sets bit 0x1; any other field id returns false and marks
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SketchImageAdapter adapter = mAdapter;

        // Mask 0xa means an adapter change or full invalidation. A child change (0x1) alone does
        // not hand the adapter over again.
        if ((dirtyFlags & 0xaL) != 0) {

                sketch1.setAdapter(adapter);
        }
        // This runs on every pass, whatever bits were set, so the child's pending updates are
        // applied after it has received the adapter.
        executeBindingsOn(sketch1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sketch
        flag 1 (0x2L): adapter
    flag mapping end*/
}
