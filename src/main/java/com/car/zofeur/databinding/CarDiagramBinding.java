/*
 * Wires ten car-part sketch views inside a zoomable diagram so that a tap on any of them is
 * passed, with the tapped view, to the current SketchImageAdapter. The constructor maps the layout
 * into a 19-slot array, hands the views to the parent binding, tags each part, builds one click
 * listener per part and marks the binding dirty. executeBindings later attaches those listeners
 * once. _internalCallbackOnClick reads the adapter only when a click arrives, so an adapter set
 * through setAdapter or setVariable applies to the next tap without attaching the listeners again.
 * Dirty flags are read and written while synchronized on the binding.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.booking.ui.SketchImageAdapter;
import callback.BindingCallbackListener;
import callback.BindingClickListener;
import util.ViewTags;

import com.car.zofeur.R;
import com.car.zofeur.view.CarSketchImage;

public final class CarDiagramBinding extends CarSketchBinding implements BindingCallbackListener {

  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps view ids that have no binding expression to their slots. Slots 11 to 18 hold the
   * constraint layout and seven guidelines, which are passed to the parent but never used here.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout, 11);
    sViewsWithIds.put(R.id.guideline, 12);
    sViewsWithIds.put(R.id.guideline2, 13);
    sViewsWithIds.put(R.id.guideline3, 14);
    sViewsWithIds.put(R.id.guideline5, 15);
    sViewsWithIds.put(R.id.guideline6, 16);
    sViewsWithIds.put(R.id.guideline7, 17);
    sViewsWithIds.put(R.id.guideline8, 18);
  }

  // views
  @NonNull
  private final CarSketchImage mboundView9;

  @NonNull
  private final View.OnClickListener mCallback178;

  @NonNull
  private final View.OnClickListener mCallback176;

  @NonNull
  private final View.OnClickListener mCallback174;

  @NonNull
  private final View.OnClickListener mCallback182;

  @NonNull
  private final View.OnClickListener mCallback180;

  @NonNull
  private final View.OnClickListener mCallback179;

  @NonNull
  private final View.OnClickListener mCallback177;

  @NonNull
  private final View.OnClickListener mCallback175;

  @NonNull
  private final View.OnClickListener mCallback173;

  @NonNull
  private final View.OnClickListener mCallback181;

  /**
   * Bit 0x1 records an adapter change and bit 0x2 requests listener attachment. Starting at -1
   * sets every bit, so hasPendingBindings is true even before the constructor's invalidateAll
   * narrows the value to 2.
   */
  private long mDirtyFlags = -1L;

  public CarDiagramBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the slot count. Indices 0 to 10 are bound views, with 0 being the ZoomLayout, and 11
    // to 18 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private CarDiagramBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.car.zofeur.view.CarSketchImage) bindings[2]
        , (com.car.zofeur.view.CarSketchImage) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (com.car.zofeur.view.CarSketchImage) bindings[10]
        , (com.car.zofeur.view.CarSketchImage) bindings[7]
        , (com.car.zofeur.view.CarSketchImage) bindings[5]
        , (com.car.zofeur.view.CarSketchImage) bindings[1]
        , (com.car.zofeur.view.CarSketchImage) bindings[4]
        , (com.car.zofeur.view.CarSketchImage) bindings[8]
        , (com.car.zofeur.view.CarSketchImage) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[13]
        , (androidx.constraintlayout.widget.Guideline) bindings[14]
        , (androidx.constraintlayout.widget.Guideline) bindings[15]
        , (androidx.constraintlayout.widget.Guideline) bindings[16]
        , (androidx.constraintlayout.widget.Guideline) bindings[17]
        , (androidx.constraintlayout.widget.Guideline) bindings[18]
        , (com.otaliastudios.zoom.ZoomLayout) bindings[0]
    );
    // tag each sketch part with its string resource
    ViewTags.setTagFromResource(this.backDoorLeft, R.string.car_part_29);
    ViewTags.setTagFromResource(this.backDoorRight, R.string.car_part_30);
    ViewTags.setTagFromResource(this.carSketchImage, R.string.car_part_11);
    ViewTags.setTagFromResource(this.carSketchImage2, R.string.car_part_7);
    ViewTags.setTagFromResource(this.dashboard, R.string.car_part_26);
    ViewTags.setTagFromResource(this.frontDoorLeft, R.string.car_part_27);
    ViewTags.setTagFromResource(this.frontDoorRight, R.string.car_part_28);
    ViewTags.setTagFromResource(this.frontSeat, R.string.car_part_9);
    ViewTags.setTagFromResource(this.frontWindshield, R.string.car_part_16);
    // Slot 9 has no field in the parent, so this binding keeps its own reference. It must be
    // assigned before the next line tags it.
    this.mboundView9 = (com.car.zofeur.view.CarSketchImage) bindings[9];
    ViewTags.setTagFromResource(this.mboundView9, R.string.car_part_10);
    // Clears the plain tag on the ZoomLayout that marked it for mapBindings. setRootTag then
    // records this binding on the root view.
    this.zoomLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback178 = new BindingClickListener(this, 6);
    mCallback176 = new BindingClickListener(this, 4);
    mCallback174 = new BindingClickListener(this, 2);
    mCallback182 = new BindingClickListener(this, 10);
    mCallback180 = new BindingClickListener(this, 8);
    mCallback179 = new BindingClickListener(this, 7);
    mCallback177 = new BindingClickListener(this, 5);
    mCallback175 = new BindingClickListener(this, 3);
    mCallback173 = new BindingClickListener(this, 1);
    mCallback181 = new BindingClickListener(this, 9);
    // Sets bit 0x2 and requests a rebind, so the first executeBindings attaches all ten listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of OR-ing, so a pending 0x1 is dropped. Nothing is lost, because
      // executeBindings does no work for 0x1.
      mDirtyFlags = 2L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId
  ) {
    // Always false, because this binding observes no fields: the parent was built with a local
    // field count of 0.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Takes a snapshot and clears it under the lock, so a setter that runs during this pass
      // leaves its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the 0x2 bit, set by invalidateAll, attaches listeners. An adapter change (0x1) needs no
    // view work because clicks read the adapter at the moment they happen.
    if ((dirtyFlags & 0x2L) != 0) {
      this.backDoorLeft.setOnClickListener(mCallback174);
      this.backDoorRight.setOnClickListener(mCallback175);
      this.carSketchImage.setOnClickListener(mCallback182);
      this.carSketchImage2.setOnClickListener(mCallback179);
      this.dashboard.setOnClickListener(mCallback177);
      this.frontDoorLeft.setOnClickListener(mCallback173);
      this.frontDoorRight.setOnClickListener(mCallback176);
      this.frontSeat.setOnClickListener(mCallback180);
      this.frontWindshield.setOnClickListener(mCallback178);
      this.mboundView9.setOnClickListener(mCallback181);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // All ten cases behave the same way: they take the adapter as it is now and, if it is not
    // null, pass it the clicked view. With no adapter the tap is dropped, and an unknown id falls
    // to default and does nothing.
    switch (sourceId) {
      case 1: {
        // localize variables for thread safety
        // adapter
        SketchImageAdapter adapter = mAdapter;

        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {
          adapter.onSketchImageClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // adapter
        SketchImageAdapter adapter = mAdapter;

        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {
          adapter.onSketchImageClick(callbackArg_0);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // adapter
        SketchImageAdapter adapter = mAdapter;

        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {
          adapter.onSketchImageClick(callbackArg_0);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // adapter
        SketchImageAdapter adapter = mAdapter;

        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {
          adapter.onSketchImageClick(callbackArg_0);
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // adapter
        SketchImageAdapter adapter = mAdapter;

        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {
          adapter.onSketchImageClick(callbackArg_0);
        }
        break;
      }
      case 6: {
        // localize variables for thread safety
        // adapter
        SketchImageAdapter adapter = mAdapter;

        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {
          adapter.onSketchImageClick(callbackArg_0);
        }
        break;
      }
      case 7: {
        // localize variables for thread safety
        // adapter
        SketchImageAdapter adapter = mAdapter;

        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {
          adapter.onSketchImageClick(callbackArg_0);
        }
        break;
      }
      case 8: {
        // localize variables for thread safety
        // adapter
        SketchImageAdapter adapter = mAdapter;

        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {
          adapter.onSketchImageClick(callbackArg_0);
        }
        break;
      }
      case 9: {
        // localize variables for thread safety
        // adapter
        SketchImageAdapter adapter = mAdapter;

        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {
          adapter.onSketchImageClick(callbackArg_0);
        }
        break;
      }
      case 10: {
        // localize variables for thread safety
        // adapter
        SketchImageAdapter adapter = mAdapter;

        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {
          adapter.onSketchImageClick(callbackArg_0);
        }
        break;
      }
      default:
        break;
    }
  }

  @Override
  public void setAdapter(@Nullable SketchImageAdapter Adapter) {
    // Clicks read this field directly, so the new adapter applies to the next tap even before any
    // rebind runs.
    this.mAdapter = Adapter;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Property id 2 is the same id that setVariable routes to this setter.
    notifyPropertyChanged(2);
    // Requests a rebind. executeBindings will clear the 0x1 bit but attach nothing unless 0x2 is
    // also set.
    super.requestRebind();
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true only for id 2, casting the value to SketchImageAdapter; null is allowed and
    // stops click forwarding. Any other object for id 2 throws ClassCastException, and every other
    // id returns false and changes nothing.
    boolean variableSet = true;
    switch (variableId) {
      case 2:
        setAdapter((SketchImageAdapter) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }
}
