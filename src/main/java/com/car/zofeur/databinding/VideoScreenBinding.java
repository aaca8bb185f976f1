/*
 * Keeps toolbarLayout in step with the fragment it is given: the view is invisible while the
 * fragment's showHard StateFlow holds true and visible otherwise, and a click on it pops the
 * fragment's navigation back stack. setFragment and flow changes set dirty bits and request a
 * rebind. executeBindings then reads the fragment, re-registers the flow so its later values reach
 * onFieldChange, and applies the visibility. The click listener is installed on a full rebind,
 * which the constructor triggers through invalidateAll.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import androidx.navigation.fragment.NavHostFragment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.BR;
import com.car.zofeur.R;

public final class VideoScreenBinding extends VideoFragmentBinding implements callback.BindingCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings puts the root in slot 0, toolbar in 2 and spinItems in 3; slot 1 is filled
        // from a view's binding tag rather than an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.spinItems, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback185;

    public VideoScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VideoScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the showHard flow observed below; the views
        // are passed in slot order 3, 2, 1.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // toolbarLayout is a bound view, so its mapping tag is cleared like the root's.
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback185 = new callback.BindingClickListener(this, 1);
        // The listener is created before invalidateAll, so the first executeBindings, driven by
        // bit 0x4, finds mCallback185 ready to install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit: only it installs the click listener, and because it
                // lies inside the 0x7 mask it also recomputes visibility.
                mDirtyFlags = 0x4L;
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
        // 43 is the fragment variable id; a value for it that is not a VideoFragment throws
        // ClassCastException, and any other id returns false.
        if (43 == variableId) {
            setFragment((com.car.zofeur.fragment.video.VideoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.car.zofeur.fragment.video.VideoFragment Fragment) {
        // The field is written before bit 0x2 is set, so the rebind that follows reads the new
        // fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged(43) informs listeners of this binding, and requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the showHard flow that executeBindings registers.
                return onChangeFragmentShowHard((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentShowHard(kotlinx.coroutines.flow.StateFlow FragmentShowHard, int fieldId) {
        // Only a whole-object change marks bit 0x1 and returns true; any other field id returns
        // false and requests nothing.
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
            // The flags are copied and cleared under the lock so a setFragment arriving during
            // this pass keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.car.zofeur.fragment.video.VideoFragment fragment = mFragment;
        java.lang.Boolean fragmentShowHardGetValue = null;
        boolean fragmentShowHardGetValueUnboxed = false;
        kotlinx.coroutines.flow.MutableStateFlow fragmentShowHard = null;
        int videoScreenToolbarLayoutVISIBLEToolbarLa = 0;

        // Bits 0x1 (flow value), 0x2 (fragment) and 0x4 (full) can each change the result, so any
        // of them recomputes visibility.
        if ((dirtyFlags & 0x7L) != 0) {

                if (fragment != null) {
                    // read fragment.showHardFlag
                    fragmentShowHard = fragment.showHard;
                }
            // With a new fragment, this moves the observation to the new flow; with a null flow it
            // drops the old subscription, so stale flows stop triggering rebinds.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, fragmentShowHard);


                // Example: a null fragment leaves the flow and its value null, safeUnbox turns
                // null into false and the view becomes VISIBLE; a true value gives INVISIBLE,
                // which hides the view but keeps its space.
                if (fragmentShowHard != null) {
                    // read fragment.showHardFlag.getValue()
                    fragmentShowHardGetValue = (java.lang.Boolean) fragmentShowHard.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(fragment.showHardFlag.getValue())
                fragmentShowHardGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(fragmentShowHardGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(fragmentShowHardGetValueUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read fragment.showHardFlag.getValue() ? View.INVISIBLE : View.VISIBLE
                videoScreenToolbarLayoutVISIBLEToolbarLa = ((fragmentShowHardGetValueUnboxed) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full rebind installs the listener, so setFragment does not reinstall it; the
            // callback reads mFragment when the click happens.
            this.toolbarLayout.setOnClickListener(mCallback185);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Applied on the same mask as the computation above, so the visibility is never left
            // stale after a fragment or flow change.
            this.toolbarLayout.setVisibility(videoScreenToolbarLayoutVISIBLEToolbarLa);
        }
    }
    /**
     * sourceId and the clicked view are ignored, so every click from mCallback185 has the same
     * effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.car.zofeur.fragment.video.VideoFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // mFragment is read once into a local so that a setFragment call cannot change it between
        // this check and its use below.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            // findNavController throws IllegalStateException if the fragment is not inside a
            // navigation host; popBackStack returns false when there is nothing to pop, and that
            // result is ignored here.
            NavHostFragment.findNavController(fragment).popBackStack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.showHardFlag
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
        flag 3 (0x8L): fragment.showHardFlag.getValue() ? View.INVISIBLE : View.VISIBLE
        flag 4 (0x10L): fragment.showHardFlag.getValue() ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
