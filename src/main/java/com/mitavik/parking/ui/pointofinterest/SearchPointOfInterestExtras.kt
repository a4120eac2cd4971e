/*
 * Extras that tell the search view model whether favorites start shown.
 */
package com.mitavik.parking.ui.pointofinterest

import com.mitavik.core.presentation.Extras

data class SearchPointOfInterestExtras(
    val showFavorites: Boolean
) : Extras()
