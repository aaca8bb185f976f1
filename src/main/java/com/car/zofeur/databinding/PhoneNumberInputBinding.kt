/*
 * Binds a phone-number entry form: a LiveData number feeds the input field and enables the submit
 * view once the number has nine or more characters. The input's start padding follows the
 * fragment's selectedIndex LiveData. Each edit clears the error on the fragment's userNumber
 * field. Clicking the submit view sends the selected country's phone code and the number to
 * checkDriver. The two LiveData values use local observer slots 0 and 1, which map to dirty bits
 * 0x1 and 0x2. Setting the fragment sets 0x4, and 0x8 marks the full pass that installs the
 * listeners.
 */
package com.car.zofeur.databinding

import android.text.Editable
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import apicallback.FragmentApiCallback
import callback.BindingCallbackListener
import callback.BindingClickListener
import callback.BindingTextCallbacks
import callback.AfterTextChangedCallback
import com.car.zofeur.R
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.Country
import com.car.zofeur.server.ApiRepository
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import loading.LoadingDialogs
import app.vallarix.CountryPickerFragment
import app.sync.CameraHelper
import androidx.databinding.adapters.TextViewBindingAdapter

class PhoneNumberInputBinding : PhoneNumberBinding, BindingTextCallbacks,
    BindingCallbackListener {
    /**
     * Passed as the inverse listener to setTextWatcher on the full pass, so edits in the field can
     * flow back to the bound number.
     */
    private var mboundView2androidTextAttrChanged: InverseBindingListener = NumberChangeListener(this)
    private var mDirtyFlags: Long = -1
    private val mboundView0: ConstraintLayout
    private val mboundView2: TextInputEditText
    private val mCallback210: AfterTextChangedCallback
    private val mCallback209: View.OnClickListener

    /**
     * Six view slots. Slots 0 to 2 come from tagged views, and slots 3 to 5 come from the ids
     * listed in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
    ) {
    }

    /**
     * The 2 is the count of observed LiveData slots that onFieldChange dispatches on.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View, bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        2,
        bindings[5] as AppCompatSpinner?,
        bindings[3] as TextView?,
        bindings[1] as TextView?,
        bindings[4] as TextInputLayout?
    ) {
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        mboundView2 = bindings[2] as TextInputEditText
        mboundView2.setTag(null)
        textView69.setTag(null)
        setRootTag(root)
        // listeners
        mCallback210 = AfterTextChangedCallback(this, 2)
        mCallback209 = BindingClickListener(this, 1)
        invalidateAll()
    }

    /**
     * A fieldId other than 0 is not a whole-value change, so false tells the caller that nothing
     * here needs a rebind.
     */
    private fun onChangeFragmentSpinnerWidth(
        fragmentSpinnerWidth: MutableLiveData<Int>?, fieldId: Int
    ): Boolean {
        // 0 is BR._all
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeNumber(number: MutableLiveData<String>?, fieldId: Int): Boolean {
        // 0 is BR._all
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    /**
     * sourceId is ignored because this is the only text callback. When no fragment is set, nothing
     * happens.
     */
    override fun _internalCallbackAfterTextChanged(sourceId: Int, editable: Editable?) {
        // localize variables for thread safety
        // fragment
        val fragment: CountryPickerFragment? = mFragment
        if (fragment != null) {
            fragment.binding.userNumber.setError(null)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        // localize variables for thread safety
        // fragment
        val fragment: CountryPickerFragment? = mFragment
        // A request goes out only if a fragment, a selected country and its phone code are all
        // present. Otherwise the click does nothing.
        if (fragment != null) {
            // fragment.countryAdapter.selectedCountry
            val country: Country? = fragment.adapter?.selectedCountry
            if (country != null) {
                // fragment.countryAdapter.selectedCountry.phoneCode
                val phoneCode: String? = country.phoneCode
                if (phoneCode != null) {
                    val body = JsonObject()
                    body.addProperty(APIKEYS.CODE, phoneCode)
                    // If the number's value is null, Gson stores a JSON null for the phone
                    // property.
                    body.addProperty(APIKEYS.phone, fragment.phoneNumber.value)
                    // The loading dialog is shown before the request starts. The 5 passed with the
                    // callback is forwarded unchanged.
                    LoadingDialogs.showLoading(fragment, true)
                    val repository: ApiRepository = fragment.apiRepository
                    repository.checkDriver(body, FragmentApiCallback(fragment, 5))
                }
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // localize variables for thread safety
        // fragment
        val fragment: CountryPickerFragment? = mFragment
        // number
        val number: LiveData<*>? = mNumber
        // number.value
        var numberD: String? = null
        // number.value.length() >= 9
        var numberDLengthGe9 = false
        // safeUnbox(fragment.spinnerWidth.value)
        val androidxDatabindingViewDataBindingSafeUnboxFragmentSpinnerWidthD: Int
        // 0xe covers the selectedIndex value, a new fragment, or a full pass. Registering slot 1
        // again drops the observer on the previous fragment's LiveData.
        if ((dirtyFlags and 0xeL) != 0L) {
            // fragment.spinnerWidth
            val fragmentSpinnerWidth: LiveData<Int>? = fragment?.selectedIndex
            updateLiveDataRegistration(1, fragmentSpinnerWidth)
            // A missing fragment or a null value unboxes to 0, which gives a start padding of 0f.
            androidxDatabindingViewDataBindingSafeUnboxFragmentSpinnerWidthD =
                ViewDataBinding.safeUnbox(fragmentSpinnerWidth?.value)
        } else {
            androidxDatabindingViewDataBindingSafeUnboxFragmentSpinnerWidthD = 0
        }
        if ((dirtyFlags and 0x9L) != 0L) {
            if (number != null) {
                numberD = number.value as String?
            }
            // Example: "912345678" has 9 characters and enables the view, 8 characters leave it
            // disabled, and a null number counts as 0.
            numberDLengthGe9 = (numberD?.length ?: 0) >= 9
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            CameraHelper.setStartPadding(mboundView2, androidxDatabindingViewDataBindingSafeUnboxFragmentSpinnerWidthD.toFloat())
        }
        if ((dirtyFlags and 0x9L) != 0L) {
            TextViewBindingAdapter.setText(mboundView2, numberD)
            textView69.setEnabled(numberDLengthGe9)
        }
        // Listeners are attached only on the full pass. They read mFragment when fired, so a later
        // fragment change needs no new listeners.
        if ((dirtyFlags and 0x8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(mboundView2, null, null, mCallback210, mboundView2androidTextAttrChanged)
            textView69.setOnClickListener(mCallback209)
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
            // Replaces all pending bits with 0x8, which every check in executeBindings includes.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // Slot 0 is the number and slot 1 is the fragment's selectedIndex. Other slots report no
        // change.
        when (localFieldId) {
            0 -> {
                return onChangeNumber(`object` as MutableLiveData<String>?, fieldId)
            }
            1 -> {
                return onChangeFragmentSpinnerWidth(`object` as MutableLiveData<Int>?, fieldId)
            }
        }
        return false
    }

    override fun setFragment(fragment: CountryPickerFragment?) {
        mFragment = fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(43)
        super.requestRebind()
    }

    override fun setNumber(number: MutableLiveData<*>?) {
        // The registration is done before the field is stored, so the old number's observer is
        // removed and the new one's value changes set bit 0x1.
        updateLiveDataRegistration(0, number)
        mNumber = number
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(87)
        super.requestRebind()
    }

    // binding variable ids: 43 = fragment, 87 = number
    @Suppress("UNCHECKED_CAST")
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (43 == variableId) {
            setFragment(variable as CountryPickerFragment?)
        } else if (87 == variableId) {
            // The cast is unchecked: a LiveData holding non-String values is accepted here and
            // fails only where its value is cast to String.
            setNumber(variable as MutableLiveData<String>?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /* flag mapping
        flag 0 (0x1L): number
        flag 1 (0x2L): fragment.spinnerWidth
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            // Slot 4 is the userNumber layout, which reaches the super constructor as the
            // TextInputLayout.
            sViewsWithIds.put(R.id.phoneNumberInputBinding_0485, 3)
            sViewsWithIds.put(R.id.userNumber, 4)
            sViewsWithIds.put(R.id.phoneNumberInputBinding_011d, 5)
        }

        // Exposes the bound input field to the text-changed listener.
        @JvmStatic
        fun getBoundView2(binding: PhoneNumberInputBinding): TextInputEditText {
            // It sits in the companion so it can read the private field from an instance.
            return binding.mboundView2
        }
    }
}
