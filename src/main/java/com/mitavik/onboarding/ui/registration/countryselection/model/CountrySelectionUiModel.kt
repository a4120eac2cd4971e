package com.mitavik.onboarding.ui.registration.countryselection.model

/**
 * UI model representing a country option in the country selection screen.
 *
 * @param code Country code
 * @param nameStringResId String resource ID for the localized country name
 * @param iconResId Drawable resource ID for the country's icon
 * @param isSelected Whether this country is currently selected
 */
data class CountrySelectionUiModel(
    val code: String,
    val nameStringResId: Int,
    val iconResId: Int,
    val isSelected: Boolean
) {
    /**
     * Empty companion so extension functions, such as factories, can be declared on
     * CountrySelectionUiModel.Companion.
     */
    companion object
}
