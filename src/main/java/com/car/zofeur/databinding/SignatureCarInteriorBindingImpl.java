/*
 * Binds an interior-damage screen to a fragment and a child-booking StateFlow, and hosts three
 * included bindings: toolbar, car parts and signature. Setters and onFieldChange only store
 * values, OR a bit into mDirtyFlags and ask for a rebind. executeBindings takes and clears the
 * flags under the lock, recomputes only the values whose bits are set, writes them to views, and
 * then runs each included binding. invalidateAll sets bit 0x40, which every mask tested in
 * executeBindings contains, so the first pass writes every view.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.car.zofeur.data_binding.ViewBinding;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.booking.ui.ImageSketchOverviewFragment2;
import com.car.zofeur.R;

public final class SignatureCarInteriorBindingImpl extends DamageReportBinding {
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1;
    private final ScrollView mboundView0;
    private final ConstraintLayout mboundView1;
    /**
     * Nine slots, one per entry of the bindings array that mapBindings fills: indices 0 to 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The three layouts are included inside the view at binding index 1 (the ConstraintLayout)
        // and land in slots 5, 6 and 7 of the bindings array.
        sIncludes.setIncludes(1, new String[]{"toolbar", "car_interior_layout", "layout_signature"}, new int[]{5, 6, 7},
                new int[]{R.layout.toolbar, R.layout.car_interior_layout, R.layout.layout_signature});
        sViewsWithIds = new SparseIntArray();
        // images2 has no expression of its own; it is mapped to slot 8 only so the super
        // constructor receives it as a field.
        sViewsWithIds.put(R.id.images2, 8);
    }
    public SignatureCarInteriorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SignatureCarInteriorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of local observable fields, matching localFieldId 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (CarPartsBinding) bindings[6]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[4]
            , (SignatureBinding2) bindings[7]
            , (AppToolbarBinding) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these views, so the views hold no
        // binding tag afterwards.
        this.headingTextDamages.setTag(null);
        this.headingTextNewDamages.setTag(null);
        // Registers each included binding as a child of this one, so their rebinds are scheduled
        // through this binding.
        setContainedBinding(this.includedLayout);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.previewImagesAfterRide.setTag(null);
        setContainedBinding(this.signatureLayout);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Runs last because it calls invalidateAll on the included bindings, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the all-values bit. It overwrites any earlier bits rather than OR-ing
                // into them.
                mDirtyFlags = 0x40L;
        }
        // Includes are invalidated too, so executeBindingsOn later refreshes their views as well.
        toolbarLayout.invalidateAll();
        includedLayout.invalidateAll();
        signatureLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or any included binding reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        if (signatureLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 43 sets the fragment and 17 sets the child booking. Any other id returns false, telling
        // the caller the variable was not applied.
        if (43 == variableId) {
            setFragment((ImageSketchOverviewFragment2) variable);
        }
        else if (17 == variableId) {
            setChildBooking((kotlinx.coroutines.flow.StateFlow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable ImageSketchOverviewFragment2 Fragment) {
        mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(43);
        // Only schedules executeBindings; the view update happens later in that pass.
        super.requestRebind();
    }
    @Override
    public void setChildBooking(@Nullable kotlinx.coroutines.flow.StateFlow childBooking) {
        // Moves the StateFlow observation at local field 1 to the new flow, so its emissions reach
        // onFieldChange case 1 and set 0x2. A null flow leaves nothing observed.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, childBooking);
        this.mChildBooking = childBooking;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
        signatureLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to bits: 0 toolbar to 0x1, 1 child booking to 0x2, 2 sketch-preview
        // LiveData to 0x4, 3 car parts to 0x8, 4 signature to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeChildBooking((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2 :
                return onChangeFragmentDirectionCheck((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeIncludedLayout((CarPartsBinding) object, fieldId);
            case 4 :
                return onChangeSignatureLayout((SignatureBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(AppToolbarBinding ToolbarLayout, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the bit; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChildBooking(kotlinx.coroutines.flow.StateFlow ChildBooking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentDirectionCheck(androidx.lifecycle.MutableLiveData FragmentDirectionCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedLayout(CarPartsBinding IncludedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignatureLayout(SignatureBinding2 SignatureLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageSketchOverviewFragment2 fragment = mFragment;
        kotlinx.coroutines.flow.StateFlow childBooking = mChildBooking;
        java.lang.Boolean fragmentPreviewVisisble = null;
        java.lang.String childBookingPublicMethod = null;

        // 0x64 is the fragment bit (0x20), the preview LiveData bit (0x4) and the all bit (0x40).
        // A new fragment must re-register its LiveData.
        if ((dirtyFlags & 0x64L) != 0) {
                androidx.lifecycle.LiveData fragmentSketchPreviews = null;
                if (fragment != null) {
                    fragmentSketchPreviews = fragment.sketchPreviews;
                }
                // Registers sketchPreviews at local field 2; with a null fragment this passes null
                // and nothing is observed.
                updateLiveDataRegistration(2, fragmentSketchPreviews);
                if (fragmentSketchPreviews != null) {
                    // The LiveData value is cast to Boolean; a null value stays null and is passed
                    // as-is to setVisibility.
                    fragmentPreviewVisisble = (java.lang.Boolean) fragmentSketchPreviews.getValue();
                }
        }
        if ((dirtyFlags & 0x42L) != 0) {
                // safeUnbox turns a null flow or a null value into false. For example, a value of
                // true gives "Old Interior Damages", and null gives "Interior Damages".
                boolean childBookingPublicJavaLangBooleanChildBooking = ViewDataBinding.safeUnbox(childBooking != null
                        ? (java.lang.Boolean) childBooking.getValue() : null);
                if ((dirtyFlags & 0x42L) != 0) {
                    if (childBookingPublicJavaLangBooleanChildBooking) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                childBookingPublicMethod = ((childBookingPublicJavaLangBooleanChildBooking) ? ("Old Interior Damages") : ("Interior Damages"));
        }
        if ((dirtyFlags & 0x42L) != 0) {
                TextViewBindingAdapter.setText(this.headingTextDamages, childBookingPublicMethod);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                // Both the heading and the preview list take the same Boolean, so they show or
                // hide together.
                ViewBinding.setVisibility(this.headingTextNewDamages, fragmentPreviewVisisble);
                ViewBinding.setVisibility(this.previewImagesAfterRide, fragmentPreviewVisisble);
        }
        // 0x60 is the fragment bit or the all bit; the signature layout receives the same fragment
        // this binding holds.
        if ((dirtyFlags & 0x60L) != 0) {
            this.signatureLayout.setFragment(fragment);
        }
        // Included bindings run after this binding's own views, each doing only its own pending
        // work.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(includedLayout);
        executeBindingsOn(signatureLayout);
    }
}
