/*
 * Binds a document row with one front image and issue and expiry dates to a LoginViewModel and a
 * Document. Document getters supply keys (front image, issue-date tag, end-date tag) that are
 * looked up in the model's observable pictureData map. The values found go to
 * ViewBinding.serverImage and to the two date texts, and the keys themselves are stored as view
 * tags. Setters mark dirty bits and request a rebind, and executeBindings refreshes the views
 * whose bits are set. Four click listeners route back through _internalCallbackOnClick to the
 * model's openImage or openCalender.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.handlers.DocumentAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingCallbackListener;

import com.car.zofeur.BR;
import com.car.zofeur.R;
import com.car.zofeur.data.Document;
import com.car.zofeur.data_binding.ViewBinding;
import com.car.zofeur.fragment.login.LoginViewModel;
import com.car.zofeur.fragment.login.PublishPhotoFragment;

import java.util.Map;

public final class DocumentDateSimpleBindingImpl extends DocumentItemBinding implements BindingCallbackListener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the Barrier gets a slot by id (7). It is handed to the superclass but never updated in
    // executeBindings.
    sViewsWithIds.put(R.id.image_height, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ImageView mboundView2;

  /**
   * Listeners 275–278 carry source ids 1–4, which _internalCallbackOnClick switches on: 1 is
   * docImage, 2 the overlay image mboundView2, 3 issueDate and 4 expiryDate.
   */
  @NonNull
  private final View.OnClickListener mCallback275;

  @NonNull
  private final View.OnClickListener mCallback276;

  @NonNull
  private final View.OnClickListener mCallback277;

  @NonNull
  private final View.OnClickListener mCallback278;

  /**
   * Bits: 0x1 is pictureData contents, 0x2 the model, 0x8 the docs, and 0x20 a full refresh;
   * setFragment and setAdapter set none. The -1 start value is replaced by 0x20 in the
   * constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public DocumentDateSimpleBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DocumentDateSimpleBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (Barrier) bindings[7]
        );
    this.docImage.setTag(null);
    this.expiryDate.setTag(null);
    this.expiryHeading.setTag(null);
    this.issueDate.setTag(null);
    this.issueHeading.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback277 = new callback.BindingClickListener(this, 3);
    mCallback275 = new callback.BindingClickListener(this, 1);
    mCallback278 = new callback.BindingClickListener(this, 4);
    mCallback276 = new callback.BindingClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (84 == variableId) {
      setModel((LoginViewModel) variable);
    }
    else if (43 == variableId) {
      setFragment((PublishPhotoFragment) variable);
    }
    else if (36 == variableId) {
      setDocs((Document) variable);
    }
    else if (2 == variableId) {
      setAdapter((DocumentAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable LoginViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }

  /**
   * Fragment and adapter are only stored. No bit is set and executeBindings reads neither, so no
   * rebind follows.
   */
  @Override
  public void setFragment(@Nullable PublishPhotoFragment Fragment) {
    this.mFragment = Fragment;
  }

  @Override
  public void setDocs(@Nullable Document Docs) {
    this.mDocs = Docs;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable DocumentAdapter Adapter) {
    this.mAdapter = Adapter;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelPictureData((androidx.databinding.ObservableMap) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-map notification (BR._all) marks 0x1 and reports a change. Other ids return
   * false.
   */
  private boolean onChangeModelPictureData(androidx.databinding.ObservableMap ModelPictureData, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LoginViewModel model = mModel;
    Document docs = mDocs;
    String frontImageModelPictureDataGet = null;
    String issueDateModelPictureDataGet = null;
    String expiryDateModelPictureDataGet = null;
    androidx.databinding.ObservableMap modelPictureData = null;
    String docsEndDateTag = null;
    String docsFrontImage = null;
    String docsIsueDateTag = null;
    String docsIssueDate = null;
    String docsExpiryDate = null;
    int mboundView2Visibility = 0;

    // Mask 0x2b covers 0x20, 0x8, 0x2 and 0x1, so a new model, new docs or any pictureData edit
    // re-reads the keys and their stored values. With docs null, every key stays null.
    if ((dirtyFlags & 0x2bL) != 0) {
        if (model != null) {
            modelPictureData = model.getPictureData();
        }
        // Local field 0 follows whichever map the model returns now, so its edits arrive as
        // onFieldChange case 0.
        updateRegistration(0, modelPictureData);

        if (docs != null) {
            docsEndDateTag = docs.getEndDateTag();
            docsFrontImage = docs.getFrontImage();
            docsIsueDateTag = docs.getIsueDateTag();
        }
        if (modelPictureData != null) {
            expiryDateModelPictureDataGet = (String) modelPictureData.get(docsEndDateTag);
            frontImageModelPictureDataGet = (String) modelPictureData.get(docsFrontImage);
            issueDateModelPictureDataGet = (String) modelPictureData.get(docsIsueDateTag);
        }

        // Example: if pictureData has no entry under docs.getFrontImage(), get returns null and
        // frontImageMissing is true, so the overlay gets visibility 8 (View.GONE). Any stored
        // value gives 0 (View.VISIBLE).
        boolean frontImageMissing = frontImageModelPictureDataGet == null;
        if ((dirtyFlags & 0x2bL) != 0) {
            if (frontImageMissing) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }

        // the second image view is hidden until a front image has been picked
        mboundView2Visibility = frontImageMissing ? 8 : 0;

        // Issue and expiry strings come straight from docs. They only change when docs or a full
        // refresh is pending (0x28), not on map edits.
        if ((dirtyFlags & 0x28L) != 0 && docs != null) {
            docsIssueDate = docs.getIssueDate();
            docsExpiryDate = docs.getExpiryDate();
        }
    }
    // 0x20 is only set by invalidateAll, so the click listeners are attached once
    if ((dirtyFlags & 0x20L) != 0) {
        this.docImage.setOnClickListener(mCallback275);
        this.expiryDate.setOnClickListener(mCallback278);
        this.issueDate.setOnClickListener(mCallback277);
        this.mboundView2.setOnClickListener(mCallback276);
    }
    // Each view is tagged with the pictureData key it displays, the same key the click handlers
    // read from docs.
    if ((dirtyFlags & 0x28L) != 0) {
        this.docImage.setTag(docsFrontImage);
        this.expiryDate.setTag(docsEndDateTag);
        TextViewBindingAdapter.setText(this.expiryHeading, docsExpiryDate);
        this.issueDate.setTag(docsIsueDateTag);
        TextViewBindingAdapter.setText(this.issueHeading, docsIssueDate);
        this.mboundView2.setTag(docsFrontImage);
    }
    if ((dirtyFlags & 0x2bL) != 0) {
        // These views show the map values, so they follow every 0x2b change. A null value is
        // passed to serverImage and setText as is.
        ViewBinding.serverImage(this.docImage, frontImageModelPictureDataGet, null);
        TextViewBindingAdapter.setText(this.expiryDate, expiryDateModelPictureDataGet);
        TextViewBindingAdapter.setText(this.issueDate, issueDateModelPictureDataGet);
        this.mboundView2.setVisibility(mboundView2Visibility);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    LoginViewModel model = mModel;
    Document docs = mDocs;

    // Each case needs both model and docs, so a click before either is set does nothing.
    switch(sourceId) {
      case 3: {
        if (model != null && docs != null) {
            model.openCalender(callbackArg_0, docs.getIssueDate());
        }
        break;
      }
      case 1: {
        if (model != null && docs != null) {
            String docsFrontImage = docs.getFrontImage();
            Map modelPictureData = model.getPictureData();
            if (modelPictureData != null) {
                // Passes true as the last argument only when nothing is stored under the
                // front-image key, while the overlay's case 2 always passes true.
                model.openImage(callbackArg_0, docsFrontImage,
                    (String) modelPictureData.get(docsFrontImage) == null);
            }
        }
        break;
      }
      case 4: {
        if (model != null && docs != null) {
            model.openCalender(callbackArg_0, docs.getExpiryDate());
        }
        break;
      }
      case 2: {
        if (model != null && docs != null) {
            model.openImage(callbackArg_0, docs.getFrontImage(), true);
        }
        break;
      }
    }
  }
}
