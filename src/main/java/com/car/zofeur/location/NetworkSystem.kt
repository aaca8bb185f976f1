/*
 * Watches for cellular or Wi-Fi networks and, on every availability change, asks the location
 * service's settingUtil to recheck location. Registration happens in the constructor and lasts
 * until removeUpdates unregisters the same instance. Errors from the connectivity manager are only
 * printed.
 */
package com.car.zofeur.location

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import com.car.zofeur.LocationService

class NetworkSystem : ConnectivityManager.NetworkCallback {
    val networkRequest: NetworkRequest

    private var checking = false

    val locationService: LocationService

    constructor(locationService: LocationService) : super() {
        this.locationService = locationService
        // Listing several transports means a network using any one of them matches.
        networkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build()
        // Callbacks can start arriving as soon as the object is constructed.
        enable()
    }

    fun checkService() {
        locationService.settingUtil.checkLocation()
    }

    fun enable() {
        try {
            val connectivityManager: ConnectivityManager =
                locationService.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.registerNetworkCallback(networkRequest, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAvailable(network: Network) {
        checkService()
    }

    /**
     * Gaining, losing and unavailable events all lead to the same recheck.
     */
    override fun onLosing(network: Network, maxMsToLive: Int) {
        super.onLosing(network, maxMsToLive)
        checkService()
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        checkService()
    }

    override fun onUnavailable() {
        super.onUnavailable()
        checkService()
    }

    fun removeUpdates() {
        try {
            val connectivityManager: ConnectivityManager =
                locationService.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Unregistering a callback that is not registered throws, and the catch below absorbs
            // that.
            connectivityManager.unregisterNetworkCallback(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
