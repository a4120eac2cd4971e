/*
 * Wraps the QR code parameter that the activity passes to handleExtras.
 */
package com.mitavik.parking.ui.qrcode

import com.mitavik.core.presentation.Extras
import com.mitavik.parking.domain.model.qrcode.QRCodeParameter

data class ParkingQRCodeExtras(
    val parameter: QRCodeParameter
) : Extras()
