/*
 * Concrete binding for a layout with a root ConstraintLayout, a TextView, a ViewPager2 and a
 * submit view. Its only view work is a click listener on the TextView, which calls onActionClicked
 * on the bound ImagePreviewSheet. A single mDirtyFlags bitmask, guarded by synchronized(this),
 * records what needs rebinding. Bit 5 is set by setFragment, bits 0 to 4 are set by onFieldChange
 * when an observed LiveData or StateFlow changes, and bit 9 is set by invalidateAll.
 * executeBindings takes the mask and clears it in one step, then sets the click listener only when
 * bit 9 was present. The constructor calls invalidateAll, so the first binding pass always
 * installs that listener.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.R;

@SuppressWarnings("unchecked")
public final class RequestFormBindingImpl extends ImagePagerBinding implements callback.BindingCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The values are indexes into the bindings array that mapBindings returns: preview_view
        // goes in slot 2 and submit_button in slot 3, while slots 0 and 1 hold the tagged root and
        // the TextView.
        sViewsWithIds.put(R.id.preview_view, 2);
        sViewsWithIds.put(R.id.submit_button, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;

    public RequestFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, which covers the two tagged views and the two
        // views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RequestFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, which matches the five cases of
        // onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag that inflation put on the view keeps it from being matched again as a
        // binding placeholder.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag links this binding to root, so a later bind call on the same view can find
        // it.
        setRootTag(root);
        // The listener is built once with source id 1 and reused on every pass, instead of being
        // created again on each rebind.
        mCallback161 = new callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced by the single
                // invalidate-all bit 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including field bits that executeBindings does not
            // act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids as generated in the BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids are BR constants; an id not listed here returns false, so the caller knows that
        // this layout has no such variable.
        boolean variableSet = true;
            if (55 == variableId) {
                setIsPicked((androidx.lifecycle.LiveData) variable);
            }
            else if (43 == variableId) {
                setFragment((ui.booking.ImagePreviewSheet) variable);
            }
            else if (70 == variableId) {
                setVallaRix((java.lang.Boolean) variable);
            }
            else if (77 == variableId) {
                setMessage((kotlinx.coroutines.flow.StateFlow) variable);
            }
            else if (4 == variableId) {
                setAllCompleted((java.lang.Boolean) variable);
            }
            else if (69 == variableId) {
                setLocation((androidx.lifecycle.LiveData) variable);
            }
            else if (125 == variableId) {
                setTitle((kotlinx.coroutines.flow.StateFlow) variable);
            }
            else if (5 == variableId) {
                setArray((java.util.List<String>) variable);
            }
            else if (6 == variableId) {
                setAssignedPD((androidx.lifecycle.LiveData) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setIsPicked(@Nullable androidx.lifecycle.LiveData IsPicked) {
        this.mIsPicked = IsPicked;
    }
    public void setFragment(@Nullable ui.booking.ImagePreviewSheet Fragment) {
        // Example: setVariable(43, sheet) lands here, sets bit 0x20, notifies BR id 43 and
        // schedules a rebind.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setVallaRix(@Nullable java.lang.Boolean VallaRix) {
        this.mVallaRix = VallaRix;
    }
    public void setMessage(@Nullable kotlinx.coroutines.flow.StateFlow Message) {
        this.mMessage = Message;
    }
    public void setAllCompleted(@Nullable java.lang.Boolean AllCompleted) {
        this.mAllCompleted = AllCompleted;
    }
    public void setLocation(@Nullable androidx.lifecycle.LiveData Location) {
        this.mLocation = Location;
    }
    public void setTitle(@Nullable kotlinx.coroutines.flow.StateFlow Title) {
        this.mTitle = Title;
    }
    public void setArray(@Nullable java.util.List<String> Array) {
        this.mArray = Array;
    }
    public void setAssignedPD(@Nullable androidx.lifecycle.LiveData AssignedPD) {
        this.mAssignedPD = AssignedPD;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId k sets dirty bit 1 << k, for example 2 (location) gives 0x4, and any
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsPicked((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeMessage((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2 :
                return onChangeLocation((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeTitle((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 4 :
                return onChangeAssignedPD((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsPicked(androidx.lifecycle.LiveData object, int fieldId) {
        // fieldId 0 means the whole observed value changed; returning true asks the library to
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(kotlinx.coroutines.flow.StateFlow object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocation(androidx.lifecycle.LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(kotlinx.coroutines.flow.StateFlow object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAssignedPD(androidx.lifecycle.LiveData object, int fieldId) {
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
        synchronized(this) {
            // The mask is copied and then cleared under the lock, so changes that arrive during
            // this pass set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
                // Only the invalidate-all bit is checked, so after the first pass the other dirty
                // bits are cleared without any change to the views.
                if ((dirtyFlags & 0x200L) != 0) {
                    this.mboundView1.setOnClickListener(mCallback161);
                }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        ui.booking.ImagePreviewSheet fragment = null;
        // mFragment is read once into a local, so the null check and the call use the same
        // reference; a click before setFragment does nothing.
        fragment = mFragment;
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.onActionClicked();
        }
    }
    /**
     * The field starts with every bit set, but the constructor's invalidateAll replaces that with
     * 0x200 before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPicked
        flag 1 (0x2L): message
        flag 2 (0x4L): location
        flag 3 (0x8L): title
        flag 4 (0x10L): assignedPD
        flag 5 (0x20L): fragment
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
