/*
 * Backs a confirm dialog: it maps the inflated views, attaches two click listeners and turns their
 * clicks into actions on the bound InjectedDialogFragment. A long of dirty flags records pending
 * work: value 1 for a change inside confirmType, 2 for a new fragment and 4 for a full refresh.
 * Cancel dismisses the dialog; doAction navigates to publishPhotoFragment2 through MainActivity
 * and then dismisses.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import androidx.core.os.BundleKt;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.dialog.InjectedDialogFragment;
import androidx.navigation.NavController;
import kotlinx.coroutines.flow.StateFlow;
import com.car.zofeur.MainActivity;
import com.car.zofeur.R;
import com.car.zofeur.util.ConstantKeys;

import kotlin.Pair;

public final class ConfirmTypeBinding extends ConfirmDialogBinding5 implements callback.BindingCallbackListener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback296;
    @Nullable
    private final android.view.View.OnClickListener mCallback295;
    /**
     * Starts at -1L, with all bits set, so hasPendingBindings is true from the start; the
     * constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sViewsWithIds.put(R.id.viewDivider, 3);
    }

    public ConfirmTypeBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the root ConstraintLayout, slot 3 is
        // viewDivider per sViewsWithIds, and slots 1 and 2 are the other TextViews passed to
        // super.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, ConfirmTypeBinding.sIncludes, ConfirmTypeBinding.sViewsWithIds));
    }

    private ConfirmTypeBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 1 is the count of observable local fields: only confirmType, watched at local id 0.
        super(component, root, 1, (TextView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
        this.cancel.setTag((Object)null);
        this.doAction.setTag((Object)null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        // Ids 2 and 1 are the sourceId values _internalCallbackOnClick branches on; id 1 goes on
        // cancel and id 2 on doAction.
        this.mCallback296 = (android.view.View.OnClickListener)new callback.BindingClickListener(this, 2);
        this.mCallback295 = (android.view.View.OnClickListener)new callback.BindingClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * fieldId 0 means the whole object changed; any other fieldId is ignored and reported as no
     * change.
     */
    private boolean onChangeConfirmType(StateFlow confirmType, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }

        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        InjectedDialogFragment fragment;
        androidx.fragment.app.DialogFragment dialogFragment;
        if(sourceId != 1) {
            if(sourceId == 2) {
                fragment = this.mFragment;
                if(fragment != null) {
                    FragmentActivity activity = fragment.getActivity();
                    // Navigation needs MainActivity's NavController; any other activity type, or
                    // no activity, skips navigation.
                    if((activity instanceof MainActivity)) {
                    }
                    else {
                        activity = null;
                    }

                    if(activity != null) {
                        NavController navController = ((MainActivity)activity).getNavController();
                        ConstantKeys constantKeys = ConstantKeys.INSTANCE;
                        navController.navigate(R.id.publishPhotoFragment2, BundleKt.bundleOf(new Pair[]{new Pair(constantKeys.getImageType(), constantKeys.getLiscenceBackFile())}), null);
                    }

                    // Dismissal runs after navigation, and also when navigation was skipped.
                    fragment.dismiss();
                }
            }
        }
        else {
            dialogFragment = this.mFragment;
            if(dialogFragment != null) {
                dialogFragment.dismiss();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Only value 4, set by invalidateAll, does work; bits 1 and 2 are cleared without touching
        // views, since the listeners read mFragment at click time.
        if((dirtyFlags & 4L) != 0) {
            this.cancel.setOnClickListener(this.mCallback295);
            this.doAction.setOnClickListener(this.mCallback296);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if(localFieldId != 0) {
            return false;
        }

        return this.onChangeConfirmType(((StateFlow)object), fieldId);
    }

    @Override
    public void setConfirmType(@Nullable StateFlow confirmType) {
        // Stores the flow only: it sets no dirty bit, requests no rebind and registers no
        // observer.
        this.mConfirmType = confirmType;
    }

    @Override
    public void setFragment(@Nullable InjectedDialogFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        // 43 is the fragment's variable id, the same one setVariable accepts.
        this.notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 21 selects confirmType and 43 the fragment; a value of the wrong type fails the cast
        // with ClassCastException, and any other id returns false.
        if(21 == variableId) {
            this.setConfirmType(((StateFlow)variable));
        }
        else {
            if(43 != variableId) {
                return false;
            }

            this.setFragment(((InjectedDialogFragment)variable));
        }

        return true;
    }
}
