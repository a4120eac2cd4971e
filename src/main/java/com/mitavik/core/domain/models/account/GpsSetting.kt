/*
 * Holds one GPS setting as a private key/value string pair, with equality and hashing over both.
 */
package com.mitavik.core.domain.models.account

class GpsSetting {
    /**
     * Key strings for the GPS alert setting and its radius setting.
     */
    companion object {
        const val GPS_ALERT_KEY = "GpsAlert"
        const val GPS_ALERT_RADIUS_KEY = "GpsAlertRadius"
    }

    private var key: String? = null
    private var value: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GpsSetting) {
            return false
        }

        if (key != other.key) return false
        if (value != other.value) return false
        return true
    }

    /**
     * A null key or value contributes 0 to the hash.
     */
    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GpsSetting(key=$key, value=$value)"
    }
}
