/*
 * Keeps a home toolbar layout in step with three bound values: a MutableStateFlow holding the
 * logged-in user, a LiveData holding the assigned detail, and the HomeFragment. Each setter stores
 * its value, ORs one bit into mDirtyFlags and requests a rebind. Observer callbacks from the flow
 * and the LiveData arrive through onFieldChange and set the same bits. executeBindings later takes
 * and clears the flags, reads the current values and updates only the views whose inputs changed.
 * Bit 0x1 is the user, 0x2 the detail, 0x4 the fragment and 0x8 a full refresh.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.BR;
import com.car.zofeur.data.AssignedPdUser;
import com.car.zofeur.data.LoginUser;
import com.car.zofeur.data_binding.RecyclerViewAdapterBinding;
import com.car.zofeur.data_binding.ViewBinding;
import com.car.zofeur.fragment.home.HomeFragment;
import com.car.zofeur.view.CustomToolbar;
import com.car.zofeur.R;


public final class HomeToolbarBinding extends HomeLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both tables stay null, so mapBindings gets no included layouts and no extra id-to-index map.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the constructor's
   * invalidateAll replaces the value with 0x8.
   */
  private long mDirtyFlags = -1;

  public HomeToolbarBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the layout's four bound views into an array. Index 0 is the root
    // ConstraintLayout kept here; the other three are handed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private HomeToolbarBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the count of observed local fields: id 0 for the user flow and id 1 for the detail
    // LiveData, the same ids onFieldChange switches on.
    super(bindingComponent, root, 2
        , (ConstraintLayout) bindings[3]
        , (RecyclerView) bindings[1]
        , (CustomToolbar) bindings[2]
        );
    this.blackTag.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView2.setTag(null);
    this.toolbarApp.setTag(null);
    setRootTag(root);
    // 0x8 falls inside every mask tested in executeBindings (0xf, 0xd, 0xc, 0x9), so the first
    // pass updates every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    // Each id routes to its setter. An unknown id returns false, so the caller knows this binding
    // has no such variable.
    if (130 == variableId) {
      setUser((kotlinx.coroutines.flow.MutableStateFlow) variable);
    }
    else if (43 == variableId) {
      setFragment((HomeFragment) variable);
    }
    else if (92 == variableId) {
      setPdDetail((androidx.lifecycle.LiveData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable kotlinx.coroutines.flow.MutableStateFlow User) {
    // Registers an observer on the new flow under local field id 0 in place of any earlier one, so
    // later emissions reach onChangeUser.
    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, User);
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(130);
    super.requestRebind();
  }
  @Override
  public void setFragment(@Nullable HomeFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }
  @Override
  public void setPdDetail(@Nullable androidx.lifecycle.LiveData PdDetail) {
    // Same pattern for the LiveData under local field id 1, whose changes reach onChangePdDetail.
    updateLiveDataRegistration(1, PdDetail);
    this.mPdDetail = PdDetail;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeUser((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
      case 1 :
        return onChangePdDetail((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUser(kotlinx.coroutines.flow.MutableStateFlow User, int fieldId) {
    // Only a whole-object change (BR._all) marks the user dirty; returning true asks the framework
    // to schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePdDetail(androidx.lifecycle.LiveData PdDetail, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setter that runs during binding sets fresh bits
    // for the next pass rather than having them wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    kotlinx.coroutines.flow.MutableStateFlow user = mUser;
    HomeFragment fragment = mFragment;
    androidx.lifecycle.LiveData pdDetail = mPdDetail;
    int userGetValueGetOnlineStatus = 0;
    boolean userGetValueIsBlack = false;
    int blackTagVisibility = 0;
    float toolBarMargin = 0f;
    LoginUser userGetValue = null;
    AssignedPdUser pdDetailValue = null;

    // A null flow or LiveData leaves the defaults in place: isBlack false, online status 0 and a
    // null detail value.
    if ((dirtyFlags & 0xfL) != 0) {
        if (user != null) {
            userGetValue = (LoginUser) ((kotlinx.coroutines.flow.MutableStateFlow) user).getValue();
        }
        if (pdDetail != null) {
            pdDetailValue = (AssignedPdUser) pdDetail.getValue();
        }
        // 0xd covers user, fragment or full refresh. The black flag feeds both the toolbar margin
        // and the tag visibility.
        if ((dirtyFlags & 0xdL) != 0) {
            if (userGetValue != null) {
                userGetValueIsBlack = userGetValue.isBlack();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // Bits 0x10/0x20 record not-black/black, and 0x40/0x80 do the same under the 0x9
                // mask. They exist only in this pass's local copy and never reach mDirtyFlags.
                if (userGetValueIsBlack) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (userGetValueIsBlack) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so the black tag is hidden for a non-black
            // user. Example: the flow emits a user with isBlack false, giving dirty bits 0x1, so
            // 0x9 matches and the visibility becomes 8.
            blackTagVisibility = ((dirtyFlags & 0x9L) != 0 && !userGetValueIsBlack) ? 8 : 0;
        }
        if (userGetValue != null) {
            userGetValueGetOnlineStatus = userGetValue.getOnlineStatus();
        }
    }
    // 0x10 is set when the user is not black; the fragment's status bar height is used then
    float statusBarHeight = (dirtyFlags & 0x10L) != 0 && fragment != null ? fragment.statusBarHeight : 0f;
    if ((dirtyFlags & 0xdL) != 0) {
        // A black user gets the toolbar_margin_black dimension. Otherwise the fragment's status
        // bar height is used, or 0 when the fragment is null.
        toolBarMargin = userGetValueIsBlack ? toolbarApp.getResources().getDimension(R.dimen.toolbar_margin_black) : statusBarHeight;
    }
    if ((dirtyFlags & 0x9L) != 0) {
        this.blackTag.setVisibility(blackTagVisibility);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // Recomputed when the fragment changes or on full refresh, always passing a null margin
        // for the black tag.
        ViewBinding.toolBarMargin(this.blackTag, fragment, null);
    }
    if ((dirtyFlags & 0xfL) != 0) {
        // A change to any input refreshes the status text from the online status, the detail value
        // (possibly null) and the fragment.
        RecyclerViewAdapterBinding.homeScreenStatus(this.textView2, userGetValueGetOnlineStatus, pdDetailValue, fragment);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // Applied under the same 0xd mask that computed toolBarMargin, so the value passed is
        // never left at its default because the block above it was skipped.
        ViewBinding.toolBarMargin(this.toolbarApp, fragment, toolBarMargin);
    }
  }
}
