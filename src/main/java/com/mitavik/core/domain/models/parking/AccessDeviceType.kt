/*
 * Lists access device kinds, each carrying the text label it stands for.
 */
package com.mitavik.core.domain.models.parking

enum class AccessDeviceType(val type: String) {
    UNKNOWN("Unknown"),
    QRCODE("QRCode");

    companion object
}
