/*
 * Binds an invoice card layout to an InvoiceViewModel, an InvoiceFragment and two StateFlows, one
 * holding the ride detail and one a JSON array of payment labels. Setters and flow emissions only
 * set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * bits, derives the fare text, payment label, collect text and enabled states, and writes only the
 * views whose inputs changed. The subtotal flow is fetched from the model and registered during
 * binding, while the ride and label flows are registered when they are set. Tapping the collect
 * view forwards to the model's collectCash with the current fragment.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.data.RideDetail;
import com.car.zofeur.data.RideFareDetail;
import com.car.zofeur.fragment.booking.InvoiceFragment;
import com.car.zofeur.fragment.booking.model.InvoiceViewModel;
import com.car.zofeur.util.DataUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingCallbackListener;
import callback.BindingClickListener;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.support.CommonUtils;
import com.car.zofeur.R;

/**
 * Implements BindingCallbackListener so it can be handed to BindingClickListener, letting taps
 * reach _internalCallbackOnClick.
 */
public final class RideInvoiceCashCardBindingImpl extends InvoiceBinding4 implements BindingCallbackListener {

    /**
     * No included sub-layouts are bound, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without binding expressions to their slot in the mapBindings array; slots
     * 5 to 11 follow the tagged views in slots 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback294;
    /**
     * Attached to rideAmount as its text watcher, only on full invalidation (bit 0x20).
     */
    private InverseBindingListener rideAmountandroidTextAttrChanged = new RideAmountTextWatcher(this);
    /**
     * Dirty bits: 1 subtotal flow, 2 ride, 4 label array, 8 model, 0x10 fragment, 0x20 full
     * invalidation; higher bits are set only inside executeBindings to record which branch a
     * derived value took. The all-ones start value is replaced by 0x20 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.border2, 5);
        sViewsWithIds.put(R.id.textView21, 6);
        sViewsWithIds.put(R.id.textView23, 7);
        sViewsWithIds.put(R.id.info1, 8);
        sViewsWithIds.put(R.id.info2, 9);
        sViewsWithIds.put(R.id.cashTag, 10);
        sViewsWithIds.put(R.id.textView27, 11);
    }

    public RideInvoiceCashCardBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 0xc asks mapBindings for a 12-slot array, one slot per tagged or id-mapped view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 0xc, sIncludes, sViewsWithIds));
    }

    private RideInvoiceCashCardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object aobj[]) {
        // 3 is the number of observable slots (subtotal 0, ride 1, label array 2) that
        // onFieldChange dispatches on.
        super(dataBindingComponent, view, 3, (Barrier) aobj[5], (TextView) aobj[0xa], (TextView) aobj[8], (TextView) aobj[9], (TextInputEditText) aobj[3], (TextView) aobj[6], (TextView) aobj[1], (TextView) aobj[7], (TextView) aobj[2], (TextView) aobj[4], (TextView) aobj[0xb]);
        mboundView0 = (ConstraintLayout) aobj[0];
        // Clears the binding tags the layout placed on the bound views; setRootTag then attaches
        // this binding to the root view.
        mboundView0.setTag(null);
        rideAmount.setTag(null);
        textView22.setTag(null);
        textView24.setTag(null);
        textView26.setTag(null);
        setRootTag(view);
        // Created once; the id 1 is not inspected by _internalCallbackOnClick, which serves this
        // single click target.
        mCallback294 = new BindingClickListener(this, 1);
        // Forces the first executeBindings pass to update every bound view.
        invalidateAll();
    }

    /**
     * Field id 0 is the value-change notification; any other id returns false so no rebind
     * follows. Sets bit 4, the same bit setJsonArray uses.
     */
    private boolean onChangeJsonArray(MutableStateFlow _valjsonArray, int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 1 only reaches the subtotal text, the amount check and the collect view's enabled state.
     */
    private boolean onChangeModelSubTotal(MutableStateFlow _valsubTotal, int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 2 appears in most view masks, since the ride feeds the fare, label, collect text and
     * amount editability.
     */
    private boolean onChangeRide(MutableStateFlow _valride, int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int n, View view) {
        // A null model makes the tap do nothing; the fragment is passed as is, even when null.
        InvoiceViewModel invoiceviewmodel = mModel;
        if (mModel != null) {
            invoiceviewmodel.collectCash(mFragment);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so changes arriving during binding set fresh bits and
        // trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InvoiceViewModel model = mModel;
        InvoiceFragment fragment = mFragment;
        MutableStateFlow ride = (MutableStateFlow) mRide;
        MutableStateFlow jsonArray = (MutableStateFlow) mJsonArray;
        String subTotalText;
        MutableStateFlow subTotal;
        // 0x29 means subtotal, model or full invalidation. Re-registering slot 0 moves the
        // listener to the current model's subtotal flow, so after a model swap the old flow no
        // longer causes rebinds.
        if ((dirtyFlags & 0x29L) != 0L) {
            if (model != null) {
                subTotal = model.getSubTotal();
            } else {
                subTotal = null;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, subTotal);
            if (subTotal != null) {
                subTotalText = (String) ((MutableStateFlow) subTotal).getValue();
            } else {
                subTotalText = null;
            }
        } else {
            subTotal = null;
            subTotalText = null;
        }
        RideDetail rideDetail;
        Integer vendorId;
        int vendorMissing;
        Integer paymentSource;
        int paymentSourceValue;
        int isCash;
        String collectText;
        int rideMissing;
        // 0x3b covers every input except the label array.
        if ((0x3bL & dirtyFlags) != 0L) {
            if (ride != null) {
                rideDetail = (RideDetail) ((MutableStateFlow) ride).getValue();
            } else {
                rideDetail = null;
            }
            // A null vendor id is recorded as bit 0x20000000, a present one as 0x10000000, so
            // later steps can branch without reading the id again.
            if ((dirtyFlags & 0x22L) != 0L) {
                if (rideDetail != null) {
                    vendorId = rideDetail.getVendorId();
                } else {
                    vendorId = null;
                }
                if (vendorId == null) {
                    vendorMissing = 1;
                } else {
                    vendorMissing = 0;
                }
                if ((dirtyFlags & 0x822L) != 0L) {
                    if (vendorMissing != 0) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            } else {
                vendorMissing = 0;
                vendorId = null;
            }
            long paymentDirty = dirtyFlags & 0x2bL;
            if (paymentDirty != 0L) {
                if (rideDetail != null) {
                    paymentSource = rideDetail.getPaymentSource();
                } else {
                    paymentSource = null;
                }
                // safeUnbox turns a null payment source into 0. Payment source 2 is treated as
                // cash; bits 0x800, 0x8000 and 0x80000 mark cash and 0x400, 0x4000 and 0x40000
                // non-cash, each under a different set of dirty inputs.
                paymentSourceValue = ViewDataBinding.safeUnbox(paymentSource);
                if (paymentSourceValue == 2) {
                    isCash = 1;
                } else {
                    isCash = 0;
                }
                if (paymentDirty != 0L) {
                    if (isCash != 0) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x22L) != 0L) {
                    if (isCash != 0) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x100000L) != 0L) {
                    if (isCash != 0) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // The collect view shows collect_cash for cash rides and collect_cash_instead
                // otherwise, resolved only when the ride or full invalidation is dirty.
                collectText = (dirtyFlags & 0x22L) != 0L
                        ? textView26.getResources().getString(isCash != 0 ? R.string.collect_cash : R.string.collect_cash_instead)
                        : null;
            } else {
                collectText = null;
                paymentSourceValue = 0;
                paymentSource = null;
                isCash = 0;
            }
            // Bit 0x1000000 (ride present) later gates the fare computation; 0x2000000 (no ride)
            // leads to an empty fare text.
            long rideMissingDirty = dirtyFlags & 0x32L;
            if (rideMissingDirty != 0L) {
                if (rideDetail == null) {
                    rideMissing = 1;
                } else {
                    rideMissing = 0;
                }
                if (rideMissingDirty != 0L) {
                    if (rideMissing != 0) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            } else {
                rideMissing = 0;
            }
        } else {
            collectText = null;
            rideDetail = null;
            paymentSourceValue = 0;
            vendorId = null;
            vendorMissing = 0;
            paymentSource = null;
            isCash = 0;
            rideMissing = 0;
        }
        // Bit 0x2000 means the label array is non-null, the only case where its size is read.
        long jsonArrayDirty = dirtyFlags & 0x26L;
        JsonArray jsonArrayValue;
        int hasJsonArray;
        if (jsonArrayDirty != 0L) {
            if (jsonArray != null) {
                jsonArrayValue = (JsonArray) ((MutableStateFlow) jsonArray).getValue();
            } else {
                jsonArrayValue = null;
            }
            if (jsonArrayValue != null) {
                hasJsonArray = 1;
            } else {
                hasJsonArray = 0;
            }
            if (jsonArrayDirty != 0L) {
                if (hasJsonArray != 0) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            jsonArrayValue = null;
            hasJsonArray = 0;
        }
        long fareDirty = dirtyFlags & 0x1000000L;
        int jsonArraySize = (dirtyFlags & 0x2000L) != 0L && jsonArrayValue != null ? jsonArrayValue.size() : 0;
        int hasVendor;
        String currencyPrefix;
        int hasPaymentEntry;
        // Runs when a ride is present or the array exists; the ride is read again because the
        // block above may have been skipped.
        if ((dirtyFlags & 0x1002000L) != 0L) {
            if (ride != null) {
                rideDetail = (RideDetail) ((MutableStateFlow) ride).getValue();
            }
            if (fareDirty != 0L) {
                RideFareDetail rideFareDetail;
                if (rideDetail != null) {
                    vendorId = rideDetail.getVendorId();
                    rideFareDetail = rideDetail.getRideFareDetail();
                } else {
                    rideFareDetail = null;
                }
                int vendorIdValue = ViewDataBinding.safeUnbox(vendorId);
                String currency = rideFareDetail != null ? rideFareDetail.getCurrency() : null;
                // A positive vendor id sets 0x200 and the fare amount becomes 0; otherwise 0x100
                // requests the ride's total wallet.
                if (vendorIdValue > 0) {
                    hasVendor = 1;
                } else {
                    hasVendor = 0;
                }
                // The currency plus a trailing space forms the prefix of the fare text.
                currencyPrefix = CommonUtils.concatTwo(currency, " ");
                if (fareDirty != 0L) {
                    if (hasVendor != 0) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                currencyPrefix = null;
                hasVendor = 0;
            }
            if ((dirtyFlags & 0x2000L) != 0L) {
                if (rideDetail != null) {
                    paymentSource = rideDetail.getPaymentSource();
                }
                paymentSourceValue = ViewDataBinding.safeUnbox(paymentSource);
                // An array entry exists only when the array is longer than the payment source
                // index. Example: 3 labels and payment source 2 gives 3 > 2, so bit 0x200000 later
                // picks element 2; with 2 labels there is no entry and the fallback text is used.
                if (jsonArraySize > paymentSourceValue) {
                    hasPaymentEntry = 1;
                } else {
                    hasPaymentEntry = 0;
                }
            } else {
                hasPaymentEntry = 0;
            }
        } else {
            hasPaymentEntry = 0;
            currencyPrefix = null;
            hasVendor = 0;
        }
        long paymentEntryDirty = dirtyFlags & 0x26L;
        if (paymentEntryDirty != 0L) {
            // A null array rules out an entry even if the block above ran for another reason.
            if (hasJsonArray == 0) {
                hasPaymentEntry = 0;
            }
            if (paymentEntryDirty != 0L) {
                if (hasPaymentEntry != 0) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            hasPaymentEntry = 0;
        }
        float walletAmount;
        String paymentLabel;
        // 0x300100 covers the cases that need the wallet amount (0x100), an array label (0x200000)
        // or the fallback label (0x100000).
        if ((0x300100L & dirtyFlags) != 0L) {
            if (ride != null) {
                rideDetail = (RideDetail) ((MutableStateFlow) ride).getValue();
            }
            walletAmount = (dirtyFlags & 0x100L) != 0L
                    ? ViewDataBinding.safeUnbox(rideDetail != null ? rideDetail.getTotalWallet() : null) : 0.0F;
            if ((dirtyFlags & 0x300000L) != 0L) {
                // Uses the fresh ride value, falling back to the payment source read earlier when
                // no ride is present.
                paymentSourceValue = ViewDataBinding.safeUnbox(rideDetail != null ? rideDetail.getPaymentSource()
                        : paymentSource);
                if ((dirtyFlags & 0x100000L) != 0L) {
                    if (paymentSourceValue == 2) {
                        isCash = 1;
                    } else {
                        isCash = 0;
                    }
                    if ((dirtyFlags & 0x2bL) != 0L) {
                        if (isCash != 0) {
                            dirtyFlags |= 0x800L;
                        } else {
                            dirtyFlags |= 0x400L;
                        }
                    }
                    if ((dirtyFlags & 0x22L) != 0L) {
                        if (isCash != 0) {
                            dirtyFlags |= 0x8000L;
                        } else {
                            dirtyFlags |= 0x4000L;
                        }
                    }
                    if ((dirtyFlags & 0x100000L) != 0L) {
                        if (isCash != 0) {
                            dirtyFlags |= 0x80000L;
                        } else {
                            dirtyFlags |= 0x40000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x200000L) != 0L) {
                    JsonElement paymentElement;
                    if (jsonArrayValue != null) {
                        paymentElement = jsonArrayValue.get(paymentSourceValue);
                    } else {
                        paymentElement = null;
                    }
                    if (paymentElement != null) {
                        paymentLabel = paymentElement.getAsString();
                    } else {
                        paymentLabel = null;
                    }
                } else {
                    paymentLabel = null;
                }
            } else {
                paymentLabel = null;
            }
        } else {
            paymentLabel = null;
            walletAmount = 0.0F;
        }
        // Example: currency "USD", vendor id null and total wallet 12.5 give concatTwo of the "USD
        // " prefix and formatCurrency(12.5f, fragment); with vendor id 7 the formatted amount is
        // 0.
        String fareText = (dirtyFlags & 0x1000000L) != 0L
                ? CommonUtils.concatTwo(currencyPrefix, DataUtils.formatCurrency(Float.valueOf(hasVendor != 0 ? 0.0F : walletAmount), fragment)) : null;
        // With no ride the fare view is blanked instead of keeping old text.
        if ((dirtyFlags & 0x32L) != 0L) {
            if (rideMissing != 0) {
                fareText = "";
            }
        } else {
            fareText = null;
        }
        long fallbackDirty = dirtyFlags & 0x40000L;
        String fallbackLabel;
        if (fallbackDirty != 0L) {
            int isCard;
            // Reached only for non-cash rides without an array entry: payment source 1 shows
            // "Card", any other value such as 0 shows "Free Ride".
            if (paymentSourceValue == 1) {
                isCard = 1;
            } else {
                isCard = 0;
            }
            if (fallbackDirty != 0L) {
                dirtyFlags |= isCard != 0 ? 8388608L : 4194304L;
            }
            fallbackLabel = isCard != 0 ? "Card" : "Free Ride";
        } else {
            fallbackLabel = null;
        }
        // For cash rides the vendor check is repeated from the fresh ride value, so the vendor
        // bits get set even when only the model or subtotal changed.
        if ((dirtyFlags & 0x800L) != 0L) {
            if (ride != null) {
                rideDetail = (RideDetail) ((MutableStateFlow) ride).getValue();
            }
            if (rideDetail != null) {
                vendorId = rideDetail.getVendorId();
            }
            if (vendorId == null) {
                vendorMissing = 1;
            } else {
                vendorMissing = 0;
            }
            if ((dirtyFlags & 0x822L) != 0L) {
                if (vendorMissing != 0) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
        }
        // Cash overrides the Card or Free Ride fallback; outside the no-entry branch the fallback
        // is discarded.
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (isCash != 0) {
                fallbackLabel = "Cash";
            }
        } else {
            fallbackLabel = null;
        }
        // The array label wins when present; otherwise the fallback text goes to textView24.
        if ((dirtyFlags & 0x26L) != 0L) {
            if (hasPaymentEntry == 0) {
                paymentLabel = fallbackLabel;
            }
        } else {
            paymentLabel = null;
        }
        int noVendor;
        // noVendor holds for a null vendor id or an id of 0; bit 0x80 then allows the amount field
        // to be enabled.
        if ((dirtyFlags & 0x10000000L) != 0L && ViewDataBinding.safeUnbox(vendorId) == 0) {
            noVendor = 1;
        } else {
            noVendor = 0;
        }
        if ((dirtyFlags & 0x822L) != 0L) {
            if (vendorMissing != 0) {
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
        long cashDirty = dirtyFlags & 0x2bL;
        int cashWithoutVendor;
        if (cashDirty != 0L) {
            // A cash ride without a vendor (bit 0x20000) is the only case where the collect view
            // depends on the entered amount.
            if (isCash != 0) {
                cashWithoutVendor = noVendor;
            } else {
                cashWithoutVendor = 0;
            }
            if (cashDirty != 0L) {
                if (cashWithoutVendor != 0) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            cashWithoutVendor = 0;
        }
        long subTotalCheckDirty = dirtyFlags & 0x20000L;
        boolean collectEnabled;
        int hasSubTotal;
        // Fetches and registers the subtotal flow again so the check sees the current text even
        // when the first subtotal block was skipped; bit 0x8000000 means the text is non-empty.
        if (subTotalCheckDirty != 0L) {
            if (model != null) {
                subTotal = model.getSubTotal();
            }
            collectEnabled = false;
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, subTotal);
            if (subTotal != null) {
                subTotalText = (String) ((MutableStateFlow) subTotal).getValue();
            }
            if ((subTotalText != null ? subTotalText.length() : 0) > 0) {
                hasSubTotal = 1;
            } else {
                hasSubTotal = 0;
            }
            if (subTotalCheckDirty != 0L) {
                if (hasSubTotal != 0) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            collectEnabled = false;
            hasSubTotal = 0;
        }
        // The amount field is editable only for rides with no vendor and a payment source above 0,
        // e.g. cash (2) with a null vendor id; any positive vendor id locks it.
        boolean amountEnabled = (0x80L & dirtyFlags) != 0L && paymentSourceValue > 0;
        long rideDirty = dirtyFlags & 0x22L;
        if (rideDirty == 0L || noVendor == 0) {
            amountEnabled = false;
        }
        boolean amountValid;
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (ride != null) {
                rideDetail = (RideDetail) ((MutableStateFlow) ride).getValue();
            }
            if (rideDetail != null) {
                // The ride decides whether the entered subtotal text is acceptable for enabling
                // collection.
                amountValid = rideDetail.amoutTye(subTotalText);
            } else {
                amountValid = false;
            }
        } else {
            amountValid = false;
        }
        if ((dirtyFlags & 0x20000L) == 0L || hasSubTotal == 0) {
            amountValid = false;
        }
        long collectDirty = dirtyFlags & 0x2bL;
        if (collectDirty != 0L) {
            // Collect is enabled in every case except a cash ride without a vendor, where it needs
            // a non-empty subtotal that the ride accepts.
            collectEnabled = cashWithoutVendor != 0 ? amountValid : true;
        }
        if (rideDirty != 0L) {
            rideAmount.setEnabled(amountEnabled);
            TextViewBindingAdapter.setText(textView26, collectText);
        }
        if ((0x29L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(rideAmount, subTotalText);
        }
        // The text watcher and click listener are installed only on full invalidation, as they
        // depend on no bound value.
        if ((dirtyFlags & 0x20L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(rideAmount, null, null, null, rideAmountandroidTextAttrChanged);
            textView26.setOnClickListener(mCallback294);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            TextViewBindingAdapter.setText(textView22, fareText);
        }
        if ((dirtyFlags & 0x26L) != 0L) {
            TextViewBindingAdapter.setText(textView24, paymentLabel);
        }
        if (collectDirty != 0L) {
            textView26.setEnabled(collectEnabled);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including those from setters not yet bound, counts as pending.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every view mask in executeBindings, so the next pass rewrites all
            // views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object obj, int i) {
        // Local field ids match the slots given to updateStateFlowRegistration: 0 subtotal, 1
        // ride, 2 label array.
        switch (n) {
            default:
                return false;

            case 2:
                return onChangeJsonArray((MutableStateFlow) obj, i);

            case 1:
                return onChangeRide((MutableStateFlow) obj, i);

            case 0:
                return onChangeModelSubTotal((MutableStateFlow) obj, i);
        }
    }

    @Override
    public void setFragment(InvoiceFragment invoicefragment) {
        mFragment = invoicefragment;
        synchronized (this) {
            // The fragment is used by formatCurrency for the fare and by the click handler; bit
            // 0x10 is in the fare mask 0x32.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setJsonArray(StateFlow observableValue) {
        // Registering before storing makes later emissions of this flow call onFieldChange with id
        // 2, which sets bit 4.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, observableValue);
        mJsonArray = observableValue;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setModel(InvoiceViewModel invoiceviewmodel) {
        // The model's subtotal flow is not registered here; executeBindings does it when bit 8
        // triggers the subtotal block.
        mModel = invoiceviewmodel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setRide(StateFlow observableValue) {
        // Registering slot 1 makes each new ride value call onFieldChange with id 1, which sets
        // bit 2.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, observableValue);
        mRide = observableValue;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Unknown ids return false and change nothing. Ride and label values must be
        // MutableStateFlow instances, or the casts throw ClassCastException.
        if (84 == i) {
            setModel((InvoiceViewModel) obj);
        } else if (43 == i) {
            setFragment((InvoiceFragment) obj);
        } else if (103 == i) {
            setRide((MutableStateFlow) obj);
        } else if (58 == i) {
            setJsonArray((MutableStateFlow) obj);
        } else {
            return false;
        }
        return true;
    }

}
