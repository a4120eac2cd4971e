/*
 * Pairs a link's displayed text with its URL; companion stays empty.
 */
package com.mitavik.onboarding.ui.registration.services.model

data class LocationsInfoLinkUiModel(
    val visibleUrl: String,
    val url: String
) {
    companion object
}
