/*
 * Binds a navigation header's avatar image and name text to a StateFlow of LoginUser. setUser
 * registers the flow in observed slot 0, so each emission reaches onChangeUser, which sets bit 0x1
 * and returns true, while invalidateAll sets bit 0x4 instead. executeBindings redoes both views
 * whenever either bit is present, reading the flow's value at that moment. The adapter is only
 * stored and never drives a rebind.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.BR;
import com.car.zofeur.R;
import com.car.zofeur.data.LoginUser;
import com.car.zofeur.data_binding.ViewBinding;
import com.mikhaellopez.circularimageview.CircularImageView;
import app.black.MenuAdapter;
import kotlinx.coroutines.flow.StateFlow;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class NavBlackHeaderMainBindingImpl extends UserAvatarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // There is no id map, because the three views are found through their binding tags.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  public NavBlackHeaderMainBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private NavBlackHeaderMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed slot, used by the user flow.
    super(bindingComponent, root, 1
        , (CircularImageView) bindings[1]
        );
    this.imageView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Id 130 goes to setUser and id 2 goes to setAdapter. Anything else returns false.
    if (130 == variableId) {
      setUser((StateFlow) variable);
    }
    else if (2 == variableId) {
      setAdapter((MenuAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable StateFlow User) {
    // Registering before storing moves observation from any previous flow to this one, so
    // emissions from the old flow stop marking this binding dirty.
    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, User);
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(130);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable MenuAdapter Adapter) {
    // No dirty bit, notification or rebind follows, so a new adapter changes nothing on screen.
    this.mAdapter = Adapter;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeUser((StateFlow) object, fieldId);
    }
    return false;
  }

  private boolean onChangeUser(StateFlow User, int fieldId) {
    // A flow emission counts only when it reports a whole-object change.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are copied and cleared under the lock, so a change arriving during the rebind sets
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String userPicture = null;
    com.car.zofeur.data.LoginUser userGetValue = null;
    StateFlow user2 = mUser;
    java.lang.String userUserName = null;

    // 0x5 covers the user bit and the full-rebind bit. For example, right after the constructor
    // the flags are 0x4, so 0x4 & 0x5 is nonzero, and with no flow set both views get null.
    if ((dirtyFlags & 0x5L) != 0) {



            // read user.getValue()
            userGetValue = (user2 != null) ? (LoginUser) user2.getValue() : null;


            // This is the same test as the enclosing one, so it always passes here; a null user
            // value leaves both strings null.
            if ((dirtyFlags & 0x5L) != 0) {

                // read user.getValue().getPicture()
                userPicture = (userGetValue != null) ? userGetValue.getPicture() : null;
                // read user.getValue().userName()
                userUserName = (userGetValue != null) ? userGetValue.userName() : null;
            }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // The avatar drawable is fetched again on each pass and handed to serverImage together
        // with the picture string.
        ViewBinding.serverImage(this.imageView, userPicture, AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.img_avtar));
        TextViewBindingAdapter.setText(this.mboundView2, userUserName);
    }
  }
}
