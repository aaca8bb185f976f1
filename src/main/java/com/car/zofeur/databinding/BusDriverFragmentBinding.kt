/*
 * Binds the bus driver list screen to a BusDriverFragment and sizes the driver list from the map
 * size held by the fragment's pdMapUtil. Setting the fragment or calling invalidateAll sets dirty
 * bits and requests a rebind. executeBindings then subscribes to the mapSize StateFlow as local
 * field 0, so a later emission returns through onFieldChange, sets bit 0x1 and starts another pass
 * that hands the new Size to ViewBinding.peekHeight for driverList.
 */
package com.car.zofeur.databinding

import android.util.Size
import android.util.SparseIntArray
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.R
import com.car.zofeur.data_binding.ViewBinding
import com.car.zofeur.fragment.bus_driver.BusDriverFragment
import com.car.zofeur.view.CustomToolbar

class BusDriverFragmentBinding private constructor(
    component: DataBindingComponent?, root: View, bindings: Array<out Any?>
) : BusDriverListBinding(component, root, 1, bindings[1] as RecyclerView, bindings[2] as CustomToolbar) {
    private val rootLayout: CoordinatorLayout
    /**
     * Bit 0x1 means the mapSize flow emitted, 0x2 that the fragment changed and 0x4 a full
     * invalidate; starting at all ones keeps the binding dirty until the first pass.
     */
    private var dirtyFlags = -0x1L
    private fun onChangeFragmentMapUtilMapSize(obj: kotlinx.coroutines.flow.StateFlow<*>?, idx: Int): Boolean =
        when (idx) {
            0 -> {
                synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
                true
            }

            else -> false
        }


    /**
     * The flags are read and cleared under the lock, so a change that arrives during a pass sets
     * fresh bits and schedules another pass instead of being lost.
     */
    override fun executeBindings() {
        val dirty: Long
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0
        }
        var fragmentMapUtilMapSize: Size? = null
        val fragment = mFragment
        if (dirty and 0x7L != 0L) {

            val fragment1MapUtil = fragment?.pdMapUtil
            val mapSize = fragment1MapUtil?.mapSize
            // This registers on every pass, so the listener follows whichever flow the current
            // fragment's map util exposes.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, mapSize)
            if (mapSize != null) {
                // A null fragment, map util or flow leaves the size null, and that null is still
                // passed to peekHeight.
                fragmentMapUtilMapSize = (mapSize as kotlinx.coroutines.flow.MutableStateFlow<*>).value as Size?
            }
        }
        if (dirty and 0x7L != 0L) {
            ViewBinding.peekHeight(this.driverList, fragmentMapUtilMapSize)
        }

    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because bit 0x4 alone already satisfies the 0x7 mask
            // that executeBindings tests.
            dirtyFlags = 0x4
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeFragmentMapUtilMapSize(obj as kotlinx.coroutines.flow.StateFlow<*>?, fieldId)
            else -> false
        }
    }

    override fun setFragment(Fragment: BusDriverFragment?) {
        mFragment = Fragment
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2
        }
        notifyPropertyChanged(43)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (43 == variableId) {
            setFragment(variable as BusDriverFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Maps the toolbar view to slot 2, which the constructor casts to CustomToolbar; slot
            // 0 is the root and slot 1 the RecyclerView.
            sViewsWithIds.put(R.id.imageset, 2)
        }
    }

    init {
        this.driverList.setTag(null)
        this.rootLayout = bindings[0] as CoordinatorLayout
        this.rootLayout.setTag(null)
        setRootTag(root)
        // Forces a first pass, so the peek height is applied once the bindings execute.
        invalidateAll()


    }

    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(
            component, view, 3, sIncludes, sViewsWithIds
        )
    )

}
