package com.car.zofeur.fragment.booking

import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.chat.GroupChatController
import com.car.zofeur.R
import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.fragment.booking.model.RequestViewModel
import com.car.zofeur.util.NavigationUtils
import com.car.zofeur.MainActivity

// Keys and damage-image actions of the booking screens, written from their calls.

/** Key of the image-choice result: 0 camera, 1 gallery. */
const val KEY_SELECTED = "KEY_SELECTED"
const val MANAGE_DAMAGE_IMAGE = "MANAGE_DAMAGE_IMAGE"
const val DAMAGE = "DAMAGE"
const val GALLERY = android.Manifest.permission.READ_EXTERNAL_STORAGE
const val DAMAGE_CAMERA_REDIRECTION_KEY = "DAMAGE_CAMERA_REDIRECTION_KEY"
const val DAMAGE_GALLERY_REDIRECTION_KEY = "DAMAGE_GALLERY_REDIRECTION_KEY"
const val GALLERY_REQUEST = 1001

/** Folder and image type of the damage image being taken or picked; null when none. */
var pendingDamageImage: Pair<String?, String>? = null

fun GroupChatController.onCameraClicked(folderName: String?, imageType: String) {
    pendingDamageImage = folderName to imageType
}

fun GroupChatController.onGalleryClicked() {
    pendingDamageImage = null
}

fun GroupChatController.isImagePermission(fragment: Fragment, permission: String) =
    ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED

fun GroupChatController.openGallery(fragment: Fragment, model: RequestViewModel, folderName: String?, imageType: String) {
    pendingDamageImage = folderName to imageType
    fragment.startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), GALLERY_REQUEST)
}

/** Damage images come with the booking's image list; this marks them to be read again. */
fun GroupChatController.downloadImage(folderName: String?, bookingId: Int?, imageType: String) {
    pendingDamageImage = folderName to imageType
}

/** Opens the damage screen for the booking; the key tells it whether to start with camera or gallery. */
fun NavigationUtils.damageShared(booking: LiveData<ActiveRequestBooking?>, redirectionKey: String) {
    (context as MainActivity).navController.navigate(
        R.id.handleDamage,
        bundleOf(redirectionKey to true, "bookingId" to booking.value?.id)
    )
}
