/*
 * Closed set of events for the licence-plate info screen: dismiss it, or open a link.
 */
package com.mitavik.account.ui.licenseplate

internal sealed class LicensePlateRecognitionInfoEvent {
    data class ShowMoreInformation(
        val link: String =
            "https://youtu.be/Ivr39apyf4I"
    ) : LicensePlateRecognitionInfoEvent()

    object Close : LicensePlateRecognitionInfoEvent()
}
