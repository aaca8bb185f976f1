/*
 * Binds an invoice screen that shows the ride amount in textView22 and the payment method name in
 * textView24, and sends cash and retry button clicks to the view model. The ride and a JSON array
 * of method names come from StateFlows registered in observer slots 0 and 1. Each emission sets a
 * bit in mDirtyFlags through onFieldChange, and the model and fragment setters set their own bits.
 * executeBindings takes the bits and derives further bits for each case: ride present or missing,
 * array present, vendor ride, source inside the array, cash or card. It then sets only the texts
 * whose inputs changed.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingCallbackListener;
import callback.BindingClickListener;
import com.car.zofeur.R;
import com.car.zofeur.data.RideDetail;
import com.car.zofeur.data.RideFareDetail;
import com.car.zofeur.fragment.booking.InvoiceFragment;
import com.car.zofeur.fragment.booking.model.InvoiceViewModel;
import com.car.zofeur.util.DataUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;

public final class RideInvoiceCrdFailureBindingImpl extends FragmentInvoiceBinding implements BindingCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener cardCashListener;
    private final View.OnClickListener cardRetryListener;
    private final ConstraintLayout rootLayout;

    /**
     * Input bits are 1 ride, 2 json array, 4 model, 8 fragment and 16 full rebind. executeBindings
     * ORs derived bits from 0x20 upward into its local copy only.
     */
    private long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts _sIncludes = null;
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        // Slots 5 to 9 are reached by view id. Slots 0 to 4 are the root and the tagged bound
        // views.
        _sViewsWithIds.put(R.id.button_panel, 5);
        _sViewsWithIds.put(R.id.progressBar, 6);
        _sViewsWithIds.put(R.id.text_payment_method, 7);
        _sViewsWithIds.put(R.id.text_ride_amount, 8);
        _sViewsWithIds.put(R.id.text_wallet_amount, 9);
        sIncludes = _sIncludes;
        sViewsWithIds = _sViewsWithIds;
    }

    public RideInvoiceCrdFailureBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RideInvoiceCrdFailureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, which matches localFieldId 0 (ride) and 1 (json
        // array) in onFieldChange.
        super(bindingComponent, root, 2, (Barrier) bindings[5], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[2]);
        // Every bit stays set until invalidateAll below narrows them to 16.
        this.mDirtyFlags = -1L;
        this.cardCash.setTag(null);
        this.cardRetry.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.textView22.setTag(null);
        this.textView24.setTag(null);
        setRootTag(root);
        // Id 2 is the retry button and id 1 the cash button in _internalCallbackOnClick.
        this.cardRetryListener = new BindingClickListener(this, 2);
        this.cardCashListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 alone reaches every branch of executeBindings, because each mask there includes
            // 0x10.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unmatched ids return false. The model is read only by the click handler, since no mask
        // in executeBindings tests bit 4.
        if (84 == variableId) {
            setModel((InvoiceViewModel) variable);
            return true;
        } else if (43 == variableId) {
            setFragment((InvoiceFragment) variable);
            return true;
        } else if (103 == variableId) {
            setRide((MutableStateFlow) variable);
            return true;
        } else if (58 != variableId) {
            return false;
        } else {
            setJsonArray((MutableStateFlow) variable);
            return true;
        }
    }

    @Override
    public void setModel(InvoiceViewModel model) {
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setFragment(InvoiceFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setRide(kotlinx.coroutines.flow.StateFlow ride) {
        // Moves the slot 0 collector to the new flow, so its emissions reach onChangeRide through
        // onFieldChange.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ride);
        this.mRide = ride;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setJsonArray(kotlinx.coroutines.flow.StateFlow jsonArray) {
        // Slot 1 is the array flow, so its emissions reach onChangeJsonArray.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, jsonArray);
        this.mJsonArray = jsonArray;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        InvoiceFragment fragment = this.mFragment;
        kotlinx.coroutines.flow.StateFlow ride = this.mRide;
        kotlinx.coroutines.flow.StateFlow jsonArray = this.mJsonArray;
        // 0x19 covers ride, fragment or full rebind, which are the inputs of the amount text.
        long rideFlags = dirtyFlags & 0x19L;
        RideDetail rideValue;
        boolean rideMissing;
        if (rideFlags != 0L) {
            if (ride != null) {
                rideValue = (RideDetail) ((MutableStateFlow) ride).getValue();
            } else {
                rideValue = null;
            }
            rideMissing = rideValue == null;
            if (rideFlags != 0L) {
                if (rideMissing) {
                    // 0x10000 marks a missing ride and 0x8000 a present one. Only 0x8000 is tested
                    // later, to decide whether to format an amount.
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            rideValue = null;
            rideMissing = false;
        }
        // 0x13 covers ride, array or full rebind, which are the inputs of the payment method text.
        long arrayFlags = dirtyFlags & 0x13L;
        JsonArray arrayValue;
        boolean hasArray;
        if (arrayFlags != 0L) {
            if (jsonArray != null) {
                arrayValue = (JsonArray) ((MutableStateFlow) jsonArray).getValue();
            } else {
                arrayValue = null;
            }
            hasArray = arrayValue != null;
            if (arrayFlags != 0L) {
                if (hasArray) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            arrayValue = null;
            hasArray = false;
        }
        long amountFlags = dirtyFlags & 0x8000L;
        // The array size is read only when the array exists. Otherwise it is 0, so no source index
        // counts as inside the array.
        int arraySize = (dirtyFlags & 0x100L) != 0L && arrayValue != null ? arrayValue.size() : 0;
        boolean isVendorRide;
        String currencyPrefix;
        Integer paymentSource;
        int paymentIndex;
        boolean sourceInArray;
        if ((dirtyFlags & 0x8100L) != 0L) {
            if (ride != null) {
                rideValue = (RideDetail) ((MutableStateFlow) ride).getValue();
            }
            if (amountFlags != 0L) {
                Integer vendorId;
                RideFareDetail rideFareDetail;
                if (rideValue != null) {
                    vendorId = rideValue.getVendorId();
                    rideFareDetail = rideValue.getRideFareDetail();
                } else {
                    vendorId = null;
                    rideFareDetail = null;
                }
                int vendorIdValue = ViewDataBinding.safeUnbox(vendorId);
                String currency = rideFareDetail != null ? rideFareDetail.getCurrency() : null;
                // A vendorId above 0 marks a vendor ride. A null id unboxes to 0, so that ride is
                // treated as non-vendor and uses the wallet total.
                isVendorRide = vendorIdValue > 0;
                currencyPrefix = Intrinsics.stringPlus(currency, " ");
                if (amountFlags != 0L) {
                    if (isVendorRide) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            } else {
                currencyPrefix = null;
                isVendorRide = false;
            }
            if ((dirtyFlags & 0x100L) != 0L) {
                if (rideValue != null) {
                    paymentSource = rideValue.getPaymentSource();
                } else {
                    paymentSource = null;
                }
                // A null payment source unboxes to 0. With an array of 3 names, source 2 gives 3 >
                // 2 and is inside the array, while source 3 is outside.
                paymentIndex = ViewDataBinding.safeUnbox(paymentSource);
                sourceInArray = arraySize > paymentIndex;
            } else {
                paymentSource = null;
                sourceInArray = false;
                paymentIndex = 0;
            }
        } else {
            paymentSource = null;
            currencyPrefix = null;
            sourceInArray = false;
            paymentIndex = 0;
            isVendorRide = false;
        }
        long methodFlags = dirtyFlags & 0x13L;
        if (methodFlags != 0L) {
            // Without an array nothing can be looked up, so the fixed method names are used
            // instead.
            if (!hasArray) {
                sourceInArray = false;
            }
            if (methodFlags != 0L) {
                if (sourceInArray) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            sourceInArray = false;
        }
        float vendorAmount = 0.0F;
        float walletAmount;
        boolean isCash;
        String arrayMethod;
        if ((dirtyFlags & 0x1820L) != 0L) {
            if (ride != null) {
                rideValue = (RideDetail) ((MutableStateFlow) ride).getValue();
            }
            // The wallet total is read only for non-vendor rides (bit 0x20); a null total unboxes
            // to 0.0.
            walletAmount = (dirtyFlags & 0x20L) != 0L
                    ? ViewDataBinding.safeUnbox(rideValue != null ? rideValue.getTotalWallet() : null) : 0.0F;
            if ((dirtyFlags & 0x1800L) != 0L) {
                paymentIndex = ViewDataBinding.safeUnbox(rideValue != null ? rideValue.getPaymentSource() : paymentSource);
                long cashFlags = dirtyFlags & 0x800L;
                if (cashFlags != 0L) {
                    // When the source has no entry in the array, source 2 means cash.
                    isCash = paymentIndex == 2;
                    if (cashFlags != 0L) {
                        if (isCash) {
                            dirtyFlags |= 0x400L;
                        } else {
                            dirtyFlags |= 0x200L;
                        }
                    }
                } else {
                    isCash = false;
                }
                if ((dirtyFlags & 0x1000L) != 0L) {
                    // The payment source indexes the list of method names
                    JsonElement element;
                    if (arrayValue != null) {
                        element = arrayValue.get(paymentIndex);
                    } else {
                        element = null;
                    }
                    if (element != null) {
                        arrayMethod = element.getAsString();
                    } else {
                        arrayMethod = null;
                    }
                } else {
                    arrayMethod = null;
                }
            } else {
                arrayMethod = null;
                isCash = false;
            }
        } else {
            walletAmount = 0.0F;
            arrayMethod = null;
            isCash = false;
        }
        // Joins the currency, a space and the formatted amount: the wallet total for a non-vendor
        // ride, vendorAmount for a vendor ride. The fragment goes to the formatter, which is why
        // the fragment bit is part of mask 0x19.
        String amountText = (dirtyFlags & 0x8000L) != 0L
                ? Intrinsics.stringPlus(currencyPrefix, DataUtils.formatCurrency(Float.valueOf(!isVendorRide ? walletAmount : vendorAmount), fragment)) : null;
        if ((dirtyFlags & 0x19L) != 0L) {
            // A missing ride blanks the amount text instead of showing a formatted figure.
            if (rideMissing) {
                amountText = "";
            }
        } else {
            amountText = null;
        }
        long sourceFlags = dirtyFlags & 0x200L;
        String methodText;
        if (sourceFlags != 0L) {
            // When the source is outside the array and is not cash, source 1 gives "Card". Any
            // other value, including a null source read as 0, gives "Free Ride".
            boolean isCard = paymentIndex == 1;
            if (sourceFlags != 0L) {
                dirtyFlags |= isCard ? 16384L : 8192L;
            }
            methodText = isCard ? "Card" : "Free Ride";
        } else {
            methodText = null;
        }
        // Cash overrides the card or free-ride name. Without bit 0x800 the source is inside the
        // array, and methodText is not used.
        if ((dirtyFlags & 0x800L) != 0L) {
            if (isCash) {
                methodText = "Cash";
            }
        } else {
            methodText = null;
        }
        long textFlags = dirtyFlags & 0x13L;
        // For example, an array of 3 names with source 1 gives the name at index 1, while no array
        // with source 2 gives "Cash".
        String paymentText = textFlags != 0L ? sourceInArray ? arrayMethod : methodText : null;
        if ((0x10L & dirtyFlags) != 0L) {
            // Both listeners are final, so attaching them once on the full-rebind bit is enough.
            cardCash.setOnClickListener(cardCashListener);
            cardRetry.setOnClickListener(cardRetryListener);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(textView22, amountText);
        }
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(textView24, paymentText);
        }
    }

    @Override // BindingCallbackListener
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The cash button asks the model for a cash payment; nothing happens until setModel
        // supplies a model.
        if (sourceId == 1) {
            InvoiceViewModel model = this.mModel;
            if (model != null) {
                model.cardCashPayment(true);
            }
        } else if (sourceId == 2) {
            InvoiceViewModel model2 = this.mModel;
            InvoiceFragment fragment = this.mFragment;
            if (model2 != null) {
                // Retry passes the fragment, which is null if setFragment was never called.
                model2.customerStartPayment(fragment);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the ride flow and slot 1 the array flow, matching the slot numbers given to
        // updateStateFlowRegistration.
        if (localFieldId == 0) {
            return onChangeRide((MutableStateFlow) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeJsonArray((MutableStateFlow) object, fieldId);
    }

    /**
     * Only fieldId 0, the flow's own value, sets bit 1; returning true requests a rebind.
     */
    private boolean onChangeRide(MutableStateFlow ride, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeJsonArray(MutableStateFlow jsonArray, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }
}
