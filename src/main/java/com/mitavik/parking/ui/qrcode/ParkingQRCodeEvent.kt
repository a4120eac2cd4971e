/*
 * One-off events for the QR screen: show an error or go back.
 */
package com.mitavik.parking.ui.qrcode

sealed class ParkingQRCodeEvent {
    data class ShowError(val error: Exception? = null) : ParkingQRCodeEvent()
    object GoBack : ParkingQRCodeEvent()
}
