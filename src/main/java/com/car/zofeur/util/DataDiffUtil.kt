/*
 * Generic RecyclerView diff callback that compares items only through their toString text.
 */
package com.car.zofeur.util

import androidx.recyclerview.widget.DiffUtil

class DataDiffUtil<T : Any> : DiffUtil.ItemCallback<T>() {

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return "$oldItem" == "$newItem"
    }

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        val oldItemName = oldItem?.toString()
        val newItemName = newItem?.toString()
        val newItemPieces = newItemName?.split("_")?.toTypedArray()
        val oldItemPieces = oldItemName?.split("_")?.toTypedArray()
        // Items count as the same when both strings contain an underscore and agree on the part
        // before the first one; otherwise they always match. For example, "car_1" and "car_2"
        // match, while "car_1" and "bus_1" do not.
        if ((newItemPieces?.size ?: 1) > 1 && (oldItemPieces?.size ?: 1) > 1) {
            return !(oldItemName == null
                    || newItemPieces?.get(0) == null
                    || oldItemPieces?.get(0) != newItemPieces[0])
        }
        return true
    }


}
