/*
 * Binds one damage-type row. The item's name fills textView, and its icon string goes to
 * ImageBinder with the same view. A click on the row container opens the car sketch screen for
 * that type. The setters store the item or adapter, set bit 1 or 2 and request a rebind.
 * executeBindings installs the click listener on the full-rebind bit 4 and refreshes text and icon
 * on bit 1 or 4. On click, the adapter's carSketch takes the item's id as its damage type, the
 * adapter's owner is dismissed, and navigation to carSketchFragment carries the sketch and its
 * image name.
 */
package com.car.zofeur.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.BindingCallbackListener
import callback.BindingClickListener
import com.car.zofeur.R
import com.car.zofeur.data.CarDamageType
import com.car.zofeur.data_binding.ImageBinder
import com.car.zofeur.util.ConstantKeys
import app.booking.ui.DamageTypeAdapter
import androidx.navigation.fragment.NavHostFragment
import androidx.core.os.bundleOf

class DamageTypeItemBindingImpl : CarDamageItemBinding, BindingCallbackListener {
    private var mDirtyFlags: Long
    private val mboundView0: ConstraintLayout
    private val mboundView1: LinearLayout
    private val mCallback172: View.OnClickListener

    /**
     * There are three slots: the root layout, the clickable LinearLayout and textView. None is
     * found by id, because sViewsWithIds is null.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root_: View, bindings: Array<Any?>) : super(bindingComponent, root_, 0, bindings[2] as TextView) {
        // The all-ones value is overwritten right away by invalidateAll, which leaves only bit 4.
        mDirtyFlags = -1L
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as LinearLayout
        mboundView1.tag = null
        textView.tag = null
        setRootTag(root_)
        this.mCallback172 = BindingClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 48: imageItem, 2: adapter
        when (variableId) {
            // A null variable is accepted, while a value of another type fails the cast.
            48 -> setImageItem(variable as CarDamageType?)
            2 -> setAdapter(variable as DamageTypeAdapter?)
            else -> return false
        }
        return true
    }

    override fun setImageItem(imageItem: CarDamageType?) {
        this.mImageItem = imageItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(48)
        requestRebind()
    }

    override fun setAdapter(adapter: DamageTypeAdapter?) {
        this.mAdapter = adapter
        synchronized(this) {
            // Bit 2 matches neither 4 nor 5 in executeBindings, so a new adapter changes no view.
            // The click callback reads mAdapter when it runs.
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(2)
        requestRebind()
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        var icon: String?
        var name: String?
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val imageModel = this.mImageItem
        // Bit 4 is set only by invalidateAll, so the listener is installed once per full rebind.
        if ((dirtyFlags and 4) != 0L) {
            this.mboundView1.setOnClickListener(this.mCallback172)
        }
        // 5 means the item or a full rebind. Example: setImageItem gives flags 1, and 1 and 5 is
        // 1, so text and icon are refreshed. A null item sets both to null.
        if ((dirtyFlags and 5) != 0L) {
            if (imageModel != null) {
                icon = imageModel.icon
                name = imageModel.name
            } else {
                icon = null
                name = null
            }
            TextViewBindingAdapter.setText(this.textView, name)
            ImageBinder.loadDrawableFromUrl(this.textView, icon, null)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        val adapter = this.mAdapter
        val imageModel = this.mImageItem
        // Without an adapter the click is ignored. With an adapter but no item, the !! throws a
        // NullPointerException.
        if (adapter != null) {
            // a click needs the bound item
            imageModel!!
            val data = adapter.carSketch
            // A null carSketch ends the click without any change after the item check.
            if (data != null) {
                // The sketch is changed before it goes into the bundle, so the destination
                // receives it with the new damage type.
                data.damageType = imageModel.id
                val owner =adapter.owner
                // The type sheet closes before the owner's controller and resources are used.
                owner.dismiss()

                // The arguments are the sketch's image name, the sketch itself, imageRefactor
                // false and a title read from the owner's resources. No navigation options are
                // passed.
                NavHostFragment.findNavController(owner)
                    .navigate(
                        R.id.carSketchFragment,
                        bundleOf(
                            ConstantKeys.imageName      to data.imageName,
                            ConstantKeys.carSketch      to data,
                            ConstantKeys.imageRefactor  to false,
                            "title"  to owner.resources.getString(R.string.car_damage_title)),null)
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
