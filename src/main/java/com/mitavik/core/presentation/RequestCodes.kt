package com.mitavik.core.presentation

/**
 * Request codes shared by screens that start another screen for a result.
 */
object RequestCodes {
    object Device {
        /**
         * The VelraVio flow started from the PDP; PdpFragment checks the Wi-Fi state when it
         * returns with this code.
         */
        const val DEVICE_PERMISSION_REQUEST_CODE = 1
    }
}
