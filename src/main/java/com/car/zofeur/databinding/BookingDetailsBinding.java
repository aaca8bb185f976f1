/*
 * Data binding for a booking details layout that declares no variables, so it writes nothing to
 * its views. Six views with ids are located and handed to the base binding as typed fields. The
 * only state is a dirty flag: invalidateAll sets it and schedules a rebind, hasPendingBindings
 * reports whether it is set, and executeBindings clears it.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.car.zofeur.R;

public final class BookingDetailsBinding extends com.car.zofeur.databinding.BookingDetailsLayoutBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the array returned by mapBindings. Slot 0 is the root, so the
        // count of 7 passed below is the root plus these six views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.priceTaxesIndication, 1);
        sViewsWithIds.put(R.id.old_price, 2);
        sViewsWithIds.put(R.id.subTotalLabel, 3);
        sViewsWithIds.put(R.id.estimatedTotalLabel, 4);
        sViewsWithIds.put(R.id.customerDestinationLabel, 5);
        sViewsWithIds.put(R.id.customerAddressLabelDestination, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BookingDetailsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BookingDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. For
        // example, slot 2 (old_price) is passed first and slot 1 (priceTaxesIndication) fifth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that binding lookups from that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing to compare. Any nonzero value makes
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // Every id is accepted, even unknown ones, and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
