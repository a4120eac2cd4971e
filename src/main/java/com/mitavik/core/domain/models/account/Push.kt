/*
 * Carries a device's push registration for Gson, which reads and writes these fields under the
 * keys held in the companion constants. Each field is private, nullable and has no accessor here.
 * Equality, hash and text form are written by hand over all four fields.
 */
package com.mitavik.core.domain.models.account

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Push {

    @SerializedName(DEVICE)
    @Expose
    private var device: String? = null

    @SerializedName(PUSH_ID)
    @Expose
    private var pushId: String? = null

    @SerializedName(PUSH_TOKEN)
    @Expose
    private var pushToken: String? = null

    @SerializedName(SOURCE_APP_KEY)
    @Expose
    private var sourceAppKey: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Push) return false

        if (device != other.device) return false
        if (pushId != other.pushId) return false
        if (pushToken != other.pushToken) return false
        if (sourceAppKey != other.sourceAppKey) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the four hashes as ((d*31+p)*31+t)*31+s, with null counting as 0, over the same
        // fields equals compares.
        return 31 * (31 * (31 * (this.device?.hashCode() ?: 0) + (this.pushId?.hashCode()
            ?: 0)) + (this.pushToken?.hashCode() ?: 0)) + (this.sourceAppKey?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "Push(device=$device, pushId=$pushId, pushToken=$pushToken, sourceAppKey=$sourceAppKey)"
    }

    companion object {
        const val DEVICE = "device"
        const val PUSH_ID = "pushId"
        const val PUSH_TOKEN = "pushToken"
        const val SOURCE_APP_KEY = "sourceAppKey"
        /**
         * Unlike the four constants above, these two are not used as serialized names anywhere in
         * this class.
         */
        const val DEVICE_VALUE = "Android"
        const val SOURCE_APP_KEY_VALUE = "FCM"
    }
}
