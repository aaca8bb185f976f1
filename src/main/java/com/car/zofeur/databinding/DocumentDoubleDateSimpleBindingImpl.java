/*
 * Binds a two-sided document row: front and back images plus issue and expiry dates, each held in
 * the LoginViewModel's observable pictureData map under a key taken from the Document.
 * executeBindings reads those keys and looks up their values. It hands the image values to
 * ViewBinding.serverImage, sets the date texts, and hides each overlay image while its side has no
 * stored value; the keys are also saved as view tags. Setters for model and docs set dirty bits
 * and request a rebind, and map edits come back through onFieldChange. Six click listeners share
 * _internalCallbackOnClick, which sends image clicks to openImage and date clicks to openCalender.
 */
package com.car.zofeur.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingCallbackListener;
import callback.BindingClickListener;
import app.handlers.DocumentAdapter;

import com.car.zofeur.data.Document;
import com.car.zofeur.data_binding.ViewBinding;
import com.car.zofeur.fragment.login.LoginViewModel;
import com.car.zofeur.fragment.login.PublishPhotoFragment;

import java.util.Map;

public final class DocumentDoubleDateSimpleBindingImpl extends DocumentUploadBinding4 implements BindingCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The barrier and the two serial views get slots 9–11 by id only. They are handed to the
        // superclass, but executeBindings never updates them.
        sViewsWithIds.put(com.car.zofeur.R.id.barrier, 9);
        sViewsWithIds.put(com.car.zofeur.R.id.topLabelSerial, 10);
        sViewsWithIds.put(com.car.zofeur.R.id.topSerial, 11);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView2;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Source ids: mCallback36 is 1 (docImage1), 37 is 2 (mboundView2), 38 is 3 (docImage2), 39 is
     * 4 (mboundView4), 40 is 5 (issueDate) and 41 is 6 (expiryDate). The switch in
     * _internalCallbackOnClick uses the same ids.
     */
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback41;

    public DocumentDoubleDateSimpleBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings fills 12 slots: 0 is the root, 1–8 are the bound views, and 9–11 are the
        // id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DocumentDoubleDateSimpleBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.Barrier) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
        );
        this.docImage1.setTag(null);
        this.docImage2.setTag(null);
        this.expiryDate.setTag(null);
        this.issueDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView.setTag(null);
        this.textView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new BindingClickListener(this, 4);
        mCallback37 = new BindingClickListener(this, 2);
        mCallback40 = new BindingClickListener(this, 5);
        mCallback38 = new BindingClickListener(this, 3);
        mCallback36 = new BindingClickListener(this, 1);
        mCallback41 = new BindingClickListener(this, 6);
        // Ends construction with a full refresh, so the first pass attaches the listeners and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and the only one that attaches click listeners. It
                // also falls inside every other mask (0x28, 0x2b). This replaces the all-ones
                // start value of mDirtyFlags when the constructor runs.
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
        // Each accepted id matches the one its setter passes to notifyPropertyChanged. Unknown ids
        // return false.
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

    /**
     * Marks 0x2, which lies inside mask 0x2b but not 0x28. A new model therefore refreshes the
     * images, map-backed date texts and overlay visibility, but not the docs-only labels.
     */
    @Override
    public void setModel(@androidx.annotation.Nullable LoginViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    /**
     * Fragment and adapter are stored without a dirty bit. executeBindings reads neither, so
     * setting them triggers no rebind.
     */
    @Override
    public void setFragment(@androidx.annotation.Nullable PublishPhotoFragment Fragment) {
        this.mFragment = Fragment;
    }
    /**
     * Marks 0x8, inside both 0x28 and 0x2b, so a new Document refreshes tags, labels, images and
     * visibility.
     */
    @Override
    public void setDocs(@androidx.annotation.Nullable Document Docs) {
        this.mDocs = Docs;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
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
     * Only a notification with field id 0 marks 0x1 and returns true. Any other id leaves the
     * flags unchanged.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter that runs mid-pass sets its bit
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel model = mModel;
        java.lang.String modelPictureDataPhotoUrlDocsEndDateTag = null;
        androidx.databinding.ObservableMap<java.lang.String, java.lang.String> modelPictureData = null;
        java.lang.String modelPictureDataPhotoUrlDocsExpiryDate = null;
        java.lang.String modelPictureDataPhotoUrlDocsFrontImage = null;
        java.lang.String modelPictureDataPhotoUrlDocsIsueDateTag = null;
        java.lang.String stringIssueDatePhotoUrl = null;
        int valueIsueDate = 0;
        java.lang.String docsEndDateTag = null;
        java.lang.String modelPictureDataPhotoUrlDocsBackImage = null;
        java.lang.String modelPictureDataPhotoUrlDocsEndDatePhotoUrl = null;
        Document docs = mDocs;
        java.lang.String docsFrontImage = null;
        java.lang.String docsIsueDateTag = null;
        java.lang.String modelPictureDataPhotoUrlDocsFrontImagePhotoUrl = null;
        java.lang.String docsBackImage = null;
        java.lang.String modelPictureDataPhotoUrlDocsIsueDatePhotoUrl = null;
        int valueBackImage = 0;
        java.lang.String modelPictureDataPhotoUrlDocsBackImagePhotoUrl = null;

        // Mask 0x2b is 0x20|0x8|0x2|0x1: a new model, new docs, a map edit or a full refresh
        // re-reads all four keys and values. When docs is null, every key stays null.
        if ((dirtyFlags & 0x2bL) != 0) {



                if (model != null) {
                    // read model.pictureData
                    modelPictureData = model.getPictureData();
                }
                // Local field 0 is re-pointed at the model's current map each pass, so edits to
                // that map trigger onFieldChange case 0. With model null, it is set to null.
                updateRegistration(0, modelPictureData);


                if (docs != null) {
                    // read docs.endDateTag
                    docsEndDateTag = docs.getEndDateTag();
                    // read docs.frontImage
                    docsFrontImage = docs.getFrontImage();
                    // read docs.isueDateTag
                    docsIsueDateTag = docs.getIsueDateTag();
                    // read docs.backImage
                    docsBackImage = docs.getBackImage();
                }
                // Each get maps a Document key to its stored string. A missing entry or a null map
                // leaves the value null.
                if (modelPictureData != null) {
                    // read model.pictureData[docs.endDateTag]
                    modelPictureDataPhotoUrlDocsEndDateTag = modelPictureData.get(docsEndDateTag);
                    // read model.pictureData[docs.frontImage]
                    modelPictureDataPhotoUrlDocsFrontImage = modelPictureData.get(docsFrontImage);
                    // read model.pictureData[docs.isueDateTag]
                    modelPictureDataPhotoUrlDocsIsueDateTag = modelPictureData.get(docsIsueDateTag);
                    // read model.pictureData[docs.backImage]
                    modelPictureDataPhotoUrlDocsBackImage = modelPictureData.get(docsBackImage);
                }


                modelPictureDataPhotoUrlDocsEndDatePhotoUrl = modelPictureDataPhotoUrlDocsEndDateTag;
                modelPictureDataPhotoUrlDocsFrontImagePhotoUrl = modelPictureDataPhotoUrlDocsFrontImage;
                modelPictureDataPhotoUrlDocsIsueDatePhotoUrl = modelPictureDataPhotoUrlDocsIsueDateTag;
                modelPictureDataPhotoUrlDocsBackImagePhotoUrl = modelPictureDataPhotoUrlDocsBackImage;

            // Both flags are true when nothing is stored for that side. Example: front stored and
            // back missing gives isDocPresent1 false and isDocPresent2 true, so mboundView2 gets 0
            // (VISIBLE) and mboundView4 gets 8 (GONE).
            boolean isDocPresent1 = modelPictureDataPhotoUrlDocsFrontImagePhotoUrl == null;
            boolean isDocPresent2 = modelPictureDataPhotoUrlDocsBackImagePhotoUrl == null;
            if((dirtyFlags & 0x2bL) != 0) {
                if(isDocPresent1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x2bL) != 0) {
                if(isDocPresent2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // the overlay image is GONE while no picture is stored for that side
                valueIsueDate = (isDocPresent1) ? (8) : (0);
                valueBackImage = (isDocPresent2) ? (8) : (0);
        }
        // The issue and expiry text from docs depends only on docs. It is read under mask 0x28
        // (docs or full refresh), not on map edits.
        if ((dirtyFlags & 0x28L) != 0) {



                if (docs != null) {
                    // read docs.issueDate
                    stringIssueDatePhotoUrl = docs.getIssueDate();
                    // read docs.expiryDate
                    modelPictureDataPhotoUrlDocsExpiryDate = docs.getExpiryDate();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Each view is tagged with the key it reads in pictureData. The front and back keys
            // tag both the document image and its overlay.
            this.docImage1.setTag(docsFrontImage);
            this.docImage2.setTag(docsBackImage);
            this.expiryDate.setTag(docsEndDateTag);
            this.issueDate.setTag(docsIsueDateTag);
            this.mboundView2.setTag(docsFrontImage);
            this.mboundView4.setTag(docsBackImage);
            // textView and textView8 show docs' own issue and expiry strings. The issueDate and
            // expiryDate views below show the map values stored under the tag keys.
            TextViewBindingAdapter.setText(this.textView, stringIssueDatePhotoUrl);
            TextViewBindingAdapter.setText(this.textView8, modelPictureDataPhotoUrlDocsExpiryDate);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full refresh (0x20), since the listener fields are final and
            // never change.
            this.docImage1.setOnClickListener(mCallback36);
            this.docImage2.setOnClickListener(mCallback38);
            this.expiryDate.setOnClickListener(mCallback41);
            this.issueDate.setOnClickListener(mCallback40);
            this.mboundView2.setOnClickListener(mCallback37);
            this.mboundView4.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            // A null value is passed on unchanged to serverImage and setText.
            ViewBinding.serverImage(this.docImage1, modelPictureDataPhotoUrlDocsFrontImagePhotoUrl, null);
            ViewBinding.serverImage(this.docImage2, modelPictureDataPhotoUrlDocsBackImagePhotoUrl, null);
            TextViewBindingAdapter.setText(this.expiryDate, modelPictureDataPhotoUrlDocsEndDatePhotoUrl);
            TextViewBindingAdapter.setText(this.issueDate, modelPictureDataPhotoUrlDocsIsueDatePhotoUrl);
            this.mboundView2.setVisibility(valueIsueDate);
            this.mboundView4.setVisibility(valueBackImage);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading the fields once into locals gives each case one consistent model and docs pair,
        // even if a setter runs during the click.
        LoginViewModel model = mModel;
        Document docs = mDocs;

        // Every case does nothing unless both model and docs are set.
        switch(sourceId) {
            case 4: {
                // model != null
                boolean modelJavaLangObjectNull1 = (model) != (null);
                // docs != null
                boolean docsJavaLangObjectNull1 = (docs) != (null);

                if (modelJavaLangObjectNull1) {
                    if (docsJavaLangObjectNull1) {
                        // Overlay clicks (ids 2 and 4) always pass true as the last openImage
                        // argument.
                        model.openImage(callbackArg_0, docs.getBackImage(), true);
                    }

                }
                break;
            }
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull1 = (model) != (null);
                // docs != null
                boolean docsJavaLangObjectNull1 = (docs) != (null);
                if (modelJavaLangObjectNull1) {
                    if (docsJavaLangObjectNull1) {
                        model.openImage(callbackArg_0, docs.getFrontImage(), true);
                    }

                }
                break;
            }
            case 5: {
                // model != null
                boolean modelJavaLangObjectNull1 = (model) != (null);
                // docs != null
                boolean docsJavaLangObjectNull1 = (docs) != (null);

                if (modelJavaLangObjectNull1) {
                    if (docsJavaLangObjectNull1) {
                        // Date clicks pass docs' issue or expiry string to openCalender, not the
                        // value stored in pictureData.
                        model.openCalender(callbackArg_0, docs.getIssueDate());
                    }

                }
                break;
            }
            case 3: {
                // model != null
                boolean modelJavaLangObjectNull1 = (model) != (null);
                // docs != null
                boolean docsJavaLangObjectNull1 = (docs) != (null);

                if (modelJavaLangObjectNull1) {
                    if (docsJavaLangObjectNull1) {
                        // docs.backImage
                        java.lang.String docsBackImage = docs.getBackImage();
                        // model.pictureData
                        Map<java.lang.String, java.lang.String> modelPictureData1 = model.getPictureData();
                        if (modelPictureData1 != null) {
                            // Image clicks (ids 1 and 3) pass true only when pictureData holds
                            // nothing under that side's key. With a null map, nothing is called.
                            model.openImage(callbackArg_0, docsBackImage, modelPictureData1.get(docsBackImage) == null);
                        }
                    }

                }
                break;
            }
            case 6: {
                // model != null
                boolean modelJavaLangObjectNull1 = (model) != (null);
                // docs != null
                boolean docsJavaLangObjectNull1 = (docs) != (null);

                if (modelJavaLangObjectNull1) {
                    if (docsJavaLangObjectNull1) {
                        model.openCalender(callbackArg_0, docs.getExpiryDate());
                    }

                }
                break;
            }
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull1 = (model) != (null);
                // docs != null
                boolean docsJavaLangObjectNull1 = (docs) != (null);
                if (modelJavaLangObjectNull1) {
                    if (docsJavaLangObjectNull1) {
                        // docs.frontImage
                        java.lang.String docsFrontImage1 = docs.getFrontImage();
                        // model.pictureData
                        Map<java.lang.String, java.lang.String> modelPictureData2 = model.getPictureData();
                        if (modelPictureData2 != null) {
                            model.openImage(callbackArg_0, docsFrontImage1, modelPictureData2.get(docsFrontImage1) == null);
                        }
                    }

                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
