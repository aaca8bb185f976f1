/*
 * Concrete binding for the skip-reason screen: it keeps the reason field and the skip button's
 * enabled state in step with the view model's skip-reason LiveData, and routes skip clicks to a
 * navigation action. Setters and change callbacks record bits in mDirtyFlags while holding this
 * object's lock. executeBindings copies those bits, clears them and applies only the work they
 * select. The included toolbar binding is invalidated, checked for pending work, executed and
 * given the lifecycle owner together with this one, and an InverseBindingListener attached as the
 * field's text watcher carries edits back.
 */
package com.car.zofeur.databinding;

import android.text.TextUtils;
import androidx.navigation.fragment.NavHostFragment;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingClickListener;
import callback.BindingCallbackListener;

import com.car.zofeur.R;
import com.car.zofeur.fragment.car_parked.SolreVanViewModel;
import com.car.zofeur.fragment.car_parked.SkipReasonFragment;
import com.google.android.material.textfield.TextInputEditText;

public final class SkipReasonFragmentBinding extends SkipReasonBinding implements BindingCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root ConstraintLayout, 1 and 2 become reasonText and skipButton, 3
        // is the included toolbar, and textView6 and textView9 take 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView6, 4);
        sViewsWithIds.put(R.id.textView9, 5);
    }

    // views
    private final ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener reasonTextandroidTextAttrChanged = new SkipReasonChangeListener(this);

    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x10 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public SkipReasonFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the six-slot array that the private constructor reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SkipReasonFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for the skip-reason LiveData and
        // slot 1 for the toolbar, matching onFieldChange.
        super(bindingComponent, root, 2
                , (ImageView) bindings[4]
                , (TextInputEditText) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (AppToolbarBinding) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reasonText.setTag(null);
        this.skipButton.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in both the 0x19 and 0x10 masks, so one full pass redoes the text, the
            // enabled state and both listeners.
            mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work counts too, because it runs from this binding's
        // executeBindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable is not part of this layout.
        if (43 == variableId) {
            setFragment((SkipReasonFragment) variable);
        } else if (138 == variableId) {
            setViewModel((SolreVanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(SkipReasonFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // Bit 0x4 lies in neither mask, so a new fragment changes no view; the click handler
            // reads mFragment when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SolreVanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 lies in mask 0x19, so a new view model re-reads the skip reason and
            // re-registers the LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSkipReason((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeToolbar((AppToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSkipReason(MutableLiveData<String> ViewModelSkipReason, int fieldId) {
        // Any fieldId other than 0 leaves the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(AppToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means changes made during this pass set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SolreVanViewModel viewModel = mViewModel;
        java.lang.String androidTextTextInputStringViewModelSkipReason = null;
        boolean ViewModelSkipReasonNotEmpty = false;

        // 0x19 = 0x1 (LiveData value changed) | 0x8 (new view model) | 0x10 (full refresh); after
        // setViewModel alone, 0x8 & 0x19 = 0x8, so this block runs.
        if ((dirtyFlags & 0x19L) != 0) {
            final LiveData<String> ViewModelSkipReason = viewModel != null ? viewModel.getSkipReason() : null;

            // Moves slot 0's observation to the current LiveData, or to none when the model or
            // LiveData is null.
            updateLiveDataRegistration(0, ViewModelSkipReason);

            androidTextTextInputStringViewModelSkipReason = ViewModelSkipReason != null ? ViewModelSkipReason.getValue() : null;

            // A null model, null LiveData, null value or empty text all yield false, which
            // disables the skip button.
            ViewModelSkipReasonNotEmpty = !TextUtils.isEmpty(androidTextTextInputStringViewModelSkipReason);
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.reasonText, androidTextTextInputStringViewModelSkipReason);
            this.skipButton.setEnabled(ViewModelSkipReasonNotEmpty);
        }
        // Listeners change only on a full refresh, because neither depends on a bound variable.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.reasonText, null, null, null, reasonTextandroidTextAttrChanged);
            this.skipButton.setOnClickListener(mCallback1);
        }
        // The toolbar binds last, after this layout's own views.
        executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included toolbar observe LiveData as well.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    // callback impls
    private final android.view.View.OnClickListener mCallback1;

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        SkipReasonFragment fragment = this.mFragment;
        // A click before setFragment is called, or after it is set to null, does nothing.
        if (fragment != null) {
            // Navigates with no arguments or options, so the skip reason is not passed along here.
            NavHostFragment.findNavController(fragment).navigate(R.id.bookingCarParkPhotoFragment, null, null);
        }
    }
}
