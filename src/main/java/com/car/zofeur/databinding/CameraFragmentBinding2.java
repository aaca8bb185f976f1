/*
 * Binds the camera screen's views to its fragment and to observable state. The image name LiveData
 * and two StateFlows, for flash mode and a sketch map, are registered as observed fields, and each
 * change sets a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears those bits and refreshes only the views whose inputs changed: the border image, the photo
 * view button, the flash buttons' selected state and the switch button's text. Clicks on the
 * capture and flash buttons come back through _internalCallbackOnClick, which either starts a
 * photo capture on a shared single-thread executor or forwards the clicked view to CameraControls.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingCallbackListener;
import callback.BindingClickListener;
import camera.PhotoCapture;
import capture.CaptureCallback;
import app.camera2.CameraControls;

import com.car.zofeur.data_binding.ImageBinder;
import com.car.zofeur.data_binding.ViewBinding;
import com.car.zofeur.fragment.camera.CameraFragment;
import com.car.zofeur.util.FileUtils;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import util.CaptureOutput;
import com.car.zofeur.R;

public final class CameraFragmentBinding2 extends CameraFragmentBinding implements BindingCallbackListener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each view that has an id but no binding tag to its slot in the bindings array, slots 8 to
   * 16. Slots 0 to 7 are filled from tagged views, which gives the 17 slots passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.constraintLayout22, 8);
    viewsWithIds.put(R.id.focusPoint2, 9);
    viewsWithIds.put(R.id.viewFinder2, 10);
    viewsWithIds.put(R.id.horizontalStart2, 11);
    viewsWithIds.put(R.id.horizontalEnd2, 12);
    viewsWithIds.put(R.id.verticalStart2, 13);
    viewsWithIds.put(R.id.verticalEnd2, 14);
    viewsWithIds.put(R.id.cameraUiContainer2, 15);
    viewsWithIds.put(R.id.verticalOuterEnd2, 16);
  }

  /**
   * Each listener carries a source id that _internalCallbackOnClick switches on: 1 for capture, 2
   * for flash on, 3 for flash auto and 4 for flash off.
   */
  private final View.OnClickListener flashAutoCallback;

  private final View.OnClickListener flashOffCallback;

  private final View.OnClickListener flashOnCallback;

  private final View.OnClickListener captureCallback;

  /**
   * The executor is static, so every instance of this binding queues captures on the same single
   * worker thread, and they run one after another.
   */
  private static final ExecutorService captureExecutor = Executors.newSingleThreadExecutor();

  /**
   * Bit meanings: 0x1 image name, 0x2 flash mode, 0x4 sketch map, 0x8 fragment, 0x10 ext, 0x20
   * title and 0x40 full invalidation. The constructor's invalidateAll replaces the starting value.
   */
  private long mDirtyFlags = -1L;

  public CameraFragmentBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
  }
  private CameraFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observed local fields: slot 0 is the image name, slot 1 the flash
    // mode and slot 2 the sketch map, matching the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (ImageView) bindings[1]
        , (ImageButton) bindings[2]
        , (TextView) bindings[6]
        , (ConstraintLayout) bindings[15]
        , (MotionLayout) bindings[0]
        , (ConstraintLayout) bindings[8]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[3]
        , (View) bindings[9]
        , (Guideline) bindings[12]
        , (Guideline) bindings[11]
        , (TextView) bindings[7]
        , (Guideline) bindings[14]
        , (Guideline) bindings[16]
        , (Guideline) bindings[13]
        , (PreviewView) bindings[10]
        );
    // The tags are cleared only after mapBindings has used them to find the views. setRootTag then
    // ties this binding to the root view so that it can be looked up from that view.
    this.borderView1.setTag(null);
    this.cameraCaptureButton.setTag(null);
    this.cameraSwitchButton.setTag(null);
    this.cameraView.setTag(null);
    this.flashAuto.setTag(null);
    this.flashOff.setTag(null);
    this.flashOn.setTag(null);
    this.photoViewButton.setTag(null);
    setRootTag(root);
    // The listeners must exist before invalidateAll, because the first executeBindings pass (bit
    // 0x40) attaches them to the buttons.
    this.flashOffCallback = new BindingClickListener(this, 4);
    this.captureCallback = new BindingClickListener(this, 1);
    this.flashOnCallback = new BindingClickListener(this, 2);
    this.flashAutoCallback = new BindingClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x40 is set, but every mask tested in executeBindings includes 0x40. A full
        // invalidation therefore refreshes every view and reattaches the listeners.
        mDirtyFlags = 0x40L;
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
    // Dispatches on the variable id, which is the same id each setter passes to
    // notifyPropertyChanged. An unknown id returns false, so the caller can tell that the variable
    // does not belong to this layout.
    if (43 == variableId) {
      setFragment((CameraFragment) variable);
    }
    else if (49 == variableId) {
      setImageName((androidx.lifecycle.MutableLiveData) variable);
    }
    else if (39 == variableId) {
      setExt((CameraControls) variable);
    }
    else if (41 == variableId) {
      setFlashMode((StateFlow) variable);
    }
    else if (115 == variableId) {
      setSketchMap((StateFlow) variable);
    }
    else if (125 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The fragment and ext are read only when a button is clicked. Their bits, 0x8 and 0x10, request
   * a rebind, but no mask in executeBindings updates a view for them.
   */
  @Override
  public void setFragment(@Nullable CameraFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }
  @Override
  public void setImageName(@Nullable androidx.lifecycle.MutableLiveData ImageName) {
    // Registering first moves the observer from the previous LiveData to the new one, so later
    // value changes reach onFieldChange with local id 0.
    updateLiveDataRegistration(0, ImageName);
    this.mImageName = ImageName;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  @Override
  public void setExt(@Nullable CameraControls Ext) {
    this.mExt = Ext;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }
  @Override
  public void setFlashMode(@Nullable StateFlow FlashMode) {
    // Works like the LiveData case but goes through the StateFlow helper; the flash mode uses
    // local id 1 and the sketch map uses local id 2.
    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, FlashMode);
    this.mFlashMode = FlashMode;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }
  @Override
  public void setSketchMap(@Nullable StateFlow SketchMap) {
    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, SketchMap);
    this.mSketchMap = SketchMap;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(115);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(125);
    super.requestRebind();
  }

  /**
   * The base class calls this when an observed field changes; returning true tells it that a
   * rebind is needed.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeImageName((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeFlashMode((StateFlow) object, fieldId);
      case 2 :
        return onChangeSketchMap((StateFlow) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 is handled, which is the id the library reports when a LiveData or StateFlow
   * value changes. Any other id returns false and sets no bit.
   */
  private boolean onChangeImageName(androidx.lifecycle.MutableLiveData ImageName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFlashMode(StateFlow FlashMode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSketchMap(StateFlow SketchMap, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
        // The snapshot and the reset happen together under the lock. A change that arrives while
        // the views are being updated therefore sets a fresh bit and triggers another pass instead
        // of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String imageNameGet = null;
    androidx.lifecycle.LiveData imageName = mImageName;
    java.lang.Integer sketchMapThis = null;
    StateFlow flashMode = mFlashMode;
    java.lang.String title = mTitle;
    boolean titleIsEmpty = false;
    StateFlow sketchMap = mSketchMap;
    boolean sketchMapThisInt0INT0 = false;
    boolean flashModeFlashModeGetIntINT2 = false;
    Map sketchMapGet = null;
    int photoViewButtonVisibility = 0;
    int imageNameGetLength = 0;
    boolean imageNameGetLengthInt0 = false;
    int flashModeFlashModeGetInt1 = 0;
    boolean flashModeFlashModeGetIntInt0 = false;
    java.lang.Integer flashModeFlashModeGetInt = null;
    boolean flashModeFlashModeGetIntInt1 = false;

    // Mask 0x45 covers the image name, the sketch map and full invalidation. Both values are read
    // here because the border depends on the map entry keyed by the current image name.
    if ((dirtyFlags & 0x45L) != 0) {

        if (imageName != null) {
            // read imageName's current value
            imageNameGet = (java.lang.String) imageName.getValue();
        }
        if (sketchMap != null) {
            // read sketchMap's current value
            sketchMapGet = (Map) ((MutableStateFlow) sketchMap).getValue();
        }

        // Example: an image name "front" has length 5, which makes the photo view button VISIBLE.
        // A null or empty name gives length 0, and the button is GONE.
        if ((dirtyFlags & 0x41L) != 0) {

                // read ((imageNameGet) != (null)) ? (imageNameGet.length()) : (0)
                imageNameGetLength = ((imageNameGet) != (null)) ? (imageNameGet.length()) : (0);

            imageNameGetLengthInt0 = imageNameGetLength > 0;
            if ((dirtyFlags & 0x41L) != 0) {
                if (imageNameGetLengthInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (imageNameGetLengthInt0) ? (View.VISIBLE) : (View.GONE)
                photoViewButtonVisibility = (imageNameGetLengthInt0) ? (View.VISIBLE) : (View.GONE);
        }
        // Uses the current image name as the key into the map. A null map or a missing key leaves
        // sketchMapThis null, safeUnbox turns that into 0, and the border is hidden.
        if (sketchMapGet != null) {
            // read sketchMap.get().get(imageNameGet)
            sketchMapThis = (java.lang.Integer) sketchMapGet.get(imageNameGet);
        }

            // read sketchMap.get().get(imageNameGet) != (0)
            sketchMapThisInt0INT0 = safeUnbox(sketchMapThis) != (0);
        if ((dirtyFlags & 0x45L) != 0) {
            if (sketchMapThisInt0INT0) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
    }
    if ((dirtyFlags & 0x42L) != 0) {

        // A null flow or a null value unboxes to 0, which shows flash auto as selected. Example:
        // the value 2 selects only flashOff and 1 selects only flashOn, while any value other than
        // 0, 1 or 2 selects none of the three.
        if (flashMode != null) {
            // read flashMode's current value
            flashModeFlashModeGetInt = (java.lang.Integer) ((MutableStateFlow) flashMode).getValue();
        }

        // read safeUnbox(flashMode.get())
        flashModeFlashModeGetInt1 = safeUnbox(flashModeFlashModeGetInt);

            // read safeUnbox(flashMode.get()) == (2)
            flashModeFlashModeGetIntINT2 = flashModeFlashModeGetInt1 == (2);

            // read safeUnbox(flashMode.get()) == (1)
            flashModeFlashModeGetIntInt1 = flashModeFlashModeGetInt1 == (1);

            // read safeUnbox(flashMode.get()) == (0)
            flashModeFlashModeGetIntInt0 = flashModeFlashModeGetInt1 == (0);
    }

    // Mask 0x60 covers a new title and full invalidation.
    if ((dirtyFlags & 0x60L) != 0) {

        // A null title is not counted as empty, so null is passed to setText unchanged. Only ""
        // falls back to the take_photo string.
        if (title != null) {
            // read title.isEmpty()
            titleIsEmpty = title.isEmpty();
        }
        if ((dirtyFlags & 0x60L) != 0) {
            if (titleIsEmpty) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }


            // an empty title falls back to a string resource
            title = (titleIsEmpty) ? (cameraSwitchButton.getResources().getString(R.string.take_photo)) : (title);
    }

    if ((dirtyFlags & 0x45L) != 0) {
        // The raw Integer, which may be null, is passed to ImageBinder. Visibility is decided
        // separately from the unboxed test.
        ImageBinder.imageSrc(this.borderView1, sketchMapThis);
        this.borderView1.setVisibility((sketchMapThisInt0INT0) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x40L) != 0) {
        // The listeners are attached only on a full invalidation, because they never change after
        // construction.
        this.cameraCaptureButton.setOnClickListener(captureCallback);
        this.flashAuto.setOnClickListener(flashAutoCallback);
        this.flashOff.setOnClickListener(flashOffCallback);
        this.flashOn.setOnClickListener(flashOnCallback);
    }
    if ((dirtyFlags & 0x60L) != 0) {
        TextViewBindingAdapter.setText(this.cameraSwitchButton, title);
    }
    if ((dirtyFlags & 0x42L) != 0) {
        // When the flash value is 0, 1 or 2, exactly one of the three buttons is shown as
        // selected.
        ViewBinding.hasSelected(this.flashAuto, flashModeFlashModeGetIntInt0);
        ViewBinding.hasSelected(this.flashOff, flashModeFlashModeGetIntINT2);
        ViewBinding.hasSelected(this.flashOn, flashModeFlashModeGetIntInt1);
    }
    if ((dirtyFlags & 0x41L) != 0) {
        TextViewBindingAdapter.setText(this.photoViewButton, imageNameGet);
        this.photoViewButton.setVisibility(photoViewButtonVisibility);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      // A capture needs a fragment, no capture already in progress, a PhotoCapture and a file that
      // was created. If any of these is missing, the click does nothing.
      case 1: {
        CameraFragment fragment = mFragment;
        if (fragment != null) {
            MutableStateFlow isCapturing = fragment.isCapturing;
            // only one capture at a time
            if (!(Boolean) isCapturing.getValue()) {
                PhotoCapture photoCapture = fragment.photoCapture;
                if (photoCapture != null) {
                    ExecutorService service = captureExecutor;
                    File file = FileUtils.INSTANCE.createFile(fragment);
                    if (file != null) {
                        CaptureOutput output = new CaptureOutput(file);
                        // The flag is raised before takePicture is called, so a second tap during
                        // a capture reads true and is ignored.
                        isCapturing.setValue(Boolean.TRUE);
                        photoCapture.takePicture(output, service, new CaptureCallback(fragment, 24));
                    }
                }
            }
        }
        break;
      }
      // All three flash cases do the same thing: they forward the clicked view to the static
      // CameraControls.updateFlashMode, but only when an ext has been set.
      case 2: {
        boolean extNotNull = false;

        extNotNull = (mExt) != (null);
        if (extNotNull) {
            CameraControls.updateFlashMode(callbackArg_0);
        }
        break;
      }
      case 3: {
        boolean extNotNull = false;

        extNotNull = (mExt) != (null);
        if (extNotNull) {
            CameraControls.updateFlashMode(callbackArg_0);
        }
        break;
      }
      case 4: {
        boolean extNotNull = false;

        extNotNull = (mExt) != (null);
        if (extNotNull) {
            CameraControls.updateFlashMode(callbackArg_0);
        }
        break;
      }
    }
  }
}
