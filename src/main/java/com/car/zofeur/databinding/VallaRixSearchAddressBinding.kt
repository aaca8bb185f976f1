/*
 * Binds the address search screen: an included toolbar, a result list and a select button. The
 * button's text, enabled state and click behaviour depend on the fragment and on a validity
 * LiveData. On click, the child of every search result is collected and either handed to an
 * address search task in the fragment's lifecycle scope or returned to the previous screen.
 * Invalidation, pending checks, lifecycle owner and execution are all forwarded to the included
 * toolbar binding. The toolbar, the validity LiveData and the fragment setter feed one dirty mask,
 * which executeBindings takes and clears under a lock.
 */
package com.car.zofeur.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.BindingCallbackListener
import callback.BindingClickListener
import com.car.zofeur.BR
import com.car.zofeur.R
import com.car.zofeur.databinding.AppToolbarBinding as ToolbarBinding
import com.car.zofeur.databinding.VallaRixSearchBinding as BaseVallaRixSearchAddressBinding
import com.car.zofeur.fragment.manual_booking.VallaRixSearchAddressFragment
import com.car.zofeur.fragment.manual_booking.VallaRixSearchAddressViewModel
import com.car.zofeur.util.ConstantKeys
import kotlinx.coroutines.launch
import app.vallarix.AddressSearchTask
import androidx.navigation.fragment.NavHostFragment

class VallaRixSearchAddressBinding : BaseVallaRixSearchAddressBinding, BindingCallbackListener {

	private val mboundView0: ConstraintLayout

	/**
	 * Bit 1 is the toolbar, bit 2 the valid selection, bit 4 the fragment and bit 8 a full
	 * refresh.
	 */
	private var mDirtyFlags: Long = -1L

	private val mCallback65: View.OnClickListener

	/**
	 * Only marks bit 1. The toolbar redraws itself through executeBindingsOn at the end of each
	 * pass.
	 */
	private fun onChangeToolbar(`object`: ToolbarBinding?, fieldId: Int): Boolean {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 1L
			}
			return true
		}
		return false
	}

	private fun onChangeValidSelection(`object`: MutableLiveData<*>?, fieldId: Int): Boolean {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 2L
			}
			return true
		}
		return false
	}

	/**
	 * Results whose child is null are dropped. endShift, read at click time, decides whether to
	 * launch the search task with the list and the clicked view or to return the list.
	 */
	override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
		val mFragment: VallaRixSearchAddressFragment? = this.mFragment
		if (mFragment != null) {
			val itemList = (mFragment.viewModel as VallaRixSearchAddressViewModel).searchList
			val childList = itemList.mapNotNull { it.child }
			val indexList = childList.toMutableList()
			if (mFragment.endShift) {
				mFragment.lifecycleScope.launch(block = AddressSearchTask(mFragment, indexList as ArrayList<*>, callbackArg_0))
			} else {
				// Hand the results back to the previous screen, then close this one
				val router = NavHostFragment.findNavController(mFragment)
				// With no previous back stack entry, the list is not passed on, but the screen is
				// still popped.
				val previousEntry = router.previousBackStackEntry
				if (previousEntry != null) {
					val savedStateHandle = previousEntry.savedStateHandle
					if (savedStateHandle != null) {
						savedStateHandle.set(ConstantKeys.search_Data, indexList)
					}
				}
				router.popBackStack()
			}
		}
	}

	override protected fun executeBindings() {
		var dirtyFlags: Long = 0L
		synchronized(this) {
			dirtyFlags = mDirtyFlags
			mDirtyFlags = 0L
		}
		var submitString: String? = null
		var valid: Boolean = false
		val fragment: VallaRixSearchAddressFragment? = mFragment
		val validSelection = mValidSelection
		// Mask 0xc means the fragment changed or a full refresh is due. A missing fragment counts
		// as endShift false, which gives "Select".
		if ((dirtyFlags and 0xcL) != 0L) {
			val endShift: Boolean = fragment?.endShift ?: false
			if (endShift) {
				dirtyFlags = dirtyFlags or 0x20L
			} else {
				dirtyFlags = dirtyFlags or 0x10L
			}
			submitString = if (endShift) "Submit" else "Select"
		}
		// Mask 0xa means the validity changed or a full refresh is due. safeUnbox turns a null or
		// unset value into false, so the button stays disabled until the LiveData holds true.
		if ((dirtyFlags and 0xaL) != 0L) {
			valid = ViewDataBinding.safeUnbox(validSelection?.value as Boolean?)
		}
		if ((dirtyFlags and 0xaL) != 0L) {
			this.selectAddress.setEnabled(valid)
		}
		if ((dirtyFlags and 8L) != 0L) {
			this.selectAddress.setOnClickListener(mCallback65)
		}
		if ((dirtyFlags and 0xcL) != 0L) {
			TextViewBindingAdapter.setText(this.selectAddress, submitString)
		}
		// Runs the included toolbar's pending bindings on every pass, whatever this binding's
		// dirty bits are.
		ViewDataBinding.executeBindingsOn(toolbar)
	}

	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (mDirtyFlags != 0L) {
				return true
			}
		}
		// The screen counts as pending while the included toolbar still has work, even when this
		// mask is clear.
		if (toolbar.hasPendingBindings()) {
			return true
		}
		return false
	}

	override fun invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 8L
		}
		// The toolbar is invalidated as well, so a full refresh also redraws the included layout.
		toolbar.invalidateAll()
		requestRebind()
	}

	override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
		when (localFieldId) {
			0 -> {
				return onChangeToolbar(`object` as ToolbarBinding?, fieldId)
			}
			1 -> {
				return onChangeValidSelection(`object` as MutableLiveData<*>?, fieldId)
			}
		}
		return false
	}

	override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
		super.setLifecycleOwner(lifecycleOwner)
		// Forwarded so that LiveData in the toolbar layout is observed with the same owner.
		toolbar.setLifecycleOwner(lifecycleOwner)
	}

	override fun setVariable(variableId: Int, variable: Any?): Boolean {
		var variableSet: Boolean = true
		if (43 == variableId) {
			setFragment(variable as VallaRixSearchAddressFragment?)
		} else if (136 == variableId) {
			@Suppress("UNCHECKED_CAST")
			setValidSelection(variable as MutableLiveData<Boolean>?)
		} else {
			variableSet = false
		}
		return variableSet
	}

	override fun setFragment(Fragment: VallaRixSearchAddressFragment?) {
		this.mFragment = Fragment
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 4L
		}
		notifyPropertyChanged(43)
		super.requestRebind()
	}

	override fun setValidSelection(ValidSelection: MutableLiveData<*>?) {
		// Registered as local field 1, so value changes reach onChangeValidSelection and mark bit
		// 2.
		updateLiveDataRegistration(1, ValidSelection)
		this.mValidSelection = ValidSelection
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 2L
		}
		notifyPropertyChanged(136)
		super.requestRebind()
	}

	companion object {

		private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(4)

		private val sViewsWithIds: SparseIntArray

		init {
			// The root at index 0 includes the toolbar layout under the tag "toolbar", and its
			// binding is stored at index 2. The search list has no tag, so it is found by id and
			// stored at index 3.
			sIncludes.setIncludes(0, arrayOf("toolbar"), intArrayOf(2), intArrayOf(R.layout.toolbar))
			sViewsWithIds = SparseIntArray()
			sViewsWithIds.put(R.id.search_view, 3)
		}
	}

	constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds))

	private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 2, bindings[3] as RecyclerView?, bindings[1] as TextView?, bindings[2] as ToolbarBinding?) {
		val localdata: ConstraintLayout = bindings[0] as ConstraintLayout
		mboundView0 = localdata
		mboundView0.setTag(null)
		selectAddress.setTag(null)
		// Marks this binding as the toolbar's container, so rebind requests from the toolbar are
		// routed through this binding.
		setContainedBinding(toolbar)
		setRootTag(root)
		mCallback65 = BindingClickListener(this, 1)
		invalidateAll()
	}
}
