/*
 * Binds a rating screen: a rating bar and a reason EditText follow two flows of an
 * InvoiceViewModel, and a "Close" text view is enabled from those two values. Setting the model or
 * fragment, an emission of the reason flow (local id 0) or rating flow (local id 2), or
 * invalidateAll sets bits that executeBindings takes and clears. Each model-related pass re-reads
 * and re-registers the flows it needs, derives extra bits for the rating and reason cases, then
 * updates the views. Listeners for the rating bar, the reason text and the close click are
 * attached on a full rebind, and a click calls the model's rideRatting with the fragment.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.BindingCallbackListener;
import callback.BindingClickListener;

import com.car.zofeur.R;
import com.car.zofeur.fragment.booking.InvoiceFragment;
import com.car.zofeur.fragment.booking.model.InvoiceViewModel;

public final class RideInvoiceRattingBindingImpl extends InvoiceFragmentBinding2 implements BindingCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with these ids land at indices 4, 5 and 6 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.extraStep, 5);
        sViewsWithIds.put(R.id.ratingExtraStep, 6);
    }
    private final NestedScrollView mboundView0;
    /**
     * Inverse-binding listeners built with this binding; executeBindings attaches them to the
     * rating bar and the reason text on a full rebind.
     */
    private InverseBindingListener ratingBarandroidRatingAttrChanged = new RatingChangeListener(this);
    private InverseBindingListener rideReasonandroidTextAttrChanged = new InvoiceReasonListener(this);
    /**
     * Click listener for the close view, created in the constructor with source id 1.
     */
    private final View.OnClickListener mCallback162;

    /**
     * Bits: 0x1 reason flow, 0x2 ride flow, 0x4 rating flow, 0x8 JSON array flow, 0x10 model, 0x20
     * fragment, 0x40 full rebind; the higher bits are set only inside executeBindings to record
     * derived cases.
     */
    private long mDirtyFlags = -1L;

    public RideInvoiceRattingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RideInvoiceRattingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[5]
            , (RatingBar) bindings[1]
            , (TextView) bindings[4]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingBar.setTag(null);
        this.rideReason.setTag(null);
        this.textView26.setTag(null);
        setRootTag(root);
        mCallback162 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 lies in the 0x55, 0x51 and 0x54 masks, so a full rebind recomputes every value
            // and also attaches the listeners.
            mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, meaning the variable does not belong to this layout.
        if (84 == variableId) {
            setModel((InvoiceViewModel) variable);
        }
        else if (43 == variableId) {
            setFragment((InvoiceFragment) variable);
        }
        else if (103 == variableId) {
            setRide((kotlinx.coroutines.flow.StateFlow) variable);
        }
        else if (58 == variableId) {
            setJsonArray((kotlinx.coroutines.flow.StateFlow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJsonArray(kotlinx.coroutines.flow.StateFlow jsonArray) {
        // Stores the flow only: no bit is set, no rebind is requested and the flow is not
        // registered for changes.
        this.mJsonArray = jsonArray;
    }
    @Override
    public void setRide(kotlinx.coroutines.flow.StateFlow ride) {
        // Same as setJsonArray: the flow is kept without setting a bit or registering it.
        this.mRide = ride;
    }
    @Override
    public void setModel(InvoiceViewModel model) {
        // 0x10 is part of every model mask, so the next pass reads and registers both flows of the
        // new model.
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setFragment(InvoiceFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // 0x20 is in none of the masks executeBindings tests, so a new fragment changes no
            // view and is only used at the next click.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the fields at click time, so the latest model and fragment are used; sourceId and
        // the view are ignored, without a model nothing happens, and a null fragment is passed on
        // as is.
        InvoiceViewModel model = mModel;
        InvoiceFragment fragment = mFragment;
        if (model != null) {
            model.rideRatting(fragment);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeModelReasonText((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            }
            case 1: {
                return onChangeRide((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            }
            case 2: {
                return onChangeModelRatting((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            }
            case 3: {
                return onChangeJsonArray((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeModelReasonText(kotlinx.coroutines.flow.StateFlow modelReasonText, int fieldId) {
        // Field id 0 is a whole-value change of the flow; each handler sets its own bit and
        // returns true so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRide(kotlinx.coroutines.flow.StateFlow ride, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRatting(kotlinx.coroutines.flow.StateFlow modelRatting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJsonArray(kotlinx.coroutines.flow.StateFlow jsonArray, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvoiceViewModel model = mModel;
        // 0x55 covers reason flow, rating flow, model and full rebind, the inputs of the close
        // view's enabled state.
        long modelFlags = dirtyFlags & 0x55L;
        boolean closeEnabled = false;
        kotlinx.coroutines.flow.StateFlow modelReasonText;
        String modelReasonTextValue;
        kotlinx.coroutines.flow.StateFlow modelRatting;
        Float modelRattingValue;
        boolean modelRattingValueNotNull;
        float modelRattingUnboxed;
        if (modelFlags != 0L) {
            // The reason text is read and re-registered only when it, the model or a full rebind
            // changed (mask 0x51).
            if ((dirtyFlags & 0x51L) != 0L) {
                modelReasonText = (model != null) ? model.getReasonText() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, modelReasonText);
                modelReasonTextValue = (modelReasonText != null) ? (String) ((kotlinx.coroutines.flow.MutableStateFlow) modelReasonText).getValue() : null;
            } else {
                modelReasonText = null;
                modelReasonTextValue = null;
            }
            // The rating is read on every model-related pass because the enabled state depends on
            // it even when only the reason changed.
            modelRatting = (model != null) ? model.getRatting() : null;
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, modelRatting);
            modelRattingValue = (modelRatting != null) ? (Float) ((kotlinx.coroutines.flow.MutableStateFlow) modelRatting).getValue() : null;
            if ((dirtyFlags & 0x54L) != 0L) {
                modelRattingUnboxed = ViewDataBinding.safeUnbox(modelRattingValue);
            } else {
                modelRattingUnboxed = 0f;
            }
            modelRattingValueNotNull = modelRattingValue != null;
            // 0x100 (rating present) leads to the at-least-three test below; 0x80 (rating null)
            // leaves that test false.
            if (modelFlags != 0L) {
                if (modelRattingValueNotNull) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            modelRattingValueNotNull = false;
            modelRatting = null;
            modelReasonText = null;
            modelReasonTextValue = null;
            modelRattingValue = null;
            modelRattingUnboxed = 0f;
        }
        boolean modelRattingAtLeastThree;
        if ((dirtyFlags & 0x100L) != 0) {
            if (model != null) {
                modelRatting = model.getRatting();
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, modelRatting);
            if (modelRatting != null) {
                modelRattingValue = (Float) ((kotlinx.coroutines.flow.MutableStateFlow) modelRatting).getValue();
            }
            modelRattingUnboxed = ViewDataBinding.safeUnbox(modelRattingValue);
            // The bound is inclusive: a rating of 3.0 passes, 2.5 does not.
            modelRattingAtLeastThree = modelRattingUnboxed >= 3f;
        } else {
            modelRattingAtLeastThree = false;
        }
        long enabledFlags = dirtyFlags & 0x55L;
        if (enabledFlags != 0L) {
            // A null rating cannot count as three or more, so it sets 0x800 and falls to the
            // reason path.
            if (!modelRattingValueNotNull) {
                modelRattingAtLeastThree = false;
            }
            if (enabledFlags != 0L) {
                if (modelRattingAtLeastThree) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            modelRattingAtLeastThree = false;
        }
        // Only ratings below three (bit 0x800) consult the reason; its flow is re-read and
        // re-registered under local id 0.
        long reasonFlags = dirtyFlags & 0x800L;
        boolean modelReasonTextNotEmpty;
        if (reasonFlags != 0L) {
            if (model != null) {
                modelReasonText = model.getReasonText();
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, modelReasonText);
            if (modelReasonText != null) {
                modelReasonTextValue = (String) ((kotlinx.coroutines.flow.MutableStateFlow) modelReasonText).getValue();
            }
            // A null reason counts as length 0, exactly like an empty string.
            modelReasonTextNotEmpty = ((modelReasonTextValue != null) ? modelReasonTextValue.length() : 0) > 0;
            if (reasonFlags != 0L) {
                if (modelReasonTextNotEmpty) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            modelReasonTextNotEmpty = false;
        }
        boolean reasonWithRating;
        if ((dirtyFlags & 0x400L) != 0) {
            if (model != null) {
                modelRatting = model.getRatting();
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, modelRatting);
            // Falls back to the earlier value when the model has no rating flow; safeUnbox maps
            // null to 0, which fails the test below.
            modelRattingUnboxed = ViewDataBinding.safeUnbox((modelRatting != null) ? (Float) ((kotlinx.coroutines.flow.MutableStateFlow) modelRatting).getValue() : modelRattingValue);
            reasonWithRating = modelRattingUnboxed > 0f;
        } else {
            reasonWithRating = false;
        }
        // The reason path counts only for a rating below three with a non-empty reason, so a
        // positive rating found in the 0x400 branch is dropped otherwise.
        if ((dirtyFlags & 0x800L) == 0L || !modelReasonTextNotEmpty) {
            reasonWithRating = false;
        }
        // The close button is enabled for a rating of 3 or more, or for a lower rating given with a reason
        long closeFlags = dirtyFlags & 0x55L;
        // Example: rating 2 with reason "late" enables the view; rating 0 with a reason, or rating
        // 2 with an empty reason, disables it; rating 4 enables it whatever the reason.
        if (closeFlags != 0L) {
            closeEnabled = modelRattingAtLeastThree || reasonWithRating;
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // Writes the rating only when it differs from what the bar shows, so a value the user
            // just set is not pushed back onto the bar.
            if (ratingBar.getRating() != modelRattingUnboxed) {
                ratingBar.setRating(modelRattingUnboxed);
            }
        }
        // Listeners and the fixed "Close" label are applied only on a full rebind (0x40), not on
        // every data change.
        if ((dirtyFlags & 0x40L) != 0) {
            if (ratingBarandroidRatingAttrChanged == null) {
                ratingBar.setOnRatingBarChangeListener(null);
            }
            else {
                ratingBar.setOnRatingBarChangeListener(new I0.c_2(ratingBarandroidRatingAttrChanged));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(rideReason, null, null, null, rideReasonandroidTextAttrChanged);
            textView26.setOnClickListener(mCallback162);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textView26, "Close");
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The adapter leaves the EditText alone when the text is unchanged, so echoing the
            // user's own typing back does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(rideReason, modelReasonTextValue);
        }
        if (closeFlags != 0L) {
            // Outside model-related passes the view keeps its previous enabled state.
            textView26.setEnabled(closeEnabled);
        }
    }
}
