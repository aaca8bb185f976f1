/*
 * Binds a ConstraintLayout root that includes the car_interior_parts layout as a child binding and
 * holds a CarSketchImage view with id carExterior. The constructor finds three views with
 * mapBindings and passes the CarSketchImage and the included CarSketchBinding to the
 * WindshieldBinding superclass. It then registers the included binding as local field 0. Dirty
 * flags record pending work: invalidateAll and changes in the included binding set bits, and
 * executeBindings clears them before running the included binding's own bindings.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.car.zofeur.BR;
import com.car.zofeur.R;
import com.car.zofeur.view.CarSketchImage;

public final class CarSketchImageBinding extends WindshieldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1, so every bit reads as dirty before the first invalidateAll; bit 0x1 marks a
     * change in part1 and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        // Three slots: index 0 is the root, 1 the included car_interior_parts binding, and 2 the
        // carExterior view; setIncludes attaches the include to the view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"car_interior_parts"},
                new int[] {1}, new int[] {R.layout.car_interior_parts});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.carExterior, 2);
    }

    public CarSketchImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CarSketchImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CarSketchImage) bindings[2]
            , (CarSketchBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Registers part1 as local field 0, so its changes reach onFieldChange with localFieldId
        // 0.
        setContainedBinding(this.part1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 bit from part1 is dropped; part1 is
            // invalidated directly on the next line.
            mDirtyFlags = 0x2L;
        }
        part1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // part1 is checked outside the lock, so this binding's monitor is not held while reading
        // the child's state.
        if (part1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clearing the flags and running part1's bindings is the whole body, since this layout
        // sets nothing else here.
        ViewDataBinding.executeBindingsOn(part1);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePart1((CarSketchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePart1(CarSketchBinding part1, int fieldId) {
        // Only a whole-object change, BR._all, marks this binding dirty; any specific property id
        // from part1 returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that observables inside the included layout follow the same lifecycle.
        part1.setLifecycleOwner(lifecycleOwner);
    }
}
