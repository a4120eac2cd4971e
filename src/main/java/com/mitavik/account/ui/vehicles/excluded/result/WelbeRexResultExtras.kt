/*
 * Carries the point of interest whose excludable zones the result screen searches for.
 */
package com.mitavik.account.ui.vehicles.excluded.result

import com.mitavik.core.domain.models.service.Poi
import com.mitavik.core.presentation.Extras

data class WelbeRexResultExtras(
    val selectedPointOfInterest: Poi,
) : Extras()
