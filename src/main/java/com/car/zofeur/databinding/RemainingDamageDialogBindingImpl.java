/*
 * Binds a damage confirmation dialog. The hide flag sets the visibility of the first text and of
 * the warning container. TextBinding.damageText fills two texts from array and allCompleted, and
 * the second also uses titleMessage. Two fixed buttons labelled "YES" and "NO" each call the
 * fragment's onDamageOptionClicked with the clicked view. The setters for hide, fragment,
 * allCompleted, titleMessage and array set dirty bits and request a rebind; executeBindings
 * snapshots and clears the bits and checks them against masks so that only affected views are
 * touched.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RemainingDamageDialogBindingImpl extends DamageConfirmDialogBinding implements callback.BindingCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback184;
    private final android.view.View.OnClickListener mCallback183;

    public RemainingDamageDialogBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views: index 0 is the root, 1 the warning LinearLayout and 2 to 5 the four text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RemainingDamageDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 5 reserves slots 0 to 4, which onFieldChange maps to bits 0x1 to 0x10.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView43.setTag(null);
        this.textView433.setTag(null);
        this.textView44.setTag(null);
        this.textView45.setTag(null);
        this.warningText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback184 = new callback.BindingClickListener(this, 2);
        mCallback183 = new callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is in every mask in executeBindings. The first pass after this therefore
                // updates every view and attaches both listeners.
                mDirtyFlags = 0x800L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false. Passing a value of the wrong type throws
        // ClassCastException, except for the unchecked List cast.
        if (55 == variableId) {
            setIsPicked((androidx.lifecycle.LiveData) variable);
        }
        else if (44 == variableId) {
            setHide((java.lang.Boolean) variable);
        }
        else if (43 == variableId) {
            setFragment((app.booking.ui.DamageConfirmDialog) variable);
        }
        else if (70 == variableId) {
            setVallaRix((java.lang.Boolean) variable);
        }
        else if (69 == variableId) {
            setLocation((androidx.lifecycle.LiveData) variable);
        }
        else if (6 == variableId) {
            setAssignedPD((androidx.lifecycle.LiveData) variable);
        }
        else if (77 == variableId) {
            setMessage((kotlinx.coroutines.flow.StateFlow) variable);
        }
        else if (4 == variableId) {
            setAllCompleted((java.lang.Boolean) variable);
        }
        else if (126 == variableId) {
            setTitleMessage((java.lang.String) variable);
        }
        else if (125 == variableId) {
            setTitle((kotlinx.coroutines.flow.StateFlow) variable);
        }
        else if (5 == variableId) {
            setArray((java.util.List<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This only stores the value. It sets no dirty bit, sends no notification, requests no rebind,
     * and executeBindings never reads it. The same holds for vallaRix, location, assignedPD,
     * message and title.
     */
    public void setIsPicked(@Nullable androidx.lifecycle.LiveData IsPicked) {
        this.mIsPicked = IsPicked;
    }
    public void setHide(@Nullable java.lang.Boolean Hide) {
        this.mHide = Hide;
        synchronized(this) {
            // 0x20 is only in mask 0x820, so a change to hide touches visibility alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setFragment(@Nullable app.booking.ui.DamageConfirmDialog Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x40 is in no mask. Clicks read mFragment when they happen, so a new fragment needs
            // no view update.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setVallaRix(@Nullable java.lang.Boolean VallaRix) {
        this.mVallaRix = VallaRix;
    }
    public void setLocation(@Nullable androidx.lifecycle.LiveData Location) {
        this.mLocation = Location;
    }
    public void setAssignedPD(@Nullable androidx.lifecycle.LiveData AssignedPD) {
        this.mAssignedPD = AssignedPD;
    }
    public void setMessage(@Nullable kotlinx.coroutines.flow.StateFlow Message) {
        this.mMessage = Message;
    }
    public void setAllCompleted(@Nullable java.lang.Boolean AllCompleted) {
        this.mAllCompleted = AllCompleted;
        synchronized(this) {
            // 0x100 is in both 0xd00 and 0xf00, so both damage texts are refreshed.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setTitleMessage(@Nullable java.lang.String TitleMessage) {
        this.mTitleMessage = TitleMessage;
        synchronized(this) {
            // 0x200 is in 0xf00 but not in 0xd00 (0x800|0x400|0x100), so only textView433 is
            // refreshed.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    public void setTitle(@Nullable kotlinx.coroutines.flow.StateFlow Title) {
        this.mTitle = Title;
    }
    public void setArray(@Nullable java.util.List<java.lang.String> Array) {
        this.mArray = Array;
        synchronized(this) {
            // 0x400 is in both text masks, like allCompleted.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match flag bits 0 to 4 in the mapping below; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsPicked((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeLocation((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeAssignedPD((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeMessage((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 4 :
                return onChangeTitle((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsPicked(androidx.lifecycle.LiveData IsPicked, int fieldId) {
        // fieldId 0 means the whole value changed, and true signals a rebind is needed; other ids
        // are ignored. The four handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocation(androidx.lifecycle.LiveData Location, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAssignedPD(androidx.lifecycle.LiveData AssignedPD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(kotlinx.coroutines.flow.StateFlow Message, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(kotlinx.coroutines.flow.StateFlow Title, int fieldId) {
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
            // The snapshot is cleared under the lock, so setters that run during binding mark bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hide = mHide;
        java.lang.Boolean allCompleted = mAllCompleted;
        java.lang.String titleMessage = mTitleMessage;
        java.util.List<java.lang.String> array = mArray;
        int hideViewINVISIBLEViewVISIBLE = 0;
        int hideViewGONEViewVISIBLE = 0;

        // 0x820 is a change to hide or a full rebind.
        if ((dirtyFlags & 0x820L) != 0) {
                // read safeUnbox(hide)
                boolean safeUnboxHide = androidx.databinding.ViewDataBinding.safeUnbox(hide);
            if((dirtyFlags & 0x820L) != 0) {
                if(safeUnboxHide) {
                        dirtyFlags |= 0xa000L;
                }
                else {
                        dirtyFlags |= 0x5000L;
                }
            }
                // read safeUnbox(hide) ? View.INVISIBLE : View.VISIBLE
                hideViewINVISIBLEViewVISIBLE = ((safeUnboxHide) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read safeUnbox(hide) ? View.GONE : View.VISIBLE
                hideViewGONEViewVISIBLE = ((safeUnboxHide) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x820L) != 0) {
            // When hide is true, textView43 becomes INVISIBLE and keeps its space, while
            // warningText becomes GONE and collapses.
            this.textView43.setVisibility(hideViewINVISIBLEViewVISIBLE);
            this.warningText.setVisibility(hideViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // textView43 gets no title message (null). Mask 0xd00 is a full rebind, array or
            // allCompleted.
            com.car.zofeur.data_binding.TextBinding.damageText(this.textView43, array, allCompleted, null);
        }
        if ((dirtyFlags & 0xf00L) != 0) {
            // For example, setTitleMessage alone leaves 0x200, which passes 0xf00 but not 0xd00,
            // so only this call runs.
            com.car.zofeur.data_binding.TextBinding.damageText(this.textView433, array, allCompleted, titleMessage);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Listeners and fixed labels depend on no variable, so they are set only on a full
            // rebind.
            this.textView44.setOnClickListener(mCallback183);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView44, "YES");
            this.textView45.setOnClickListener(mCallback184);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView45, "NO");
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids make the same call. Only the view argument differs: textView44 for id 1
        // and textView45 for id 2.
        switch(sourceId) {
            case 2: {
                // fragment
                app.booking.ui.DamageConfirmDialog fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = (fragment) != (null);

                if (fragmentJavaLangObjectNull) {
                    // With no fragment set, the click is ignored.
                    fragment.onDamageOptionClicked(callbackArg_0);
                }
                break;
            }
            case 1: {
                // fragment
                app.booking.ui.DamageConfirmDialog fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = (fragment) != (null);

                if (fragmentJavaLangObjectNull) {
                    fragment.onDamageOptionClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPicked
        flag 1 (0x2L): location
        flag 2 (0x4L): assignedPD
        flag 3 (0x8L): message
        flag 4 (0x10L): title
        flag 5 (0x20L): hide
        flag 6 (0x40L): fragment
        flag 7 (0x80L): vallaRix
        flag 8 (0x100L): allCompleted
        flag 9 (0x200L): titleMessage
        flag 10 (0x400L): array
        flag 11 (0x800L): null
    flag mapping end*/
}
