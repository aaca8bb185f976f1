/*
 * Concrete binding for the publish-photo screen. It finds the root, the publishPhoto text view,
 * the included toolbar and a RecyclerView, then keeps publishPhoto's click listener and enabled
 * state in step with the fragment's view model. Setting the fragment marks a dirty bit and asks
 * for a rebind. executeBindings then reads fragment.getViewModel().getImageAdded(), observes that
 * LiveData in field slot 1, and enables publishPhoto only when its value is true. Clicks reach
 * _internalCallbackOnClick, which asks the view model to upload the image. Pending work,
 * invalidation and the lifecycle owner are passed on to the toolbar binding.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import callback.BindingClickListener;
import com.car.zofeur.BR;
import com.car.zofeur.R;
import com.car.zofeur.fragment.login.PublishPhotoFragment;

public final class PublishPhotoBinding2 extends PublishPhotoBinding implements BindingClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Built once in the constructor with this binding and the id 1. _internalCallbackOnClick
     * ignores the id.
     */
    @Nullable
    private final View.OnClickListener mCallback117;
    /**
     * Dirty bits: 0x1 toolbar changed, 0x2 imageAdded changed, 0x4 fragment set, 0x8 full refresh.
     * The constructor's invalidateAll replaces the -1 start value with 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        // The toolbar layout's binding, included in the root view (index 0), is stored in slot 2
        // of the four-slot bindings array.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // The preview view is located by its id and stored in slot 3.
        sViewsWithIds.put(R.id.preview, 3);
    }

    public PublishPhotoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PublishPhotoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields, matching onFieldChange's cases 0 (toolbar) and 1
        // (imageAdded). Slots 3, 1 and 2 supply the RecyclerView, publishPhoto and toolbar.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (com.car.zofeur.databinding.AppToolbarBinding) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.publishPhoto.setTag(null);
        // Makes the toolbar a child binding of this one, which onFieldChange handles as slot 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        this.mCallback117 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that setFragment and the change handlers use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 43 is the one variable id accepted, the same id setFragment reports. Any other id
        // returns false.
        if (43 == variableId) {
            setFragment((PublishPhotoFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        PublishPhotoFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment.getViewModel()
        com.car.zofeur.fragment.login.LoginViewModel fragmentGetViewModel = null;
        // fragment.getViewModel() != null
        boolean fragmentGetViewModelJavaLangObjectNull = false;


        // A click before setFragment, or while getViewModel returns null, does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragmentGetViewModel = fragment.getViewModel();

            fragmentGetViewModelJavaLangObjectNull = (fragmentGetViewModel) != (null);
            if (fragmentGetViewModelJavaLangObjectNull) {

                fragmentGetViewModel.uploadImage(fragment);
            }
        }
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked step means a change during this pass sets
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // currentViewModel.imageAdded value
        boolean currentViewModelImageAddedGet = false;
        // localize variables for thread safety
        // currentViewModel.imageAdded != null
        boolean currentViewModelImageAddedJavaLangObjectNull = false;
        // currentViewModel.imageAdded
        androidx.lifecycle.LiveData currentViewModelImageAdded = null;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // currentViewModel
        com.car.zofeur.fragment.login.LoginViewModel currentViewModel = null;
        com.car.zofeur.fragment.login.LoginViewModel fragmentViewModel = null;
        // fragment
        com.car.zofeur.fragment.login.PublishPhotoFragment fragment = mFragment;



        // 0xe covers 0x2, 0x4 and 0x8, so a toolbar-only change (0x1) skips this block. For
        // example, after setFragment the flags are 0x4, and 0x4 & 0xe = 0x4, so the view model and
        // imageAdded are read again.
        if ((dirtyFlags & 0xeL) != 0) {



                // read fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                    // read fragment.getViewModel()
                    fragmentViewModel = fragment.getViewModel();
                }


                currentViewModel = fragmentViewModel;


            if ((dirtyFlags & 0xeL) != 0) {

                    if (currentViewModel != null) {
                        // read currentViewModel.imageAdded
                        currentViewModelImageAdded = currentViewModel.getImageAdded();
                    }
                    // Re-registers slot 1 on each pass, so observation follows whichever
                    // imageAdded LiveData the current view model returns.
                    updateLiveDataRegistration(1, currentViewModelImageAdded);


                // safeUnbox gives false for null. A missing fragment, view model, LiveData or
                // value therefore leaves publishPhoto disabled.
                if (currentViewModelImageAdded != null) {
                    // read currentViewModel.imageAdded value
                    currentViewModelImageAddedGet = safeUnbox((Boolean) currentViewModelImageAdded.getValue());
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full refresh. The callback reads mFragment at click time, so a later
            // fragment change needs no reattach.
            this.publishPhoto.setOnClickListener(mCallback117);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.publishPhoto.setEnabled(currentViewModelImageAddedGet);
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.car.zofeur.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeFragmentLoginModelImageAdded((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.car.zofeur.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // Only whole-object notices (BR._all) mark the toolbar dirty; any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentLoginModelImageAdded(androidx.lifecycle.MutableLiveData FragmentLoginModelImageAdded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x8 alone still passes the 0xe test, so every
                // binding is recomputed.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same owner so its LiveData expressions follow the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setFragment(@Nullable com.car.zofeur.fragment.login.PublishPhotoFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
}
