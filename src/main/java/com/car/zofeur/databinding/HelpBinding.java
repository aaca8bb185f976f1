/*
 * Binds a help screen with five text rows and an included toolbar. executeBindings hands the
 * HelpFragment to ViewBinding.bottomLine for all five rows and attaches click listeners to four of
 * them; each of those clicks calls fragment.openWhatsappSupport(). The toolbar's AppToolbarBinding
 * is a contained child: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * all forward to it. The dirty bits are 0x1 for a toolbar change, 0x2 for a new fragment and 0x4
 * for a full invalidate.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.car.zofeur.R;

public final class HelpBinding extends com.car.zofeur.databinding.HelpFragmentBinding implements callback.BindingCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has 7 slots. Under the root, slot 0, the "toolbar" include is placed
        // in slot 6 using R.layout.toolbar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {R.layout.toolbar});
        // No view is found by id alone; every slot comes from a layout tag or the include.
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback272;
    @Nullable
    private final android.view.View.OnClickListener mCallback273;
    @Nullable
    private final android.view.View.OnClickListener mCallback270;
    @Nullable
    private final android.view.View.OnClickListener mCallback271;

    public HelpBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HelpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the toolbar binding, handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.car.zofeur.databinding.AppToolbarBinding) bindings[6]
            );
        this.frameLayout.setTag(null);
        this.textView37.setTag(null);
        this.textView38.setTag(null);
        this.textView39.setTag(null);
        this.textView40.setTag(null);
        this.textView41.setTag(null);
        // Registering the toolbar as a contained binding lets its changes reach onFieldChange and
        // its pending work reach this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback272 = new callback.BindingClickListener(this, 3);
        mCallback273 = new callback.BindingClickListener(this, 4);
        mCallback270 = new callback.BindingClickListener(this, 1);
        mCallback271 = new callback.BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so a full invalidate rebinds both layouts.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either this binding or the toolbar counts as pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 43 is the fragment, matching notifyPropertyChanged(43). Any other id returns false.
        if (43 == variableId) {
            setFragment((com.car.zofeur.fragment.help.HelpFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.car.zofeur.fragment.help.HelpFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so any data it observes follows this screen's
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.car.zofeur.databinding.AppToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.car.zofeur.databinding.AppToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // executeBindings tests no row against 0x1. The requested pass still
                        // reaches executeBindingsOn(toolbar) at the end.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // localize variables for thread safety
        // fragment
        com.car.zofeur.fragment.help.HelpFragment fragment = mFragment;

        // 0x6 is the fragment bit 0x2 combined with the invalidate bit 0x4. A setFragment after
        // the first bind gives 0x2, which reruns bottomLine on the five rows but leaves the
        // listeners alone. A null fragment is passed through unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

                com.car.zofeur.data_binding.ViewBinding.bottomLine(this.textView37, fragment);
                com.car.zofeur.data_binding.ViewBinding.bottomLine(this.textView38, fragment);
                com.car.zofeur.data_binding.ViewBinding.bottomLine(this.textView39, fragment);
                com.car.zofeur.data_binding.ViewBinding.bottomLine(this.textView40, fragment);
                com.car.zofeur.data_binding.ViewBinding.bottomLine(this.textView41, fragment);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.textView37.setOnClickListener(mCallback271);
            this.textView38.setOnClickListener(mCallback270);
            this.textView39.setOnClickListener(mCallback272);
            this.textView40.setOnClickListener(mCallback273);
        }
        // The toolbar's pending bindings run after this layout's own views.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.car.zofeur.fragment.help.HelpFragment fragment = mFragment;



        // All four cases make the same call. Because mFragment is read at click time, a click
        // before setFragment does nothing.
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.openWhatsappSupport();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.openWhatsappSupport();
                }
                break;
            }
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.openWhatsappSupport();
                }
                break;
            }
            case 4: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.openWhatsappSupport();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
