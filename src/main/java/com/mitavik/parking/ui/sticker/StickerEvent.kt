/*
 * The closed set of one-off actions the sticker screen can request; the data cases carry a URL.
 */
package com.mitavik.parking.ui.sticker

sealed class StickerEvent {
    object Dismiss : StickerEvent()
    object NavigateToUtilityScreen : StickerEvent()
    object ShowGuestUserWarning : StickerEvent()
    data class OpenLink(val url: String) : StickerEvent()
    data class ShareSticker(val url: String = "https://downloads.example/files/sticker.pdf") : StickerEvent()
}
