/*
 * Wires seven CarSketchImage views to one SketchImageAdapter. The constructor locates the views,
 * gives each a string resource and creates one BindingClickListener per view with its own source
 * id from 1 to 7. The first executeBindings pass then attaches those listeners. A click comes back
 * through _internalCallbackOnClick, which reads the current mAdapter at that moment and passes the
 * clicked view to onSketchImageClick. The shared state is mAdapter and mDirtyFlags, and
 * mDirtyFlags is guarded by synchronized(this): bit 0x2 means a full rebind is pending and bit 0x1
 * means the adapter changed.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.BindingCallbackListener;
import format.StringFormatter;
import app.booking.ui.SketchImageAdapter;

import com.car.zofeur.view.CarSketchImage;
import com.car.zofeur.R;

public final class CarSketchBinding7 extends com.car.zofeur.databinding.CarSketchBinding6 implements callback.BindingClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 14 of the bindings array receive the layout's guidelines. Slot 0 is the root
        // and slots 1 to 7 are the sketch images, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fontSeatGuideHor, 8);
        sViewsWithIds.put(R.id.carSketchBinding7_01eb, 9);
        sViewsWithIds.put(R.id.backSeatGuideHor, 10);
        sViewsWithIds.put(R.id.carSketchBinding7_007e, 11);
        sViewsWithIds.put(R.id.fontSeatGuideVerStart, 12);
        sViewsWithIds.put(R.id.carSketchBinding7_051e, 13);
        sViewsWithIds.put(R.id.fontSeatGuideVerEnd, 14);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * There is one click listener per sketch image. The number in each name is not its source id:
     * mCallback127, for example, carries id 1 and is set on extRight.
     */
    private final View.OnClickListener mCallback128;
    private final View.OnClickListener mCallback129;
    private final View.OnClickListener mCallback127;
    private final View.OnClickListener mCallback133;
    private final View.OnClickListener mCallback131;
    private final View.OnClickListener mCallback132;
    private final View.OnClickListener mCallback130;

    public CarSketchBinding7(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, covering slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CarSketchBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of local observable fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (CarSketchImage) bindings[3]
            , (Guideline) bindings[10]
            , (Guideline) bindings[11]
            , (CarSketchImage) bindings[6]
            , (CarSketchImage) bindings[5]
            , (CarSketchImage) bindings[1]
            , (Guideline) bindings[8]
            , (Guideline) bindings[14]
            , (Guideline) bindings[12]
            , (Guideline) bindings[9]
            , (CarSketchImage) bindings[2]
            , (CarSketchImage) bindings[7]
            , (CarSketchImage) bindings[4]
            , (Guideline) bindings[13]
            );
        // Each sketch image gets its string resource here, before any listener exists.
        StringFormatter.applyStringResource(this.backDoorRight, R.string.car_part_2);
        StringFormatter.applyStringResource(this.backTyre, R.string.car_part_15);
        StringFormatter.applyStringResource(this.backWindow, R.string.car_part_20);
        StringFormatter.applyStringResource(this.extRight, R.string.car_part_23);
        StringFormatter.applyStringResource(this.frontDoorRight, R.string.car_part_4);
        StringFormatter.applyStringResource(this.frontTyre, R.string.car_part_14);
        StringFormatter.applyStringResource(this.frontWindow, R.string.car_part_19);
        // The root ConstraintLayout sits in slot 0, and its tag is cleared before the root itself
        // is tagged with this binding.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The source ids passed here are the case labels in _internalCallbackOnClick. The
        // listeners are created once and reused by every later rebind.
        mCallback128 = new callback.BindingClickListener(this, 2);
        mCallback129 = new callback.BindingClickListener(this, 3);
        mCallback127 = new callback.BindingClickListener(this, 1);
        mCallback133 = new callback.BindingClickListener(this, 7);
        mCallback131 = new callback.BindingClickListener(this, 5);
        mCallback132 = new callback.BindingClickListener(this, 6);
        mCallback130 = new callback.BindingClickListener(this, 4);
        // Marks a full rebind as pending so that the first executeBindings pass attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones initial value, so after
                // construction only bit 0x2 is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x2 or 0x1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false so the caller knows the value
        // was not used, and a non-null value that is not a SketchImageAdapter fails the cast.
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
        // The field is written outside the lock. Click handlers read it at click time, so a new
        // adapter takes effect on the next click even though executeBindings does no work for bit
        // 0x1.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means bits set by another thread
            // after this point are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. An adapter change alone (bit 0x1) skips
        // this block because the listeners already read mAdapter when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
                // read onSketchImageClick( v )
                this.backDoorRight.setOnClickListener(mCallback129);
                // read onSketchImageClick( v )
                this.backTyre.setOnClickListener(mCallback132);
                // read onSketchImageClick( v )
                this.backWindow.setOnClickListener(mCallback131);
                // read onSketchImageClick( v )
                this.extRight.setOnClickListener(mCallback127);
                // read onSketchImageClick( v )
                this.frontDoorRight.setOnClickListener(mCallback128);
                // read onSketchImageClick( v )
                this.frontTyre.setOnClickListener(mCallback133);
                // read onSketchImageClick( v )
                this.frontWindow.setOnClickListener(mCallback130);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Every case does the same work: it reads mAdapter once into a local and, if it is
        // non-null, passes the clicked view on, and with no adapter the click is dropped. For
        // example, a tap on backTyre arrives as source id 6 through mCallback132.
        switch(sourceId) {
            case 2: {
                // adapter
                SketchImageAdapter adapter = mAdapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // adapter.onSketchImageClick( v )

                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    adapter.onSketchImageClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // adapter
                SketchImageAdapter adapter = mAdapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // adapter.onSketchImageClick( v )

                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    adapter.onSketchImageClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // adapter
                SketchImageAdapter adapter = mAdapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // adapter.onSketchImageClick( v )

                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    adapter.onSketchImageClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // adapter
                SketchImageAdapter adapter = mAdapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // adapter.onSketchImageClick( v )

                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    adapter.onSketchImageClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // adapter
                SketchImageAdapter adapter = mAdapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // adapter.onSketchImageClick( v )

                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    adapter.onSketchImageClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // adapter
                SketchImageAdapter adapter = mAdapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // adapter.onSketchImageClick( v )

                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    adapter.onSketchImageClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // adapter
                SketchImageAdapter adapter = mAdapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // adapter.onSketchImageClick( v )

                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    adapter.onSketchImageClick(callbackArg_0);
                }
                break;
            }
            // Unknown source ids are ignored.
            default:
                break;
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor overwrites it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
