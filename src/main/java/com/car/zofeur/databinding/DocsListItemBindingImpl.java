/*
 * Binds one document-list row to a DocumentUploadModel. A TextView shows the image name. The
 * RecyclerView is passed to ViewBinding.docsImages together with the list that the model's
 * observable data map holds under that name. Each setter stores its variable, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose inputs changed. The data map is registered as local
 * field 0, so edits to it come back through onFieldChange and mark bit 0x1.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapter.CarImageListAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.car.zofeur.BR;

import app.booking.ui.DocumentUploadFragment;

public final class DocsListItemBindingImpl extends DocumentUploadBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bits: 0x1 is a data map change, 0x2 the model, 0x4 the fragment, 0x8 the image name, and 0x20
   * a full refresh from invalidateAll. The -1 start value is replaced by 0x20 when the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  public DocsListItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DocsListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.docListName.setTag(null);
    this.docSubList.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      setDocAdapter((CarImageListAdapter) variable);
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
   * Only stores the adapter. No dirty bit is set and executeBindings never reads mDocAdapter, so
   * setting it triggers no rebind.
   */
  @Override
  public void setDocAdapter(@Nullable CarImageListAdapter DocAdapter) {
    this.mDocAdapter = DocAdapter;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelDataMap((androidx.databinding.ObservableArrayMap) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-map notification (BR._all) marks 0x1 and returns true. Any other field id leaves
   * the flags unchanged.
   */
  private boolean onChangeModelDataMap(androidx.databinding.ObservableArrayMap ModelDataMap, int fieldId) {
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
      // Copying and clearing under one lock means a setter that runs during this pass sets its bit
      // again for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.car.zofeur.fragment.booking.model.DocumentUploadModel model = mModel;
    androidx.databinding.ObservableArrayMap modelDataMap = null;
    DocumentUploadFragment fragment = mFragment;
    java.lang.String imageName = mImageName;
    java.util.List modelDataMapImageName = null;

    if ((dirtyFlags & 0x2fL) != 0) {



            if (model != null) {
                // read model.dataMap
                modelDataMap = model.getDataMap();
            }
        updateRegistration(0, modelDataMap);


                if (modelDataMap != null) {
                    // read model.dataMap.get(imageName)
                    modelDataMapImageName = (java.util.List) modelDataMap.get(imageName);
                }
    }
    // batch finished
    if ((dirtyFlags & 0x28L) != 0) {
        // Mask 0x28 is 0x20|0x8. setImageName (0x8) updates the label, while setFragment (0x4)
        // alone does not, since 0x4 & 0x28 is 0.
        TextViewBindingAdapter.setText(this.docListName, imageName);
    }
    if ((dirtyFlags & 0x2fL) != 0) {
        // Mask 0x2f covers bits 0x1, 0x2, 0x4, 0x8 and 0x20. A new model, fragment or name, or any
        // map edit, re-runs docsImages with the looked-up list, which is null when the model, the
        // map or the entry is missing.
        com.car.zofeur.data_binding.ViewBinding.docsImages(this.docSubList, modelDataMapImageName, imageName, fragment);
    }
  }
}
