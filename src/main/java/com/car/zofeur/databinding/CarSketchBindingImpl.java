/*
 * Binds the car sketch layout. The constructor maps fifteen views, gives ten sketch parts a string
 * resource through StringFormatter and the windshield a string tag, and creates eleven click
 * listeners, one per part, each with its own source id. executeBindings attaches those listeners
 * only on a full rebind, while setAdapter just stores the SketchImageAdapter. Every click case
 * reads mAdapter at click time and passes the clicked view to onSketchImageClick, so a new adapter
 * takes effect on the next click without reassigning listeners. The dirty flags are read and
 * written under the instance lock.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.R;
import com.car.zofeur.view.CarSketchImage;

import callback.BindingCallbackListener;
import callback.BindingClickListener;
import app.booking.ui.SketchImageAdapter;
import util.StringFormatter;

public final class CarSketchBindingImpl extends CarSketchBinding2
        implements BindingCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three guideline ids to binding slots 12, 13 and 14, which the private constructor
     * casts to Guideline; mapBindings fills the other slots from the layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guides, 12);
        sViewsWithIds.put(R.id.vertical_guides, 13);
        sViewsWithIds.put(R.id.guides_back, 14);
    }

    private final ConstraintLayout rootLayout;

    private final View.OnClickListener mBacklightRightCallback;
    private final View.OnClickListener mExtBumperCallback;
    private final View.OnClickListener mExtHoodCallback;
    private final View.OnClickListener mFrtBumperCallback;
    private final View.OnClickListener mHeadlightLeftCallback;
    private final View.OnClickListener mBacklightLeftCallback;
    private final View.OnClickListener mExtDickyCallback;
    private final View.OnClickListener mWindShieldCallback;
    private final View.OnClickListener mFrontHoodCallback;
    private final View.OnClickListener mHeadlightRightCallback;
    private final View.OnClickListener mFrontBumperPartCallback;

    /**
     * Dirty bits: setAdapter sets 0x1, and invalidateAll sets 0x2, the only bit executeBindings
     * acts on. Starting at -1 sets every bit, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public CarSketchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for an array of 15 slots: index 0 is the root ConstraintLayout and
        // 12–14 are the guidelines; the private constructor casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CarSketchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CarSketchImage) bindings[10]
                , (CarSketchImage) bindings[11]
                , (CarSketchImage) bindings[9]
                , (CarSketchImage) bindings[8]
                , (CarSketchImage) bindings[7]
                , (CarSketchImage) bindings[1]
                , (CarSketchImage) bindings[5]
                , (CarSketchImage) bindings[4]
                , (Guideline) bindings[12]
                , (Guideline) bindings[13]
                , (Guideline) bindings[14]
                , (CarSketchImage) bindings[2]
                , (CarSketchImage) bindings[3]
                , (CarSketchImage) bindings[6]
        );
        // Ten of the eleven parts get their string resource through
        // StringFormatter.setDescription; the windshield is handled below by a tag that holds the
        // resolved string instead.
        StringFormatter.setDescription(this.backlightLeft, R.string.car_part_34);
        StringFormatter.setDescription(this.backlightRight, R.string.car_part_35);
        StringFormatter.setDescription(this.extBumper, R.string.car_part_21);
        StringFormatter.setDescription(this.extDicky, R.string.car_part_6);
        StringFormatter.setDescription(this.extHood, R.string.car_part_8);
        StringFormatter.setDescription(this.frontBumperPart, R.string.car_part_36);
        StringFormatter.setDescription(this.frontHood, R.string.car_part_5);
        StringFormatter.setDescription(this.frtBumper, R.string.car_part_22);
        StringFormatter.setDescription(this.headlightLeft, R.string.car_part_32);
        StringFormatter.setDescription(this.headlightRight, R.string.car_part_33);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        this.windShield.setTag(this.windShield.getResources().getString(R.string.car_part_31));
        setRootTag(root);

        // Each source id from 1 to 11 is used by exactly one listener, and
        // _internalCallbackOnClick switches on these ids, so a new part needs a new id and a
        // matching case.
        mBacklightRightCallback = new BindingClickListener(this, 11);
        mExtBumperCallback = new BindingClickListener(this, 9);
        mExtHoodCallback = new BindingClickListener(this, 7);
        mFrtBumperCallback = new BindingClickListener(this, 4);
        mHeadlightLeftCallback = new BindingClickListener(this, 2);
        mBacklightLeftCallback = new BindingClickListener(this, 10);
        mExtDickyCallback = new BindingClickListener(this, 8);
        mWindShieldCallback = new BindingClickListener(this, 6);
        mFrontHoodCallback = new BindingClickListener(this, 5);
        mHeadlightRightCallback = new BindingClickListener(this, 3);
        mFrontBumperPartCallback = new BindingClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending adapter bit 0x1 is dropped; that bit triggers
            // no work in executeBindings anyway.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the only one this binding accepts; any other id returns false, which
        // tells the caller the variable was not set.
        if (2 == variableId) {
            setAdapter((SketchImageAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(SketchImageAdapter Adapter) {
        // Example: with no other bits pending, mDirtyFlags becomes 1, and 1 & 0x2 is 0, so the
        // next executeBindings leaves the listeners untouched. The new adapter is still used,
        // because clicks read mAdapter directly.
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed to super is 0, so
        // no field change ever marks this binding dirty.
        return false;
    }

    // Callback to handle click; every sketch part forwards to the adapter
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // All eleven cases behave the same way: the adapter is copied to a local, skipped if null,
        // and given the clicked view. An id outside 1–11 does nothing.
        switch (sourceId) {
            case 1: {
                SketchImageAdapter mAdapter = this.mAdapter;
                if (mAdapter != null) {
                    mAdapter.onSketchImageClick(callbackArg_0);
                }
                break;

            }
            case 2: {
                SketchImageAdapter mAdapter = this.mAdapter;
                if (mAdapter != null) {
                    mAdapter.onSketchImageClick(callbackArg_0);
                }
                break;

            }
            case 3: {
                SketchImageAdapter mAdapter = this.mAdapter;
                if (mAdapter != null) {
                    mAdapter.onSketchImageClick(callbackArg_0);
                }
                break;

            }
            case 4: {
                SketchImageAdapter mAdapter = this.mAdapter;
                if (mAdapter != null) {
                    mAdapter.onSketchImageClick(callbackArg_0);
                }
                break;

            }
            case 5: {
                SketchImageAdapter mAdapter = this.mAdapter;
                if (mAdapter != null) {
                    mAdapter.onSketchImageClick(callbackArg_0);
                }
                break;

            }
            case 6: {
                SketchImageAdapter mAdapter = this.mAdapter;
                if (mAdapter != null) {
                    mAdapter.onSketchImageClick(callbackArg_0);
                }
                break;

            }
            case 7: {
                SketchImageAdapter mAdapter = this.mAdapter;
                if (mAdapter != null) {
                    mAdapter.onSketchImageClick(callbackArg_0);
                }
                break;

            }
            case 8: {
                SketchImageAdapter mAdapter = this.mAdapter;
                if (mAdapter != null) {
                    mAdapter.onSketchImageClick(callbackArg_0);
                }
                break;

            }
            case 9: {
                SketchImageAdapter mAdapter = this.mAdapter;
                if (mAdapter != null) {
                    mAdapter.onSketchImageClick(callbackArg_0);
                }
                break;

            }
            case 10: {
                SketchImageAdapter mAdapter = this.mAdapter;
                if (mAdapter != null) {
                    mAdapter.onSketchImageClick(callbackArg_0);
                }
                break;

            }
            case 11: {
                SketchImageAdapter mAdapter = this.mAdapter;
                if (mAdapter != null) {
                    mAdapter.onSketchImageClick(callbackArg_0);
                }
                break;

            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and is handled by a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Only bit 0x2 matters here. After invalidateAll (flags 2) or the initial -1, the masked
        // value is non-zero and all eleven listeners are set. After setAdapter alone (flags 1),
        // nothing is done.
        long dirtyFlagsLocal = dirtyFlags & 0x2L;
        if (dirtyFlagsLocal != 0) {
            this.backlightLeft.setOnClickListener(mBacklightLeftCallback);
            this.backlightRight.setOnClickListener(mBacklightRightCallback);
            this.extBumper.setOnClickListener(mExtBumperCallback);
            this.extDicky.setOnClickListener(mExtDickyCallback);
            this.extHood.setOnClickListener(mExtHoodCallback);
            this.frontBumperPart.setOnClickListener(mFrontBumperPartCallback);
            this.frontHood.setOnClickListener(mFrontHoodCallback);
            this.frtBumper.setOnClickListener(mFrtBumperCallback);
            this.headlightLeft.setOnClickListener(mHeadlightLeftCallback);
            this.headlightRight.setOnClickListener(mHeadlightRightCallback);
            this.windShield.setOnClickListener(mWindShieldCallback);
        }
    }
}
