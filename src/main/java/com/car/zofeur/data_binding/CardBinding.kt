package com.car.zofeur.data_binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.R
import com.car.zofeur.data.TaskItem
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily

object CardBinding {

    /**
     * @param taskItem - current item
     * @param taskList - taskList of the item of same Task
     */
    @BindingAdapter(value = ["cTaskItem", "cTaskList"], requireAll = false)
    @JvmStatic
    fun taskCorners(
        cardView: MaterialCardView, taskItem: TaskItem?,
        taskList: List<TaskItem>?
    ) {
        if (taskItem == null) return
        if (taskList == null) return
        var corner = cardView.resources.getDimension(R.dimen._16px)
        val layoutParam = cardView.layoutParams as RecyclerView.LayoutParams
        // This is -1 when the item is absent from taskList.
        val index = taskList.indexOfFirst { it.id == taskItem.id }
        // Only the last card of the group gets a bottom margin. Other cards reset it to 0 because
        // recycled views keep their old layout params.
        if (index == taskList.size - 1) {
            layoutParam.bottomMargin = cardView.resources.getDimension(R.dimen._7px).toInt()
        } else layoutParam.bottomMargin = 0

        val elevation = cardView.resources.getDimension(R.dimen._2px)
        // Top corners use corner, bottom corners use bottomCorner
        var bottomCorner = 0f
        // A lone card rounds all corners. Otherwise index 0 keeps a rounded top and square bottom.
        // Other cards get square tops, and the last one also gets a rounded bottom.
        if (taskList.size == 1) {
            bottomCorner = corner
        } else if (index != 0) {
            if (index == taskList.size - 1) bottomCorner = corner
            corner = 0f
        }
        cardView.elevation = elevation
        cardView.maxCardElevation = elevation
        cardView.cardElevation = elevation
        cardView.layoutParams = layoutParam
        cardView.shapeAppearanceModel =
            cardView.shapeAppearanceModel.toBuilder()
                .setTopLeftCorner(CornerFamily.ROUNDED, corner)
                .setTopRightCorner(CornerFamily.ROUNDED, corner).setBottomRightCorner(
                    CornerFamily.ROUNDED, bottomCorner
                )
                .setBottomLeftCorner(CornerFamily.ROUNDED, bottomCorner).build()
    }
}
