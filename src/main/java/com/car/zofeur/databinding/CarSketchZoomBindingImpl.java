/*
 * Binds a zoomable car sketch screen: a ZoomLayout root holds a ConstraintLayout that includes
 * three sketch sub-layouts and six guidelines. A single SketchImageAdapter variable is pushed down
 * to all three included bindings. Change notifications from the included bindings and from
 * setAdapter set bits in mDirtyFlags. executeBindings later takes and clears those bits, applies
 * the adapter when needed and then runs each included binding's pending work.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.car.zofeur.R;

import app.booking.ui.SketchImageAdapter;

public final class CarSketchZoomBindingImpl extends CarSketchBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven binding slots: slot 0 is the root and slot 1 the ConstraintLayout holding the
        // includes. Slots 2 to 4 are the three included layouts in the order listed, and slots 5
        // to 10 are the guidelines mapped below by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1
            , new String[] {"car_sketch_exterior_left", "car_exterior_center", "car_sketch_exterior_right"}
            , new int[] {2, 3, 4}
            , new int[] {R.layout.car_sketch_exterior_left,
                R.layout.car_exterior_center,
                R.layout.car_sketch_exterior_right});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline34, 5);
        sViewsWithIds.put(R.id.guideline39, 6);
        sViewsWithIds.put(R.id.guideline40, 7);
        sViewsWithIds.put(R.id.guideline45, 8);
        sViewsWithIds.put(R.id.guideline46, 9);
        sViewsWithIds.put(R.id.guideline47, 10);
    }
    /**
     * Starts with every bit set, but the constructor's final invalidateAll replaces it with 0x10
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public CarSketchZoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CarSketchZoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, one per included binding, matching
        // localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (com.car.zofeur.databinding.CarSketchBinding2) bindings[3]
                , (com.car.zofeur.databinding.CarSketchBinding4) bindings[4]
                , (com.car.zofeur.databinding.CarSketchBinding6) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (com.otaliastudios.zoom.ZoomLayout) bindings[0]
        );
        setContainedBinding(this.carCenterSketch);
        setContainedBinding(this.carLeftSketch);
        setContainedBinding(this.carRightSketch);
        this.carSketch.setTag(null);
        this.zoomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Callback Dispatch methods
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which included binding changed. Any other id is ignored and returns
        // false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 : {
                return onChangeCarRightSketch((com.car.zofeur.databinding.CarSketchBinding6) object, fieldId);
            }
            case 1 : {
                return onChangeCarLeftSketch((com.car.zofeur.databinding.CarSketchBinding4) object, fieldId);
            }
            case 2 : {
                return onChangeCarCenterSketch((com.car.zofeur.databinding.CarSketchBinding2) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeCarRightSketch(com.car.zofeur.databinding.CarSketchBinding6 CarRightSketch, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true; other field ids from the
        // included binding are not tracked here.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCarLeftSketch(com.car.zofeur.databinding.CarSketchBinding4 CarLeftSketch, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCarCenterSketch(com.car.zofeur.databinding.CarSketchBinding2 CarCenterSketch, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Update methods
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives while
        // binding runs sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SketchImageAdapter adapter = mAdapter;

        // 0x18 is the adapter bit 0x8 plus the invalidate-all bit 0x10. After setAdapter the flags
        // are 0x8, so the adapter is pushed to all three sketches. If only the right sketch
        // changed, the flags are 0x1, 0x1 & 0x18 is 0, and the adapter is not pushed again.
        if ((dirtyFlags & 0x18L) != 0) {
            this.carCenterSketch.setAdapter(adapter);
            this.carLeftSketch.setAdapter(adapter);
            this.carRightSketch.setAdapter(adapter);
        }
        executeBindingsOn(carRightSketch);
        executeBindingsOn(carCenterSketch);
        executeBindingsOn(carLeftSketch);
    }
    @Override
    public void setAdapter(SketchImageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Id 2 is the same variable id that setVariable accepts. requestRebind then schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (carRightSketch.hasPendingBindings()) {
            return true;
        }
        if (carCenterSketch.hasPendingBindings()) {
            return true;
        }
        if (carLeftSketch.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any other pending bits are dropped, and 0x10 alone
                // makes executeBindings reapply the adapter.
                mDirtyFlags = 0x10L;
        }
        carRightSketch.invalidateAll();
        carCenterSketch.invalidateAll();
        carLeftSketch.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is recognized, and a value of another type fails the cast with
        // ClassCastException. Other ids return false, so the caller knows the variable does not
        // belong to this layout.
        if (2 == variableId) {
            setAdapter((SketchImageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.carRightSketch.setLifecycleOwner(lifecycleOwner);
        this.carCenterSketch.setLifecycleOwner(lifecycleOwner);
        this.carLeftSketch.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): carRightSketch
        flag 1 (0x2L): carLeftSketch
        flag 2 (0x4L): carCenterSketch
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
