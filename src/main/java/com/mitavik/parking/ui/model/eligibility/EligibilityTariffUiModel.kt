package com.mitavik.parking.ui.model.eligibility

import com.mitavik.core.presentation.utils.LabelText

/**
 * A ui model for showing information about eligibility tariff.
 *
 * @property eligibilityProfileStatus Identifier for eligibility profile/group related with eligibility tariff.
 * @property title Title of tariff.
 * @property infoLines List or other information related with attached tariff.
 * @property isSelected True if tariff has been attached to session, false otherwise.
 * @property isOpened True for expanded view of eligibility tariff option, false for collapsed view.
 */
data class EligibilityTariffUiModel(
    val eligibilityProfileStatus: EligibilityProfileStatus,
    val title: LabelText,
    val infoLines: List<String>,
    val isSelected: Boolean,
    val isOpened: Boolean,
) {
    /**
     * The empty companion object lets extension functions be declared on
     * EligibilityTariffUiModel.Companion, so they can be called on the class name.
     */
    companion object
}
