package com.mitavik.core.presentation.models.membership

/**
 * Represents the detailed information for a specific downgrade plan presented to the user.
 *
 * @property planName The name of the downgrade plan.
 * @property benefits List of benefits or features remaining in the downgraded plan.
 * @property warnings List of warnings or important information about the downgrade.
 */
class DowngradePlanUiModel(
    val planName: String?,
    val benefits: List<String>?,
    val warnings: List<String>?,
)
