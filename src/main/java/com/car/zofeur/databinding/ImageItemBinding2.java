/*
 * Concrete binding for an image row extending BookingImageBinding2; it pushes an ImageItem's name
 * into a text view and loads the matching server image. The constructor maps four view slots from
 * the root, clears their tags and calls invalidateAll, which sets the 0x20 flag and requests a
 * rebind. setImageName sets 0x4, notifies and requests a rebind. executeBindings copies and clears
 * mDirtyFlags under the lock and updates views only when 0x20 or 0x4 is set. The other setters
 * only store their value, and setVariable routes numeric variable ids to the matching setter.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.booking.ui.SketchAdapter;
import com.car.zofeur.data.ImageItem;
import com.car.zofeur.fragment.booking.BookingCarImageSketchFragment;
import com.car.zofeur.fragment.booking.model.ImageUploadModel;
import com.google.android.material.card.MaterialCardView;
import kotlinx.coroutines.flow.StateFlow;
import com.car.zofeur.R;

public final class ImageItemBinding2 extends BookingImageBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Bit set of pending changes guarded by this: 0x1 is set by a selectedImage flow change, 0x4 by
   * setImageName, 0x20 by invalidateAll.
   */
  private long mDirtyFlags;

  static {
    sIncludes = null;
    // materialCard has an id but no binding expression, so it is looked up by id into slot 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.materialCard, 3);
  }

  public ImageItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the number of view slots; bindings[0] to bindings[3] are then cast to the types the
    // parent constructor expects.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ImageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the local field count: a single observable, the selectedImage StateFlow, tracked as
    // localFieldId 0.
    super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (TextView) bindings[2], (ImageView) bindings[1], (MaterialCardView) bindings[3]);
    // All bits set first; invalidateAll below then overwrites the value with 0x20.
    mDirtyFlags = -1L;
    // Clearing the tags removes the binding markers mapBindings read, leaving the root's tag free
    // for the ImageItem stored in executeBindings.
    constraintLayout.setTag(null);
    imageText.setTag(null);
    imageView.setTag(null);
    // Stores this binding on the root so a later bind or DataBindingUtil.getBinding on that view
    // finds it.
    setRootTag(root);
    invalidateAll();
  }

  private boolean onChangeSelectedImage(StateFlow selectedImage, int fieldId) {
    // Only fieldId 0 marks the field dirty and returns true; any other id returns false, so no
    // rebind is scheduled.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR, so any other pending bits are replaced by the single
        // full-refresh bit.
        mDirtyFlags = 32L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only one local field exists, so any other id reports no change.
    if (localFieldId != 0) {
      return false;
    }
    return onChangeSelectedImage((StateFlow) object, fieldId);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false so the caller knows this binding lacks the variable:
    // setVariable(49, item) calls setImageName and returns true, 138 reaches setViewModel through
    // the final else, and an id such as 7 returns false.
    if (43 == variableId) {
      setFragment((com.car.zofeur.fragment.booking.BookingCarImageSketchFragment) variable);
    }
    else if (49 == variableId) {
      setImageName((com.car.zofeur.data.ImageItem) variable);
    }
    else if (111 == variableId) {
      setSelectedImage((StateFlow) variable);
    }
    else if (2 == variableId) {
      setAdapter((SketchAdapter) variable);
    }
    else if (138 != variableId) {
      variableSet = false;
    }
    else {
      setViewModel((com.car.zofeur.fragment.booking.model.ImageUploadModel) variable);
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable BookingCarImageSketchFragment Fragment) {
    // Stores the reference only, with no dirty bit or rebind, so a new value does not refresh any
    // view.
    this.mFragment = Fragment;
  }
  @Override
  public void setImageName(@Nullable ImageItem ImageName) {
    this.mImageName = ImageName;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    // 49 is the same id setVariable maps to setImageName, so property-change listeners on this
    // binding are told of the new item.
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  @Override
  public void setSelectedImage(@Nullable StateFlow SelectedImage) {
    this.mSelectedImage = SelectedImage;
  }
  @Override
  public void setAdapter(@Nullable SketchAdapter Adapter) {
    this.mAdapter = Adapter;
  }
  @Override
  public void setViewModel(@Nullable ImageUploadModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.car.zofeur.data.ImageItem imageName = mImageName;
    java.lang.String imageNameGetImageName = null;

    // 0x24 is 0x20 | 0x4: after setImageName the flags hold 0x4, and 0x4 & 0x24 is nonzero, so the
    // name is read; a null imageName leaves the string null, and that null then reaches both
    // setText and serverImage.
    if ((dirtyFlags & 0x24L) != 0) {
      if (imageName != null) {
        // read imageName.imageName
        imageNameGetImageName = imageName.getImageName();
      }
    }
    if ((dirtyFlags & 0x24L) != 0) {
      // The root's tag becomes the ImageItem itself, even when null, so code holding only the view
      // can get the item back with getTag().
      constraintLayout.setTag(imageName);
      TextViewBindingAdapter.setText(this.imageText, imageNameGetImageName);
      // The image is requested with the same name string shown in imageText, with null passed as
      // the third argument.
      com.car.zofeur.data_binding.ViewBinding.serverImage(this.imageView, imageNameGetImageName, null);
    }
  }
}
