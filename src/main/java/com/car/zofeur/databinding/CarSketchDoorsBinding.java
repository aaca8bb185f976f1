/*
 * Binds a door sketch layout with three CarSketchImage views, routing each click to the adapter's
 * onSketchImageClick. The constructor maps eight views from the root, tags the three images with
 * fixed strings and creates three click listeners with source ids 1 to 3. mDirtyFlags tracks
 * pending work: setAdapter raises 0x1 and invalidateAll sets 0x2. executeBindings attaches the
 * listeners only under 0x2. The listeners read mAdapter only when a click happens, so a new
 * adapter needs no re-wiring, and a click before any adapter is set does nothing.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.car.zofeur.R;

public final class CarSketchDoorsBinding extends CarSeatLayoutBinding implements callback.BindingCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four guidelines are found by id and placed in slots 4 to 7. Slots 0 to 3 hold the
        // root and the three images.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fontSeatGuideHor, 4);
        sViewsWithIds.put(R.id.backSeatGuideHor, 5);
        sViewsWithIds.put(R.id.fontSeatGuideVerStart, 6);
        sViewsWithIds.put(R.id.fontSeatGuideVerEnd, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public CarSketchDoorsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 8 must exceed the highest slot index, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CarSketchDoorsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because the adapter is a plain variable that is not watched for
        // changes. The order of the slot casts must match the parameter order of
        // CarSeatLayoutBinding's constructor.
        super(bindingComponent, root, 0
            , (com.car.zofeur.view.CarSketchImage) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.car.zofeur.view.CarSketchImage) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.car.zofeur.view.CarSketchImage) bindings[2]
            );
        // onSketchImageClick receives the clicked view itself, which carries one of these three
        // tag strings.
        this.backDoorLeft.setTag("backDoorLeft");
        this.extLeft.setTag("exteriorLeft");
        this.frontDoorLeft.setTag("frontDoorLeft");
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // bindings[0] is the root layout. Its tag is cleared before setRootTag records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new callback.BindingClickListener(this, 1);
        mCallback30 = new callback.BindingClickListener(this, 3);
        mCallback29 = new callback.BindingClickListener(this, 2);
        // Sets bit 0x2 so that the first executeBindings attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending adapter bit is replaced.
                // executeBindings never tests 0x1.
                mDirtyFlags = 0x2L;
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
        // Variable id 2 is the adapter, the same id that setAdapter passes to
        // notifyPropertyChanged. Any other id returns false. An object of the wrong type throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setAdapter((app.booking.ui.SketchImageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable app.booking.ui.SketchImageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // executeBindings reads nothing under 0x1. Setting the adapter therefore only notifies
            // observers and schedules a pass that changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock. A setter that runs while views
            // are being bound then raises fresh bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        // After setAdapter alone, dirtyFlags is 0x1 and this block is skipped. After
        // invalidateAll, it is 0x2 and all three listeners are set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backDoorLeft.setOnClickListener(mCallback30);
            this.extLeft.setOnClickListener(mCallback28);
            this.frontDoorLeft.setOnClickListener(mCallback29);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // All three cases make the same call. Only callbackArg_0, the clicked view, differs
        // between them.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // adapter
                app.booking.ui.SketchImageAdapter adapter = mAdapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;



                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {




                    adapter.onSketchImageClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // adapter
                app.booking.ui.SketchImageAdapter adapter = mAdapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;



                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {




                    adapter.onSketchImageClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // adapter
                app.booking.ui.SketchImageAdapter adapter = mAdapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;



                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {




                    adapter.onSketchImageClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
