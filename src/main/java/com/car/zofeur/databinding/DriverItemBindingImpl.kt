/*
 * Binds one driver row: a full-name text, a phone text, and a selection state drawn by
 * ViewBinding.pdSelected from the row's user and the currently selected id. Setters store their
 * value, mark a bit in mDirtyFlags and request a rebind; executeBindings snapshots the bits and
 * rewrites only the views those bits cover. The selected id is a LiveData watched through observer
 * slot 0, so a new value marks the row dirty through onFieldChange. Tapping the row writes the row
 * user's id into the adapter's liveData.
 */
package com.car.zofeur.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import adapter.PdUserAdapter
import callback.BindingCallbackListener
import callback.BindingClickListener
import com.car.zofeur.R
import com.car.zofeur.data.PDUser
import com.car.zofeur.data_binding.ViewBinding
import app.support.CommonUtils
import androidx.databinding.adapters.TextViewBindingAdapter

class DriverItemBindingImpl : DriverInfoBinding, BindingCallbackListener {
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x8.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: ConstraintLayout
    private val mCallback228: View.OnClickListener

    /**
     * Six slots: 3 to 5 are located by view id through sViewsWithIds, and the rest by binding tag.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(
        bindingComponent, root,
        6, sIncludes, sViewsWithIds
    )) {
    }

    /**
     * The 1 passed to super is the count of observed local fields; slot 0 is the selected-id
     * LiveData.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 1, bindings[3] as ImageView?,
        bindings[5] as TextView?, bindings[1] as TextView?, bindings[4] as TextView?,
        bindings[2] as TextView?
    ) {
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        textView48.setTag(null)
        textView50.setTag(null)
        setRootTag(root)
        // listeners
        mCallback228 = BindingClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Only fieldId 0 marks the selection bit; any other field id returns false and leaves the row
     * as it is.
     */
    private fun onChangeSelectedPD(selectedPD: MutableLiveData<Int>?, fieldId: Int): Boolean {
        // 0 is BR._all
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        // localize variables for thread safety
        // adapter
        val adapter: PdUserAdapter? = mAdapter
        // pdUser
        val pdUser: PDUser? = mPdUser
        // With no adapter the tap does nothing; otherwise the adapter's liveData takes this row's
        // user id.
        if (adapter != null) {
            adapter.liveData.setValue(pdUser!!.id)
        }
    }

    override fun executeBindings() {
        // Snapshot and clear under the lock, so bits set by a setter during this pass are kept for
        // the next one.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // localize variables for thread safety
        // pdUser
        val pdUser: PDUser? = mPdUser
        // selectedPD
        val selectedPD: LiveData<*>? = mSelectedPD
        var integer: Int? = null
        var concatTwoConcatTwoFieldCountryCodeFieldPhoneNoFieldPhoneNo: String? = null
        var concatTwoConcatTwoFieldFirstNameFieldLastName: String? = null
        // 0xb is invalidate, pdUser and selectedPD, the inputs of pdSelected. The nested 0xa test
        // (invalidate or pdUser) keeps a selection change from rebuilding the texts.
        if ((dirtyFlags and 0xbL) != 0L) {
            if ((dirtyFlags and 0xaL) != 0L) {
                // pdUser.lastName
                val fieldLastName = pdUser?.lastName
                // pdUser.countryCode
                val fieldCountryCode = pdUser?.countryCode
                // pdUser.firstName
                val fieldFirstName = pdUser?.firstName
                // pdUser.phoneNo
                val fieldPhoneNo = pdUser?.phoneNo
                // CommonUtils.concatTwo(pdUser.countryCode, "")
                val concatTwoFieldCountryCode = CommonUtils.concatTwo(fieldCountryCode, "")
                // CommonUtils.concatTwo(pdUser.firstName, " ")
                val concatTwoFieldFirstName = CommonUtils.concatTwo(fieldFirstName, " ")
                // CommonUtils.concatTwo(concatTwoFieldCountryCode, pdUser.phoneNo)
                concatTwoConcatTwoFieldCountryCodeFieldPhoneNoFieldPhoneNo = CommonUtils.concatTwo(concatTwoFieldCountryCode, fieldPhoneNo)
                // CommonUtils.concatTwo(concatTwoFieldFirstName, pdUser.lastName)
                concatTwoConcatTwoFieldFirstNameFieldLastName = CommonUtils.concatTwo(concatTwoFieldFirstName, fieldLastName)
            }
            // integer stays null when no LiveData is set or it holds no value, and pdSelected then
            // receives that null.
            if (selectedPD != null) {
                integer = selectedPD.value as Int?
            }
        }
        if ((dirtyFlags and 0x8L) != 0L) {
            mboundView0.setOnClickListener(mCallback228)
        }
        if ((dirtyFlags and 0xbL) != 0L) {
            ViewBinding.pdSelected(mboundView0, pdUser, integer)
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            TextViewBindingAdapter.setText(textView48, concatTwoConcatTwoFieldFirstNameFieldLastName)
            TextViewBindingAdapter.setText(textView50, concatTwoConcatTwoFieldCountryCodeFieldPhoneNoFieldPhoneNo)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x8 matches all three masks in executeBindings. The adapter bit 0x4 is in none of
            // them, since the adapter is read only at click time.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(
        localFieldId: Int, `object`: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeSelectedPD(`object` as MutableLiveData<Int>?, fieldId)
            }
        }
        return false
    }

    /**
     * Marks bit 0x4 and requests a rebind, although no view depends on it; the click handler reads
     * mAdapter directly.
     */
    override fun setAdapter(adapter: PdUserAdapter?) {
        mAdapter = adapter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun setPdUser(pdUser: PDUser?) {
        mPdUser = pdUser
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(93)
        super.requestRebind()
    }

    override fun setSelectedPD(selectedPD: MutableLiveData<*>?) {
        // Moves observer slot 0 to the new LiveData before storing it, so later value changes
        // reach onChangeSelectedPD; passing null removes the observation.
        updateLiveDataRegistration(0, selectedPD)
        mSelectedPD = selectedPD
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(112)
        super.requestRebind()
    }

    // binding variable ids: 2 = adapter, 93 = pdUser, 112 = selectedPD
    @Suppress("UNCHECKED_CAST")
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (93 == variableId) {
            setPdUser(variable as PDUser?)
        } else if (2 == variableId) {
            setAdapter(variable as PdUserAdapter?)
        } else if (112 == variableId) {
            setSelectedPD(variable as MutableLiveData<Int>?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /* flag mapping
        flag 0 (0x1L): selectedPD
        flag 1 (0x2L): pdUser
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            // Slots 3 to 5 match the ImageView and the two TextViews handed to the superclass;
            // these views are found by id rather than by tag.
            sViewsWithIds.put(R.id.imageView26, 3)
            sViewsWithIds.put(R.id.selectedPdUserBinding_046f, 4)
            sViewsWithIds.put(R.id.selectedPdUserBinding_046d, 5)
        }
    }
}
