/*
 * Layout adapters for cards and menu items. maxTopSize waits until a card is laid out, then
 * publishes its width and bottom edge to ActiveTaskFragment.layoutState. peekHeight switches a
 * card between a small fixed square and a full-size tile, and it records the applied state in the
 * view tag so repeated binds skip the work. blackMenuList sets an item's top margin so that it
 * sits at the bottom of its RecyclerView. To do so it waits, through one-shot layout listeners,
 * for both the item and the holder at position size − 2.
 */
package com.car.zofeur.data_binding

import android.util.Size
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.R
import com.car.zofeur.data.MenuData
import com.car.zofeur.data.PairData
import com.car.zofeur.fragment.black.ActiveTaskFragment
import com.google.android.material.card.MaterialCardView

object SizeBinding {
    @BindingAdapter(value = ["maxTopSize", "activeFragment"], requireAll = true)
    @JvmStatic
    fun maxTopSize(
        itemView: MaterialCardView,
        data: PairData<Int, String>? = null,
        list: List<PairData<Int, String>>?,
        fragment: ActiveTaskFragment?
    ) {
        data ?: return
        list ?: return
        fragment ?: return

        // Publishes the card's laid-out width and bottom edge to the fragment
        val onLayoutReady = {
            fragment.layoutState.value =
                Size(itemView.width, itemView.bottom)
        }

        // A view that is laid out and has no pending layout request already has its final size;
        // otherwise the values are read after the next layout pass.
        if (itemView.isLaidOut && !itemView.isLayoutRequested) {
            onLayoutReady()
        } else {
            itemView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // The listener removes itself first, which makes it fire once, so later
                    // relayouts do not publish again.
                    v.removeOnLayoutChangeListener(this)

                    onLayoutReady()
                }
            })
        }
    }


    @BindingAdapter(value = ["peekHeight"], requireAll = true)
    @JvmStatic
    fun peekHeight(itemView: MaterialCardView, integer: Int?) {
        // The card is made checkable on every call, even when a null value or missing RecyclerView
        // params end the call early.
        itemView.isCheckable = true
        val params = itemView.layoutParams as? RecyclerView.LayoutParams
        integer ?: return
        params ?: return
        // A value above 1, for example 2, gives a square card of _50sdp with a small start and top
        // margin; a value of 1 or less gives a card that fills its slot.
        if (integer > 1) {
            val size = itemView.resources.getDimension(R.dimen._50sdp).toInt()
            // The tag holds the size that was last applied as an Int; the two sides are compared
            // as strings, so the block runs again only when the dimension differs.
            if (itemView.tag?.let { it.toString() } != size.toString()) {
                val margin = itemView.resources.getDimension(R.dimen._2sdp).toInt()
                // setMargins takes left, top, right and bottom, so this sets a full start margin,
                // half of it on top, and none on the right or bottom.
                params.setMargins(margin, margin / 2, 0, 0)
                params.height = size
                params.width = size
                itemView.tag = size
            }
        } else {
            // A tag of -1 marks the full-size state, so the corner reshape and resize happen once
            // until the tag changes.
            if (itemView.tag?.let { it.toString() } != "-1") {
                // The rebuilt shape model is applied to the card
                itemView.shapeAppearanceModel = itemView.shapeAppearanceModel.toBuilder()
                    .setAllCornerSizes(itemView.resources.getDimension(R.dimen._2sdp))
                    .build()
                val margin = itemView.resources.getDimension(R.dimen._2sdp).toInt()
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.setMargins(margin, margin, margin, margin)
                itemView.tag = -1
            }
        }
    }

    @BindingAdapter(value = ["blackMenuList"], requireAll = true)
    @JvmStatic
    fun blackMenuList(itemView: View, menuList: List<MenuData>? = null) {
        menuList ?: return
        // The item may not be laid out yet, so the margin work is deferred to its first layout,
        // and it may then wait again for the reference holder.
        if (!(itemView.isLaidOut && !itemView.isLayoutRequested)) {
            itemView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    // layout has happened here
                    val parent = v.parent as RecyclerView
                    // The reference is the holder at position menuList.size − 2; if that holder is
                    // not attached, no margin is set.
                    val holder = parent.findViewHolderForAdapterPosition(menuList.size - 2) ?: return
                    if (!(holder.itemView.isLaidOut && !holder.itemView.isLayoutRequested)) {
                        holder.itemView.addOnLayoutChangeListener(object :
                            View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                holderView: View, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                            ) {
                                holderView.removeOnLayoutChangeListener(this)
                                val params = v.layoutParams as RecyclerView.LayoutParams
                                val margin =
                                    parent.height - holder.itemView.bottom - v.height
                                params.topMargin = if (margin <= 0) 0 else margin
                                v.layoutParams = params
                            }
                        })
                    } else {
                        val params = v.layoutParams as RecyclerView.LayoutParams
                        val margin =
                            parent.height - holder.itemView.bottom - v.height
                        params.topMargin = if (margin <= 0) 0 else margin
                        v.layoutParams = params
                    }
                }
            })
        } else {
            // The item is already laid out, so only the reference holder may still need a layout
            // pass before the same margin formula is applied.
            val parent = itemView.parent as RecyclerView
            val holder = parent.findViewHolderForAdapterPosition(menuList.size - 2) ?: return
            if (!(holder.itemView.isLaidOut && !holder.itemView.isLayoutRequested)) {
                holder.itemView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        val params = itemView.layoutParams as RecyclerView.LayoutParams
                        val margin =
                            parent.height - holder.itemView.bottom - itemView.height
                        params.topMargin = if (margin <= 0) 0 else margin
                        itemView.layoutParams = params
                    }
                })
            } else {
                val params = itemView.layoutParams as RecyclerView.LayoutParams
                val margin =
                    parent.height - holder.itemView.bottom - itemView.height
                params.topMargin = if (margin <= 0) 0 else margin
                itemView.layoutParams = params
            }
        }
    }
}
