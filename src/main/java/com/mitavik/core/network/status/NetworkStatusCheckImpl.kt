/*
 * Answers from the connectivity service at call time. A missing service, no active network, or no
 * capabilities for that network each yield false; otherwise the result is whether the network
 * reports internet capability.
 */
package com.mitavik.core.network.status

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Online means the active network has internet capability.
 */
class NetworkStatusCheckImpl(private val context: Context) : NetworkStatusCheck {
    override fun isOnline(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = connectivityManager.activeNetwork
            ?.let { connectivityManager.getNetworkCapabilities(it) } ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
