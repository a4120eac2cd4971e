package com.mitavik.parking.ui.pdp.component.eligibility

/**
 * Outcomes of tariff selection: a chosen eligibility profile, which may be null, or a dismissal.
 */
sealed class EligibilityTariffSelectionEvent {
	data class EligibilityTariffSelected(val eligibilityProfile: String?) : EligibilityTariffSelectionEvent()
	object Dismiss : EligibilityTariffSelectionEvent()
}
