/*
 * Enumerates link types, each with the URL text shown to users.
 */
package com.mitavik.onboarding.ui.registration.services.model

enum class LocationsInfoLinkType(val visibleUrl: String) {
    PM_NL(visibleUrl = "Mitavik.nl"),
    PN(visibleUrl = "park-now.com"),
}
