/*
 * Drives the OTP verification screen from a LoginViewModel: its otpText and timeCounter LiveData
 * set the entry field, the button label, the button's enabled state and the timer view, and an
 * included toolbar binding is kept in step. Setters and LiveData changes set bits in dirtyFlags
 * and request a rebind. executeBindings clears those bits, re-registers the LiveData at local ids
 * 1 and 2, and writes only the views whose bits are set. Input flows back through the callbacks: a
 * button click calls the model's onClick with the fragment, and each edit of the OTP field is
 * copied to the fragment's digit views. The fragment is read only inside those callbacks, so
 * setting it changes no view.
 */
package com.car.zofeur.databinding

import android.text.Editable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.BindingCallbackListener
import callback.AfterTextChangedCallback
import callback.BindingTextCallbacks
import callback.BindingClickListener
import com.car.zofeur.R
import com.car.zofeur.data_binding.ViewBinding
import com.car.zofeur.fragment.login.LoginViewModel
import com.car.zofeur.fragment.login.VerifyOTPFragment

/**
 * Binds the OTP verification layout to its LoginViewModel and forwards its callbacks.
 */
class VerifyOtpBinding2 private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) : VerifyOtpBinding(component, root, 3,
    bindings[5] as ConstraintLayout,
    bindings[6] as ImageView,
    bindings[7] as TextView,
    bindings[8] as TextView,
    bindings[9] as TextView,
    bindings[10] as TextView,
    bindings[12] as Guideline,
    bindings[2] as TextView,
    bindings[3] as AppCompatEditText,
    bindings[11] as TextView,
    bindings[1] as TextView,
    bindings[4] as AppToolbarBinding) ,
    BindingCallbackListener,
    BindingTextCallbacks {

    private val rootLayout: ConstraintLayout
    /**
     * The bits are 0x1 toolbar, 0x2 otpText, 0x4 timeCounter, 0x8 model, 0x10 fragment and 0x20
     * full invalidate; 0x40/0x80 and 0x100/0x200 are set only inside executeBindings to record
     * which side of the counter test applies. Starting at all ones keeps the binding dirty until
     * the first pass.
     */
    private var dirtyFlags = -0x1L

    private fun onChangeToolbar(
        value: AppToolbarBinding?,
        idx: Int
    ): Boolean {
        return when (idx) {
            0 -> {
                synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
                true
            }

            else -> false
        }
    }

    private fun onChangeModelOtpText(
        value: MutableLiveData<*>?,
        idx: Int
    ): Boolean {
        return when (idx) {
            0 -> {
                synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }
                true
            }
            else -> false
        }
    }

    private fun onChangeModelTimeCounter(
        value: MutableLiveData<*>?,
        idx: Int
    ): Boolean {
        return when (idx) {
            0 -> {
                synchronized(this) { dirtyFlags = dirtyFlags or 0x4L }
                true
            }
            else -> false
        }
    }

    /**
     * Mask 0x2e covers every input of the enabled state, 0x2a the OTP text and 0x2c the counter;
     * 0x20 comes only from invalidateAll.
     */
    override fun executeBindings() {
        var dirty: Long
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0
        }
        val loginCallback = mModel
        var tvLoginOTPAndroidEna = true
        var modelOtpText: MutableLiveData<*>? = null
        val modelTimeCounter: Int
        val boolean: Boolean
        val tvLoginOTPTextLoginCApply: String?
        var otpCodeTextValue: String?

        if (dirty and 0x2eL != 0L) {
            if (dirty and 0x2aL != 0L) {
                if (loginCallback != null) {
                    modelOtpText = loginCallback.otpText
                }
                updateLiveDataRegistration(1, modelOtpText)
                otpCodeTextValue = if (modelOtpText != null) {
                    modelOtpText.value as String?
                } else {
                    null
                }
            } else {
                modelOtpText = null
                otpCodeTextValue = null
            }
            val modelTimeCounterValue = loginCallback?.timeCounter
            updateLiveDataRegistration(2, modelTimeCounterValue)
            modelTimeCounter = ViewDataBinding.safeUnbox(modelTimeCounterValue?.value as Int?)
            // A counter of 60 or more selects the resend state. For example, 75 gives the
            // resend_otp label and an enabled button, while 30 gives verify_otp and leaves
            // enabling to the OTP length.
            boolean = modelTimeCounter >= 60

            if (dirty and 0x2cL != 0L) {
                dirty = dirty or (if (boolean) 0x80L else 0x40L)
            }
            if (dirty and 0x2eL != 0L) {
                // Bit 0x100 marks the case where the counter is below 60, the only case that needs
                // the OTP length below.
                dirty = dirty or (if (boolean) 0x200L else 0x100L)
            }

            tvLoginOTPTextLoginCApply = if (dirty and 0x2cL != 0L) {
                loginOTP.resources.getString(if (boolean) R.string.resend_otp else R.string.verify_otp)
            } else {
                null
            }
        } else {
            modelTimeCounter = 0
            boolean = false
            tvLoginOTPTextLoginCApply = null
            otpCodeTextValue = null
        }

        val tvLoginOTPAndroidEnab: Boolean
        // When only the counter changed, the text was not read above, so otpText is fetched and
        // registered again here before its length is tested.
        if (dirty and 0x100L != 0L) {
            val loginOTPOtpTextValue = if (loginCallback != null) loginCallback.otpText else modelOtpText
            updateLiveDataRegistration(1, loginOTPOtpTextValue)
            if (loginOTPOtpTextValue != null) {
                otpCodeTextValue = loginOTPOtpTextValue.value as String?
            }
            // Four or more characters enable the button: with a counter of 30, the text "12"
            // disables it and "1234" enables it, and null text counts as length 0.
            tvLoginOTPAndroidEnab = (otpCodeTextValue?.length ?: 0) >= 4
        } else {
            tvLoginOTPAndroidEnab = false
        }

        val enabledFlags = dirty and 0x2eL
        if (enabledFlags != 0L) {
            // In the resend state the flag keeps its initial true, so the button stays clickable
            // whatever was typed.
            if (!boolean) {
                tvLoginOTPAndroidEna = tvLoginOTPAndroidEnab
            }
        } else {
            tvLoginOTPAndroidEna = false
        }
        if (enabledFlags != 0L) {
            loginOTP.isEnabled = tvLoginOTPAndroidEna
        }

        // Listeners are installed only on a full invalidate, which the init block performs once;
        // later passes reuse them.
        if (dirty and 0x20L != 0L) {
            loginOTP.setOnClickListener(loginClickListener)
            TextViewBindingAdapter.setTextWatcher(otpCode, null, null, otpTextListener, otpCodeTextAttrChanged)
        }

        if (dirty and 0x2cL != 0L) {
            TextViewBindingAdapter.setText(loginOTP, tvLoginOTPTextLoginCApply)
            ViewBinding.otpTime(otpTime, modelTimeCounter)
        }

        if (dirty and 0x2aL != 0L) {
            TextViewBindingAdapter.setText(otpCode, otpCodeTextValue)
        }

        // Lets the included toolbar run its own pending bindings within the same pass.
        ViewDataBinding.executeBindingsOn(toolbar)
    }


    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in the included toolbar counts as pending for this binding as well.
        return if (this.toolbar.hasPendingBindings()) {
            true
        } else {
            false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 0x20 lies inside every mask that executeBindings tests, and the toolbar is
            // invalidated too, so both rebuild in full.
            this.dirtyFlags = 0x20
        }
        this.toolbar.invalidateAll()
        requestRebind()
    }

  /**
   * Local id 0 is the toolbar, 1 is otpText and 2 is timeCounter, matching the ids passed to
   * updateLiveDataRegistration for the latter two. Only field id 0 sets a bit; any other id
   * returns false.
   */
  override  fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeToolbar(obj as AppToolbarBinding?, fieldId)
            1 -> onChangeModelOtpText(obj as MutableLiveData<*>?, fieldId)
            2 -> onChangeModelTimeCounter(obj as MutableLiveData<*>?, fieldId)
            else -> false
        }
    }

  override  fun setFragment(Fragment: VerifyOTPFragment?) {
        this.mFragment = Fragment
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x10
        }
        notifyPropertyChanged(43)
        super.requestRebind()
    }

  override  fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Passes the owner on, so the toolbar's bindings observe under the same lifecycle owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner)
    }

  override  fun setModel(`model`: LoginViewModel?) {
        this.mModel = model
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x8
        }
        notifyPropertyChanged(84)
        super.requestRebind()
    }

  /**
   * Variable id 84 goes to setModel and 43 to setFragment; any other id returns false.
   */
  override  fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (84 == variableId) {
            setModel(variable as LoginViewModel?)
        } else if (43 == variableId) {
            setFragment(variable as VerifyOTPFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * These listeners are assigned in the init block. Property initializers and init blocks run in
     * declaration order, so both exist before invalidateAll schedules the first pass.
     */
    private val loginClickListener: View.OnClickListener
    private val otpCodeTextAttrChanged: InverseBindingListener = OtpTextWatcher(this)
    private val otpTextListener: AfterTextChangedCallback

    /**
     * sourceId is not consulted. A null model makes the click do nothing, while a null fragment is
     * still passed to onClick.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
          val loginCallback = mModel
          val fragment = mFragment
          if (loginCallback != null) {
              loginCallback.onClick(fragment)
          }
    }

    // Spreads the typed OTP over the fragment's single-digit views, one character each.
    override fun _internalCallbackAfterTextChanged(sourceId: Int, callbackArg_0: Editable?) {
          val otpCallback = mFragment
          if (otpCallback != null) {
              val text = callbackArg_0.toString()
              val otpViewIds = otpCallback.otpFieldIds
              for (viewId in otpViewIds) {
                  // Ids not found in the fragment's view are skipped, and so is every id when the
                  // fragment has no view.
                  val digitView = otpCallback.view?.findViewById<TextView>(viewId) ?: continue
                  val index = otpViewIds.indexOf(viewId)
                  // The position comes from indexOf, so a repeated id uses its first position.
                  // With the text "12" and four ids, the first two views get "1" and "2" and the
                  // other two are cleared to null.
                  digitView.text = text.getOrNull(index)?.toString()
              }
          }
    }

    init {
        this.loginOTP.setTag(null)
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.otpCode.setTag(null)
        this.otpTime.setTag(null)
        setContainedBinding(this.toolbar)
        setRootTag(root)
        this.loginClickListener = BindingClickListener(this, 1)
        this.otpTextListener = AfterTextChangedCallback(this, 2)
        invalidateAll()
    }

    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(
            component, view, 13, sIncludes, sViewsWithIds
        )
    )

    companion object {
        private val  sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(13)
            // Declares the toolbar layout as included at slot 4 under the root in slot 0; the
            // constructor casts that slot to AppToolbarBinding.
            sIncludes.setIncludes(
                0, arrayOf("toolbar"),
                intArrayOf(
                    4
                ), intArrayOf(
                    R.layout.toolbar
                )
            )
            sViewsWithIds = SparseIntArray()
            // Slots 5 to 12 hold views found by id, in the order the constructor casts them; slots
            // 1 to 3 hold the views whose tags init clears.
            sViewsWithIds.put(R.id.appLoogo, 5)
            sViewsWithIds.put(R.id.chaufrImage, 6)
            sViewsWithIds.put(R.id.code1, 7)
            sViewsWithIds.put(R.id.code2, 8)
            sViewsWithIds.put(R.id.code3, 9)
            sViewsWithIds.put(R.id.code4, 10)
            sViewsWithIds.put(R.id.otpHeading, 11)
            sViewsWithIds.put(R.id.guideline4, 12)
        }
    }

}
