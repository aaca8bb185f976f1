/*
 * Concrete binding for a car sketch layout made of seven tappable CarSketchImage parts placed with
 * guidelines. Each part's tap is forwarded to the SketchImageAdapter held in mAdapter. The
 * constructor maps the views, binds a string resource to each part once, and creates one listener
 * per part with source ids 1 to 7. There are no observable fields, so only setAdapter and
 * invalidateAll request rebinds, and executeBindings just attaches the listeners on a full
 * refresh. _internalCallbackOnClick reads the adapter at tap time, so replacing it takes effect
 * without any view update.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.car.zofeur.R;
import app.booking.ui.SketchImageAdapter;

public final class CarSketchBinding5 extends com.car.zofeur.databinding.CarSketchBinding4 implements callback.BindingClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Guidelines have ids but no expressions, so they get fixed slots 8 to 13. Slots 1 to 7
        // are the sketch parts and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftBackWindow, 8);
        sViewsWithIds.put(R.id.leftBackWindowMarginEnd, 9);
        sViewsWithIds.put(R.id.guideline23, 10);
        sViewsWithIds.put(R.id.guideline25, 11);
        sViewsWithIds.put(R.id.leftBackDoor, 12);
        sViewsWithIds.put(R.id.leftBackDoorMarginEnd, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback205;
    @NonNull
    private final android.view.View.OnClickListener mCallback206;
    @NonNull
    private final android.view.View.OnClickListener mCallback203;
    @NonNull
    private final android.view.View.OnClickListener mCallback204;
    @NonNull
    private final android.view.View.OnClickListener mCallback202;
    @NonNull
    private final android.view.View.OnClickListener mCallback207;
    @NonNull
    private final android.view.View.OnClickListener mCallback208;

    public CarSketchBinding5(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 14 views, one per slot from 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CarSketchBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.car.zofeur.view.CarSketchImage) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.car.zofeur.view.CarSketchImage) bindings[6]
            , (com.car.zofeur.view.CarSketchImage) bindings[5]
            , (com.car.zofeur.view.CarSketchImage) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.car.zofeur.view.CarSketchImage) bindings[2]
            , (com.car.zofeur.view.CarSketchImage) bindings[7]
            , (com.car.zofeur.view.CarSketchImage) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            );
        // The string resources are bound once here, outside executeBindings, so rebinds never
        // repeat these calls.
        format.StringFormatter.bindString(this.backDoorLeft, R.string.car_part_1);
        format.StringFormatter.bindString(this.backTyreLeft, R.string.car_part_13);
        format.StringFormatter.bindString(this.backWindowLeft, R.string.car_part_18);
        format.StringFormatter.bindString(this.extLeft, R.string.car_part_24);
        format.StringFormatter.bindString(this.frontDoorLeft, R.string.car_part_3);
        format.StringFormatter.bindString(this.frontTyreLeft, R.string.car_part_12);
        format.StringFormatter.bindString(this.frontWindowLeft, R.string.car_part_17);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback205 = new callback.BindingClickListener(this, 4);
        mCallback206 = new callback.BindingClickListener(this, 5);
        mCallback203 = new callback.BindingClickListener(this, 2);
        mCallback204 = new callback.BindingClickListener(this, 3);
        mCallback202 = new callback.BindingClickListener(this, 1);
        mCallback207 = new callback.BindingClickListener(this, 6);
        mCallback208 = new callback.BindingClickListener(this, 7);
        // Schedules the first pass, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit and the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, and the constructor's invalidateAll narrows
            // it to 0x2. A new binding therefore reports pending work until its first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id setAdapter passes to notifyPropertyChanged. Any other id returns
        // false without changing state.
        if (2 == variableId) {
            setAdapter((SketchImageAdapter) variable);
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
            // Bit 0x1 is never tested in executeBindings, so the rebind it requests updates no
            // view; the new adapter is picked up at the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of this binding is observable, so no change notification can schedule a rebind
        // through here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock, so a setAdapter call during this pass
            // schedules a fresh pass.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.backDoorLeft.setOnClickListener(mCallback204);
            // All seven listeners are attached together, and only when bit 0x2 is set by
            // invalidateAll, such as the call at the end of the constructor.
            this.backTyreLeft.setOnClickListener(mCallback207);
            this.backWindowLeft.setOnClickListener(mCallback206);
            this.extLeft.setOnClickListener(mCallback202);
            this.frontDoorLeft.setOnClickListener(mCallback203);
            this.frontTyreLeft.setOnClickListener(mCallback208);
            this.frontWindowLeft.setOnClickListener(mCallback205);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All seven cases do the same thing: if an adapter is set, it gets the tapped view, which
        // is the only thing telling the parts apart. With no adapter the tap is ignored.
        switch(sourceId) {
            case 4: {
                // adapter
                SketchImageAdapter adapter = mAdapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // adapter != null
                adapterJavaLangObjectNull = (adapter) != (null);
                // batch finished
                if (adapterJavaLangObjectNull) {
                    // api target 1

                    adapter.onSketchImageClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // adapter
                SketchImageAdapter adapter = mAdapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // adapter != null
                adapterJavaLangObjectNull = (adapter) != (null);
                // batch finished
                if (adapterJavaLangObjectNull) {
                    // api target 1

                    adapter.onSketchImageClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // adapter
                SketchImageAdapter adapter = mAdapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // adapter != null
                adapterJavaLangObjectNull = (adapter) != (null);
                // batch finished
                if (adapterJavaLangObjectNull) {
                    // api target 1

                    adapter.onSketchImageClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // adapter
                SketchImageAdapter adapter = mAdapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // adapter != null
                adapterJavaLangObjectNull = (adapter) != (null);
                // batch finished
                if (adapterJavaLangObjectNull) {
                    // api target 1

                    adapter.onSketchImageClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // adapter
                SketchImageAdapter adapter = mAdapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // adapter != null
                adapterJavaLangObjectNull = (adapter) != (null);
                // batch finished
                if (adapterJavaLangObjectNull) {
                    // api target 1

                    adapter.onSketchImageClick(callbackArg_0);
                }
                break;
            }
            // mAdapter is copied into a local once per tap, so the null check and the call always
            // use the same adapter reference.
            case 6: {
                // adapter
                SketchImageAdapter adapter = mAdapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // adapter != null
                adapterJavaLangObjectNull = (adapter) != (null);
                // batch finished
                if (adapterJavaLangObjectNull) {
                    // api target 1

                    adapter.onSketchImageClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // adapter
                SketchImageAdapter adapter = mAdapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // adapter != null
                adapterJavaLangObjectNull = (adapter) != (null);
                // batch finished
                if (adapterJavaLangObjectNull) {
                    // api target 1

                    adapter.onSketchImageClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
