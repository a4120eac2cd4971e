/*
 * Carries the non-null signage code used to initialize the tariff selection view model.
 */
package com.mitavik.parking.ui.pdp.component.eligibility

import com.mitavik.core.presentation.Extras

data class EligibilityTariffSelectionExtras(val signageCode: String) : Extras()
