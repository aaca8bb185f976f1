/*
 * Holds the views of one damage preview list item and the four values set on it: an adapter, the
 * booking preview fragment, a booking StateFlow and the CarSketch shown. Each setter stores its
 * value, ORs in its own dirty bit, notifies property observers and then requests a rebind.
 * executeBindings only clears the bits and sets nothing on the views.
 */
package com.car.zofeur.databinding;

import adapter.CarSketchAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.booking.active.BookingPreviewFragment;
import com.car.zofeur.BR;
import com.car.zofeur.R;
import com.car.zofeur.data.CarSketch;
import com.google.android.material.card.MaterialCardView;

public class ItemDamagePreviewListBindingImpl extends CarSketchItemBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The item includes no other layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indices 1 to 6 follow the order in which the views are handed to the base constructor below.
    sViewsWithIds.put(R.id.buttonConfirm, 1);
    sViewsWithIds.put(R.id.imageViewRemove, 2);
    sViewsWithIds.put(R.id.materialCard, 3);
    sViewsWithIds.put(R.id.previewImage, 4);
    sViewsWithIds.put(R.id.textViewCategoryName, 5);
    sViewsWithIds.put(R.id.textViewMarkings, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending before its first rebind.
   */
  private long mDirtyFlags = -1;

  public ItemDamagePreviewListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemDamagePreviewListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed slots, since nothing here registers an observable, so onFieldChange has
    // nothing to report.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ImageView) bindings[2]
        , (MaterialCardView) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is the full-rebind bit. It sits above the four setter bits: 0x1 adapter, 0x2
      // fragment, 0x4 booking and 0x8 imageItem.
      mDirtyFlags = 0x10L;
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
    // Each known id goes to its setter. Any other id returns false, so the caller can tell the
    // variable was not taken.
    if (BR.adapter == variableId) {
      setAdapter((CarSketchAdapter) variable);
    }
    else if (BR.fragment == variableId) {
      setFragment((BookingPreviewFragment) variable);
    }
    else if (BR.booking == variableId) {
      // The flow is stored as is and not registered, so later emissions do not mark this binding
      // dirty.
      setBooking((kotlinx.coroutines.flow.StateFlow) variable);
    }
    else if (BR.imageItem == variableId) {
      setImageItem((CarSketch) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable CarSketchAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers hear of the change before the rebind is scheduled.
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  public void setFragment(@Nullable BookingPreviewFragment Fragment) {
    this.mFragment = Fragment;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }

  @Override
  public void setBooking(@Nullable kotlinx.coroutines.flow.StateFlow Booking) {
    this.mBooking = Booking;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.booking);
    super.requestRebind();
  }

  @Override
  public void setImageItem(@Nullable CarSketch ImageItem) {
    this.mImageItem = ImageItem;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.imageItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
