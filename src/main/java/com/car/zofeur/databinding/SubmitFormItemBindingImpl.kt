/*
 * Binds one upload button. Its label comes from isRental, its enabled state from the fragment form
 * model's allValueAdded StateFlow, and a click submits the form. Setters and flow changes OR bits
 * into mDirtyFlags and request a rebind. executeBindings takes and clears the flags, then updates
 * only the properties whose mask matches. The click listener is attached only on the pass that
 * follows invalidateAll.
 */
package com.car.zofeur.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import app.booking.ui.AgreementFormCallback
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.ViewDataBinding
import callback.BindingCallbackListener
import callback.BindingClickListener
import com.car.zofeur.fragment.booking.BookingAgreementFormFragment
import com.car.zofeur.fragment.booking.model.AgreementFormModel
import loading.LoadingDialogs
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One local observable field, allValueAdded, is passed to the super constructor. Slot 1 of the
 * mapped array is the upload button.
 */
class SubmitFormItemBindingImpl private constructor(bindingComponent: DataBindingComponent?,root: View, mapBindings: Array<Any?>) : BookingAgreementUploadBinding(bindingComponent,root,1, mapBindings[1] as TextView)
        , BindingCallbackListener {

    // bit 0: viewModel.allValueAdded, bit 1: isRental, bit 2: fragment, bit 3: initial binding
    private var mDirtyFlags:Long = -1
    private val mboundView0:ConstraintLayout
    private val mCallback167:View.OnClickListener

    /**
     * Two slots: the root at 0 and the button at 1. There are no includes or extra ids, which is
     * why the companion values are null.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,root,2,sIncludes,sViewsWithIds))

    init{
        this.mboundView0 = mapBindings[0] as ConstraintLayout
        this.mboundView0.setTag(null)
        this.uploadButton.setTag(null)
        this.setRootTag(root)
        // Source id 1 routes the click back into _internalCallbackOnClick. The listener is created
        // once here.
        this.mCallback167 = BindingClickListener(this,1)
        invalidateAll()
    }

    override fun invalidateAll() {
        // Bit 8 is contained in each of the masks 10, 13 and 8 tested in executeBindings, so one
        // full pass refreshes everything.
        synchronized(this, { mDirtyFlags = 8L } )
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        // synchronized is inline, so this return leaves hasPendingBindings itself, giving false
        // only when no bits are set.
        synchronized(this, {if(mDirtyFlags == 0L) return false} )
        return true
    }

    override fun setVariable(variableId:Int,variable: Any?):Boolean{
        // 56 is isRental and 43 is the fragment. Any other id returns false.
        if (56 == variableId) {
            setIsRental(variable as Boolean?)
            return true
        }
        if (43 != variableId) {
            return false
        }
        setFragment(variable as BookingAgreementFormFragment?)
        return true
    }

    override fun setFragment(mFragment: BookingAgreementFormFragment?) {
        this.mFragment = mFragment
        synchronized(this, { mDirtyFlags = mDirtyFlags or 4L } )
        notifyPropertyChanged(43)
        super.requestRebind()
    }

    private fun onChangeFragmentViewModelAllValueAdded(observableValue: StateFlow<Any?>?,whichIndex:Int):Boolean{
        // Only whichIndex 0 marks bit 1; any other index reports no change.
        when(whichIndex){
            0->{
                synchronized(this, {mDirtyFlags = mDirtyFlags or 1L})
                return true
            }
            else->{
                return false
            }
        }
    }

    override fun setIsRental(mIsRental:Boolean?){
        this.mIsRental = mIsRental
        synchronized(this,{ mDirtyFlags = mDirtyFlags or 2L } )
        notifyPropertyChanged(56)
        super.requestRebind()
    }

    public override fun onFieldChange(index:Int,any: Any?,whichIndex: Int):Boolean{
        when(index){
            // Index 0 is the only local field this binding registers, so any other index returns
            // false.
            0-> return this.onChangeFragmentViewModelAllValueAdded(any as StateFlow<Any?>?,whichIndex)
        }
        return false
    }

    override fun _internalCallbackOnClick(index: Int, view: View?) {
        // Without a fragment a click does nothing. If submitForm returns null, no loading dialog
        // is shown and nothing is submitted. The cast throws ClassCastException if the model is
        // not an AgreementFormModel.
        val f:BookingAgreementFormFragment? = this.mFragment
        if (f != null) {
            val s = (f.agreementFormModel as AgreementFormModel).submitForm(f)
            if (s != null) {
                // The loading dialog is turned on before the repository call, and an
                // AgreementFormCallback built from the fragment is passed to that call.
                LoadingDialogs.setLoading(f, true)
                f.formRepository.submitCollectionForm(s,AgreementFormCallback(f))
            }
        }
    }

    public override fun executeBindings() {
        var mDirtyFlags:Long = 0L
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        var isRentalData = this.mIsRental
        val mFragment = this.mFragment
        var uploadTextViewRentalText: String? = null
        // 10 is the isRental bit (2) or the initial bit (8). For example, isRental null unboxes to
        // false and gives "Submit Form"; true gives "Mark Damages".
        if ((mDirtyFlags and (((10L) ))) != 0L) {
            val isRental: Boolean = ViewDataBinding.safeUnbox(isRentalData)
            if (isRental) {
                mDirtyFlags = mDirtyFlags or 32L
            } else {
                mDirtyFlags = mDirtyFlags or 16L
            }
            if (isRental) {
                uploadTextViewRentalText = "Mark Damages"
            } else {
                uploadTextViewRentalText = "Submit Form"
            }
        }
        var fragmentViewModelAllValueAdded:StateFlow<Any?>? = null
        var fragment_view_model_allValueAdded_boxed: Boolean? = null
        var value: AgreementFormModel? = null
        var fragment_view_model_allValueAdded: Boolean = false
        // 13 is the allValueAdded bit (1), the fragment bit (4) and the initial bit (8). A null
        // fragment or model leaves the flow null, which clears the registration and disables the
        // button.
        if ((mDirtyFlags and (((13L) ))) != 0L) {
            if (mFragment != null) {
                value = mFragment.agreementFormModel as AgreementFormModel?
            }
            if (value != null) {
                fragmentViewModelAllValueAdded = value.allValueAdded
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this,0,fragmentViewModelAllValueAdded)
            if (fragmentViewModelAllValueAdded != null) {
                // The cast requires a MutableStateFlow holding a Boolean or null; a null value
                // unboxes to false.
                fragment_view_model_allValueAdded_boxed = ((fragmentViewModelAllValueAdded as MutableStateFlow<Any?>).value as Boolean?)
            }
            fragment_view_model_allValueAdded = ViewDataBinding.safeUnbox(fragment_view_model_allValueAdded_boxed)
        }
        if ((mDirtyFlags and ((13L) )) != 0L) {
            this.uploadButton.setEnabled(fragment_view_model_allValueAdded)
        }
        // Bit 8 is set only by invalidateAll, so the listener is attached on the first pass and
        // not on later partial passes.
        if (((8L) and mDirtyFlags) != 0L) {
            this.uploadButton.setOnClickListener(mCallback167)
        }
        if ((mDirtyFlags and ((10L) ) ) != 0L) {
            TextViewBindingAdapter.setText(this.uploadButton, uploadTextViewRentalText)
        }
        return
    }

    companion object{
        private  val sIncludes : ViewDataBinding.IncludedLayouts?= null
        private val sViewsWithIds: SparseIntArray? = null
    }

}
