/*
 * Fills two text views of a passenger dialog from a Passenger: one shows the full name and the
 * other a phone line. setPassenger stores the value, sets bit 0x1 and requests a rebind, and
 * executeBindings reads four Passenger fields and builds both strings with the CommonUtils
 * helpers. No field is observed, so a change made inside a Passenger reaches the screen only when
 * setPassenger is called again or the binding is invalidated.
 */
package com.car.zofeur.databinding;

import com.car.zofeur.R;

public final class PassengerInfoBinding extends PassengerDialogBinding  {

    private final static androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding tag get slots 3 to 5. Together with the root and the two
     * bound text views, this makes the 6 slots passed to mapBindings.
     */
    private final static android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialogMessage2, 3);
        sViewsWithIds.put(R.id.cancel2, 4);
        sViewsWithIds.put(R.id.dropChauffeur2, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with all bits set, and the constructor's invalidateAll then replaces the value with
     * 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public PassengerInfoBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PassengerInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // There are 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        // The root layout is stored in this class, not in the superclass. Its tag and the tags of
        // the two bound text views are cleared once mapBindings has found them.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView95.setTag(null);
        this.textView96.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // 89 is the id that setPassenger also passes to notifyPropertyChanged; any other id
        // returns false.
        if (89 == variableId) {
            setPassenger((com.car.zofeur.data.Passenger) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassenger(@androidx.annotation.Nullable com.car.zofeur.data.Passenger Passenger) {
        this.mPassenger = Passenger;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock, so a setPassenger call made
        // during binding schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String passengerPhoneNo = null;
        com.car.zofeur.data.Passenger passenger = mPassenger;
        java.lang.String passengerLastName = null;
        java.lang.String passengerFirstName = null;
        java.lang.String passengerFirstNameConcatSpace = null;
        java.lang.String passengerCountryCode = null;
        java.lang.String passengerPhoneText = null;
        java.lang.String passengerFullName = null;

        // Mask 0x3 covers a new passenger (0x1) and full invalidation (0x2). The full name is
        // concatTwo of the first name with a space, then concatTwo of that with the last name. The
        // phone line is concat of the "Tel: " prefix with the country code, then concatTwo of that
        // with the number.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null passenger leaves all four parts null, but they are still passed to the
                // helpers, so what appears then depends on how CommonUtils handles null.
                if (passenger != null) {
                    // read passenger.getPhoneNo()
                    passengerPhoneNo = passenger.getPhoneNo();
                    // read passenger.getLastName()
                    passengerLastName = passenger.getLastName();
                    // read passenger.getFirstName()
                    passengerFirstName = passenger.getFirstName();
                    // read passenger.getCountryCode()
                    passengerCountryCode = passenger.getCountryCode();
                }


                // read app.support.CommonUtils.concatTwo(passengerFirstName, " ")
                passengerFirstNameConcatSpace = app.support.CommonUtils.concatTwo(passengerFirstName, " ");
                // read util.TextConcat.concat("Tel: ", passengerCountryCode)
                passengerPhoneText = app.support.CommonUtils.concat("Tel: ", passengerCountryCode);
                // read app.support.CommonUtils.concatTwo(passengerFirstNameConcatSpace, passengerLastName)
                passengerFullName = app.support.CommonUtils.concatTwo(passengerFirstNameConcatSpace, passengerLastName);
                // read app.support.CommonUtils.concatTwo(passengerPhoneText, passengerPhoneNo)
                passengerPhoneText = app.support.CommonUtils.concatTwo(passengerPhoneText, passengerPhoneNo);
        }
        // Both texts are written under the same mask, so any rebind rewrites both views together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView95, passengerFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView96, passengerPhoneText);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): passenger
        flag 1 (0x2L): null
    flag mapping end*/
}
