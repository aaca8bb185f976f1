/*
 * Binds a layout that holds a MaterialCardView, two TextViews and an included car_exterior_parts
 * layout, whose binding sketch2 receives the SketchImageAdapter. setAdapter ORs 0x2 into
 * mDirtyFlags and requests a rebind, and executeBindings then passes the adapter down to sketch2
 * and runs sketch2's own bindings. sketch2 is also observed as local field 0, so a change it
 * reports sets bit 0x1. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to
 * sketch2 as well.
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
import androidx.lifecycle.LifecycleOwner;

import com.car.zofeur.R;
import com.google.android.material.card.MaterialCardView;

import app.booking.ui.SketchImageAdapter;

public final class CarExteriorBinding extends SketchPanelBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    // Six binding slots; the include described below puts the car_exterior_parts binding in slot
    // 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Slot 1 is the inner ConstraintLayout that contains the include tagged car_exterior_parts.
    sIncludes.setIncludes(1, 
                new String[] {"car_exterior_parts"},
                new int[] {2},
                new int[] {R.layout.car_exterior_parts});
    sViewsWithIds = new SparseIntArray();
    // Views found by id rather than by binding tag take slots 3 to 5, matching the casts in the
    // private constructor.
    sViewsWithIds.put(R.id.card, 3);
    sViewsWithIds.put(R.id.zoomText, 4);
    sViewsWithIds.put(R.id.sketchLabelText, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ConstraintLayout mboundView1;

  private long mDirtyFlags = -1;

  public CarExteriorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CarExteriorBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There is 1 local field, the included sketch2 binding, which onFieldChange sees as field 0.
    super(bindingComponent, root, 1
      , (MaterialCardView) bindings[3]
      , (CarSketchBinding3) bindings[2]
      , (TextView) bindings[5]
      , (TextView) bindings[4]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registers sketch2 as a child binding of this one.
    setContainedBinding(this.sketch2);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone matches the 0x6 mask, so the adapter is sent again on the next pass; sketch2
        // is invalidated too, so its own views rebind.
        mDirtyFlags = 0x4L;
    }
    sketch2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending for this one.
    if (sketch2.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setAdapter((SketchImageAdapter) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 is the only local field; any other id returns false.
        return onChangeSketch2((CarSketchBinding3) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSketch2(CarSketchBinding3 Sketch2, int fieldId) {
    // Only fieldId 0 sets bit 0x1, which the 0x6 mask ignores, so such a change is handled only by
    // executeBindingsOn(sketch2).
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so that sketch2 uses the same lifecycle owner as this binding.
    sketch2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setAdapter(@Nullable SketchImageAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SketchImageAdapter adapter = mAdapter;

    // 0x6 is adapter (0x2) plus invalidate (0x4); for example, after setAdapter the flags are 0x2,
    // and 0x2 & 0x6 = 2, so sketch2 gets the adapter, while a sketch2 change alone (0x1) does not
    // re-send it.
    if ((dirtyFlags & 0x6L) != 0) {
      this.sketch2.setAdapter(adapter);
    }
    // Runs outside the mask check, so the included layout flushes its own pending bindings on
    // every pass.
    executeBindingsOn(sketch2);
  }
  /* flag mapping
      flag 0 (0x1L): sketch2
      flag 1 (0x2L): adapter
      flag 2 (0x4L): null
    flag mapping end*/
}
