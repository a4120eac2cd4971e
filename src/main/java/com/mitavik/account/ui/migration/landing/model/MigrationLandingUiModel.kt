/*
 * Holds the text and links for the migration landing screen; each of the three info points is
 * either a pair of resource IDs or a pair of plain strings, so a point can show packaged text or
 * labels from MigrationInfo.
 */
package com.mitavik.account.ui.migration.landing.model

import com.mitavik.core.presentation.utils.LabelText

data class MigrationLandingUiModel(
    val title: LabelText,
    val subtitle: LabelText?,
    val info1: HeaderAndDescription,
    val info2: HeaderAndDescription,
    val info3: HeaderAndDescription,
    val learnMoreUrl: String?,
    val termsAndConditionsUrl: String?,
    val privacyPolicyUrl: String?
) {
    /**
     * Consumers switch on the subtype to choose resource lookup or literal text.
     */
    sealed class HeaderAndDescription {
        data class FromResources(
            val header: Int,
            val description: Int
        ) : HeaderAndDescription()
        data class FromString(val header: String, val description: String) : HeaderAndDescription()
    }
}
