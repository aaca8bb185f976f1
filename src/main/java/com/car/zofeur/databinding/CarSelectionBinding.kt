/*
 * Binds the car-selection layout to a CarsBottomSheetDialog. A bit mask tracks which parts of the
 * view are stale, executeBindings recomputes them, and clicks are turned into callbacks. Setting
 * the fragment, or a change in its carIdState flow, sets a bit and leads to a rebind. The title is
 * enabled only while a car id is present, and clicking it sends the chosen car for the current
 * task.
 */
package com.car.zofeur.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.recyclerview.widget.RecyclerView
import app.black.CarsBottomSheetDialog
import app.booking.chat.DispatchCallback
import callback.BindingCallbackListener
import callback.BindingClickListener
import loading.LoadingDialogs
import kotlinx.coroutines.flow.MutableStateFlow
import sheet.ActiveRequestFragment
import com.car.zofeur.R
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.TaskItem
import com.car.zofeur.data.TaskMemberCar
import com.car.zofeur.data_binding.ViewBinding
import com.google.gson.JsonObject

class CarSelectionBinding : AddCarBinding, BindingCallbackListener {

    // Bit 0: selected car changed, bit 1: fragment changed, bit 2: full rebind
    private var mDirtyFlags = -1L
    private val rootLayout: ConstraintLayout
    private val titleView: TextView
    private val selectCarListener: View.OnClickListener
    private val navListener: View.OnClickListener

    /**
     * mapBindings gathers the layout's 6 views into one array, and sViewsWithIds places the views
     * that have ids at indices 3, 4 and 5.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) :
            this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds))

    /**
     * The 1 passed to super reserves a single observable slot, the one that executeBindings
     * registers as id 0 for carIdState.
     */
    private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) : super(
        bindingComponent, view, 1, os[5] as LinearLayout, os[3] as TextView, os[1] as ImageView, os[4] as RecyclerView
    ) {
        rootLayout = os[0] as ConstraintLayout
        rootLayout.setTag(null)
        titleView = os[2] as TextView
        titleView.setTag(null)
        navImage.setTag(null)
        setRootTag(view)
        // The ids 2 and 1 given to these listeners choose the branch taken in
        // _internalCallbackOnClick.
        selectCarListener = BindingClickListener(this, 2)
        navListener = BindingClickListener(this, 1)
        // Starts with only bit 4 set, so the first executeBindings attaches the click listeners
        // and also computes the enabled state.
        invalidateAll()
    }

    public override fun executeBindings() {
        var flags: Long
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass.
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val fragment = mFragment
        // Mask 7 covers all three bits. For example, setFragment sets the value 2, so the flow is
        // registered again for the new fragment and enableTitle becomes true only if carIdState
        // holds a non-null value. Without a fragment it stays false.
        val enableTitle = if ((7L and flags) != 0L) {
            val carIdState = fragment?.carIdState
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, carIdState)
            carIdState?.value != null
        } else false

        // Listeners are attached only on a full rebind, because they read mFragment at click time
        // rather than at bind time.
        if ((flags and 4L) != 0L) {
            titleView.setOnClickListener(selectCarListener)
            navImage.setOnClickListener(navListener)
        }
        if ((7L and flags) != 0L) {
            ViewBinding.isEnabled(titleView, enableTitle)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) return false
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 4. Since 4 lies inside mask 7, every binding is still
            // recomputed.
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * Field 0 is the carIdState flow registered in executeBindings, and changes from any other id
     * are ignored.
     */
    public override fun onFieldChange(fieldId: Int, observable: Any?, index: Int): Boolean {
        return when (fieldId) {
            0 -> onChangeFragmentSelectedCar(observable as MutableStateFlow<*>?, index)
            else -> false
        }
    }

    override fun setFragment(fragment: CarsBottomSheetDialog?) {
        this.mFragment = fragment
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
        notifyPropertyChanged(43)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Accepts only variable id 43, the same id notified in setFragment, and returns false for
        // any other id.
        return when (43) {
            variableId -> { setFragment(value as CarsBottomSheetDialog?); true }
            else -> false
        }
    }

    private fun onChangeFragmentSelectedCar(biObservable: MutableStateFlow<*>?, index: Int): Boolean {
        return when (index) {
            0 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
                true
            }
            else -> false
        }
    }

    override fun _internalCallbackOnClick(callbackId: Int, view: View) {
        when (callbackId) {
            1 -> {
                val fragment: ActiveRequestFragment? = mFragment
                fragment?.onNavClick()
            }
            2 -> {
                val fragment = mFragment ?: return
                // A click does nothing when the fragment, its task or its selected car id is null.
                val task = fragment.taskIdState.value as TaskItem? ?: return
                val carId = fragment.carIdState.value as Int? ?: return

                val taskId = task.id
                val params = JsonObject().apply {
                    addProperty(APIKEYS.CAR_ID, carId)
                    addProperty(APIKEYS.taskID, taskId)
                }
                // The car is looked up by id in the customer's car list. If the map, the list or
                // the match is missing, selectedCar stays null and is passed on as null.
                val map = fragment.taskUtils.customerCarsMap.value as Map<*, *>?
                val list = map?.get(task.customer?.customerId) as List<*>?
                val selectedCar = list?.find { (it as TaskMemberCar).id == carId } as TaskMemberCar?

                LoadingDialogs.show(fragment, true)
                fragment.apiRepository.addCustomerCar(
                    params,
                    DispatchCallback(18, fragment, selectedCar, task)
                )
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.labelText, 3)
            put(R.id.selectCar, 4)
            put(R.id.constraint_view, 5)
        }
    }
}
