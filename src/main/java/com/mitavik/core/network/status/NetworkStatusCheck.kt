package com.mitavik.core.network.status

/**
 * Tells whether the device can reach the internet right now.
 */
interface NetworkStatusCheck {
    fun isOnline(): Boolean
}
