/*
 * Binds the car-doors sketch layout and sends clicks on its three door images to a
 * SketchImageAdapter. The constructor maps eight views from the root, tags the door images, builds
 * three BindingClickListener instances with source ids 1 to 3, and calls invalidateAll. A long
 * dirty-flag word, always read and written while synchronized on the binding, records pending
 * work. Bit 0x2 means the listeners must be attached, and bit 0x1 means the adapter changed.
 * executeBindings takes and clears the flags together, and it attaches the listeners only when 0x2
 * was set.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.BindingCallbackListener;
import callback.BindingClickListener;

import com.car.zofeur.R;
import com.car.zofeur.view.CarSketchImage;

import app.booking.ui.SketchImageAdapter;

public final class CarDoorsBinding extends CarSeatLayoutBinding2 implements BindingCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout views that have ids but no binding expressions to slots 4 to 7 of the bindings
     * array; slots 0 to 3 are the root and the three door images cast in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_right, 4);
        sViewsWithIds.put(R.id.back_right_door_guide, 5);
        sViewsWithIds.put(R.id.front_right, 6);
        sViewsWithIds.put(R.id.front_right_door_guide, 7);
    }
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback120;
    private final View.OnClickListener mCallback119;
    private final View.OnClickListener mCallback118;

    /**
     * Starting at -1L sets every bit, so hasPendingBindings is already true before the
     * constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CarDoorsBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the bindings array, indices 0 to 7, all cast in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CarDoorsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (CarSketchImage) bindings[2]
            , (Guideline) bindings[5]
            , (CarSketchImage) bindings[1]
            , (Guideline) bindings[4]
            , (Guideline) bindings[7]
            , (Guideline) bindings[6]
            , (CarSketchImage) bindings[3]
            );
        this.backDoorRight.setTag("backDoorRight");
        this.extRight.setTag("exteriorRight");
        this.frontDoorRight.setTag("frontDoorRight");
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source ids pair with views in executeBindings: 1 with extRight, 2 with backDoorRight, 3
        // with frontDoorRight.
        mCallback118 = new BindingClickListener(this, 1);
        mCallback120 = new BindingClickListener(this, 3);
        mCallback119 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x2 is the only bit executeBindings acts on, so the next
            // rebind re-attaches all three listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 is the adapter variable, the same id setAdapter passes to notifyPropertyChanged;
        // any other id returns false to signal it was not handled here.
        if (2 == variableId) {
            setAdapter((SketchImageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(SketchImageAdapter adapter) {
        // The adapter is read at click time, so a new one takes effect on the next click; the 0x1
        // flag does not change what executeBindings does.
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the adapter once so the null check and the call use the same reference. Example: a
        // click on backDoorRight arrives as sourceId 2, and onSketchImageClick receives that view;
        // with no adapter, or any id outside 1 to 3, the click is dropped.
        SketchImageAdapter adapter = mAdapter;
        // All three door images forward their clicks to the adapter
        if (((sourceId == 1) ? (adapter != null)
            : (sourceId == 3) ? (adapter != null)
            : (sourceId == 2) ? (adapter != null)
            : false)) {
            adapter.onSketchImageClick(callbackArg_0);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means flags set during this pass wait for the
            // next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.backDoorRight.setOnClickListener(mCallback119);
            this.extRight.setOnClickListener(mCallback118);
            this.frontDoorRight.setOnClickListener(mCallback120);
        }
    }
}
