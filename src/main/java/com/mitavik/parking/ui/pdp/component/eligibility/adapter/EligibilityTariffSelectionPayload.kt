/*
 * Describes one changed flag of an option, passed from the diff callback to a partial rebind.
 */
package com.mitavik.parking.ui.pdp.component.eligibility.adapter

sealed class EligibilityTariffSelectionPayload {
    data class SelectedChange(val isSelected: Boolean) : EligibilityTariffSelectionPayload()
    data class ShowMoreChange(val open: Boolean) : EligibilityTariffSelectionPayload()
}
