/*
 * Binds an ETA entry dialog: a text field that shows an ETA string held in LiveData, and a submit
 * view that is enabled only while that string is non-empty. setEtaTime observes the LiveData as
 * local field 0 and setFragment stores the dialog, and each marks a bit and requests a rebind.
 * executeBindings writes the ETA into the field and, on a full rebind, attaches a text watcher
 * that reports edits through etaEditTextAttrChanged. A click on the submit view sends the
 * fragment's ETA to its booking helper and closes the dialog.
 */
package com.car.zofeur.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.BindingCallbackListener
import callback.BindingClickListener
import com.car.zofeur.booking_util.BookingUtils
import com.google.android.material.textfield.TextInputEditText
import app.booking.ui.EtaDialogFragment
import com.car.zofeur.R

class EtaTaxiBindingImpl private constructor(
  component: DataBindingComponent?,
  view: View,
  os: Array<Any?>
) : FragmentEtaTimeBinding(
    component,
    view,
    1,
    os[4] as com.google.android.material.textfield.TextInputLayout,
    os[3] as android.widget.TextView,
    os[1] as android.widget.TextView
), BindingCallbackListener {
  /**
   * Five slots: 0 is the root layout, 1 and 2 are the bound views, and 3 and 4 are the id-only
   * views listed in sViewsWithIds.
   */
  constructor(component: DataBindingComponent?, view: View) : this(component, view,
      ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds))

  private val etaEditTextAttrChanged: InverseBindingListener = EtaTimeCallback(this)

  /**
   * Bits: 0x1 marks the ETA LiveData, 0x2 the fragment and 0x4 a full rebind.
   */
  private var dirtyFlags: Long = -1L

  private val containerLayout: ConstraintLayout

  private val etaEditText: TextInputEditText

  private val callback68: View.OnClickListener

  init {
    this.containerLayout = os[0] as androidx.constraintlayout.widget.ConstraintLayout
    this.containerLayout.setTag(null)
    this.etaEditText = os[2] as com.google.android.material.textfield.TextInputEditText
    this.etaEditText.setTag(null)
    this.textView70.setTag(null)
    this.setRootTag(view)
    // listeners
    this.callback68 = BindingClickListener(this, 1)
    invalidateAll()
  }

  public override fun invalidateAll() {
    synchronized(this) {
      // 0x4 alone passes both the 0x5 and the 0x4 masks, so the first pass sets the text, the
      // enabled state, the watcher and the click listener.
      dirtyFlags = 0x4L
    }
    requestRebind()
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    when (variableId) {
      43 -> {
        setFragment(variable as EtaDialogFragment?)
      }
      38 -> {
        setEtaTime(variable as MutableLiveData<String>?)
      }
      else -> {
        variableSet = false
      }
    }
    return variableSet
  }

  public override fun setFragment(fragment: EtaDialogFragment?) {
    this.mFragment = fragment
    synchronized(this) {
      // Bit 0x2 is in no executeBindings mask; the fragment is read only on click.
      dirtyFlags = dirtyFlags or 0x2L
    }
    notifyPropertyChanged(43)
    super.requestRebind()
  }

  public override fun setEtaTime(etaTime: MutableLiveData<*>?) {
    // Observing under local field 0 makes each value change call onChangeEtaTime.
    updateLiveDataRegistration(0, etaTime)
    this.mEtaTime = etaTime
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x1L
    }
    notifyPropertyChanged(38)
    super.requestRebind()
  }

  public override fun onFieldChange(
    localFieldId: Int,
    `object`: Any?,
    fieldId: Int
  ): Boolean  {
    when (localFieldId) {
      0 -> {
        return onChangeEtaTime(`object` as MutableLiveData<*>?, fieldId)
      }
    }
    return false
  }

  private fun onChangeEtaTime(EtaTime: MutableLiveData<*>?, fieldId: Int): Boolean {
    // Only field id 0 counts as a change to the ETA value.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x1L
      }
      return true
    }
    return false
  }

  protected override fun executeBindings() {
    var dirtyFlags: Long = 0
    var etaTimeN: String? = null
    var etaInputEnabledEnabled: Boolean = false
    synchronized(this) {
      // Clearing under the lock lets a change during this pass set bits again for the next pass.
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }
    val etaTime: LiveData<*>? = this.etaTime
    if ((dirtyFlags and 0x7L) != 0L) {
      if ((dirtyFlags and 0x5L) != 0L) {
        // The value must be a String or null, or the cast throws. Example: "15" enables the submit
        // view, while "" or null disables it.
        etaTimeN = etaTime?.value as String?
        etaInputEnabledEnabled = ((etaTimeN?.length ?: 0) > 0)
      }
    }
    if ((dirtyFlags and 0x5L) != 0L) {
            TextViewBindingAdapter.setText(this.etaEditText, etaTimeN)
      this.textView70.setEnabled(etaInputEnabledEnabled)
    }
    // The watcher and click listener are attached once per full rebind, not on each ETA change.
    if ((dirtyFlags and 0x4L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.etaEditText, null, null, null,
            this.etaEditTextAttrChanged)
      this.textView70.setOnClickListener(this.callback68)
    }
  }
  /**
   * sourceId is not checked, since callback68 with id 1 is the only click source. The ETA is read
   * from the fragment's own etaTime, and only null stops it; an empty string is kept out because
   * the submit view is disabled while the text is empty.
   */
  public override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
    // localize variables for thread safety
    // fragment
    val fragment: EtaDialogFragment? = this.fragment
    if (fragment != null) {
      val bookingUtils: BookingUtils = fragment.bookingUtils
      val inputEtaTime: String? = fragment.etaTime.value as String?
      if(inputEtaTime !=null) {
          bookingUtils.updateBookingPDRequestStatus(inputEtaTime)
          // The dialog closes only after the status update call returns, and stays open when the
          // ETA is null.
          fragment.dismiss()
      }
    }
  }
  companion object {
    private val sIncludes: ViewDataBinding.IncludedLayouts? = null

    /**
     * Views listed here get slots 3 and 4 by id rather than by binding tag; the base class
     * receives them as its input layout and text view.
     */
    private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
      put(R.id.textview2, 3)
      put(R.id.textinputlayout1, 4)
    }

    @JvmStatic
    fun getEtaInput(binding: EtaTaxiBindingImpl): TextInputEditText {
      return binding.etaEditText
    }
  }
}
