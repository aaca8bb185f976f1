/*
 * Keeps a page title TextView in step with a StateFlow list of pages and the current document. The
 * item and viewList setters set a dirty bit, notify the property change and request a rebind;
 * viewList also registers the flow as local field 0, so each emission comes back through
 * onFieldChange and sets the same bit. executeBindings takes and clears the bits under the lock
 * and writes only the view properties whose masks match. The model, fragment and adapter setters
 * set no dirty bit, and executeBindings does not read those fields.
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

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;

import com.car.zofeur.data.RentalAgreementDocument;
import com.car.zofeur.fragment.booking.RentalAgreementFragment;
import com.car.zofeur.fragment.booking.model.RentalAgreementViewModel;

import java.util.List;

import adapter.RentalAgreementAdapter;

public final class RentalAgreementBinding2 extends RentalAgreementFragmentBinding {

    /**
     * Both tables are null: there are no included layouts and no views bound only by id, so
     * mapBindings finds just the two tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;

    public RentalAgreementBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the view tree once and returns a two-slot array, with the root layout
        // in slot 0 and the title TextView in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RentalAgreementBinding2(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // 1 is the number of observable local fields; only the viewList flow, as field 0, is
        // observed.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pageTitle.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 with the 0x20 bit alone, and both masks in executeBindings
        // include it, so the first pass sets both visibility and text.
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
        // These ids are the same constants the setters pass to notifyPropertyChanged (57 for item,
        // 137 for viewList); an unknown id returns false to say the variable is not part of this
        // layout.
        if (84 == variableId) {
            setModel((RentalAgreementViewModel) variable);
        }
        else if (57 == variableId) {
            setItem((RentalAgreementDocument) variable);
        }
        else if (43 == variableId) {
            setFragment((RentalAgreementFragment) variable);
        }
        else if (137 == variableId) {
            setViewList((StateFlow) variable);
        }
        else if (2 == variableId) {
            setAdapter((RentalAgreementAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable final RentalAgreementViewModel Model) {
        this.mModel = Model;
    }
    @Override
    public void setItem(@Nullable final RentalAgreementDocument Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 falls inside the 0x24 mask, so a new item rebuilds only the title text, not its
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable final RentalAgreementFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Override
    public void setViewList(@Nullable final StateFlow ViewList) {
        // Registering before storing moves the observer from the previous flow to the new one in
        // slot 0; a null flow only drops the old registration. Emissions are collected only while
        // the binding has a lifecycle owner.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewList);
        this.mViewList = ViewList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable final RentalAgreementAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only slot 0 is ever registered; returning true tells ViewDataBinding to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewList((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewList(final StateFlow ViewList, final int fieldId) {
        // Field id 0 is the whole-value change sent for a flow emission; any other id is ignored.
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
        // Reading and zeroing the flags under the lock means a setter that runs during this pass
        // marks its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final RentalAgreementDocument item = mItem;
        final StateFlow viewList = mViewList;
        List viewListGetValue = null;
        int viewListGt1ViewVISIBLEViewGONE = 0;

        // page title built from the document number
        final String pageNumber = (dirtyFlags & 0x24L) != 0
                ? com.google.android.libraries.places.internal.b_2.g(item != null ? item.getDocumentNumber() : 0,
                "Page ") : null;

        // 0x21 is the viewList bit plus the full-refresh bit, so visibility is recomputed for a
        // new list, a new emission or invalidateAll.
        long viewListFlags = dirtyFlags & 0x21L;
        if (viewListFlags != 0) {
                // The cast below requires the value passed to setViewList to also be an
                // StateFlow, otherwise it throws ClassCastException.
                if (viewList != null) {
                    // read viewList.getValue()
                    viewListGetValue = (List) ((StateFlow) viewList).getValue();
                }

                // A null flow, a null value and an empty list all count as 0. Example: 3 documents
                // give a count of 3, which is above 1, so the title is VISIBLE; 1 document gives
                // GONE.
                int viewListGetCount = viewListGetValue != null ? viewListGetValue.size() : 0;
                boolean viewListGetValueCountGt1 = viewListGetCount > 1;
                if (viewListFlags != 0) {
                    dirtyFlags |= viewListGetValueCountGt1 ? 0x80L : 0x40L;
                }

                    // the title is only shown when there is more than one page
                    viewListGt1ViewVISIBLEViewGONE = ((viewListGetValueCountGt1) ? (View.VISIBLE) : (View.GONE));

            }
        if ((dirtyFlags & 0x21L) != 0) {
            this.pageTitle.setVisibility(viewListGt1ViewVISIBLEViewGONE);
        }
        // With a null item the number 0 is passed in to build the text, so the title is still
        // written.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.pageTitle, pageNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewList
        flag 2 (0x4L): item
        flag 5 (0x20L): null
    flag mapping end*/
}
