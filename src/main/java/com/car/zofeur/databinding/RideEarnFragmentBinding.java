/*
 * Fills three TextViews with a ride count, a cash total and an earnings total. The fragment
 * variable supplies three MutableLiveData fields, and the metaConfig variable is a LiveData whose
 * value carries the currency. setMetaConfig registers metaConfig as local field 0, and
 * executeBindings re-registers the fragment's fields as slots 1 to 3 each time it reads them. Any
 * change sets one dirty bit, and each TextView is rewritten only when a bit in its own mask is
 * set. The two money totals get the currency prefix; the ride count does not.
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
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.support.CommonUtils;

import com.car.zofeur.data.MetaConfig;
import com.car.zofeur.fragment.ride.RideEarnFragment;
import com.car.zofeur.util.DataUtils;
import com.car.zofeur.R;

public final class RideEarnFragmentBinding extends RideEarnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions get fixed slots 4 to 8 in the mapBindings
     * array, after the root in slot 0 and the three tagged TextViews in slots 1 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rideEarnFragmentBinding_0494, 4);
        sViewsWithIds.put(R.id.rideEarnFragmentBinding_0495, 5);
        sViewsWithIds.put(R.id.rideEarnFragmentBinding_0496, 6);
        sViewsWithIds.put(R.id.rideEarnFragmentBinding_0497, 7);
        sViewsWithIds.put(R.id.rideEarnFragmentBinding_0498, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public RideEarnFragmentBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 9 is the total slot count: the root, three bound views and five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RideEarnFragmentBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // 4 is the number of observable local fields: metaConfig and the fragment's three LiveData
        // values.
        super(bindingComponent, root, 4
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView87.setTag(null);
        this.textView88.setTag(null);
        this.textView89.setTag(null);
        setRootTag(root);
        // invalidateAll sets only 0x20, which every mask in executeBindings includes, so the first
        // pass fills all three texts.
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
        // The ids match the constants the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (37 == variableId) {
            setEarFragment((RideEarnFragment) variable);
        }
        else if (82 == variableId) {
            setMetaConfig((LiveData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEarFragment(@Nullable final RideEarnFragment EarFragment) {
        this.mEarFragment = EarFragment;
        synchronized(this) {
            // 0x10 is inside the 0x33, 0x34 and 0x39 masks, so a new fragment makes
            // executeBindings re-read and re-register all three of its LiveData fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setMetaConfig(@Nullable final LiveData MetaConfig) {
        // Registering as slot 0 before storing moves the observer to the new LiveData; updates
        // only arrive once the binding has a lifecycle owner.
        updateLiveDataRegistration(0, MetaConfig);
        this.mMetaConfig = MetaConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Each case number is the slot used in the matching updateLiveDataRegistration call, and
        // each handler sets the bit given for it in the flag map; a true result makes
        // ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMetaConfig((LiveData) object, fieldId);
            case 1 :
                return onChangeEarFragmentTotalEarning((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeEarFragmentTotalRides((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeEarFragmentTotalCash((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMetaConfig(final LiveData MetaConfig, final int fieldId) {
        // Only field id 0, the whole-value change LiveData reports, is treated as a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEarFragmentTotalEarning(final androidx.lifecycle.MutableLiveData EarFragmentTotalEarning, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEarFragmentTotalRides(final androidx.lifecycle.MutableLiveData EarFragmentTotalRides, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEarFragmentTotalCash(final androidx.lifecycle.MutableLiveData EarFragmentTotalCash, final int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setter that runs during this
            // pass queue its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final RideEarnFragment earFragment = mEarFragment;
        final LiveData metaConfig = mMetaConfig;

        String common_sepCurrencyEarFragmentTotalEarning = null;
        String earFragmentTotalRidesJavaLangString = null;
        String common_sepCurrencyEarFragmentTotalCash = null;
        String currencyTotalCash = null;
        String currencyTotalEarning = null;

        // 0x3f covers every flag, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x33 is the full-refresh, fragment, totalEarning and metaConfig bits; metaConfig is
            // included because the earning text gets the currency prefix below.
            if ((dirtyFlags & 0x33L) != 0) {
                LiveData earFragmentTotalEarning = null;
                if (earFragment != null) {
                    // read earFragment.totalEarning
                    earFragmentTotalEarning = earFragment.totalEarning;
                }
                // Re-registering on each read follows the current fragment: a new fragment's
                // LiveData takes over slot 1, and a null fragment clears the slot.
                updateLiveDataRegistration(1, earFragmentTotalEarning);
                common_sepCurrencyEarFragmentTotalEarning = DataUtils.formatSepCurrency(
                        earFragmentTotalEarning != null ? (Double) earFragmentTotalEarning.getValue() : null);
            }
            // 0x34 leaves out metaConfig. Example: after only setMetaConfig the flags are 0x1, and
            // 0x1 & 0x34 is 0, so the ride text is kept while the cash and earnings texts (0x39
            // and 0x33 both include 0x1) are rebuilt.
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData earFragmentTotalRides = null;
                if (earFragment != null) {
                    // read earFragment.totalRides
                    earFragmentTotalRides = earFragment.totalRides;
                }
                updateLiveDataRegistration(2, earFragmentTotalRides);
                // Example: a totalRides value of 12 becomes the text "12".
                earFragmentTotalRidesJavaLangString = "" + String.valueOf(
                        earFragmentTotalRides != null ? (Integer) earFragmentTotalRides.getValue() : null);
            }
            // 0x39 is the full-refresh, fragment, totalCash and metaConfig bits.
            if ((dirtyFlags & 0x39L) != 0) {
                LiveData earFragmentTotalCash = null;
                if (earFragment != null) {
                    // read earFragment.totalCash
                    earFragmentTotalCash = earFragment.totalCash;
                }
                updateLiveDataRegistration(3, earFragmentTotalCash);
                common_sepCurrencyEarFragmentTotalCash = DataUtils.formatSepCurrency(
                        earFragmentTotalCash != null ? (Double) earFragmentTotalCash.getValue() : null);
            }
        }

        // 0x3b is the union of the earning and cash masks, so the metaConfig value is read and the
        // currency prefix built only when a money text will be written.
        if ((dirtyFlags & 0x3bL) != 0) {
            MetaConfig metaConfigData = null;
            if (metaConfig != null) {
                // read metaConfig.getValue()
                metaConfigData = (MetaConfig) metaConfig.getValue();
            }
            // currency prefix followed by a space
            String currencyPrefix = CommonUtils.concat(metaConfigData != null ? metaConfigData.getCurrency() : null, " ");

            // Each total is joined only when its own mask matches; otherwise its string stays
            // null, and the write below is skipped by the same mask.
            if ((dirtyFlags & 0x39L) != 0) {
                currencyTotalCash = CommonUtils.concat(currencyPrefix, common_sepCurrencyEarFragmentTotalCash);
            }
            if ((dirtyFlags & 0x33L) != 0) {
                currencyTotalEarning = CommonUtils.concat(currencyPrefix, common_sepCurrencyEarFragmentTotalEarning);
            }
        }
        // Each setText is guarded by the same mask that built its string, so no TextView receives
        // a value that was not rebuilt in this pass.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.textView87, earFragmentTotalRidesJavaLangString);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            TextViewBindingAdapter.setText(this.textView88, currencyTotalCash);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            TextViewBindingAdapter.setText(this.textView89, currencyTotalEarning);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): metaConfig
        flag 1 (0x2L): earFragment.totalEarning
        flag 2 (0x4L): earFragment.totalRides
        flag 3 (0x8L): earFragment.totalCash
        flag 4 (0x10L): earFragment
        flag 5 (0x20L): null
    flag mapping end*/
}
