/*
 * Keeps a document-upload row in step with its variables. Each setter stores a value, ORs a bit
 * into mDirtyFlags and requests a rebind, and executeBindings later reads and clears those bits to
 * refresh only the affected views. The model's dataMap is observed as local field 0, so a change
 * inside the map also sets a flag and triggers a rebind. On each pass the text view shows
 * imageName. The list stored under that name in the map, along with imageName and the fragment,
 * goes to ViewBinding.docsImages for the RecyclerView.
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
import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.data_binding.ViewBinding;
import com.car.zofeur.fragment.booking.model.DocumentUploadModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.booking.ui.AgreementFormAdapter;
import app.booking.ui.DocumentUploadFragment;

import java.util.List;

public final class DocumentUploadBinding7 extends DocumentUploadBinding6 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  public DocumentUploadBinding7(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects three views: index 0 is the root ConstraintLayout, 1 the text view, and
    // 2 the RecyclerView. Both lookup tables are null because none is needed here.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DocumentUploadBinding7(DataBindingComponent bindingComponent, View root,
      Object[
      ] bindings
      ) {
    // A local field count of 1 reserves one observable slot, which the dataMap fills.
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (RecyclerView) bindings[2]
        );
    // Clears the tags data binding used to find these views, leaving their tag slots free.
    this.docListName.setTag(null);
    this.docSubList.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules a first pass that binds every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing. 0x20 is included in both masks in executeBindings, so this bit
        // alone refreshes the text and the list.
        mDirtyFlags = 0x20L;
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
    // Ids 84, 43 and 49 are the ones the matching setters pass to notifyPropertyChanged. An id
    // outside these four returns false, telling the caller the variable is not part of this
    // layout.
    if (84 == variableId) {
      setModel((com.car.zofeur.fragment.booking.model.DocumentUploadModel) variable);
    }
    else if (43 == variableId) {
      setFragment((DocumentUploadFragment) variable);
    }
    else if (49 == variableId) {
      setImageName((java.lang.String) variable);
    }
    else if (35 == variableId) {
      setDocAdapter((AgreementFormAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.car.zofeur.fragment.booking.model.DocumentUploadModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }
  @Override
  public void setFragment(@Nullable DocumentUploadFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }
  @Override
  public void setImageName(@Nullable java.lang.String ImageName) {
    this.mImageName = ImageName;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  /**
   * Only stores the adapter. executeBindings never reads mDocAdapter, so no flag or rebind is
   * needed.
   */
  @Override
  public void setDocAdapter(@Nullable AgreementFormAdapter DocAdapter) {
    this.mDocAdapter = DocAdapter;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the dataMap registered in executeBindings; changes to any other slot are
        // ignored.
        return onChangeModelDataMap((androidx.databinding.ObservableArrayMap) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelDataMap(androidx.databinding.ObservableArrayMap ModelDataMap, int fieldId) {
    // Only fieldId 0 marks the map dirty with 0x1. Any other id returns false and schedules no
    // rebind.
    if (fieldId == 0) {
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
      // Snapshots the flags and clears them under the lock, so a setter running during this pass
      // sets bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.car.zofeur.fragment.booking.model.DocumentUploadModel model = mModel;
    DocumentUploadFragment fragment = mFragment;
    java.lang.String imageName = mImageName;
    androidx.databinding.ObservableArrayMap modelDataMap = null;
    java.util.List listOfModelDatagetImageName = null;

    // 0x2f covers the map, model, fragment, imageName and the all-invalid bit. For example,
    // setImageName sets 0x8, and 0x8 & 0x2f is nonzero, so the list is looked up again.
    if ((dirtyFlags & 0x2fL) != 0) {

        if (model != null) {
          // read model.dataMap
          modelDataMap = model.getDataMap();
        }
        // Re-registering on every qualifying pass moves the observer to the current map. A null
        // map drops any earlier registration.
        updateRegistration(0, modelDataMap);

        // The list stays null when the model, its map, or the entry for imageName is missing, and
        // docsImages receives that null.
        if (modelDataMap != null) {
          // read model.dataMap.get(imageName)
          listOfModelDatagetImageName = (java.util.List) modelDataMap.get(imageName);
        }
    }
    // 0x28 is imageName or the all-invalid bit. A change to only the model or fragment (0x2 or
    // 0x4) leaves the text untouched.
    if ((dirtyFlags & 0x28L) != 0) {
        TextViewBindingAdapter.setText(this.docListName, imageName);
    }
    if ((dirtyFlags & 0x2fL) != 0) {
        com.car.zofeur.data_binding.ViewBinding.docsImages(this.docSubList, listOfModelDatagetImageName, imageName, fragment);
    }
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x20 before
   * the first bind.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.dataMap
      flag 1 (0x2L): model
      flag 2 (0x4L): fragment
      flag 3 (0x8L): imageName
      flag 5 (0x20L): null
    flag mapping end*/
}
