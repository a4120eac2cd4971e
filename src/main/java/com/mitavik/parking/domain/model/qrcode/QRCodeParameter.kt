/*
 * Sealed QR code inputs; both carry vehicleId, FromAccessDevice adds signageCode.
 */
package com.mitavik.parking.domain.model.qrcode

sealed class QRCodeParameter {
    data class FromVehicle(val vehicleId: Long) : QRCodeParameter()
    data class FromAccessDevice(val vehicleId: Long, val signageCode: String) : QRCodeParameter()
}
