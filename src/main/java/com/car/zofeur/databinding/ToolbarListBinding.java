/*
 * Binds a list screen whose root constraint layout holds an included toolbar layout and a
 * RecyclerView, with no variables of its own. The toolbar binding is registered as a contained
 * binding, so invalidation, pending checks, lifecycle owner and binding passes are all forwarded
 * to it. executeBindings clears this binding's flags and then runs the toolbar's pending bindings.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.car.zofeur.BR;
import com.car.zofeur.R;

public final class ToolbarListBinding extends BaseToolbarListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The size 3 matches the three slots that mapBindings fills.
        includes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits under the root in slot 0, and its binding, from R.layout.toolbar, fills
        // slot 1.
        includes.setIncludes(0
            , new String[] {"toolbar"}
            , new int[] {1}
            , new int[] {com.car.zofeur.R.layout.toolbar});
        viewsWithIds = new SparseIntArray();
        // The RecyclerView gets slot 2.
        viewsWithIds.put(R.id.ride_list, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ToolbarListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ToolbarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: field 0 is the toolbar binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.car.zofeur.databinding.AppToolbarBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the toolbar routes its change notifications to onFieldChange as field 0 and
        // makes this binding responsible for rebinding it.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial-pass bit is 0x2, and the toolbar is invalidated as well, so both are
                // rebuilt on the next pass.
                mDirtyFlags = 0x2L;
        }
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
        // Pending toolbar work also counts, so a caller that waits on this binding also waits on
        // the toolbar.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the toolbar's observations tied to the same owner as the parent's.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
        // Only a whole-object change marks bit 0x1; other field ids are ignored.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No views of this layout are set here, so the only work left is the toolbar's pending
        // bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
