/*
 * Navigation and dialog requests that the view model's events stream carries to the activity.
 */
package com.mitavik.account.ui.vehicles.excluded.zones

import com.mitavik.core.domain.models.service.Poi

sealed class WelbeRexEvent {
    object ShowSearch : WelbeRexEvent()
    data class ShowSearchResults(val selectedPointOfInterest: Poi) : WelbeRexEvent()
    data class ShowDeleteConfirmation(val zone: String) : WelbeRexEvent()
}
