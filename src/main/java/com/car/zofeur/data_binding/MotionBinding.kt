/*
 * Binding adapter that moves a MotionLayout to its with-image or without-image state, depending on
 * whether the bound ImageItem has a url.
 */
package com.car.zofeur.data_binding

import android.util.Log
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.BindingAdapter
import com.car.zofeur.data.ImageItem
import com.car.zofeur.R

object MotionBinding {
    @BindingAdapter("bindImageFromUrl", "tag", requireAll = false)
    @JvmStatic
    fun bookingCarImageBiding(view: MotionLayout, item: ImageItem?, tag: String?) {
        // imagePicture is used when set, and iamgeServerUrl only as a fallback. A null item gives
        // no url.
        val url = item?.imagePicture ?: item?.iamgeServerUrl
        Log.e(
            "view Tag",
            "imageName=$tag,tag name=${view.tag} , view name=${item?.imageName},url=$url"
        )
        // Move to one of the scene's two states depending on whether an image url exists
        if (!url.isNullOrEmpty()) view.transitionToState(R.id.stateWithImage)
        else view.transitionToState(R.id.stateWithoutImage)
    }
}
