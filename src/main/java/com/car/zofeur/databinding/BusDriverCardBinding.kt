/*
 * Binds one bus driver request card: it copies fields of a ChurfferItem into the card's text and
 * image views, shows an overlay when the item's chat channel has unread messages, and enables the
 * action text per request id. Setters store a variable, OR a bit into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose bits
 * are set. The two ObservableMap variables are registered as local fields 0 and 1, so edits to
 * them arrive through onFieldChange and set the same bits as their setters. Four click listeners
 * route to _internalCallbackOnClick by source id.
 */
package com.car.zofeur.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableMap
import androidx.databinding.ViewDataBinding

import androidx.databinding.adapters.TextViewBindingAdapter
import app.busdriver.RequestAdapter
import callback.BindingCallbackListener
import callback.BindingClickListener

import com.car.zofeur.R
import com.car.zofeur.data.ChurfferItem
import com.car.zofeur.data_binding.PdBinding
import com.car.zofeur.data_binding.ViewBinding
import com.car.zofeur.fragment.bus_driver.BusDriverFragment
import com.car.zofeur.fragment.bus_driver.PdModel
import com.mikhaellopez.circularimageview.CircularImageView

import androidx.appcompat.content.res.AppCompatResources

class BusDriverCardBinding : BusDriverItemBinding, BindingCallbackListener {

    companion object {

        private val includedLayouts: ViewDataBinding.IncludedLayouts?
        private val viewsWithIds: SparseIntArray?

        init {
            includedLayouts = null
            // Only the barrier is mapped by id, into slot 10 of the bindings array; mapBindings
            // fills the other slots from view tags.
            viewsWithIds = SparseIntArray().apply {
                put(R.id.barrier8, 10)
            }
        }

    }

    /**
     * Bit set of pending changes: 0x1 messageCount, 0x2 buttonEnable, 0x4 model, 0x8 item, 0x10
     * fragment, 0x20 adapter, 0x40 full refresh. It starts at -1, so every bit reads as dirty
     * until invalidateAll runs.
     */
    private var mDirtyFlags = -1L
    private val mboundView0: ConstraintLayout
    private val etaV: TextView
    private val overlayView: View
    private val mCallback249: View.OnClickListener
    private val mCallback250: View.OnClickListener
    private val mCallback247: View.OnClickListener
    private val mCallback248: View.OnClickListener

    /**
     * Maps 11 views of the inflated layout into an array, and the private constructor reads that
     * array by position.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(
            component,
            view,
            11,
            includedLayouts, viewsWithIds
        )
    )

    /**
     * The 2 passed to the superclass is the number of observable local fields, matching ids 0 and
     * 1 in onFieldChange. Each view's tag is cleared once it has been picked up.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, view: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, view, 2,
        bindings[10] as Barrier?,
        bindings[9] as CircularImageView?,
        bindings[1] as ImageView?,
        bindings[2] as TextView?,
        bindings[3] as TextView?,
        bindings[7] as TextView?,
        bindings[4] as TextView?,
        bindings[6] as ImageView?
    ) {
        imageView.setTag(null)
        imageView4.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        etaV = bindings[5] as TextView
        etaV.setTag(null)
        overlayView = bindings[8] as View
        overlayView.setTag(null)
        textView51.setTag(null)
        textView52.setTag(null)
        textView53.setTag(null)
        textView54.setTag(null)
        textView58.setTag(null)
        setRootTag(view)
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1
        // imageView4, 2 textView51, 3 textView58, 4 textView53, as wired in executeBindings.
        mCallback249 = BindingClickListener(this, 3)
        mCallback250 = BindingClickListener(this, 4)
        mCallback247 = BindingClickListener(this, 1)
        mCallback248 = BindingClickListener(this, 2)
        // Starts with everything dirty, so the first executeBindings fills all views and attaches
        // the listeners.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing into them. 0x40 is part of every mask
            // executeBindings tests, so this one bit refreshes every view.
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        any: Any?,
        time: Int
    ): Boolean = when (localFieldId) {
        0 -> onChangeMessageCount(any as ObservableMap<*, *>?, time)
        1 -> onChangeButtonEnable(any as ObservableMap<*, *>?, time)
        else -> false
    }


    private fun onChangeMessageCount(any: ObservableMap<*, *>?, time: Int): Boolean {
        // Only a change with time 0 marks bit 0x1; any other value returns false and leaves the
        // flags as they are.
        if (time == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
                return true
            }
        }
        return false
    }


    private fun onChangeButtonEnable(any: ObservableMap<*, *>?, time: Int): Boolean {
        if (time == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
                return true
            }
        }
        return false
    }


    /**
     * Routes a variable id to its setter and returns true; an unknown id returns false and changes
     * nothing.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (84 == variableId) {
            setModel(value as PdModel?)
        } else if (57 == variableId) {
            setItem(value as ChurfferItem?)
        } else if (43 == variableId) {
            setFragment(value as BusDriverFragment?)
        } else if (78 == variableId) {
            setMessageCount(value as ObservableMap<String, Int>?)
        } else if (2 == variableId) {
            setAdapter(value as RequestAdapter?)
        } else if (11 == variableId) {
            setButtonEnable(value as ObservableMap<Int, Boolean>?)
        } else {
            return false
        }
        return true
    }


    /**
     * Model and fragment are read only by click handlers, so bits 0x4 and 0x10 appear in no mask
     * executeBindings tests. Setting them still schedules a rebind.
     */
    override fun setModel(model: PdModel?) {
        mModel = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(84)
        super.requestRebind()
    }


    override fun setItem(item: ChurfferItem?) {
        mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }


    override fun setFragment(fragment: BusDriverFragment?) {
        mFragment = fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(43)
        super.requestRebind()
    }


    override fun setMessageCount(messageCount: ObservableMap<String, Int>?) {
        // Registering under local id 0 replaces the listener on any earlier map, so later edits to
        // this map mark bit 0x1 through onChangeMessageCount.
        updateRegistration(0, messageCount)
        mMessageCount = messageCount
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(78)
        super.requestRebind()
    }


    override fun setAdapter(adapter: RequestAdapter?) {
        mAdapter = adapter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }


    override fun setButtonEnable(buttonEnable: ObservableMap<Int, Boolean>?) {
        // Same as messageCount, but under local id 1 and bit 0x2.
        updateRegistration(1, buttonEnable)
        mButtonEnable = buttonEnable
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }


    override fun executeBindings() {
        var dirtyFlags = 0L
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val item: ChurfferItem? = mItem
        val messageCount = mMessageCount
        val buttonEnable = mButtonEnable
        var actionText: String? = null
        var etaText: String? = null
        var fullName: String? = null
        var twillioChannel: String? = null
        var requestId = 0
        var picture: String? = null
        var requestType: String? = null
        // 0x4b covers item, messageCount, buttonEnable and full refresh. When only model, fragment
        // or adapter is dirty, none of these values are computed.
        if ((dirtyFlags and 0x4bL) != 0L) {
            // The text and image values depend only on the item, so they are rebuilt for bit 0x8
            // or 0x40. With a null item the names stay null, so the full name becomes the text
            // null null and the action reads drop.
            val itemFlags = dirtyFlags and 0x48L
            if (itemFlags != 0L) {
                var driverLastName: String? = null
                var driverFirstName: String? = null
                var pick = false
                if (item != null) {
                    driverLastName = item.driverLastName
                    picture = item.picture
                    requestType = item.requestType
                    driverFirstName = item.driverFirstName
                    pick = item.isPick
                }
                if (itemFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (pick) 256L else 128L)
                }
                val time = PdBinding.getTime(item)
                val firstNamePart = "$driverFirstName "
                actionText = textView53.resources.getString(
                    if (pick) R.string.pickup else R.string.drop
                )
                etaText = "ETA: $time"
                fullName = "$firstNamePart$driverLastName"
            }
            // The channel is read when either the item or the message map changed, because either
            // one can change the unread-count lookup.
            if ((dirtyFlags and 0x49L) != 0L && item != null) {
                twillioChannel = item.twillioChannel
            }
            // The request id is read when the item or the enable map changed. With a null item it
            // stays 0, and the lookup then uses key 0.
            if ((dirtyFlags and 0x4aL) != 0L && item != null) {
                requestId = item.requestId
            }
        }
        val channelFlags = dirtyFlags and 0x49L
        var overlayVisibility = 0
        if (channelFlags != 0L) {
            // The overlay is shown only while the chat channel has unread messages.
            val hasMessages = ViewDataBinding.safeUnbox(
                if (messageCount != null) messageCount.get(twillioChannel) as Int? else null
            ) > 0
            if (channelFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (hasMessages) 1024L else 512L)
            }
            // A missing key or a null map unboxes to 0. For example, a count of 3 shows the
            // overlay, while no entry makes it INVISIBLE, which keeps its space in the layout.
            overlayVisibility = if (hasMessages) View.VISIBLE else View.INVISIBLE
        }
        val enableFlags = dirtyFlags and 0x4aL
        // A missing entry or a null map unboxes to false, which disables the action text.
        val enabled = if (enableFlags != 0L) {
            ViewDataBinding.safeUnbox(
                if (buttonEnable != null) buttonEnable.get(requestId) as Boolean? else null
            )
        } else {
            false
        }
        if ((dirtyFlags and 0x48L) != 0L) {
            val imageView = this.imageView
            ViewBinding.serverImage(imageView, picture, AppCompatResources.getDrawable(imageView.context, R.drawable.ic_bus))
            TextViewBindingAdapter.setText(etaV, etaText)
            TextViewBindingAdapter.setText(textView51, fullName)
            TextViewBindingAdapter.setText(textView52, requestType)
            TextViewBindingAdapter.setText(textView53, actionText)
            PdBinding.chaufferCalculation(textView54, item)
        }
        // Listeners are attached only on a full refresh, because they never change after
        // construction.
        if ((dirtyFlags and 0x40L) != 0L) {
            imageView4.setOnClickListener(mCallback247)
            textView51.setOnClickListener(mCallback248)
            textView53.setOnClickListener(mCallback250)
            textView58.setOnClickListener(mCallback249)
        }
        if ((dirtyFlags and 0x49L) != 0L) {
            overlayView.setVisibility(overlayVisibility)
        }
        if (enableFlags != 0L) {
            textView53.setEnabled(enabled)
        }
    }

    /**
     * Dispatches on the source id given to each BindingClickListener. Each branch reads the
     * variables at click time, so it acts on whatever was last set.
     */
    override fun _internalCallbackOnClick(
        sourceId: Int,
        callbackArg: View
    ) {
        when (sourceId) {
            2 -> {
                val model = mModel
                val item = mItem
                // Without a model, tapping the name does nothing.
                if (model != null) {
                    model.callChaufeur(callbackArg, item)
                }
            }
            1 -> {
                val item = mItem
                val fragment = mFragment
                if (fragment != null) {
                    val model = fragment.viewModel
                    if (model != null) {
                        model.openChat(callbackArg, item)
                    }
                }
            }
            4 -> {
                val item = mItem
                val adapter = mAdapter
                if (adapter != null) {
                    // This needs the item to be set: a null item throws here, while a null adapter
                    // makes the click do nothing.
                    adapter.model.setAction(item!!, adapter.fragment)
                }
            }
            3 -> {
                val item = mItem
                // Fragment and item are passed as they are, including when they are null.
                PdBinding.showMap(mFragment, item)
            }
        }
    }
}
