/*
 * Binds the key-handover layout to a KeysFragment and its SolreVanViewModel. The handler list is
 * shown or hidden from isListVisible, and the confirm button is enabled only while selectedPerson
 * holds text. Setters and LiveData callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings later takes those bits and updates just the views they cover. Clicks return
 * through _internalCallbackOnClick, and each click reads the fragment or view model as it is at
 * that moment.
 */
package com.car.zofeur.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callback.BindingCallbackListener
import callback.BindingClickListener
import com.car.zofeur.R
import com.car.zofeur.fragment.car_parked.SolreVanViewModel
import com.car.zofeur.fragment.car_parked.KeysFragment
import androidx.navigation.fragment.NavHostFragment

class CarKeysFragmentBinding private constructor(
  component: DataBindingComponent?,
  view: View,
  os: Array<Any?>
) : SolreVanKeysBinding(
    component,
    view,
    2,
    os[1] as android.widget.AutoCompleteTextView,
    os[3] as android.widget.TextView,
    os[4] as android.widget.ImageView,
    os[2] as androidx.recyclerview.widget.RecyclerView,
    os[5] as android.widget.TextView
), BindingCallbackListener {
  /**
   * mapBindings fills a 6-slot array: slot 0 is the root, slots 1 to 3 are the tagged views, and
   * slots 4 and 5 are the views listed in sViewsWithIds.
   */
  constructor(component: DataBindingComponent?, view: View) : this(component, view,
      ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds))

  /**
   * Pending-work bits: 0x1 isListVisible changed, 0x2 selectedPerson changed, 0x4 fragment set,
   * 0x8 view model set, 0x10 full rebind. 0x20 and 0x40 record which visibility branch was taken.
   * The bits are touched only inside synchronized(this), and init replaces the -1 with 0x10.
   */
  private var dirtyFlags: Long = -1L

  private val containerLayout: ConstraintLayout

  private val callback230: View.OnClickListener

  private val callback231: View.OnClickListener

  /**
   * The click listeners are created before invalidateAll because the first executeBindings
   * attaches them. Their source ids, 1 and 2, are the values _internalCallbackOnClick switches on.
   */
  init {
    this.autoComplete.setTag(null)
    this.confirmKeyButton.setTag(null)
    this.keyHandlersList.setTag(null)
    this.containerLayout = os[0] as androidx.constraintlayout.widget.ConstraintLayout
    this.containerLayout.setTag(null)
    this.setRootTag(view)
    // listeners
    this.callback230 = BindingClickListener(this, 1)
    this.callback231 = BindingClickListener(this, 2)
    invalidateAll()
  }

  public override fun invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so earlier bits are dropped. 0x10 alone matches every mask
      // in executeBindings, so all views and listeners are rebound.
      dirtyFlags = 0x10L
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

  /**
   * Only ids 43 (fragment) and 138 (view model) are accepted; any other id returns false.
   */
  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    when (variableId) {
      43 -> {
        setFragment(variable as KeysFragment?)
      }
      138 -> {
        setViewModel(variable as SolreVanViewModel?)
      }
      else -> {
        variableSet = false
      }
    }
    return variableSet
  }

  public override fun setFragment(fragment: KeysFragment?) {
    this.mFragment = fragment
    synchronized(this) {
      // 0x4 is in no mask in executeBindings, so setting the fragment updates no view. It only
      // changes what the confirm-button click reads.
      dirtyFlags = dirtyFlags or 0x4L
    }
    notifyPropertyChanged(43)
    super.requestRebind()
  }

  public override fun setViewModel(viewModel: SolreVanViewModel?) {
    this.mViewModel = viewModel
    synchronized(this) {
      // 0x8 is part of both 0x19 and 0x1a, so a new view model re-reads and re-registers both
      // LiveData fields.
      dirtyFlags = dirtyFlags or 0x8L
    }
    notifyPropertyChanged(138)
    super.requestRebind()
  }

  /**
   * localFieldId is the index given to updateLiveDataRegistration: 0 for isListVisible, 1 for
   * selectedPerson. A true result makes the binding schedule a rebind.
   */
  public override fun onFieldChange(
    localFieldId: Int,
    `object`: Any?,
    fieldId: Int
  ): Boolean  {
    when (localFieldId) {
      0 -> {
        return onChangeViewModelIsListVisible(`object` as MutableLiveData<*>?, fieldId)
      }
      1 -> {
        return onChangeViewModelSelectedPerson(`object` as MutableLiveData<*>?, fieldId)
      }
    }
    return false
  }

  private fun onChangeViewModelIsListVisible(ViewModelIsListVisible: MutableLiveData<*>?,
      fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x1L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelSelectedPerson(ViewModelSelectedPerson: MutableLiveData<*>?,
      fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x2L
      }
      return true
    }
    return false
  }

  protected override fun executeBindings() {
    var dirtyFlags: Long = 0
    var viewModelIsListVisibleGet: LiveData<Boolean>? = null
    var keyHandlersListVisibility: Int = 0
    var viewModelIsListVisible: Boolean = false
    var viewModelSelectedPerson: LiveData<String>? = null
    var viewModelSelectedPersonGetObservableValue: String? = null
    var textUtilsIsEmptyViewModelSelectedPerson: Boolean = false
    // Taking and clearing the bits in one locked step means a change that arrives during binding
    // sets fresh bits for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }
    val viewModel: SolreVanViewModel? = this.viewModel
    // Example: when only selectedPerson changes, the bits are 0x2. That matches 0x1a but not 0x19,
    // so only the confirm button is updated.
    if ((dirtyFlags and 0x1bL) != 0L) {
      // read viewModel.isListVisible
      if ((dirtyFlags and 0x19L) != 0L) {
        if (viewModel != null) {
          // read viewModel.isListVisible
          viewModelIsListVisibleGet = viewModel.isListVisible
        }
        // Registering under id 0 routes later value changes to onFieldChange. Without a view
        // model, null is registered.
        updateLiveDataRegistration(0, viewModelIsListVisibleGet)
        // read safeUnbox(viewModel.isListVisible.getValue())
        viewModelIsListVisible = ViewDataBinding.safeUnbox(if (viewModelIsListVisibleGet != null) viewModelIsListVisibleGet.value as Boolean? else null)
        if((dirtyFlags and 0x19L) != 0L) {
          if(viewModelIsListVisible) {
            dirtyFlags = dirtyFlags or 0x40L
          }
          else {
            dirtyFlags = dirtyFlags or 0x20L
          }
        }
        // A missing view model or a null value unboxes to false, which gives INVISIBLE. That keeps
        // the list's space in the layout, unlike GONE.
        keyHandlersListVisibility = if((viewModelIsListVisible))  View.VISIBLE  else View.INVISIBLE
      }
      if ((dirtyFlags and 0x1aL) != 0L) {
        // read viewModel.selectedPerson
        if (viewModel != null) {
          // read viewModel.selectedPerson
          viewModelSelectedPerson = viewModel.selectedPerson
        }
        updateLiveDataRegistration(1, viewModelSelectedPerson)
        // read viewModel.selectedPerson.getValue()
        viewModelSelectedPersonGetObservableValue = if (viewModelSelectedPerson != null) viewModelSelectedPerson.value as String? else null
        // read !TextUtils.isEmpty(viewModel.selectedPerson.getValue())
        textUtilsIsEmptyViewModelSelectedPerson = !TextUtils.isEmpty(viewModelSelectedPersonGetObservableValue)
      }
    }
    // Listeners never change after init, so they are attached only on a full rebind.
    if ((dirtyFlags and 0x10L) != 0L) {
      this.autoComplete.setOnClickListener(this.callback230)
      this.confirmKeyButton.setOnClickListener(this.callback231)
    }
    if ((dirtyFlags and 0x1aL) != 0L) {
      // read !TextUtils.isEmpty(viewModel.selectedPerson.getValue())
        this.confirmKeyButton.setEnabled(textUtilsIsEmptyViewModelSelectedPerson)
    }
    if ((dirtyFlags and 0x19L) != 0L) {
      this.keyHandlersList.setVisibility(keyHandlersListVisibility)
    }
  }
  public override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
    when(sourceId) {
      // Source 1 is the autocomplete field; with no view model bound, the click does nothing.
      1 -> {
        // localize variables for thread safety
        // viewModel
        val viewModel: SolreVanViewModel? = this.viewModel
        // viewModel != null
        if (viewModel != null) {
          viewModel.toggleListVisibility()
        }
      }
      2 -> {
        // localize variables for thread safety
        // fragment
        val fragment: KeysFragment? = this.fragment
        // fragment != null
        if (fragment != null) {
          // fragment.viewModel.selectedPerson.getValue() == "Others"
          if (fragment.viewModel.selectedPerson.value == "Others") {
            // This branch reads the fragment's own viewModel, not the bound one. "Others" opens
            // key_handler_dialog and resets the selection to an empty string, which disables the
            // confirm button on the next rebind. Any other selection goes to callApi.
            NavHostFragment.findNavController(fragment).navigate(R.id.key_handler_dialog, null, null)
            fragment.viewModel.selectedPerson.setValue("")
          }
          else {
            fragment.viewModel.callApi(fragment)
          }
        }
      }
    }
  }
  companion object {
    private val sIncludes: ViewDataBinding.IncludedLayouts? = null

    /**
     * These views have no binding expression and are found by id. They land in slots 4 and 5 of
     * the mapped array.
     */
    private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
      put(R.id.imageViewBg_0255, 4)
      put(R.id.textView2, 5)
    }

  }
}
