/*
 * Binds a cash-invoice screen: it shows the ride's wallet total, an editable amount field fed by
 * the view model's sub-total flow, and a collect button. The collect button's label and enabled
 * state depend on payment source, vendor id and the sub-total text. `StateFlow` emissions and
 * setter calls OR bits into `mDirtyFlags`: 1 sub-total, 2 ride, 4 json array, 8 model, 16
 * fragment, 32 full rebind. `executeBindings` then derives further private bits in its local copy,
 * which select branches without re-reading data. The back button and the collect text share one
 * click router, which forwards to the view model.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlin.jvm.internal.Intrinsics;

import com.car.zofeur.data.RideDetail;
import com.car.zofeur.data.RideFareDetail;
import com.car.zofeur.fragment.booking.InvoiceFragment;
import com.car.zofeur.fragment.booking.model.InvoiceViewModel;
import com.car.zofeur.util.DataUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.car.zofeur.R;

public final class RideInvoiceCashBindingImpl extends InvoiceBinding3
        implements callback.BindingCallbackListener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Click listener for source id 1, attached to `backButton` on full rebind. Clicks are routed
     * to `_internalCallbackOnClick`.
     */
    @NonNull
    private final View.OnClickListener mCallback33;
    /**
     * Click listener for source id 2, attached to `textView26` on full rebind. Clicks are routed
     * to `_internalCallbackOnClick`.
     */
    @NonNull
    private final View.OnClickListener mCallback34;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private InverseBindingListener rideAmountTextAttrChanged;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views with ids but no expressions occupy slots 6–12 of the 13-slot bindings array, after
        // the root and bound views in 0–5.
        sparseIntArray.put(R.id.info1, 6);
        sparseIntArray.put(R.id.info2, 7);
        sparseIntArray.put(R.id.border2, 8);
        sparseIntArray.put(R.id.textView21, 9);
        sparseIntArray.put(R.id.textView23, 10);
        sparseIntArray.put(R.id.cashTag, 11);
        sparseIntArray.put(R.id.textView27, 12);
    }


    public RideInvoiceCashBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds));


    }

    private RideInvoiceCashBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull Object[] objArr) {

        // The value 3 is the number of observable local fields: 0 is the model's sub-total flow, 1
        // is the ride flow, 2 is the json array flow.
        super(dataBindingComponent, view, 3, (ImageView) objArr[1], (Barrier) objArr[8], (TextView) objArr[11], (TextView) objArr[6], (TextView) objArr[7], (TextInputEditText) objArr[4], (TextView) objArr[9], (TextView) objArr[2], (TextView) objArr[10], (TextView) objArr[3], (TextView) objArr[5], (TextView) objArr[12]);
        this.rideAmountTextAttrChanged = new SubTotalTextWatcher(this);
        // The all-ones start value is overwritten with 32 by the `invalidateAll` call at the end
        // of the constructor.
        this.mDirtyFlags = -1;
        this.backButton.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.rideAmount.setTag(null);
        this.textView22.setTag(null);
        this.textView24.setTag(null);
        this.textView26.setTag(null);
        setRootTag(view);
        // Both listeners exist before `invalidateAll`, so the first full-rebind pass (bit 32) can
        // attach them.
        this.mCallback33 = new callback.BindingClickListener(this, 1);
        this.mCallback34 = new callback.BindingClickListener(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 32 (0x20) belongs to every mask `executeBindings` tests, so all views are rewritten
            // and the one-time listeners are attached.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Dispatches by variable id; any other id returns false.
        if (84 == variableId) {
            setModel((InvoiceViewModel) obj);
            return true;
        } else if (43 == variableId) {
            setFragment((InvoiceFragment) obj);
            return true;
        } else if (103 == variableId) {
            setRide((kotlinx.coroutines.flow.StateFlow) obj);
            return true;
        } else if (58 != variableId) {
            return false;
        } else {
            setJsonArray((kotlinx.coroutines.flow.StateFlow) obj);
            return true;
        }
    }

    public void setModel(@Nullable InvoiceViewModel invoiceViewModel) {
        this.mModel = invoiceViewModel;
        synchronized (this) {
            // Bit 8 is inside masks 0x29, 0x3b and 0x2b. A new model therefore re-reads the
            // sub-total and recomputes the collect button's enabled state.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    public void setFragment(@Nullable InvoiceFragment invoiceFragment) {
        this.mFragment = invoiceFragment;
        synchronized (this) {
            // Bit 16 is inside 0x32 and 0x3b, so a new fragment reformats the ride total text,
            // which uses the fragment for currency formatting.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public void setRide(@Nullable kotlinx.coroutines.flow.StateFlow observableValue) {
        // Registers the flow under local id 1, replacing any earlier registration. Each emission
        // then reaches `onChangeRide` and sets bit 2.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, observableValue);
        this.mRide = observableValue;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    public void setJsonArray(@Nullable kotlinx.coroutines.flow.StateFlow observableValue) {
        // Only stores the flow; it is neither registered nor given a dirty bit here.
        this.mJsonArray = observableValue;
    }

    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Routes by registration slot: 0 is the sub-total, 1 is the ride, 2 is the json array. Any
        // other slot reports no change.
        if (localFieldId == 0) {
            return onChangeModelSubTotal((kotlinx.coroutines.flow.StateFlow) obj, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeRide((kotlinx.coroutines.flow.StateFlow) obj, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeJsonArray((kotlinx.coroutines.flow.StateFlow) obj, fieldId);
    }

    private boolean onChangeModelSubTotal(kotlinx.coroutines.flow.StateFlow observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeRide(kotlinx.coroutines.flow.StateFlow observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeJsonArray(kotlinx.coroutines.flow.StateFlow observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        InvoiceViewModel model = this.mModel;
        InvoiceFragment fragment = this.mFragment;
        kotlinx.coroutines.flow.StateFlow ride = this.mRide;
        kotlinx.coroutines.flow.StateFlow subTotal;
        String subTotalValue;
        // 0x29 covers a sub-total emission, a model change and a full rebind. The flow is
        // re-registered here because a new model may return a different flow.
        if ((dirtyFlags & 0x29L) != 0L) {
            if (model != null) {
                subTotal = model.getSubTotal();
            } else {
                subTotal = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, subTotal);
            if (subTotal != null) {
                subTotalValue = (String) ((kotlinx.coroutines.flow.MutableStateFlow) subTotal).getValue();
            } else {
                subTotalValue = null;
            }
        } else {
            subTotal = null;
            subTotalValue = null;
        }
        boolean enabledByDefault = true;
        RideDetail rideDetail;
        Integer vendorId;
        int vendorIdNull;
        int paymentSource;
        int paymentSourceIs2;
        String collectText;
        int rideNull;
        // 0x3b covers every bit except the json array's 4, so any other change re-reads the
        // current ride value.
        if ((0x3bL & dirtyFlags) != 0L) {
            if (ride != null) {
                rideDetail = (RideDetail) ((kotlinx.coroutines.flow.MutableStateFlow) ride).getValue();
            } else {
                rideDetail = null;
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                if (rideDetail != null) {
                    vendorId = rideDetail.getVendorId();
                } else {
                    vendorId = null;
                }
                // A null vendor id sets private bit 0x200000, and a non-null one sets 0x100000.
                // Later, that choice decides whether the zero check runs.
                if (vendorId == null) {
                    vendorIdNull = 1;
                } else {
                    vendorIdNull = 0;
                }
                if ((dirtyFlags & 0x822L) != 0L) {
                    if (vendorIdNull != 0) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                vendorIdNull = 0;
                vendorId = null;
            }
            long paymentFlags = dirtyFlags & 0x2bL;
            if (paymentFlags != 0L) {
                paymentSource = ViewDataBinding.safeUnbox(rideDetail != null ? rideDetail.getPaymentSource() : null);
                // Payment source 2 sets 0x800 and 0x2000; any other value sets 0x400 and 0x1000. A
                // null source unboxes to 0 and counts as "not 2".
                if (paymentSource == 2) {
                    paymentSourceIs2 = 1;
                } else {
                    paymentSourceIs2 = 0;
                }
                if (paymentFlags != 0L) {
                    if (paymentSourceIs2 != 0) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x22L) != 0L) {
                    dirtyFlags |= paymentSourceIs2 != 0 ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0x22L) != 0L) {
                    // Source 2 shows `collect_cash`; any other source shows
                    // `collect_cash_instead`.
                    collectText = textView26.getResources().getString(paymentSourceIs2 != 0 ? R.string.collect_cash : R.string.collect_cash_instead);
                } else {
                    collectText = null;
                }
            } else {
                paymentSource = 0;
                paymentSourceIs2 = 0;
                collectText = null;
            }
            long rideFlags = dirtyFlags & 0x32L;
            // A null ride sets 0x20000 (the total text becomes empty). A non-null ride sets
            // 0x10000 (the wallet and currency are read).
            if (rideFlags != 0L) {
                if (rideDetail == null) {
                    rideNull = 1;
                } else {
                    rideNull = 0;
                }
                if (rideFlags != 0L) {
                    if (rideNull != 0) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                rideNull = 0;
            }
        } else {
            paymentSource = 0;
            paymentSourceIs2 = 0;
            collectText = null;
            rideDetail = null;
            vendorId = null;
            vendorIdNull = 0;
            rideNull = 0;
        }
        int vendorIdPositive;
        String currency;
        // Runs when the ride is present (0x10000) or the payment source is 2 (0x800). The ride and
        // vendor id are re-read because the block above may have skipped them.
        if ((dirtyFlags & 0x10800L) != 0L) {
            if (ride != null) {
                rideDetail = (RideDetail) ((kotlinx.coroutines.flow.MutableStateFlow) ride).getValue();
            }
            if (rideDetail != null) {
                vendorId = rideDetail.getVendorId();
            }
            // Example: after a model-only change (bit 8), the 0x22 block above is skipped. If the
            // source is 2, 0x800 is set and the vendor id is checked here instead.
            if ((0x800L & dirtyFlags) != 0L) {
                if (vendorId == null) {
                    vendorIdNull = 1;
                } else {
                    vendorIdNull = 0;
                }
                if ((dirtyFlags & 0x822L) != 0L) {
                    if (vendorIdNull != 0) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            }
            long walletFlags = dirtyFlags & 0x10000L;
            if (walletFlags != 0L) {
                // Example: vendor id 7 sets 0x200, so the shown amount is 0. A vendor id that is
                // null or 0 sets 0x100, so the wallet total is read below.
                if (ViewDataBinding.safeUnbox(vendorId) > 0) {
                    vendorIdPositive = 1;
                } else {
                    vendorIdPositive = 0;
                }
                if (walletFlags != 0L) {
                    if (vendorIdPositive != 0) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                vendorIdPositive = 0;
            }
            if ((dirtyFlags & 0x10000L) != 0L) {
                RideFareDetail rideFareDetail;
                if (rideDetail != null) {
                    rideFareDetail = rideDetail.getRideFareDetail();
                } else {
                    rideFareDetail = null;
                }
                if (rideFareDetail != null) {
                    currency = rideFareDetail.getCurrency();
                } else {
                    currency = null;
                }
            } else {
                currency = null;
            }
        } else {
            currency = null;
            vendorIdPositive = 0;
        }
        int noVendor;
        // A non-null vendor id equal to 0 counts as no vendor.
        if ((dirtyFlags & 0x100000L) != 0L && ViewDataBinding.safeUnbox(vendorId) == 0) {
            noVendor = 1;
        } else {
            noVendor = 0;
        }
        float zeroAmount = 0.0F;
        float totalWallet;
        if ((dirtyFlags & 0x100L) != 0L) {
            if (ride != null) {
                rideDetail = (RideDetail) ((kotlinx.coroutines.flow.MutableStateFlow) ride).getValue();
            }
            totalWallet = ViewDataBinding.safeUnbox(rideDetail != null ? rideDetail.getTotalWallet() : null);
        } else {
            totalWallet = 0.0F;
        }
        // Formats either zero or the wallet total, then appends a space and the currency via
        // `stringPlus`. A null currency therefore renders as "null".
        String rideTotalText = (dirtyFlags & 0x10000L) != 0L
                ? Intrinsics.stringPlus(Intrinsics.stringPlus(DataUtils.formatCurrency(Float.valueOf(vendorIdPositive == 0 ? totalWallet : zeroAmount), fragment), " "),
                currency) : null;
        if ((dirtyFlags & 0x822L) != 0L) {
            if (vendorIdNull != 0) {
                // A null vendor id also counts as no vendor, so `noVendor` ends up true when the
                // id is null or 0.
                noVendor = 1;
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                if (noVendor != 0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            noVendor = 0;
        }
        long inputFlags = dirtyFlags & 0x2bL;
        int editableAmount;
        // The amount counts as editable only when the payment source is 2 and there is no vendor;
        // that sets 0x8000, otherwise 0x4000.
        if (inputFlags != 0L) {
            if (paymentSourceIs2 != 0) {
                editableAmount = noVendor;
            } else {
                editableAmount = 0;
            }
            if (inputFlags != 0L) {
                if (editableAmount != 0) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            editableAmount = 0;
        }
        // A null ride shows an empty string. When no bit of 0x32 is set, the text is null but is
        // never written.
        if ((dirtyFlags & 0x32L) != 0L) {
            if (rideNull != 0) {
                rideTotalText = "";
            }
        } else {
            rideTotalText = null;
        }
        long subTotalFlags = dirtyFlags & 0x8000L;
        boolean collectEnabled;
        int hasSubTotal;
        // The sub-total length is checked only when the amount is editable. A null or empty string
        // sets 0x40000; a non-empty one sets 0x80000.
        if (subTotalFlags != 0L) {
            if (model != null) {
                subTotal = model.getSubTotal();
            }
            collectEnabled = false;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, subTotal);
            if (subTotal != null) {
                subTotalValue = (String) ((kotlinx.coroutines.flow.MutableStateFlow) subTotal).getValue();
            }
            if ((subTotalValue != null ? subTotalValue.length() : 0) > 0) {
                hasSubTotal = 1;
            } else {
                hasSubTotal = 0;
            }
            if (subTotalFlags != 0L) {
                if (hasSubTotal != 0) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            collectEnabled = false;
            hasSubTotal = 0;
        }
        // `rideAmount` is enabled only for a ride-related change (0x22) with no vendor and a
        // payment source above 0. Example: source 1 with vendor id null enables it; vendor id 3
        // disables it.
        boolean amountEnabled = (dirtyFlags & 0x80L) != 0L && paymentSource > 0;
        long amountFlags = dirtyFlags & 0x22L;
        if (amountFlags == 0L || noVendor == 0) {
            amountEnabled = false;
        }
        boolean validAmount;
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (ride != null) {
                rideDetail = (RideDetail) ((kotlinx.coroutines.flow.MutableStateFlow) ride).getValue();
            }
            if (rideDetail != null) {
                // Uses `rideDetail.amoutTye` on the current sub-total string. The result counts
                // only for an editable amount with a non-empty sub-total.
                validAmount = rideDetail.amoutTye(subTotalValue);
            } else {
                validAmount = false;
            }
        } else {
            validAmount = false;
        }
        if ((dirtyFlags & 0x8000L) == 0L || hasSubTotal == 0) {
            validAmount = false;
        }
        long collectFlags = dirtyFlags & 0x2bL;
        if (collectFlags != 0L) {
            // Non-editable cases keep the collect button enabled. Example: source 2, no vendor and
            // an empty sub-total leave `validAmount` false, so the button is disabled.
            collectEnabled = editableAmount != 0 ? validAmount : enabledByDefault;
        }
        if ((0x20L & dirtyFlags) != 0L) {
            backButton.setOnClickListener(mCallback33);
            // Installs the inverse listener once, on full rebind, so edits to `rideAmount` are
            // reported through `rideAmountTextAttrChanged`.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(rideAmount, null, null, null, rideAmountTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textView24, "Cash");
            textView26.setOnClickListener(mCallback34);
        }
        if (amountFlags != 0L) {
            rideAmount.setEnabled(amountEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textView26, collectText);
        }
        if ((0x29L & dirtyFlags) != 0L) {
            // `TextViewBindingAdapter.setText` skips the write when the text is unchanged.
            // Re-applying a sub-total the user just typed therefore leaves the cursor alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(rideAmount, subTotalValue);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textView22, rideTotalText);
        }
        if (collectFlags != 0L) {
            textView26.setEnabled(collectEnabled);
        }
    }

    @Override // callback.BindingCallbackListener
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Source 1 (`backButton`) calls `cardCashPayment(false)`; source 2 (`textView26`) calls
        // `collectCash` with the fragment, which may be null. With no model, the click does
        // nothing.
        if (sourceId == 1) {
            InvoiceViewModel invoiceViewModel = this.mModel;
            if (invoiceViewModel != null) {
                invoiceViewModel.cardCashPayment(false);
            }
        } else if (sourceId == 2) {
            InvoiceViewModel invoiceViewModel2 = this.mModel;
            InvoiceFragment invoiceFragment = this.mFragment;
            if (invoiceViewModel2 != null) {
                invoiceViewModel2.collectCash(invoiceFragment);
            }
        }
    }
}
