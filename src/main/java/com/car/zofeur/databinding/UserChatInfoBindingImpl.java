/*
 * Shows one chat contact: a name, an avatar, a status line and an indicator image, all driven by
 * four StateFlow variables. Each setter registers its flow in a local-field slot, sets one dirty
 * bit and requests a rebind. A later emission comes back through onFieldChange, which sets the
 * same bit. executeBindings snapshots and clears the bits, reads only the flows whose bit or the
 * full-refresh bit 0x10 is set, and writes only the matching views. The status line depends on two
 * flows: it shows "typing..." while typing is true, and otherwise "Online" or "Inactive" from the
 * online flow.
 */
package com.car.zofeur.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.car.zofeur.R;

public final class UserChatInfoBindingImpl extends NotificationItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserChatInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so all five slots (the root at 0 plus four views) are found
        // through the views' binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserChatInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed StateFlow slots, 0 to 3. These match the indexes the setters
        // pass to updateStateFlowRegistration.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[1]
            );
        this.ivNotification.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        this.userImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) on its own means refresh everything. Every view guard in
                // executeBindings includes 0x10, so the first pass writes all four views.
                mDirtyFlags = 0x10L;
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
        // Any id other than 132–135 returns false; a value that is not an kotlinx.coroutines.flow.StateFlow fails the cast.
        if (132 == variableId) {
            setUserImage((kotlinx.coroutines.flow.StateFlow) variable);
        }
        else if (133 == variableId) {
            setUserName((kotlinx.coroutines.flow.StateFlow) variable);
        }
        else if (134 == variableId) {
            setUserOnline((kotlinx.coroutines.flow.StateFlow) variable);
        }
        else if (135 == variableId) {
            setUsertyping((kotlinx.coroutines.flow.StateFlow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserImage(@Nullable kotlinx.coroutines.flow.StateFlow UserImage) {
        // Moves slot 0 to the new flow, or clears it on null, so later emissions reach
        // onFieldChange with localFieldId 0. The previous flow is no longer observed.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, UserImage);
        this.mUserImage = UserImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the variable id, then requestRebind schedules executeBindings. Bit
        // 0x1 limits that pass to the avatar.
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setUserName(@Nullable kotlinx.coroutines.flow.StateFlow UserName) {
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, UserName);
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setUserOnline(@Nullable kotlinx.coroutines.flow.StateFlow UserOnline) {
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, UserOnline);
        this.mUserOnline = UserOnline;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setUsertyping(@Nullable kotlinx.coroutines.flow.StateFlow Usertyping) {
        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, Usertyping);
        this.mUsertyping = Usertyping;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration, so 0 to 3 map to image,
        // name, online and typing. Any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserImage((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangeUserName((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2 :
                return onChangeUserOnline((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 3 :
                return onChangeUsertyping((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserImage(kotlinx.coroutines.flow.StateFlow UserImage, int fieldId) {
        // fieldId 0 means the flow's value itself changed. Setting the bit and returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserName(kotlinx.coroutines.flow.StateFlow UserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserOnline(kotlinx.coroutines.flow.StateFlow UserOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUsertyping(kotlinx.coroutines.flow.StateFlow Usertyping, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow userImage = mUserImage;
        kotlinx.coroutines.flow.StateFlow userName = mUserName;
        kotlinx.coroutines.flow.StateFlow userOnline = mUserOnline;
        kotlinx.coroutines.flow.StateFlow usertyping = mUsertyping;
        java.lang.Boolean userOnlineGet = null;
        int userOnlineGetAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        java.lang.Boolean usertypingGet = null;
        boolean usertypingGet1 = false;
        java.lang.String javaLangStringUserImage = null;
        java.lang.String javaLangStringUserName = null;
        java.lang.String usertypingGetImplGetUsertypingJavaLangStringTypingJavaLangStringInactive = null;
        boolean userOnlineDataBindingUtilSafeUnboxUserOnlineGet = false;
        boolean userOnlineGet1 = false;
        java.lang.String userOnlineGetJavaLangStringOnlineJavaLangStringInactive = null;

        // 0x11 is the avatar bit 0x1 plus the full-refresh bit 0x10. The other masks follow the
        // same pattern, for example 0x12 for the name.
        if ((dirtyFlags & 0x11L) != 0) {

                // A null flow leaves the value null. A non-null flow must be a MutableStateFlow
                // holding a String, or the cast throws.
                if (userImage != null) {
                    // read userImage.get()
                    javaLangStringUserImage = (java.lang.String) ((kotlinx.coroutines.flow.MutableStateFlow) userImage).getValue();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                if (userName != null) {
                    // read userName.get()
                    javaLangStringUserName = (java.lang.String) ((kotlinx.coroutines.flow.MutableStateFlow) userName).getValue();
                }
        }
        // safeUnbox turns a null Boolean, including one left by a null flow, into false. The
        // indicator is therefore GONE unless the flow holds true.
        if ((dirtyFlags & 0x14L) != 0) {



                if (userOnline != null) {
                    // read userOnline.get()
                    userOnlineGet = (java.lang.Boolean) ((kotlinx.coroutines.flow.MutableStateFlow) userOnline).getValue();
                }


                // read DataBindingUtil.safeUnbox(userOnline.get())
                userOnlineDataBindingUtilSafeUnboxUserOnlineGet = ViewDataBinding.safeUnbox(userOnlineGet);
            if((dirtyFlags & 0x14L) != 0) {
                if(userOnlineDataBindingUtilSafeUnboxUserOnlineGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x80L) != 0) {
                if(userOnlineDataBindingUtilSafeUnboxUserOnlineGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read DataBindingUtil.safeUnbox(userOnline.get()) ? View.VISIBLE : View.GONE
                userOnlineGetAndroidViewViewVISIBLEAndroidViewViewGONE = ((userOnlineDataBindingUtilSafeUnboxUserOnlineGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1c covers online (0x4), typing (0x8) and full refresh (0x10), because the status text
        // depends on both flows.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (usertyping != null) {
                    // read usertyping.get()
                    usertypingGet = (java.lang.Boolean) ((kotlinx.coroutines.flow.MutableStateFlow) usertyping).getValue();
                }


                // read DataBindingUtil.safeUnbox(usertyping.get())
                usertypingGet1 = ViewDataBinding.safeUnbox(usertypingGet);
            // Setting 0x80 in the local copy marks the not-typing case, which the next block needs
            // before it builds the Online/Inactive text.
            if((dirtyFlags & 0x1cL) != 0) {
                if(usertypingGet1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Runs only when the block above set 0x80, that is when typing is false, so the online
        // flow is read again here for the text.
        if ((dirtyFlags & 0x80L) != 0) {

                if (userOnline != null) {
                    // read userOnline.get()
                    userOnlineGet = (java.lang.Boolean) ((kotlinx.coroutines.flow.MutableStateFlow) userOnline).getValue();
                }


                // read DataBindingUtil.safeUnbox(userOnline.get())
                userOnlineGet1 = ViewDataBinding.safeUnbox(userOnlineGet);
            if((dirtyFlags & 0x14L) != 0) {
                if(userOnlineGet1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x80L) != 0) {
                if(userOnlineGet1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read userOnline.get() ? "Online" : "Inactive"
                userOnlineGetJavaLangStringOnlineJavaLangStringInactive = ((userOnlineGet1) ? ("Online") : ("Inactive"));
        }
        // Worked case: typing false and online true give 0x80 above and "Online" here, and the
        // indicator is VISIBLE. Typing true gives "typing..." whatever online holds.
        if ((dirtyFlags & 0x1cL) != 0) {



                // read usertyping.get() ? "typing..." : userOnline.get() ? "Online" : "Inactive"
                usertypingGetImplGetUsertypingJavaLangStringTypingJavaLangStringInactive = ((usertypingGet1) ? ("typing...") : (userOnlineGetJavaLangStringOnlineJavaLangStringInactive));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.ivNotification.setVisibility(userOnlineGetAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, usertypingGetImplGetUsertypingJavaLangStringTypingJavaLangStringInactive);
        }
        // Each view is written only under its own mask, so a name change (0x2) touches tvTitle
        // alone.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, javaLangStringUserName);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // serverImage receives the image value, which may be null, along with the
            // profile_image drawable loaded from the view's own context.
            com.car.zofeur.data_binding.ViewBinding.serverImage(this.userImage, javaLangStringUserImage, AppCompatResources.getDrawable(this.userImage.getContext(), R.drawable.profile_image));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userImage
        flag 1 (0x2L): userName
        flag 2 (0x4L): userOnline
        flag 3 (0x8L): usertyping
        flag 4 (0x10L): null
        flag 5 (0x20L): userOnline.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): userOnline.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): userOnline.get() ? "Online" : "Inactive"
        flag 8 (0x100L): usertyping.get() ? "typing..." : userOnline.get() ? "Online" : "Inactive"
        flag 9 (0x200L): userOnline.get() ? "Online" : "Inactive"
        flag 10 (0x400L): userOnline.get() ? "Online" : "Inactive"
    flag mapping end*/
}
