/*
 * Sealed UI type holding either a QR code string or a reference string.
 */
package com.mitavik.parking.ui.model

sealed class QRCodeUiModel {

    data class QRCode(val code: String) : QRCodeUiModel()

    data class QRCodeReferenceUiModel(val reference: String) : QRCodeUiModel()
}
