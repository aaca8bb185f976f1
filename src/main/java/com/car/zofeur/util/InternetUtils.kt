package com.car.zofeur.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * The network state the setting checks read: ConstantKeys.NoNetWork, MobileNetWork or
 * WifiNetWork; null when the connectivity service is not there.
 */
class InternetUtils(val context: Context) {
    fun connectionType(): Int? {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return null
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return ConstantKeys.NoNetWork
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ConstantKeys.WifiNetWork
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> ConstantKeys.MobileNetWork
            else -> ConstantKeys.NoNetWork
        }
    }

    fun hasInternet(): Boolean = (connectionType() ?: ConstantKeys.NoNetWork) != ConstantKeys.NoNetWork
}
