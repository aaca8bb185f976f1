/*
 * Binds an exterior-damage overview screen that contains two included bindings, a toolbar and a
 * sketch panel. A StateFlow of Boolean chooses the heading text, and the fragment's directionCheck
 * LiveData drives the visibility of the new-damage heading and the after-ride image list. The
 * confirm button navigates to the interior overview. Invalidation, pending checks, lifecycle owner
 * and execution are all forwarded to both includes. Dirty bits are 0x2 for childBooking, 0x4 for
 * directionCheck, 0x10 for the fragment and 0x20 for a full invalidation. Bits 0x1 and 0x8 record
 * changes in the includes, which bind themselves through executeBindingsOn.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.booking.ui.ImageSketchOverviewFragment;
import callback.BindingCallbackListener;
import callback.BindingClickListener;
import androidx.navigation.NavController;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.car.zofeur.BR;
import com.car.zofeur.R;
import com.car.zofeur.data_binding.ViewBinding;
import com.car.zofeur.util.ConstantKeys;

import kotlin.Pair;

public final class SignatureCarExteriorBindingImpl extends DamageReportBinding2 implements BindingCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    static {
        // Eleven slots in all; the includes are declared for the view at slot 1, the inner
        // ConstraintLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The toolbar layout is placed in slot 6 and car_exterior_layout in slot 7, which the
        // constructor casts to AppToolbarBinding and SketchPanelBinding.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar", "car_exterior_layout"},
            new int[] {6, 7},
            new int[] {R.layout.toolbar, R.layout.car_exterior_layout});
        // These three views are found by id and not by tag, and go to slots 8, 9 and 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.images2, 8);
        sViewsWithIds.put(R.id.exteriorDamagesBinding_027c, 9);
        sViewsWithIds.put(R.id.labelText, 10);
    }
    
    public SignatureCarExteriorBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SignatureCarExteriorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 declares four observed local fields, matching onFieldChange cases 0–3.
        super(bindingComponent, root, 4
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (com.car.zofeur.databinding.SketchPanelBinding) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[4]
            , (com.car.zofeur.databinding.AppToolbarBinding) bindings[6]
            );
        this.buttonConfirm.setTag(null);
        this.headingText.setTag(null);
        this.headingTextNewDamages.setTag(null);
        // Registers the sketch include as a child so its changes reach this binding.
        setContainedBinding(this.includedLayout);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.previewImagesAfterRide.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside all three masks (0x34, 0x22, 0x20), so a full invalidation
                // rebinds every view here.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated too, so that executeBindingsOn rebinds them in the same
        // pass.
        toolbarLayout.invalidateAll();
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either include still has bindings to run, even when this
        // binding's own bits are clear.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 43 and 17 are accepted; any other returns false.
        if (43 == variableId) {
            setFragment((ImageSketchOverviewFragment) variable);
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
    public void setFragment(@Nullable ImageSketchOverviewFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x10 is in mask 0x34, so a new fragment makes the next pass re-read and
            // re-register its directionCheck.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setChildBooking(@Nullable kotlinx.coroutines.flow.StateFlow ChildBooking) {
        // Moves the observer at local field 1 to the new StateFlow before it is stored, so value
        // changes set bit 0x2 through onChangeChildBooking.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, ChildBooking);
        this.mChildBooking = ChildBooking;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    @androidx.annotation.RestrictTo(androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP)
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to both includes so that their own observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the toolbar, 1 the StateFlow, 2 directionCheck and 3 the sketch include; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.car.zofeur.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeChildBooking((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2 :
                return onChangeFragmentDirectionCheck((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeIncludedLayout((com.car.zofeur.databinding.SketchPanelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.car.zofeur.databinding.AppToolbarBinding ToolbarLayout, int fieldId) {
        // Only BR._all counts as a change here; a change on any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChildBooking(kotlinx.coroutines.flow.StateFlow ChildBooking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentDirectionCheck(androidx.lifecycle.MutableLiveData FragmentDirectionCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedLayout(com.car.zofeur.databinding.SketchPanelBinding IncludedLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        ImageSketchOverviewFragment fragment = mFragment;
        kotlinx.coroutines.flow.StateFlow childBooking = mChildBooking;
        boolean localChildBookingValue = false;
        java.lang.String localChildBookingValueExteriorDamages = null;
        androidx.lifecycle.LiveData fragmentDirectionCheck = null;
        java.lang.Boolean fragmentDirectionCheckGetValue = null;
        java.lang.Boolean localChildBookingGetValue = null;

        // 0x34 combines the full-invalidation, fragment and directionCheck bits.
        if ((dirtyFlags & 0x34L) != 0) {



                if (fragment != null) {
                    // read fragment.directionCheck
                    fragmentDirectionCheck = fragment.directionCheck;
                }
                // The registration happens during binding because directionCheck is reached
                // through the fragment; a new fragment swaps the observer, and a null fragment
                // passes null.
                updateLiveDataRegistration((int) 2, fragmentDirectionCheck);


                if (fragmentDirectionCheck != null) {
                    // read fragment.directionCheck's value
                    fragmentDirectionCheckGetValue = (java.lang.Boolean) fragmentDirectionCheck.getValue();
                }
        }
        // Runs when the StateFlow changed (0x2) or on a full invalidation (0x20).
        if ((dirtyFlags & 0x22L) != 0) {



                if (childBooking != null) {
                    // read childBooking.getValue()
                    localChildBookingGetValue = (java.lang.Boolean) childBooking.getValue();
                }

            // A null flow or null value unboxes to false, which selects "Exterior Damages"; true
            // selects "Old Exterior Damages".
            localChildBookingValue = ViewDataBinding.safeUnbox(localChildBookingGetValue);
            if((dirtyFlags & 0x22L) != 0) {
                if(localChildBookingValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read childBooking.getValue() ? "Old Exterior Damages" : "Exterior Damages"
                localChildBookingValueExteriorDamages = ((localChildBookingValue) ? ("Old Exterior Damages") : ("Exterior Damages"));
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full invalidation, because the listener object never changes.
            this.buttonConfirm.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.headingText, localChildBookingValueExteriorDamages);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Both views receive the same possibly null Boolean, so they are always shown or
            // hidden together.
            ViewBinding.setVisibility(this.headingTextNewDamages, fragmentDirectionCheckGetValue);
            ViewBinding.setVisibility(this.previewImagesAfterRide, fragmentDirectionCheckGetValue);
        }
        // The includes run on every pass, whatever this binding's bits are.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
        ViewDataBinding.executeBindingsOn(includedLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
    ImageSketchOverviewFragment fragment = mFragment;
        // fragment != null
    boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        // With no fragment bound, the click does nothing, because findNavController needs a
        // fragment.
        if (fragmentJavaLangObjectNull) {
            // open the interior overview with the interior sketch as the selected part
            NavController navController = NavHostFragment.findNavController(fragment);
            Pair[] pairs = new Pair[1];
            ConstantKeys keys = ConstantKeys.INSTANCE;
            // The destination id and both bundle strings come from ConstantKeys and are not built
            // here.
            int imageInteriorOverviewFragment = keys.getImageInteriorOverviewFragment();
            String carSketchPart = keys.getCarSketchPart();
            String carInteriorSketch = keys.getCarInteriorSketch();
            pairs[0] = new Pair<>(carSketchPart, carInteriorSketch);
            // Navigates with a single-entry bundle and no NavOptions.
            navController.navigate(imageInteriorOverviewFragment, BundleKt.bundleOf(pairs), null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
