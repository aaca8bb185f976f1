/*
 * Binds a document-upload section with a RecyclerView, an upload view and the root layout.
 * executeBindings enables the upload view from the Boolean value of the allImages LiveData of the
 * fragment's upload model. It shows or hides that view by the length of imageType and sets one
 * click listener that calls uploadImages on the same model. The LiveData is registered as local
 * field 0 on each fragment pass, so a new value marks bit 0 and leads to another pass. setVariable
 * feeds setFragment and setImageType, which set bits 2 and 4.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import callback.BindingClickListener;

import com.car.zofeur.BR;
import com.car.zofeur.R;

import app.booking.ui.DocumentUploadFragment;

public final class DocsListBindingImpl extends DocsUploadBinding implements BindingClickListener.Listener {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // constraintImage maps to slot 2, which the private constructor casts to RecyclerView.
    sViewsWithIds.put(R.id.constraintImage, 2);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.view.View.OnClickListener mCallback53;

  // dirty flag
  private  long mDirtyFlags = -0x1L;

  public DocsListBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DocsListBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // One local observable field: the allImages LiveData, registered at index 0.
    super(bindingComponent, root, 1,
        (RecyclerView) bindings[2]
        ,(TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.uploadDocs.setTag(null);
    setRootTag(root);
    // listeners
    mCallback53 = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone passes both the 0xb and 0xc tests in executeBindings, so a full invalidation
        // refreshes every view property.
        mDirtyFlags = 0x8L;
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
    if (43 == variableId) {
      // 43 sets the fragment and 50 the image type; an object of another type throws
      // ClassCastException at the cast.
      setFragment((DocumentUploadFragment) variable);
    } else if (50 == variableId) {
      setImageType((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable DocumentUploadFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // 0x2 makes the next pass fetch the upload model again and re-register its LiveData.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  public void setImageType(@Nullable String ImageType) {
    this.mImageType = ImageType;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
          case 0 :
              return onChangeFragmentRequestModelAllImages((androidx.lifecycle.MutableLiveData) object, fieldId);
      }
      return false;
  }
  private boolean onChangeFragmentRequestModelAllImages(androidx.lifecycle.MutableLiveData RequestModelAllImages, int fieldId) {
      // Any change the LiveData reports under BR._all marks bit 0, which reruns the enable step.
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;
    // fragment
    DocumentUploadFragment fragment = mFragment;



    // The fragment and its upload model are read at click time, not bind time; if either is null
    // the click does nothing.
    fragmentJavaLangObjectNull = (fragment) != (null);
    if (fragmentJavaLangObjectNull) {

        // fragment.getUploadModel()
        com.car.zofeur.fragment.booking.model.DocumentUploadModel fragmentUploadModel = fragment.getUploadModel();

        // fragment.getUploadModel() != null
        boolean fragmentUploadModelJavaLangObjectNull = false;



        fragmentUploadModelJavaLangObjectNull = (fragmentUploadModel) != (null);
        if (fragmentUploadModelJavaLangObjectNull) {




            // The fragment itself is passed to uploadImages, so the model acts on the fragment
            // that is bound at the moment of the click.
            fragmentUploadModel.uploadImages(fragment);
        }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so bits set while views are updated stay for
    // the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // imageType.length() == 0 ? android.view.View.VISIBLE : android.view.View.GONE
    int fragmentUploadModelAllImagesJavaLangBooleanViewGONEViewVISIBLE = 0;
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;
    // imageType != null
    boolean imageTypeJavaLangObjectNull = false;
    // imageType.length() == 0
    boolean imageTypeLength0 = false;
    // androidx.databinding.ViewDataBinding.safeUnbox(fragmentUploadModelAllImagesJavaLangBooleanNull)
    boolean fragmentUploadModelAllImagesJavaLangBooleanNullUnbox = false;
    // imageType.length()
    int imageTypeLength = 0;
    // fragmentUploadModel.getAllImages()
    androidx.lifecycle.LiveData fragmentUploadModelAllImages = null;
    // fragment
    DocumentUploadFragment fragment = mFragment;
    // imageType
    String imageType = mImageType;
    // fragmentUploadModel.getAllImages() value
    java.lang.Boolean fragmentUploadModelAllImagesJavaLangBooleanNull = null;
    // fragment.getUploadModel()
    com.car.zofeur.fragment.booking.model.DocumentUploadModel fragmentUploadModel = null;

    // 0xb covers allImages, the fragment and full invalidation; any of them re-fetches the upload
    // model and its LiveData.
    if ((dirtyFlags & 0xbL) != 0) {



            // fragment != null
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentUploadModel = fragment.getUploadModel();
            }


            // fragmentUploadModel != null
            boolean fragmentUploadModelJavaLangObjectNull = false;



            fragmentUploadModelJavaLangObjectNull = (fragmentUploadModel) != (null);
            if (fragmentUploadModelJavaLangObjectNull) {


                fragmentUploadModelAllImages = fragmentUploadModel.getAllImages();
            }
        // Registers the current LiveData at local field 0, replacing the earlier one; null is
        // passed when there is no fragment or model.
        updateLiveDataRegistration(0, fragmentUploadModelAllImages);


        if (fragmentUploadModelAllImages != null) {
            // read the current value of fragmentUploadModel.getAllImages()
            fragmentUploadModelAllImagesJavaLangBooleanNull = (java.lang.Boolean) fragmentUploadModelAllImages.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(fragmentUploadModelAllImagesJavaLangBooleanNull)
        fragmentUploadModelAllImagesJavaLangBooleanNullUnbox = androidx.databinding.ViewDataBinding.safeUnbox(fragmentUploadModelAllImagesJavaLangBooleanNull);
    }
    if ((dirtyFlags & 0xcL) != 0) {



            // imageType != null
            imageTypeJavaLangObjectNull = (imageType) != (null);
            // A null imageType counts as length 0. Example: null or "" gives VISIBLE, while "pdf"
            // (length 3) gives GONE.
            if (imageTypeJavaLangObjectNull) {


                imageTypeLength = imageType.length();
            }


            // imageType.length() == 0
            imageTypeLength0 = (imageTypeLength) == (0);
        // 0x20 marks the empty case and 0x10 the non-empty one; no later test reads either bit.
        if((dirtyFlags & 0xcL) != 0) {
            if(imageTypeLength0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // imageType.length() == 0 ? android.view.View.VISIBLE : android.view.View.GONE
        fragmentUploadModelAllImagesJavaLangBooleanViewGONEViewVISIBLE = ((imageTypeLength0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0xbL) != 0) {

        // Runs when allImages, the fragment or a full invalidation is dirty, so the enabled state
        // follows the latest LiveData value.
        this.uploadDocs.setEnabled(fragmentUploadModelAllImagesJavaLangBooleanNullUnbox);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // The listener is set only on a full invalidation; the click reads the current fragment
        // itself.
        this.uploadDocs.setOnClickListener(mCallback53);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // Visibility depends on imageType alone, not on allImages.
        this.uploadDocs.setVisibility(fragmentUploadModelAllImagesJavaLangBooleanViewGONEViewVISIBLE);
    }
  }
  /* flag mapping
      flag 0 (0x1L): fragment.uploadModel.allImages
      flag 1 (0x2L): fragment
      flag 2 (0x4L): imageType
      flag 3 (0x8L): null
      flag 4 (0x10L): imageType.length() == 0 ? View.VISIBLE : View.GONE
      flag 5 (0x20L): imageType.length() == 0 ? View.VISIBLE : View.GONE
  flag mapping end*/
}
