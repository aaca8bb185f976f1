/*
 * Binds one menu row: a MenuData item and a selected-page StateFlow drive an icon, a title, the
 * visibility of a second view and a selection call on the root layout. Setters and flow callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose inputs changed. Three StateFlows are observed as local
 * fields 0 to 2: the item's show status, the item's title and the selected page.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.car.zofeur.data.MenuData;
import com.car.zofeur.data_binding.ViewBinding;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MenuItemBinding2 extends MenuItemBinding {
    /**
     * Bits: 0x1 show-status flow, 0x2 title flow, 0x4 selected page, 0x8 menu item, 0x10 full
     * invalidate. Starting at -1 sets every bit until the constructor's invalidateAll narrows it
     * to 0x10.
     */
    private long mDirtyFlags = -1;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View mboundView3;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public MenuItemBinding2(DataBindingComponent bindingComponent, android.view.View root) {
        // 4 is the number of views mapBindings collects into the array by index; both lookup
        // tables passed are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MenuItemBinding2(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 3 is the number of observed local fields; bindings[1] and bindings[2] become the
        // superclass's menuIcon and menuName.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.menuIcon.setTag(null);
        this.menuName.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so every view is set even if no variable is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of ORing it is enough, because every mask tested in
                // executeBindings includes 0x10, so all four view updates run.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 76 and 113 go to the two typed setters; any other id changes nothing and returns
        // false.
        if (76 == variableId) {
            setMenuItem((MenuData) variable);
        }
        else if (113 == variableId) {
            setSelectedPage((StateFlow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuItem(@Nullable MenuData MenuItem) {
        // The field is written before the dirty bit is set, so the requested rebind reads the new
        // item; the item's own flows are re-registered inside executeBindings, not here.
        this.mMenuItem = MenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setSelectedPage(@Nullable StateFlow SelectedPage) {
        // Registering before storing moves observation from the previous flow to this one in local
        // field 2, which onFieldChange maps to bit 0x4.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, SelectedPage);
        this.mSelectedPage = SelectedPage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration; an unknown slot returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMenuItemShowStatus((StateFlow) object, fieldId);
            case 1 :
                return onChangeMenuItemTitle((StateFlow) object, fieldId);
            case 2 :
                return onChangeSelectedPage((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuItemShowStatus(StateFlow MenuItemShowStatus, int fieldId) {
        // Only fieldId 0 sets the bit; the flow argument is ignored because executeBindings
        // fetches the flow from the item again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuItemTitle(StateFlow MenuItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedPage(StateFlow SelectedPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // updating sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int menuMenuSelfSelfMenuIDInteger = 0;
        MenuData menuItem = mMenuItem;
        StateFlow selectedPage = mSelectedPage;
        java.lang.String menuMenuSelfSelfTitleJavaLangString = null;
        java.lang.Integer integer = null;
        int menuItemShowStatusVisibility = 0;
        int integerUnboxedSelectedPageGet = 0;

        // Example: after setMenuItem alone the flags are 0x8, which matches 0x18, 0x19, 0x1c and
        // 0x1a, so all four views refresh; after the title flow emits the flags are 0x2, so only
        // the 0x1a branches run and only menuName changes.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x18L) != 0 && menuItem != null) {
                    integer = menuItem.getMenuImage();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    StateFlow menuItemShowStatus = null;
                    if (menuItem != null) {
                        menuItemShowStatus = menuItem.getShowStatus();
                    }
                    // Re-registering on every pass moves observation to the current item's
                    // show-status flow; with a null item, null is registered for slot 0.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, menuItemShowStatus);
                    // A null flow, or a flow holding null, unboxes to false. The value is read
                    // through a MutableStateFlow cast.
                    boolean menuMenuSelfSelfShowStatusBoolean = ViewDataBinding.safeUnbox(menuItemShowStatus != null
                            ? (java.lang.Boolean) ((MutableStateFlow) menuItemShowStatus).getValue() : null);
                    if ((dirtyFlags & 0x19L) != 0) {
                        if (menuMenuSelfSelfShowStatusBoolean) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // shown while the status is set, gone otherwise
                    menuItemShowStatusVisibility = menuMenuSelfSelfShowStatusBoolean ? 0 : 8;
                }
                // The menu id is re-read when either the item or the selected page changes,
                // because menuSelected needs both values.
                if ((dirtyFlags & 0x1cL) != 0 && menuItem != null) {
                    menuMenuSelfSelfMenuIDInteger = menuItem.getMenuId();
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    StateFlow menuItemTitle = null;
                    if (menuItem != null) {
                        menuItemTitle = menuItem.getTitle();
                    }
                    // The same re-registration as slot 0, this time for the title flow in slot 1;
                    // without a flow the title stays null.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, menuItemTitle);
                    if (menuItemTitle != null) {
                        menuMenuSelfSelfTitleJavaLangString = (java.lang.String) ((MutableStateFlow) menuItemTitle).getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // A null flow or a null value becomes 0.
                integerUnboxedSelectedPageGet = ViewDataBinding.safeUnbox(selectedPage != null
                        ? (java.lang.Integer) ((MutableStateFlow) selectedPage).getValue() : null);
        }

        if ((dirtyFlags & 0x1cL) != 0) {
                // Each argument is 0 when its source is missing.
                ViewBinding.menuSelected(this.mboundView0, menuMenuSelfSelfMenuIDInteger, integerUnboxedSelectedPageGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView3.setVisibility(menuItemShowStatusVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // integer stays null when there is no item, and that null is still passed on.
                ViewBinding.itemIcon(this.menuIcon, integer);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                TextViewBindingAdapter.setText(this.menuName, menuMenuSelfSelfTitleJavaLangString);
        }
    }
}
