/*
 * Binds the rental agreement upload layout to a RentalAgreementViewModel. A click on the upload
 * view calls the model's uploadDocs, and the view's enabled state follows the model's allDataAdded
 * StateFlow. setModel and flow emissions set dirty bits; executeBindings then re-reads the model,
 * re-registers the flow in observed slot 0 and applies its Boolean value. The click listener is
 * attached only on a full rebind and reads the current model at click time.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.BR;
import com.car.zofeur.fragment.booking.model.RentalAgreementViewModel;

import callback.BindingCallbackListener;
import callback.BindingClickListener;
import com.car.zofeur.R;

public final class RentalAgreementUploadBindingImpl extends RentalAgreementBinding
        implements BindingCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The list is found by id and placed in binding slot 2 of the three slots requested from
        // mapBindings.
        sViewsWithIds.put(R.id.rentalAgrrementList, 2);
    }

    private final ConstraintLayout rootLayout;

    private final View.OnClickListener mUploadCallback;

    /**
     * Bits: 0x1 means allDataAdded emitted, 0x2 means the model was replaced, and 0x4 means a full
     * rebind. Starting at -1 sets them all, so the first pass does everything.
     */
    private long mDirtyFlags = -1L;

    public RentalAgreementUploadBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RentalAgreementUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, observes the model's allDataAdded flow.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.uploadImages.setTag(null);
        setRootTag(root);

        mUploadCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 84 is accepted; setModel passes the same id to notifyPropertyChanged.
        if (84 == variableId) {
            setModel((RentalAgreementViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(RentalAgreementViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the allDataAdded flow. When its handler returns true,
                // ViewDataBinding schedules a rebind.
                return onChangeModelAllDataAdded((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelAllDataAdded(kotlinx.coroutines.flow.StateFlow ModelAllDataAdded, int fieldId) {
        // Only the BR._all notification marks the flow dirty; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Callback to handle click
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because mUploadCallback, with id 1, is the only listener; with a
        // null model the click does nothing.
        RentalAgreementViewModel mModel = this.mModel;
        if (mModel != null) {
            mModel.uploadDocs(callbackArg_0);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Example: after setModel alone the flags are 2, and 2 & 0x7 is 2, so enabled is
        // recomputed. But 2 & 0x4 is 0, so the listener is not reassigned.
        long dirtyFlagsLocal = dirtyFlags & 0x7L;
        boolean enabled = false;
        if (dirtyFlagsLocal != 0) {
            RentalAgreementViewModel mModel = this.mModel;
            // Model.allDataAdded
            kotlinx.coroutines.flow.StateFlow mModelAllDataAdded = null;
            if (mModel != null) {
                mModelAllDataAdded = mModel.getAllDataAdded();
            }
            // Registering under slot 0 replaces any flow observed for an earlier model, and
            // passing null when there is no model stops observation.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, mModelAllDataAdded);

            // Model.allDataAdded.value
            Boolean modelAllDataAddedValue = mModelAllDataAdded != null
                    ? (Boolean) ((kotlinx.coroutines.flow.MutableStateFlow) mModelAllDataAdded).getValue()
                    : null;
            // A null model or a null flow value unboxes to false, so the upload view stays
            // disabled until allDataAdded holds true.
            enabled = ViewDataBinding.safeUnbox(modelAllDataAddedValue);
        }

        // UI Listener Assign
        if ((dirtyFlags & 0x4L) != 0) {
            this.uploadImages.setOnClickListener(mUploadCallback);
        }

        if (dirtyFlagsLocal != 0) {
            this.uploadImages.setEnabled(enabled);
        }
    }
}
