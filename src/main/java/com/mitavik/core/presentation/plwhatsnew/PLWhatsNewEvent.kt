/*
 * Two screen events: close, or open a link.
 */
package com.mitavik.core.presentation.plwhatsnew

sealed class PLWhatsNewEvent {
    object Close: PLWhatsNewEvent()
    data class OpenLink(val link: String = "https://www.provider.example/vernieuwde-app"): PLWhatsNewEvent()
}
