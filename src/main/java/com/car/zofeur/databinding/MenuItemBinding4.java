/*
 * Binds one menu row: a MenuData item supplies the icon and name, and a StateFlow of the selected
 * page, together with the item's menu id, decides whether the row shows as selected. Each setter
 * stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object lock and updates only the views whose inputs changed. Bit
 * 0x1 marks the selected page, 0x2 the menu item and 0x4 a full refresh. The flow is watched
 * through local field slot 0, so each new value reaches onFieldChange and sets 0x1 again.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.car.zofeur.BR;
import kotlinx.coroutines.flow.StateFlow;

public final class MenuItemBinding4 extends MenuItemBinding3 {

    /**
     * No view is located by id alone, so this map and sIncludes stay null and mapBindings relies
     * only on tagged views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    static {
        sViewsWithIds = null;
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public MenuItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 3: slot 0 is the root ConstraintLayout, slot 1 the icon
        // and slot 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MenuItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields, matching the single slot that
        // setSelectedPage registers.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuIcon.setTag(null);
        this.menuName.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no
        // variable was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; 0x4 falls inside both the 0x7 and 0x6 masks, so every view
            // is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 76 and 113 are the same ids the setters pass to notifyPropertyChanged; an unknown id
        // returns false and changes nothing.
        if (76 == variableId) {
            setMenuItem((com.car.zofeur.data.MenuData) variable);
        } else if (113 == variableId) {
            setSelectedPage((StateFlow) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMenuItem(@Nullable com.car.zofeur.data.MenuData MenuItem) {
        this.mMenuItem = MenuItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setSelectedPage(@Nullable StateFlow SelectedPage) {
        // Moves the listener in slot 0 off any previous flow and onto this one, so its emissions
        // arrive through onFieldChange.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, SelectedPage);
        this.mSelectedPage = SelectedPage;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    private boolean onChangeSelectedPage(StateFlow oldValue, int fieldId) {
        // Only a whole-object change is accepted; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSelectedPage((StateFlow) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter running during binding leaves a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.car.zofeur.data.MenuData menuItem = mMenuItem;
        StateFlow selectedPage = mSelectedPage;
        java.lang.Integer menuItemMenuImage = null;
        java.lang.String menuItemName = null;
        int androidxDatabindingViewDataBindingSafeUnboxSelectedPage = 0;
        int menuItemMenuId = 0;
        java.lang.Integer selectedPageGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Icon and name are read only for an item change or full refresh; a selected-page
            // change alone (0x1) skips them.
            if ((dirtyFlags & 0x6L) != 0) {
                if (menuItem != null) {
                    // read menuItem.getMenuImage()
                    menuItemMenuImage = menuItem.getMenuImage();
                    // read menuItem.getName()
                    menuItemName = menuItem.getName();
                }
            }

            if (menuItem != null) {
                // A null item leaves the id at 0 for the selection check.
                menuItemMenuId = menuItem.getMenuId();
            }

            // read selectedPage.getValue()
            selectedPageGet = (selectedPage != null) ? (java.lang.Integer) selectedPage.getValue() : null;
            // read androidx.databinding.ViewDataBinding.safeUnbox(selectedPage.getValue())
            androidxDatabindingViewDataBindingSafeUnboxSelectedPage = androidx.databinding.ViewDataBinding.safeUnbox(selectedPageGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit because the selected state depends on both the item's id and
            // the selected page.
            com.car.zofeur.data_binding.ViewBinding.menuSelected(this.mboundView0, menuItemMenuId, androidxDatabindingViewDataBindingSafeUnboxSelectedPage);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.car.zofeur.data_binding.ViewBinding.itemIcon(this.menuIcon, menuItemMenuImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuName, menuItemName);
        }
    }
}
