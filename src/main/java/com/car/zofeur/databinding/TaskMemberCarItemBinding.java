/*
 * Concrete data binding for one TaskMemberCar row. It fills an image from the car brand's logo,
 * one text with brand and model and one with plate code and number, and checks a compound button
 * when the row's id equals the selected id. Setters record changed inputs as bits in mDirtyFlags
 * and request a rebind; executeBindings then takes and clears those bits and updates only the
 * views whose inputs changed. A click on the row or on msgCustomer writes the row's id into the
 * adapter's selectedFlag, and because the selected StateFlow is observed, a new value marks the
 * row dirty again.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import callback.BindingCallbackListener;
import callback.BindingClickListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.support.CommonUtils;
import app.black.TaskMemberAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.car.zofeur.BR;
import com.car.zofeur.data_binding.ViewBinding;

/**
 * Bits of mDirtyFlags: 0x1 taskInfo, 0x2 user, 0x4 selected, 0x8 customer, 0x10 adapter, 0x20 full
 * invalidation. executeBindings tests the masks 0x2c (selected, customer or full) and 0x28
 * (customer or full), so 0x1, 0x2 or 0x10 alone update no view.
 */
public final class TaskMemberCarItemBinding extends CustomerItemBinding2 implements BindingCallbackListener {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view is found by its binding tag rather than by id.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;
    // callbacks
    private final View.OnClickListener mCallback158;
    /**
     * Click listeners built once in the constructor: mCallback158 for the root, this one for
     * msgCustomer.
     */
    private final View.OnClickListener mCallback159;

    public TaskMemberCarItemBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root and collects 5 views into an array indexed 0 to 4, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TaskMemberCarItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed field slots: 0 taskInfo, 1 user, 2 selected, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
            );
        // Clearing each tag removes the binding marker mapBindings used to find the view, leaving
        // the tag free.
        this.chatImage.setTag(null);
        this.customerName.setTag(null);
        this.customerRides.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgCustomer.setTag(null);
        // setRootTag ties this binding to root so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback158 = new BindingClickListener(this, 1);
        // The ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on: 1 for the
        // root click, 2 for msgCustomer.
        mCallback159 = new BindingClickListener(this, 2);
        // Sets the full-invalidation bit so the first executeBindings fills every view and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 lies in every mask executeBindings tests, so it
                // alone causes a complete pass and the other bits are not needed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is set, including 0x1, 0x2 and 0x10, which no view uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Maps BR variable ids to setters; an unknown id returns false, and a value of the wrong
        // type throws ClassCastException in the cast.
        if (121 == variableId) {
            setTaskInfo((StateFlow) variable);
        }
        else if (130 == variableId) {
            setUser((androidx.lifecycle.LiveData) variable);
        }
        else if (24 == variableId) {
            setCustomer((com.car.zofeur.data.TaskMemberCar) variable);
        }
        else if (2 == variableId) {
            setAdapter((TaskMemberAdapter) variable);
        }
        else if (110 == variableId) {
            setSelected((StateFlow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * setTaskInfo and setUser only store the value: they set no dirty bit, register no observer
     * and request no rebind.
     */
    public void setTaskInfo(@androidx.annotation.Nullable StateFlow TaskInfo) {
        mTaskInfo = TaskInfo;
    }
    public void setUser(@androidx.annotation.Nullable androidx.lifecycle.LiveData User) {
        mUser = User;
    }
    /**
     * Marks bit 0x8, notifies observers of BR id 24 and requests a rebind; the next pass
     * recomputes the texts, the logo and the checked state.
     */
    public void setCustomer(@androidx.annotation.Nullable com.car.zofeur.data.TaskMemberCar Customer) {
        this.mCustomer = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in no mask, so a new adapter redraws nothing; the adapter is read only when a
     * click arrives.
     */
    public void setAdapter(@androidx.annotation.Nullable TaskMemberAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setSelected(@androidx.annotation.Nullable StateFlow Selected) {
        // Registers the flow in field slot 2 before storing it, so later values reach
        // onFieldChange and set bit 0x4; passing null drops the old registration.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, Selected);
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observed slot to its handler; a true result makes
        // ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskInfo((StateFlow) object, fieldId);
            case 1 :
                return onChangeUser((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeSelected((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskInfo(StateFlow TaskInfo, int fieldId) {
        // Only a whole-value change (BR._all) marks the flag; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(androidx.lifecycle.LiveData User, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new value from the selected flow sets 0x4, so only the checked state is recomputed.
     */
    private boolean onChangeSelected(StateFlow Selected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock; a change arriving during the pass sets
            // fresh bits and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.car.zofeur.data.TaskMemberCar customer = mCustomer;
        StateFlow selected = mSelected;

        String customerCarModelCustomerCarBrand = null;
        boolean customerDataOnTaskDataCustomerId = false;
        String customerCarBrandCustomerCarModel = null;
        java.lang.Integer customerId = null;
        java.lang.Integer selectedValue = null;
        String customerDataPlateNumberCustomerDataPlateCode = null;
        String customerImageString = null;
        String customerCarModel = null;
        java.lang.String customerCarBrand = null;
        java.lang.String customerPlateNumber = null;
        java.lang.String customerPlateCode = null;
        com.car.zofeur.data.CarBrand customerDataCustomerCarBrand = null;

        // Example: after only setSelected the bits are 0x4; 0x4 & 0x2c is nonzero, so the id
        // comparison runs, while 0x4 & 0x28 is zero, so the texts and logo are left as they are.
        if ((dirtyFlags & 0x2cL) != 0) {



                // The id is read under the wider mask because the checked state depends on both
                // customer and selection.
                if (customer != null) {
                    // read customer.id
                    customerId = customer.getId();
                }
            if ((dirtyFlags & 0x28L) != 0) {


                    // With a null customer every field stays null, and those nulls are still
                    // passed to concatTwo below.
                    if (customer != null) {
                        // read customer.carModel
                        customerCarModel = customer.getCarModel();
                        // read customer.carBrand
                        customerCarBrand = customer.getCarBrand();
                        // read customer.plateNumber
                        customerPlateNumber = customer.getPlateNumber();
                        // read customer.plateCode
                        customerPlateCode = customer.getPlateCode();
                        // read customer.customerCarBrand
                        customerDataCustomerCarBrand = customer.getCustomerCarBrand();
                    }


                    // read CommonUtils.concatTwo(customer.carBrand, " ")
                    customerCarBrandCustomerCarModel = CommonUtils.concatTwo(customerCarBrand, " ");
                    // read CommonUtils.concatTwo(customer.plateCode, " ")
                    customerDataPlateNumberCustomerDataPlateCode = CommonUtils.concatTwo(customerPlateCode, " ");


                    // The logo is read only when the car brand object exists; otherwise
                    // serverImage receives null.
                    if (customerDataCustomerCarBrand != null) {
                        // read customer.customerCarBrand.logo
                        customerImageString = customerDataCustomerCarBrand.getLogo();
                    }


                    // read CommonUtils.concatTwo(CommonUtils.concatTwo(customer.carBrand, " "), customer.carModel)
                    customerCarModelCustomerCarBrand = CommonUtils.concatTwo(customerCarBrandCustomerCarModel, customerCarModel);
                    // read CommonUtils.concatTwo(CommonUtils.concatTwo(customer.plateCode, " "), customer.plateNumber)
                    customerDataPlateNumberCustomerDataPlateCode = CommonUtils.concatTwo(customerDataPlateNumberCustomerDataPlateCode, customerPlateNumber);
            }

                    // selected must be an MutableStateFlow whose value is an Integer; otherwise
                    // the casts throw ClassCastException.
                    if (selected != null) {
                        // read selected.value
                        selectedValue = (java.lang.Integer) ((MutableStateFlow) selected).getValue();
                    }

                    // read customer.id == selected.value (the boxed ids are compared by value)
                    customerDataOnTaskDataCustomerId = java.util.Objects.equals(customerId, selectedValue);

        }
        // Only a new customer or a full invalidation rewrites the image and both texts.
        if ((dirtyFlags & 0x28L) != 0) {

            ViewBinding.serverImage(this.chatImage, customerImageString, null);
            TextViewBindingAdapter.setText(this.customerName, customerCarModelCustomerCarBrand);
            TextViewBindingAdapter.setText(this.customerRides, customerDataPlateNumberCustomerDataPlateCode);
        }
        // Listeners are attached only on full invalidation, since the two listener objects are
        // final and never change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback158);
            this.msgCustomer.setOnClickListener(mCallback159);
        }
        // Objects.equals is true when both values are null, so a row with a null id and a null
        // selected value shows as checked.
        if ((dirtyFlags & 0x2cL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.msgCustomer, customerDataOnTaskDataCustomerId);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // adapter
                TaskMemberAdapter adapter = mAdapter;
                // customer
                com.car.zofeur.data.TaskMemberCar customer = mCustomer;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // customer != null
                boolean customerJavaLangObjectNull = false;
                // adapter != null && customer != null
                boolean adapterJavaLangObjectNullCustomerJavaLangObjectNull = false;



                // With a null adapter or customer the click does nothing.
                adapterJavaLangObjectNull = (adapter) != (null);
                customerJavaLangObjectNull = (customer) != (null);
                adapterJavaLangObjectNullCustomerJavaLangObjectNull = (adapterJavaLangObjectNull) && (customerJavaLangObjectNull);
                if (adapterJavaLangObjectNullCustomerJavaLangObjectNull) {
                    // customer.id
                    java.lang.Integer customerDataId = customer.getId();

                    // Writing this row's id into the adapter's selectedFlag is how a click selects
                    // the row; this binding's own views are not touched here.
                    adapter.selectedFlag.setValue(customerDataId);
                }
                break;
            }
            // Root-view click, handled the same way as case 2.
            case 1: {
                // adapter
                TaskMemberAdapter adapter = mAdapter;
                // customer
                com.car.zofeur.data.TaskMemberCar customer = mCustomer;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // customer != null
                boolean customerJavaLangObjectNull = false;
                // adapter != null && customer != null
                boolean adapterJavaLangObjectNullCustomerJavaLangObjectNull = false;



                adapterJavaLangObjectNull = (adapter) != (null);
                customerJavaLangObjectNull = (customer) != (null);
                adapterJavaLangObjectNullCustomerJavaLangObjectNull = (adapterJavaLangObjectNull) && (customerJavaLangObjectNull);
                if (adapterJavaLangObjectNullCustomerJavaLangObjectNull) {
                    // customer.id
                    java.lang.Integer customerDataId = customer.getId();

                    adapter.selectedFlag.setValue(customerDataId);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
