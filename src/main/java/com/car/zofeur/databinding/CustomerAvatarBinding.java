/*
 * Shows a customer's picture in a circular avatar image and falls back to a user placeholder
 * drawable. setCustomer registers the LiveData holder, and a change to the holder or to its value
 * sets dirty bit 0x1; invalidateAll sets bit 0x2. Either bit makes executeBindings read the
 * picture again and pass it to ViewBinding.serverImage. The two TextViews found by id have no
 * expressions and are only handed to the base type.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;
import com.car.zofeur.R;

public final class CustomerAvatarBinding extends CustomerMessageBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Puts these ids in slots 2 and 3 of the bindings array, after slot 0 for the root and slot 1
    // for the avatar image.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.audioPlayerBinding_02d5, 2);
    sViewsWithIds.put(R.id.customerAvatarBinding_0490, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public CustomerAvatarBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {

    // mapBindings fills an array of 4 views: the root, the avatar and the two TextViews found by
    // id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CustomerAvatarBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves the single observable slot that the customer LiveData
    // uses.
    super(bindingComponent, root, 1, (com.mikhaellopez.circularimageview.CircularImageView) bindings[1],
        (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
    this.imageView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 means "rebind everything". It lies inside the 0x3 mask in executeBindings, so the
      // picture is loaded again.
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 24 is the only id this binding accepts; any other id returns false and stores
    // nothing.
    if (24 == variableId) {
      setCustomer((androidx.lifecycle.LiveData<com.car.zofeur.data.BookingCustomer>) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCustomer(@Nullable androidx.lifecycle.LiveData Customer) {
    // Ties this LiveData to local field 0, so later changes to its value reach onFieldChange with
    // localFieldId 0.
    updateLiveDataRegistration(0, Customer);
    this.mCustomer = Customer;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCustomer((androidx.lifecycle.LiveData<com.car.zofeur.data.BookingCustomer>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeCustomer(androidx.lifecycle.LiveData<com.car.zofeur.data.BookingCustomer> Customer, int fieldId) {
    // Field id 0 means the whole observed value changed. Any other id returns false and no rebind
    // is asked for.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are read and cleared under the lock, so a change that lands during binding sets
      // new bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String customerGetPicture = null;
    // customer
    androidx.lifecycle.LiveData<com.car.zofeur.data.BookingCustomer> customer = mCustomer;
    // customer != null ? customer.getValue() : null
    com.car.zofeur.data.BookingCustomer customerGetValue = null;

    // If the LiveData or its value is null, the picture stays null and serverImage still gets the
    // placeholder drawable.
    if ((dirtyFlags & 0x3L) != 0) {

      if (customer != null) {
        customerGetValue = (com.car.zofeur.data.BookingCustomer) customer.getValue();
      }
      if (customerGetValue != null) {
        customerGetPicture = customerGetValue.getPicture();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.car.zofeur.data_binding.ViewBinding.serverImage(this.imageView, customerGetPicture,
          AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.placeholder_user_car));
    }
  }
}
