/*
 * The only event of the QR code entry: open its screen with this parameter.
 */
package com.mitavik.parking.ui.pdp.component.entrymode.qrcode

import com.mitavik.parking.domain.model.qrcode.QRCodeParameter

sealed class DradeNorModeEvent {
    data class OpenQRCodeScreen(val qrCodeParameter: QRCodeParameter) : DradeNorModeEvent()
}
