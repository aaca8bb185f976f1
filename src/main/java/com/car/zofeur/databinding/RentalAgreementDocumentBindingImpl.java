/*
 * Concrete binding for the document layout. The constructor maps 15 view slots, creates four click
 * listeners with source ids 1 to 4, and marks the whole binding dirty. Setters record in
 * mDirtyFlags which variable changed and request a rebind. executeBindings later takes and clears
 * those flags and updates only the views that depend on the changed variables. The item's front
 * and back URLs drive the two images and the visibility of two Groups, and the model's front and
 * back values become view tags. Clicks go through _internalCallbackOnClick to either the view
 * model, to remove a side, or the fragment, to open a preview.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RentalAgreementDocumentBindingImpl extends RentalAgreementDocumentBinding implements callback.BindingCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id are stored at these slots of the bindings array, so leftCard lands
        // at index 9; indexes 0 to 8 are the views located by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.car.zofeur.R.id.leftCard, 9);
        sViewsWithIds.put(com.car.zofeur.R.id.addIcon, 10);
        sViewsWithIds.put(com.car.zofeur.R.id.sideName, 11);
        sViewsWithIds.put(com.car.zofeur.R.id.rightCard, 12);
        sViewsWithIds.put(com.car.zofeur.R.id.addIcon1, 13);
        sViewsWithIds.put(com.car.zofeur.R.id.sideName1, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;
    // variables
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback73;
    private final android.view.View.OnClickListener mCallback71;

    public RentalAgreementDocumentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the number of view slots, matching indexes 0 to 14 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RentalAgreementDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives one observable slot, whose changes arrive in onFieldChange with localFieldId
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the layout tags that were used to find these views; mboundView1, mboundView5 and
        // the two remove images get new tags in executeBindings.
        this.backImage.setTag(null);
        this.frontImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.removeImage.setTag(null);
        this.removeImageBack.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback74 = new callback.BindingClickListener(this, 4);
        mCallback72 = new callback.BindingClickListener(this, 2);
        mCallback73 = new callback.BindingClickListener(this, 3);
        mCallback71 = new callback.BindingClickListener(this, 1);
        // Runs last, so every view field and listener exists before the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 is part of every mask executeBindings
                // tests (0x22, 0x24, 0x20), so this one bit forces a full rebind.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work remains; executeBindings resets the field to 0 at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id picks the setter, and each setter passes the same id to notifyPropertyChanged. An
        // unmatched id returns false and stores nothing. A value of the wrong type for its id
        // throws ClassCastException from the cast.
        if (84 == variableId) {
            setModel((com.car.zofeur.fragment.booking.model.RentalAgreementViewModel) variable);
        }
        else if (57 == variableId) {
            setItem((com.car.zofeur.data.RentalAgreementDocument) variable);
        }
        else if (43 == variableId) {
            setFragment((com.car.zofeur.fragment.booking.RentalAgreementFragment) variable);
        }
        else if (137 == variableId) {
            setViewList((kotlinx.coroutines.flow.StateFlow) variable);
        }
        else if (2 == variableId) {
            setAdapter((adapter.RentalAgreementAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.car.zofeur.fragment.booking.model.RentalAgreementViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read front and back from the model and re-tag four
            // views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setItem(@Nullable com.car.zofeur.data.RentalAgreementDocument Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 makes the next pass reload both images and recompute both Group
            // visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setFragment(@Nullable com.car.zofeur.fragment.booking.RentalAgreementFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No block in executeBindings tests 0x8; click handling reads mFragment when the click
            // happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setViewList(@Nullable kotlinx.coroutines.flow.StateFlow ViewList) {
        // Only stores the value: no dirty bit, property notification or rebind follows, and
        // setAdapter below behaves the same way.
        this.mViewList = ViewList;
    }
    public void setAdapter(@Nullable adapter.RentalAgreementAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the viewList slot; returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewList((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewList(kotlinx.coroutines.flow.StateFlow ViewList, int fieldId) {
        // fieldId 0 means the observed object changed as a whole; any other property id is ignored
        // and returns false.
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
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String model$Front = null;
        // Variables are read once into locals so one pass works from a consistent set of values.
        com.car.zofeur.fragment.booking.model.RentalAgreementViewModel model = mModel;
        com.car.zofeur.data.RentalAgreementDocument item = mItem;
        java.lang.String model$Back = null;
        int itemFrontDocumentUrlViewVISIBLEViewINVISIBLE = 0;
        int itemBackDocumentUrlViewVISIBLEViewINVISIBLE = 0;
        java.lang.String itemFrontDocumentUrl = null;
        java.lang.String itemBackDocumentUrl = null;

        // 0x22 is the model bit 0x2 or the full-rebind bit 0x20; with a null model, front and back
        // stay null and the tags below are cleared.
        if ((dirtyFlags & 0x22L) != 0) {

                if (model != null) {
                    // read model.front
                    model$Front = model.getFront();
                    // read model.back
                    model$Back = model.getBack();
                }
        }
        // With a null item both URLs stay null, so both Groups become INVISIBLE and serverImage
        // receives null for both images.
        if ((dirtyFlags & 0x24L) != 0) {

                if (item != null) {
                    // read item.frontDocumentUrl
                    itemFrontDocumentUrl = item.getFrontDocumentUrl();
                    // read item.backDocumentUrl
                    itemBackDocumentUrl = item.getBackDocumentUrl();
                }

                // read item.frontDocumentUrl != null
                boolean itemFrontDocumentUrlNotNull = (itemFrontDocumentUrl) != (null);
                // read item.backDocumentUrl != null
                boolean itemBackDocumentUrlNotNull = (itemBackDocumentUrl) != (null);
            // Bits 0x40 to 0x200 record which branch each visibility test took; they are set only
            // on the local copy and nothing later in this method reads them.
            if((dirtyFlags & 0x24L) != 0) {
                if(itemFrontDocumentUrlNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(itemBackDocumentUrlNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read item.frontDocumentUrl != null ? View.VISIBLE : View.INVISIBLE
                itemFrontDocumentUrlViewVISIBLEViewINVISIBLE = ((itemFrontDocumentUrlNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read item.backDocumentUrl != null ? View.VISIBLE : View.INVISIBLE
                itemBackDocumentUrlViewVISIBLEViewINVISIBLE = ((itemBackDocumentUrlNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Both images are refreshed together whenever the item bit or the full-rebind bit is
            // set, even when a URL is null.
            com.car.zofeur.data_binding.ViewBinding.serverImage(this.backImage, itemBackDocumentUrl, null);
            com.car.zofeur.data_binding.ViewBinding.serverImage(this.frontImage, itemFrontDocumentUrl, null);
            this.mboundView2.setVisibility(itemFrontDocumentUrlViewVISIBLEViewINVISIBLE);
            this.mboundView6.setVisibility(itemBackDocumentUrlViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The front value tags the front container and removeImage, and the back value tags
            // the back container and removeImageBack.
            this.mboundView1.setTag(model$Front);
            this.mboundView5.setTag(model$Back);
            this.removeImage.setTag(model$Front);
            this.removeImageBack.setTag(model$Back);
        }
        // The listeners are fixed objects, so they are attached only on a full pass, which happens
        // first after construction.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback71);
            this.mboundView5.setOnClickListener(mCallback73);
            this.removeImage.setOnClickListener(mCallback72);
            this.removeImageBack.setOnClickListener(mCallback74);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.car.zofeur.fragment.booking.RentalAgreementFragment fragment = mFragment;
        // item
        com.car.zofeur.data.RentalAgreementDocument item = mItem;
        // model
        com.car.zofeur.fragment.booking.model.RentalAgreementViewModel model = mModel;

        // Ids 4 and 2 remove the back or the front document through the model, and ids 3 and 1
        // open a preview through the fragment with the clicked view. A null model or fragment
        // makes the click do nothing, and a null item is passed through unchanged.
        switch(sourceId) {
            case 4: {
                // model != null
                boolean modelJavaLangObjectNull = (model) != (null);

                if (modelJavaLangObjectNull) {
                    // model.removeDocument(item, model.back)
                    model.removeDocument(item, model.getBack());
                }
                break;
            }
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = (model) != (null);

                if (modelJavaLangObjectNull) {
                    // model.removeDocument(item, model.front)
                    model.removeDocument(item, model.getFront());
                }
                break;
            }
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = (fragment) != (null);

                if (fragmentJavaLangObjectNull) {
                    // The back container (3) and the front container (1) call the same method, so
                    // the clicked view is what tells the two sides apart.
                    fragment.openDocumentPreview(item, callbackArg_0);
                }
                break;
            }
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = (fragment) != (null);

                if (fragmentJavaLangObjectNull) {
                    fragment.openDocumentPreview(item, callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewList
        flag 1 (0x2L): model
        flag 2 (0x4L): item
        flag 3 (0x8L): fragment
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
        flag 6 (0x40L): item.frontDocumentUrl != null ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): item.frontDocumentUrl != null ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): item.backDocumentUrl != null ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): item.backDocumentUrl != null ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
