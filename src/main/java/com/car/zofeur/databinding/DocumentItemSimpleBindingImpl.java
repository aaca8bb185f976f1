/*
 * Binds one document row: a name text, a document image loaded from a picture map, and a
 * front-image view that is hidden when that map has no entry. The setters record which inputs
 * changed as bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits, then refreshes only the views whose inputs changed. The model's picture map is
 * observed through local field 0, so a change in it re-enters the same path through onFieldChange.
 * Clicks on the two image views reach _internalCallbackOnClick as source id 1 or 2, which asks the
 * model to open the image.
 */
package com.car.zofeur.databinding;

import com.car.zofeur.data_binding.ViewBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.handlers.DocumentAdapter;

import java.util.Map;

public final class DocumentItemSimpleBindingImpl extends com.car.zofeur.databinding.PublishDocumentBinding implements callback.BindingCallbackListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no views located by id, so mapBindings finds all four views
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }


    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private final android.widget.ImageView frontImageView;

    private final android.view.View.OnClickListener mCallbackImage;

    private final android.view.View.OnClickListener mCallbackFront;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the value to 0x20.
     */
    private long mDirtyFlags = -1;

    public DocumentItemSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Four slots, as the private constructor casts them: 0 is the root layout, 1 is docImage,
        // 2 is frontImageView and 3 is docName.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DocumentItemSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the model's picture map,
        // registered in executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // Clearing the tags that mapBindings used to locate the views frees them; executeBindings
        // later stores docs.frontImage in the tags of both image views.
        this.docImage.setTag(null);
        this.docName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frontImageView = (android.widget.ImageView) bindings[2];
        this.frontImageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackImage = new callback.BindingClickListener(this, 1);
        mCallbackFront = new callback.BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x20 alone matches every mask in executeBindings (0x20,
            // 0x24, 0x27), so one pass refreshes all views and attaches the click listeners.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Each id routes to the typed setter that publishes the same id through
        // notifyPropertyChanged; an unknown id changes nothing and returns false.
        if (84 == variableId) {
            setModel((com.car.zofeur.fragment.login.LoginViewModel) variable);
        }
        else if (36 == variableId) {
            setDocs((com.car.zofeur.data.Document) variable);
        }
        else if (43 == variableId) {
            setFragment((com.car.zofeur.fragment.login.PublishPhotoFragment) variable);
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
    public void setModel(@androidx.annotation.Nullable com.car.zofeur.fragment.login.LoginViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setDocs(@androidx.annotation.Nullable com.car.zofeur.data.Document Docs) {
        this.mDocs = Docs;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Fragment and adapter are only stored. No dirty bit is set, no rebind is requested, and
     * executeBindings reads neither.
     */
    @Override
    public void setFragment(@androidx.annotation.Nullable com.car.zofeur.fragment.login.PublishPhotoFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Override
    public void setAdapter(@androidx.annotation.Nullable DocumentAdapter Adapter) {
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
     * Only fieldId 0 marks the map dirty (bit 0x1). That bit falls under the 0x27 mask, so the
     * picture lookup and the front-view visibility are recomputed.
     */
    private boolean onChangeModelPictureData(androidx.databinding.ObservableMap ModelPictureData, int fieldId) {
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
        // Snapshot and clear under the lock: a setter that runs during this pass sets fresh bits,
        // which the next pass handles instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.car.zofeur.fragment.login.LoginViewModel model = mModel;
        com.car.zofeur.data.Document updateDataNameCount = mDocs;
        androidx.databinding.ObservableMap modelPictureData = null;
        java.lang.String modelPictureDataGetUpdateDocsFrontImage = null;
        boolean pictureUpdateFrontImage3 = false;
        int visibilityModelPictureDataGetUpdateDocsFrontImageNullViewGONE = 0;
        java.lang.String updateDocsFrontImage0 = null;
        java.lang.String updatedataName1 = null;

        // 0x27 covers the map, the model, docs and full invalidation, each of which can change the
        // looked-up picture.
        if ((dirtyFlags & 0x27L) != 0) {



                if (model != null) {
                    // read model.pictureData
                    modelPictureData = model.getPictureData();
                }
            // Points observer slot 0 at the current model's map. When model is null this passes
            // null and drops the old subscription, so a replaced model stops driving this row.
            updateRegistration(0, modelPictureData);


                if (updateDataNameCount != null) {
                    // read docs.frontImage
                    updateDocsFrontImage0 = updateDataNameCount.getFrontImage();
                }


                // Example: docs.frontImage "a" with pictureData {"a" -> "x"} yields "x"; a key
                // missing from the map yields null.
                if (modelPictureData != null) {
                    // read model.pictureData.get(docs.frontImage)
                    modelPictureDataGetUpdateDocsFrontImage = (java.lang.String) modelPictureData.get(updateDocsFrontImage0);
                }


                // read model.pictureData.get(docs.frontImage) == null
                pictureUpdateFrontImage3 = (modelPictureDataGetUpdateDocsFrontImage) == (null);
            if ((dirtyFlags & 0x27L) != 0) {
                if (pictureUpdateFrontImage3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read model.pictureData.get(docs.frontImage) == null ? View.GONE : View.VISIBLE
                if (pictureUpdateFrontImage3) {
                    visibilityModelPictureDataGetUpdateDocsFrontImageNullViewGONE = android.view.View.GONE;
                }

            // The name depends on docs alone. After a model or map change, updatedataName1 stays
            // null, but the 0x24 block below is skipped as well, so the text is left untouched.
            if ((dirtyFlags & 0x24L) != 0) {

                if (updateDataNameCount != null) {
                    // read docs.dataName
                    updatedataName1 = updateDataNameCount.getDataName();
                }
            }
        }
        // Listeners are attached only on the invalidateAll pass, not on each data change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.docImage.setOnClickListener(mCallbackImage);
            this.frontImageView.setOnClickListener(mCallbackFront);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.docImage.setTag(updateDocsFrontImage0);
            TextViewBindingAdapter.setText(this.docName, updatedataName1);
            this.frontImageView.setTag(updateDocsFrontImage0);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            // docImage receives the mapped string, which is null exactly when frontImageView is
            // hidden.
            ViewBinding.serverImage(this.docImage, modelPictureDataGetUpdateDocsFrontImage, null);
            this.frontImageView.setVisibility(visibilityModelPictureDataGetUpdateDocsFrontImageNullViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // model
                com.car.zofeur.fragment.login.LoginViewModel model = mModel;
                // docs
                com.car.zofeur.data.Document docs = mDocs;
                // Clicks do nothing until both model and docs are set; this branch also needs a
                // non-null picture map.
                if ((model != null) && (docs != null)) {
                    java.lang.String item = docs.getFrontImage();
                    // read model.pictureData
                    Map modelPictureData = model.getPictureData();
                    if (modelPictureData != null) {
                        // The last argument is true exactly when the map has no picture for this
                        // document, the same test that hides frontImageView.
                        model.openImage(callbackArg_0, item, (java.lang.String) modelPictureData.get(item) == null);
                    }
                }
                break;
            }
            case 2: {
                // model
                com.car.zofeur.fragment.login.LoginViewModel model = mModel;
                // docs
                com.car.zofeur.data.Document docs = mDocs;
                if ((model != null) && (docs != null)) {
                    // Unlike the docImage branch, this one passes true without consulting the map.
                    model.openImage(callbackArg_0, docs.getFrontImage(), true);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.pictureData
        flag 1 (0x2L): model
        flag 2 (0x4L): docs
        flag 5 (0x20L): null
        flag 6 (0x40L): model.pictureData.get(docs.frontImage) != null
        flag 7 (0x80L): model.pictureData.get(docs.frontImage) == null
    flag mapping end*/
}
