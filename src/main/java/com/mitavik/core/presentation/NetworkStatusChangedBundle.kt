package com.mitavik.core.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The network status handed to fragments as a fragment result under [REQUEST_KEY]; null when
 * unknown.
 */
@Parcelize
data class NetworkStatusChangedBundle(val isConnected: Boolean?) : Parcelable {
    companion object {
        const val REQUEST_KEY = "network_status_changed"
        const val BUNDLE_KEY = "network_status"
    }
}
