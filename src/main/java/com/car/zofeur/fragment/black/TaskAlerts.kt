package com.car.zofeur.fragment.black

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import app.support2.AppUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Shows a titled alert on the fragment with one button that runs the listener (null just closes it). */
fun AppUtils.Companion.showAlert(fragment: Fragment, title: Int, message: Int, button: Int, listener: DialogInterface.OnClickListener?) {
    MaterialAlertDialogBuilder(fragment.requireContext())
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(button, listener)
        .show()
}
