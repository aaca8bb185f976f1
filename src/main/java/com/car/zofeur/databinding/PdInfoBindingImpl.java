/*
 * Binds a layout that shows an assigned user's picture, name and car, an ETA text, an inbox badge
 * view and three clickable views. Three sources are observed: a LiveData of the user and two
 * StateFlows, one for meta configuration and one for inbox count. Each is registered as a local
 * field, so its changes set a dirty bit through onFieldChange. executeBindings snapshots the bits,
 * reads the current values and writes only the views that depend on changed sources. Clicks go
 * through three BindingClickListener objects that call back into _internalCallbackOnClick with a
 * source id of 1, 2 or 3.
 */
package com.car.zofeur.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.car.zofeur.R;
import com.car.zofeur.data.AssignedPdUser;
import com.car.zofeur.data.MetaConfig;
import com.car.zofeur.data_binding.TextBinding;
import com.car.zofeur.data_binding.ViewBinding;
import com.car.zofeur.util.ViewUtils;
import com.mikhaellopez.circularimageview.CircularImageView;

import callback.BindingCallbackListener;
import callback.BindingClickListener;
import app.chat.GroupChatController;
import app.support.CommonUtils;

public final class PdInfoBindingImpl extends CarDetailsBinding implements BindingCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView7;
    @Nullable
    private final View.OnClickListener mCallback298;
    @Nullable
    private final View.OnClickListener mCallback297;
    @Nullable
    private final View.OnClickListener mCallback299;
    private long mDirtyFlags;

    public PdInfoBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0, views 1 to 8 found by tag, and views 9 to 12 found
        // through the id map in the static block at the end of the class.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PdInfoBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 3 is the number of observed local fields, ids 0 to 2, matching onFieldChange.
        super(dataBindingComponent, root, 3, (Group) bindings[12], (TextView) bindings[6], (TextView) bindings[11], (Group) bindings[10], (CircularImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[5]);
        this.mDirtyFlags = -1;
        this.carName.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        View view = (View) bindings[7];
        this.mboundView7 = view;
        view.setTag(null);
        this.textView59.setTag(null);
        this.textView5975.setTag(null);
        this.textView81.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        // Each listener carries a source id that _internalCallbackOnClick uses to pick the action;
        // the listeners are attached to views only in executeBindings.
        this.mCallback297 = new BindingClickListener(this, 1);
        this.mCallback298 = new BindingClickListener(this, 2);
        this.mCallback299 = new BindingClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the invalidate-all bit; 1 pdUser, 2 metaData and 4 inboxCount are the
            // per-source bits, and 32 to 1024 are set only inside executeBindings.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangePdUser((androidx.lifecycle.LiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeMetaData((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeInboxCount((kotlinx.coroutines.flow.StateFlow) object, fieldId);
    }

    private boolean onChangePdUser(androidx.lifecycle.LiveData pdUser, int fieldId) {
        // Only fieldId 0, the whole value changing, marks the user bit; other field ids are
        // reported as not handled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeMetaData(kotlinx.coroutines.flow.StateFlow metaData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeInboxCount(kotlinx.coroutines.flow.StateFlow inboxCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData pdUserData = this.mPdUser;
        kotlinx.coroutines.flow.StateFlow metaData = this.mMetaData;
        kotlinx.coroutines.flow.StateFlow inboxCount = this.mInboxCount;
        int inboxVisibility = 0;
        AssignedPdUser pdUser;
        MetaConfig metaConfig;
        boolean noUser;
        String picture;
        int assignedVisibility;
        // 19 is 16|2|1: the user and the meta config are both read when either changes, because
        // the ETA text at the end needs the two together.
        if ((dirtyFlags & 19) != 0) {
            if (pdUserData != null) {
                pdUser = (AssignedPdUser) pdUserData.getValue();
            } else {
                pdUser = null;
            }
            metaConfig = metaData != null ? (MetaConfig) ((kotlinx.coroutines.flow.MutableStateFlow) metaData).getValue() : null;
            if ((dirtyFlags & 17) != 0) {
                boolean assignedPD;
                // With no user, the picture is null and the user counts as not assigned.
                if (pdUser != null) {
                    picture = pdUser.getPicture();
                    assignedPD = pdUser.isAssignedPD();
                } else {
                    assignedPD = false;
                    picture = null;
                }
                if ((dirtyFlags & 17) != 0) {
                    if (assignedPD) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                noUser = pdUser == null;
                if ((dirtyFlags & 17) != 0) {
                    if (noUser) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                // Example: an assigned user gives textView81 visibility 0 (VISIBLE), while any
                // other user or no user gives 8 (GONE).
                assignedVisibility = assignedPD ? 0 : 8;
            } else {
                assignedVisibility = 0;
                noUser = false;
                picture = null;
            }
        } else {
            assignedVisibility = 0;
            noUser = false;
            pdUser = null;
            metaConfig = null;
            picture = null;
        }
        if ((20 & dirtyFlags) != 0) {
            // safeUnbox turns a null flow or null value into 0, so the badge view is shown only
            // for a count above zero and is otherwise set to 4 (INVISIBLE), keeping its space; for
            // example, a count of 2 gives VISIBLE and 0 gives INVISIBLE.
            boolean hasInbox = ViewDataBinding.safeUnbox(inboxCount != null ? (Integer) ((kotlinx.coroutines.flow.MutableStateFlow) inboxCount).getValue() : null) > 0;
            if ((dirtyFlags & 20) != 0) {
                if (hasInbox) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if (!hasInbox) {
                inboxVisibility = 4;
            }
        }
        String fullName;
        // Bit 128 means a user is present, so the full name is built only then, as the first name,
        // a space and the last name joined through CommonUtils.concatTwo.
        if ((dirtyFlags & 128) != 0) {
            String lastName;
            String firstName;
            if (pdUser != null) {
                lastName = pdUser.getLastName();
                firstName = pdUser.getFirstName();
            } else {
                lastName = null;
                firstName = null;
            }
            fullName = CommonUtils.concatTwo(CommonUtils.concatTwo(firstName, " "), lastName);
        } else {
            fullName = null;
        }
        // No user gives an empty name rather than null; the value is applied only under mask 17,
        // so the null outside it is never written.
        String nameText = (dirtyFlags & 17) != 0 ? noUser ? "" : fullName : null;
        if ((17 & dirtyFlags) != 0) {
            // 17 is 16|1: the car, the picture with its placeholder drawable, the name and the
            // assigned visibility follow the user alone, not the meta config.
            ViewBinding.pdUserCar(this.carName, pdUser);
            ViewBinding.serverImage(this.imageView3, picture, AppCompatResources.getDrawable(this.imageView3.getContext(), R.drawable.placeholder_user_car));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView59, nameText);
            this.textView81.setVisibility(assignedVisibility);
        }
        // Click listeners and the bottom borders, sized by the border_width dimension, are set
        // only on a full invalidation because they depend on no variable.
        if ((dirtyFlags & 16) != 0) {
            this.imageView4.setOnClickListener(this.mCallback298);
            View view = this.mboundView0;
            ViewBinding.bottomLine(view, view.getResources().getDimension(R.dimen.border_width));
            this.textView59.setOnClickListener(this.mCallback297);
            this.textView81.setOnClickListener(this.mCallback299);
            View textView9 = this.textView9;
            ViewBinding.bottomLine(textView9, textView9.getResources().getDimension(R.dimen.border_width));
        }
        if ((dirtyFlags & 20) != 0) {
            this.mboundView7.setVisibility(inboxVisibility);
        }
        if ((dirtyFlags & 19) != 0) {
            // A meta-config change alone still reaches this point with the user read above, so the
            // ETA is recomputed from both.
            TextBinding.pdETA(this.textView5975, pdUser, metaConfig);
        }
    }

    @Override
    public void setPdUser(@Nullable androidx.lifecycle.LiveData pdUser) {
        // Replaces any earlier LiveData registration at local field 0; the LiveData is only
        // observed while a lifecycle owner is set.
        updateLiveDataRegistration(0, pdUser);
        this.mPdUser = pdUser;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setMetaData(@Nullable kotlinx.coroutines.flow.StateFlow metaData) {
        // The StateFlow is registered through ViewDataBindingKtx as local field 1 and is collected
        // on the binding's lifecycle owner.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, metaData);
        this.mMetaData = metaData;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setInboxCount(@Nullable kotlinx.coroutines.flow.StateFlow inboxCount) {
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, inboxCount);
        this.mInboxCount = inboxCount;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setPdChannel(@Nullable GroupChatController groupChatController) {
        // The controller is only stored: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mPdChannel = groupChatController;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids match the notifyPropertyChanged calls in the setters; 91 goes to setPdChannel, and
        // any id not listed returns false.
        if (91 == variableId) {
            setPdChannel((GroupChatController) variable);
        } else if (93 == variableId) {
            setPdUser((androidx.lifecycle.LiveData) variable);
        } else if (83 == variableId) {
            setMetaData((kotlinx.coroutines.flow.StateFlow) variable);
        } else if (52 != variableId) {
            return false;
        } else {
            setInboxCount((kotlinx.coroutines.flow.StateFlow) variable);
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Source 1 reads the user's current value at click time and does nothing when no LiveData
        // is set; sources 2 and 3 pass only the clicked view.
        if (sourceId == 1) {
            androidx.lifecycle.LiveData pdUserData = this.mPdUser;
            if (pdUserData != null) {
                ViewUtils.calPDlUser(view, (AssignedPdUser) pdUserData.getValue());
            }
        } else if (sourceId == 2) {
            ViewUtils.openChat(view);
        } else if (sourceId == 3) {
            ViewUtils.openPopup(view);
        }
    }

    static {
        // Runs at class initialisation, before any constructor uses sViewsWithIds even though it
        // sits at the end; it maps four views by id to slots 9 to 12.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view8, 9);
        sViewsWithIds.put(R.id.infoGroup, 10);
        sViewsWithIds.put(R.id.etaOutGroup, 11);
        sViewsWithIds.put(R.id.etaInGroup, 12);
    }
}
