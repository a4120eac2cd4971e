package com.mitavik.core.presentation.models.membership

import com.mitavik.core.presentation.utils.LabelText

/**
 * Represents the UI model for a trial membership cancellation.
 *
 * @property title A [LabelText] displayed as the title of the cancellation dialog.
 * @property keptFeatures A list of strings describing features the user will retain.
 * @property lostFeatures A list of strings describing features the user will lose.
 */
class CancelTrialMembershipUiModel(
    val title: LabelText?,
    val keptFeatures: List<String>?,
    val lostFeatures: List<String>?,
)
