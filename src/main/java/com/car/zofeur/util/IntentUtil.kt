package com.car.zofeur.util

import android.content.Context
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * Hands off to another app: its launcher activity when installed, otherwise its store page.
 */
class IntentUtil(val activity: Context) {
    fun openCustomerApp(packageName: String) {
        val launch = activity.packageManager.getLaunchIntentForPackage(packageName)
        try {
            activity.startActivity(launch ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}
