/*
 * Binds one image tile of a damage list: a card holding the picture and a remove button.
 * executeBindings shows the item's local picture when it has one and otherwise its server URL,
 * recomputed when the item changes or on full invalidation. Clicking the card opens an
 * ImagePreviewSheet through the adapter's fragment. Clicking the remove button asks the
 * DamageScreenViewModel to remove the item. Both clicks come back through
 * _internalCallbackOnClick.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import androidx.core.os.BundleKt;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.booking.ui.DamageAdapter;
import callback.BindingCallbackListener;
import callback.BindingClickListener;
import com.car.zofeur.util.ConstantKeys;
import ui.booking.ImagePreviewSheet;
import kotlin.Pair;
import com.car.zofeur.R;

public final class DamageItemBindingImpl extends DamageImageBinding implements BindingCallbackListener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // imagePart is found by id at slot 3; slots 1 and 2 hold docImage and removeImage, and slot 0
    // holds the root card.
    sViewsWithIds.put(R.id.imagePart, 3);
  }

  // views
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;

  private final android.view.View.OnClickListener mCallback254;
  private final android.view.View.OnClickListener mCallback253;
  /**
   * Bits: 0x1 imageData change, 0x2 model, 0x4 item, 0x10 adapter, 0x20 invalidate all, 0x40 item
   * has a picture, 0x80 item has none. The field starts with every bit set until the constructor's
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public DamageItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DamageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observable local field, id 0, which onFieldChange maps to imageData.
    super(bindingComponent, root, 1, (android.widget.ImageView) bindings[1],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
        (android.widget.ImageView) bindings[2]);
    this.docImage.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.removeImage.setTag(null);
    setRootTag(root);
    // listeners
    mCallback254 = new BindingClickListener(this, 2);
    // Id 1 is the card click (preview) and id 2 the remove click; executeBindings attaches both.
    mCallback253 = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 lies inside the 0x24 mask, so the next pass reloads the image and also reattaches the
      // listeners.
      mDirtyFlags = 0x20L;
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
    // Returns false for an unknown id.
    boolean variableSet = true;
    if (84 == variableId) {
      setModel((com.car.zofeur.fragment.booking.model.DamageScreenViewModel) variable);
    } else if (57 == variableId) {
      setItem((com.car.zofeur.data.ImageItem) variable);
    } else if (43 == variableId) {
      setFragment((com.car.zofeur.fragment.booking.DamageFragment) variable);
    } else if (47 == variableId) {
      setImageData((androidx.databinding.ObservableArrayMap) variable);
    } else if (2 == variableId) {
      setAdapter((DamageAdapter) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.car.zofeur.fragment.booking.model.DamageScreenViewModel Model) {
    this.mModel = Model;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable com.car.zofeur.data.ImageItem Item) {
    this.mItem = Item;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  public void setFragment(@Nullable com.car.zofeur.fragment.booking.DamageFragment Fragment) {
    // setFragment and setImageData only store the value; they raise no bit and request no rebind.
    this.mFragment = Fragment;
  }

  @Override
  public void setImageData(@Nullable androidx.databinding.ObservableArrayMap ImageData) {
    this.mImageData = ImageData;
  }

  @Override
  public void setAdapter(@Nullable DamageAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeImageData((androidx.databinding.ObservableArrayMap) object, fieldId);
    }
    return false;
  }

  private boolean onChangeImageData(androidx.databinding.ObservableArrayMap ImageData, int fieldId) {
    // Only a whole-value change (fieldId 0) raises 0x1 and asks for a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // model
        com.car.zofeur.fragment.booking.model.DamageScreenViewModel model = mModel;
        // item
        com.car.zofeur.data.ImageItem item = mItem;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // The remove click is ignored while no model is set; the item is passed as is, even when
        // it is null.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

          model.removeImage(item);
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // item
        com.car.zofeur.data.ImageItem item = mItem;
        // adapter
        DamageAdapter adapter = mAdapter;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;

        adapterJavaLangObjectNull = (adapter) != (null);
        // Nothing happens without an adapter or an item. The sheet receives the item's image name
        // under the image-url key from ConstantKeys and is shown on the adapter fragment's child
        // fragment manager with an empty tag.
        if (adapterJavaLangObjectNull) {

          // open the clicked image in a preview sheet
          if (item != null) {
            ImagePreviewSheet previewSheet = new ImagePreviewSheet();
            previewSheet.setArguments(BundleKt.bundleOf(
                new Pair[] {new Pair<>(ConstantKeys.INSTANCE.getImageUrl(), item.getImageName())}));
            previewSheet.show(adapter.fragment.getChildFragmentManager(), "");
          }
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are copied and cleared under the lock, so bits raised during the pass are kept
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // item
    com.car.zofeur.data.ImageItem item = mItem;
    // item != null ? item.getImagePicture() : null
    java.lang.String itemImagePicture = null;
    // item.getImagePicture() == null
    boolean itemImagePictureJavaLangObjectNull = false;
    // item != null ? item.getIamgeServerUrl() : null
    java.lang.String itemIamgeServerUrl = null;
    // item.getImagePicture() == null ? item.getIamgeServerUrl() : item.getImagePicture()
    java.lang.String itemImagePictureOrServerUrl = null;

    // 0x24 means the item or a full invalidation changed; the decision bit set here chooses which
    // URL source is read next.
    if ((dirtyFlags & 0x24L) != 0) {

      if (item != null) {
        itemImagePicture = item.getImagePicture();
      }
      itemImagePictureJavaLangObjectNull = (itemImagePicture) == (null);
      if ((dirtyFlags & 0x24L) != 0) {
        if (itemImagePictureJavaLangObjectNull) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }
    }
    // the server url is only read when the item has no picture
    if ((dirtyFlags & 0x80L) != 0) {

      if (item != null) {
        itemIamgeServerUrl = item.getIamgeServerUrl();
      }
    }

    if ((dirtyFlags & 0x24L) != 0) {

      // Example: a null picture with server URL "u" sets 0x80, so docImage gets "u"; a picture "p"
      // sets 0x40, and "p" is used without reading the server URL.
      itemImagePictureOrServerUrl = ((itemImagePictureJavaLangObjectNull) ? (itemIamgeServerUrl) : (itemImagePicture));
    }
    if ((dirtyFlags & 0x24L) != 0) {

      com.car.zofeur.data_binding.ViewBinding.serverImage(this.docImage, itemImagePictureOrServerUrl, null);
    }
    // Listeners depend on no variable, so they are attached only on a full invalidation.
    if ((dirtyFlags & 0x20L) != 0) {

      this.mboundView0.setOnClickListener(mCallback253);
      this.removeImage.setOnClickListener(mCallback254);
    }
  }
}
