/*
 * Binds the login layout to a LoginFragment: it maps the inflated views into an array, wires two
 * click listeners and a text watcher back to the fragment, and sets the phone field's start
 * padding from an Int LiveData reached through the fragment. Setters, invalidateAll and the
 * observer callback write bits into mDirtyFlags under a lock and request a rebind. executeBindings
 * later takes and clears those bits in one step and applies just the parts they mark. Bit 0x1
 * marks a change in the observed LiveData, 0x2 a new fragment, and 0x4 a full invalidation, which
 * is the one case that attaches listeners.
 */
package com.car.zofeur.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.text.Editable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.LiveData
import app.sync.CameraHelper as LoginFragmentBindingImplKt
import callback.BindingCallbackListener
import callback.BindingClickListener
import callback.BindingTextCallbacks
import callback.AfterTextChangedCallback
import com.car.zofeur.R
import com.car.zofeur.fragment.login.LoginFragment
import com.car.zofeur.fragment.login.LoginViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import androidx.lifecycle.MutableLiveData

/**
 * Slots 4 to 11 of bindings come from the ids in sViewsWithIds, and the lower slots are the views
 * whose tags init clears. The 1 passed to LoginBinding reserves one observed-field slot, the one
 * executeBindings registers as id 0.
 */
class LoginFragmentBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : LoginBinding(bindingComponent, root, 1
    , bindings[4] as ConstraintLayout?
    , bindings[5] as ImageView?
    , bindings[8] as AppCompatSpinner?
    , bindings[2] as TextView?
    , bindings[10] as Guideline?
    , bindings[11] as Guideline?
    , bindings[9] as Guideline?
    , bindings[1] as TextView?
    , bindings[6] as TextView?
    , bindings[7] as TextInputLayout?
), BindingCallbackListener, BindingTextCallbacks {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps a layout view id to its slot in the bindings array, so mapBindings can place views
         * that carry no binding tag.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.logo_layout, 4)
            sViewsWithIds.put(R.id.imageLogo, 5)
            sViewsWithIds.put(R.id.rater_progress, 6)
            sViewsWithIds.put(R.id.number_layout, 7)
            sViewsWithIds.put(R.id.countryCode, 8)
            sViewsWithIds.put(R.id.left_space, 9)
            sViewsWithIds.put(R.id.left_space_vertical, 10)
            sViewsWithIds.put(R.id.right_space_vertical, 11)
        }
    }

    /**
     * Starts with every bit set, but init replaces it through invalidateAll before any binding
     * pass runs.
     */
    private var mDirtyFlags = -1L

    private val mCallback19: AfterTextChangedCallback
    private val mCallback17: View.OnClickListener
    private val mCallback18: View.OnClickListener
    private val mboundView0: ConstraintLayout
    private val mboundView3: TextInputEditText

    /**
     * mapBindings walks root and fills an array of 12 entries, one per slot index used in the
     * primary constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds))

    /**
     * Views and all three callbacks are assigned before invalidateAll, so the first
     * executeBindings finds mboundView3 and the listener fields ready.
     */
    init {
        this.createAccount.setTag(null)
        this.loginOTP.setTag(null)
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.setTag(null)
        this.mboundView3 = bindings[3] as TextInputEditText
        this.mboundView3.setTag(null)
        setRootTag(root)
        // listeners
        mCallback17 = BindingClickListener(this, 1)
        // executeBindings attaches source id 1 to loginOTP and id 2 to createAccount, and both ids
        // end in the same fragment onClick call; id 3 tags the after-text-changed callback.
        mCallback18 = BindingClickListener(this, 2)
        mCallback19 = AfterTextChangedCallback(this, 3)
        invalidateAll()
    }

    /**
     * Returns true while any dirty bit remains that executeBindings has not yet consumed.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. The value 4 alone passes both the 0x7 and 0x4 tests in
                // executeBindings, so one pass reapplies both the padding and the listeners.
                mDirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * Only variable id 43 is accepted, cast to LoginFragment. A value of another type throws
     * ClassCastException, and any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (43 == variableId) {
            setFragment(variable as LoginFragment?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setFragment(Fragment: LoginFragment?) {
        this.mFragment = Fragment
        synchronized(this) {
            // Bit 0x2 passes the 0x7 test on the next pass, so the padding LiveData is re-read
            // from the new fragment and re-registered, while the listeners stay as they are.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(43)
        super.requestRebind()
    }

    /**
     * Slot 0 is the LiveData registered in executeBindings. Other slots return false, meaning no
     * rebind is needed.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 ->
                return onChangeFragmentLoginModelSpinnerWidth(`object` as MutableLiveData<*>?, fieldId)
        }
        return false
    }
    private fun onChangeFragmentLoginModelSpinnerWidth(FragmentLoginModelSpinnerWidth: MutableLiveData<*>?, fieldId: Int): Boolean {
        // Only a whole-value change (BR._all) marks bit 0x1. The return value tells the caller
        // whether to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        // Flags are copied and cleared in one locked step. Changes arriving during this pass set
        // fresh bits and cause another pass instead of being lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val Fragment = mFragment
        var FragmentLoginModelSpinnerWidthGetPadding = 0

        if ((dirtyFlags and 0x7L) != 0L) {
            // read Fragment.loginModel
            var FragmentLoginModel: LoginViewModel? = null
            // read Fragment.loginModel.spinnerWidth
            var FragmentLoginModelSpinnerWidth: LiveData<*>? = null

            if (Fragment != null) {
                // A null fragment or null view model leaves the LiveData null, and registering
                // null at slot 0 drops any earlier observation.
                FragmentLoginModel = Fragment.viewModel.value
            }
            if (FragmentLoginModel != null) {
                FragmentLoginModelSpinnerWidth = FragmentLoginModel.spinnerWidth
            }

            // Registering at slot 0 moves observation to the current LiveData, so its later
            // changes reach onFieldChange.
            updateLiveDataRegistration(0, FragmentLoginModelSpinnerWidth)

            // read Fragment.loginModel.spinnerWidth.value
            FragmentLoginModelSpinnerWidthGetPadding =
                ViewDataBinding.safeUnbox(FragmentLoginModelSpinnerWidth?.value as Int?)
        }
        if ((dirtyFlags and 0x4L) != 0L) {
            this.createAccount.setOnClickListener(mCallback18)
            this.loginOTP.setOnClickListener(mCallback17)
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, mCallback19, null)
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            // safeUnbox turns a missing value into 0, so with no fragment, model or value the
            // field gets a start padding of 0f. For example, a spinnerWidth of 96 gives
            // setStartPadding(mboundView3, 96.0f).
            LoginFragmentBindingImplKt.setStartPadding(this.mboundView3, FragmentLoginModelSpinnerWidthGetPadding.toFloat())
        }
    }
    // callback impls
    override fun _internalCallbackAfterTextChanged(sourceId: Int, callbackArg_0: Editable) {
        val Fragment = mFragment

        // With no fragment set, typing leaves any error in place.
        if (Fragment != null) {
            // clear the phone number error once the text changes
            Fragment.userNumber.setError(null)
        }
    }
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        // Clicks arriving before a fragment is set are ignored. Ids 1 and 2 both pass the clicked
        // view to the fragment's onClick.
        when (sourceId) {
            1 -> {
                val Fragment = mFragment

                if (Fragment != null) {
                    Fragment.onClick(callbackArg_0)
                }
            }
            2 -> {
                val Fragment = mFragment

                if (Fragment != null) {
                    Fragment.onClick(callbackArg_0)
                }
            }
        }
    }
}
